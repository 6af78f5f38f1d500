/*
 * Creates a new CarSource on each call, so Pager gets a fresh source every time it asks for one.
 */
package com.zalbelor.goods.car

import androidx.paging.PagingSource

import com.zalbelor.goods.bean.Cart

class CarSourceFactory : () -> PagingSource<Int, Cart> {

    override fun invoke() = CarSource()

    companion object {
        val instance = CarSourceFactory()
    }
}
