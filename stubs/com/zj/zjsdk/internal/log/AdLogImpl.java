// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk.internal.log;

public class AdLogImpl extends AdLog {

    public AdLogImpl(String platform, String adId) {
        this.platform = platform;
        this.adId = adId;
    }

    @Override
    public void setEvent(String event, String value) {
        this.event = event;
        this.eventValue = value;
    }

    @Override
    public String toString() {
        return adType + " " + platform + " " + adId + " " + event + ": " + eventValue;
    }
}
