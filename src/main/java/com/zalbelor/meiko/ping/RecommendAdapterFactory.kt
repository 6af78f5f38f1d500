/*
 * Supplies the lazy initializer that creates a new BaseRecommendAdapter for the fragment.
 */
package com.zalbelor.meiko.ping

import com.alvotia.base.ui.paging.BaseRecommendAdapter

internal object RecommendAdapterFactory : Function0<BaseRecommendAdapter> {
    override fun invoke(): BaseRecommendAdapter {
        return BaseRecommendAdapter()
    }
}
