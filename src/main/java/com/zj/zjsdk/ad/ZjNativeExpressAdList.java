/*
 * Does for a list of native express ads what the single-ad wrapper does for one ad, with only TT,
 * gdt/GDT2 and ks supported. The constructor picks the first config. Failures reported by the
 * adapter arrive at onAdLoadFail, which caches the failed id and asks getAdConfigLunXun for
 * another config. The last requested ad count is kept so that a retry asks for the same number.
 */
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.util.Log;

import com.zj.zjsdk.ZjSdk;
import com.zj.zjsdk.internal.event.AdEventHub;
import com.zj.zjsdk.internal.ks.KsNativeAdList;
import com.zj.zjsdk.adapter.gdt.NativeExpressAdListAdapter;
import com.zj.zjsdk.internal.tt.TtNativeExpressListAd;
import com.zj.zjsdk.base.AdJsonConfigurable;
import com.zj.zjsdk.base.BaseAdList;
import com.zj.zjsdk.core.AdConfigManager;
import com.zj.zjsdk.core.config.ZjSdkConfig;

import java.util.HashSet;

public class ZjNativeExpressAdList extends BaseAdList implements AdEventHub.AdEventListener{

    /**
     * Current list adapter. Each retry replaces it, and calls are forwarded only when it is not
     * null.
     */
    private BaseAdList adapter;
    public boolean isCanLoad = true;//是否拉请求，默认是true
    /**
     * Ad count from the latest loadAd call, reused by executeLoad. Before any load it is 1.
     */
    private int MCount = 1;
    /**
     * Failed ad ids. They are excluded from the next config pick, and a repeat failure of one
     * stops the retries.
     */
    public HashSet<String> errorIdCache;

    public ZjNativeExpressAdList(Activity activity, String posId, ZjNativeExpressAdListListener listener) {
        super(activity, posId, listener);
        if (errorIdCache==null) errorIdCache = new HashSet<>();
        AdConfigManager.getInstance().onConfigRemoved(posId);
        setAdapter(ZjSdkConfig.instance().getAdConfig(posId, adType),null);
    }

    /**
     * 执行拉广告配置
     * @param errorId
     */
    private void executeLoad(String errorId,String platform, ZjAdError adError){
        // Reset so that a "no config" result from an earlier retry does not suppress this load.
        isCanLoad = true;
        setAdapter(ZjSdkConfig.instance().getAdConfigLunXun(posId,adType,errorIdCache,platform),adError);
        if(isCanLoad) {
            loadAd(MCount);
        }
    }

    /**
     * 轮询算法优化分发广告
     * @param adConfig
     */
    private void setAdapter(ZjSdkConfig.AdConfig adConfig, ZjAdError adError) {
        if (adConfig != null && adConfig.isValid()) {
            // Any platform other than these four strings adds no new adapter. On the first pick
            // that leaves adapter null and reports 999997.
            switch (adConfig.platform) { //调用初始化方法
                case "TT"://处理穿山甲广告
                    Log.d("test", "ZjNativeExpressAd.tt=" + adConfig.adId);
                    adapter = new TtNativeExpressListAd(getActivity(), adConfig.adId, adListener);
                    break;
                case "gdt"://处理广点通广告
                case "GDT2"://处理广点通广告
                    Log.d("test", "ZjNativeExpressAd.gdt=" + adConfig.adId);
                    adapter = adConfig.interfaceType==2?new NativeExpressAdListAdapter(getActivity(), adConfig.adId, adListener):new NativeExpressAdListAdapter(getActivity(), adConfig.adId, adListener);
                    break;
                case "ks"://处理快手广告
                    Log.d("test", "ZjNativeExpressAd.ks="+adConfig.adId);
                    // When initSdk is 1, the ks SDK is initialised before KsNativeAdList is built.
                    if (adConfig.initSdk == 1){
                        //初始化快手
                        ZjSdk.initKs(getActivity().getApplicationContext());
                    }
                    adapter = new KsNativeAdList(getActivity(),adConfig.adId,adListener);
                    break;
            }
            //设置额外数据
            if (adapter!=null && AdJsonConfigurable.class.isAssignableFrom(adapter.getClass())) {
                ((AdJsonConfigurable)adapter).setConfig(adConfig.params);
            }

            if (adapter!=null) {
                adapter.setPlatAndId(adConfig.platform, posId);
                // Routes adapter failures back to onAdLoadFail here.
                adapter.adapterListener = this;
                adapter.isAdLoading= true;
                adapter.confirm_dialog = adConfig.confirmDialog==1;
            }else {
                Log.d("test", "ZjNativeExpressAd.adapter == null");
                adListener.onZjAdError(new ZjAdError(999997,"Platform not support"));
            }
        } else {
            // A null adError means no slot was found at construction (999999). Otherwise a retry
            // found nothing: loading stops through isCanLoad and the earlier error is passed on.
            if (adError == null){
                onZjAdError(new ZjAdError(999999, "未找到广告位"));
            }else {
                Log.d("test", "ZjNativeExpressAd.adError != null");
                isCanLoad = false;
                adapter.adListener.onZjAdError(adError);
            }
        }
    }

    @Override
    public void loadAd(int MCount) {
        // The count is stored before forwarding, so a later retry requests the same number even if
        // adapter was null this time.
        this.MCount = MCount;
        if (adapter!=null)
            adapter.loadAd(MCount);
    }

    @Override
    public void setAutoPlay(boolean autoplay) {
        if (adapter!=null)
            adapter.setAutoPlay(autoplay);
    }

    @Override
    public void setSize(ZjSize size) {
        if (adapter != null)
            adapter.setSize(size);
    }

    /**
     * 广告加载失败，开始轮询
     * @param errorId 失败的广告id
     * @param zjAdError 失败详情
     */
    @Override
    public void onAdLoadFail(String errorId,String platform, ZjAdError zjAdError) {
        // Example: ids A then B fail, and each is cached before a new config is fetched. A second
        // report for A or B goes straight to the listener.
        if (!errorIdCache.contains(errorId)) {
            Log.d("test", "test1111");
            errorIdCache.add(errorId);
            executeLoad(errorId,platform, zjAdError);
        } else {
            Log.d("test", "test2222");
            onZjAdError(zjAdError);
        }
    }
}
