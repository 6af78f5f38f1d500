// Stand-in for WeBank's face-verification SDK (com.webank.facelight), shipped only as the vendor's
// AAR, not on Maven Central: the outcome of one face verification for an order.
package com.webank.facelight.contants;

import java.io.Serializable;

public class WbFaceVerifyResult implements Serializable {
    private final boolean success;
    private final String orderNo;
    private final WbFaceError error;

    public WbFaceVerifyResult(boolean success, String orderNo, WbFaceError error) {
        this.success = success;
        this.orderNo = orderNo;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public WbFaceError getError() {
        return error;
    }

    /**
     * No picture is taken here, so there is no user image.
     */
    public String getUserImageString() {
        return "";
    }

    public float getLiveRate() {
        return 0f;
    }

    public float getSimilarity() {
        return 0f;
    }
}
