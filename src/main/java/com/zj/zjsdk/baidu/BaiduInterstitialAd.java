/*
 * Adapts a Baidu feed (native) ad into an interstitial dialog. loadAd starts an asynchronous feed
 * request sized from the screen, and onNativeLoad keeps the first response and reports loaded.
 * showAd then inflates a layout, fills its title, text and images from that response, and opens an
 * AdCloseDialog once the main image callback succeeds. SDK callbacks are forwarded to the base
 * class's onZjAd* methods, from the anonymous listeners through the static notify helpers. The
 * nativeResponse, adView and closeDialog fields are shared by the load path, the show path and the
 * click handlers, so showAd relies on an earlier successful load.
 */
package com.zj.zjsdk.baidu;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.zj.zjsdk.R;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjInterstitialAdListener;
import com.zj.zjsdk.base.BaseInterstitialAd;
import com.zj.zjsdk.utils.AdCloseDialog;

import java.util.List;

import zj.xuitls.common.Callback;
import zj.xuitls.x;

public class BaiduInterstitialAd extends BaseInterstitialAd implements BaiduNativeManager.FeedAdListener {
    private static final String TAG = "d";

    /**
     * A new manager is created on every requestAd call and replaces this one.
     */
    private BaiduNativeManager baiduNativeManager;
    public int width = 300;
    public int height = 300;

    public View adView;
    public AdCloseDialog closeDialog;

    public boolean loaded;
    public boolean clicked;
    private boolean loading;

    public BaiduInterstitialAd(Activity activity, String posId, ZjInterstitialAdListener zjInterstitialAdListener) {
        super(activity, posId, zjInterstitialAdListener);
    }

    /**
     * The no-fill and native-failure callbacks both pass the SDK's code and message through
     * unchanged as a ZjAdError.
     */
    @Override
    public void onNoAd(int errorCode, String message) {
        super.onZjAdError(new ZjAdError(errorCode, message));
    }

    @Override
    public void onNativeFail(int errorCode, String message) {
        super.onZjAdError(new ZjAdError(errorCode, message));
    }

    @Override
    public void onLpClosed() {

    }

    /**
     * Set only by onNativeLoad. showAd returns silently while it is null, so calling show before a
     * successful load does nothing.
     */
    public XAdNativeResponse nativeResponse;

    @Override
    public void loadAd() {
        requestAd();
    }

    @Override
    public void showAd() {
        showAd(getActivity());
    }

    @Override
    public void showAsPopup() {
        // The popup variant shows the same dialog as showAd, using the activity passed at
        // construction.
        showAd();
    }

    @Override
    public void onNativeLoad(List<NativeResponse> list) {
        Log.d("main", "ZjBdNativeExpress.listSize=" + list.size());

        // Only the first response is kept. For example, a list of three responses stores element 0
        // and reports a single load, while an empty list becomes error 10500.
        if(list.size() > 0) {
            // A response of any other NativeResponse type would throw ClassCastException here.
            nativeResponse = (XAdNativeResponse) list.get(0);

            super.onZjAdLoaded();
        } else {
            super.onZjAdError(new ZjAdError(10500, "广告数据为空"));
        }
    }

    @Override
    public void onVideoDownloadSuccess() {

    }

    @Override
    public void onVideoDownloadFailed() {
        super.onZjAdError(new ZjAdError(10000, "视频下载失败"));
    }

    private void requestAd() {
        loading = true;

        // The requested size follows the screen. For example, a 1080x1920 pixel display gives a
        // width of 1080-160=920 and a height of 1920*3/5=5760/5=1152, because the multiply runs
        // before the integer divide.
        int adWidth = getActivity().getResources().getDisplayMetrics().widthPixels - 160;
        int adHeight = getActivity().getResources().getDisplayMetrics().heightPixels * 3 / 5;

        RequestParameters requestParameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(4)
                .setWidth(adWidth)
                .setHeight(adHeight)
                .build();
        baiduNativeManager = new BaiduNativeManager(getActivity(), posId);
        // Results arrive later through this object's FeedAdListener methods: onNativeLoad, onNoAd
        // or onNativeFail.
        baiduNativeManager.loadFeedAd(requestParameters, this);
    }

