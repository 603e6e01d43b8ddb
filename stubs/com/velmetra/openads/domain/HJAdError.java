// Stand-in for the HJ open-ads SDK: this type is not in the first commit; only what the code here uses.
package com.velmetra.openads.domain;

public class HJAdError {
    public final String code;
    public final String msg;

    public HJAdError(String code, String message) {
        this.code = code;
        this.msg = message;
    }

    public static HJAdError parseErr(String code, String message) {
        return new HJAdError(code, message);
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return msg;
    }
}
