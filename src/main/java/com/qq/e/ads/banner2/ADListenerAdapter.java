/*
 * Turns generic ad events into calls on a UnifiedBannerADListener. onADEvent switches on the
 * event's type code and invokes the matching callback, and any code not listed is ignored. A null
 * listener or a null event makes every event a no-op.
 */
package com.qq.e.ads.banner2;

import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.util.AdErrorConvertor;

class ADListenerAdapter implements ADListener {

    private final UnifiedBannerADListener listener;

    public ADListenerAdapter(UnifiedBannerADListener listener) {
        this.listener = listener;
    }

    @Override
    public void onADEvent(ADEvent adEvent) {
        if (listener == null || adEvent == null) {
            return;
        }
        switch (adEvent.getType()) {
            case 100:
                listener.onADReceive();
                break;
            case 103:
                listener.onADExposure();
                break;
            case 105:
                listener.onADClicked();
                break;
            case 106:
                listener.onADClosed();
                break;
            case 303:
                listener.onADLeftApplication();
                break;
            case 101:
                // The error code travels as the event's Integer parameter; if it is absent, onNoAD
                // is not called at all.
                Integer errorCode = adEvent.getParam(Integer.class);
                if (errorCode != null) {
                    listener.onNoAD(AdErrorConvertor.formatErrorCode(errorCode));
                }
                break;
        }
    }
}