    @Override
    public void showAd(Activity activity) {
        Log.d("test", "onShowAd");

        if(nativeResponse == null) {
            return;
        }
        // A fresh view is inflated on each call and kept in adView so that the image callback can
        // hand it to the dialog.
        adView = LayoutInflater.from(activity).inflate(R.layout.zj_bd_feed_native_verity_ad, null, false);
        TextView titleView = adView.findViewById(R.id.zj_native_title);
        TextView descriptionView = adView.findViewById(R.id.zj_native_text);
        ImageView logoView = adView.findViewById(R.id.zj_native_icon_image);
        ImageView imageView = adView.findViewById(R.id.zj_native_main_image);

        ImageButton dislikeBtn = adView.findViewById(R.id.zj_button_close);

        Button downloadView = adView.findViewById(R.id.zj_inter_btn);
        RelativeLayout nativeAdLayout = adView.findViewById(R.id.zj_bd_fl);


        // Closing cancels the dialog and clears the reference before reporting the close to the
        // listener.
        dislikeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog.cancel();
                closeDialog = null;
                onZjAdClosed();
            }
        });

        titleView.setText(nativeResponse.getTitle());
        descriptionView.setText(nativeResponse.getDesc());

        // Without a main image URL, the ad is reported as error 10500 and showAd returns before
        // any click or interaction listener is registered, so no dialog appears.
        if(TextUtils.isEmpty(nativeResponse.getImageUrl())) {
            super.onZjAdError(new ZjAdError(10500, "广告素材为空"));
            return;
        } else {
            Log.d("test", "nativeExpressAD.getImageUrl()=" + nativeResponse.getImageUrl() + ", nativeExpressAD.getAdLogoUrl()=" + nativeResponse.getIconUrl());
            x.image().bind(logoView, nativeResponse.getIconUrl());
            // The dialog is created and shown only from this callback's onSuccess, so the ad
            // becomes visible only after the main image is delivered; onError reports 10501
            // instead.
            x.image().bind(imageView, nativeResponse.getImageUrl(), new Callback.CommonCallback() {
                @Override
                public void onSuccess(Object result) {
                    onImageLoaded((Drawable) result);
                }

                public void onImageLoaded(Drawable drawable) {
                    // The dialog uses the activity given at construction, not the activity
                    // parameter that showAd used for inflation.
                    closeDialog = new AdCloseDialog(getActivity(), adView);
                    closeDialog.show();
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    notifyError(BaiduInterstitialAd.this, new ZjAdError(10501, "素材加载失败"));
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {
                }

                @Override
                public void onFinished() {
                }
            });
        }

        // The layout and the button both pass the clicked view to the response's handleClick.
        nativeAdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nativeResponse.handleClick(v);
            }
        });
        downloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nativeResponse.handleClick(v);
            }
        });

        /***
         * 注册视图
         */
        nativeResponse.registerViewForInteraction(nativeAdLayout, new NativeResponse.AdInteractionListener() {
            @Override
            public void onADExposed() {
                // Exposure and click events from the SDK go through the static helpers to the base
                // class; an exposure failure is reported as error 10500.
                notifyShow(BaiduInterstitialAd.this);
            }

            @Override
            public void onADExposureFailed(int i) {
                notifyRenderError(BaiduInterstitialAd.this, new ZjAdError(10500, "渲染失败"));
            }

            @Override
            public void onAdClick() {
                notifyClick(BaiduInterstitialAd.this);
            }

            @Override
            public void onADStatusChanged() {

            }

            @Override
            public void onAdUnionClick() {
                Log.i(TAG, "onADUnionClick");
            }
        });

        /***
         * 可选，设置AdPrivacyListener监听广告隐私接口
         */

        nativeResponse.setAdPrivacyListener(new NativeResponse.AdPrivacyListener() {
            @Override
            public void onADPrivacyClick() {
                Log.i(TAG, "onADPrivacyClick");
            }

            @Override
            public void onADPermissionShow() {
                Log.i(TAG, "onADPermissionShow");
            }

            @Override
            public void onADPermissionClose() {
                Log.i(TAG, "onADPermissionClose");
            }
        });
    }

    /**
     * These static forwarders let the anonymous listeners in showAd reach the inherited onZjAd*
     * methods, using the outer instance.
     */
    public static void notifyShow(BaiduInterstitialAd ad) {
        ad.onZjAdShow();
    }

    public static void notifyError(BaiduInterstitialAd ad, ZjAdError error) {
        ad.onZjAdError(error);
    }

    public static void notifyClick(BaiduInterstitialAd ad) {
        ad.onZjAdClicked();
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Returns the activity the ad was constructed with.
     */
    public static Activity activityOf(BaiduInterstitialAd ad) {
        return ad.getActivity();
    }

    public static void notifyRenderError(BaiduInterstitialAd ad, ZjAdError error) {
        ad.onZjAdError(error);
    }
}
