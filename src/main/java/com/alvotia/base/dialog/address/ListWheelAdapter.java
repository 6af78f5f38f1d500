package com.alvotia.base.dialog.address;

import android.content.Context;

import java.util.List;

/**
 * A wheel's items from a list; subclasses give each item's text.
 */
public abstract class ListWheelAdapter<T> {

    protected final Context context;
    /**
     * The list may be null, in which case it reads as empty.
     */
    private final List<T> list;

    public ListWheelAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    public int getItemsCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * The item at index, or null when index is outside the list.
     */
    public T getItemData(int index) {
        // An empty wheel still asks for index 0, which lands here and gives null.
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    public abstract CharSequence getItemText(int index);
}
