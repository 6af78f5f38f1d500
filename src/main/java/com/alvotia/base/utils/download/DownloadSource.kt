/*
 * Base description of a download target: subclasses must supply a Context and may override the
 * file, file name and content-type-based Uri, which all default to null.
 */
package com.alvotia.base.utils.download

import android.content.Context
import android.net.Uri
import java.io.File

abstract class DownloadSource {
    abstract val context: Context

    open val file: File?
        get() = null

    open fun fileName(): String? {
        return null
    }

    open fun resolveUri(contentType: String): Uri? {
        return null
    }
}
