/*
 * Lets the user pick the server environment, saves the choice to preferences and restarts the app.
 * The saved type and custom URL are read lazily once and copied into DevModel in initWidget. The
 * confirm handler then compares the model's current values against them. Type 2 is the custom-URL
 * case, which also stores the URL before the type is saved. After saving, an alarm relaunches the
 * app one second later and the process exits.
 */
package com.zalbelor.start.dev

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalbelor.start.R
import com.zalbelor.start.databinding.StartActivityDevBinding
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.utils.PreferenceUtils
import com.alvotia.base.viewModel.BaseViewModel
import kotlin.system.exitProcess

/**
 * @Des 切换测试环境
 */
@Route(path = "/start/dev")
class DevActivity :
    BaseViewActivity<StartActivityDevBinding>(R.layout.start_activity_dev) {

    val devModel: DevModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.application)
    }

    //之前保存的环境类型
    val oldDev: Int by lazy { PreferenceUtils.getInt(application, "app_dev_type") }
    /**
     * Read once on first use; it stays at the value saved before this screen opened.
     */
    val oldDevUrl by lazy {
        PreferenceUtils.getString(
            application,
            "app_dev_url"
        )
    }


    override fun getPageViewModel(): BaseViewModel? {
        return devModel
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("切换环境")
        getMDataBinding().click = ClickHandler()
        getMDataBinding().vm = devModel
        devModel.apply {
            switchType.value = oldDev
            customUrl.value = oldDevUrl
        }
    }

    override fun loadData() {
    }

    inner class ClickHandler {
        fun onConfirmClick() {
            // An unchanged type other than 2 needs no restart.
            if (devModel.switchType.value == oldDev && oldDev != 2) {
                showToast("和当前所用环境一致，无须更换")
                return
            }
            // For type 2, an unchanged type is rejected only when the saved URL starts with "http"
            // and equals the entered one; a changed URL goes through.
            if (devModel.switchType.value == oldDev
                && oldDev == 2
                && oldDevUrl.startsWith("http")
                && oldDevUrl.equals(devModel.customUrl.value)
            ) {
                showToast("和当前所用环境一致，无须更换")
                return
            } 
            // 保存服务器地址
            if (devModel.switchType.value == 2) {
                // Any value starting with "http", including "https", passes; on failure nothing is
                // saved.
                if (devModel.customUrl.value.startsWith("http").not()) {
                    showToast("请输入正确的服务器地址")
                    return
                }
                PreferenceUtils.putValue(
                    this@DevActivity,
                    "app_dev_url",
                    devModel.customUrl.value
                )
            }
            //保存dev
            PreferenceUtils.putValue(this@DevActivity, "app_dev_type", devModel.switchType.value)

            showToast("1s后关闭App，重启生效")

            //获取应用程序的启动Intent
            val mStartActivity =
                packageManager.getLaunchIntentForPackage(application.packageName)
            // API 31 and above require FLAG_IMMUTABLE or FLAG_MUTABLE.
            val pi = PendingIntent.getActivity(
                applicationContext,
                0, mStartActivity, PendingIntent.FLAG_IMMUTABLE
            )
            val am = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Schedules the launch intent one second ahead on wall-clock time; exiting right after
            // makes the app start fresh with the new settings.
            am[AlarmManager.RTC, System.currentTimeMillis() + 1000] = pi
            exitProcess(0)
        }

    }

}
