// Stand-in for the Tencent GDT ad SDK (com.qq.e), not served on Maven Central: no network; ads are
// blank views that run the caller's own callbacks (loaded, shown, closed; for videos completed and
// rewarded). Called members only.

package com.qq.e.comm.compliance;

/**
 * Asks the user before an advertised app is downloaded. The stand-in ads download nothing, so it
 * is never asked.
 */
public interface DownloadConfirmListener {
}
