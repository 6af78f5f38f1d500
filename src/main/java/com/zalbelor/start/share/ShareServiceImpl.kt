/*
 * Registered with ARouter under /start/share as the ShareService. Each share call first maps its
 * type through scene(). A null scene sends the content out through an ACTION_SEND chooser. Any
 * other scene builds a WXMediaMessage, which send() wraps in one request. Both share methods read
 * their content from the caller's map under fixed keys, and the class holds no fields between
 * calls.
 */
package com.zalbelor.start.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvotia.base.router.provider.ShareService
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import wechat.WechatApp
import java.io.File

/**
 * Hands a share to WeChat ("weixin": a chat, "weixin_friend": the moments) and any other type to
 * the system's share sheet. WeChat's answer is told in a toast.
 */
@Route(path = "/start/share")
class ShareServiceImpl : ShareService, IWXAPIEventHandler {

    override fun init(context: Context) {
    }

    override fun shareImage(activity: Activity, type: String, map: Map<String, Any?>) {
        // A missing "bitmap" entry, or one that is not a byte array, makes this cast throw before
        // either branch runs.
        val bytes = map["bitmap"] as ByteArray
        val scene = scene(type)
        if (scene == null) {
            // Every chooser share reuses this one cache path, so each call overwrites the previous
            // image.
            val file = File(activity.cacheDir, "share/share.jpg")
            file.parentFile?.mkdirs()
            file.writeBytes(bytes)
            // The authority must match a FileProvider declared for this package, with a path
            // covering the cache folder, or getUriForFile throws. The grant flag below lets the
            // chosen app read the content URI.
            val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
            val send = Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(send, "分享到"))
            return
        }
        send(WXMediaMessage(WXImageObject(bytes)), scene, "img")
    }

    override fun shareWeb(activity: Activity, type: String, map: Map<String, Any?>) {
        val url = map["url"] as String?
        val scene = scene(type)
        if (scene == null) {
            // Null parts are dropped before joining: content "A" and url "U" give "A\nU", and a
            // null url gives just "A".
            val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, map["title"] as String?)
                .putExtra(Intent.EXTRA_TEXT, listOfNotNull(map["content"] as String?, url).joinToString("\n"))
            activity.startActivity(Intent.createChooser(send, "分享到"))
            return
        }
        val message = WXMediaMessage(WXWebpageObject(url))
        message.title = map["title"] as String?
        message.description = map["content"] as String?
        send(message, scene, "web")
    }

    private fun scene(type: String): Int? = when (type) {
        "weixin" -> SendMessageToWX.Req.WXSceneSession
        "weixin_friend" -> SendMessageToWX.Req.WXSceneTimeline
        else -> null
    }

    private fun send(message: WXMediaMessage, scene: Int, kind: String) {
        val req = SendMessageToWX.Req()
        // The tag is the kind followed by the current time in milliseconds, so "web" at 123 gives
        // "web123".
        req.transaction = kind + System.currentTimeMillis()
        req.message = message
        req.scene = scene
        WechatApp.sendReq(req, this)
    }

    override fun onReq(req: BaseReq) {
    }

    /**
     * Only ERR_OK and ERR_USER_CANCEL get their own message; every other code falls through to the
     * failure toast.
     */
    override fun onResp(resp: BaseResp) {
        ToastUtils.showShort(
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> "分享成功"
                BaseResp.ErrCode.ERR_USER_CANCEL -> "分享已取消"
                else -> "分享失败"
            }
        )
    }
}
