// Stand-in for the OneWay ad SDK (mobi.oneway.export), not served on Maven Central: no network. The
// placements' ad sources come from the OneWay server, which is not reached here, so a placement has
// none and the controllers report that through the caller's own callbacks. Called members only.
package mobi.oneway.export.item;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.EnumMap;
import java.util.Map;

import mobi.oneway.export.ad.delegate.AdDelegate;
import mobi.oneway.export.enums.AdType;

/** One ad source of a placement: per ad type, a blank ad that is ready once loaded. */
public class AdItem {
    private static final long SHOW_MS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<AdType, Boolean> ready = new EnumMap<>(AdType.class);
    private final Map<AdType, AdDelegate> delegates = new EnumMap<>(AdType.class);
    private Activity splashActivity;
    private long splashSeconds;

    public void load(AdType type) {
        ready.put(type, true);
    }

    public boolean isReady(AdType type) {
        return Boolean.TRUE.equals(ready.get(type));
    }

    private void init(AdType type, AdDelegate delegate) {
        delegates.put(type, delegate);
    }

    public void initRewarded(Activity activity, AdDelegate delegate) {
        init(AdType.rewarded, delegate);
    }

    public void initInterstitial(Activity activity, AdDelegate delegate) {
        init(AdType.interstitial, delegate);
    }

    public void initInterstitialImage(Activity activity, AdDelegate delegate) {
        init(AdType.interstitialimage, delegate);
    }

    public void initInteractive(Activity activity, AdDelegate delegate) {
        init(AdType.interactive, delegate);
    }

    public void bindRewarded(AdDelegate delegate) {
        init(AdType.rewarded, delegate);
    }

    public void bindInterstitial(AdDelegate delegate) {
        init(AdType.interstitial, delegate);
    }

    public void bindInterstitialImage(AdDelegate delegate) {
        init(AdType.interstitialimage, delegate);
    }

    public void bindInteractive(AdDelegate delegate) {
        init(AdType.interactive, delegate);
    }

    public void initSplash(Activity activity, AdDelegate delegate, long skipSeconds) {
        init(AdType.splash, delegate);
        splashActivity = activity;
        splashSeconds = skipSeconds;
    }

    /** Shows the blank full-screen ad, which closes itself. */
    public void show(AdType type, Activity activity, String extra) {
        if (!isReady(type)) {
            return;
        }
        ready.put(type, false);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View ad = new View(activity);
        ad.setBackgroundColor(Color.DKGRAY);
        dialog.setContentView(ad);
        dialog.show();
        handler.postDelayed(dialog::dismiss, SHOW_MS);
    }

    /** Shows the blank splash in the parent for the skip time. */
    public void showSplash(ViewGroup parent) {
        if (!isReady(AdType.splash) || splashActivity == null) {
            return;
        }
        ready.put(AdType.splash, false);
        View ad = new View(splashActivity);
        ad.setBackgroundColor(Color.LTGRAY);
        parent.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        handler.postDelayed(() -> parent.removeView(ad), splashSeconds > 0 ? splashSeconds * 1000 : SHOW_MS);
    }

    public void destroy(AdType type) {
        ready.remove(type);
        delegates.remove(type);
        if (type == AdType.splash) {
            splashActivity = null;
        }
    }
}
