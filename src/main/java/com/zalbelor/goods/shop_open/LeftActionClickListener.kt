package com.zalbelor.goods.shop_open

import android.view.View

/**
 * Stateless singleton passed to click for the success page's left action.
 */
object LeftActionClickListener : (View) -> Unit {
    override fun invoke(view: View) {

    }
}
