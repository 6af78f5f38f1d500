/*
 * Holds app-wide observable state (the logged-in user, city list, location, config, currency and
 * payment types) for screens to share. At construction it fills the city list and location from
 * locally cached JSON and the user from a service looked up through the router. The other fields
 * start empty and are filled later by callers.
 */
package com.alvotia.base.viewModel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.alvotia.base.bean.CoinTypeBean
import com.alvotia.base.bean.ConfigBean
import com.alvotia.base.bean.JackTabBean
import com.alvotia.base.bean.LocationBean
import com.alvotia.base.bean.CityBean
import com.alvotia.base.bean.PayTypeBean
import com.alvotia.base.entity.UserInfo
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.router.provider.UserService
import com.alvotia.base.utils.PreferenceUtils

class AppViewModel constructor(app: Application) : BaseViewModel(app) {

    val loginUser = MutableLiveData<UserInfo>()
    val isTest = BooleanLiveData()
    /**
     * Being a mapped LiveData, it has no value until loginUser is first set, so observers see
     * nothing rather than false before that.
     */
    var isLogin: LiveData<Boolean> = loginUser.map { it?.id != null } //用户id不为空即视为已登录

    val coinTypeData = MutableLiveData<List<CoinTypeBean?>>()//币种类型
    val cityAllBean = MutableLiveData<List<CityBean>?>()//城市列表
    val configBean = MutableLiveData<ConfigBean?>()//配置
    val locationBean = MutableLiveData<LocationBean?>()//城市定位
    val payTypeConfig = MutableLiveData<List<PayTypeBean?>?>()//支付方式
    val jackTabData = MutableLiveData<List<JackTabBean>>()

    init {

        //读取本地缓存数据
        var cityList = PreferenceUtils.getStringOrDefault(getApplication(),
            "all_city_data", "")
        var locationCityStr = PreferenceUtils.getStringOrDefault(getApplication(),
            "location_city_data", "")

        // The empty-string default means nothing is cached, so parsing is skipped; if parsing
        // yields null, cityAllBean stays unset.
        if (!TextUtils.isEmpty(cityList)) {
            GsonUtils.fromJson<List<CityBean>>(cityList,
                GsonUtils.getListType(CityBean::class.java))?.let {
                cityAllBean.value = it
            }
        }

        // Unlike the city list, the parse result is assigned even if it is null.
        if (!TextUtils.isEmpty(locationCityStr)) {
            locationBean.value = GsonUtils.fromJson(locationCityStr, LocationBean::class.java)
        }

        //读取用户信息
        var userService =
            ARouter.getInstance().build("/user/user_info_service").navigation() as UserService
        // Only a non-null user is published; otherwise loginUser and isLogin emit nothing.
        userService.getUserInfo()?.let {
            loginUser.value = it
        }

    }
}
