/*
 * Callback receiving the tapped view together with its typed data item.
 */
package com.alvotia.base.dialog;

import android.view.View;

public interface ViewItemClickListener<T> {
    void onItemClick(View view, T data);
}
