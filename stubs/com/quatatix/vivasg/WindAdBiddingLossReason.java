// Stand-in for the Sigmob ad SDK: initialises and answers every load with no fill (on the main Looper); nothing is shown, no network access. Only what the adapters call.
package com.quatatix.vivasg;

public enum WindAdBiddingLossReason {
    LOSS_REASON_LOW_PRICE("1"),
    LOSS_REASON_RETURN_TIMEOUT("2"),
    LOSS_REASON_RETURN_ERROR("3");

    public final String code;

    WindAdBiddingLossReason(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
