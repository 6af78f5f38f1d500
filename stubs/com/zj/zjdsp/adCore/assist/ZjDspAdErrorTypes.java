// Stand-in for the missing core of the ZJ DSP ad SDK (com.zj.zjdsp, part of the ZJ AAR, not served on
// Maven Central): its ad server is not reached here, so no ad data arrives. Called members only.
package com.zj.zjdsp.adCore.assist;

import com.zj.zjdsp.ad.assist.ZjDspAdError;

public class ZjDspAdErrorTypes {
    public static final ZjDspAdError Error_SDK_UN_INIT = new ZjDspAdError(20001, "SDK未初始化");
    public static final ZjDspAdError Error_SDK_NET = new ZjDspAdError(20002, "网络请求失败");
    public static final ZjDspAdError Error_SDK_NO_DATA = new ZjDspAdError(20003, "暂无广告");
    public static final ZjDspAdError Error_SDK_VIDEO = new ZjDspAdError(20004, "视频播放失败");
}
