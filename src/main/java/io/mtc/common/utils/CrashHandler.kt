package io.mtc.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.LogUtils

/**
 * desc : 异常处理
 */
@SuppressLint("StaticFieldLeak")
object CrashHandler : Thread.UncaughtExceptionHandler {


    // 与系统默认异常处理器保持引用
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    // 获得全局的Context句柄
    private var appContext: Context? = null

    /**
     * @return true:表示该异常已被处理，false:没有处理
     */
    private fun logThrowable(ex: Throwable?): Boolean {
        // A null throwable is reported as unhandled so the default handler can take it.
        if (ex == null) return false
        // Log.i rejects a null message, so only a present message is logged.
        if (ex.message != null) {
            Log.i("TAG", ex.message!!)
        }
        // Any non-null throwable counts as handled, even one with no message.
        return true
    }

    /**
     * The previous default handler is saved before this object replaces it, so it can still be
     * reached later.
     */
    fun install(context: Context) {
        // 获得全局的Context句柄
        appContext = context
        // 获取系统默认的UncaughtException处理器
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        // 设置该CrashHandler为程序的默认处理器
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    /**
     * 当程序中有未被捕获的异常时，系统将会自动调用该方法
     */
    override fun uncaughtException(t: Thread, e: Throwable) {
        // The throwable is logged first, then passed on to the saved default handler when there is
        // one.
        logThrowable(e)
        if (defaultHandler != null) {
            defaultHandler!!.uncaughtException(t, e)
        } else {
            // Reached when no previous handler was saved.
            LogUtils.d("myError",e)
        }
    }
}
