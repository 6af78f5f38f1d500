/*
 * Loads and shows ZJ SDK ads inside a Robolectric activity and checks that their callbacks arrive.
 * Each test builds a resumed activity with a FrameLayout as its content. It creates ad objects
 * whose listeners append short strings to a shared event list. It runs idle() after every load or
 * show so that posted and delayed callbacks fire. The assertions look only at that list, and the
 * printed output shows what did arrive.
 */
package com.zj.zjsdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjNativeAd;
import com.zj.zjsdk.ad.ZjNativeExpressAd;
import com.zj.zjsdk.ad.ZjNativeExpressAdList;
import com.zj.zjsdk.ad.ZjNativeExpressAdListListener;
import com.zj.zjsdk.ad.ZjNativeExpressAdListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.AdProxy;

/** The ZJ SDK's public ad classes run through their own callbacks on the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZjAdsTest {
    private Activity activity;
    private FrameLayout container;
    /**
     * Every listener in a test adds to this list, and JUnit makes a fresh instance per test, so it
     * starts empty each time.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    /**
     * Advances the main looper 15 seconds in one-second steps, so work that callbacks post during
     * one step, delayed work included, still runs within the span.
     */
    private static void idle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void interstitialAndRewardThroughTheJsProxy() {
        // Only the callback's second argument is recorded, tagged with the ad that sent it.
        AdProxy interstitial = new AdProxy(activity, "pos-inter", "InterstitialAd", (e, d) -> events.add("inter " + d));
        interstitial.load();
        idle();
        interstitial.show();
        idle();
        AdProxy reward = new AdProxy(activity, "pos-reward", "u1", "coin", 1, "rewardVideo", (e, d) -> events.add("reward " + d));
        reward.load();
        idle();
        reward.show();
        idle();
        System.out.println(events);
        // The count covers both ads together, not six per ad; the failure message lists whatever
        // events were recorded.
        assertTrue(events.toString(), events.size() >= 6);
    }

    @Test
    public void nativeExpressAdsRenderIntoTheContainer() {
        ZjNativeExpressAd ad = new ZjNativeExpressAd(activity, "pos-native", new ZjNativeExpressAdListener() {
            public void onZjAdLoaded() { events.add("loaded"); }
            public void onZjAdShow() { events.add("show"); }
            public void onZjAdClicked() { events.add("clicked"); }
            public void onZjAdClosed() { events.add("closed"); }
            public void onZjAdError(ZjAdError error) { events.add("error " + error); }
        }, container);
        ad.loadAd();
        idle();
        ZjNativeExpressAdList list = new ZjNativeExpressAdList(activity, "pos-list", new ZjNativeExpressAdListListener() {
            public void onZjNativeExpressAd(List<ZjNativeAd> ads) { events.add("list " + ads.size()); }
            public void onZjAdShow() { events.add("list show"); }
            public void onZjAdClicked() { events.add("list clicked"); }
            public void onZjAdError(ZjAdError error) { events.add("list error " + error); }
        });
        list.loadAd(2);
        idle();
        System.out.println(events + " children=" + container.getChildCount());
        // Passes only if the list listener reported exactly two ads for loadAd(2); the container's
        // child count is printed but not checked.
        assertTrue(events.toString(), events.contains("loaded") && events.contains("show") && events.contains("list 2"));
    }
}
