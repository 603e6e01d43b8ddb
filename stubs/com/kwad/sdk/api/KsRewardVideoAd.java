// Stand-in for the Kuaishou ad SDK: initialises and answers every load with no fill (40003, on the main Looper); nothing is shown, no network access. Only what the adapters call.
package com.kwad.sdk.api;

import android.app.Activity;

import java.util.Map;

public interface KsRewardVideoAd {
    interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onVideoSkipToEnd(long playDuration);

        void onRewardVerify();

        default void onRewardVerify(Map<String, Object> extraInfo) {
        }

        void onExtraRewardVerify(int extraRewardType);

        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    int getECPM();

    boolean isAdEnable();

    void showRewardVideoAd(Activity activity, KsVideoPlayConfig config);
}
