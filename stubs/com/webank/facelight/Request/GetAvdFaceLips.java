// Stand-in for WeBank's face verification SDK (com.webank.facelight, WbCloudFaceLiveSdk), not served on
// Maven Central: asks WeBank's cloud for the digits the user reads aloud. Called members only.
package com.webank.facelight.Request;

import com.webank.mbank.wehttp.WeOkHttp;
import com.webank.mbank.wehttp.WeReq;

public class GetAvdFaceLips {

    public static void requestExec(WeOkHttp http, String url, String compareType, String retry,
            boolean encrypt, boolean hasUserInfo, WeReq.Callback<GetAvdFaceLipsResponse> callback) {
        http.send(url, callback);
    }

    public static class GetAvdFaceLipsResponse {
        public String code;
        public String msg;
        public Result result;
    }

    public static class Result {
        /** The digits to read. */
        public String lips;
    }
}
