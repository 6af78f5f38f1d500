/*
 * Sets up a WebView for an Activity. setupWebView stores the activity and view, enables
 * JavaScript, DOM storage, databases, the app cache and zoom, and installs the clients and
 * download listener defined here. The WebViewClient keeps http(s) pages in the view and hands
 * other schemes to external apps. The chrome client turns upload requests into an image picker and
 * keeps their result callbacks in fileCallback or fileCallbacks. setupWebView has to run before
 * any page loads, because every callback reads activity.
 */
package com.zj.zjsdk.js;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Iterator;
import java.util.List;

public class WebViewHelper {
    public Activity activity;
    /**
     * The picker's result comes back to the activity's onActivityResult under this code. Nothing
     * in this class delivers the chosen Uri to fileCallback or fileCallbacks, so that has to
     * happen there.
     */
    public static final int FILE_CHOOSER_REQUEST_CODE = 12;
    /**
     * Set by the openFileChooser variants, which expect a single Uri.
     */
    public ValueCallback<Uri> fileCallback;
    /**
     * Set by onShowFileChooser, which expects an array of Uris.
     */
    public ValueCallback<Uri[]> fileCallbacks;
    public WebView webView;

    /**
     * The picker is always limited to openable images, whatever type the page asked for. If
     * launching fails, the error is only printed and the stored callback stays unanswered.
     */
    private void openFileChooserIntent() {
        try {
            Intent chooserIntent;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            chooserIntent = Intent.createChooser(intent, "Image Chooser");
            activity.startActivityForResult(chooserIntent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when any activity that resolves the intent with CATEGORY_DEFAULT belongs to a
     * package whose name contains com.android.browser.
     */
    private boolean hasBrowserActivity(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        for (Iterator<ResolveInfo> i = resolveInfo.iterator(); i.hasNext(); ) {
            ResolveInfo r = i.next();
            if (r.activityInfo.packageName.contains("com.android.browser")) {
                return true;
            }
        }
        return false;
    }


    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (activity.isFinishing()) {
                return;
            }

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // -21 is kept below Android M, where WebResourceError.getErrorCode is not available.
            int errorCode=-21;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                errorCode=error.getErrorCode();
            }

            Log.d("test", "onReceivedError.errCode=" + errorCode);

            // Only code 400 swaps in the local error page; every other code is just logged.
            if (errorCode==400) {
                view.loadUrl("file:///android_assets/error_handle.html");
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The default implementation forwards request.getUrl() to the String overload below,
            // so all routing happens there.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling refuses the load on any certificate error, so such pages never display.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d("test", "onReceivedError.shouldOverrideUrlLoading=" + url);

            // While the activity is finishing, every URL is swallowed so no app is launched from a
            // closing screen.
            if (activity.isFinishing()) return true;

            final Activity host = activity;
            if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    host.startActivity(intent);
                } catch (Exception e) {
                    // startActivity throws when no installed app handles the scheme. The dialog
                    // then offers to open the download page in a browser, and its negative button
                    // just closes it.
                    new AlertDialog.Builder(host)
                            .setMessage("未检测到支付宝客户端，请安装后重试。")
                            .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                    host.startActivity(new Intent(Intent.ACTION_VIEW, alipayUrl));
                                }
                            }).setNegativeButton("取消", null).show();
                }

                return true;
            } else if (url.startsWith("weixin:")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    host.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            } else if (url.startsWith("http") || url.startsWith("https")) {
                // Plain web pages stay inside this WebView.
                return false;
            }

            try {
                // Any other scheme is parsed as an intent: URI. Clearing the component and
                // selector and adding BROWSABLE means it resolves like a browser link instead of
                // reaching a component the URL names.
                final Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                host.startActivity(intent);
            } catch (Exception e) {
                // Parse or launch failures are only printed. true is still returned, so the
                // WebView never tries to load the URL itself.
                e.printStackTrace();
            }

            return true;
        }
    };

    public WebChromeClient chromeClient = new WebChromeClient() {

        // These three methods carry no @Override because WebChromeClient does not declare them
        // publicly; older WebView versions look them up by signature. acceptType and capture are
        // ignored.
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            fileCallback = uploadMsg;
            openFileChooserIntent();
        }

        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            fileCallback = uploadMsg;
            openFileChooserIntent();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            fileCallback = uploadMsg;
            openFileChooserIntent();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (activity.isFinishing()) return;


        }


        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> callback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true commits the app to calling callback.onReceiveValue later, with null
            // if the user cancels.
            fileCallbacks = callback;
            openFileChooserIntent();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // A null or empty title leaves the activity's current title unchanged.
            if (title!=null&&!title.equals("")) {
                activity.setTitle(title);
            }
        }
    };

    public void setupWebView(Activity activity, WebView webView) {

        this.activity = activity;
        this.webView = webView;

        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // 1024 * 1024 * 8 gives 8,388,608 bytes, an 8 MB app cache.
        settings.setAppCacheMaxSize(1024 * 1024 * 8);

        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        // The app cache is stored under the application's cache directory.
        String appCachePath = activity.getApplication().getCacheDir().getAbsolutePath();
        settings.setAppCachePath(appCachePath);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // 100 keeps page text at its own size, whatever the system font scale.
        settings.setTextZoom(100);
        // Resources are always fetched from the network rather than the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setBlockNetworkImage(false);
        settings.setUseWideViewPort(true);

        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(webViewClient);
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                Log.d("test", "onReceivedError.onDownloadStart=" + s);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);

                Uri uri = Uri.parse(s);
                intent.setData(uri);

                // When the stock browser is present, the intent is pinned to its BrowserActivity;
                // otherwise normal resolution picks the handler.
                if (hasBrowserActivity(WebViewHelper.this.activity, intent)) {
                    ComponentName comp = new ComponentName("com.android.browser",
                            "com.android.browser.BrowserActivity");
                    intent.setComponent(comp);
                }

                WebViewHelper.this.activity.startActivity(intent);
            }
        });
    }
}
