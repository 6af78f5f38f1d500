package com.alvotia.base.ui

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads a picture from its URL into an ImageView.
 */
object ImageLoader {
    @JvmStatic
    fun loadImage(view: ImageView?, url: String?) {
        // With a null view nothing is loaded.
        view ?: return
        // Glide.with(view) ties the request to the lifecycle of the view's host.
        Glide.with(view).load(url).into(view)
    }
}
