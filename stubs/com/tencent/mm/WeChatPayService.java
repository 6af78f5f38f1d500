// Stand-in for WeChat Pay's merchant service (a payment service, not something a registry serves),
// plain Java so that the shop's server stand-in can use it when run alone: at unified order the
// shop's server registers a trade with its notify URL and gets the prepay id it hands the app; when
// the WeChat app stand-in pays a prepay id, the service posts the trade's notify to that URL
// (out_trade_no, result_code SUCCESS), as WeChat Pay notifies the merchant of a paid trade.
package com.tencent.mm;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class WeChatPayService {
    private static final Map<String, String[]> trades = new ConcurrentHashMap<>(); // prepay id -> trade no, notify URL

    private WeChatPayService() {
    }

    /** Unified order: the prepay id of the merchant's trade, whose payment is notified to notifyUrl. */
    public static String unifiedOrder(String tradeNo, String notifyUrl) {
        String prepayId = "wx" + tradeNo;
        trades.put(prepayId, new String[]{tradeNo, notifyUrl});
        return prepayId;
    }

    /** The prepay id's trade was paid: notifies the merchant (blocks; not on the main thread). */
    static void paid(String prepayId) {
        String[] trade = trades.get(prepayId);
        if (trade == null) return;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(trade[1]).openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(("out_trade_no=" + trade[0] + "&result_code=SUCCESS").getBytes(StandardCharsets.UTF_8));
            }
            c.getResponseCode();
            c.disconnect();
        } catch (IOException e) {
            e.printStackTrace(); // WeChat Pay would notify again later; the stand-in does not
        }
    }
}
