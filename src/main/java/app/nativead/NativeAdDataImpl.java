/*
 * Exposes a MiMo BaseAdInfo through the NativeAdData interface. The wrapped ad is set after
 * construction through setNativeAd. Each getter forwards to the matching BaseAdInfo field:
 * getButtonText reads getButtonName and getDesc reads getSummary. Before an ad is set, or after it
 * is set to null, string and list getters return null and int getters return 0.
 */
package app.nativead;

import com.miui.zeus.mimo.sdk.NativeAdData;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;

import java.util.List;

public class NativeAdDataImpl implements NativeAdData {
    /**
     * Null until setNativeAd is called; every getter treats null as "no ad".
     */
    private BaseAdInfo nativeAd;

    public void setNativeAd(BaseAdInfo nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override // com.miui.zeus.mimo.sdk.NativeAdData
    public String getAdMark() {
        // The field is read once into a local, so the null check and the call use the same
        // reference even if setNativeAd runs in between.
        BaseAdInfo nativeAd = this.nativeAd;
        if (nativeAd != null) {
            return nativeAd.getAdMark();
        }
        return null;
    }

    @Override // com.miui.zeus.mimo.sdk.NativeAdData
    public int getAdStyle() {
        BaseAdInfo nativeAd = this.nativeAd;
        if (nativeAd != null) {
            return nativeAd.getAdStyle();
        }
        // A missing ad reads as style 0, so callers cannot tell it apart from an ad whose style is
        // 0.
        return 0;
    }

    @Override // com.miui.zeus.mimo.sdk.NativeAdData
    public int getAdType() {
        BaseAdInfo nativeAd = this.nativeAd;
        if (nativeAd != null) {
            return nativeAd.getAdType();
        }
        return 0;
    }

    @Override // com.miui.zeus.mimo.sdk.NativeAdData
    public String getButtonText() {
        BaseAdInfo nativeAd = this.nativeAd;
        if (nativeAd != null) {
            return nativeAd.getButtonName();
        }
        return null;
    }

    @Override // com.miui.zeus.mimo.sdk.NativeAdData
    public String getDesc() {
        BaseAdInfo nativeAd = this.nativeAd;
        if (nativeAd != null) {
            return nativeAd.getSummary();
        }
        return null;
    }

    @Override // com.miui.zeus.mimo.sdk.NativeAdData
    public String getIconUrl() {
        BaseAdInfo nativeAd = this.nativeAd;
        if (nativeAd != null) {
            return nativeAd.getIconUrl();
        }
        return null;
    }

    @Override // com.miui.zeus.mimo.sdk.NativeAdData
    public List<String> getImageList() {
        BaseAdInfo nativeAd = this.nativeAd;
        if (nativeAd != null) {
            return nativeAd.getImageList();
        }
        return null;
    }

    @Override // com.miui.zeus.mimo.sdk.NativeAdData
    public String getTitle() {
        BaseAdInfo nativeAd = this.nativeAd;
        if (nativeAd != null) {
            return nativeAd.getTitle();
        }
        return null;
    }

    @Override // com.miui.zeus.mimo.sdk.NativeAdData
    public String getVideoUrl() {
        BaseAdInfo nativeAd = this.nativeAd;
        if (nativeAd != null) {
            return nativeAd.getVideoUrl();
        }
        return null;
    }
}
