/*
 * Contract for a screen: it supplies its layout id and status bar color, sets up widgets, loads
 * data, shows or hides a loading message, and exposes title and back views plus a return action.
 */
package com.alvotia.base.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView

interface BaseView {

    /**
     * 加载数据
     */
    fun loadData()

    /**
     * 初始化布局
     */
    fun initWidget(savedInstanceState: Bundle?)

    /**
     * 获取布局 id
     */
    fun getLayoutId(): Int

    /**
     * 获取状态栏颜色 id
     */
    fun getStatusBarColor(): Int

    fun showLoading(message: String?)
    fun hiddenLoading()

    /**
     * 获取标题文字控件
     */
    fun getTitleView(): TextView?

    /**
     * 获取关闭页面图标
     */
    fun getBackView(): View?

    /**
     * 返回操作
     */
    fun onReturn()


}
