package wechat

import com.alvotia.base.BaseApplication
import com.alvotia.base.bean.WxLogInEventBean
import com.alvotia.base.viewModel.EventViewModel
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat sign-in: asks the WeChat app for an auth code. The answer reaches the screens through
 * EventViewModel.wxOAuthCode: status 100 with the code, 101 with the reason it failed.
 */
object WechatAuth : IWXAPIEventHandler {

    fun sendAuthRequest() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // WeChat sends the state back with its answer. Here it is the current time in
        // milliseconds.
        req.state = System.currentTimeMillis().toString()
        WechatApp.sendReq(Utils.getApp(), req, this)
    }

    /**
     * Requests coming from WeChat are ignored.
     */
    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // The Application must be a BaseApplication, or the cast throws.
        val eventViewModel = (Utils.getApp() as BaseApplication).appViewModelProvider[EventViewModel::class.java]
        // Only an ERR_OK answer is cast to SendAuth.Resp to read the code. Other errors carry
        // WeChat's errStr, or a fixed text when that is null.
        eventViewModel.wxOAuthCode.value = when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> WxLogInEventBean(100, (resp as SendAuth.Resp).code, "")
            BaseResp.ErrCode.ERR_USER_CANCEL -> WxLogInEventBean(101, "", "取消授权")
            else -> WxLogInEventBean(101, "", resp.errStr ?: "授权失败")
        }
    }
}
