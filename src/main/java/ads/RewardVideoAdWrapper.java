/*
 * Wraps a ZjRewardVideoAd that calls back into this object, and forwards load and show to it.
 * Every SDK callback is passed on to the listener through reportEvent. The loaded, click, reward
 * and trade-id callbacks also send an Intent broadcast first, and each carries the callback's
 * string where there is one. The trade-id callback packs its three values into a JSON string for
 * the listener.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjRewardVideoAd;
import com.zj.zjsdk.ad.ZjRewardVideoAdListener;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardVideoAdWrapper extends AdBase implements ZjRewardVideoAdListener {
    public ZjRewardVideoAd rewardVideoAd;

    public RewardVideoAdWrapper(Activity activity, String adId, AdEventListener listener) {
        super(activity, adId, listener);
        rewardVideoAd = new ZjRewardVideoAd(activity, adId, this);
    }


    /**
     * Sets the user id, reward name and amount on the ad right after it is created, before any
     * load can run.
     */
    public RewardVideoAdWrapper(Activity activity, String adId, String userId, String rewardName, int rewardAmount, AdEventListener listener) {
        super(activity, adId, listener);
        rewardVideoAd = new ZjRewardVideoAd(activity, adId, this);

        rewardVideoAd.setUserId(userId);
        rewardVideoAd.setRewardName(rewardName);
        rewardVideoAd.setRewardAmount(rewardAmount);

    }

    @Override
    public void load() {
        if (rewardVideoAd != null) {
            rewardVideoAd.loadAd();
        }
    }

    @Override
    public void show() {
        if (rewardVideoAd != null) {
            rewardVideoAd.showAD();
        }
    }


    public void sendRewardBroadcast(String args) {
        Log.d("test", "onZjAdRewardback");
        Intent intent = new Intent();
        intent.setAction("");
        // setPackage limits delivery to receivers in the activity's own app. activity must be
        // non-null whenever a broadcast is sent.
        intent.setPackage(activity.getPackageName());
        intent.putExtra("event", "");
        intent.putExtra("", args);
        activity.sendBroadcast(intent);
    }

    public void sendLoadedBroadcast(String adId) {
        Intent intent = new Intent();
        intent.setAction("");
        intent.setPackage(activity.getPackageName());
        intent.putExtra("event", "");
        intent.putExtra("", adId);
        activity.sendBroadcast(intent);
    }

    public void sendClickBroadcast() {
        Intent intent = new Intent();
        intent.setAction("");
        intent.setPackage(activity.getPackageName());
        intent.putExtra("event", "");
        activity.sendBroadcast(intent);
    }

    public void sendTradeBroadcast(String tradeId) {
        Intent intent = new Intent();
        intent.setAction("");
        intent.setPackage(activity.getPackageName());
        intent.putExtra("event", "");
        intent.putExtra("", tradeId);
        activity.sendBroadcast(intent);
    }

    @Override
    public void onZjAdClick() {
        sendClickBroadcast();
        reportEvent("", "");
    }

    @Override
    public void onZjAdClose() {
        reportEvent("", "");
    }

    @Override
    public void onZjAdError(ZjAdError zjAdError) {
        reportEvent("", zjAdError.getErrorMsg());
    }

    @Override
    public void onZjAdExpose() {
        reportEvent("", "");
    }

    @Override
    public void onZjAdLoaded(String s) {
        // The broadcast goes out before the listener sees the event, and both carry the same
        // string.
        sendLoadedBroadcast(s);
        reportEvent("", s);
    }

    @Override
    public void onZjAdReward(String s) {
        // The reward string from the SDK goes unchanged into both the broadcast and the listener
        // event.
        sendRewardBroadcast(s);
        reportEvent("", s);
    }

    @Override
    public void onZjAdShow() {
        reportEvent("", "");
    }

    @Override
    public void onZjAdShowError(ZjAdError zjAdError) {
        reportEvent("onZjAdShowError", zjAdError.getErrorMsg());
    }

    /**
     * s is the trade id and s1 the trade key, as the JSON keys below show, and b is stored under
     * is_verity.
     */
    @Override
    public void onZjAdTradeId(String s, String s1, boolean b) {
        sendTradeBroadcast(s);
        // For example, trade id t1, key k1 and b true give a JSON object with trade_id "t1",
        // trade_key "k1" and is_verity true. A JSONException only prints a stack trace, and any
        // keys already put are still reported.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("trade_id", s);
            jsonObject.put("trade_key", s1);
            jsonObject.put("is_verity", b);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportEvent("", jsonObject.toString());
    }

    @Override
    public void onZjAdVideoCached() {
        reportEvent("onZjAdVideoCached", "");
    }

    @Override
    public void onZjAdVideoComplete() {
        reportEvent("onZjAdVideoComplete", "");
    }
}
