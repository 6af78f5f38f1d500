/*
 * Contract for the content view inside a pull-to-refresh layout: the layout initialises it with
 * optional fixed header and footer views, moves it vertically, forwards touch events, and asks
 * whether load-more applies and whether content fills the view.
 */
package app.refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

/**
 * 刷新内容视图接口
 */

public interface RefreshContent {

    void initLayout(RefreshLayout2 kernel, View fixedHeaderView, View fixedFooterView);

    @NonNull
    View getView();

    @NonNull
    View getContentView();

    void moveContent(int y, int initialVelocity, int valueAnimatorCreatorType);

    ValueAnimator.AnimatorUpdateListener createAnimatorUpdater(int floatRefreshCreatorType);

    void onTouchEvent(MotionEvent e);

    void setScrollBoundaryDecider(ScrollBoundaryDecider boundary);
    boolean isEnableLoadMore();

    void setEnableLoadMoreWhenContentNotFull(boolean enable);
    boolean isContentFull();
}
