/*
 * pay copies the server's order fields into a PayReq and sends it with this object as the reply
 * handler. onResp then sets true on one of two EventViewModel flags, taken from the application's
 * view model provider.
 */
package wxpay

import android.content.Context
import com.alvotia.base.BaseApplication
import com.alvotia.base.bean.WxOrderBean
import com.alvotia.base.viewModel.EventViewModel
import com.tencent.mm.WeChatApp
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * Sends a WeChat Pay order made by the shop's server to the WeChat app; its answer is posted on
 * EventViewModel: wxRechargeSuccess when paid, wxCancelOrFail otherwise.
 */
class WxPayHelper(private val context: Context) : IWXAPIEventHandler {

    fun pay(bean: WxOrderBean) {
        val req = PayReq().apply {
            appId = bean.appid
            partnerId = bean.partnerid
            prepayId = bean.prepayid
            packageValue = bean.packageValue
            nonceStr = bean.noncestr
            timeStamp = bean.timestamp
            sign = bean.sign
        }
        WeChatApp.sendReq(req, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    /**
     * Only ERR_OK counts as paid; a user cancel and every other error code set wxCancelOrFail. The
     * context's application must be a BaseApplication, or the cast throws.
     */
    override fun onResp(resp: BaseResp) {
        val eventViewModel = (context.applicationContext as BaseApplication)
            .getAppViewModelProvider()[EventViewModel::class.java]
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            eventViewModel.wxRechargeSuccess.value = true
        } else {
            eventViewModel.wxCancelOrFail.value = true
        }
    }
}
