/*
 * Base for objects exposed to a WebView's JavaScript. It holds the context, WebView and user that
 * setJSSDKCallBack sets, and calls back into the page by running a global JavaScript function
 * named by callBackName. Subclasses override that name.
 */
package com.zj.zjsdk.js;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.zj.zjsdk.ZjUser;

public abstract class JsSdkBase {
    public Context context;
    public WebView webView;
    public ZjUser user;
    public String callBackName="zjJSSdkCallBack";

    /**
     * setJSSDKCallBack must run first, and its context must be an Activity, because it is cast for
     * runOnUiThread. For example, executeCallBack("a","b") with the default name loads
     * javascript:zjJSSdkCallBack('a','b'). It always returns true, even before the script runs.
     */
    public boolean executeCallBack(final String name,final String data){
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:"+callBackName+"('"+escapeJs(name)+"','"+escapeJs(data)+"')");
            }
        });

        return true;
    }

    // Keeps the value inside a single-quoted JavaScript string literal
    private static String escapeJs(String value) {
        // Backslashes are escaped first so the backslashes added for quotes are not doubled. For
        // example, it's becomes it\'s.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    public JsSdkBase setJSSDKCallBack(Context applicationContext, WebView mWebView,ZjUser user) {
        this.context=applicationContext;
        this.webView=mWebView;
        this.user=user;
        return this;
    }

    public void setUser(ZjUser user) {
        this.user=user;
    }
}
