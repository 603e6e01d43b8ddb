// Stand-in for the HJ custom adapters' Kuaishou settings holder, which the first commit lacks: it
// keeps the play config the reward adapters show with.
package com.hj.ks;

import com.kwad.sdk.api.KsVideoPlayConfig;

public final class HjKsManager {
    public static final HjKsManager instance = new HjKsManager();
    public KsVideoPlayConfig rewardVideoConfig = new KsVideoPlayConfig.Builder().build();

    public static HjKsManager getInstance() {
        return instance;
    }
}
