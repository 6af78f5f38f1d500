// Stand-in for WeBank's face verification SDK (com.webank.facelight, WbCloudFaceLiveSdk), not served on
// Maven Central: the SDK's entry and the settings of the running verification, as the face page reads them.
// Face verification is a service, so the entry is a plain stand-in that runs the app's own callbacks:
// initSdk opens a session for a well-formed input (a faceId, order, app id, nonce, user id and sign) and
// fails with a parameter error otherwise; a verification then finds no face (the user left the scan) unless
// a test has called passNextVerification(). Called members only.
package com.webank.facelight.tools;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.mbank.wehttp.WeOkHttp;

import java.io.Serializable;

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

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private InputData session;
    private boolean passNext;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, Bundle data, WbCloudFaceVeirfyLoginListner listener) {
        InputData input = data == null ? null : (InputData) data.getSerializable("inputData");
        mainHandler.post(() -> {
            if (input == null || TextUtils.isEmpty(input.faceId) || TextUtils.isEmpty(input.agreementNo)
                    || TextUtils.isEmpty(input.openApiAppId) || TextUtils.isEmpty(input.openApiNonce)
                    || TextUtils.isEmpty(input.openApiUserId) || TextUtils.isEmpty(input.openApiSign)) {
                WbFaceError error = new WbFaceError();
                error.setDomain("WBFaceErrorDomainParams");
                error.setCode("11000");
                error.setDesc("传入参数为空");
                error.setReason("inputData");
                listener.onLoginFailed(error);
                return;
            }
            session = input;
            orderNo = input.agreementNo;
            colorMode = data.getString("colorMode", "");
            compareType = data.getString("compareType", "");
            showSuccessPage = data.getBoolean("showSuccessPage");
            showFailPage = data.getBoolean("showFailPage");
            playVoice = data.getBoolean("playVoice");
            finishedVerify = false;
            listener.onLoginSuccess();
        });
    }

    public void startWbFaceVeirifySdk(Context context, FaceVerifyResultListener listener) {
        resultListener = listener;
        InputData input = session;
        boolean pass = passNext && input != null;
        passNext = false;
        session = null;
        mainHandler.post(() -> {
            WbFaceVerifyResult result = new WbFaceVerifyResult();
            result.setIsSuccess(pass);
            result.setOrderNo(input == null ? "" : input.agreementNo);
            if (!pass) {
                WbFaceError error = new WbFaceError();
                error.setDomain("WBFaceErrorDomainNativeProcess");
                error.setCode("41000");
                error.setDesc("用户取消");
                error.setReason("未完成刷脸");
                result.setError(error);
            }
            finishedVerify = true;
            listener.onFinish(result);
        });
    }

    /**
     * Test use only: the next verification finds the user's face.
     */
    public void passNextVerification() {
        passNext = true;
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

    public static class InputData implements Serializable {
        public final String faceId;
        public final String agreementNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion,
                         String openApiNonce, String openApiUserId, String openApiSign,
                         FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }
}
