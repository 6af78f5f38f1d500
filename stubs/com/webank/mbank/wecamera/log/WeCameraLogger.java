// Stand-in for WeBank's camera library (com.webank.mbank.wecamera), shipped inside its face SDK and not
// served on Maven Central: where the camera library's log goes. Called members only.
package com.webank.mbank.wecamera.log;

public class WeCameraLogger {
    private static Logger logger;

    public static void setLogger(Logger value) {
        logger = value;
    }

    public static void d(String tag, String format, Object... args) {
        if (logger != null) {
            logger.d(tag, null, format, args);
        }
    }

    /** A log output; each level gets a throwable (may be null), a format and its arguments. */
    public interface Logger {
        void d(String tag, Throwable throwable, String format, Object... args);

        void e(String tag, Throwable throwable, String format, Object... args);

        void i(String tag, Throwable throwable, String format, Object... args);

        void v(String tag, Throwable throwable, String format, Object... args);

        void w(String tag, Throwable throwable, String format, Object... args);
    }
}
