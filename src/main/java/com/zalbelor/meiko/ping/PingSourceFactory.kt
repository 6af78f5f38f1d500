/*
 * Function object given to Pager that creates a new PingSource each time it is invoked.
 */
package com.zalbelor.meiko.ping

import androidx.paging.PagingSource
import com.zalbelor.meiko.bean.ProductBean

internal object PingSourceFactory : () -> PagingSource<Int, ProductBean> {
    override fun invoke(): PagingSource<Int, ProductBean> {
        return PingSource()
    }
}
