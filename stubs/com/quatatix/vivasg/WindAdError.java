// Stand-in for the Sigmob ad SDK: initialises and answers every load with no fill (on the main Looper); nothing is shown, no network access. Only what the adapters call.
// The codes are the stand-in's own.
package com.quatatix.vivasg;

public enum WindAdError {
    ERROR_NO_AD(200000, "no fill"),
    ERROR_SIGMOB_AD_TIME_OUT(600904, "load ad timeout"),
    ERROR_SIGMOB_NATIVE_ADCOUNT(610001, "native ad count must be at least 1");

    public final int errorCode;
    public final String message;

    WindAdError(int errorCode, String message) {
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
