/*
 * Load listener bound to one view of type T, exposed through the view property.
 */
package image.target

import android.view.View

interface ViewTarget<T : View> : ImageLoadListener {

    val view : T

}
