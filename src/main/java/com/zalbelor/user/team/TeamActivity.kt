/*
 * Shows the user's team as a paged list of TeamUserBean rows under a header built from
 * TeamModel.teamInfo. The base paging activity takes the list adapter from getAdapter and the
 * header from getHeaderAdapters, and createObserver keeps the header current by replacing its
 * single row each time teamInfo emits. Header buttons open the share route, the HTML route
 * carrying UrlConfig.getHtmlUrl() as "url", or a popup showing jackpot_des.
 */
package com.zalbelor.user.team

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.zalbelor.user.R
import com.zalbelor.user.bean.TeamUserBean
import com.alvotia.base.dialog.CustomPopup
import com.alvotia.base.ui.paging.BasePagingActivity
import com.alvotia.base.ui.paging.BasePagingDataAdapter
import config.UrlConfig

/**
 * 我的圈子
 */
@Route(path = "/user/team")
class TeamActivity : BasePagingActivity<TeamUserBean, TeamModel>() {
    private val teamAdapter: TeamAdapter by lazy { TeamAdapter() }
    private val headerAdapter: HeaderAdapter by lazy {
        HeaderAdapter().apply {
            // Only these three view ids raise child clicks, and the listener below switches on the
            // same ids.
            addChildClickViewIds(
                R.id.tv_share,
                R.id.tv_share1,
                R.id.tv_all_person_title1
            )
            setOnItemChildClickListener { _, view, _ ->
                when (view.id) {
                    R.id.tv_share -> doIntent("/user/share")
                    R.id.tv_share1 -> {
                        val bundle = Bundle().apply {
                            putString("url", UrlConfig.getHtmlUrl())
                        }
                        doIntent("/app/html", bundle)
                    }
                    // The popup opens only when teamInfo has a value and its jackpot_des is
                    // non-null; both buttons just dismiss it.
                    R.id.tv_all_person_title1 -> (viewModel as TeamModel).teamInfo.value?.jackpot_des?.let {
                        (XPopup.Builder(this@TeamActivity)
                            .asCustom(CustomPopup(this@TeamActivity)) as CustomPopup).apply {
                            setContent(it)
                            setCancelText("取消")
                            setConfirmText("知道了").setCuListener(object :
                                CustomPopup.CustomPopupListener {
                                override fun onConfirm(customPopup: CustomPopup) {
                                    customPopup.dismiss()
                                }

                                override fun onCancel(customPopup: CustomPopup) {
                                    customPopup.dismiss()
                                }
                            })
                        }.run { show() }
                    }
                }
            }
        }

    }

    override fun getAdapter(): BasePagingDataAdapter<TeamUserBean, *> {
        return teamAdapter
    }

    override fun getHeaderAdapters(): Array<RecyclerView.Adapter<out RecyclerView.ViewHolder>>? {
        return arrayOf(headerAdapter)
    }


    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("我的圈子")
        super.initWidget(savedInstanceState)
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.teamInfo.observe(this) {
            // Passing a fresh one-element list replaces whatever header row was shown before.
            headerAdapter.setList(arrayListOf(it))
        }
    }
}
