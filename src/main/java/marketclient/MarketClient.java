package marketclient;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * What the app market knows of a package: whether it is installed, and whether the market offers
 * it or an update of it. The market's catalogue is not reachable here, so it offers nothing.
 */
public class MarketClient {
    private final Context context;

    public MarketClient(Context context) {
        this.context = context;
    }

    public boolean isInstalled(String pkg) {
        try {
            // Flags 0: only existence matters. From Android 11, a package this app cannot see also
            // counts as not installed.
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Always false: the market offers nothing here.
     */
    public boolean isAvailable(String pkg) {
        return false;
    }

    public boolean isUpgradable(String pkg) {
        return false;
    }
}
