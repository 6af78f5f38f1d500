/*
 * Shows a goods category page whose tabs are the child categories fetched by PageModel, each tab
 * hosting a routed list fragment. Route extras fill the autowired fields, and the state layout's
 * refresh triggers the load. loadStatus switches between the loading, error and content views, and
 * childTypeBean builds the tab titles. getFragment and getNavigator then turn the same list into
 * pages and clickable titles, so both read the current childTypeBean value.
 */
package com.zalbelor.meiko.type

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.alvotia.base.R
import com.alvotia.base.databinding.BaseActivityTopNavBinding
import com.alvotia.base.ui.BaseVmTopNavActivity
import com.alvotia.base.ui.magic.BasePagerTitle
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

@Route(path = "/app/goods_type_list")
class PageTypeActivity : BaseVmTopNavActivity<PageModel>() {

    /**
     * ARouter fills these fields from the route extras of the same name.
     */
    @Autowired
    @JvmField
    var title: String? = ""

    @Autowired
    @JvmField
    var type: String = ""

    @Autowired
    @JvmField
    var childId: String = ""

    @Autowired
    @JvmField
    var label: Boolean = false

    /**
     * Built with the application factory, so PageModel gets the Application its constructor needs.
     */
    val pageModel: PageModel by viewModels { ViewModelProvider.AndroidViewModelFactory.getInstance(application) }

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText(title)
        LogUtils.e("pageType===page1====$type")
        super.initWidget(savedInstanceState)
        (mDataBinding as BaseActivityTopNavBinding).stateLayout.apply {
            setRetryIds(R.id.error_retry)
            // loadTypeBean is called only from this callback in this class; it passes false for
            // isFirst, so a retry keeps the earlier attempt count.
            onRefresh {
                pageModel.loadTypeBean(type, false, label, childId)
            }.showLoading()
        }
    }

    override fun createObserver() {
        pageModel.apply {
            loadStatus.observe(this@PageTypeActivity) {
                when (it) {
                    0 -> (mDataBinding as BaseActivityTopNavBinding).stateLayout.showLoading()
                    1 -> (mDataBinding as BaseActivityTopNavBinding).stateLayout.showError()
                    else -> (mDataBinding as BaseActivityTopNavBinding).stateLayout.showContent()
                }
            }
            childTypeBean.observe(this@PageTypeActivity) {
                // With no children, the page shows a single tab titled with the page title and
                // hides the indicator strip.
                if (it.isEmpty()) {
                    initTabLayout(arrayListOf(title.toString()))
                    (mDataBinding as BaseActivityTopNavBinding).magicIndicator.visibility =
                        View.GONE
                } else {
                    val s = ArrayList<String>()
                    it.forEach { item ->
                        s.add(item.name)
                    }
                    initTabLayout(s)
                    (mDataBinding as BaseActivityTopNavBinding).magicIndicator.visibility =
                        View.VISIBLE
                }


            }
        }
    }

    override fun getFragment(index: Int): Fragment {
        // Must match the titles built in createObserver: an empty or missing list means one tab,
        // and otherwise index selects the child at the same position.
        return pageModel.childTypeBean.value.let {
            if (it == null || it.isEmpty()) {
                ARouter.getInstance()
                    .build("/app/goods_type_list_fragment")
                    .with(Bundle().apply {
                        putInt("position", index)
                        // For a label page the single tab loads childId; otherwise it loads the
                        // activity's own type.
                        putString("type", if (label) childId else type)
                        putString("parentId", type)
                        putBoolean("label", label)
                    })
                    .navigation() as Fragment
            } else {
                val item = it[index]
                ARouter.getInstance()
                    .build("/app/goods_type_list_fragment")
                    .with(Bundle().apply {
                        putInt("position", index)
                        // Each child tab loads the child's id, while parentId stays the activity's
                        // type; for example, type 12 with child id 30 gives type 30 and parentId
                        // 12.
                        putString("type", item.id.toString())
                        putString("parentId", type)
                        putBoolean("label", label)
                    })
                    .navigation() as Fragment
            }
        }

    }

    override fun getNavigator(tList: MutableList<String>): IPagerNavigator {
        val activity = this
        return CommonNavigator(activity).also { commonNavigator ->
            commonNavigator.isAdjustMode = false
            commonNavigator.adapter = (object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return tList.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val appBasePagerTitle = BasePagerTitle(activity, tList[index])
                    // Clicking a title jumps the view pager to the tab at the same index.
                    appBasePagerTitle.setOnClickListener {
                        (activity.mDataBinding as BaseActivityTopNavBinding).viewpager.currentItem =
                            index
                    }
                    return appBasePagerTitle
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    // No indicator is drawn under the selected title.
                    return null
                }
            })
        }
    }
}
