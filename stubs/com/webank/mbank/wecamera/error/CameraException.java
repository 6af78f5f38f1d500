// Stand-in for WeBank's camera library (com.webank.mbank.wecamera), shipped inside its face SDK and not
// served on Maven Central: a camera failure and its code. Called members only.
package com.webank.mbank.wecamera.error;

public class CameraException extends RuntimeException {
    /** The camera could not be opened. */
    public static final int OPEN_FAILED = 1;
    /** The preview could not be started. */
    public static final int PREVIEW_FAILED = 3;

    private final int code;

    public CameraException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int code() {
        return code;
    }

    public String message() {
        return getMessage();
    }
}
