// Stand-in for the HJ open-ads SDK: this type is not in the first commit; only what the code here uses.
package com.velmetra.openads.core;

public final class HJAdManger {
    public static final HJAdManger instance = new HJAdManger();
    public boolean debug;

    public static HJAdManger getInstance() {
        return instance;
    }
}
