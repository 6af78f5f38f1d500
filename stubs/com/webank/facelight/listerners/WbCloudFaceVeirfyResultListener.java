// Stand-in for WeBank's face-verification SDK (com.webank.facelight), shipped only as the vendor's
// AAR, not on Maven Central: gets the verification's outcome.
package com.webank.facelight.listerners;

import com.webank.facelight.contants.WbFaceVerifyResult;

public interface WbCloudFaceVeirfyResultListener {
    void onFinish(WbFaceVerifyResult result);
}
