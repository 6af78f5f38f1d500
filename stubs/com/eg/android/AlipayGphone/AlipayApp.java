// Stand-in for the Alipay app (a payment service, not something a registry serves): it takes the
// signed order string the shop's server made, as PayTask.payV2 would hand it to the app, and
// answers as the app does when the user backs out: resultStatus 6001 (cancelled), nothing paid.
// Only a test's own call to answerNextPaid() makes it answer the next payment with 9000 (paid),
// after it has posted Alipay's notify of the paid trade to the order string's notify_url, as
// Alipay's server notifies the shop's.
package com.eg.android.AlipayGphone;

import android.app.Activity;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
        if (paid) notifyPaid(orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("memo", paid ? "" : "用户中途取消");
        // A paid answer carries an empty result here; Alipay's 9000 answer carries the signed
        // trade response.
        result.put("result", "");
        return result;
    }

    /** Alipay's notify to the shop's server: the order string's trade was paid. */
    private static void notifyPaid(String orderInfo) {
        Map<String, String> order = new HashMap<>();
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            order.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(order.get("notify_url")).openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(("out_trade_no=" + order.get("out_trade_no") + "&trade_status=TRADE_SUCCESS&total_amount="
                        + order.get("total_amount")).getBytes(StandardCharsets.UTF_8));
            }
            c.getResponseCode();
            c.disconnect();
        } catch (IOException e) {
            e.printStackTrace(); // Alipay would notify again later; the stand-in does not
        }
    }
}
