package com.zalbelor.meiko.mine

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalbelor.meiko.AppMainViewModel
import com.alvotia.base.viewModel.AppViewModel

/**
 * The me tab's content: the header picture behind the user header, orders, tools and services.
 */
@Composable
fun MineContent(appViewModel: AppViewModel, click: MeFragment.MeActions?, viewModel: AppMainViewModel) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        // The content is built with this ConstraintLayout scope and an empty lambda, then invoked
        // at once inside the layout.
        MineContentComposable(this, {}, appViewModel, click, viewModel)()
    }
}
