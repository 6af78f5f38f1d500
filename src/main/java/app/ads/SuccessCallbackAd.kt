/*
 * Ad adapter that stores a replaceable success callback while its load and lifecycle overrides
 * have empty bodies.
 */
package app.ads

import android.content.Context
import android.view.View
import adbase.AdAdapter

class SuccessCallbackAd(var success: () -> Unit) : AdAdapter() {
    /**
     * Unlike the other adapters, every load parameter here is nullable.
     */
    override fun load(context: Context?, adId: String?, vararg container: View?) {

    }

    override fun onPause() {

    }

    override fun onResume() {

    }

    override fun onDestroy() {

    }

}
