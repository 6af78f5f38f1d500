/*
 * Wraps one native express ad slot. It picks a platform adapter from the config for posId and
 * forwards load, autoplay and size calls to it. This object is set as the adapter's
 * adapterListener, so a failed load comes back through onAdLoadFail. There the failed id is stored
 * in errorIdCache and getAdConfigLunXun is asked for another config, which is then loaded. An id
 * that fails a second time, or a retry that finds no config, sends the error on to the listener
 * instead.
 */
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.zj.zjsdk.ZjSdk;
import com.zj.zjsdk.baidu.BaiduNativeExpressAd;
import com.zj.zjsdk.internal.event.AdEventHub;
import com.zj.zjsdk.internal.ks.KsNativeAd;
import com.zj.zjsdk.mbridge.adapter.MbNativeExpressAd;
import com.zj.zjsdk.internal.ww.WwNativeAd;
import com.zj.zjsdk.internal.zj.ZjNativeExpressAdapter;
import com.zj.zjsdk.adapter.gdt.NativeExpressAdAdapter;
import com.zj.zjsdk.internal.tt.TtNativeExpressAd;
import com.zj.zjsdk.base.AdJsonConfigurable;
import com.zj.zjsdk.base.BaseAd;
import com.zj.zjsdk.core.AdConfigManager;
import com.zj.zjsdk.core.config.ZjSdkConfig;

import java.util.HashSet;

public class ZjNativeExpressAd extends BaseAd implements AdEventHub.AdEventListener{

    /**
     * Adapter for the config chosen last. It is replaced on each retry, and every public call
     * reaches it only when it is not null.
     */
    private BaseAd adapter;
    /**
     * Cleared by setAdapter when a retry finds no config, so executeLoad then skips loadAd.
     */
    public boolean isCanLoad = true;//是否拉请求，默认是true
    /**
     * Ad ids that already failed. They are passed to getAdConfigLunXun so the next pick can skip
     * them, and a repeat failure of the same id ends the retries.
     */
    public HashSet<String> errorIdCache;

    public ZjNativeExpressAd(Activity activity, String posId, ZjNativeExpressAdListener listener, ViewGroup container) {
        super(activity, posId, listener,container);
        if (errorIdCache==null) errorIdCache = new HashSet<>();
        AdConfigManager.getInstance().onConfigRemoved(posId);
        setAdapter(ZjSdkConfig.instance().getAdConfig(posId, adType),null);
    }

    /**
     * 执行拉广告配置
     * @param errorId
     */
    private void executeLoad(String errorId,String platform, ZjAdError adError){
        // Reset before each retry so that a "no config" result from an earlier round does not
        // block this attempt.
        isCanLoad = true;
        setAdapter(ZjSdkConfig.instance().getAdConfigLunXun(posId,adType,errorIdCache,platform),adError);
        if(isCanLoad) {
            loadAd();
        }
    }

    /**
     * 轮询算法优化分发广告
     * @param adConfig
     */
    private void setAdapter(ZjSdkConfig.AdConfig adConfig, ZjAdError adError) {
        // Platform strings are matched case-sensitively, so "TT" and "tt" differ. A string that
        // matches no case leaves adapter as it was; on the first call from the constructor it is
        // still null, which leads to the 999997 error below.
        if (adConfig != null && adConfig.isValid()) {
            switch (adConfig.platform) { //调用初始化方法
                case "TT"://处理穿山甲广告
                    Log.d("test", "ZjNativeExpressAd.tt=" + adConfig.adId);
                    adapter = new TtNativeExpressAd(getActivity(), adConfig.adId, adListener, container);
                    break;
                case "gdt"://处理广点通广告
                case "GDT2"://处理广点通广告
                    Log.d("test", "ZjNativeExpressAd."+adConfig.platform+"=" + adConfig.adId+",interfaceType = "+adConfig.interfaceType);
                    adapter = adConfig.interfaceType==2?new NativeExpressAdAdapter(getActivity(), adConfig.adId, adListener, container):new NativeExpressAdAdapter(getActivity(), adConfig.adId, adListener, container);
                    break;
                case "ZJ"://处理ZJ广告
                    Log.d("test", "ZjNativeExpressAd.ZJ="+adConfig.adId);
                    adapter = new ZjNativeExpressAdapter(getActivity(),adConfig.adId,adListener,container);
                    // ZJ is the only platform here that sets zjPosId.
                    zjPosId = posId;//直接对接的广告，需指定adSlot id,zjPosId = posId
                    break;
                case "ks"://处理快手广告
                    Log.d("test", "ZjNativeExpressAd.ks="+adConfig.adId);
                    // When initSdk is 1, the ks SDK is initialised with the application context
                    // before its adapter is built.
                    if (adConfig.initSdk == 1){
                        //初始化快手
                        ZjSdk.initKs(getActivity().getApplicationContext());
                    }
                    adapter = new KsNativeAd(getActivity(),adConfig.adId,adListener,container);
                    break;
                case "BD"://处理百度广告
                    Log.d("test", "ZjNativeExpressAd.BD="+adConfig.adId);
                    adapter = new BaiduNativeExpressAd(getActivity(),adConfig.adId,adListener,container);
                    break;
                case "MTG"://处理mtg广告
                    // MTG needs a second id taken from the "unitID" key in params. It stays empty
                    // when params is null or reading it throws.
                    String unitID = "";
                    try {
                        if (adConfig.params !=null) {
                            unitID = adConfig.params.optString("unitID");
                        }
                    }catch (Exception e){

                    }
                    adapter = new MbNativeExpressAd(getActivity(), adConfig.adId,unitID, adListener, container);
                    break;
                case "ww"://处理微文广告
                    Log.d("test", "ZjNativeExpressAd.ww=" + adConfig.adId);
                    adapter = new WwNativeAd(getActivity(), adConfig.adId, adListener, container);
                    break;

            }
            //设置额外数据
            if (adapter!=null && AdJsonConfigurable.class.isAssignableFrom(adapter.getClass())) {
                ((AdJsonConfigurable)adapter).setConfig(adConfig.params);
            }

            if (adapter != null) {
                // The slot's posId is logged, not adConfig.adId, so every retry reports under the
                // same slot.
                adapter.setPlatAndId(adConfig.platform, posId);
                // This link sends adapter load failures to onAdLoadFail on this object, which
                // drives the retry chain.
                adapter.adapterListener = this;
                adapter.isAdLoading= true;
                adapter.confirm_dialog = adConfig.confirmDialog==1;
            } else {
                Log.d("test", "ZjNativeExpressAd.adapter == null");
                adListener.onZjAdError(new ZjAdError(999997,"Platform not support"));
            }
        } else {
            // A null adError means the lookup in the constructor found nothing, which gives error
            // 999999. A non-null adError means a retry found no further config. In that case
            // isCanLoad is cleared so executeLoad does not load, and the original failure is
            // passed on.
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
    public void loadAd() {
        if (adapter!=null)
            adapter.loadAd();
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
        // Example: id A fails, so A is cached and a config excluding A is requested. If that gives
        // B and B fails, B is cached and the search repeats. If A is reported again, the error
        // goes straight to the listener.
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
