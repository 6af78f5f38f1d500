/*
 * JavaScript bridge for ads and reward events. The page calls loadAd or loadAdWithUser to build an
 * AdProxy, then showAd. AdProxy reports events through eventCallBack, which forwards them to the
 * page's zjJSAdSdkCallBack function. The other methods turn page calls into ZJSDK_Message
 * broadcasts carrying an event name and uid, plus one value for all but gameExit.
 */
package com.zj.zjsdk.js;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;

import ads.AdEventListener;
import ads.AdProxy;

public class ZjJSAdSdk extends JsSdkBase implements AdEventListener {
    private static final String TAG = "ZjJSAdSdk";
    /**
     * Only the latest proxy is kept. Each load replaces it, so showAd shows the most recently
     * loaded ad.
     */
    private AdProxy adController;

    public ZjJSAdSdk() {
        super();
        // The changed name sends ad events to a different page function than the base default.
        callBackName="zjJSAdSdkCallBack";
    }

    @Override
    public void eventCallBack(String event, String data) {
        executeCallBack(event,data);
    }

    @JavascriptInterface
    public void loadAd(String platformId,String mPosId){

        if(user!=null){
            // With a user set, the proxy gets user.userID, the fixed "default_reward" and 0;
            // without one, the shorter constructor is used.
            adController = new AdProxy((Activity) context,platformId,user.userID,"default_reward",0,mPosId, this);
        }else {
            adController = new AdProxy((Activity) context, platformId,mPosId, this);
        }

        adController.load();
    }

    @JavascriptInterface
    public void loadAd(String platformId,String mPosId,String user_id,int channel,String extra1){
        // The caller supplies the user id, channel and extra value directly; the stored user is
        // not consulted.
        adController = new AdProxy((Activity) context,platformId,mPosId,user_id,channel,extra1, this);
        adController.load();
    }

    @JavascriptInterface
    public void loadAdWithUser(String platformId,String mPosId,String user_id,int channel,String extra1){
        adController = new AdProxy((Activity) context,platformId,mPosId,user_id,channel,extra1, this);
        adController.load();
    }

    /**
     * Bridge methods run off the UI thread, so show is posted to it. The null check skips the call
     * when nothing has been loaded yet.
     */
    @JavascriptInterface
    public void showAd(){
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(adController!=null) {
                    adController.show();
                }

            }
        });
    }

    @JavascriptInterface
    public void onZjAdReward(String user_id,int score) {
        Log.i(TAG,"gameExit");
        Intent intent=new Intent();
        intent.setAction("ZJSDK_Message");
        intent.putExtra("event","onZjAdReward");
        intent.putExtra("uid",user_id);
        // The reward arrives as an int extra named rewardIntegral.
        intent.putExtra("rewardIntegral",score);
        // Receivers filter on the ZJSDK_Message action and tell the calls apart by the event
        // extra.
        context.sendBroadcast(intent);
    }
    @JavascriptInterface
    public void finishTasks(String user_id,int tasks) {

        Log.i(TAG,"finishTasks,finishTasks="+tasks);

        Intent intent=new Intent();
        intent.setAction("ZJSDK_Message");
        intent.putExtra("event","finishTasks");
        intent.putExtra("uid",user_id);
        // The task count is sent under the key finishTasks.
        intent.putExtra("finishTasks",tasks);
        context.sendBroadcast(intent);
    }

    @JavascriptInterface
    public void integralExpend(String user_id,int integral) {
        Log.i(TAG,"integralExpend,expendIntegral="+integral);

        Intent intent=new Intent();
        intent.setAction("ZJSDK_Message");
        intent.putExtra("event","integralExpend");
        intent.putExtra("uid",user_id);
        // The amount spent is sent under expendIntegral.
        intent.putExtra("expendIntegral",integral);
        context.sendBroadcast(intent);
    }

    @JavascriptInterface
    public void integralNotEnough(String user_id,int needIntegral) {

        Log.i(TAG,"integralNotEnough");
        Intent intent=new Intent();
        intent.setAction("ZJSDK_Message");
        intent.putExtra("event","integralNotEnough");
        intent.putExtra("uid",user_id);
        // The missing amount is sent under needIntegral.
        intent.putExtra("needIntegral",needIntegral);
        context.sendBroadcast(intent);
    }

    @JavascriptInterface
    public void onZjUserBehavior(String user_id,String behavior) {
        Log.i(TAG,"onZjUserBehavior");
        Intent intent=new Intent();
        intent.setAction("ZJSDK_Message");
        intent.putExtra("event","onZjUserBehavior");
        intent.putExtra("uid",user_id);
        // behavior is passed as a String, unlike the int values of the other events.
        intent.putExtra("behavior",behavior);
        context.sendBroadcast(intent);
    }

    @JavascriptInterface
    public void gameExit(String user_id) {
        Log.i(TAG,"gameExit");
        Intent intent=new Intent();
        intent.setAction("ZJSDK_Message");
        intent.putExtra("event","gameExit");
        intent.putExtra("uid",user_id);
        // Only the event name and uid are sent.
        context.sendBroadcast(intent);
    }
}
