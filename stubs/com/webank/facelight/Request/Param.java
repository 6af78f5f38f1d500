// Stand-in for WeBank's face verification SDK (com.webank.facelight, WbCloudFaceLiveSdk), not served on
// Maven Central: the parameters every request to WeBank's cloud carries. Called members only.
package com.webank.facelight.Request;

public class Param {
    private static final String VERSION = "stand-in";
    private static String csrfToken = "";

    public static String getVersion() {
        return VERSION;
    }

    /** The token of the SDK's login session ("" before a login). */
    public static String getCsrfToken() {
        return csrfToken;
    }
}
