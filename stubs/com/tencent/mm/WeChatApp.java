// Stand-in for the WeChat app (a payment service, not something a registry serves): it takes the
// PayReq the WeChat OpenSDK would send it and answers, on the main thread, the way the app does
// when the user backs out: a PayResp with errCode ERR_USER_CANCEL (-2), nothing paid. Only a
// test's own call to answerNextPaid() makes it answer the next payment with ERR_OK (paid), after
// WeChat Pay (WeChatPayService) has notified the shop's server of the paid trade.
package com.tencent.mm;

import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public final class WeChatApp {
    private static volatile boolean nextPaid;
    private static volatile PayReq lastReq;

    private WeChatApp() {
    }

    /** For tests: the next payment is answered paid (ERR_OK). */
    public static void answerNextPaid() {
        nextPaid = true;
    }

    /** The last payment request received, or null. */
    public static PayReq lastRequest() {
        return lastReq;
    }

    /** Takes a payment request; the answer reaches handler.onResp later on the main thread. */
    public static boolean sendReq(PayReq req, IWXAPIEventHandler handler) {
        lastReq = req;
        boolean paid = nextPaid;
        nextPaid = false;
        PayResp resp = new PayResp();
        resp.prepayId = req.prepayId;
        resp.errCode = paid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.errStr = paid ? "" : "用户取消";
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            if (paid) WeChatPayService.paid(req.prepayId);
            main.post(() -> handler.onResp(resp));
        }).start();
        return true;
    }
}
