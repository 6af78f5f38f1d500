/*
 * Wraps one ad-network interstitial adapter chosen from the position config and forwards load,
 * show, popup, close and mute calls to it. Before the config lookup the constructor calls
 * AdConfigManager.onConfigRemoved for the position, then setAdapter builds the adapter for the
 * configured platform and registers this object as its adapterListener. Load failures return
 * through onAdLoadFail: an appId seen for the first time is cached in errorIdCache and
 * getAdConfigLunXun supplies another config for a new adapter and a new load, while a repeated
 * appId ends with onZjAdError. Baidu and ww pick an adapter variant from integer flags in params.
 */
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.util.Log;

import com.zj.zjsdk.ZjSdk;
import com.zj.zjsdk.internal.event.AdEventHub;
import com.zj.zjsdk.internal.ks.KsInterstitialAdapter;
import com.zj.zjsdk.internal.mtg.MtgInterstitialAdapter;
import com.zj.zjsdk.internal.ww.WwInterstitialImageAdapter;
import com.zj.zjsdk.internal.ww.WwInterstitialTextAdapter;
import com.zj.zjsdk.internal.zj.ZjInterstitialAdapter;
import com.zj.zjsdk.internal.gdt.GdtInterstitialAdapter;
import com.zj.zjsdk.internal.tt.TtInterstitialAdapter;
import com.zj.zjsdk.base.AdJsonConfigurable;
import com.zj.zjsdk.base.BaseInterstitialAd;
import com.zj.zjsdk.baidu.BaiduInterstitialAd;
import com.zj.zjsdk.baidu.BdInterstitialPopupAdapter;
import com.zj.zjsdk.baidu.BdInterstitialVideoAdapter;
import com.zj.zjsdk.core.AdConfigManager;
import com.zj.zjsdk.core.config.ZjSdkConfig;

import java.util.HashSet;

public class ZjInterstitialAd extends BaseInterstitialAd implements AdEventHub.AdEventListener {
	/**
	 * AppIds that already failed, so each appId gets at most one fallback attempt.
	 */
	public HashSet<String> errorIdCache;
	/**
	 * Set when a retry finds no fallback config; never cleared in this class.
	 */
	public boolean isError;
	private BaseInterstitialAd adapter;

	public ZjInterstitialAd(Activity activity, String zj_posid, ZjInterstitialAdListener adListener) {
		super(activity, zj_posid, adListener);
		if (errorIdCache == null) {
			errorIdCache = new HashSet<>();
		}

		AdConfigManager.getInstance().onConfigRemoved(zj_posid);

		ZjSdkConfig.AdConfig config = ZjSdkConfig.instance().getAdConfig(zj_posid, adType);
		setAdapter(config, null);
	}

	private void executeLoad(String appId, String errorPlat, ZjAdError adError) {
		setAdapter(ZjSdkConfig.instance().getAdConfigLunXun(posId, adType, errorIdCache, errorPlat), adError);
		// Skips loading because setAdapter already delivered the original failure.
		if (!isError) {
			loadAd();
		}
	}

