/*
 * Builds the "mine" profile screen as a Compose view and supplies the click handlers it calls.
 * onCreateView hands mineScreen the activity-scoped AppMainViewModel, the application-wide
 * AppViewModel and EventViewModel, and a MeActions instance. Each MeActions handler turns a tap
 * either into a route string, sometimes with a bundle carrying a title or url, passed to doIntent,
 * or into a popup, clipboard copy and toast. Handlers that depend on the logged-in user read
 * AppViewModel.loginUser and do nothing when it holds no value. All handlers call requireActivity,
 * so they must run while the fragment is attached.
 */
package com.zalbelor.meiko.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ClipboardUtils
import com.lxj.xpopup.XPopup
import com.zalbelor.meiko.AppMainViewModel
import com.zalbelor.meiko.PidDialog
import com.zalbelor.meiko.R
import com.alvotia.base.AppConstants
import com.alvotia.base.BaseApplication
import com.alvotia.base.dialog.CustomPopup
import com.alvotia.base.glide.GlideImageLoader
import com.alvotia.base.ui.BaseComposeFragment
import com.alvotia.base.viewModel.AppViewModel
import com.alvotia.base.viewModel.EventViewModel
import config.UrlConfig

class MeFragment : BaseComposeFragment() {

    /**
     * Declared inner so each handler can reach the fragment's doIntent, showToast, viewModel and
     * activity.
     */
    inner class MeActions {
        fun openUserAuth() {
            doIntent("/user/user_auth")
        }

        fun openCommentManager() {
            doIntent("/user/comment_manager")
        }

        fun openUserHistory() {
            doIntent("/user/user_history")
        }

        /**
         * A code entered in the dialog goes to bindPid on the activity-scoped view model; a
         * nonzero inviter id such as 42 is instead copied as the text "42" and a confirmation
         * toast is shown.
         */
        fun copyInviterId() {
            val application = requireActivity().application as BaseApplication
            val appViewModel =
                application.appViewModelProvider.get(AppViewModel::class.java)
            appViewModel.loginUser?.value?.let {
                if (it.inviter_id == 0) {
                    // No inviter bound yet: ask the user for an invitation code
                    val pidDialog = XPopup.Builder(requireActivity())
                        .asCustom(PidDialog(requireActivity()) { code -> viewModel.bindPid(code) })
                    (pidDialog as PidDialog).show()

                } else {
                    ClipboardUtils.copyText(it.inviter_id.toString())
                    showToast("复制成功")
                }
            }
        }

        fun openMessage() {
            doIntent("/user/Message")
        }

        /**
         * Purchases reuse the generic empty activity, whose title comes from the cuTitle extra.
         */
        fun openPurchases() {
            doIntent(
                "/app/empty_activity",
                bundleOf("cuTitle" to "我的采购")
            )
        }

        fun openSettings() {
            doIntent("/user/set_up")
        }

        /**
         * Positions 0 and 3 open web pages; any other position is looked up in moreActions,
         * so pos must be a valid index there.
         */
        fun openMenuItem(pos: Int) {
            // Position 3 uses the logged-in user's service_url and does nothing when no user is
            // loaded.
            when(pos) {
                0 -> doIntent(
                    "/app/html",
                    bundleOf("url" to UrlConfig.getAboutUrl())
                )
                3 -> {
                    val application = requireActivity().application as BaseApplication
                    val appViewModel =
                        application.appViewModelProvider.get(AppViewModel::class.java)
                    appViewModel.loginUser.value?.let {
                        doIntent(
                            "/app/html",
                            bundleOf("url" to it.service_url)
                        )
                    }
                }
                else -> doIntent(
                    "/app/empty_activity",
                    bundleOf("cuTitle" to moreActions[pos].title)
                )
            }
        }

        fun openShare() {
            doIntent("/user/share")
        }

        /**
         * A store_status of 3 shows a confirm popup that offers to copy the store address; any
         * other status goes to the shop authorization route, and nothing happens without a
         * logged-in user.
         */
        fun openShop() {
            val application = requireActivity().application as BaseApplication
            val appViewModel =
                application.appViewModelProvider.get(AppViewModel::class.java)
            appViewModel.loginUser.value?.let {
                if (it.store_status == 3) {
                    val popup = XPopup.Builder(activity)
                        .asCustom(CustomPopup(requireActivity())) as CustomPopup
                    popup.setContent(AppConstants.getString(R.string.shop_not_open_show))
                    popup.setCancelText("取消")
                    popup.setConfirmText("复制地址")
                        .setCuListener(object : CustomPopup.CustomPopupListener {
                            override fun onCancel(customPopup: CustomPopup) {
                                customPopup.dismiss()
                            }

                            override fun onConfirm(customPopup: CustomPopup) {
                                val application =
                                    requireActivity().application as BaseApplication
                                val appViewModel = application.appViewModelProvider.get(
                                    AppViewModel::class.java
                                )
                                // Falls back to an empty string when the config has not loaded, so
                                // the clipboard still receives a value and the toast still shows.
                                val url = appViewModel.configBean.value?.storeUrl ?: ""
                                ClipboardUtils.copyText(url)
                                showToast("复制成功")
                                customPopup.dismiss()
                            }
                        })
                    popup.show()
                } else {
                    doIntent("/goods/goods_shop_auth")
                }
            }
        }

        /**
         * A null url does nothing; otherwise the image at url opens in XPopup's image viewer,
         * loaded through Glide, with no source view passed.
         */
        fun openUrl(url: String? = null) {
            url?.let {
                val view  = XPopup.Builder(activity).asImageViewer(
                    null,
                    it, GlideImageLoader()
                )
                view.show()
            }
        }

        fun openTeam() {
            doIntent("/user/team")
        }

        fun openHelp() {
            doIntent(
                "/app/html",
                bundleOf("url" to UrlConfig.getHelpUrl())
            )
        }

        /**
         * Positions 0, 1, 2, 6 and 7 open their history or manager routes, and 4 delegates to
         * openShop, including its store_status check.
         */
        fun openAssetItem(pos: Int) {
            when(pos) {
                0 -> {
                    doIntent("/user/balance_history")
                }
                1 -> {
                    doIntent("/user/collect_manager")
                }
                2 -> {
                    doIntent("/user/coin_history")
                }
                4 -> {
                    openShop()
                }
                6 -> {
                    doIntent("/user/dk_history")
                }
                7 -> {
                    doIntent("/user/frozen_money_history")
                }else -> {
                    // Reached only for positions not matched above, such as 3 or 5, so this when
                    // resolves to its else title and the page opens in the generic empty activity.
                    val title = when(pos) {
                        0 ->  "余额明细"
                        1 -> "我的收藏"
                        2 -> "农礼积分"
                        else -> "我的优惠券"
                    }
                    doIntent(
                        "/app/empty_activity",
                        bundleOf("cuTitle" to title)
                    )
                }
            }
        }
    }

    /**
     * Scoped to the activity through activityViewModels, so the same AppMainViewModel instance is
     * shared with the host activity and its other fragments; the factory builds it with the
     * application.
     */
    val viewModel by activityViewModels<AppMainViewModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }

    /**
     * Left empty, so this fragment starts no loading of its own.
     */
    override fun loadData() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The UI is a ComposeView rather than an inflated layout; AppViewModel and EventViewModel
        // come from the application's provider rather than the activity's store, unlike viewModel.
        return ComposeView(requireContext()).apply {
            setContent {
                mineScreen(
                    appViewModel = viewModel,
                    zhAppViewModel = (requireActivity().application as BaseApplication).appViewModelProvider.get(
                        AppViewModel::class.java),
                    eventViewModel = (requireActivity().application as BaseApplication).appViewModelProvider.get(
                        EventViewModel::class.java),
                    actions = MeActions()
                )
            }
        }
    }

}
