/*
 * Settings screen that shows the logged-in user's profile and lets the user change the avatar,
 * nickname and WeChat binding, check for and install updates, cancel the account and open help,
 * policy and account pages. createObserver connects the shared appViewModel and eventViewModel and
 * the screen's SettingModel to the layout, so that user data, download progress and results, and
 * WeChat auth codes all reach the view through LiveData. initWidget binds a SettingActions
 * instance as the layout's click handler, and every button runs through one of its methods. Avatar
 * uploads, the update download and account cancellation all start in the view model, and their
 * results come back through the observers.
 */
package com.zalbelor.user.setup

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.DoubleUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.zalbelor.user.R
import com.zalbelor.user.databinding.UserActivitySettingBinding
import com.alvotia.base.bean.ConfigBean
import com.alvotia.base.bean.WxLogInEventBean
import com.alvotia.base.dialog.CustomPopup
import com.alvotia.base.picture.ImageEngineFactory
import com.alvotia.base.router.provider.UserService
import com.alvotia.base.ui.BaseVmActivity
import com.alvotia.base.utils.AppUpdateUtils
import com.alvotia.base.utils.ImageUploader
import wechat.WechatAuth
import config.UrlConfig

import java.io.File

/**
 * Registered with ARouter under this path, so other modules can open the screen by route string
 * without referring to the class.
 */
@Route(path = "/user/set_up")
class SettingActivity : BaseVmActivity<SettingModel, UserActivitySettingBinding>() {

    companion object {
        private const val TAG = "SettingActivity"
        private const val TYPE_AVATAR = 0
        private const val TYPE_COVER = 1

        /**
         * 启动 SettingActivity 页面
         */
        fun start(context: Context) {
            val intent = Intent(context, SettingActivity::class.java)
            context.startActivity(intent)
        }
    }
    /**
     * Which image the next pick is for; pickAvatar and pickCover set it before opening the picker.
     */
    private var mType = TYPE_AVATAR
    /**
     * 创建LiveData观察者
     */
    override fun createObserver() {
        // Each emission of the login user refreshes all four bound fields; the WeChat hint turns
        // the boolean into "bound" or "not bound" text.
        appViewModel.loginUser.observe(this) {
            mViewModel.avatar.value = it.avatar
            mViewModel.userName.value = it.nickname
            mViewModel.wxHintText.value = if (it.is_bind_wechat) "已绑定" else "未绑定"
            mViewModel.phone.value = it.phone
        }
        mViewModel.progress.observe(this) {
            // The progress value is cut to an Int, so for example 42.9 shows as 42.
            mDataBinding.loadPb.progress = it.toInt()
        }
        mViewModel.downSucc.observe(this) {
            mDataBinding.downloadLayout.visibility = View.GONE
            // The emitted value is the Uri of the downloaded package, which is passed straight to
            // the installer.
            AppUpdateUtils.installApkFromUri(this, it)
        }
        mViewModel.downFail.observe(this) {
            // Only a true emission hides the download panel; false leaves it as it is.
            if (it) {
                mDataBinding.downloadLayout.visibility = View.GONE
            }
        }
        // Once the view model reports a successful cancellation, the user info page is opened
        // through the UserService found at this route.
        mViewModel.cancelSucc.observe(this) {
            (ARouter.getInstance().build("/user/user_info_service").navigation() as UserService).openUserInfoPage()
        }
        eventViewModel.wxOAuthCode.observe(this) {
            if (it != null) {
                // Status 100 carries an auth code and 101 carries an error message; any other
                // status, including the reset value -1, is ignored.
                if (it.status == 100) {
                    showLoading("绑定中...")
                    // The shared event is reset to status -1 before binding, so a later
                    // re-delivery of the same value cannot bind twice; this assignment calls the
                    // observer again, but -1 matches neither branch.
                    eventViewModel.wxOAuthCode.value = WxLogInEventBean(-1, "", "")
                    mViewModel.bindWx(it.code)
                } else if (it.status == 101) {
                    hiddenLoading()
                    showToast(it.msg)
                }
            }
        }
    }

