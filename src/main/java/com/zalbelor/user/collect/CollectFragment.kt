/*
 * Hosts the collected-items screen: on first creation it adds a CollectListFragment for position 0
 * into containerView, and it drives the bottom edit bar. It shares CollectModel with that child,
 * because both use the activity's ViewModel store. Clicks on the bar write commands into the
 * model's LiveData for the child to carry out. The observers in loadData reflect the model's edit
 * mode and select-all state back onto the bar.
 */
package com.zalbelor.user.collect

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.zalbelor.user.R
import com.zalbelor.user.databinding.UserFragmentCollectBinding
import com.alvotia.base.ui.BaseViewFragment
import com.alvotia.base.ui.views.click
import com.alvotia.base.viewModel.BaseViewModel

class CollectFragment : BaseViewFragment<UserFragmentCollectBinding>(R.layout.user_fragment_collect) {
    var position = 0

    /**
     * Scoped to the activity, so the child list fragment gets this same CollectModel instance and
     * the two fragments talk only through its LiveData.
     */
    val collectModel: CollectModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.requireActivity().application)
    }
    override fun getFragmentViewModel(): BaseViewModel? = null

    override fun initWidget(savedInstanceState: Bundle?) {
        // When the child fragment manager restores the list fragment after recreation, this check
        // stops a second copy being added on top of it.
        if (childFragmentManager.findFragmentById(R.id.containerView) == null) {
            childFragmentManager
                .beginTransaction()
                .add(R.id.containerView, CollectListFragment.newInstance(0))
                .commitNow()
        }

        // 1 clears the current selection, 2 selects every item
        mViewBinding.selectAll.setOnClickListener {
            if (collectModel.statusSelectAll.value == true) {
                collectModel.actionSelectAll.value = 1
            } else {
                collectModel.actionSelectAll.value = 2
            }
        }

        mViewBinding.tvSure.click {
            // The list fragment acts only on the value 1 and resets the value to 0 once it has
            // read it.
            collectModel.actionSure.value = 1
        }
    }

    override fun createObserver() {


    }

    override fun lazyLoadData() {

    }

    override fun loadData() {
        collectModel.showEdt.observe(this) {
            // The bottom select/confirm bar is shown only while the shared edit-mode flag is true.
            mViewBinding.bottomView.isVisible = it
        }
        collectModel.statusSelectAll.observe(this) {
            if (it) {
                mViewBinding.ivChoose.setImageResource(R.drawable.base_ic_choose_task_y1)
            } else {
                mViewBinding.ivChoose.setImageResource(R.drawable.base_ic_choose_task_n)
            }
        }
    }


    companion object {
        fun newInstance() = CollectFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }


}
