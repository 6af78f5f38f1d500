// Stand-in for the Alipay app (a payment service, not something a registry serves): it takes the
// signed order string the shop's server made, as PayTask.payV2 would hand it to the app, and
// answers as the app does when the user backs out: resultStatus 6001 (cancelled), nothing paid.
// Only a test's own call to answerNextPaid() makes it answer the next payment with 9000 (paid).
package com.eg.android.AlipayGphone;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public final class AlipayApp {
    private static volatile boolean nextPaid;
    private static volatile String lastOrderInfo;

    private AlipayApp() {
    }

    /** For tests: the next payment is answered paid (9000). */
    public static void answerNextPaid() {
        nextPaid = true;
    }

    /** The order string of the last payment asked for, or null. */
    public static String lastOrderInfo() {
        return lastOrderInfo;
    }

    /** Pays an order; blocks like PayTask.payV2 and answers its result map. */
    public static Map<String, String> pay(Activity activity, String orderInfo) {
        lastOrderInfo = orderInfo;
        boolean paid = nextPaid;
        nextPaid = false;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("memo", paid ? "" : "用户中途取消");
        result.put("result", "");
        return result;
    }
}
