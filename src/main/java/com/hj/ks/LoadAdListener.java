/*
 * Tells callers whether ReLoadUtil got the SDK ready for a load.
 */
package com.hj.ks;

public interface LoadAdListener {

    void onLoadAd();

    void onLoadAdFail(int code, String msg);
}
