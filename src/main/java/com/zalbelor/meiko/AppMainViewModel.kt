package com.zalbelor.meiko

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.router.provider.UserService
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.ResultState
import com.alvotia.base.viewModel.getAppViewModel
import com.alvotia.base.viewModel.getEventViewModel
import com.alvotia.base.viewModel.launchRequestWithState
import com.alvotia.base.viewModel.requestWithLoadingCallbacks
import com.zalbelor.meiko.bean.HomeData
import com.zalbelor.meiko.bean.OrderNumberBean

/**
 * The main screen's view model, shared by its tabs: the home page data, the cart count, the order
 * counts, the unread message count, the logged-in user's info and binding an inviter.
 */
class AppMainViewModel(application: Application) : BaseViewModel(application) {

    private val homeData = MutableLiveData<ResultState<HomeData>>()

    /** Cart items, shown as the badge on the cart buttons. */
    val carNumber = IntLiveData()

    /** Orders per state, shown on the me tab's order shortcuts. */
    val orderNumber = MutableLiveData<OrderNumberBean>()

    /** A tab's position + 100 asks that tab's list to reload. */
    val actionInt = IntLiveData()

    val openSearch = BooleanLiveData()

    /**
     * Home data and cart count load as soon as the model is created.
     */
    init {
        refresh()
    }

    /** The home page data: loading, loaded or failed. */
    fun isLoading(): LiveData<ResultState<HomeData>> = homeData

    fun refresh() {
        launchRequestWithState({ ApiClient.getApi().getHomeData() }, homeData, true)
        loadCarNumber()
    }

    fun loadCarNumber() {
        requestWithLoadingCallbacks({ ApiClient.getApi().getCartCount() }, {
            // A null count shows as 0.
            carNumber.value = it ?: 0
        })
    }

    fun loadOrderNum() {
        requestWithLoadingCallbacks({ ApiClient.getApi().getOrderNumber() }, {
            orderNumber.value = it
        })
    }

    fun loadUnRead() {
        requestWithLoadingCallbacks({ ApiClient.getApi().getUnreadCount() }, {
            // The unread count lives in the event view model, so every screen observing it
            // updates. A null response shows 0.
            getEventViewModel().unReadMsgNumber.value = it?.count ?: 0
        })
    }

    /** Refreshes the logged-in user's info, on screen and on the device. */
    fun loadInfo() {
        requestWithLoadingCallbacks({ ApiClient.getApi().getUserInfo() }, { info ->
            info ?: return@requestWithLoadingCallbacks
            getAppViewModel().loginUser.value = info
            (ARouter.getInstance().build("/user/user_info_service").navigation() as UserService).saveUserInfo(info)
        })
    }

    /** Binds the inviter given by an invite code or inviter id, then reloads the user's info. */
    fun bindPid(code: String) {
        requestWithLoadingCallbacks({ ApiClient.getApi().bindInviter(code) }, {
            // On success, shows the message and reloads the info so the new inviter appears.
            hintMsg.value = "绑定成功"
            loadInfo()
        }, {
            // On failure, shows the server's message instead.
            hintMsg.value = it.msg
        }, true)
    }
}
