/*
 * Shows a daily task list: the view model's `resultData` fills a quick adapter and a header with
 * three optional text lines, and pull-to-refresh reloads it. Tapping an unfinished task asks the
 * view model to add it. The resulting `addTaskResult` is observed in `createObserver` and starts a
 * rewarded ad, and a successful view makes the view model save the task status. Scrolling past a
 * threshold switches the title bar from transparent with white text to white with dark text.
 * `AppAdManager` pause, resume and destroy are forwarded from the matching lifecycle callbacks.
 */
package com.zalbelor.meiko.day

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.tools.DoubleUtils
import com.zalbelor.meiko.R
import com.zalbelor.meiko.bean.AddTaskResult
import com.zalbelor.meiko.bean.DayBean
import com.zalbelor.meiko.databinding.AppActivityTaskTodayBinding
import com.zalbelor.meiko.databinding.AppItemTaskHeaderBinding
import com.alvotia.base.AppConstants
import com.alvotia.base.ad.RewardAdLoader
import com.alvotia.base.ui.ImageLoader
import com.alvotia.base.ui.BaseVmActivity
import app.reward.AppAdManager
import io.mtc.common.utils.DensityUtils

@Route(path = "/app/day_task")
class DayTaskActivity : BaseVmActivity<DayModel, AppActivityTaskTodayBinding>() {
    /**
     * Singleton taken in the init block; `onPause`, `onResume` and `onDestroy` forward to it
     * before calling super.
     */
    private var appAd: AppAdManager
    /**
     * Reset to zero each time a new add-task result arrives.
     */
    private var retryTime = 0
    lateinit var linearLayoutManager: LinearLayoutManager
    private var shareBean: AddTaskResult? = null
    private var toolbar: View? = null

    init {
        appAd = AppAdManager.getInstance()
    }

    val mAdapter: BaseQuickAdapter<DayBean, BaseViewHolder> by lazy {
        object :
            BaseQuickAdapter<DayBean, BaseViewHolder>(R.layout.app_item_day_task){
            /**
             * Each row shows title and button label, hides the description when it is empty, and
             * disables the button once `is_finish` is true, so finished tasks look inactive.
             */
            override fun convert(holder: BaseViewHolder, item: DayBean) {
                var buttonName = item.button_name
                holder.setText(R.id.tv_title, item.name)
                    .setText(R.id.tv_des, item.desc)
                    .setText(R.id.tv_sign,buttonName)
                    .setGone(R.id.tv_des, TextUtils.isEmpty(item.desc))
                    .setEnabled(R.id.tv_sign, !item.is_finish)
                    .setBackgroundResource(R.id.tv_sign,R.drawable.base_select_enable)

                ImageLoader.loadImage(holder.getView(R.id.iv), item.image)
            }

        }
    }


    var addAdView: View? = null
    /**
     * Inflated with no parent so `initWidget` can attach it as the adapter header; its three texts
     * are filled by the `resultData` observer.
     */
    private val headerBinding: AppItemTaskHeaderBinding by lazy {
        DataBindingUtil.inflate<AppItemTaskHeaderBinding>(
            layoutInflater,
            R.layout.app_item_task_header,
            null,
            false
        )
    }
    var isSign = false
    /**
     * When true, the next `onResume` reloads the tasks once and clears the flag.
     */
    var needRefresh = false
    /**
     * The view is stored because the add result comes back asynchronously through `addTaskResult`,
     * not as a return value.
     */
    private fun addDayTask(view: View?, taskId: String) {
        addAdView = view
        mViewModel.addDayTask(taskId)
    }

    private fun loadDayTask() {
        mViewModel.loadDayTask()
    }

    private fun lockAd(view: View?, item: AddTaskResult) {
        showAd(item)
    }

    /**
     * A loading dialog is shown first. The ad callback saves the status with the same
     * `day_task_apply_id` passed to the loader on success, and shows a toast otherwise.
     */
    private fun showAd(taskResult: AddTaskResult) {
        showLoading("广告加载中...")
        LogUtils.d("====" + taskResult.adv_key + "===" + taskResult.reward_ad_id)
        RewardAdLoader().showRewardAd(
            this,
            appAd,
            taskResult.adv_key,
            taskResult.reward_ad_id,
            taskResult.day_task_apply_id
        ) { success: Boolean ->
            if (success) {
                mViewModel.saveTaskStatus(taskResult.day_task_apply_id)
            } else {
                showToast("当前看广告人数过多，请稍后再看")
            }
        }
    }