	/**
	 * A valid config builds and wires an adapter; an invalid one forwards adError during a retry,
	 * or reports 999999 on the first lookup.
	 */
	private void setAdapter(ZjSdkConfig.AdConfig config, ZjAdError adError) {
		if (config != null && config.isValid()) {
			switch (config.platform) {
				case "ZJ":
					Log.d("test", "ZjInterstitialAd.ZJ");
					adapter = new ZjInterstitialAdapter(getActivity(), config.adId, adListener);
					// Only the ZJ adapter is given the position id directly.
					adapter.zjPosId = posId;
					break;

				case "TT":
					Log.d("test", "ZjInterstitialAd.TT");
					adapter = new TtInterstitialAdapter(getActivity(), config.adId, adListener);
					break;

				case "gdt":
					Log.d("test", "ZjInterstitialAd.gdt");
					adapter = new GdtInterstitialAdapter(getActivity(), config.adId, adListener);
					break;
				// GDT2 uses the same adapter as gdt; the difference survives only in the platform
				// string passed to setPlatAndId.
				case "GDT2":
					Log.d("test", "ZjInterstitialAd.GDT2");
					adapter = new GdtInterstitialAdapter(getActivity(), config.adId, adListener);
					break;

				case "ks":
					Log.d("test", "ZjInterstitialAd.ks");
					if (config.initSdk == 1) {
						ZjSdk.initKs(getActivity().getApplicationContext());
					}
					adapter = new KsInterstitialAdapter(getActivity(), config.adId, adListener);
					break;

				case "BD":
					// 百度分支判断
					int isInterstitial = 0;
					try {
						if (config.params != null) {
							// A missing key makes getInt throw, the catch swallows it and
							// isInterstitial stays 0, choosing the static image adapter.
							isInterstitial = config.params.getInt("is_chapin");
						}
					} catch (Exception e) {
					}
					Log.d("test", "ZjInterstitialAd.BD, isInterstitial = " + isInterstitial);

					if (isInterstitial == 1){ // 1：插屏视频广告，0：插屏静态图片广告
						adapter = new BdInterstitialVideoAdapter(getActivity(), config.adId, adListener);
					} else if (isInterstitial == 2) { // 2：弹窗类型
						adapter = new BdInterstitialPopupAdapter(getActivity(), config.adId, adListener);
					} else {
						adapter = new BaiduInterstitialAd(getActivity(), config.adId, adListener);
					}
					break;
				case "MTG":
					String unitId = "";
					try {
						if (config.params != null) {
							unitId = config.params.optString("unitID");
						}
					} catch (Exception e) {
					}
					adapter = new MtgInterstitialAdapter(getActivity(), config.adId, unitId, adListener);
					break;
				case "ww":
					Log.d("test", "ZjInterstitialAd.ww");
					int videoimg = 0;
					try {
						if (config.params != null) {
							// A missing key or null params leaves videoimg at 0, which selects the
							// text adapter.
							videoimg = config.params.getInt("videoimg");
						}
					} catch (Exception e) {
					}
					if (videoimg == 1){// 1：图片 0：文字
						adapter = new WwInterstitialImageAdapter(getActivity(), config.adId, adListener);
					} else {
						adapter = new WwInterstitialTextAdapter(getActivity(), config.adId, adListener);
					}
					break;
			}

			// Only adapters implementing AdJsonConfigurable receive the raw params.
			if (adapter != null && AdJsonConfigurable.class.isAssignableFrom(adapter.getClass())) {
				((AdJsonConfigurable) adapter).setConfig(config.params);
			}
			if (adapter != null) {
				adapter.setPlatAndId(config.platform, posId);
				adapter.adapterListener = this;
				adapter.isAdLoading = true;
				// The confirm dialog is enabled only when confirmDialog equals exactly 1.
				adapter.confirm_dialog = config.confirmDialog == 1;
			} else {
				Log.d("test", "ZjInterstitialAd.adapter == null");
				// Reached when no case matched and no adapter exists yet, for example an unlisted
				// platform string.
				onZjAdError(new ZjAdError(999997, "Platform not support"));
			}
		} else if (adError != null) {
			isError = true;
			// Reached only from executeLoad, which relies on the adapter built by an earlier call;
			// its listener receives the original failure.
			adapter.adListener.onZjAdError(adError);
		} else {
			onZjAdError(new ZjAdError(999999, "未找到广告位"));
		}
	}

	@Override
	public void close() {
		if (adapter != null) {
			adapter.close();
		}
	}

	@Override
	public void loadAd() {
		if (adapter != null) {
			adapter.loadAd();
		}
	}

	@Override
	public void onAdLoadFail(String appId, String errorPlat, ZjAdError adError) {
		// Example: appId A fails, is cached and a fallback loads; a second failure reported for A
		// goes straight to onZjAdError.
		if (!errorIdCache.contains(appId)) {
			errorIdCache.add(appId);
			executeLoad(appId, errorPlat, adError);
		} else {
			onZjAdError(adError);
		}
	}

	@Override
	public void setAutoPlayMuted(boolean autoPlayMuted) {
		// Stores the value on this wrapper as well, then passes it to the current adapter.
		super.setAutoPlayMuted(autoPlayMuted);
		if (adapter != null) {
			adapter.setAutoPlayMuted(autoPlayMuted);
		}
	}

	@Override
	public void showAd() {
		if (adapter != null) {
			adapter.showAd();
		}
	}

	@Override
	public void showAd(Activity act) {
		if (adapter != null) {
			adapter.showAd(act);
		}
	}

	@Override
	public void showAsPopup() {
		if (adapter != null) {
			adapter.showAsPopup();
		}
	}

}
