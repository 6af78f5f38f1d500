/*
 * Exposes a paged list of team members, loaded by TeamSource through a Pager cached in the
 * ViewModel scope, and a team summary that loadInfo requests into teamInfo, re-requesting on
 * failure while times counts the retries.
 */
package com.zalbelor.user.team

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalbelor.user.UserRepository
import com.zalbelor.user.bean.TeamInfoBean
import com.zalbelor.user.bean.TeamUserBean
import com.alvotia.base.ui.paging.BasePagingViewModel
import com.alvotia.base.ui.paging.PagingDefaults
import com.alvotia.base.viewModel.requestWithLoadingCallbacks
import kotlinx.coroutines.flow.Flow

class TeamModel(application: Application) :
    BasePagingViewModel<TeamUserBean>(application) {

    /**
     * The map is ignored, and each invalidation gets a new TeamSource, which starts again at page
     * 1.
     */
    override fun loadData(map: HashMap<String, Any>?): Flow<PagingData<TeamUserBean>> {
        return Pager(PagingDefaults.defaultConfig) {
            TeamSource()
        }.flow.cachedIn(viewModelScope)
    }

    init {
        loadInfo()
    }

    val teamInfo = MutableLiveData<TeamInfoBean>()
    var times = 0

    fun loadInfo(isRefresh: Boolean = true) {
        if (isRefresh) {
            // Only a fresh call resets the counter, and retries pass false so the count carries
            // over.
            times = 0
        }
        requestWithLoadingCallbacks(
            { UserRepository.getApi().getTeamInfo() },
            {
                teamInfo.value = it
            },
            {
                // Retry up to five times on failure
                if (times < 5) {
                    // Counts 0 to 4 each allow another try, so there is one request plus at most
                    // five retries.
                    times++
                    loadInfo(false)
                }
            }
        )
    }
}
