/*
 * Stand-in for Google's User Messaging Platform (consent SDK, not served by any registry here):
 * the error a consent form or consent-info request reports. Only the members the app calls.
 */
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
