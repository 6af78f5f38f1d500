/*
 * Shows a store's qualification image on a titled page reached through the
 * "/goods/store_certification" route. The image field is filled from the "image" extra by the
 * generated injector, and initWidget hands it to Coil for ivImage. The page has no view model, and
 * loadData does nothing.
 */
package com.zalbelor.goods.store

import android.os.Bundle
import coil.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalbelor.goods.R
import com.zalbelor.goods.databinding.GoodActivityStoreCertificationBinding
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.viewModel.BaseViewModel
import kotlin.jvm.JvmField

@Route(path = "/goods/store_certification")
class CertificationActivity :BaseViewActivity<GoodActivityStoreCertificationBinding>(R.layout.good_activity_store_certification){

    @JvmField
    @Autowired
    var image = ""

    /**
     * No view model is supplied for this page.
     */
    override fun getPageViewModel(): BaseViewModel? {
        return null
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("企业资质")

        mDataBinding.ivImage.load(image)

    }

    override fun loadData() {


    }
}
