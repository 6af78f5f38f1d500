package app.nativead;

import com.miui.zeus.mimo.sdk.NativeAdData;
import com.miui.zeus.mimo.sdk.server.api.c;

import java.util.List;

/**
 * Read-only view over one loaded ad record. Every getter returns null, or 0 for the int getters,
 * until setNativeAd is called, so callers must handle those defaults.
 */
public class NativeAdDataImpl implements NativeAdData {
    private c nativeAd;

    public void setNativeAd(c nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override // com.miui.zeus.mimo.sdk.NativeAdData
    public String getAdMark() {
        // The field is copied to a local before the null check, so a concurrent setNativeAd(null)
        // cannot turn the check and the call into a NullPointerException.
        c nativeAd = this.nativeAd;
        if (nativeAd != null) {
            return nativeAd.c();
        }
        return null;
    }

    @Override // com.miui.zeus.mimo.sdk.NativeAdData
    public int getAdStyle() {
        c nativeAd = this.nativeAd;
        if (nativeAd != null) {
            return nativeAd.e();
        }
        return 0;
    }

    @Override // com.miui.zeus.mimo.sdk.NativeAdData
    public int getAdType() {
        c nativeAd = this.nativeAd;
        if (nativeAd != null) {
            return nativeAd.O();
        }
        return 0;
    }

    @Override // com.miui.zeus.mimo.sdk.NativeAdData
    public String getButtonText() {
        c nativeAd = this.nativeAd;
        if (nativeAd != null) {
            return nativeAd.m();
        }
        return null;
    }

    @Override // com.miui.zeus.mimo.sdk.NativeAdData
    public String getDesc() {
        c nativeAd = this.nativeAd;
        if (nativeAd != null) {
            return nativeAd.N();
        }
        return null;
    }

    @Override // com.miui.zeus.mimo.sdk.NativeAdData
    public String getIconUrl() {
        c nativeAd = this.nativeAd;
        if (nativeAd != null) {
            return nativeAd.z();
        }
        return null;
    }

    @Override // com.miui.zeus.mimo.sdk.NativeAdData
    public List<String> getImageList() {
        c nativeAd = this.nativeAd;
        if (nativeAd != null) {
            // Returns whatever list the record holds, which may itself be null even when an ad is
            // set.
            return nativeAd.B();
        }
        return null;
    }

    @Override // com.miui.zeus.mimo.sdk.NativeAdData
    public String getTitle() {
        c nativeAd = this.nativeAd;
        if (nativeAd != null) {
            return nativeAd.Q();
        }
        return null;
    }

    @Override // com.miui.zeus.mimo.sdk.NativeAdData
    public String getVideoUrl() {
        c nativeAd = this.nativeAd;
        if (nativeAd != null) {
            return nativeAd.W();
        }
        return null;
    }
}
