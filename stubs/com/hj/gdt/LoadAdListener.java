// Stand-in for the HJ custom adapters' GDT load callback, which the first commit lacks: ReLoadUtil
// calls it once the GDT SDK has started.
package com.hj.gdt;

public interface LoadAdListener {
    void onLoadAd();
}
