/*
 * Ad adapter whose load and lifecycle overrides all have empty bodies, so none of them does any
 * work.
 */
package app.ads

import android.content.Context
import android.view.View
import adbase.AdAdapter

class NoOpAd : AdAdapter() {
    override fun load(context: Context, adId: String, vararg container: View) {
    }

    override fun onResume() {
    }

    override fun onDestroy() {
    }

    override fun onPause() {
    }

}
