package com.alvotia.base.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A WeChat Pay order as the server hands it out (the pay_package JSON), ready for the WeChat app.
 */
public class WxOrderBean {
    /**
     * Field names must match the JSON keys, since only package is renamed.
     */
    public String appid;
    public String partnerid;
    public String prepayid;
    /**
     * The JSON key is package, a Java keyword, so Gson maps it to packageValue.
     */
    @SerializedName("package")
    public String packageValue;
    public String noncestr;
    public String timestamp;
    public String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
