// Stand-in for the OneWay ad SDK (mobi.oneway.export), not served on Maven Central: no network. The
// placements' ad sources come from the OneWay server, which is not reached here, so a placement has
// none and the controllers report that through the caller's own callbacks. Called members only.
package mobi.oneway.export.AdListener;

import mobi.oneway.export.enums.OnewaySdkError;

/** Events of a splash ad placement. */
public interface OWSplashAdListener {
    void onAdError(OnewaySdkError error, String message);
}
