package itemclick;

import android.view.View;

/**
 * Click listener that forwards clicks to a callback together with a fixed index.
 */
public final class IndexedClickListener implements View.OnClickListener{
    public final ClickCallback callback;
    public final int index;

    public IndexedClickListener(final ClickCallback callback,final int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        callback._internalCallbackOnClick(index,v);
    }

    public interface ClickCallback{
        void _internalCallbackOnClick(int index, View view);
    }
}
