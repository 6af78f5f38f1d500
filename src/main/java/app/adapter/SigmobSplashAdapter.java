/*
 * Adapts a Sigmob splash ad to the ZJ splash contract. Both fetch paths run the base-class
 * handling first and then call loadSplash. loadSplash creates a new Sigmob splash with auto-hide
 * disabled and the configured fetch delay, and either only loads it or loads and shows it in the
 * container. The permission helpers share request code 1024: checkAndRequestPermission asks for
 * the missing permissions, and hasAllPermissionsGranted later checks the result. Sigmob listener
 * callbacks map one-to-one onto ZJ events.
 */
package app.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.ViewGroup;

import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjSplashAdListener;
import com.zj.zjsdk.base.BaseSplashAd;

import java.util.ArrayList;

public class SigmobSplashAdapter extends BaseSplashAd implements WindSplashADListener {

    private WindSplashAD splashAd;

    public SigmobSplashAdapter(Activity activity, ZjSplashAdListener zjSplashAdListener, String posId, int timeOut) {
        super(activity, zjSplashAdListener, posId, timeOut);
    }

    /**
     * Each call replaces splashAd with a new instance. Calling it twice discards the first ad
     * object.
     */
    private void loadSplash(boolean show) {
        WindSplashAdRequest windSplashAdRequest = new WindSplashAdRequest(this.posId, "", null);
        windSplashAdRequest.setDisableAutoHideAd(true);
        windSplashAdRequest.setFetchDelay(this.fetchTimeOut);
        this.splashAd = new WindSplashAD(getActivity(), windSplashAdRequest, this);
        if (!show) {
            this.splashAd.loadAdOnly();
            return;
        }
        this.splashAd.loadAdAndShow(this.container);
    }

    /**
     * Any entry equal to -1, which is PackageManager.PERMISSION_DENIED, fails the check. For
     * example, {0, -1} gives false, while an empty array gives true.
     */
    private boolean allGranted(int[] iArr) {
        for (int i : iArr) {
            if (i == -1) {
                return false;
            }
        }
        return true;
    }

    @Override
    @TargetApi(23)
    public boolean checkAndRequestPermission() {
        // Collects each of the three permissions whose check is not 0 (PERMISSION_GRANTED). It
        // returns true at once if none are missing. Otherwise it requests them and returns false,
        // and the grant result arrives later through the activity's permission callback. The
        // TargetApi(23) annotation reflects that checkSelfPermission and requestPermissions are
        // runtime-permission APIs.
        ArrayList arrayList = new ArrayList();
        if (getActivity().checkSelfPermission("android.permission.READ_PHONE_STATE") != 0) {
            arrayList.add("android.permission.READ_PHONE_STATE");
        }
        if (getActivity().checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != 0) {
            arrayList.add("android.permission.ACCESS_FINE_LOCATION");
        }
        if (getActivity().checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (arrayList.size() == 0) {
            return true;
        }
        String[] strArr = new String[arrayList.size()];
        arrayList.toArray(strArr);
        getActivity().requestPermissions(strArr, 1024);
        return false;
    }

    @Override
    public void fetchAdOnly() {
        // The super call runs first so the base state is set before loading. The ad is only
        // fetched here and shown later through showAd.
        super.fetchAdOnly();
        loadSplash(false);
    }

    @Override
    public void fetchAndShowIn(ViewGroup viewGroup) {
        // The base call receives the view group before loadSplash(true) loads and shows into
        // this.container.
        super.fetchAndShowIn(viewGroup);
        loadSplash(true);
    }

    @Override
    public boolean hasAllPermissionsGranted(int i, int[] iArr) {
        // A result with any request code other than 1024 counts as not granted, even if every
        // entry was granted.
        return i == 1024 && allGranted(iArr);
    }

    @Override // com.sigmob.windad.Splash.WindSplashADListener
    public void onSplashAdClicked() {
        super.onZjAdClicked();
    }

    @Override // com.sigmob.windad.Splash.WindSplashADListener
    public void onSplashAdFailToLoad(WindAdError windAdError, String placementId) {
        super.onZjAdError(new ZjAdError(windAdError.getErrorCode(), windAdError.getMessage()));
    }

    @Override // com.sigmob.windad.Splash.WindSplashADListener
    public void onSplashAdSuccessLoad() {
        super.onZjAdLoaded();
    }

    @Override // com.sigmob.windad.Splash.WindSplashADListener
    public void onSplashAdSuccessPresent() {
        super.onZjAdShow();
    }

    @Override // com.sigmob.windad.Splash.WindSplashADListener
    public void onSplashClosed() {
        // Fires on close from Sigmob; with auto-hide disabled, hiding the splash view is left to
        // the ZJ side.
        super.onZjAdDismissed();
    }

    @Override
    public void showAd(ViewGroup viewGroup) {
        // A fetched splash is shown into the given viewGroup. Without one, the load shows into the
        // container already set.
        if (this.splashAd != null) {
            this.splashAd.showAd(viewGroup);
        } else {
            loadSplash(true);
        }
    }
}
