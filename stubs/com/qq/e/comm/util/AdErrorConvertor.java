// Stand-in for the Tencent GDT ad SDK (com.qq.e), not served on Maven Central: no network; ads are
// blank views that run the caller's own callbacks (loaded, shown, closed; for videos completed and
// rewarded). Called members only.
package com.qq.e.comm.util;

/** Turns an error code of an ad event into an AdError. */
public class AdErrorConvertor {

    public static AdError formatErrorCode(int code) {
        return new AdError(code, "ad error " + code);
    }
}
