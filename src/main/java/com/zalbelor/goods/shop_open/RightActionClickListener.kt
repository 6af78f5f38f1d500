package com.zalbelor.goods.shop_open

import android.view.View

/**
 * Stateless singleton passed to click for the success page's right action.
 */
object RightActionClickListener : (View) -> Unit {
    override fun invoke(view: View) {

    }
}
