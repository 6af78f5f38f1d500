/*
 * Closed set of download outcomes: progress with current and total lengths, a failure carrying its
 * throwable, or success with a Uri.
 */
package com.alvotia.base.utils.download

import android.net.Uri

sealed class DownloadState {
    class Progress(val currentLength: Long, val totalLength: Long, val progress: Float) : DownloadState()
    class Failure(val throwable: Throwable) : DownloadState()
    class Success(val uri: Uri) : DownloadState()
}
