// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
package com.quatatix.vivask.nova.network.model;

public class RewardStatus {
    public boolean rewarded;

    public boolean isRewarded() {
        return rewarded;
    }
}
