package com.alvotia.base.dialog.address;

/**
 * Told when a wheel's current item changes.
 */
public interface WheelChangeListener {
    /**
     * Called only when the index actually changes, after the wheel already holds newValue.
     */
    void onWheelChanged(MyWheelView wheelView, int oldValue, int newValue);
}
