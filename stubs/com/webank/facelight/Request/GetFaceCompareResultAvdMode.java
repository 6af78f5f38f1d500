// Stand-in for WeBank's face verification SDK (com.webank.facelight, WbCloudFaceLiveSdk), not served on
// Maven Central: uploads the recorded video for liveness and comparison. Called members only.
package com.webank.facelight.Request;

import com.webank.mbank.wehttp.WeOkHttp;
import com.webank.mbank.wehttp.WeReq;

public class GetFaceCompareResultAvdMode {

    /** Compares with a source photo of the given type. */
    public static void requestExec(WeOkHttp http, String path, String srcPhotoType, String srcPhoto,
            boolean hasUserInfo, String videoPath, WeReq.Callback<GetResultAvdModeResponse> callback) {
        http.send(path, callback);
    }

    /** Compares by compare type (or liveness only). */
    public static void requestExec(WeOkHttp http, String path, String compareType, String videoPath,
            boolean encrypt, WeReq.Callback<GetResultAvdModeResponse> callback) {
        http.send(path, callback);
    }

    public static class GetResultAvdModeResponse {
        public String code;
        public String msg;
        /** A {@link Result}. */
        public Object result;
    }

    public static class Result {
        public String retry;
        public String liveRate;
        public String similarity;
        public String sign;
    }
}
