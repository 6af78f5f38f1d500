/*
 * Broadcast receiver that turns the SDK's init-complete broadcast into a boolean callback to a
 * listener.
 */
package com.zj.zjsdk.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class SdkInitReceiver extends BroadcastReceiver
{
    private SdkInitListener listener;


    public SdkInitReceiver(SdkInitListener listener)
    {
        this.listener=listener;
    }

    @Override
    public void onReceive(Context context, Intent intent){
        String action = intent.getAction();

        Log.d("test","onZjAdaction=" + action);

        // Any other action is ignored.
        if(action.equals("ZJSDK_Message_SdkInitComplete")){
            // A missing Result extra reads as 0, so only a value of exactly 1 is reported as
            // success.
            int statusCode =  intent.getIntExtra("Result", 0);
            if (listener != null)
            {
                listener.onSdkInitComplete(statusCode == 1);
            }
        }
    }

    public static interface SdkInitListener
    {
        void onSdkInitComplete(boolean isSucceed);
    }
}
