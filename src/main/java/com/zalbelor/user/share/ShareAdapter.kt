/*
 * Binds each image URL into an inflated invitation card that shows the invite code, a hint and a
 * QR code. While binding, it records each card's root view under its position in map, and the
 * share activity reads that through map1 to capture the selected card. The QR bitmap is generated
 * once from cqUrl and reused everywhere.
 */
package com.zalbelor.user.share

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.zalbelor.user.R
import com.uuzuche.lib_zxing.activity.CodeUtils
import com.youth.banner.adapter.BannerAdapter
import com.alvotia.base.glide.GlideImageLoader

class ShareAdapter : BannerAdapter<String, BaseViewHolder> {

    constructor(mDatas: List<String>?, id: String, cqUrl: String) : super(mDatas) {
        this.id = id
        this.cqUrl = cqUrl
    }

    /**
     * Each rebind overwrites the entry for its position, so the map holds the most recently bound
     * view for each position.
     */
    var map: MutableMap<Int, View> = HashMap()
    var id: String
    val cqUrl: String

    /**
     * Returns the same map instance, not a copy.
     */
    val map1: MutableMap<Int, View>
        get() = map

    override fun onBindView(
        holder: BaseViewHolder,
        data: String,
        position: Int,
        size: Int
    ) {
        GlideImageLoader.loadUrl(data, holder.getView<ImageView>(R.id.iv_image))
        holder.setText(R.id.tv_title, "邀请码：$id")
        holder.setText(
            R.id.tv_hint,
            "长按识别二维码\n邀请您加入${AppUtils.getAppName()}"
        )
        map[position] = holder.itemView

        // Generated on the first bind only, at 280 by 280, and then shared by all cards and the
        // popup.
        if (mBitmap == null)
            mBitmap = CodeUtils
                .createImage(cqUrl, 280, 280, null)
        holder.getView<ImageView>(R.id.qrImage) //二维码
            .setImageBitmap(mBitmap)
        // Tapping a card opens a centered popup that shows the same QR bitmap in a larger image
        // view.
        holder.getView<View>(R.id.rootView).setOnClickListener { v: View ->
            val popupView = object : CenterPopupView(v.context) {
                override fun getImplLayoutId(): Int {
                    return R.layout.user_item_big_image
                }

                override fun onCreate() {
                    super.onCreate()
                    val imageView = findViewById<ImageView>(R.id.bigImage)
                    imageView.setImageBitmap(mBitmap)
                }
            }
            XPopup.Builder(v.context)
                .asCustom(popupView).show()
        }
    }

    var mBitmap: Bitmap? = null

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflated with no parent, so the layout's own root params are dropped and MATCH_PARENT
        // params are set explicitly.
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.user_item_share_img, null)
        inflate.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BaseViewHolder(inflate)
    }

}
