/*
 * Provides a reusable list screen that ties a RecyclerView and a SmartRefreshLayout to a list view
 * model. initWidget looks up both views, installs the adapter and the refresh and load-more
 * listeners, then starts a refresh. Those listeners forward to the view model's refresh and
 * loadMore. createObserver wires the view model's live data back: fetched pages pass through
 * initLoadData, which replaces or appends adapter data and toggles load-more, and success flags
 * end the refresh or load-more animation. Subclasses supply the item layout and convertView, and
 * may override the open hooks for layout manager, divider, empty view, initial data and clicks.
 */
package com.alvotia.base.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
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

/**
 * 通用列表基类 VM
 **/
abstract class BaseVmListActivity<A, VM : BaseListViewModel<A>, T: ViewDataBinding> : BaseVmActivity<VM, T>(),
    OnItemClickListener,
    OnItemChildClickListener {
    /**
     * Cached adapter, built on the first getBaseAdapter call and reused after that, so the
     * observers and initWidget all work on the same instance.
     */
    private var baseQuickAdapter: BaseQuickAdapter<A, BaseDataBindingHolder<ViewDataBinding>>? = null

    lateinit var recyclerView: RecyclerView
    lateinit var smartRefreshView: SmartRefreshLayout
    override fun createObserver() {
        mViewModel.apply {
            refreshData.observe(this@BaseVmListActivity, { initLoadData(it, true) })
            loadMoreData.observe(this@BaseVmListActivity, { initLoadData(it, false) })
            // The empty layout is attached only once a refresh reports back, so before that an
            // empty list shows no empty view.
            refreshSuccess.observe(this@BaseVmListActivity, {
                getBaseAdapter()?.apply {
                    setEmptyView(getEmptyLayoutId())
                    headerWithEmptyEnable = true
                }
                // The observed flag is passed on as the success state of the finished refresh.
                smartRefreshView.finishRefresh(it)
            })
            loadMoreSuccess.observe(this@BaseVmListActivity, {
                smartRefreshView.finishLoadMore(it)
            })
            // A true value asks the view to start a refresh, which in turn calls onRefresh through
            // the listener set in initWidget.
            refreshing.observe(this@BaseVmListActivity, {
                if (it) {
                    smartRefreshView.autoRefresh()
                }
            })
        }
    }

    /**
     * 创建adapter
     */
    open fun getBaseAdapter(): BaseQuickAdapter<A, BaseDataBindingHolder<ViewDataBinding>>? {
        if (baseQuickAdapter == null) {
            baseQuickAdapter =
                object : BaseQuickAdapter<A, BaseDataBindingHolder<ViewDataBinding>>(getItemLayoutId(), getBaseData()) {
                    // The view type comes from getChildItemViewType only when
                    // isNeedGetItemViewType is overridden to return true; by default that hook
                    // returns the position itself.
                    override fun getDefItemViewType(position: Int): Int {
                        return if (isNeedGetItemViewType()) {
                            getChildItemViewType(position)
                        } else {
                            super.getDefItemViewType(position)
                        }
                    }
                    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: A) {
                        convertView(holder, item)
                    }
                }
            baseQuickAdapter?.apply {
                setOnItemClickListener(this@BaseVmListActivity)
                setOnItemChildClickListener(this@BaseVmListActivity)
                // Overrides must return a non-null array. The default empty array registers no
                // child ids, so onItemChildClick is not reached.
                addChildClickViewIds(*getChildClickViews()!!)
            }
        }
        return baseQuickAdapter
    }

    /**
     * 设置item 多布局 type
     */
    open fun isNeedGetItemViewType(): Boolean {
        return false
    }

    open fun getChildItemViewType(position: Int): Int = position

    /** 子控件点击
     *
     */
    open fun getChildClickViews(): IntArray? = intArrayOf()

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    /**
     * adapter 初始数据
     */
    open fun getBaseData(): MutableList<A>? {
        return null
    }

    /**
     *
     * 设置空布局  可以重写
     * 设置adapter 的empty 布局
     */
    open fun getEmptyLayoutId(): Int {
        return R.layout.base_view_empty
    }

    /**
     * 创建适配器convert
     * @param baseViewHolder BaseViewHolder
     * @param item A
     */
    abstract fun convertView(baseViewHolder: BaseDataBindingHolder<ViewDataBinding>, item: A)

    /**
     * 设置item布局ID
     * @return Int
     */
    abstract fun getItemLayoutId(): Int

    /**
     * 设置layoutManager 默认线性
     * @return LayoutManager
     */
    open fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this@BaseVmListActivity)
    }

    override fun getLayoutId(): Int {
        return R.layout.base_list_acticity
    }


    /**
     * For example, a refresh with 0 items turns load-more off, and a later refresh with 20 items
     * turns it back on as isEnableLoadMore allows. An empty load-more page only turns it off.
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
        smartRefreshView = findViewById(R.id.smartRefresh)
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = getLayoutManager()

        recyclerView.adapter = getBaseAdapter()
        getItemDecoration()?.let {
            recyclerView.addItemDecoration(it)
        }
        smartRefreshView.setEnableRefresh(isEnableRefresh())
        smartRefreshView.setEnableLoadMore(isEnableLoadMore())
        smartRefreshView.setOnRefreshListener {
            onRefresh()
        }
        smartRefreshView.setOnLoadMoreListener {
            onLoadMore()
        }

        // Starts the first refresh. Its results return through refreshData, which is observed in
        // createObserver.
        smartRefreshView.autoRefresh()
    }

    open fun isEnableRefresh(): Boolean {
        return true
    }

    /**
     * 是否可以加载更多
     */
    open fun isEnableLoadMore(): Boolean {
        return true
    }

    open fun onLoadMore() {
        mViewModel.loadMore()
    }

    open fun onRefresh() {
        mViewModel.refresh()
    }

    /**
     * 添加分割线
     */
    open fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }


    override fun createViewModel(): VM {
        // Reads the second type argument, VM, from the generic superclass of the concrete class.
        // This requires that class to extend BaseVmListActivity directly, with VM given as a plain
        // class type.
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[(javaClass.genericSuperclass!! as ParameterizedType).actualTypeArguments[1]!! as Class<VM>]
    }


    /**
     * Left empty, because loading is driven by autoRefresh in initWidget.
     */
    override fun loadData() {

    }
}
