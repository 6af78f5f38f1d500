/*
 * Shows this screen as Compose content: onCreateView returns a ComposeView that renders the shared
 * lambda held by ContentViewSingletons, and loadData does nothing.
 */
package com.zalbelor.meiko.tuan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.alvotia.base.ui.BaseComposeFragment

class PTFragment : BaseComposeFragment() {
    override fun loadData() {}
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The content comes from a shared holder, so every view this fragment creates renders
            // the same composable lambda.
            setContent(ContentViewSingletons.contentLambda)
        }
    }

}
