/*
 * A tabbed top-nav screen titled 我的收藏 with one tab, 商品, backed by CollectFragment and
 * CollectModel. The toolbar's right-hand text flips CollectModel.showEdt when tapped. An observer
 * on showEdt then switches the label between 管理 and 完成, so the click handler only changes the flag
 * and never the text.
 */
package com.zalbelor.user.collect

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalbelor.user.R
import com.alvotia.base.databinding.BaseActivityTopNavBinding
import com.alvotia.base.ui.BaseViewTopNavActivity
import com.alvotia.base.viewModel.BaseViewModel

@Route(path = "/user/collect_manager")
class CollectActivityManager : BaseViewTopNavActivity() {
    override fun getTitleList(): List<String> {
            return arrayListOf(
                "商品"
            )
        }
    override fun getPageViewModel(): BaseViewModel? = collectModel
    val collectModel by viewModels<CollectModel>() {
        ViewModelProvider.AndroidViewModelFactory.getInstance(
            application
        )
    }

    val rightOther by lazy { findViewById<TextView>(R.id.tool_tvOther)!! }
    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("我的收藏")
        super.initWidget(savedInstanceState)
        (mDataBinding as BaseActivityTopNavBinding).magicIndicator.visibility = View.GONE
        rightOther.visibility = View.VISIBLE
        rightOther.text = "管理"
        rightOther.setOnClickListener {
            // showEdt must already hold a non-null value before the first tap, or the !! throws.
            collectModel.showEdt.value = !collectModel.showEdt.value!!
        }
    }

    override fun createObserver() {
        super.createObserver()
        collectModel.showEdt.observe(this) {
            rightOther.text = if (it) "完成" else "管理"
        }
    }

    /**
     * Every index gets a new CollectFragment, which fits the single title.
     */
    override fun getFragment(index: Int): Fragment {
        return CollectFragment.newInstance()
    }
}
