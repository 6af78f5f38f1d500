/*
 * Shows a pull-to-refresh, load-more list by linking a RecyclerView and a SmartRefreshLayout to a
 * list view model. initWidget finds both views, sets the layout manager, decoration and adapter,
 * and hooks pull and swipe gestures to onRefresh and onLoadMore, which ask the view model for
 * data. createObserver applies the view model's LiveData results: a refreshed page replaces the
 * adapter's items, a loaded page is appended, and the success flags finish the matching spinner.
 * Subclasses supply the item layout and convertView, and may override the empty view, layout
 * manager, decoration, view types and click handling.
 */
package com.alvotia.base.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.alvotia.base.R
import com.alvotia.base.viewModel.BaseListViewModel
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * BaseListFragment，适用于列表加载
 * 继承至[BaseVmFragment]，简化获取ViewModel
 * 可用于简单列表加载
 */
abstract class BaseVmListFragment<A, VM : BaseListViewModel<A>, T : ViewDataBinding> : BaseVmFragment<VM, T>(),
    OnItemClickListener, OnItemChildClickListener {

    /**
     * 列表
     */
    lateinit var recyclerView: RecyclerView

    /**
     * 刷新
     */
    lateinit var smartRefreshView: SmartRefreshLayout

    /**
     * Cached adapter, null until getBaseAdapter first builds it; every later call returns this
     * same instance.
     */
    private var baseQuickAdapter: BaseQuickAdapter<A, BaseDataBindingHolder<ViewDataBinding>>? = null

    override fun createObserver() {
        mViewModal.refreshData.observe(this, {
            initLoadData(it, true)
        })
        mViewModal.loadMoreData.observe(this, {
            initLoadData(it, false)
        })
        // The empty view is attached only once a refresh result arrives, so it does not show
        // before the first load finishes.
        mViewModal.refreshSuccess.observe(this, { success ->
            getBaseAdapter()?.apply {
                setEmptyView(getEmptyLayoutId())
                headerWithEmptyEnable = true
            }
            smartRefreshView.finishRefresh(success)
        })
        mViewModal.loadMoreSuccess.observe(this, { success ->
            smartRefreshView.finishLoadMore(success)
        })
        // autoRefresh shows the header spinner and fires the refresh listener, so a true value
        // leads to onRefresh and another view model refresh.
        mViewModal.refreshing.observe(this, {
            if (it) {
                smartRefreshView.autoRefresh()
            }
        })
    }

    open fun getEmptyLayoutId(): Int = R.layout.base_view_empty // 空页面样式，如果有需要，可以自行修改

    override fun getLayoutId(): Int = R.layout.base_list_fragment
    open fun isEnableRefresh(): Boolean = true // 默认有下拉刷新

    open fun isEnableLoadMore(): Boolean = true // 默认有上拉加载更多
    override fun loadData() {

    }

    open fun getChildClickViews(): IntArray? = intArrayOf()
    override fun initWidget(savedInstanceState: Bundle?) {
        // Both lookups use !!, so the fragment view must exist and must contain the smartRefresh
        // and recyclerView ids, including in any layout a subclass returns from getLayoutId.
        smartRefreshView = view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh)!!
        recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = getLayoutManager()
        recyclerView.adapter = getBaseAdapter()
        getItemDecoration()?.let {
            recyclerView.addItemDecoration(it)
        }
        smartRefreshView.setEnableRefresh(isEnableRefresh())
        smartRefreshView.setEnableLoadMore(isEnableLoadMore())
        // 下拉刷新
        smartRefreshView.setOnRefreshListener {
            onRefresh()
        }
        // 上拉加载
        smartRefreshView.setOnLoadMoreListener {
            onLoadMore()
        }
    }


    /**
     * @desc: 延迟加载
     */
    override fun lazyLoadData() {
        onRefresh()
    }

    /**
     * 创建ItemDecoration
     */
    open fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    /**
     * 获取布局管理器，可以继承修改
     */
    open fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }

    open fun onRefresh() {
        mViewModal.refresh()
    }

    open fun onLoadMore() {
        mViewModal.loadMore()
    }

    /**
     * An empty refresh disables load-more, and a refresh with 5 items restores it to
     * isEnableLoadMore(). An empty appended page marks the end of the list, and only a later
     * non-empty refresh turns load-more back on.
     */
    open fun initLoadData(dat: MutableList<A>, isFreshData: Boolean) {
        if (isFreshData) {
            getBaseAdapter()?.let {
                it.setNewInstance(dat)
            }
            if (dat.size == 0) {
                smartRefreshView.setEnableLoadMore(false)
            } else {
                smartRefreshView.setEnableLoadMore(isEnableLoadMore())
            }
        } else {
            getBaseAdapter()?.let {
                it.addData(dat)
            }
            if (dat.size == 0) { // 没有数据了
                smartRefreshView.setEnableLoadMore(false)
            }
        }
    }

    /**
     * 获取基础数据，这里是空的
     */
    open fun getBaseData(): MutableList<A>? =
        null


    abstract fun getItemLayoutId(): Int // item的布局

    abstract fun convertView(
        baseViewHolder: BaseDataBindingHolder<ViewDataBinding>,
        item: A
    ) // 显示View

    /**
     * 创建Adapter，如果需要使用默认的，不用复写
     */
    open fun getBaseAdapter(): BaseQuickAdapter<A, BaseDataBindingHolder<ViewDataBinding>>? {
        baseQuickAdapter?.let {
            return it
        }
        // The initial items come from getBaseData, which is null unless overridden.
        val baseAdapter = object : BaseQuickAdapter<A, BaseDataBindingHolder<ViewDataBinding>>(getItemLayoutId(), getBaseData()) {
            override fun getDefItemViewType(position: Int): Int {
                // With multi-type enabled, the default getChildItemViewType returns the position,
                // so every row gets its own view type unless a subclass overrides it.
                if (isNeedGetItemViewType()) {
                    return getChildItemViewType(position)
                }
                return super.getDefItemViewType(position)
            }

            override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: A) {
                convertView(holder, item)
            }
        }
        baseQuickAdapter = baseAdapter
        baseAdapter.setOnItemClickListener(this)
        baseAdapter.setOnItemChildClickListener(this)
        // getChildClickViews must not return null or !! throws. The default empty array registers
        // no ids, so onItemChildClick fires only for the ids a subclass returns.
        baseAdapter.addChildClickViewIds(*getChildClickViews()!!)
        return baseAdapter
    }


    // 如果需要多布局加载，可以把这个方法进行初始化
    open fun isNeedGetItemViewType(): Boolean {
        return false
    }

    open fun getChildItemViewType(position: Int): Int {
        return position
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    /**
     * @desc: 按照父类的第二个泛型参数创建ViewModel
     */
    override fun createViewModel(): VM {
        // The provider is scoped to this fragment, so the view model lives only as long as the
        // fragment, and it is created through the application-based factory.
        val instance = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application))
        // The cast works only when the concrete class extends this one directly with concrete
        // arguments. For example, X : BaseVmListFragment<Item, ItemVm, Binding> yields [Item,
        // ItemVm, Binding], and index 1 picks ItemVm.
        val type = javaClass.genericSuperclass as ParameterizedType
        val arguments: Array<Type> = type.actualTypeArguments
        return instance[arguments[1] as Class<ViewModel>] as VM
    }
}