    fun showSelectPicture() {
        // Single-image gallery pick with a 1:1 crop, a circular dimmed overlay and no compression.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .isEnableCrop(true)
            .withAspectRatio(1, 1)
            .circleDimmedLayer(true)
            .setCircleStrokeWidth(6)
            .showCropGrid(false)
            .isCompress(false)
            .showCropFrame(false)
            .setCircleDimmedColor(Color.parseColor("#af000000"))
            .loadImageEngine(ImageEngineFactory.create())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // An empty result is ignored.
                    if (result.size > 0) {
                        val uploader = ImageUploader(this@SettingActivity)
                        val image = result[0]
                        val path = image.path
                        val cutPath = image.cutPath
                        // The cropped path is used when it is non-empty, otherwise the original
                        // path, and ImageUploader resolves it to a file path before the upload.
                        val colorPath =
                            uploader.getRealPath(Uri.parse(if (!TextUtils.isEmpty(cutPath)) cutPath else path))
                        mViewModel.updateAvatar(File(colorPath))
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * 初始化View
     */
    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("设置")
        // The layout calls the methods of this handler object; it is bound together with the view
        // model.
        mDataBinding.click = SettingActions()
        mDataBinding.model = mViewModel
        val versionName = AppUpdateUtils.getVersionName()
        LogUtils.e("version==$versionName")
        mDataBinding.viewAbout.viewVersion.setRightDesc(versionName)
        // Asks the model to load the cache state when the screen opens.
        mViewModel.loadCache()
    }

    /**
     * 数据请求方法
     */
    override fun loadData() {
    }

    /**
     * 返回布局资源id
     */
    override fun getLayoutId(): Int {
        return R.layout.user_activity_setting
    }

    /**
     * Called only from the confirm button of the cancellation dialog; the result comes back
     * through cancelSucc.
     */
    fun makeSure() {
        mViewModel.cancelAccount()
    }

    inner class SettingActions {
        /**
         * Counts taps on the version row for onVersionTapped; the count belongs to this handler
         * instance.
         */
        private var clickCount: Int = 0
        fun pickAvatar() {
            mType = TYPE_AVATAR
            showSelectPicture()
        }

        fun pickCover() {
            mType = TYPE_COVER
            showSelectPicture()
        }

        fun showLogoutDialog() {
            val dialog = XPopup.Builder(this@SettingActivity)
                .asCustom(CustomPopup(this@SettingActivity)) as CustomPopup
            dialog.setContent("注销账户会删除该用户的所有数据，请谨慎操作。\n请确认是否注销？")
                .setCancelText("取消")
                .setConfirmText("确认注销").setCuListener(object : CustomPopup.CustomPopupListener {
                    override fun onConfirm(customPopup: CustomPopup) {
                        // The dialog is dismissed before the cancellation request starts.
                        customPopup.dismiss()
                        makeSure()
                    }

                    override fun onCancel(customPopup: CustomPopup) {
                        customPopup.dismiss()
                    }

                })
            dialog.show()
        }

        fun showCustomerService() {
            // isFastDoubleClick is true for a tap that comes too soon after the previous one, so
            // quick repeated taps do not stack dialogs or pages.
            if (DoubleUtils.isFastDoubleClick()) return
            val dialog = XPopup.Builder(this@SettingActivity)
                .asCustom(CustomPopup(this@SettingActivity)) as CustomPopup
            dialog.setContent("客服QQ:123456789").setCancelText("取消")
                .setConfirmText("复制QQ").setCuListener(object : CustomPopup.CustomPopupListener {
                    override fun onConfirm(customPopup: CustomPopup) {
                        customPopup.dismiss()
                        // On confirm, the number shown in the dialog is copied to the clipboard.
                        ClipboardUtils.copyText("123456789")
                        showToast("复制成功")
                    }

                    override fun onCancel(customPopup: CustomPopup) {
                        customPopup.dismiss()
                    }

                })
            dialog.show()
        }

        fun checkForUpdate() {
            if (DoubleUtils.isFastDoubleClick()) return
            // With no config loaded yet, the tap does nothing and shows no message.
            val configBean = appViewModel.configBean.value ?: return
            val versionCode = configBean.versionCode
            // When the installed version is already at least the configured versionCode, only the
            // "latest version" toast is shown.
            if (AppUpdateUtils.isVersionAtLeast(versionCode)) {
                showToast("已是最新版本")
                return
            }
            val updatePackageDes = configBean.update_package_des
            val content = StringBuilder()
            // The update notes are joined with a newline between items and none at the end, so
            // ["a","b"] becomes "a\nb" and an empty list gives "".
            for (i in updatePackageDes.indices) {
                content.append(updatePackageDes[i])
                if (i < updatePackageDes.size - 1) {
                    content.append("\n")
                }
            }
            // The dialog's result is passed to onUpdateConfirm, which decides whether to download.
            AppUpdateUtils.showUpdateDialog(
                this@SettingActivity,
                true,
                configBean.versionName,
                content.toString()
            ) { view1: View?, result: Any? ->
                onUpdateConfirm(configBean, this@SettingActivity, view1, result)
            }
        }

        fun clearCache2() {
            mViewModel.clearCache()
            // The success toast appears right after the call, whatever clearCache does.
            showToast("清除成功")
        }

        fun onVersionTapped() {
            // This hidden entry works only when isTest is true; a null value ends the tap at once.
            val isTest = appViewModel.isTest.value ?: return
            if (isTest) {
                // Starting from 0, the first six taps raise the count to 6; the seventh passes the
                // > 5 check, opens the dev page and resets the count to 0.
                if (getClickCount() > 5) {
                    doIntent("/start/dev")
                    setClickCount(0)
                } else {
                    setClickCount(getClickCount() + 1)
                }
            }
        }

        fun openPrivacyPolicy() {
            if (DoubleUtils.isFastDoubleClick()) return
            val bundle = Bundle()
            // The privacy policy, user agreement and help center all open the same HTML route,
            // each with its own "url" extra.
            bundle.putString("url", UrlConfig.getPrivacyPolicyUrl())
            doIntent("/app/html", bundle)
        }

        fun openUserAgreement() {
            if (DoubleUtils.isFastDoubleClick()) return
            val bundle = Bundle()
            bundle.putString("url", UrlConfig.getUserAgreementUrl())
            doIntent("/app/html", bundle)
        }

        fun openUserInfoService() {
            if (DoubleUtils.isFastDoubleClick()) return
            val service = ARouter.getInstance().build("/user/user_info_service").navigation()
            (service as UserService).openUserInfoPage()
        }

        fun openHelpCenter() {
            if (DoubleUtils.isFastDoubleClick()) return
            val bundle = Bundle()
            bundle.putString("url", UrlConfig.getHelpUrl())
            doIntent("/app/html", bundle)
        }

        fun openUserAuth() {
            if (DoubleUtils.isFastDoubleClick()) return
            doIntent("/user/user_auth")
        }

        /**
         * 打开绑定银行卡页面
         */
        fun openBankManager() {
            if (DoubleUtils.isFastDoubleClick()) return
            doIntent("/user/bank_manager")
        }

        /**
         * 打开更换昵称弹窗
         */
        fun editNickName() {
            if (DoubleUtils.isFastDoubleClick()) return
            // The user may be null; the popup then opens with a null nickname instead of the
            // current one.
            val user = appViewModel.loginUser.value
            XPopup.Builder(this@SettingActivity)
                .asCustom(
                    InputTextPopup(
                        this@SettingActivity,
                        user?.nickname
                    ) { popup: CenterPopupView, text: String ->
                        popup.dismiss()
                        // The popup is dismissed first, then the entered text is sent for the
                        // update.
                        mViewModel.updateNickName(text)
                    })
                .show()
        }
        fun bindWeChat() {
            // Without a logged-in user the tap does nothing; when WeChat is already bound, only a
            // toast is shown.
            val user = appViewModel.loginUser.value ?: return
            if (user.is_bind_wechat) {
                showToast("已绑定")
                return
            }
            // The loading indicator stays up until the auth code observer replaces or hides it.
            showLoading("授权中...")
            WechatAuth.sendAuthRequest()
        }

        fun probeDoubleClickS() {
            DoubleUtils.isFastDoubleClick()
        }

        /**
         * Read and written by onVersionTapped through these accessors.
         */
        fun getClickCount(): Int {
            return clickCount
        }

        fun reservedActionG() {}
        fun reservedActionP() {}
        fun reservedActionO() {}
        fun reservedActionR() {}
        fun probeDoubleClickK() {
            DoubleUtils.isFastDoubleClick()
        }

        fun setClickCount(clickCount: Int) {
            this.clickCount = clickCount
        }

        /**
         * 更新弹窗回调：结果为 0 时不处理，否则开始下载安装包
         */
        private fun onUpdateConfirm(
            configBean: ConfigBean,
            activity: SettingActivity,
            view: View?,
            result: Any?,
        ) {
            // The check is against the Int 0, so a null result is not 0 and still goes on to the
            // download.
            if (result == 0) {
                return
            }
            val androidApkUrl = configBean.androidApkUrl
            // A null or empty URL shows the invalid-address toast; otherwise the download starts
            // and the progress panel is shown, and the downSucc and downFail observers hide it
            // again.
            if (!TextUtils.isEmpty(androidApkUrl)) {
                activity.mViewModel.downLoad(androidApkUrl)
                activity.mDataBinding.downloadLayout.visibility = View.VISIBLE
            } else {
                activity.showToast("下载地址无效")
            }
        }

    }

}
