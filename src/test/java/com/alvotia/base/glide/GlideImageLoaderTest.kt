/*
 * Checks the shared image loader against the test server: a picture that exists replaces the
 * loading placeholder with a decoded bitmap, and a missing one ends in the error drawable.
 */
package com.alvotia.base.glide

import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alvotia.base.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testsupport.AppRobot

@RunWith(AndroidJUnit4::class)
class GlideImageLoaderTest {

    /**
     * A fixed 100×100 size gives the load a target size without the view being laid out on a
     * screen.
     */
    private fun imageView() = ImageView(AppRobot.app).apply { layoutParams = ViewGroup.LayoutParams(100, 100) }

    /** A picture address from the server is fetched (through the app's Glide module) and shown. */
    @Test
    fun loadsAPictureIntoTheView() {
        val view = imageView()
        GlideImageLoader.loadUrl(AppRobot.server.baseUrl() + "img/goods_1.png", view)
        // Right after the call the view already holds the placeholder, which was built from a
        // resource.
        assertEquals(R.drawable.base_icon_loading, shadowOf(view.drawable).createdFromResId)
        // A BitmapDrawable that was not created from any resource id is the downloaded picture.
        assertTrue(AppRobot.waitUntil { view.drawable.let { it is BitmapDrawable && shadowOf(it).createdFromResId <= 0 } })
        assertTrue(GlideHelper.withContext(AppRobot.app) is GlideRequestManager)
    }

    /** A picture the server hasn't got leaves the error image in the view. */
    @Test
    fun aMissingPictureShowsTheErrorImage() {
        val view = imageView()
        GlideImageLoader.loadUrl(AppRobot.server.baseUrl() + "img/none.jpg", view)
        // The drawable can still be null while the request fails, so it is read null-safely.
        assertTrue(AppRobot.waitUntil { view.drawable?.let { shadowOf(it).createdFromResId } == R.drawable.base_icon_img_error })
        assertEquals(R.drawable.base_icon_img_error, shadowOf(view.drawable).createdFromResId)
    }
}
