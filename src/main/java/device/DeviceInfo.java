/*
 * Gathers device, display, locale and installed-app facts through static methods on a class that
 * cannot be instantiated. Most lookups wrap a platform call in a try/catch and fall back to null,
 * an empty string, -1 or false, logging the failure under one tag. Screen sizes, navigation bar
 * height and the web user agent are cached in static fields after the first successful read. The
 * device ID and hashed Wi-Fi MAC are also persisted through a lazily created PrefsCache, so later
 * runs skip the hardware lookup. The package queries share getPackageInfo2, which turns any
 * failure into null.
 */
package device;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.miui.zeus.mimo.sdk.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import util.AppContextHolder;
import common.StringHasher;
import util.Logger;
import common.PrefsCache;
import io.mtc.common.utils.StringUtils;

public final class DeviceInfo {
    private static final String TAG = "a";
    /**
     * Returned by getVersionCodeOf when the package is not found.
     */
    private static final int INVALID_VALUE = -1;
    /**
     * Returned by getVersionCodeOf when the package is installed but its application is disabled.
     */
    private static final int INVALID_SIZE = -2;

    /**
     * Name passed to PrefsCache for the store that keeps the device ID and hashed MAC across runs.
     */
    private static final String CACHE_STORE_NAME = "_m_rec";
    private static final String IMEI_KEY = "imei";
    private static final String WLAN_MAC_KEY = "wlan_mac";
    private static final String UNKNOWN_VALUE = "UNKNOWN";
    /**
     * Zero means not yet measured; the first call to the matching getter fills it, and later calls
     * return it without reading the display again.
     */
    private static volatile int minScreenSize = 0;
    private static volatile int maxScreenSize = 0;
    private static volatile int displayCache;
    /**
     * Zero means not looked up; it stays zero if the platform dimen resource is missing, so the
     * lookup repeats on each call.
     */
    private static volatile int navigationBarHeight = 0;
    /**
     * Created on first use by getCacheStore with double-checked locking; volatile so threads that
     * skip the lock see the finished object.
     */
    private static volatile PrefsCache cacheStore;
    /**
     * In-memory copy of the hashed Wi-Fi MAC, filled from the store or from hardware by
     * getHashedWlanMac.
     */
    private static volatile String hashedMac;
    /**
     * Holds the raw value from TelephonyManager.getDeviceId or from the store, not a hash;
     * getHashedImei hashes it on demand.
     */
    private static volatile String hashedImei;
    private static final int ANDROID_M_API_LEVEL = 23;
    /**
     * Empty until getWebViewUserAgent stores a result; while empty, each call queries the platform
     * again.
     */
    private static String webUserAgent = "";

    /**
     * Scans the network interfaces for the one named wlan0 and formats its hardware address as
     * uppercase hex pairs joined by colons. For example, bytes 0x02 and 0xAB give "02:AB". Returns
     * null when there are no interfaces, no wlan0, an empty address, or an exception.
     */
    private static String readWlan0MacAddress() {
        String wlan = null;
        try {
            Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
            if (enumeration == null) {
                return null;
            } else {
                while (enumeration.hasMoreElements()) {
                    NetworkInterface networkInterface = enumeration.nextElement();
                    if (networkInterface != null && TextUtils.equals("wlan0", networkInterface.getName())) {
                        byte[] mac = networkInterface.getHardwareAddress();
                        if (mac != null && mac.length > 0) {
                            StringBuilder sb = new StringBuilder();
                            for (byte aMac : mac) {
                                // For a Byte, the X conversion prints the unsigned value, so a
                                // negative byte such as 0xAB still comes out as two digits, "AB",
                                // followed by a colon.
                                sb.append(String.format("%02X:", aMac));
                            }
                            // Drops the colon left after the last pair; the buffer is never empty
                            // here because mac has at least one byte.
                            if (sb.length() > 0) {
                                sb.deleteCharAt(sb.length() - 1);
                            }
                            return sb.toString();
                        }
                    }
                }
            }

        } catch (Exception e) {
            Logger.error(TAG, "Get the mac address on android M failed.", e);
        }
        return wlan;
    }

