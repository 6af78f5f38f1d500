/*
 * Hosts a Compose code-verification screen whose buttons act through a view model shared with the
 * host activity. The screen calls the inner actions object to send or check the code or to finish
 * the activity, and loadData watches the model's verification flag to move on to new-password
 * entry.
 */
package com.zalbelor.user.payword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.zalbelor.user.R
import com.alvotia.base.ui.BaseComposeFragment

/**
 * 验证用户信息 找回用户密码
 */
class RegexUserFragment : BaseComposeFragment() {

  inner class RegexUserActions {
    fun sendRegexCode() = viewModel.sendCode()
    fun submitRegex()  {
      // Both phone and regexCode must already hold values, or the !! assertions throw.
      viewModel.regexCode(viewModel.phone.value!!,viewModel.regexCode.value!!)
    }
    fun closeActivity() = this@RegexUserFragment.requireActivity().finish()
  }

  // Shared with the host activity, created through the application factory
  val viewModel by activityViewModels<PayPassWordModel> {
    ViewModelProvider.AndroidViewModelFactory.getInstance(this.requireActivity().application)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return ComposeView(requireContext()).apply {
      setContent {
        ForgetGetCodeScreen(
          actions = RegexUserActions(),
          model = viewModel
        )
      }
    }
  }


  override fun loadData() {
    viewModel.isCodeRegex.observe(this){
      if (it){
        // Clearing the flag before navigating keeps a redelivered true value from navigating a
        // second time.
        viewModel.isCodeRegex.value = false
        nav()?.navigate(R.id.action_regexUserFragment_to_inputNewPassWordFragment)
        viewModel.exitTime()
      }
    }
  }
}
