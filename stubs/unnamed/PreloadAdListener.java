// Stand-in for the HJ open-ads SDK: this type is not in the first commit; only what the code here uses.
// Listens to one preloaded ad: a failed load is tried again, of the same kind, while retries are
// left (kind 0 reward, 1 interstitial, 2 full screen); a loaded ad stays in the preloader.
package unnamed;

import com.quatatix.vivatb.WindMillError;
import com.quatatix.vivatb.interstitial.WMInterstitialAdListener;
import com.quatatix.vivatb.models.AdInfo;
import com.quatatix.vivatb.reward.WMRewardAdListener;
import com.quatatix.vivatb.reward.WMRewardInfo;

public final class PreloadAdListener implements WMRewardAdListener, WMInterstitialAdListener {
    public final AdPreloader preloader;
    public final int remaining;
    public final byte kind;

    public PreloadAdListener(AdPreloader preloader, int remaining, byte kind) {
        this.preloader = preloader;
        this.remaining = remaining;
        this.kind = kind;
    }

    public void retry() {
        if (remaining <= 0) {
            return;
        }
        switch (kind) {
            case 0:
                AdPreloader.loadReward(preloader, remaining);
                return;
            case 1:
                AdPreloader.loadInterstitial(preloader, remaining);
                return;
            default:
                AdPreloader.loadFullScreen(preloader, remaining);
        }
    }

    @Override
    public void onVideoAdLoadSuccess(String placementId) {
    }

    @Override
    public void onVideoAdLoadError(WindMillError error, String placementId) {
        retry();
    }

    @Override
    public void onVideoAdPlayStart(AdInfo adInfo) {
    }

    @Override
    public void onVideoAdPlayEnd(AdInfo adInfo) {
    }

    @Override
    public void onVideoAdPlayError(WindMillError error, String placementId) {
    }

    @Override
    public void onVideoAdClicked(AdInfo adInfo) {
    }

    @Override
    public void onVideoAdClosed(AdInfo adInfo) {
    }

    @Override
    public void onVideoRewarded(AdInfo adInfo, WMRewardInfo rewardInfo) {
    }

    @Override
    public void onInterstitialAdLoadSuccess(String placementId) {
    }

    @Override
    public void onInterstitialAdLoadError(WindMillError error, String placementId) {
        retry();
    }

    @Override
    public void onInterstitialAdPlayStart(AdInfo adInfo) {
    }

    @Override
    public void onInterstitialAdPlayEnd(AdInfo adInfo) {
    }

    @Override
    public void onInterstitialAdPlayError(WindMillError error, String placementId) {
    }

    @Override
    public void onInterstitialAdClosed(AdInfo adInfo) {
    }

    @Override
    public void onInterstitialAdClicked(AdInfo adInfo) {
    }
}
