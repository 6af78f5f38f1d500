// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk;

import java.util.HashMap;
import java.util.Map;

/** The app's user as the SDK's H5 and JS pages see it. */
public class ZjUser {
    public String userID;

    public Map<String, Object> getMas() {
        Map<String, Object> map = new HashMap<>();
        map.put("userID", userID);
        return map;
    }
}
