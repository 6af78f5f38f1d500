/*
 * Starts the SDK. initWithAllowedIds stores the context, app id and allowed-id list. It then sets
 * up xutils with the Application, copies the app id into ZjSdkManager and looks up the device id
 * on the SDK thread pool. When the lookup finishes, onResult records the id and runs the
 * ZjSdkManager2 init unless the id is in the allowed list. A null id also skips that init.
 * isAllowedId repeats the same membership test against the last id.
 */
package com.zj.zjsdk.core;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import com.zj.zjsdk.ZjSdk;
import com.zj.zjsdk.ZjSdkManager;
import com.zj.zjsdk.core.config.ZjSdkConfig;

import java.util.Arrays;

import sdkinit.ZjSdkManager2;
import zj.xuitls.x;

public class SdkInitializer implements ResultCallback {
    private static SdkInitializer instance;
    public Context context;
    public String appId;
    /**
     * A null or empty array means no device id is exempt.
     */
    public String[] allowedIds;
    public String lastId;

    public static SdkInitializer getInstance() {
        if(instance == null) {
            instance = new SdkInitializer();
        }
        return instance;
    }

    private SdkInitializer()
    {
    }
    public static void setDebugMode(boolean isOpen) {
        ZjSdkConfig.isDebug = isOpen;
    }

    @Override
    public void onResult(String deviceId) {
        lastId=deviceId;

        // devices whose id is in the allowed list skip the manager init
        if (deviceId != null && !(allowedIds!=null && allowedIds.length>0 && Arrays.asList(allowedIds).contains(deviceId)))
        {
            // For example, with allowedIds {"A"}, an id of "B" reaches this init, while "A" skips
            // it.
            ZjSdkManager2.getInstance().init(context,appId);
        }
    }
    public void init(Context context, String appId) {
        initWithAllowedIds(context,appId,null);
    }
    public void initWithAllowedIds(Context context, String appId,String[] inAllowedIds) {
        this.context = context;
        this.appId = appId;

        this.allowedIds=inAllowedIds;

        // The cast requires the given context to be an Application; an Activity context would
        // throw ClassCastException here.
        x.Ext.init((Application)context);
        x.Ext.setDebug(true);
        ZjSdkManager.instance().appID = appId;

        // AsyncTask delivers onPostExecute on the main thread, so onResult and the manager init
        // run there.
        new DeviceIdTask(this, this.context).executeOnExecutor(ZjSdk.getThreadPoolExecutor(), new Void[0]);
    }

    public boolean isAllowedId()
    {
        return allowedIds!=null && allowedIds.length>0 && lastId!=null && Arrays.asList(allowedIds).contains(lastId);
    }

    /**
     * Reads the id through DeviceIdUtil off the main thread, then hands it to the callback once
     * the task completes.
     */
    public class DeviceIdTask extends AsyncTask<Void, Void, String>
    {
        public ResultCallback callback;
        public Context context;

        public DeviceIdTask(ResultCallback callback, Context context)
        {
            this.callback = callback;
            this.context = context;
        }
        @Override
        public String doInBackground(Void... params)
        {
            return loadDeviceId(params);
        }

        @Override
        public void onPostExecute(String deviceId)
        {
            notifyCallback(deviceId);
        }

        public String loadDeviceId(Void... params)
        {
            return DeviceIdUtil.getDeviceId(context);
        }


        public void notifyCallback(String deviceId)
        {
            callback.onResult(deviceId);
            super.onPostExecute(deviceId);
        }
    }
}
