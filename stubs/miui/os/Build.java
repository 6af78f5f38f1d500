// Stand-in for the MIUI framework's build info (miui.os.Build), a system class that is no artifact:
// MIUI properties are read from the device; on other systems every flag is false.
package miui.os;

import java.lang.reflect.Method;

public class Build {
    private static final String MIUI_VERSION = property("ro.miui.ui.version.name");
    private static final boolean IS_MIUI = !MIUI_VERSION.isEmpty();

    public static final boolean IS_DEVELOPMENT_VERSION = IS_MIUI && android.os.Build.VERSION.INCREMENTAL.matches("\\d+\\.\\d+\\.\\d+(-internal)?");
    public static final boolean IS_ALPHA_BUILD = IS_MIUI && "alpha".equals(property("ro.product.mod_device").replaceAll(".*_", ""));
    public static final boolean IS_STABLE_VERSION = IS_MIUI && !IS_DEVELOPMENT_VERSION && !IS_ALPHA_BUILD;
    public static final boolean IS_INTERNATIONAL_BUILD = IS_MIUI && property("ro.product.mod_device").endsWith("_global");

    private static String property(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
