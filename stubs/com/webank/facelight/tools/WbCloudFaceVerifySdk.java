// Stand-in for WeBank's face verification SDK (com.webank.facelight, WbCloudFaceLiveSdk), not served on
// Maven Central: the SDK's entry and the settings of the running verification, as the face page reads them.
// Called members only.
package com.webank.facelight.tools;

import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.mbank.wehttp.WeOkHttp;

public class WbCloudFaceVerifySdk {
    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private final WeOkHttp weOkHttp = new WeOkHttp();
    private FaceVerifyResultListener resultListener;
    private boolean finishedVerify;
    private String orderNo;
    private String colorMode = "";
    private String compareType = "";
    private String srcPhotoType;
    private String srcPhotoString;
    private boolean hasUserInfo;
    private boolean encrypt;
    private boolean showSuccessPage;
    private boolean showFailPage;
    private boolean playVoice;
    private String ytModelLoc;
    private String lipString;
    private String videoPath;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /** Who hears the outcome of the running verification (null when nobody started one). */
    public FaceVerifyResultListener getWbFaceVerifyResultListener() {
        return resultListener;
    }

    public void setIsFinishedVerify(boolean finished) {
        finishedVerify = finished;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /** "white" or "black" prompts. */
    public String getColorMode() {
        return colorMode;
    }

    /** "idCard", "sourceImage" or "none" (liveness only). */
    public String getCompareType() {
        return compareType;
    }

    public String getSrcPhotoType() {
        return srcPhotoType;
    }

    public String getSrcPhotoString() {
        return srcPhotoString;
    }

    public boolean isHasUserInfo() {
        return hasUserInfo;
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public boolean isShowSuccessPage() {
        return showSuccessPage;
    }

    public boolean isShowFailPage() {
        return showFailPage;
    }

    public boolean isPlayVoice() {
        return playVoice;
    }

    /** Directory of the YouTu face model, null for the app's assets. */
    public String getYtModelLoc() {
        return ytModelLoc;
    }

    public WeOkHttp getWeOkHttp() {
        return weOkHttp;
    }

    public String getLipString() {
        return lipString;
    }

    public void setLipString(String lips) {
        lipString = lips;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String path) {
        videoPath = path;
    }

    /** Hears the outcome of a verification. */
    public interface FaceVerifyResultListener {
        void onFinish(WbFaceVerifyResult result);
    }
}
