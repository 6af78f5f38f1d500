// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk.platform.gdt.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads2.BaseAdView;

/** Hosts a GDT ad's media view inside the SDK's ZjMediaView. */
public class GdtMediaViewAdapter extends BaseAdView {
    private final FrameLayout mediaView;

    public GdtMediaViewAdapter(Context context) {
        super(context);
        mediaView = new FrameLayout(context);
    }

    /** Views of this class are the media view's own content, the rest go into the container. */
    @Override
    public String getTitle() {
        return mediaView.getClass().getName();
    }

    @Override
    public ViewGroup getContainer() {
        return mediaView;
    }
}
