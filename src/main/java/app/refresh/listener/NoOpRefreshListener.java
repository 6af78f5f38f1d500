package app.refresh.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.refresh.c;
import app.refresh.d_2;

import o4.f_2;

/**
 * Every callback has an empty body, so this can be passed wherever an f_2 is required when no
 * reaction is wanted. Subclasses can override just the callbacks they need.
 */
public class NoOpRefreshListener implements f_2 {
    @Override
    public void r(@NonNull l4.f_2 layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    }

    @Override
    public void c(@NonNull l4.f_2 layout) {
    }

    @Override
    public void n(@NonNull l4.f_2 layout) {
    }

    @Override
    public void q(c footer, boolean noMoreData) {
    }

    @Override
    public void f(d_2 kernel, boolean dragging, float percent, int offset, int headerHeight, int extendHeight) {
    }

    @Override
    public void b(d_2 kernel, int initialHeight, int reboundDuration) {
    }

    @Override
    public void m(d_2 kernel, int offset, int footerHeight) {
    }

    @Override
    public void a(d_2 kernel, boolean dragging) {
    }

    @Override
    public void h(c footer, int offset, int footerHeight) {
    }

    @Override
    public void j(c footer, boolean dragging, float percent, int offset, int headerHeight, int extendHeight) {
    }

    @Override
    public void d(c footer, int offset, int headerHeight) {
    }
}
