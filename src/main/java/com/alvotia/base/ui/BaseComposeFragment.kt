/*
 * Base class for Compose fragments with no layout resource. initWidget is empty by default.
 * onViewCreated calls initWidget, then setBackView, then loadData, after super.
 */
package com.alvotia.base.ui

import android.os.Bundle
import android.view.View

abstract class BaseComposeFragment : AppBaseFragment() {
    @Override
    override fun getLayoutId(): Int {
        return 0
    }

    @Override
    public override fun initWidget(savedInstanceState: Bundle?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWidget(savedInstanceState)
        setBackView()
        loadData()
    }
}
