/*
 * Decides whether the content view may refresh or load more. When delegate is set, it answers both
 * checks alone and touchPoint and loadEnabled are ignored. Otherwise SmartUtil judges the view's
 * edges using the touch point, and loadEnabled is passed only to the bottom check.
 */
package app.refresh.listener;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class ScrollBoundaryChecker implements ScrollBoundaryDecider {

    public PointF touchPoint;//触摸的点
    public ScrollBoundaryDecider delegate;//外部设置的实现类
    public boolean loadEnabled = true;//判断底部时传入的标志

    @Override
    public boolean canRefresh(View content) {
        if (delegate != null) {
            return delegate.canRefresh(content);
        }
        return SmartUtil.canRefresh(content, touchPoint);//判断View是否在顶部
    }

    @Override
    public boolean canLoadMore(View content) {
        if (delegate != null) {
            return delegate.canLoadMore(content);
        }
        return SmartUtil.canLoadMore(content, touchPoint, loadEnabled);//判断View是否在底部
    }

}
