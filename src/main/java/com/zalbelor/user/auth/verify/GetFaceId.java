/*
 * POSTs a GetFaceIdParam as a JSON body to the caller's url through the given WeOkHttp client. The
 * reply is parsed into GetFaceIdResponse for the WeReq callback. The nested classes only carry
 * public fields.
 */
package com.zalbelor.user.auth.verify;

import com.webank.mbank.wehttp.WeOkHttp;
import com.webank.mbank.wehttp.WeReq;

/**
 * 获取刷脸 faceId：posts the verification order to WeBank's getfaceid service.
 */
public class GetFaceId {

    public static void request(WeOkHttp client, String url, GetFaceIdParam param, WeReq.Callback<GetFaceIdResponse> callback) {
        client.post(url).bodyJson(param).execute(GetFaceIdResponse.class, callback);
    }

    public static class GetFaceIdParam {
        public String orderNo;
        public String wbappid;
        public String version;
        public String userId;
        public String sign;
        public String name;
        public String idNo;
    }

    public static class GetFaceIdResponse {
        public String code;
        public String msg;
        public Result result;
    }

    /**
     * Nested under result in the reply, pairing the faceId with an orderNo.
     */
    public static class Result {
        public String faceId;
        public String orderNo;
    }
}
