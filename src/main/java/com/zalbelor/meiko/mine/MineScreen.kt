package com.zalbelor.meiko.mine

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import com.zalbelor.meiko.AppMainViewModel
import com.alvotia.base.viewModel.AppViewModel
import com.alvotia.base.viewModel.EventViewModel

/**
 * The me tab: its scrolling content under a title bar that shows the unread message mark.
 */
@Composable
fun mineScreen(
    appViewModel: AppMainViewModel,
    zhAppViewModel: AppViewModel,
    eventViewModel: EventViewModel,
    actions: MeFragment.MeActions
) {
    // rememberScrollState keeps the offset across recompositions. observeAsState() holds null
    // until the LiveData first has a value.
    MineFragmentCompose(
        rememberScrollState(),
        zhAppViewModel,
        actions,
        appViewModel,
        eventViewModel.unReadMsgNumber.observeAsState()
    )
}
