/*
 * View target that also receives a main-thread onClear call alongside the load callbacks.
 */
package image.target

import android.view.View
import androidx.annotation.MainThread

interface ClearableViewTarget<T : View> : ViewTarget<T> {
    @MainThread
    fun onClear()
}
