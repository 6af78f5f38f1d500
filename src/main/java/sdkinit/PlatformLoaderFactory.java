/*
 * Turns a JSON array of platform entries into SDK init adapters and runs init on each. getInstance
 * lazily creates one shared instance. initPlatforms reads each entry's "platform" name, maps it to
 * an adapter class, builds that adapter from the context and the whole entry, and calls init. It
 * returns false for a null array or at the first entry that throws, and true otherwise.
 */
package sdkinit;

import app.adapter.SigmobSdkInitAdapter;

import android.content.Context;
import android.util.Log;

import com.zj.zjsdk.baidu.BaiduSdkInitAdapter;
import com.zj.zjsdk.internal.ks.KsSdkInitAdapter;
import com.zj.zjsdk.internal.ww.WwSdkInitAdapter;
import com.zj.zjsdk.adapter.gdt.GdtSdkInitAdapter;
import com.zj.zjsdk.internal.tt.TtSdkInitAdapter;
import com.zj.zjsdk.base.BaseSdkInitAdapter;
import com.zj.zjsdk.utils.PlatformSupport;

import org.json.JSONArray;
import org.json.JSONObject;

import bmh.BmhPlatformLoader;

public class PlatformLoaderFactory {

    private static PlatformLoaderFactory instance;

    private PlatformLoaderFactory() {
    }

    public static PlatformLoaderFactory getInstance() {
        if (instance == null) {
            instance = new PlatformLoaderFactory();
        }
        return instance;
    }

    public boolean initPlatforms(JSONArray platforms, Context context) {
        if (platforms == null) {
            return false;
        }
        // Entries are handled in array order. Adapters before a failing entry have already been
        // initialized; later ones are never reached.
        for (int i = 0; i < platforms.length(); i++) {
            try {
                JSONObject jsonObject = platforms.getJSONObject(i);
                // getString throws when "platform" is absent, which ends the whole loop with
                // false.
                String platform = jsonObject.getString("platform");
                // Entries with an empty name, or ones PlatformSupport.INSTANCE.isMissing reports, are skipped.
                if (platform.length() < 1 || PlatformSupport.INSTANCE.isMissing(platform)) {
                    // Skipped entries do not change the returned result.
                    Log.d("test", "platform===" + platform);
                    continue;
                }
                BaseSdkInitAdapter platformLoader = null;
                // Matching is case-sensitive, and "gdt" and "GDT2" share one adapter.
                switch (platform) {
                    case "gdt":
                    case "GDT2":
                        platformLoader = new GdtSdkInitAdapter(context, jsonObject);
                        break;
                    case "BD":
                        platformLoader = new BaiduSdkInitAdapter(context, jsonObject);
                        break;
                    case "TT":
                        platformLoader = new TtSdkInitAdapter(context, jsonObject);
                        break;
                    case "ZJ":
                        platformLoader = new com.zj.zjsdk.internal.zj.ZjDspSdkInitAdapter(context, jsonObject);
                        break;
                    case "ks":
                        platformLoader = new KsSdkInitAdapter(context, jsonObject);
                        break;
                    case "BMH":
                        platformLoader = new BmhPlatformLoader(context, jsonObject);
                        break;
                    case "MTG":
                        platformLoader = new com.zj.zjsdk.mbridge.adapter.MbSdkInitializer(context, jsonObject);
                        break;
                    case "ww":
                        platformLoader = new WwSdkInitAdapter(context, jsonObject);
                        break;
                    case "sig":
                        platformLoader = new SigmobSdkInitAdapter(context, jsonObject);
                        break;
                }
                // An unrecognized name leaves platformLoader null and is skipped silently.
                if (platformLoader != null) {
                    platformLoader.init();
                }
            } catch (Exception e) {
                // Any exception from parsing, constructing or init stops the loop, so remaining
                // entries are not initialized.
                return false;
            }
        }
        return true;
    }

}
