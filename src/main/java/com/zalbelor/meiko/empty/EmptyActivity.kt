/*
 * Shows an otherwise empty screen whose title comes from the router argument cuTitle; it loads no
 * data and uses no page view model.
 */
package com.zalbelor.meiko.empty

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalbelor.meiko.R
import com.zalbelor.meiko.databinding.AppActivityEmptyBinding
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.viewModel.BaseViewModel
import kotlin.jvm.JvmField

@Route(path = "/app/empty_activity")
class EmptyActivity : BaseViewActivity<AppActivityEmptyBinding>(R.layout.app_activity_empty) {
    /**
     * ARouter fills this from the cuTitle argument; it stays empty when no title is passed.
     */
    @Autowired
    @JvmField
    var cuTitle: String = ""
    override fun getPageViewModel(): BaseViewModel? = null

    override fun loadData() {

    }

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText(cuTitle)

    }
}
