// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk.platform.gdt.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

import ads2.AdContainer;

/** Hosts a GDT native ad's container inside the SDK's ZjNativeAdContainer. */
public class GdtAdContainerAdapter extends AdContainer {
    private final NativeAdContainer container;

    public GdtAdContainerAdapter(Context context) {
        super(context);
        container = new NativeAdContainer(context);
    }

    @Override
    public ViewGroup getContainer() {
        return container;
    }
}
