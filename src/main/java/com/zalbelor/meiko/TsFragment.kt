/*
 * A fragment that inflates app_fragment_ts through its base class and adds no behaviour, since it
 * supplies no view model and leaves every lifecycle hook empty.
 */
package com.zalbelor.meiko

import android.os.Bundle

import com.zalbelor.meiko.databinding.AppFragmentTsBinding
import com.alvotia.base.ui.BaseViewFragment
import com.alvotia.base.viewModel.BaseViewModel

class TsFragment : BaseViewFragment<AppFragmentTsBinding>(R.layout.app_fragment_ts) {
    override fun getFragmentViewModel(): BaseViewModel? {
        return null
    }

    override fun initWidget(savedInstanceState: Bundle?) {

    }

    override fun lazyLoadData() {
    }

    override fun createObserver() {
    }

    override fun loadData() {
    }

}
