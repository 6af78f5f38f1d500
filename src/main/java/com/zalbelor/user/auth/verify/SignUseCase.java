package com.zalbelor.user.auth.verify;

/**
 * Obtains the verification sign and reports through the screen's handler.
 */
public class SignUseCase {

    /**
     * Results go back through this handler, which posts on the main looper.
     */
    private final VerifyHandler handler;

    public SignUseCase(VerifyHandler handler) {
        this.handler = handler;
    }
}
