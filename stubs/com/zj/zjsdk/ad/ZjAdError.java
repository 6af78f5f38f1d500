// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.

package com.zj.zjsdk.ad;

public class ZjAdError {
    private final int errorCode;
    private final String errorMsg;

    public ZjAdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return "ZjAdError{" + errorCode + ", " + errorMsg + "}";
    }
}
