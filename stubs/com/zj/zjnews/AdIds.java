// Stand-in for the ZJ news module (com.zj.zjnews, part of the ZJ ad SDK AAR, not served on Maven
// Central): the news pages come from the ZJ server, which is not reached here. Called members only.
package com.zj.zjnews;

/** Ad positions the news pages show their own ads in. */
public class AdIds {
    public static String appId;
    public static String interstitialId;
    public static String nativeExpressId;
    public static String bannerId;
}
