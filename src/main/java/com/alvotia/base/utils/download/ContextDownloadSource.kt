/*
 * Download source that supplies only a Context and keeps the base null defaults.
 */
package com.alvotia.base.utils.download

import android.content.Context

class ContextDownloadSource(val appContext: Context) :
    DownloadSource() {
    override val context: Context
        get() = appContext
}
