// Stand-in for the HJ open-ads SDK: this type is not in the first commit; only what the code here uses.
package com.velmetra.openads.domain;

public class RespBaseDto {
    public int code;
    public Object data;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
