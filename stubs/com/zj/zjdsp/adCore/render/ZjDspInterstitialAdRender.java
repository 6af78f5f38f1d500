// Stand-in for the missing core of the ZJ DSP ad SDK (com.zj.zjdsp, part of the ZJ AAR, not served on
// Maven Central): its ad server is not reached here, so no ad data arrives. Called members only.
package com.zj.zjdsp.adCore.render;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;

import com.zj.zjdsp.ad.ZjDspInterstitialAdListener;
import com.zj.zjdsp.adCore.model.ZjDspAdItemData;
import com.zj.zjdsp.view.NetImageView;

import java.lang.ref.WeakReference;

/** Shows a DSP interstitial: the ad's image in a dialog, full screen or as a popup. */
public class ZjDspInterstitialAdRender {
    private final ZjDspAdItemData item;
    private final WeakReference<Activity> reference;
    private final ZjDspInterstitialAdListener listener;
    private Dialog dialog;

    public ZjDspInterstitialAdRender(ZjDspAdItemData item, WeakReference<Activity> reference, ZjDspInterstitialAdListener listener) {
        this.item = item;
        this.reference = reference;
        this.listener = listener;
    }

    public void render(Activity activity) {
    }

    public void showAdIn(Activity activity) {
        show(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    public void showAsPopup(Activity activity) {
        show(activity, 0);
    }

    private void show(Activity activity, int theme) {
        if (activity == null) {
            return;
        }
        NetImageView view = new NetImageView(activity);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setImageURL(item.image);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onInterstitialAdClicked();
            }
        });
        dialog = new Dialog(activity, theme);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onInterstitialAdClosed();
            }
        });
        dialog.show();
        if (listener != null) {
            listener.onInterstitialAdShow();
        }
    }

    public void close() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
