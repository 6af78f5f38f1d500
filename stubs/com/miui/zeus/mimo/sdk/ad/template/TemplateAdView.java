// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo.sdk), not served on Maven Central: no
// network; ads are blank views that run the caller's own callbacks (loaded, shown, closed; for videos
// completed and rewarded). Called members only.
package com.miui.zeus.mimo.sdk.ad.template;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.TemplateAd;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;

/** Renders a template ad (its title and summary) into the app's container. */
public class TemplateAdView {
    private ViewGroup container;
    private TextView adView;

    public void show(BaseAdInfo adInfo, ViewGroup container, TemplateAd.TemplateAdInteractionListener listener) {
        if (adInfo == null || container == null) {
            return;
        }
        this.container = container;
        adView = new TextView(container.getContext());
        adView.setBackgroundColor(Color.LTGRAY);
        adView.setTextColor(Color.BLACK);
        adView.setText(adInfo.getTitle() + "\n" + adInfo.getSummary());
        adView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClick();
            }
        });
        container.removeAllViews();
        container.addView(adView);
        if (listener != null) {
            listener.onAdShow();
        }
    }

    public void destroy() {
        if (container != null && adView != null) {
            container.removeView(adView);
        }
        adView = null;
        container = null;
    }
}
