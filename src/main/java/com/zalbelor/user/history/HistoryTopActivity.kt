/*
 * Shows the browsing-history screen on the base top-nav activity, with one tab whose page is a
 * HistoryFragment built for its position.
 */
package com.zalbelor.user.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvotia.base.databinding.BaseActivityTopNavBinding
import com.alvotia.base.ui.BaseViewTopNavActivity
import com.alvotia.base.viewModel.BaseViewModel

@Route(path = "/user/user_history")
class HistoryTopActivity : BaseViewTopNavActivity() {
    override fun getFragment(position: Int): Fragment {
        return HistoryFragment.newInstance(position)
    }

    override fun getPageViewModel(): BaseViewModel? = null
    override fun getTitleList(): MutableList<String> {
        return arrayListOf("商品")
    }

    /**
     * The title is set before the base setup runs.
     */
    override fun initWidget(state: Bundle?) {
        setTitleText("足迹")
        super.initWidget(state)
        (mDataBinding as BaseActivityTopNavBinding).magicIndicator.visibility = View.GONE
    }

}
