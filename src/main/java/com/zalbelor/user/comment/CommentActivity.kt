/*
 * Hosts two CommentFragment pages, for type 0 and type 1, in a ViewPager with two separate tab
 * views above it. Tapping a tab only sets the pager's current item. The page-change listener then
 * calls selectPosition, which restyles both tabs. As a result, the tab look follows the pager on
 * every page change, whether it came from a swipe or a tap. No view model is used, and loadData
 * does nothing.
 */
package com.zalbelor.user.comment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalbelor.user.R
import com.zalbelor.user.databinding.UserActivityCommonManagerBinding
import com.alvotia.base.AppConstants
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.adapter.AdapterViewPager
import com.alvotia.base.viewModel.BaseViewModel

@Route(path = "/user/comment_manager")
class CommentActivity : BaseViewActivity<UserActivityCommonManagerBinding>(R.layout.user_activity_common_manager) {
    override fun getPageViewModel(): BaseViewModel? {
        return null
    }

    override fun loadData() {
    }


    override fun initWidget(savedInstanceState: Bundle?) {
        val fragments = ArrayList<Fragment>()
        fragments.add(CommentFragment.newInstance(0))
        fragments.add(CommentFragment.newInstance(1))
        // Both adapter titles are empty strings; the visible tab labels are leftTab1 and
        // rightTab2.
        val tabs =
            arrayListOf<String>("", "")
        mDataBinding.viewPager.adapter =
            AdapterViewPager(supportFragmentManager, fragments, tabs)

        mDataBinding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // ViewPager does not report the initial page here, so the tabs keep their layout
            // styling until the first page change.
            override fun onPageSelected(position: Int) {
                selectPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }


        })

        // The tabs only move the pager; restyling happens through onPageSelected.
        mDataBinding.leftTab1.setOnClickListener {
            mDataBinding.viewPager.currentItem = 0
        }
        mDataBinding.rightTab2.setOnClickListener {
            mDataBinding.viewPager.currentItem = 1
        }
    }

    /**
     * Index 0 highlights the left tab (white text, select drawable) and dims the right one; any
     * other index does the reverse, so only two pages are styled.
     */
    fun selectPosition(index: Int) {
        if (index == 0) {
            mDataBinding.leftTab1.setTextColor(
                AppConstants.getColor(
                    R.color.white
                )
            )
            mDataBinding.leftTab1.setBackgroundResource(R.drawable.user_left_tab_select)
            mDataBinding.rightTab2.setTextColor(
                AppConstants.getColor(
                    R.color.colorPrimary
                )
            )
            mDataBinding.rightTab2.setBackgroundResource(R.drawable.user_right_tab_unselect)
        } else {
            mDataBinding.leftTab1.setTextColor(
                AppConstants.getColor(
                    R.color.colorPrimary
                )
            )
            mDataBinding.leftTab1.setBackgroundResource(R.drawable.user_left_tab_unselect)
            mDataBinding.rightTab2.setTextColor(
                AppConstants.getColor(
                    R.color.colorWhite
                )
            )
            mDataBinding.rightTab2.setBackgroundResource(R.drawable.user_right_tab_select)
        }
    }
}
