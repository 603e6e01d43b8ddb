// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
// The codes are the stand-in's own; the first commit names the errors but not their numbers.
package com.quatatix.vivatb.base;

import com.quatatix.vivatb.WindMillError;

public class TBError extends WindMillError {
    public static final TBError ERROR_TOBID_INIT = new TBError(600100, "sdk not init");
    public static final TBError ERROR_ADN_INIT = new TBError(600200, "adn init error");
    public static final TBError ERROR_ADN_LOAD = new TBError(600201, "adn load error");
    public static final TBError ERROR_ADN_NOT_READY = new TBError(600202, "adn not ready");
    public static final TBError ERROR_ADN_SHOW = new TBError(600203, "adn show error");
    public static final TBError ERROR_SHOW_REPEAT = new TBError(600204, "ad show repeat");
    public static final TBError ERROR_NO_FILL = new TBError(600300, "no fill");

    public int internalCode;
    public String internalMsg;

    public TBError(int errorCode, String message) {
        super(errorCode, message);
    }

    public TBError copy() {
        TBError error = new TBError(errorCode, message);
        error.internalCode = internalCode;
        error.internalMsg = internalMsg;
        return error;
    }

    public String getExtraErrorCode() {
        return String.valueOf(internalCode);
    }

    public int getInternalCode() {
        return internalCode;
    }

    public void setInternalCode(int internalCode) {
        this.internalCode = internalCode;
    }

    public void setInternalMsg(String internalMsg) {
        this.internalMsg = internalMsg;
    }
}
