// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk.utils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Which of the config's ad platforms have no SDK in this build, so their start is skipped. */
public class PlatformSupport {
    public static final PlatformSupport INSTANCE = new PlatformSupport();

    private final Set<String> missing = new HashSet<>(Arrays.asList("ks", "ww", "BMH"));

    public boolean isMissing(String platform) {
        return missing.contains(platform);
    }
}
