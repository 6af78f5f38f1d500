/*
 * Holds advertising and device identifiers, which start with preset defaults. On init it restores
 * cached values from PrefsStore once a provider has flagged them as stored. It then refreshes and
 * saves the md id, and runs the subclass's fetchIds. getInstance always creates the MdidDeviceId
 * subclass.
 */
package com.zj.zjsdk.core.DeviceId;

import android.content.Context;

import com.zj.zjsdk.core.PrefsStore;

public abstract class DeviceIdProvider {
    public String oaId = "123234156643";
    public String vaId = "d2323f345";
    public String aaId = "23d354t";

    public String mdId = "t46gre4f34";
    public String appId;

    private static DeviceIdProvider instance;
    public static DeviceIdProvider getInstance() {
        if (instance == null) {
            instance = new MdidDeviceId();
        }
        return instance;
    }

    public void loadIds(Context context) {
        PrefsStore prefs = PrefsStore.getInstance(context);
        if (prefs.getBoolean("hasMdIdLoad")) {
            oaId = prefs.getString("oaId");
            vaId = prefs.getString("vaId");
            aaId = prefs.getString("aaId");
            mdId = prefs.getString("mdId");
        }
        // This runs whether or not the cache flag is set, so any mdId restored above is always
        // replaced by a freshly read one.
        mdId = ZjDeviceId.getMdId(context);
        prefs.putString("mdId", mdId);

        fetchIds(context);
    }

    public abstract void fetchIds(Context context);

    public void init(Context context, String appId) {
        this.appId = appId;
        loadIds(context);
    }
}
