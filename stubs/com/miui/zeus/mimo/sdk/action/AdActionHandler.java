// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo.sdk), not served on Maven Central: no
// network; ads are blank views that run the caller's own callbacks (loaded, shown, closed; for videos
// completed and rewarded). Called members only.
package com.miui.zeus.mimo.sdk.action;

import android.content.Context;
import android.util.Log;
import android.view.View;

import event.AdEventStore;

/**
 * Carries out an ad's click action (landing page, deep link or app download). The ads here come
 * with no action, so the click is only logged.
 */
public class AdActionHandler<T> {
    private final Context context;
    private final AdEventStore<T> eventStore;
    private boolean released;

    public AdActionHandler(Context context, AdEventStore<T> eventStore) {
        this.context = context;
        this.eventStore = eventStore;
    }

    public void handleClick(T ad, View clickedView) {
        if (!released) {
            Log.i("AdActionHandler", "click on " + ad);
        }
    }

    public void release() {
        released = true;
    }
}
