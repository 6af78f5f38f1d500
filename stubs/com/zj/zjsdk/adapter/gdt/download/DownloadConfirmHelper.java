// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.

package com.zj.zjsdk.adapter.gdt.download;

import com.qq.e.comm.compliance.DownloadConfirmListener;

/** The confirm step the GDT adapters hand to their ads before an app download. */
public class DownloadConfirmHelper {
    public static final DownloadConfirmListener downloadConfirmListener = new DownloadConfirmListener() {
    };
}