    /**
     * Below API 23 it asks WifiManager for the connection's MAC; from 23 on it reads the wlan0
     * interface directly. Any exception, including a null service, yields null.
     */
    private static String getWifiMacAddress(Context context) {
        String mac = null;
        try {
            if (Build.VERSION.SDK_INT < ANDROID_M_API_LEVEL) {
                WifiManager cm = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE));
                mac = cm.getConnectionInfo().getMacAddress();
            } else {
                mac = readWlan0MacAddress();
            }
        } catch (Exception e) {
            Logger.error(TAG, "Get the mac exception", e);
        }
        return mac;
    }


    /**
     * Counts the package as installed only if getPackageInfo2 finds it and it carries an
     * ApplicationInfo.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        PackageInfo packageInfo = getPackageInfo2(context, packageName, 0);

        return packageInfo != null && packageInfo.applicationInfo != null;
    }

    /**
     * Reads the platform navigation_bar_height dimen once and caches it in pixels. The fast path
     * skips the lock once a positive value is cached. Inside the lock, the zero check stops a
     * second resource lookup after another thread has already filled it.
     */
    public static int getNavigationBarHeight(Context context) {
        if (navigationBarHeight > 0) {
            return navigationBarHeight;
        } else {
            synchronized (DeviceInfo.class) {
                if (navigationBarHeight == 0) {
                    int navigationBarHeightResouceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                    // getIdentifier returns 0 when the resource is absent, which leaves the cached
                    // height at 0.
                    if (navigationBarHeightResouceId > 0) {
                        navigationBarHeight = context.getResources().getDimensionPixelSize(navigationBarHeightResouceId);
                    }
                }
            }
            return navigationBarHeight;
        }
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getMiuiVersionName() {
        // UNKNOWN_VALUE is the default for this property, while the three getters below default to
        // an empty string.
        return SystemProperties.get("ro.miui.ui.version.name", UNKNOWN_VALUE);
    }

    public static String getMiuiCustomizedRegion() {
        return SystemProperties.get("ro.miui.customized.region", "");
    }

    public static String getCarrierName() {
        return SystemProperties.get("ro.carrier.name", "");
    }

    public static String getModDevice() {
        return SystemProperties.get("ro.product.mod_device", "");
    }

    private static boolean isTopActivity(Context context, String packageName) {
        boolean isTopActivity = false;

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfoList = am.getRunningTasks(1);
        if (runningTaskInfoList != null && !runningTaskInfoList.isEmpty()
                && runningTaskInfoList.get(0) != null && runningTaskInfoList.get(0).topActivity != null) {
            isTopActivity = TextUtils.equals(runningTaskInfoList.get(0).topActivity.getPackageName(), packageName);
        }
        return isTopActivity;
    }

    /**
     * The context parameter is not read; the value comes straight from Build.
     */
    public static String getReleaseVersion(Context context) {
        return Build.VERSION.RELEASE;
    }

    /**
     * Returns true only when the package has a launch intent and startActivity did not throw. A
     * missing intent or any exception gives false.
     */
    public static boolean startAppByPackageName(Context context, String packageName) {
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                context.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            Logger.error(TAG, "startAppWithPackageName exception", e);
        }
        return false;
    }

    /**
     * Caches the longer screen side in pixels. From KITKAT it uses getRealMetrics, which includes
     * system decoration areas; before that it uses the resource display metrics. For example, a
     * 1080x2340 display caches 2340.
     */
    public static int getMaxScreenSize(Context context) {
        if (maxScreenSize == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                DisplayMetrics metrics = new DisplayMetrics();
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);

                maxScreenSize = Math.max(metrics.heightPixels, metrics.widthPixels);
            } else {
                maxScreenSize = Math.max(context.getResources().getDisplayMetrics().widthPixels,
                        context.getResources().getDisplayMetrics().heightPixels);
            }
        }
        return maxScreenSize;
    }

    /**
     * Logs both ROM properties, then returns the fixed vendor string if either lookup gives a
     * non-null value, otherwise "android".
     */
    public static String getRomName() {
        Logger.debug(TAG, "ro.miui.ui.version.name = ", SystemProperties.get("ro.miui.ui.version.name"));
        Logger.debug(TAG, "ro.miui.ui.version.code = ", SystemProperties.get("ro.miui.ui.version.code"));

        if (SystemProperties.get("ro.miui.ui.version.name") != null || SystemProperties.get("ro.miui.ui.version.code") != null) {
            return "xiaomi";
        } else {
            return "android";
        }
    }

    /**
     * Same steps as getMaxScreenSize but keeps the shorter side; a 1080x2340 display caches 1080.
     */
    public static int getMinScreenSize(Context context) {
        if (minScreenSize == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                DisplayMetrics metrics = new DisplayMetrics();
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);

                minScreenSize = Math.min(metrics.heightPixels, metrics.widthPixels);
            } else {
                minScreenSize = Math.min(context.getResources().getDisplayMetrics().widthPixels,
                        context.getResources().getDisplayMetrics().heightPixels);
            }
        }
        return minScreenSize;
    }

    /**
     * Prefers the ROM region property. If that is empty, on API 24 and later it takes the country
     * of the first entry of the system LocaleList through reflection, then falls back to the
     * default Locale's country. A reflection error is logged and returns whatever region was found
     * so far, which may be empty.
     */
    public static String getRegion() {
        String mRegion = SystemProperties.get("ro.miui.region", "");
        try {
            if (TextUtils.isEmpty(mRegion)) {
                // 7.0 and above
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Class localeArrayClass = Class.forName("android.os.LocaleList");
                    Method getDefault = localeArrayClass.getMethod("getDefault");
                    Object localeListObject = getDefault.invoke(null);

                    Method sizeMethod = localeListObject.getClass().getMethod("size");
                    Object resultObject = sizeMethod.invoke(localeListObject);
                    // Guards against an empty list, where get(0) would throw.
                    if (resultObject instanceof Integer && (Integer) resultObject > 0) {
                        Method getLocale = localeListObject.getClass().getMethod("get", int.class);
                        Object localeObject = getLocale.invoke(localeListObject, 0);

                        Method getCountry = localeObject.getClass().getMethod("getCountry");
                        Object countryObject = getCountry.invoke(localeObject);
                        if (countryObject instanceof String) {
                            mRegion = (String) countryObject;
                        }
                    }
                }

                // Covers devices below N and a first locale that has no country.
                if (TextUtils.isEmpty(mRegion)) {
                    mRegion = Locale.getDefault().getCountry();
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, "getRegion e : ", e);
        }
        return mRegion;
    }

    /* @see #getVersionCodeOf */
    public static int getAppVersionCode(Context context) {
        // Runs getVersionCodeOf on the calling app's own package, so it can also return -1 or -2.
        return getVersionCodeOf(context, context.getPackageName());
    }

    /**
     * Double-checked lazy creation; the volatile field makes the built store visible to threads
     * that skip the lock.
     */
    private static PrefsCache getCacheStore() {
        if (cacheStore == null) {
            synchronized (DeviceInfo.class) {
                if (cacheStore == null) {
                    cacheStore = new PrefsCache(CACHE_STORE_NAME);
                }
            }
        }
        return cacheStore;
    }

    public static String getUserAgent() {
        // The http.agent system property may be null; it is separate from the WebView agent below.
        return System.getProperty("http.agent");
    }

    /* @see #getVersionNameOf */
    public static String getAppVersionName(Context context) {
        return getVersionNameOf(context, context.getPackageName());
    }

    /**
     * Returns the cached WebView user agent or builds it. A Looper is prepared on threads that
     * lack one, because creating a WebView needs one. On failure the previous value, normally
     * empty, is returned and the next call retries.
     */
    public static String getWebViewUserAgent() {
        if (StringUtils.isNotEmpty(webUserAgent)) {
            return webUserAgent;
        }

        if (Looper.myLooper() == null) {
            Looper.prepare();
        }

        try {
            // API 17 added WebSettings.getDefaultUserAgent, which avoids creating a throwaway
            // WebView.
            if (Build.VERSION.SDK_INT >= 17) {
                webUserAgent = WebSettings.getDefaultUserAgent(AppContextHolder.getContext());
            } else {
                webUserAgent = (new WebView(AppContextHolder.getContext()))
                        .getSettings().getUserAgentString();
            }
        } catch (Exception e) {
            Logger.error(TAG, "getWebUA error:", e);
        }
        return webUserAgent;
    }

    /**
     * Scans the full installed package list for either of two fixed browser package names. A null
     * context, a null manager, an empty list or any exception gives false.
     */
    @SuppressWarnings("ConstantConditions")
    public static boolean hasUcBrowser(Context context) {
        try {
            if (context == null) {
                Logger.warn(TAG, "hasUc context is null");
                return false;
            }
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return false;
            }

            List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
            if (pinfo == null || pinfo.isEmpty()) {
                return false;
            }
            for (int i = 0; i < pinfo.size(); i++) {
                if ("com.UCMobile.intl".equals(pinfo.get(i).packageName) || "com.uc.browser.en".equals(pinfo.get(i).packageName)) {
                    return true;
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, "HasUC Exception", e);
        }

        return false;
    }

    /**
     * Loads the app's BuildConfig class by package name and reads its static DEBUG flag. Any
     * failure, such as a class or field that does not exist, returns false.
     */
    public static boolean isDebugBuild() {
        try {
            Class buildConfig = Class.forName(AppContextHolder.getContext().getPackageName() + ".BuildConfig");
            Field isDebugField = buildConfig.getField("DEBUG");
            return (boolean) isDebugField.get(null);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads DEVICE_PROVISIONED from Settings.Global on API 17 and later, otherwise from
     * Settings.System under the same key name. An unset value counts as 0, meaning not
     * provisioned, but an exception returns true.
     */
    public static boolean isDeviceProvisioned(Context context) {
        try {
            boolean value = false;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                value = Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 0) != 0;
            } else {
                value = Settings.System.getInt(context.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 0) != 0;
            }

            // Only the not-provisioned case is logged.
            if (!value) {
                Logger.info(TAG, "Provisioned: " + value);
            }

            return value;
        } catch (Exception e) {
            Logger.error(TAG, "isDeviceProvisioned exception", e);
        }
        return true;
    }

    /**
     * Reflectively calls the static ActivityThread.getPackageManager and then its isFirstBoot. Any
     * reflection failure is logged and returns false.
     */
    public static boolean isFirstBoot() {
        try {
            Method getPackageManagerMethod = Class.forName("android.app.ActivityThread").getMethod("getPackageManager");
            Object packageManager = getPackageManagerMethod.invoke(null);

            Method isFirstBootMethod = packageManager.getClass().getMethod("isFirstBoot");
            return (boolean) isFirstBootMethod.invoke(packageManager);
        } catch (Exception e) {
            Logger.error(TAG, "IsFirstBoot exception", e);
            return false;
        }
    }

    public static boolean isMainThread() {
        // A thread with no Looper gets null here, so it compares unequal to the main Looper.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private static long getAvailableStorage(File fileDir) {
        if (fileDir == null) {
            return 0;
        }
        StatFs statFs = new StatFs(fileDir.getPath());
        return (long) statFs.getBlockSize() * statFs.getAvailableBlocks() / 1024L;
    }

    /**
     * Reads package data from an APK file path rather than an installed package. A null context or
     * path, or an exception, returns null.
     */
    public static PackageInfo getArchivePackageInfo(Context context, String apkFilePath, int flags) {
        PackageInfo packageInfo = null;
        if (context == null || apkFilePath == null) return null;
        try {
            PackageManager packageManager = context.getPackageManager();
            packageInfo = packageManager.getPackageArchiveInfo(apkFilePath, flags);
        } catch (Exception ignored) {
            return null;
        }

        return packageInfo;
    }

    public static Drawable getAppIcon(Context context, String packageName) {
        // Only NameNotFoundException is caught; other exceptions reach the caller.
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error(TAG, "getAppIconDrawable exception", e);
        }
        return null;
    }

    public static String getAndroidId(Context context) {
        // An exception leaves the result as the empty string; Settings can still return null on
        // its own.
        String androidId = "";
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            Logger.error(TAG, "getAndroidId Exception: ", e);
        }
        return androidId;
    }


    /**
     * Wraps the platform array as a fixed-size list backed by it. Returns null when the uid has no
     * packages or on error.
     */
    public static List<String> getPackageNamesForUid(Context context, int uid) {
        try {
            PackageManager packageManager = context.getPackageManager();
            String[] packageNames = packageManager.getPackagesForUid(uid);
            if (packageNames != null) {
                return Arrays.asList(packageNames);
            }
        } catch (Exception e) {
            Logger.error(TAG, "getCallerPackageNames exception", e);
        }
        return null;
    }

    public static void setViewBackground(View view, Drawable drawable) {
        if (view == null) {
            return;
        }
        // setBackground is used from API 16 and setBackgroundDrawable below it; a null view is
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    public static Context getAppContext(Context context) {
        // Falls back to the given context, possibly null, when no application context is
        // available.
        if (context == null || context.getApplicationContext() == null) return context;

        return context.getApplicationContext();
    }

    /**
     * Shared lookup for the package queries in this class. Any exception, including
     * NameNotFoundException or a null context, becomes null.
     */
    public static PackageInfo getPackageInfo2(Context context, String packageName, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getApplicationName(Context context, String packageName) {
        // Any failure, including an unknown package, is logged and returns null.
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            return (String) packageManager.getApplicationLabel(applicationInfo);
        } catch (Exception e) {
            Logger.error(TAG, "getApplicationName exception", e);
        }
        return null;
    }

    public static String getDevice() {
        return Build.DEVICE;
    }

    /**
     * Returns -1 when resources cannot be read. For example, a 440 dpi screen gives 440/160 =
     * 2.75.
     */
    public static float getDeviceDensity(Context context) {
        try {
            return context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            Logger.error(TAG, "getDeviceDensity exception", e);
        }
        return -1;
    }

    public static Signature[] getSignatures(Context context, String packageName) {
        // Uses the GET_SIGNATURES flag and returns null if the package is not found.
        PackageInfo packageInfo = getPackageInfo2(context, packageName, PackageManager.GET_SIGNATURES);
        if (packageInfo != null) {
            return packageInfo.signatures;
        }
        return null;
    }

    public static String getLanguage2() {
        // Prefers the persist.sys.language property and falls back to the default Locale's
        // language code.
        String language = SystemProperties.get("persist.sys.language", "");
        if (TextUtils.isEmpty(language)) {
            language = Locale.getDefault().getLanguage();
        }
        return language;
    }

    /**
     * Hashes the Android ID with StringHasher. Any exception, such as a null context, returns an
     * empty string. Unlike getHashedImei, it does not check for an empty ID before hashing.
     */
    public static String getHashedAndroidId(Context context) {
        String hashedId;
        try {
            hashedId = StringHasher.hash(Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID));
        } catch (Exception e) {
            hashedId = "";
        }
        return hashedId;
    }

    /**
     * Resolves the MAIN/LAUNCHER activities inside the package and returns the class name of the
     * first match, or null.
     */
    public static String getLauncherActivity(Context context, String packageName) {
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.setPackage(packageName);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        try {
            PackageManager packageManager = context.getPackageManager();
            List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
            if (resolveInfos != null && !resolveInfos.isEmpty()) {
                return resolveInfos.get(0).activityInfo.name;
            }
        } catch (Exception e) {
            Logger.error(TAG, "getLauncherActivity exception", e);
        }
        return null;
    }

    /**
     * Returns -1 if the package is missing, -2 if it is installed but disabled, and otherwise its
     * versionCode.
     */
    public static int getVersionCodeOf(Context context, String packageName) {
        PackageInfo packageInfo = getPackageInfo2(context, packageName, 0);
        if (packageInfo == null) {
            return INVALID_VALUE;
        } else {
            if (!packageInfo.applicationInfo.enabled) {
                return INVALID_SIZE;
            }
            return packageInfo.versionCode;
        }
    }

    public static String getLocale() {
        if (Locale.getDefault() != null) {
            // Produces the language_COUNTRY form, for example "en_US".
            return Locale.getDefault().toString();
        }
        return "";
    }

    /**
     * Hashes the value from getImei, so it shares that cache. Returns null when no ID is
     * available. The hash is recomputed on every call.
     */
    public static String getHashedImei(Context context) {
        String imei = getImei(context);
        if (!TextUtils.isEmpty(imei)) {
            return StringHasher.hash(imei);
        }
        return null;
    }

    public static String getIncrementalVersion() {
        // UNKNOWN_VALUE replaces an empty or null incremental build string.
        return TextUtils.isEmpty(Build.VERSION.INCREMENTAL) ? UNKNOWN_VALUE : Build.VERSION.INCREMENTAL;
    }

    /**
     * Looks in three places: the in-memory field, then the persisted store, then the hardware MAC,
     * which is hashed and written back to the store. An empty result is not stored, so the next
     * call repeats the store and hardware lookups.
     */
    public static String getHashedWlanMac(Context context) {
        if (TextUtils.isEmpty(hashedMac)) {
            hashedMac = getCacheStore().getString(WLAN_MAC_KEY, null);
            if (TextUtils.isEmpty(hashedMac)) {
                String mac = getWifiMacAddress(context);
                if (!TextUtils.isEmpty(mac)) {
                    hashedMac = StringHasher.hash(mac);
                    getCacheStore().putString(WLAN_MAC_KEY, hashedMac);
                }
            }
        }
        Logger.debug(TAG, "hashedMac: " + hashedMac);
        return hashedMac;
    }

    /**
     * Returns null when the package is not found; the package's own versionName may also be null.
     */
    public static String getVersionNameOf(Context context, String installedPackageName) {
        PackageInfo packageInfo = getPackageInfo2(context, installedPackageName, 0);
        if (packageInfo != null) {
            return packageInfo.versionName;
        }
        return null;
    }

    /**
     * Uses the same three-place lookup as getHashedWlanMac but keeps the raw getDeviceId value and
     * stores it unhashed under IMEI_KEY. An exception, such as a missing permission, is logged and
     * leaves the field as read from the store.
     */
    public static String getImei(Context context) {
        if (TextUtils.isEmpty(hashedImei)) {
            PrefsCache prefs = getCacheStore();
            hashedImei = prefs.getString(IMEI_KEY, null);
            if (TextUtils.isEmpty(hashedImei)) {
                try {
                    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    hashedImei = tm.getDeviceId();
                    if (!TextUtils.isEmpty(hashedImei)) {
                        prefs.putString(IMEI_KEY, hashedImei);
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "Get android id exception", e);
                }
            }

        }
        return hashedImei;
    }

    /**
     * Opens the system installer for the APK at filePath. On N and later the file is shared
     * through a content URI from the provider named after the package plus ".fileprovider", with a
     * read grant. Earlier versions use a file URI. If the content URI cannot be built, nothing is
     * started; other failures are logged.
     */
    public static void installApk(Context context, String filePath) {
        try {
            Logger.debug(TAG, "installApkIntently.");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//版本在7.0以上是不能直接通过uri访问的
                // 由于没有在Activity环境下启动Activity,设置下面的标签
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    Uri contentUri = FileProvider.getUriForFile(context,
                            context.getPackageName() + ".fileprovider",
                            new File(filePath));
                    intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                } catch (Exception e) {
                    Logger.error(TAG, "Unable to get content uri", e);
                    return;
                }
            } else {
                intent.setDataAndType(Uri.fromFile(new File(filePath)),
                        "application/vnd.android.package-archive");
                // NEW_TASK is needed because the context may not be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.error(TAG, "installApkIntently.", e);
        }
    }

    private DeviceInfo() {
    }
}
