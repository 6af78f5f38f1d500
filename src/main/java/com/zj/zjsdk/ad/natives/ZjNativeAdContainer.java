/*
 * Only the two-argument constructor, used by layout inflation, creates a GdtAdContainerAdapter and
 * adds its container as this view's own child. After that, addView and updateViewLayout keep
 * NativeAdContainer children on this view and send every other child into the inner container. The
 * other constructors leave the container null.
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

import ads2.AdContainer;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.zj.zjsdk.platform.gdt.adapters.GdtAdContainerAdapter;

public class ZjNativeAdContainer extends FrameLayout {


    public ZjNativeAdContainer(@NonNull Context context) {
        super(context);
    }

    public ZjNativeAdContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Must be assigned before initContainer reads it.
        cacheContext = context;
        initContainer();
    }

    public ZjNativeAdContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZjNativeAdContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private Context cacheContext;
    private AdContainer containerAdapter;
    private ViewGroup container;

    private void initContainer() {
        containerAdapter = new GdtAdContainerAdapter(cacheContext);
        container = containerAdapter.getContainer();
        // Calls the superclass addView directly so the container is not routed by the override
        // below. It is not a NativeAdContainer, so the override would try to add it into itself.
        ZjNativeAdContainer.super.addView(container, containerAdapter.getDefaultLayoutParams());
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        // When the container is null because a constructor other than the two-argument one was
        // used, a child that is not a NativeAdContainer is not added to any view.
        if(child instanceof NativeAdContainer){
            super.addView(child, params);
        } else if(container!=null){
            container.addView(child, params);
        }
    }

    /**
     * Null unless the two-argument constructor ran.
     */
    public ViewGroup getContainer() {
        return container;
    }

    @Override
    public void removeView(View view) {
        super.removeView(view);
        if(view instanceof NativeAdContainer) {
            super.removeView(view);
        } else if(container!=null){
            container.removeView(view);
        }
    }

    @Override
    public void updateViewLayout(View child, ViewGroup.LayoutParams params) {
        // Uses the same routing as addView.
        if(child instanceof NativeAdContainer) {
            super.updateViewLayout(child, params);
        } else if(container!=null){
            container.updateViewLayout(child, params);
        }
    }

}
