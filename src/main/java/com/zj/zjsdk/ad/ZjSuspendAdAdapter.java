/*
 * Shows a floating image ad inside a container supplied by the caller. The constructor inflates
 * the zj_suspend layout. loadAd puts that layout in the container, loads the image URL with Glide,
 * and attaches a click handler. A finished image load reports loaded and shown, a failed one
 * reports error 99996, and clicks and errors also push an AdLog event before AdClickHandler takes
 * the click.
 */
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zj.bumptech.glide.Glide;
import com.zj.bumptech.glide.request.RequestListener;
import com.zj.bumptech.glide.request.target.Target;
import com.zj.zjsdk.R;
import com.zj.zjsdk.ZjUser;
import com.zj.zjsdk.internal.log.AdLog;
import com.zj.zjsdk.internal.log.AdLogImpl;
import com.zj.zjsdk.base.SuspendAdBase;
import com.zj.zjsdk.core.action.AdClickHandler;

import android.graphics.drawable.Drawable;

public class ZjSuspendAdAdapter extends SuspendAdBase {
    /**
     * URL of the image loaded into zj_img_suspend.
     */
    private String mImageUrl = "";

    private ZjUser mZjUser;
    private View view_suspend;
    private ImageView zj_img_suspend;
    private ViewGroup viewGroup;
    public String zj_pm,platform;
    public AdLog adLog;

    public ZjSuspendAdAdapter(Activity activity, ViewGroup container, String adid, ZjUser zjUser, String imageUrl, ZjAdListener listener) {
        super(activity, adid, listener);
        // platform is still null here; setPlatAndId fills in adLog's platform later.
        adLog = new AdLogImpl(platform, adid);
        adLog.adType = "H5";
        this.viewGroup = container;
        this.mImageUrl = imageUrl;
        this.mZjUser = zjUser;

        // The layout is inflated with no parent and only attached to viewGroup in loadAd.
        view_suspend = LayoutInflater.from(activity).inflate(R.layout.zj_suspend,null);
        zj_img_suspend = view_suspend.findViewById(R.id.zj_img_suspend);

    }

    public void init() {

    }

    public void loadAd() {
        if (viewGroup!=null && view_suspend!=null){
            // Existing children are cleared so that the container holds only this ad view.
            viewGroup.removeAllViews();
            viewGroup.addView(view_suspend);
            try {
                Glide.with(getActivity()).load(mImageUrl).listener(new RequestListener<String, Drawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<Drawable> target, boolean isFirstResource) {
                        onZjAdError(new ZjAdError(99996,"素材下载错误"));
                        // Returning false lets Glide continue its normal failure handling for the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, String model, Target<Drawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Loaded and shown are both reported at the moment the image is ready.
                        ZjSuspendAdAdapter.super.onZjAdLoaded();
                        ZjSuspendAdAdapter.super.onZjAdShow();
                        return false;
                    }
                }).crossFade().into(zj_img_suspend);
            }catch (Exception e){
                e.printStackTrace();
            }
            zj_img_suspend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onZjAdClicked();

                    // A ZjUser is created lazily when the caller passed null, so handleClick
                    // always receives one.
                    if (mZjUser == null){
                        mZjUser = new ZjUser();
                    }

                    AdClickHandler.handleClick(getActivity(), mZjUser, posId, adLog.adId, "");
                }
            });
        }
    }

    @Override
    public void onZjAdClicked() {
        super.onZjAdClicked();
        // The click event is logged after the base class has handled the click.
        adLog.setEvent("Event_Click","onZjAdClicked");
        super.onZjPushLog(getActivity(), adLog);
    }

    @Override
    public void onZjAdError(ZjAdError e) {
        super.onZjAdError(e);
        // The error is logged as "code:message", for example "99996:素材下载错误".
        adLog.setEvent("Event_Error",e.getErrorCode()+":"+e.getErrorMsg());
        super.onZjPushLog(getActivity(), adLog);
    }

    public void setPlatAndId(String plat, String adid) {
        // zj_pm and adLog both take the platform given here.
        this.zj_pm = plat;
        adLog.platform = plat;
        adLog.adId = adid;
        Log.d("main","setPlatAndId.zj_pm="+plat+", adid="+adid);
    }
}
