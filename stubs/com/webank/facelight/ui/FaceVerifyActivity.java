// Stand-in for WeBank's face verification SDK (com.webank.facelight, WbCloudFaceLiveSdk), not served on
// Maven Central: the page the face fragments run in. The SDK's result page is not part of the stand-in: switching
// to it hands the outcome the bundle carries to the SDK's result listener and closes the page.
// Called members only.
package com.webank.facelight.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;

public class FaceVerifyActivity extends FragmentActivity {

    public enum FragmentType {
        FaceResultFragment
    }

    public void switchFragment(FragmentType type, Bundle args) {
        WbCloudFaceVerifySdk sdk = WbCloudFaceVerifySdk.getInstance();
        sdk.setIsFinishedVerify(true);
        if (sdk.getWbFaceVerifyResultListener() != null) {
            boolean success = args.getBoolean("FACE_UPLOAD_VERIFY_SUCCESS");
            WbFaceVerifyResult result = new WbFaceVerifyResult();
            result.setIsSuccess(success);
            result.setOrderNo(sdk.getOrderNo());
            result.setSign(args.getString("sign"));
            result.setLiveRate(args.getString("liveRate"));
            result.setSimilarity(args.getString("similiraty"));
            if (!success) {
                boolean local = args.getBoolean("faceLocalError");
                WbFaceError error = new WbFaceError();
                error.setDomain(local ? "WBFaceErrorDomainNativeProcess" : "WBFaceErrorDomainCompareServer");
                error.setCode(args.getString("faceCode"));
                error.setDesc(local ? args.getString("faceShowMsg") : args.getString("faceMsg"));
                error.setReason(args.getString("faceMsg"));
                result.setError(error);
            }
            sdk.getWbFaceVerifyResultListener().onFinish(result);
        }
        finish();
    }
}
