/*
 * Turns a View click into a ClickCallback call that also carries the index fixed at construction,
 * so one callback can serve several views and tell them apart.
 */
package callback;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public interface ClickCallback {
        void _internalCallbackOnClick(int index, View view);
    }

    public final ClickCallback callback;
    public final int index;

    public IndexedClickListener(ClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        this.callback._internalCallbackOnClick(this.index, v);
    }
}
