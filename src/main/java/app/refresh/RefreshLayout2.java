/*
 * Operations that headers, footers and content call back on their host layout. They reach the
 * library RefreshLayout and the content, animate to a height, and swap or reconfigure the header.
 * They also change state, drag rate and header height, and finish a header or load-more. Setters
 * return RefreshLayout2, allowing chained calls.
 */
package app.refresh;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshLayout2 {

    @NonNull
    RefreshLayout getRefreshKernel();

    @NonNull
    RefreshContent getRefreshContent();

    ValueAnimator animateTo(int endHeight);

    RefreshLayout2 setRefreshHeader(@NonNull RefreshHeader header, int newHeaderWidth);

    RefreshLayout2 setRefreshHeaderState(@NonNull RefreshHeader header, boolean isOriginalScrollContent);

    RefreshLayout2 setState(@NonNull RefreshState refreshState);

    RefreshLayout2 setDragRate(float dragRate);

    RefreshLayout2 setRefreshHeaderDefault(@NonNull RefreshHeader default2LevelHeader);

    RefreshLayout2 setEnableRefresh(boolean enableRefresh);

    RefreshLayout2 resetNoMoreData();

    RefreshLayout2 setHeaderHeight(int height);

    RefreshLayout2 finishHeader(@NonNull RefreshHeader header, boolean success);

    RefreshLayout2 finishLoadMore(int delayed, boolean success);

}
