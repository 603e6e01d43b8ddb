// Stand-in for the BeiZi ad SDK: initialises and answers every load with no fill (on the main Looper); nothing is shown, no network access. Only what the adapters call.
package com.beizi.fusion;

public interface AdListener {
    void onAdLoaded();

    void onAdShown();

    void onAdFailedToLoad(int errorCode);

    void onAdClosed();

    void onAdTick(long millisUntilFinished);

    void onAdClicked();
}
