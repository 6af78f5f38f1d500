/*
 * Click listener bound to a fixed index, so one ClickCallback can serve many views and tell them
 * apart by that index.
 */
package ui.click;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    public final ClickCallback callback;

    public final int index;

    public IndexedClickListener(ClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        callback._internalCallbackOnClick(index, view);
    }

    public interface ClickCallback {

        /**
         * Receives the index given at construction and the clicked view.
         */
        void _internalCallbackOnClick(int index, View v);
    }
}
