/*
 * Gson fills the three envelope fields by their JSON keys. The BaseResResponse overrides hand the
 * same values to the request helpers, so every answer is judged one way.
 */
package com.alvotia.http;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer envelope: {"code": 200, "msg": "...", "data": ...}; code 200 is success.
 */
public class ApiResponse<T> extends BaseResResponse<T> {

    public static final int SUCCESS_CODE = 200;

    @SerializedName("code")
    private int code;

    @SerializedName("msg")
    private String msg;

    @SerializedName("data")
    private T data;

    public ApiResponse(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public boolean isSuccess() {
        // Only exactly 200 counts as success. A code such as 201 or 0 sends the helpers down the
        // Error path, carrying this code and msg.
        return code == SUCCESS_CODE;
    }

    @Override
    public T getResponseData() {
        return data;
    }

    @Override
    public int getResponseCode() {
        return code;
    }

    @Override
    public String getResponseMsg() {
        return msg;
    }
}
