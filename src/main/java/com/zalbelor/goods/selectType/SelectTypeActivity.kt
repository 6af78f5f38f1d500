/*
 * Shows a tree of goods types. The user ticks types, and a toolbar button gathers the ticked ones.
 * The ViewModel loads the classes, and the observer pushes each emitted list into the adapter.
 * Tapping a row flips its selection and copies the new state down two levels of children. Its
 * parent and grandparent are then marked selected only when all their children are, and the whole
 * list is redrawn. The confirm button joins the names of the selected nodes in the adapter's list
 * with commas and logs the result.
 */
package com.zalbelor.goods.selectType

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.goods.R
import com.zalbelor.goods.bean.FirstNode
import com.zalbelor.goods.databinding.GoodsActivitySelectTypeBinding
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.views.click
import com.alvotia.base.viewModel.BaseViewModel

@Route(path = "/goods/select_goods_type")
class SelectTypeActivity : BaseViewActivity<GoodsActivitySelectTypeBinding>(R.layout.goods_activity_select_type) {

    val nodeAdapter : SelectTypeAdapter by lazy { SelectTypeAdapter()  }
    val viewModel: SelectTypeModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.application)
    }

    /**
     * Null when the layout has no view with this id, and the safe calls below then do nothing.
     */
    val tvRight: TextView? by lazy { findViewById<View>(R.id.tool_tvOther) as TextView? }

    override fun createObserver() {
        super.createObserver()
        // Each emission replaces the whole list shown by the adapter.
        viewModel.goodClasses.observe(this){
            nodeAdapter.setList(it)
        }
    }

    override fun getPageViewModel(): BaseViewModel = viewModel

    override fun loadData() {
        
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("选择商品类型")
        tvRight?.visibility = View.VISIBLE
        tvRight?.text = "确定"
        tvRight?.click {
            val strBuilder = StringBuilder()
            // Only nodes in the adapter's data list are checked, and each must be a FirstNode or
            // the cast throws.
            for (node in nodeAdapter.data) {
                node as FirstNode
                if (node.isSelect == true)
                {
                    strBuilder.append(node.name)
                    strBuilder.append(",")
                }
            }
            // drop the trailing separator; nothing to report when no node is selected
            if (strBuilder.isNotEmpty()) {
                // Selecting "A" and "B" builds "A,B,", which is logged as "A,B".
                LogUtils.e(strBuilder.toString().subSequence(0,strBuilder.toString().length -1))
            }
        }
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = nodeAdapter
        nodeAdapter.setOnItemClickListener { adapter, view, position ->
            val thisItem = nodeAdapter.getItem(position) as FirstNode
            // Children and grandchildren take the new state. Nodes three or more levels below are
            // not changed.
            thisItem.isSelect = thisItem.isSelect.not()
            thisItem.children?.forEach {
                it.isSelect = thisItem.isSelect
                it.children?.forEach {
                    it.isSelect = thisItem.isSelect
                }
            }

            // A pid of 0 is treated as top level, so there is no parent to update.
            if(thisItem.pid != 0){
                for (bean in nodeAdapter.data) {
                    bean as FirstNode
                    // The parent is found by id among the adapter's data, so a parent missing from
                    // that list is not updated.
                    if(bean.id == thisItem.pid){
                      // For example, with children A selected and B not, the parent stays
                      // unselected; selecting B as well makes it selected.
                      var childIsAllChecked = true

                        bean.children?.forEach {
                            if (it.isSelect == false) {
                                childIsAllChecked = false
                                // This only ends the current lambda call and the loop goes on, but
                                // once the flag is false it stays false.
                                return@forEach
                            }
                        }

                        bean.isSelect = childIsAllChecked

                        // Repeats the parent check one level higher. No ancestor above the
                        // grandparent is updated.
                        if(bean.pid != 0){
                            for (bean2 in nodeAdapter.data) {
                                bean2 as FirstNode
                                if(bean2.id == bean.pid){
                                    var childIsAllChecked2 = true
                                    bean2.children?.forEach {
                                        if (it.isSelect== false) {
                                            childIsAllChecked2 = false
                                            return@forEach
                                        }
                                    }
                                    // The grandparent counts as selected only when none of its
                                    // children is unselected.
                                    bean2.isSelect = childIsAllChecked2
                                }
                            }
                        }

                    }

                }
            }

            // A full redraw is needed because the tapped row, its descendants and its ancestors
            // may all have changed.
            nodeAdapter.notifyDataSetChanged()
        }

    }
}
