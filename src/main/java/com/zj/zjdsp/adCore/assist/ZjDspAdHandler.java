/*
 * Base for per-ad action handlers. Subclasses implement clicking and state reporting, while
 * setState stores a state string and notifies the optional HandlerCallbacks only when the value
 * changes.
 */
package com.zj.zjdsp.adCore.assist;

import android.app.Activity;

import com.zj.zjdsp.adCore.model.ZjDspAdItemData;

public abstract class ZjDspAdHandler {
    public ZjDspAdItemData adItemData;
    public String state = "";
    public interface HandlerCallbacks {

        void adStateChanged(String state);
    }
    public abstract void clickAction();
    public abstract void clickAction(Activity activity);
    public void setState(String state) {
        // Equal states are ignored, so the callback fires once per transition; state starts as "",
        // so setting "" first gives no callback.
        if (!state.equals(this.state)) {
            this.state = state;
            if (this.adHandlerCallbacks != null) {
                this.adHandlerCallbacks.adStateChanged(state);
            }
        }
    }
    public abstract String getState();

    public ZjDspAdHandler(ZjDspAdItemData adItemData) {
        this.adItemData = adItemData;
    }

    public ZjDspAdHandler(ZjDspAdItemData adItemData, HandlerCallbacks adHandlerCallbacks) {
        this(adItemData);
        this.adHandlerCallbacks = adHandlerCallbacks;
    }
    public HandlerCallbacks adHandlerCallbacks;


}
