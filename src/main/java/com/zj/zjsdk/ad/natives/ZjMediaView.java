/*
 * Only the two-argument constructor, which layout inflation uses, sets up a GdtMediaViewAdapter
 * and adds its container as this view's own child. After that, children passed to the two-argument
 * addView, removeView and updateViewLayout are routed into that inner container. The exception is
 * a child whose class name equals the adapter's getTitle() value, which stays on this view. The
 * other constructors leave the adapter and container null, so every child stays on this view.
 */
package com.zj.zjsdk.ad.natives;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import ads2.BaseAdView;

import com.zj.zjsdk.platform.gdt.adapters.GdtMediaViewAdapter;

public class ZjMediaView extends FrameLayout {


    public ZjMediaView(@NonNull Context context) {
        super(context);
    }

    public ZjMediaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Must be assigned before initContainer, which reads it to build the adapter.
        cacheContext = context;
        initContainer();
    }

    public ZjMediaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZjMediaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private Context cacheContext;
    private BaseAdView mediaViewAdapter;
    private ViewGroup container;

    private void initContainer() {
        mediaViewAdapter = new GdtMediaViewAdapter(cacheContext);
        container = mediaViewAdapter.getContainer();
        // The superclass addView is called explicitly, bypassing this class's override. Otherwise
        // the container would pass through isContentClass and, unless its class name equalled
        // getTitle(), would be added into itself.
        ZjMediaView.super.addView(container, mediaViewAdapter.getDefaultLayoutParams());
    }

    private boolean isContentClass(View child) {
        // Without an adapter every child stays on this view. Otherwise a child whose class name
        // equals the adapter's getTitle() value stays on this view; everything else goes into
        // the inner container.
        return mediaViewAdapter == null || child.getClass().getName().equals(mediaViewAdapter.getTitle());
    }

    /**
     * Only this two-argument overload is redirected. XML inflation calls it, but ViewGroup's
     * single-argument addView goes to the three-argument form, which is not overridden here.
     */
    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        // When mediaViewAdapter is null, which happens with the constructors that skip
        // initContainer, the child is added to this view directly.
        if(isContentClass(child)) {
            super.addView(child, params);
        } else if(container!=null){
            container.addView(child, params);
        }
    }

    /**
     * Returns null when the view was built by a constructor other than the two-argument one.
     */
    public ViewGroup getContainer() {
        return container;
    }

    @Override
    public void removeView(View view) {
        // Uses the same routing as addView, so a view is removed from whichever parent addView
        // placed it in.
        if(isContentClass(view)) {
            super.removeView(view);
        } else if(container!=null){
            container.removeView(view);
        }
    }

    @Override
    public void updateViewLayout(View child, ViewGroup.LayoutParams params) {
        if(isContentClass(child)) {
            super.updateViewLayout(child, params);
        } else if(container!=null){
            container.updateViewLayout(child, params);
        }
    }
}
