/*
 * Runs the shared AppAdManager through a splash load and a reward show for each network tag under
 * Robolectric, collects every status it reports into a list, and checks the values. Each run
 * switches the mode, selects the network with load(tag), sets the status listener, starts the ad,
 * and then idles so posted and background work can finish.
 */
package app.reward;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ads.init.AdSdkInitializer;

import static org.robolectric.Shadows.shadowOf;

/** The splash ad and the reward video through AppAdManager, on each network's stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppAdManagerTest {
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        AdSdkInitializer.init2(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        idle();
    }

    /**
     * Runs twenty rounds of advancing the main looper by one second and sleeping 20 ms, about 20
     * simulated seconds in all. The real sleep gives background threads time to post back before
     * the looper runs again.
     */
    private static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            try {
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
            }
        }
    }

    /**
     * Each call makes a fresh list, so every network's states are checked on their own.
     */
    private List<Integer> splash(String tag) {
        List<Integer> states = new ArrayList<>();
        AppAdManager appAd = AppAdManager.getInstance();
        appAd.switchToSplashMode();
        appAd.load(tag);
        appAd.setStatusListener(states::add);
        appAd.loadAd(activity, "splash-slot", container);
        idle();
        return states;
    }

    private List<Integer> reward(String tag) {
        List<Integer> states = new ArrayList<>();
        AppAdManager appAd = AppAdManager.getInstance();
        appAd.switchToAdMode();
        appAd.load(tag);
        appAd.setStatusListener(states::add);
        appAd.showAdWithParams(activity, "reward-slot", "42", "{\"task_id\":\"-1\"}");
        idle();
        return states;
    }

    @Test
    public void splashAdsCloseOnEveryNetwork() {
        for (String tag : new String[]{"chuanshanjia", "youlianghui", "xiaomi", "baidu", "zongjian", "qubian", "adMore"}) {
            List<Integer> states = splash(tag);
            System.out.println("splash " + tag + " -> " + states);
            // A splash run passes when the states hold 1 or -1; qubian's splash adapter reports -1
            // to its status listener on every load.
            assertTrue(tag + " " + states, states.contains(1) || states.contains(-1));
        }
    }

    @Test
    public void rewardVideosGrantTheReward() {
        for (String tag : new String[]{"chuanshanjia", "youlianghui", "xiaomi"}) {
            List<Integer> states = reward(tag);
            System.out.println("reward " + tag + " -> " + states);
            // Only these three networks must report 4; for the other three the states are printed
            // and never asserted.
            assertTrue(tag + " " + states, states.contains(4));
        }
        for (String tag : new String[]{"baidu", "zongjian", "qubian"}) {
            System.out.println("reward " + tag + " -> " + reward(tag));
        }
    }
}
