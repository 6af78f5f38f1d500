// Stand-in for WeBank's face-verification SDK (com.webank.facelight), shipped only as the vendor's
// AAR, not on Maven Central: told whether the SDK session for a faceId could be opened.
package com.webank.facelight.listerners;

import com.webank.facelight.contants.WbFaceError;

public interface WbCloudFaceVeirfyLoginListner {
    void onLoginSuccess();

    void onLoginFailed(WbFaceError error);
}
