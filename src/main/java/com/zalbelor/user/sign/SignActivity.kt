/*
 * Shows the daily sign-in screen. SignModel supplies the sign-in summary, which fills the header
 * texts and a four-column grid of day cells, while the shared login user supplies the coupon
 * balance. Tapping the main sign button or a cell's tvRepir view calls SignModel.sign: the button
 * calls it without an id, the cell with that cell's id. When SignModel emits advData, a confirm
 * popup offers a reward ad, and a finished ad is reported back through saveTaskStatus. All
 * observers, the grid setup and the click listeners are registered in createObserver.
 */
package com.zalbelor.user.sign

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lxj.xpopup.XPopup
import com.zalbelor.user.R
import com.zalbelor.user.bean.AdvData
import com.zalbelor.user.bean.SignData
import com.zalbelor.user.databinding.UserActivitySignBinding
import com.zalbelor.user.databinding.UserItemSignBinding
import com.alvotia.base.AppConstants
import com.alvotia.base.ad.RewardAdLoader
import com.alvotia.base.dialog.CustomPopup
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.ImageLoader
import com.alvotia.base.ui.views.click
import com.alvotia.base.viewModel.BaseViewModel
import app.reward.AppAdManager
import io.mtc.common.widget.ItemDecoration

@Route(path = "/user/user_sign")
class SignActivity : BaseViewActivity<UserActivitySignBinding>(R.layout.user_activity_sign) {

    override fun loadData(){

    }

    /**
     * The AndroidViewModelFactory builds SignModel with the Application.
     */
    val viewModel by viewModels<SignModel>{ ViewModelProvider.AndroidViewModelFactory.getInstance(application) }

  val adapter by lazy {
      object : BaseQuickAdapter<SignData, BaseDataBindingHolder<UserItemSignBinding>>( R.layout.user_item_sign) {
          override fun convert(holder: BaseDataBindingHolder<UserItemSignBinding>, item: SignData) {
              (holder.dataBinding as UserItemSignBinding).let {
                  it.item = item
                  // the last day uses the wide cell layout
                  if (holder.layoutPosition == data.size - 1) {
                      it.iv7.visibility = View.VISIBLE
                      it.tvTitle7.visibility = View.VISIBLE
                      it.tvCoin7.visibility = View.VISIBLE
                      // INVISIBLE, not GONE, keeps the normal views' space in the wide cell.
                      it.iv.visibility = View.INVISIBLE
                      it.tvTitle.visibility = View.INVISIBLE
                      it.tvCoin.visibility = View.INVISIBLE
                  } else {
                      it.iv7.visibility = View.GONE
                      it.tvTitle7.visibility = View.GONE
                      it.tvCoin7.visibility = View.GONE
                      it.iv.visibility = View.VISIBLE
                      it.tvTitle.visibility = View.VISIBLE
                      it.tvCoin.visibility = View.VISIBLE
                  }
              }
          }
      }
  }


    private var appAd: AppAdManager = AppAdManager.getInstance()

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("每日签到")
        getTitleView()?.setTextColor(AppConstants.getColor(R.color.white))
        if(getBackView() is ImageView){
            (getBackView() as ImageView).setImageResource(R.mipmap.base_icon_back_white)
        }
        mDataBinding.viewCoinGo.click {
            doIntent("/user/dk_history")
        }
    }

    override fun createObserver(){
        super.createObserver()
        viewModel.userSignInfo.observe(this){
            ImageLoader.loadImage(mDataBinding.ivAvatar,it.avatar)
            // Labels are rebuilt from the latest summary on each emission.
            mDataBinding.tvNextDay.text = "明日签到可获得"+it.tomorrow_sign_integral+"抵扣券"
            mDataBinding.tvSignHint.text = "已连续签到"+it.continuity_day+"天"
            mDataBinding.tvSign.text = if(it.today_is_sign){
                "今日已签到"
            }else{
                "立即签到"
            }
            // Replaces the whole grid contents with the day list from this summary.
            adapter.setList(it.data)
        }
        appViewModel.loginUser.observe(this){
            mDataBinding.tvIntegral.text = it.deduction.toString()
        }
        // With four columns, items 0 to 3 fill the first row. Items 4, 5 and 6 then fill the
        // second row as 1 + 1 + 2 columns.
        val layoutManager = GridLayoutManager(this,4)
        mDataBinding.recyclerView.layoutManager = layoutManager
        // the seventh day spans two columns
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                if(position == 6) {
                    return  2
                }
                return 1
            }
        }
        val itemAnimator = mDataBinding.recyclerView.itemAnimator
        // Turning off change animations makes cells redraw in place when setList updates them.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        mDataBinding.recyclerView.addItemDecoration(ItemDecoration(this,
            R.drawable.base_item_decoration_tran
        ))
        mDataBinding.recyclerView.adapter = adapter
        // Child clicks only fire for ids registered here, so the tvRepir check below depends on
        // this call.
        adapter.addChildClickViewIds(R.id.tvRepir)
        adapter.setOnItemChildClickListener { _, view, position ->
            if(view.id == R.id.tvRepir){
                val item = adapter.getItem(position) as SignData
                viewModel.sign(item.id)
            }
        }
        mDataBinding.tvSign.setOnClickListener {
            // Signs only when the summary is loaded and says today is unsigned. A null summary or
            // one already signed does nothing.
            if(viewModel.userSignInfo?.value?.today_is_sign == false) {
                viewModel.sign()
            }
        }
        // Each advData emission opens a new popup. The confirm text shows finished and total
        // views, for example 2/5.
        viewModel.advData.observe(this){advData->
            val activity = this@SignActivity
            (XPopup.Builder(this).asCustom(CustomPopup(this)) as CustomPopup).apply {
                this.setContent(advData.confirm_title)
                setCancelText("取消")
                setConfirmText("确定(${advData.view_finish_num}/${advData.view_count_num})")
                    .setCuListener(object : CustomPopup.CustomPopupListener {
                        override fun onConfirm(customPopup: CustomPopup) {
                            customPopup.dismiss()
                            activity.showAd(advData)
                        }
                        override fun onCancel(customPopup: CustomPopup) {
                            customPopup.dismiss()
                        }
                    })
            }.show()
        }
    }

    private fun showAd(advData: AdvData) {
        // adv_apply_id is passed as a string.
        RewardAdLoader().showRewardAd(this, appAd,advData.adv.adv_name_only,advData.adv.android_adv_only,"${advData.adv_apply_id}") {
            // The callback receives true only for a completed reward. Only then is the task status
            // saved; any other result shows a toast instead.
            if (it) {
                viewModel.saveTaskStatus(advData.adv_apply_id)
            } else {
                showToast(getString(R.string.task_see_user_more))
            }
        }
    }

    /**
     * Gives the base activity this screen's SignModel as its page view model.
     */
    override fun getPageViewModel(): BaseViewModel? {
        return viewModel
    }
}