    override fun createObserver() {
        // Each result replaces the whole list, stops the refresh spinner, and hides any header
        // line whose text is empty.
        mViewModel.resultData.observe(this, Observer {

            mAdapter.setNewInstance(it.list as MutableList<DayBean>?)
            mDataBinding.smartRefresh.isRefreshing = false
            headerBinding.tv1.text = it.text_one
            headerBinding.tv2.text = it.text_two
            headerBinding.tv3.text = it.text_three
            headerBinding.tv1.visibility = if (TextUtils.isEmpty(it.text_one)) View.GONE else
                View.VISIBLE
            headerBinding.tv2.visibility = if (TextUtils.isEmpty(it.text_two)) View.GONE else
                View.VISIBLE
            headerBinding.tv3.visibility = if (TextUtils.isEmpty(it.text_three)) View.GONE else
                View.VISIBLE
        })

        // Every add-task result goes straight to the rewarded ad flow.
        mViewModel.addTaskResult.observe(this, Observer
        {
            retryTime = 0
            lockAd(addAdView, it)
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.app_activity_task_today
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        linearLayoutManager=LinearLayoutManager(this)
        mDataBinding.recyclerView.layoutManager=linearLayoutManager
        setTitleText("每日任务")
        getTitleView()?.setTextColor(AppConstants.getColor(R.color.white))
        if (getBackView() is ImageView){
            (getBackView() as ImageView).setImageResource(R.mipmap.base_icon_back_white)
        }
        mDataBinding.recyclerView.adapter = mAdapter
        // Clicks are ignored when they come too fast after the previous one or when the task is
        // already finished; otherwise the task id is sent to the view model.
        mAdapter.setOnItemClickListener { _, view, position ->
            val bean = mAdapter.data[position]
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnItemClickListener
            }
            if (bean.is_finish) {
                return@setOnItemClickListener
            }
            addDayTask(
                view,
                bean.id
            )
        }
        toolbar=findViewById(R.id.base_title_bar)
        // The header is attached after the adapter is set on the RecyclerView.
        mAdapter.addHeaderView(headerBinding.root)
        mDataBinding.smartRefresh.setOnRefreshListener {
            loadDayTask()
        }
        mDataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Switch the toolbar to the solid style once the list has scrolled past the threshold
                val i = 80
                // The bar turns solid once the scroll offset exceeds 0.6 of 80dp, i.e. 48dp. At a
                // density of 3, 80dp is 240px, so the switch happens past 144px of scroll.
                if(Math.abs(getScrollHeight() *1.0f)/DensityUtils.dpToPx(i.toFloat())>0.6){
                    toolbar?.setBackgroundColor(resources.getColor(R.color.white))
                    getTitleView()?.setTextColor(AppConstants.getColor(R.color.color_333))
                    if (getBackView() is ImageView){
                        (getBackView() as ImageView).setImageResource(R.mipmap.base_icon_back_black)
                    }
                }else{
                    // Below the threshold the transparent bar, white title and white back icon
                    // from `initWidget` are restored.
                    toolbar?.setBackgroundColor(resources.getColor(android.R.color.transparent))
                    getTitleView()?.setTextColor(AppConstants.getColor(R.color.white))
                    if (getBackView() is ImageView){
                        (getBackView() as ImageView).setImageResource(R.mipmap.base_icon_back_white)
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

        })
    }

    /**
     * Estimates the scroll offset as the first visible position times that child's height, minus
     * its top. Example: position 2, height 300px and top -50 give 2*300+50 = 650px. It needs a
     * visible child, because the `!!` throws when `findViewByPosition` returns null.
     */
    fun getScrollHeight():Int{
        val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()

        val firstVisiableChildView = linearLayoutManager.findViewByPosition(
            firstVisibleItemPosition
        )
        var height = firstVisiableChildView!!.height
        return firstVisibleItemPosition*height - firstVisiableChildView.top
    }

    override fun onDestroy() {
        appAd.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        appAd.onPause()
        super.onPause()
    }

    override fun onResume() {
        appAd.onResume()
        super.onResume()
        // The flag is cleared before reloading so that later resumes do not reload again.
        if (needRefresh) {
            needRefresh = false
            loadDayTask()
        }
    }

    override fun loadData() {
    }


}
