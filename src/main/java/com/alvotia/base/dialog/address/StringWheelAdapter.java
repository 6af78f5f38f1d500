/*
 * Wheel adapter whose labels are the list's strings unchanged; the address picker uses it for both
 * wheels.
 */
package com.alvotia.base.dialog.address;

import android.content.Context;

import java.util.List;

public class StringWheelAdapter extends ListWheelAdapter<String> {
    public StringWheelAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public CharSequence getItemText(final int index) {
        // The stored string is the label, so a null entry gives a null label.
        return this.getItemData(index);
    }
}
