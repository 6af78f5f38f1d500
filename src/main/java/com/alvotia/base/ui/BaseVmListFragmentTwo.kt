/*
 * Base list fragment that connects a list view model to a SmartRefreshLayout and a
 * BaseQuickAdapter that is built on first use. initWidget finds the refresh layout and
 * RecyclerView in base_list_fragment, installs the adapter, and routes pull gestures to onRefresh
 * and onLoadMore, which forward to the view model. createObserver watches the view model's
 * LiveData: refreshData replaces the items, loadMoreData appends to them, and the success events
 * end the matching refresh or load-more animation. The view model class is read by reflection from
 * the subclass's second type argument, and the first page is requested in lazyLoadData.
 */
package com.alvotia.base.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.alvotia.base.R
import com.alvotia.base.viewModel.BaseListViewModel
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import java.lang.reflect.ParameterizedType

abstract class BaseVmListFragmentTwo<A, VM : BaseListViewModel<A>, T : ViewDataBinding> :
    BaseVmFragment<VM, T>(), OnItemClickListener, OnItemChildClickListener {

    open var baseQuickAdapter: BaseQuickAdapter<A, BaseViewHolder>? = null

    /**
     * Initial items handed to the adapter when it is built; null starts it with no data.
     */
    open fun getBaseData(): MutableList<A>? {
        return null
    }

    lateinit var smartRefreshView: SmartRefreshLayout

    lateinit var recyclerView: RecyclerView

    override fun createObserver() {
        //刷新数据成功数据
        mViewModal.refreshData.observe(this, {
            initLoadData(it, true)
        })

        mViewModal.loadMoreData.observe(this, {
            initLoadData(it, false)
        })

        //刷新成功事件
        mViewModal.refreshSuccess.observe(this, {
            // The empty view is attached only after a refresh finishes, so a placeholder appears
            // for an empty result but not before the first load; headerWithEmptyEnable keeps
            // headers visible alongside it.
            getBaseAdapter()?.apply {
                setEmptyView(getEmptyLayoutId())
                headerWithEmptyEnable = true
            }
            // The Boolean from the view model tells the layout whether the refresh succeeded.
            smartRefreshView.finishRefresh(it)
        })

        //加载更多成功事件
        mViewModal.loadMoreSuccess.observe(this, {
            smartRefreshView.finishLoadMore(it)
        })

        mViewModal.refreshing.observe(this, {
            if (it) {
                // autoRefresh plays the header animation and fires the refresh listener set in
                // initWidget, which reaches onRefresh.
                smartRefreshView.autoRefresh()
            }
        })

    }

    open fun onRefresh() {
        mViewModal.refresh()
    }

    open fun onLoadMore() {
        mViewModal.loadMore()
    }

    /**
     * A refresh with 0 items turns load-more off, and one with 10 items restores
     * isEnableLoadMore(); an empty load-more page turns it off, while a non-empty page leaves the
     * setting as it is.
     */
    open fun initLoadData(dat: MutableList<A>, isFreshData: Boolean) {
        if (isFreshData) {
            getBaseAdapter()?.setNewInstance(dat)
            if (dat.size == 0) {
                smartRefreshView.setEnableLoadMore(false)
            } else {
                smartRefreshView.setEnableLoadMore(isEnableLoadMore())
            }
        } else {
            getBaseAdapter()?.addData(dat)
            if (dat.size == 0) {
                smartRefreshView.setEnableLoadMore(false)
            }
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        // The fragment's view must exist and contain these ids, or the !! throws.
        smartRefreshView = view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh)!!
        recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = getLayoutManager()
        // This first call builds the adapter and registers its listeners.
        recyclerView.adapter = getBaseAdapter()
        getItemDecoration()?.let { recyclerView.addItemDecoration(it) }
        smartRefreshView.setEnableRefresh(isEnableRefresh())
        smartRefreshView.setEnableLoadMore(isEnableLoadMore())
        smartRefreshView.setOnRefreshListener {
            onRefresh()
        }
        smartRefreshView.setOnLoadMoreListener {
            onLoadMore()
        }
    }

    override fun lazyLoadData() {
        // The first page is fetched through the same refresh path as a pull-to-refresh.
        onRefresh()
    }

    override fun loadData() {

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun getLayoutId(): Int {
        return R.layout.base_list_fragment
    }

    override fun createViewModel(): VM {
        val factory = ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        // Index 1 is VM, so a subclass must directly extend this class with concrete type
        // arguments; for example, Foo : BaseVmListFragmentTwo<Item, ItemVm, B> resolves ItemVm.
        val tp = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]

        // Passing this as the owner scopes the view model to this fragment.
        return ViewModelProvider(this, factory).get(tp as Class<VM>)
    }

    abstract fun getItemLayoutId(): Int

    abstract fun convertView(baseViewHolder: BaseViewHolder, item: A)

    //添加子布局点击事件
    open fun getChildClickViews(): IntArray? = intArrayOf()

    open fun isEnableLoadMore(): Boolean = true

    open fun isEnableRefresh(): Boolean = true

    /**
     * The adapter is created once and cached in baseQuickAdapter; convert delegates to
     * convertView, and getChildClickViews must not return null because of the !!.
     */
    open fun getBaseAdapter(): BaseQuickAdapter<A, BaseViewHolder>? {
        if (baseQuickAdapter == null) {
            baseQuickAdapter = object : BaseQuickAdapter<A, BaseViewHolder>(getItemLayoutId(), getBaseData()) {
                override fun convert(holder: BaseViewHolder, item: A) {
                    convertView(holder, item)
                }
            }
            baseQuickAdapter!!.apply {
                setOnItemClickListener(this@BaseVmListFragmentTwo)
                setOnItemChildClickListener(this@BaseVmListFragmentTwo)
                addChildClickViewIds(*getChildClickViews()!!)
            }
        }
        return baseQuickAdapter
    }

    open fun getEmptyLayoutId(): Int {
        return R.layout.base_view_empty
    }

    open fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }

    open fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

}
