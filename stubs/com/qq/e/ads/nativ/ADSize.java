// Stand-in for the GDT ad SDK: initialises and answers every load with no fill (5004, on the main Looper); nothing is shown, no network access. Only what the adapters call.
package com.qq.e.ads.nativ;

public class ADSize {
    public final int width;
    public final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
