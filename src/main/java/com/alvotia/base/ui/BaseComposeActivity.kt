/*
 * Base class for Compose activities, which have no layout resource, so the layout id is 0.
 * onCreate injects routed fields before super.onCreate, sets dark status-bar icons, then runs
 * initWidget and loadData. After that it links the page view model's loading and message LiveData
 * to the loading indicator and to short toasts.
 */
package com.alvotia.base.ui

import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.alvotia.base.viewModel.BaseViewModel

abstract class BaseComposeActivity : AppBaseActivity() {
    /**
     * Returning null skips all loading and toast observers for the page.
     */
    abstract fun getPageViewModel(): BaseViewModel?

    @Override
    override fun getLayoutId(): Int {
        return 0
    }

    @Override
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so routed values are filled before initWidget and loadData use
        // them.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        initWidget(savedInstanceState)
        loadData()
        val pageViewModel = getPageViewModel()
        pageViewModel?.let {
            it.showAppLoading.observe(this) { msg -> showLoading(msg) }
            it.hideAppLoading.observe(this) { hiddenLoading() }
            it.hintMsg.observe(
                this
            ) { String ->
                if (!TextUtils.isEmpty(String)) {
                    ToastUtils.showShort(String)
                }
            }
        }
    }
}
