/*
 * Compose activity with no view model and empty setup and load steps.
 */
package com.zalbelor.start

import android.os.Bundle
import com.alvotia.base.ui.BaseComposeActivity
import com.alvotia.base.viewModel.BaseViewModel

class TestActivity : BaseComposeActivity() {
    override fun getPageViewModel(): BaseViewModel? {
        return null
    }

    override fun initWidget(savedInstanceState: Bundle?) {

    }

    override fun loadData() {
    }


}
