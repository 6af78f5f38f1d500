/*
 * Internal holder that pairs a nullable output stream with the optional File or Uri it writes to.
 */
package com.alvotia.base.utils.download

import android.net.Uri
import java.io.File
import java.io.OutputStream

internal class DownloadOutput(val out: OutputStream?, val file: File? = null, val uri: Uri? = null)
