// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api), not served on Maven Central: no network;
// ads are blank views that run the caller's own callbacks (loaded, shown, closed). Called members only.
package com.baidu.mobads.sdk.api;

import android.view.View;

/**
 * A blank feed ad: it has no texts and no images. It reports exposure once the registered view is
 * on screen, and a click on that view.
 */
public class XAdNativeResponse implements NativeResponse {
    private final String adPlaceId;
    private AdInteractionListener interactionListener;
    private AdPrivacyListener privacyListener;
    private boolean exposed;

    XAdNativeResponse(String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getDesc() {
        return "";
    }

    @Override
    public String getIconUrl() {
        return "";
    }

    @Override
    public String getImageUrl() {
        return "";
    }

    @Override
    public void registerViewForInteraction(View view, AdInteractionListener listener) {
        interactionListener = listener;
        view.setOnClickListener(this::handleClick);
        if (view.isAttachedToWindow()) {
            expose();
        } else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    expose();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    private void expose() {
        if (!exposed && interactionListener != null) {
            exposed = true;
            interactionListener.onADExposed();
        }
    }

    @Override
    public void setAdPrivacyListener(AdPrivacyListener listener) {
        privacyListener = listener;
    }

    @Override
    public void handleClick(View view) {
        if (interactionListener != null) {
            interactionListener.onAdClick();
        }
    }

    @Override
    public String toString() {
        return "baidu feed ad " + adPlaceId;
    }
}
