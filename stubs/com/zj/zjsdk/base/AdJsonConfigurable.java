// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.

package com.zj.zjsdk.base;

import org.json.JSONObject;

/** An adapter that takes the raw params of its position config. */
public interface AdJsonConfigurable {
    void setConfig(JSONObject config);
}
