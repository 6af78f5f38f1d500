/*
 * Exposes an optional View for callers that need one to display.
 */
package ads.view

import android.view.View

interface ViewProvider {
    val view: View?
}
