/*
 * Holds the activity, ad id, optional slot id and event listener that every ad type shares.
 * Subclasses override load and show, which do nothing here, and pass SDK callbacks on through
 * reportEvent.
 */
package ads;

import android.app.Activity;

public abstract class AdBase {
    public Activity activity;
    public String adId;
    public AdEventListener listener;
    public String slotId;

    public AdBase(Activity activity, String adId, AdEventListener listener) {
        this.activity = activity;
        this.adId = adId;
        this.listener = listener;
    }

    public AdBase(Activity activity, String adId, String slotId, AdEventListener listener) {
        this.activity = activity;
        this.adId = adId;
        this.slotId = slotId;
        this.listener = listener;
    }

    public void load() {

    }

    /**
     * Drops the event when no listener was given, so a null listener is allowed.
     */
    public void reportEvent(String key, String value) {
        if (listener != null) {
            listener.eventCallBack(key, value);
        }
    }

    public void show() {

    }
}
