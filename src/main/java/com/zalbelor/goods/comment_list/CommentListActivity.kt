/*
 * Shows a product's comment summary: overall score, good-rate percentage and a row of tag chips.
 * It takes the product id from the launching intent, stores it in the shared CommentModel and asks
 * the model to load; the commentData observer then fills the header and the chip list. Tapping a
 * chip writes its name to selectName, which the chip adapter reads for styling and
 * CommentListFragment observes to reload comments.
 */
package com.zalbelor.goods.comment_list

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.zalbelor.goods.R
import com.zalbelor.goods.bean.Label
import com.zalbelor.goods.databinding.GoodsActivityCommentListBinding
import com.zalbelor.goods.databinding.GoodsItemAttrTagBinding
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.viewModel.BaseViewModel
import kotlin.jvm.JvmField

/*
商品评价列表
 */
@Route(path = "/goods/goods_comment_list")
class CommentListActivity : BaseViewActivity<GoodsActivityCommentListBinding>(R.layout.goods_activity_comment_list){


    /**
     * The injector class reads the int extra "goodId" into this field; it stays 0 when the extra
     * is absent.
     */
    @Autowired
    @JvmField
    var goodId: Int = 0

    /**
     * Scoped to this activity, so CommentListFragment, using activityViewModels, gets this same
     * model instance.
     */
    val mViewModel: CommentModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }
    val adapter:  BaseQuickAdapter<Label,BaseDataBindingHolder<GoodsItemAttrTagBinding>> by lazy {
        CommentTagAdapter(this,R.layout.goods_item_comment_tag)
    }
    override fun initWidget(savedInstanceState: Bundle?) {
        LogUtils.e("goodID===${goodId}")
        setTitleText("评价")
        // goodsId is set before loading so the fragment's loadRefresh guard, which skips while the
        // id is 0, sees the real id.
        mViewModel.goodsId.value  =  goodId
        mViewModel.loadData(goodId)
        mDataBinding.appHomeHeader.recyclerView.layoutManager = FlexboxLayoutManager(this) //设置RecyclerView 的LayoutManager
        (mDataBinding.appHomeHeader.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        mDataBinding.appHomeHeader.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _,view,position ->
            val label : Label = adapter.getItem(position) as Label
            // Tapping the already selected chip returns early, so selectName is not rewritten and
            // no reload fires.
            if(label.name == mViewModel.selectName.value) return@setOnItemClickListener
            mViewModel.selectName.value = label.name
            // A full refresh is needed because both the old and the new chip change style, and
            // CommentTagAdapter reads selectName only while binding.
            this.adapter.notifyDataSetChanged()
        }
    }

    /**
     * 界面分发数据和状态的观察者
     */
    override fun createObserver() {
        super.createObserver()
        mViewModel.commentData.observe(this) {
            adapter.setList(it.label)
            mDataBinding.appHomeHeader.ratingBar.rating  =  it.score.toFloat()
            // The score text is shown as received while the rating bar gets it as a float;
            // good_rate gets a percent sign, so 95 shows as "95%".
            mDataBinding.appHomeHeader.tvScore.text = it.score
            mDataBinding.appHomeHeader.tvScore1.text = "${it.good_rate}%"
        }

    }


    /**
     * Left empty because loading already starts in initWidget.
     */
    override fun loadData() {
    }

    override fun getPageViewModel(): BaseViewModel? {
       return null
    }



}
