package com.alvotia.base.net;

import com.alvotia.base.bean.BaseListBean;
import com.alvotia.http.ApiResponse;

/**
 * An answer whose data is one page of a list.
 */
public class ApiListResponse<T> extends ApiResponse<BaseListBean<T>> {

    /**
     * Only fixes the data type; code and msg pass to ApiResponse unchanged.
     */
    public ApiListResponse(int code, String msg, BaseListBean<T> data) {
        super(code, msg, data);
    }
}
