// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk.ad;

import android.view.View;
import android.view.ViewGroup;

/** One native express ad handed to the app, which renders it into a container. */
public interface ZjNativeAd {

    interface FeedFullVideoAdInteractionListener {
        void onAdShow(View view, int type);

        void onAdClicked(View view, int type);

        void onRenderSuccess(View view, float width, float height);
    }

    interface FeedVideoPlayListener {
    }

    View getExpressAdView();

    void render(ViewGroup container);

    void setExpressInteractionListener(FeedFullVideoAdInteractionListener listener);

    void onZjVideoPlayListener(FeedVideoPlayListener listener);

    void setCanInterruptVideoPlay(boolean canInterrupt);

    void onResume();

    void onZjAdLoaded();

    void onZjAdShow();

    void onZjAdClicked();

    void onZjAdError(ZjAdError error);
}
