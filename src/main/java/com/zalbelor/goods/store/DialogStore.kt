/*
 * Bottom popup that shows a store's details from the StoreDetailInfo it is built with. onCreate
 * binds the inflated layout, then fills the title, the praise ratio, three service scores, and the
 * company name, city and qualification amount. Each score is shown twice, as a progress bar and as
 * text. Tapping the qualification row closes the popup and opens the certification page, passing
 * the business license under "image", the key that page's injector reads.
 */
package com.zalbelor.goods.store

import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zalbelor.goods.R
import com.zalbelor.goods.bean.StoreDetailInfo
import com.zalbelor.goods.databinding.GoodsDailogStoreDetailViewBinding
import com.alvotia.base.ui.views.click
import com.alvotia.base.utils.DoubleUtil

class DialogStore(context: Context, val storeInfo: StoreDetailInfo) : BottomPopupView(context) {
    var dataViewBinding: GoodsDailogStoreDetailViewBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.goods_dailog_store_detail_view
    }

    override fun getPopupHeight(): Int {
        // Height is 70% of the screen height, e.g. 2000 gives 1400 pixels.
        return (XPopupUtils.getScreenHeight(context) * .7).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // If bind yields null, the safe call below skips all setup and the popup shows its bare
        // layout.
        dataViewBinding = DataBindingUtil.bind(popupImplView)
        dataViewBinding?.apply {
            tvTitle.text = "商家介绍"
            // For example, praise_ratio 98 reads as 店铺好评率98%.
            tvScore.text = "店铺好评率${storeInfo.praise_ratio}%"
            ivExit.setOnClickListener {
                dismiss()
            }
            // Each score and 20.0 go through DoubleUtil.mul, and toInt truncates the result toward
            // zero for the bar.
            progress1.progress= DoubleUtil.mul(storeInfo.server_info.v1, 20.0).toInt()
            progress2.progress= DoubleUtil.mul(storeInfo.server_info.v2, 20.0).toInt()
            progress3.progress= DoubleUtil.mul(storeInfo.server_info.v3, 20.0).toInt()

            // The text shows the raw score, not the scaled bar value.
            tvScore1.text = storeInfo.server_info.v1.toString()
            tvScore2.text = storeInfo.server_info.v2.toString()
            tvScore3.text = storeInfo.server_info.v3.toString()

            tvCompanyName.setRightDesc(storeInfo.store_company_name)
            tvAddress.setRightDesc(storeInfo.location_city)
            tvZhizi.setRightDesc(storeInfo.qualifications_money)
            tvQyZhizi.click {
                // The popup is dismissed before navigating, so it does not stay open behind the
                // new page.
                dismiss()
                ARouter.getInstance().build("/goods/store_certification")
                    .with(Bundle().apply {
                        // Changing this key breaks the certification page, which reads exactly
                        // "image".
                        putString("image",storeInfo.business_license)
                    })
                    .navigation()
            }
        }
    }

}
