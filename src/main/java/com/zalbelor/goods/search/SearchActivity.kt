/*
 * Shows a paged list of goods that match a typed keyword and opens the detail page of the tapped
 * item. The keyboard's send or Enter action and the search button both call doSomeThings. It
 * rejects an empty key, then collects the flow from SearchModel.loadData into the adapter. The
 * routed flag isPingGoods picks the paging source the model builds and also the detail route a
 * click opens. The model is handed to the data binding in initWidget, and searchKey is only read
 * here.
 */
package com.zalbelor.goods.search

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.tools.DoubleUtils
import com.zalbelor.goods.R
import com.zalbelor.goods.databinding.GoodActivitySearchBinding
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.views.click
import com.alvotia.base.viewModel.BaseViewModel
import io.mtc.common.widget.ItemDecoration
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@Route(path = "/goods/search_goods")
class SearchActivity : BaseViewActivity<GoodActivitySearchBinding>(R.layout.good_activity_search) {

    @JvmField
    @Autowired
    var isPingGoods: Boolean = false

    /**
     * The factory is needed because SearchModel takes the Application in its constructor.
     */
    val model: SearchModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.application)
    }

    val adapter: SearchAdapter by lazy {
        SearchAdapter().apply {
            mItemClickListener = { view, position ->
                //防止在多个页面的每个页面上快速点击导致页面的多次跳转
                if (!DoubleUtils.isFastDoubleClick()) {
                    // peek reads the loaded item at the position without starting a page load; if
                    // it is null, the click does nothing.
                    peek(position)?.also {
                        if (isPingGoods) {
                            doIntent("/goods/detail_pt", Bundle().apply {
                                putInt("goodId", it.id)
                            })
                        } else {
                            doIntent("/goods/detail", Bundle().apply {
                                putInt("goodId", it.id)
                            })
                        }

                        // Closing the search screen after navigating means Back from the detail
                        // page skips it.
                        finish()
                    }

                }
            }
        }
    }

    private fun doSomeThings() {
        // A null or empty key only shows a toast and starts no request.
        if (model.searchKey.value.isNullOrEmpty()) {
            showToast("请输入要搜索的关键字")
            return
        }
        // Each search starts a new collector in lifecycleScope, so it stops when the activity is
        // destroyed; submitData suspends while the pages are shown.
        lifecycleScope.launch {
            model.loadData(model.searchKey.value, isPingGoods).collect { pageData ->
                adapter.submitData(pageData)
            }
        }
    }

    override fun loadData() {

    }

    override fun initWidget(savedInstanceState: Bundle?) {
        mDataBinding.recyclerView.addItemDecoration(
            ItemDecoration(
                this,
                R.drawable.base_item_decoration
            )
        )
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = adapter
        mDataBinding.model = model

        // Returning true consumes the action so the editor does not handle it too; any other
        // action falls through with false.
        mDataBinding.tvSearch1.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                doSomeThings()
                true
            } else {
                false
            }
        }

        mDataBinding.tvSearch.click {
            doSomeThings()
        }
    }

    override fun getPageViewModel(): BaseViewModel? {
        return null
    }
}
