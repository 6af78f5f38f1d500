// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk.internal.log;

/** The SDK's record of one ad: what it is and the last event that happened to it. */
public abstract class AdLog {
    public String adType;
    public String platform;
    public String adId;
    public String event;
    public String eventValue;

    public abstract void setEvent(String event, String value);
}
