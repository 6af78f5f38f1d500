// Stand-in for the Tencent GDT ad SDK (com.qq.e), not served on Maven Central: no network; ads are
// blank views that run the caller's own callbacks (loaded, shown, closed; for videos completed and
// rewarded). Called members only.
package com.qq.e.ads.nativ.express2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/** Loads native express ads: blank ads, as many as asked for. */
public class NativeExpressAD2 {

    public interface AdLoadListener {
        void onADLoaded(List<NativeExpressADData2> ads);

        void onNoAD(AdError error);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String posId;
    private final AdLoadListener listener;
    private VideoOption2 videoOption2;
    private int width;
    private int height;

    public NativeExpressAD2(Context context, String posId, AdLoadListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoOption2(VideoOption2 option) {
        videoOption2 = option;
    }

    /**
     * Never read here; the real SDK renders its ads at this size.
     */
    public void setAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void loadAd(int count) {
        handler.post(() -> {
            if (count < 1) {
                listener.onNoAD(new AdError(5004, "no ad"));
                return;
            }
            List<NativeExpressADData2> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new BlankNativeExpressAD(context, posId));
            }
            listener.onADLoaded(ads);
        });
    }
}
