// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.base;

public class WMAdapterError {
    public int errorCode;
    public String extraErrorCode;
    public String message;

    public WMAdapterError(int errorCode, String message) {
        this(errorCode, "", message);
    }

    public WMAdapterError(int errorCode, String extraErrorCode, String message) {
        this.errorCode = errorCode;
        this.extraErrorCode = extraErrorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "WMAdapterError{errorCode=" + errorCode + ", extraErrorCode=" + extraErrorCode + ", message=" + message + "}";
    }
}
