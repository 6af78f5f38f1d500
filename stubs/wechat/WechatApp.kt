// Stand-in for the WeChat app, which is not on this device: it answers a sign-in request (the
// OpenSDK's SendAuth.Req) as the app does once its user agrees, with a SendAuth.Resp whose auth
// code names the WeChat account signed in here, and a share (SendMessageToWX.Req) as the app does
// once its user sends it, with a SendMessageToWX.Resp; each answer goes to the asker's
// IWXAPIEventHandler on the main thread.
package wechat

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import java.util.UUID

object WechatApp {

    /** The WeChat account signed in on the device; when unset, one made up once and kept. */
    var account: String? = null

    fun sendReq(context: Context, req: SendAuth.Req, handler: IWXAPIEventHandler) {
        val prefs = context.getSharedPreferences("wechat_app", Context.MODE_PRIVATE)
        val who = account ?: prefs.getString("account", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("account", it).apply() }
        val resp = SendAuth.Resp()
        resp.errCode = BaseResp.ErrCode.ERR_OK
        // The same code comes back on every sign-in, unlike WeChat, which issues a new single-use
        // code each time.
        resp.code = who
        resp.state = req.state
        resp.transaction = req.transaction
        Handler(Looper.getMainLooper()).post { handler.onResp(resp) }
    }

    /** A message to share into a chat or the moments; a message the SDK finds malformed is refused. */
    fun sendReq(req: SendMessageToWX.Req, handler: IWXAPIEventHandler) {
        val resp = SendMessageToWX.Resp()
        resp.errCode = if (req.checkArgs()) BaseResp.ErrCode.ERR_OK else BaseResp.ErrCode.ERR_SENT_FAILED
        resp.transaction = req.transaction
        Handler(Looper.getMainLooper()).post { handler.onResp(resp) }
    }
}
