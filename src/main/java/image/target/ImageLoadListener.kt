/*
 * Start, success and error callbacks, each with an empty default body, so implementers override
 * only what they need on the main thread.
 */
package image.target

import android.graphics.drawable.Drawable
import androidx.annotation.MainThread

interface ImageLoadListener {
    @MainThread
    fun onStart(placeholder: Drawable?) {
    }

    @MainThread
    fun onSuccess(result: Drawable) {
    }

    @MainThread
    fun onError(error: Drawable?) {
    }
}
