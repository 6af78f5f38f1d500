/*
 * Shows one tab's paged product list, configured by the position and typeId that newInstance
 * stores in the arguments. initWidget copies those arguments into fields before the base setup
 * runs. position then keys this tab's own PtListModel, and typeId together with the
 * activity-scoped PtViewModel's category_id forms the request parameters. The fragment also
 * watches the shared actionInt and refreshes its adapter when the signal targets it. Tapping an
 * item opens the pintuan detail route with the product id.
 */
package com.zalbelor.meiko.tuan

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.luck.picture.lib.tools.DoubleUtils
import com.zalbelor.meiko.bean.ProductBean
import com.alvotia.base.ui.paging.BasePagingDataAdapter
import com.alvotia.base.ui.paging.BasePagingFragment

class PtListFragment : BasePagingFragment<ProductBean, PtListModel>() {


    var position: Int = 0
    var typeId: Int = 0

    private val ptAdapter by lazy { PtGoodsAdapter() }

    companion object {
        fun newInstance(index: Int, typeId: Int) =
            PtListFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", index)
                    putInt("typeId", typeId)
                }
            }
    }

    private val activityViewModel: PtViewModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.requireActivity().application)
    }


    override fun createObserver() {
        super.createObserver()
        activityViewModel.actionInt.observe(this) {
            // Actions for this page are sent as its position offset by 100
            val pos: Int = position + 100
            // Values aimed at other tabs are ignored; for example, the tab at position 2 refreshes
            // only when 102 arrives.
            if (it != null && it == pos) {
                ptAdapter.refresh()
            }
        }
    }


    override fun getAdapter(): BasePagingDataAdapter<ProductBean, *> = ptAdapter

    override fun getParams(): HashMap<String, Any>? {
        val map = HashMap<String, Any>()
        map["class_id"] = typeId
        // Throws if the activity's category_id has no value yet when the parameters are built.
        map["category_id"]=activityViewModel.category_id.value!!
        return map
    }

    override fun getViewmodelKey(): String {
        // Position 1 gives "1_" followed by the class name, so each tab position maps to its own
        // model instance.
        return "${position}_${PtListFragment::class.java.name}"
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        arguments?.let {
            position = it.getInt("position")
            typeId = it.getInt("typeId")
        }
        // The fields are filled before the base setup, so anything it reads from position or
        // typeId sees the passed values.
        super.initWidget(savedInstanceState)
    }

    override fun createOpenViewModel(): PtListModel {
        // The model is scoped to this fragment, and the per-position key picks which instance is
        // returned.
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application)).get(getViewmodelKey(), PtListModel::class.java)
    }

    override var mItemClickListener: ((View, Int) -> Unit)? = { v: View, position: Int ->
        if (!DoubleUtils.isFastDoubleClick()) {
            // The lambda's position parameter shadows the field. A snapshot entry can be null, and
            // the let skips navigation in that case.
            val item = ptAdapter.snapshot()[position]
            item?.let {
                doIntent("/goods/detail_pt", Bundle().apply {
                    putInt("goodId", item.id)
                })
            }
        }

    }
}
