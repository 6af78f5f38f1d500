// Stand-in for the report client factory of Alipay's mobile-security module
// (com.alipay.security.mobile.module.http), which the served Alipay SDK (15.8.12) doesn't hold.
// Called members only.
package com.alipay.security.mobile.module.http;

import android.content.Context;

public class ReportHttpClientFactory {

    public static ReportHttpClient create(Context context, String appId) {
        return new ReportHttpClient();
    }
}
