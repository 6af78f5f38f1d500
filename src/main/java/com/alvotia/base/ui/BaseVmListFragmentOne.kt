/*
 * A base fragment that shows a view model's list in a RecyclerView wrapped by a
 * SmartRefreshLayout. initWidget finds both views, attaches the adapter and wires pull-to-refresh
 * and load-more to the view model. createObserver routes the view model's LiveData so that
 * refreshed data replaces the rows, load-more data appends to them, and the success flags close
 * the refresh layout's spinners. Subclasses supply the row layout and the binding of each item,
 * and the view model class is read by reflection from the type arguments.
 */
package com.alvotia.base.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.alvotia.base.R
import com.alvotia.base.viewModel.BaseListViewModelOne
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseVmListFragmentOne<A, VM : BaseListViewModelOne<A>, T : ViewDataBinding> :
    BaseVmFragment<VM, T>(), OnItemClickListener, OnItemChildClickListener {

    /**
     * Cached adapter. It is built on the first getBaseAdapter call so that initWidget and
     * initLoadData use the same instance.
     */
    private var baseQuickAdapter: BaseQuickAdapter<A, BaseDataBindingHolder<ViewDataBinding>>? =
        null

    lateinit var smartRefreshView: SmartRefreshLayout
    lateinit var recyclerView: RecyclerView

    override fun createObserver() {
        mViewModal.refreshData.observe(this, {
            initLoadData(it, true)
        })
        mViewModal.loadMoreData.observe(this, {
            initLoadData(it, false)
        })
        // The boolean from the view model is passed on as the success result of the matching
        // finish call.
        mViewModal.refreshSuccess.observe(this, {
            smartRefreshView.finishRefresh(it)
        })
        mViewModal.loadMoreSuccess.observe(this, {
            smartRefreshView.finishLoadMore(it)
        })
        // Only true starts a refresh; false is ignored and does not stop one already running.
        mViewModal.refreshing.observe(this, {
            if (it) {
                smartRefreshView.autoRefresh()
            }
        })
    }

    open fun isEnableRefresh(): Boolean {
        return true
    }

    open fun isEnableLoadMore(): Boolean {
        return false
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        // The layout must contain both ids. The !! throws if the view is not created yet or an id
        // is missing.
        smartRefreshView = view?.findViewById(R.id.smartRefresh)!!
        recyclerView = view?.findViewById(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = getBaseAdapter()
        getItemDecoration()?.let { recyclerView.addItemDecoration(it) }
        smartRefreshView.setOnRefreshListener { onRefresh() }
        smartRefreshView.setOnLoadMoreListener { onLoadMore() }
        // Refresh is on and load-more is off unless a subclass overrides the two flags.
        smartRefreshView.setEnableRefresh(isEnableRefresh())
        smartRefreshView.setEnableLoadMore(isEnableLoadMore())
    }

    open fun initLoadData(dat: MutableList<A>, isFreshData: Boolean) {
        if (isFreshData) {
            // setNewInstance makes the passed list the adapter's data, so a refresh drops the
            // earlier rows.
            getBaseAdapter()?.setNewInstance(dat)
        } else {
            // Appends after the existing rows for paging.
            dat.let { getBaseAdapter()?.addData(it) }
        }
    }

    //刷新
    open fun onRefresh() {
        mViewModal.refresh()
    }

    //加载更多
    open fun onLoadMore() {
        mViewModal.loadMore()
    }

    //适配器
    open fun getBaseAdapter(): BaseQuickAdapter<A, BaseDataBindingHolder<ViewDataBinding>>? {
        // Listeners and child click ids are registered once, when the adapter is first built.
        if (baseQuickAdapter == null) {
            baseQuickAdapter =
                object : BaseQuickAdapter<A, BaseDataBindingHolder<ViewDataBinding>>(getItemLayoutId()) {
                    override fun convert(
                        holder: BaseDataBindingHolder<ViewDataBinding>,
                        item: A
                    ) {
                        convertView(holder, item)
                    }

                }
            baseQuickAdapter?.setOnItemClickListener(this)
            baseQuickAdapter?.setOnItemChildClickListener(this)
            // The default empty array registers no child ids, so onItemChildClick fires only for
            // ids that a subclass returns.
            getChildClickViews()?.let { baseQuickAdapter?.addChildClickViewIds(*it) }
        }
        return baseQuickAdapter
    }

    override fun loadData() {

    }

    /**
     * The first load takes the same path as pull-to-refresh.
     */
    override fun lazyLoadData() {
        onRefresh()
    }

    override fun getLayoutId(): Int = R.layout.base_list_fragment

    //layoutManager
    fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }

    /**
     * This takes the second type argument of the direct superclass. For Foo :
     * BaseVmListFragmentOne<Item, FooVm, FooBinding> it yields FooVm. The casts fail unless the
     * concrete fragment extends this class directly with concrete type arguments.
     */
    override fun createViewModel(): VM {
        val mGC: Type? = javaClass.getGenericSuperclass()
        val finalNeedClass = ((mGC as ParameterizedType).actualTypeArguments.get(1)) as Class<VM>
        return ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(finalNeedClass)

    }

    //获取分割线
    open fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    //适配item
    abstract fun getItemLayoutId(): Int

    //回调
    abstract fun convertView(baseViewHolder: BaseDataBindingHolder<ViewDataBinding>, item: A)

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    //子view添加点击事件
    open fun getChildClickViews(): IntArray? {
        return intArrayOf()
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
    }
}
