/*
 * Shows a row of top tabs for one comment type, read from the "type" argument. Type 0 uses the
 * tabs all, reviewed and rejected, and any other type uses all, pending and replied. Each tab page
 * is a CommentListFragment built from the type and the tab index.
 */
package com.zalbelor.user.comment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zalbelor.user.R
import com.alvotia.base.AppConstants
import com.alvotia.base.databinding.BaseFragmentTopNavBinding
import com.alvotia.base.ui.BaseViewTopFragment
import com.alvotia.base.viewModel.BaseViewModel

class CommentFragment : BaseViewTopFragment() {

    override fun getFragmentViewModel(): BaseViewModel? {
        return null
    }

    override fun lazyLoadData() {

    }

    /**
     * Defaults to 0 when no arguments were supplied.
     */
    var type = 0

    override fun getFragment(index: Int): Fragment {
        return CommentListFragment.newInstance(type, index)
    }

    val type_0 = arrayListOf("全部", "已评价", "被驳回")
    val type_1 = arrayListOf("全部", "待回复", "已回复")

    override fun getTitleList(): List<String> {
        return if (type == 0) {
            type_0
        } else {
            type_1
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        if (arguments != null) {
            // Set before super.initWidget runs, so the base setup already sees the right type.
            type = arguments!!.getInt("type")
        }
        super.initWidget(savedInstanceState)
        (mViewBinding as BaseFragmentTopNavBinding).magicIndicator.setBackgroundColor(AppConstants.getColor(R.color.color_f5))
    }


    override fun createObserver() {
    }


    companion object {

        /**
         * Storing type in arguments lets it survive when the system recreates the fragment.
         */
        fun newInstance(type: Int): CommentFragment {
            val args = Bundle()

            args.putInt("type", type)

            val fragment = CommentFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
