package app.refresh.listener;

import android.graphics.PointF;
import android.view.View;

import o4.j_2;

/**
 * A non-null delegate decides both checks; touchPoint and loadEnabled are then unused.
 */
public class ScrollBoundaryChecker implements j_2 {

    public PointF touchPoint;//触摸的点
    public j_2 delegate;//外部设置的实现类
    /**
     * Only read by the second check, and only when no delegate is set.
     */
    public boolean loadEnabled = true;//判断底部时传入的标志

    @Override
    public boolean a(View content) {
        if (delegate != null) {
            return delegate.a(content);
        }
        return com.scwang.smart.refresh.layout.util.b_2.b(content, touchPoint);//判断View是否在顶部
    }

    @Override
    public boolean b(View content) {
        if (delegate != null) {
            return delegate.b(content);
        }
        return com.scwang.smart.refresh.layout.util.b_2.a(content, touchPoint, loadEnabled);//判断View是否在底部
    }

}
