/*
 * Gives a do-nothing base for the refresh layout's listener. Header and footer callbacks receive
 * drag state, offsets and heights, while state, refresh and load-more callbacks receive the
 * layout. None of them reads its arguments or changes the layout, so ending a refresh or a load is
 * left to a subclass or other code.
 */
package app.refresh.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;

/**
 * Every callback has an empty body, so this can be passed wherever an OnMultiListener is required
 * when no reaction is wanted. Subclasses can override just the callbacks they need.
 */
public class NoOpRefreshListener implements OnMultiListener {
    /**
     * Receives both the previous and the new RefreshState, so an override can compare them to
     * react only to a chosen transition.
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
    }

    @Override
    public void onFooterFinish(RefreshFooter footer, boolean success) {
    }

    /**
     * An override can use the percent, offset and heights passed here to drive a header animation.
     */
    @Override
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
    }

    @Override
    public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {
    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {
    }

    @Override
    public void onHeaderFinish(RefreshHeader header, boolean success) {
    }

    @Override
    public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {
    }

    @Override
    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {
    }

    @Override
    public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {
    }
}
