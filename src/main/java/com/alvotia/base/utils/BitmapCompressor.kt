package com.alvotia.base.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * Makes a picture small enough to hand to another app.
 */
object BitmapCompressor {

    /**
     * The bitmap as JPEG bytes of at most [maxKb] kilobytes: the quality steps down first, then the
     * picture is halved and the quality starts again.
     */
    fun compressToBytes(bitmap: Bitmap, maxKb: Int): ByteArray {
        var picture = bitmap
        var quality = 90
        while (true) {
            val out = ByteArrayOutputStream()
            picture.compress(Bitmap.CompressFormat.JPEG, quality, out)
            // The limit is in bytes, so maxKb 100 allows 102400. A 1×1 picture ends the loop even
            // when it is still too big, so the loop always stops.
            if (out.size() <= maxKb * 1024 || (picture.width <= 1 && picture.height <= 1)) {
                return out.toByteArray()
            }
            // Quality goes 90, 70, 50, 30, 10, and then the picture is halved.
            if (quality > 10) {
                quality -= 20
            } else {
                picture = Bitmap.createScaledBitmap(picture, maxOf(1, picture.width / 2), maxOf(1, picture.height / 2), true)
                quality = 90
            }
        }
    }
}
