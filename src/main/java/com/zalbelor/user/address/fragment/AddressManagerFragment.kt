/*
 * Shows the address list as a Compose screen and handles its user actions. The fragment shares an
 * activity-scoped AddressModel with the screen and passes it an AddressActions object. Those
 * actions open the add/edit destination, close the activity, or, when needSelect is true, return a
 * tapped address before finishing.
 */
package com.zalbelor.user.address.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.zalbelor.user.R
import com.zalbelor.user.UserViewModelFactory
import com.zalbelor.user.address.AddressModel
import com.zalbelor.user.address.view.AddressManagerScreen
import com.alvotia.base.BaseApplication
import com.alvotia.base.bean.AddressBean
import com.alvotia.base.ui.BaseComposeFragment
import com.alvotia.base.viewModel.EventViewModel

class AddressManagerFragment : BaseComposeFragment() {
    /**
     * Scoped to the activity, so any fragment of the same activity that asks for AddressModel this
     * way gets this same instance.
     */
    val viewModel: AddressModel by activityViewModels { 
        UserViewModelFactory(requireActivity().application)
    }
    override fun loadData() {
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                AddressManagerScreen(AddressActions(), viewModel)
            }
        }
    }
    
    /**
     * Inner, so each action can reach this fragment's navigation, activity and viewModel.
     */
    inner class AddressActions {
        fun navigateToAdd() { 
            nav()?.navigate(R.id.action_addressManagerFragment_to_addFragment)
        }
        fun navigateToEdit(address: AddressBean) { 
            // Uses the same action as navigateToAdd and differs only by the serialized address
            // under the key "data".
            nav()?.navigate(R.id.action_addressManagerFragment_to_addFragment, Bundle().apply { putSerializable("data", address) })
        }
        fun closePage() { requireActivity().finish() }
        fun onAddressClick(address: AddressBean) { 
            // Comparing with true makes a null needSelect count as not selecting, so the tap opens
            // the editor.
            if (viewModel.needSelect.value == true) {
                // In selection mode the picked address is handed back through the app-wide event model
                address.setClick(true)
                (requireActivity().application as BaseApplication).getAppViewModelProvider()
                    .get(EventViewModel::class.java).selectAddressBean.value = address
                requireActivity().finish()
            } else {
                navigateToEdit(address)
            }
        }
        fun onEmptyAction() {}
    }
}
