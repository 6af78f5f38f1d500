/*
 * Shows a two-column paged grid of goods whose query comes from router-injected fields. initWidget
 * injects position, type, parentId and label before base setup runs, so getParams and
 * getViewmodelKey see the routed values. The view model is stored under a key built from all four
 * fields, so each distinct list gets its own PageListModel. The layout manager gives loaded items
 * one span each and any later position the full row.
 */
package com.zalbelor.meiko.type

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.meiko.bean.HomeGoodBean
import com.zalbelor.meiko.home.HomeGoodsAdapter
import com.alvotia.base.ui.paging.BasePagingDataAdapter
import com.alvotia.base.ui.paging.BasePagingFragment
import kotlin.jvm.JvmField

@Route(path = "/app/goods_type_list_fragment")
class PageTypeFragment : BasePagingFragment<HomeGoodBean, PageListModel>() {


    /**
     * Created once on first access through AdapterProvider; getAdapter and the span lookup both
     * use this same instance.
     */
    val goodsAdapter: HomeGoodsAdapter by lazy(AdapterProvider)

    @Autowired
    @JvmField
    var position: Int = 0

    @Autowired
    @JvmField
    var type: String = ""

    @Autowired
    @JvmField
    var parentId: String = ""
    @Autowired
    @JvmField
    var label: Boolean = false


    override fun getManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Positions inside the loaded snapshot take one of two spans; any later
                    // position takes both. With 10 loaded items, position 9 gets 1 and position 10
                    // gets 2.
                    return if (position < goodsAdapter.snapshot().size)
                        1
                    else
                        2
                }
            }
        }
    }

    override fun getAdapter(): BasePagingDataAdapter<HomeGoodBean, *> {
        return goodsAdapter
    }

    override fun getViewmodelKey(): String {
        // Every routed field appears in the key, so two fragments differing in any of them never
        // share a PageListModel.
        return "position${position}=type=${type}==${parentId}==$label${PageTypeFragment::class.java.name}"
    }

    override fun getParams(): java.util.HashMap<String, Any>? {
        val params = HashMap<String, Any>()
        params["type"] = type.toString()
        params["parentId"] = parentId
        params["label"] = label
        return params
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        // Injection runs before super.initWidget so the routed values are already set when base
        // setup runs.
        ARouter.getInstance().inject(this)
        super.initWidget(savedInstanceState)
        LogUtils.e("pageType===page2====${type}====position==${position}")
    }

    override fun createOpenViewModel(): PageListModel {
        return ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(
            getViewmodelKey(), PageListModel::class.java
        )
    }

    private object AdapterProvider : () -> HomeGoodsAdapter {
        override fun invoke(): HomeGoodsAdapter {
            return HomeGoodsAdapter()
        }

    }
}
