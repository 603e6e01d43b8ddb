// Stand-in for the Sigmob ad SDK: initialises and answers every load with no fill (on the main Looper); nothing is shown, no network access. Only what the adapters call.
package com.quatatix.vivasg.rewardVideo;

import java.util.HashMap;

public class WindRewardInfo {
    public final boolean reward;
    public final HashMap<String, String> options = new HashMap<>();

    public WindRewardInfo(boolean reward) {
        this.reward = reward;
    }

    public boolean isReward() {
        return reward;
    }

    public HashMap<String, String> getOptions() {
        return options;
    }
}
