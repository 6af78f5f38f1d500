/*
 * Ad adapter whose load only writes the requested ad id to the debug log; show and the lifecycle
 * callbacks are empty.
 */
package app.ads

import android.content.Context
import android.view.View
import adbase.AdAdapter
import adutil.AdLogger

class ShowLogAd : AdAdapter() {

    override fun load(
        context: Context, adId: String, vararg container: View
    ) {
        // Logs through appContext rather than the context argument passed to load.
        AdLogger.d(appContext, "showAd===$adId")
    }

    override fun show() {
    }

    override fun onResume() {
    }

    override fun onDestroy() {
    }

    override fun onPause() {
    }
}
