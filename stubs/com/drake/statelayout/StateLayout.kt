// Stand-in for StateLayout (com.drake.statelayout), not served on Maven Central: a frame whose
// children are the content; showLoading/showEmpty/showError hide the content and show a loading,
// empty or error view (plain views it makes itself), showContent brings the content back. The
// error view's retry button (given the first id passed to setRetryIds) shows loading again, and
// showing loading runs the onRefresh block unless told not to.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var contentViews: List<View>? = null
    private var stateView: View? = null
    private var retryIds: IntArray = IntArray(0)
    private var onRefresh: (StateLayout.(tag: Any?) -> Unit)? = null

    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit): StateLayout {
        onRefresh = block
        return this
    }

    fun setRetryIds(vararg ids: Int): StateLayout {
        retryIds = ids
        return this
    }

    fun showLoading(tag: Any? = null, silent: Boolean = false, refresh: Boolean = true) {
        if (!silent) showState(createLoadingView())
        if (refresh) onRefresh?.invoke(this, tag)
    }

    fun showEmpty() {
        showState(createMessageView("暂无数据", false))
    }

    fun showError() {
        showState(createMessageView("加载失败", true))
    }

    fun showContent() {
        removeStateView()
        contentViews().forEach { it.visibility = View.VISIBLE }
    }

    private fun contentViews(): List<View> {
        // The children present before the first state change are the content.
        return contentViews ?: (0 until childCount).map { getChildAt(it) }.also { contentViews = it }
    }

    private fun removeStateView() {
        stateView?.let { removeView(it) }
        stateView = null
    }

    private fun showState(view: View) {
        contentViews().forEach { it.visibility = View.GONE }
        removeStateView()
        stateView = view
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun createLoadingView(): View = FrameLayout(context).apply {
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    private fun createMessageView(message: String, retry: Boolean): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(TextView(context).apply { text = message })
        if (retry) {
            addView(TextView(context).apply {
                text = "重试"
                // Only the first retry id is used, and only in the error view; drake's StateLayout
                // makes every retry id clickable, in the empty view as well.
                if (retryIds.isNotEmpty()) id = retryIds[0]
                setPadding(32, 16, 32, 16)
                setOnClickListener { showLoading() }
            })
        }
    }
}
