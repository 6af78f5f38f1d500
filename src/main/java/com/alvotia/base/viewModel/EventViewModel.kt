/*
 * Holds app-wide events as LiveData, one field each, which one part of the app sets and others
 * observe. The events cover share and payment results, balance changes, chat messages and unread
 * counts, picked locations, red packets, bank and address choices, orders, refunds, login codes
 * and cart updates. The class has no methods, so all writes and reads happen in callers. Fields
 * declared var can be swapped for new instances, and observers on the old instance then miss later
 * values.
 */
package com.alvotia.base.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alvotia.base.bean.AddressBean
import com.alvotia.base.bean.LocationBean
import com.alvotia.base.bean.RedPackedBean
import com.alvotia.base.bean.SelectBankBean
import com.alvotia.base.bean.TxLocationPoiBean
import com.alvotia.base.bean.WxLogInEventBean
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.liveData.StringLiveData
import event.ImUserMsgEvent

class EventViewModel(app: Application) : BaseViewModel(app) {

    var shareSuccess = BooleanLiveData()

    var wxRechargeSuccess = BooleanLiveData()

    var balanceHasChange = BooleanLiveData()

    var baoMingId = StringLiveData()

    /**
     * Typed MutableLiveData, because the event carries a whole ImUserMsgEvent object rather than a
     * flag or a number.
     */
    var imUserMsgEvent: MutableLiveData<ImUserMsgEvent> = MutableLiveData()

    var unReadMsgNumber: IntLiveData = IntLiveData()     //未读聊天信息条数

    var tokenInvalid:BooleanLiveData= BooleanLiveData()

    val locationBean: MutableLiveData<LocationBean> = MutableLiveData()

    val ImSelectlocationBean:MutableLiveData<TxLocationPoiBean> =MutableLiveData()

    var sendRedPackedBean:MutableLiveData<RedPackedBean> =MutableLiveData()

    var isInsetShop = BooleanLiveData()
    
    var selectBank: MutableLiveData<SelectBankBean> =MutableLiveData()

    var addAddressSucc = BooleanLiveData()

    var selectAddressBean: MutableLiveData<AddressBean> =MutableLiveData()

    val wxCancelOrFail:BooleanLiveData=BooleanLiveData()

    var auditTask = BooleanLiveData()

    var sjOrderId= IntLiveData()

    val needRefreshSjRoom  =BooleanLiveData()

    val isSelectShopBean = BooleanLiveData()

    val userInfoHasUpdate = BooleanLiveData()

    val wxOAuthCode = MutableLiveData<WxLogInEventBean>()      //微信授权登录

    val refundApplySuccess = BooleanLiveData()   //申请退款成功

    val confirmRefundOrder = BooleanLiveData()

    /**
     * Carries an Int instead of a Boolean, so each event delivers a number to observers.
     */
    val orderHasUpdateById = IntLiveData()

    val goodShpCarUpdate = BooleanLiveData()




}
