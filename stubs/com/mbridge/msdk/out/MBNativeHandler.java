// Stand-in for the Mintegral/MBridge ad SDK (com.mbridge.msdk.out), not served on Maven Central: no
// network; ads are blank views that run the caller's own callbacks (loaded, shown, closed; for videos
// completed and rewarded). Called members only.
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Loads native ads (blank campaigns, "ad_num" of them) and tracks the views they are bound to. */
public class MBNativeHandler {
    private static final String KEY_PLACEMENT = "placement_id";
    private static final String KEY_UNIT = "unit_id";
    private static final String KEY_AD_NUM = "ad_num";
    /** The source type reported with an impression. */
    private static final int SOURCE_NATIVE = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> properties;
    private final Context context;
    private NativeListener.NativeAdListener listener;
    private boolean released;

    public MBNativeHandler(Map<String, Object> properties, Context context) {
        this.properties = properties;
        this.context = context;
    }

    public static Map<String, Object> getNativeProperties(String placementId, String unitId) {
        Map<String, Object> map = new HashMap<>();
        map.put(KEY_PLACEMENT, placementId);
        map.put(KEY_UNIT, unitId);
        return map;
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        // Answers on a later main-loop turn without any network; MBridge loads from its servers
        // and can report a load error, which this never does.
        handler.post(() -> {
            if (released || listener == null) {
                return;
            }
            Object num = properties.get(KEY_AD_NUM);
            int count = num instanceof Integer ? (Integer) num : 1;
            List<Campaign> campaigns = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                campaigns.add(new Campaign(String.valueOf(properties.get(KEY_UNIT))));
            }
            listener.onAdLoaded(campaigns, 0);
        });
    }

    /** Reports an impression when the view is on screen and a click on any of the click views. */
    public void registerView(View view, List<View> clickViews, Campaign campaign) {
        View.OnClickListener click = v -> {
            if (listener != null) {
                listener.onAdClick(campaign);
            }
        };
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(click);
            }
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onLoggingImpression(SOURCE_NATIVE);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void release() {
        released = true;
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
