/*
 * Shows a page in a WebView whose address or markup comes from the url extra that ARouter injects.
 * initWidget turns on JavaScript, keeps navigation inside the view and copies each page's title
 * into the screen title. loadData then either loads an address or renders markup. The back action
 * steps through the WebView's history before it closes the screen.
 */
package com.zalbelor.meiko.webview

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.viewModel.BaseViewModel
import com.zalbelor.meiko.R
import com.zalbelor.meiko.databinding.AppActivityWebviewBinding

/**
 * The in-app web page: agreements, help, stores' and goods' pages, customer service, and the
 * Alipay H5 pay page, whose HTML comes in place of a URL. The title is the page's own.
 */
@Route(path = "/app/html")
class WebActivity : BaseViewActivity<AppActivityWebviewBinding>(R.layout.app_activity_webview) {

    /**
     * Filled by ARouter's injection from the route's extras, and left as the empty default when no
     * extra is given.
     */
    @Autowired
    @JvmField
    var url: String = ""

    private val webModel: WebModel by viewModels {
        // The factory is built from the application so that WebModel can be created as an
        // AndroidViewModel.
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    override fun getPageViewModel(): BaseViewModel = webModel

    override fun initWidget(savedInstanceState: Bundle?) {
        // Cleared first so that no text shows until onReceivedTitle supplies the page's title; a
        // null title also becomes empty.
        setTitleText("")
        mDataBinding.webView.settings.javaScriptEnabled = true
        // Setting a WebViewClient makes links open inside this WebView instead of leaving the app.
        mDataBinding.webView.webViewClient = WebViewClient()
        mDataBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                setTitleText(title ?: "")
            }
        }
    }

    override fun loadData() {
        // Any value starting with http, https included, is loaded as an address; anything else is
        // rendered as HTML with a null base URL.
        if (url.startsWith("http")) {
            mDataBinding.webView.loadUrl(url)
        } else {
            mDataBinding.webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null)
        }
    }

    override fun onReturn() {
        // Goes back one page while the WebView has history, and closes the activity only from the
        // first page.
        if (mDataBinding.webView.canGoBack()) mDataBinding.webView.goBack() else finish()
    }
}
