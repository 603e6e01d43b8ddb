// Stand-in for the Sigmob ad SDK: initialises and answers every load with no fill (on the main Looper); nothing is shown, no network access. Only what the adapters call.
package com.quatatix.vivasg;

public interface OnStartListener {
    void onStartSuccess();

    void onStartFail(String message);
}
