// Stand-in for the missing core of the ZJ DSP ad SDK (com.zj.zjdsp, part of the ZJ AAR, not served on
// Maven Central): its ad server is not reached here, so no ad data arrives. Called members only.
package com.zj.zjdsp.ad.assist;

public class ZjDspAdError {
    private final int errorCode;
    private final String errorMsg;

    public ZjDspAdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public static ZjDspAdError create(int errorCode, String errorMsg) {
        return new ZjDspAdError(errorCode, errorMsg);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
