/*
 * Shows the logged-in user's invitation images in a gallery-style banner and shares either a
 * captured image or a web link. initWidget connects the banner to a ShareAdapter and a click
 * handler, then asks the view model to load images. createObserver feeds the loaded list into the
 * adapter and records pageSize. Sharing an image picks the page view the adapter stored while
 * binding, renders it to a bitmap, compresses it off the main thread and hands it to the routed
 * ShareService.
 */
package com.zalbelor.user.share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.collection.ArrayMap
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.XPopup
import com.zalbelor.user.R
import com.zalbelor.user.databinding.UserActivityShareBinding
import com.youth.banner.listener.OnPageChangeListener
import com.alvotia.base.BaseApplication
import com.alvotia.base.dialog.ShareDialog
import com.alvotia.base.entity.ShareInfoBean
import com.alvotia.base.entity.UserInfo
import com.alvotia.base.router.provider.ShareService
import com.alvotia.base.ui.BaseVmActivity
import com.alvotia.base.utils.BitmapCompressor
import com.alvotia.base.viewModel.AppViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/user/share")
class ShareActivity : BaseVmActivity<ShareViewModel, UserActivityShareBinding>() {

    private lateinit var shareAdapter: ShareAdapter
    var id: String? = null
    /**
     * Position of the banner page last reported as selected; stays -1 until the first
     * onPageSelected call.
     */
    var selectPosition = -1

    override fun getLayoutId(): Int {
        return R.layout.user_activity_share
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("邀请好友")
        // Both reads assume a logged-in user is already present; a null loginUser value throws
        // here.
        id = getAppViewModel().loginUser.value!!.id
        val url = getAppViewModel().loginUser.value!!.share_info.url
        shareAdapter = ShareAdapter(null, id!!, url)
        mDataBinding!!.banner.setAdapter(shareAdapter)
            .addBannerLifecycleObserver(this)
        mDataBinding!!.banner.setBannerGalleryEffect(58, 14)
        mDataBinding!!.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                selectPosition = position
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Only type 1 takes the web-link path in showFirend; every other type captures the chosen
        // page as an image.
        mDataBinding!!.tvShare.setOnClickListener {
            if (shareAdapter.itemCount == 0) {
                return@setOnClickListener
            }
            (XPopup.Builder(this@ShareActivity)
                .asCustom(ShareDialog(this@ShareActivity) { type: Int ->
                    if (type == 1) {
                        showFirend()
                        return@ShareDialog
                    }
                    val shareType = if (type == 1) "weixin" else "weixin_friend"
                    // no page selected yet: fall back to the last page
                    val view: View? = if (selectPosition == -1) {
                        shareAdapter.map1[pageSize - 1]
                    } else {
                        shareAdapter.map1[selectPosition]
                    }
                    // The adapter stores a page view only once it has been bound, so a lookup such
                    // as key 2 for pageSize 3 can still return null.
                    if (view == null) {
                        showToast("请滑动选择图片")
                        return@ShareDialog
                    }
                    ShareInfoBean().type = type
                    // The capture runs on the main thread, before the coroutine starts, because
                    // the view is drawn directly into the bitmap.
                    val bitmap = captureView(view)
                    val shareService =
                        ARouter.getInstance().build("/start/share").navigation() as ShareService
                    val map = HashMap<String, Any>()
                    // Compression runs on the IO dispatcher, then onSuccess and onFailure run back
                    // on the lifecycle scope's dispatcher; runCatching turns any compression
                    // exception into the failure toast.
                    lifecycleScope.launch {
                        runCatching {
                            withContext(Dispatchers.IO) {
                                BitmapCompressor.compressToBytes(bitmap, 32)
                            }
                        }.onSuccess {
                            map["bitmap"] = it
                            shareService.shareImage(this@ShareActivity, shareType, map)
                        }.onFailure {
                            showToast("图片生成失败")
                        }
                    }
                }) as ShareDialog).show()
        }

        (mViewModel as ShareViewModel).loadShareImage()
    }

    var launch: Job? = null

    override fun onDestroy() {
        super.onDestroy()
        launch?.cancel()
    }

    /**
     * The view must already be laid out: a zero width or height makes createBitmap throw.
     */
    fun captureView(view: View?): Bitmap {
        val bitmap = Bitmap.createBitmap(view!!.width, view.height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        // RGB_565 has no alpha, so the white fill keeps transparent parts of the view from coming
        // out black.
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    override fun createObserver() {
        (mViewModel as ShareViewModel).qrShareBeanData.observe(this) {
            // Stored before the adapter refresh so that the share fallback can find the last page.
            pageSize = it.size
            shareAdapter.setDatas(it)
            shareAdapter.notifyDataSetChanged()
        }
    }

    fun getQRContent(url: String?, uid: String): String {
        // Decodes HTML entities in the stored link, for example "&amp;" becomes "&", before the
        // uid is appended.
        val urlStr = Html.fromHtml(url).toString()
        // For example "a/s" with uid "7" gives "a/s?p_uid=7", and "a/s?x=1" gives
        // "a/s?x=1&p_uid=7".
        return if (urlStr.contains("?")) "$urlStr&p_uid=$uid" else "$urlStr?p_uid=$uid"
    }

    override fun loadData() {}
    var pageSize = 0
    /**
     * Shares a web link instead of an image, building title, url, image and content from the
     * user's share_info and avatar.
     */
    fun showFirend() {
        val map: MutableMap<String, Any?> = ArrayMap()
        // Throws unless the application extends BaseApplication, because the login user is read
        // through its app view model provider.
        val baseApplication = application as? BaseApplication
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        val value: UserInfo? =
            baseApplication.getAppViewModelProvider().get(AppViewModel::class.java).loginUser.value
        val shareInfo: ShareInfoBean? = value?.share_info
        val title: String?
        val url: String?
        val content: String?
        if (shareInfo != null) {
            title = shareInfo.title
            url = shareInfo.url
            content = shareInfo.content
        } else {
            title = "邀请好友一起注册"
            url = "http://share.example/"
            content = "注册，注册，我要注册，谁到不要拦我"
        }
        map["title"] = title
        map["url"] = url
        map["image"] = value?.avatar
        map["content"] = content
        map["appName"] = AppUtils.getAppName()
        val shareService = ARouter.getInstance().build("/start/share")
            .navigation() as ShareService
        shareService.shareWeb(this, "weixin", map)
    }

}
