package com.alvotia.base.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * Turns the address of a picked picture into a file path that can be uploaded.
 */
class ImageUploader(private val context: Context) {

    /**
     * A file address or plain path gives its path; a content address gives the file behind it,
     * or a copy of its bytes in the cache folder when the provider names no file.
     */
    fun getRealPath(uri: Uri): String {
        // A Uri with no scheme is taken as a bare path. A missing path gives "".
        if (uri.scheme == null || uri.scheme == "file") return uri.path ?: ""
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
            // A negative index means the provider has no DATA column. That, an empty cursor or an
            // empty path all fall through to copying the bytes.
            if (index >= 0 && cursor.moveToFirst()) {
                val path = cursor.getString(index)
                if (!path.isNullOrEmpty()) return path
            }
        }
        // The millisecond time keeps names apart between calls. Nothing here deletes the copy
        // later.
        val file = File(context.cacheDir, "upload_${System.currentTimeMillis()}")
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file.absolutePath
    }
}
