/*
 * Holds an ad load failure as a code and a message. The second constructor fills both from a
 * MimoError; the no-argument one leaves them at 0 and null until the setters run.
 */
package error;

import com.miui.zeus.mimo.sdk.utils.error.MimoError;

/** An ad load failure: a code and a message. */
public class AdError {
    private int errorCode;
    private String errorMessage;

    public AdError() {
    }

    /**
     * Copies the error's code and message once, so later changes to the MimoError's fields are not
     * seen here.
     */
    public AdError(MimoError error) {
        this.errorCode = error.code;
        this.errorMessage = error.message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
