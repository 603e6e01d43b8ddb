/*
 * Defers building a log value until get is called, so the work runs only if the logger asks for
 * it. The kind byte chosen at construction picks which ad class's static method receives the
 * stored error and message.
 */
package unnamed;

import com.quatatix.vivatb.WindMillError;
import com.quatatix.vivatb.banner.WMAdViewImpl;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.interstitial.WMInterstitialAd;
import com.quatatix.vivatb.reward.WMRewardAd;
import com.quatatix.vivatb.splash.WMSplashAd;

public final class LazyAdValue implements LogFactory.ILazyValue {
    public final byte kind;
    public final WindMillError error;
    public final String message;

    public LazyAdValue(WindMillError error, String message, byte kind) {
        this.kind = kind;
        this.error = error;
        this.message = message;
    }

    @Override
    public final Object get() {
        // Kinds 0 to 7 pair one ad class with its second-error or load-error message in turn, and
        // any other kind falls back to h0.a.
        switch (kind) {
            case 0:
                return WMAdViewImpl.autoRefreshFailMessage(error, message);
            case 1:
                return WMAdViewImpl.loadErrorMessage(error, message);
            case 2:
                return WMInterstitialAd.playErrorMessage(error, message);
            case 3:
                return WMInterstitialAd.loadErrorMessage(error, message);
            case 4:
                return WMRewardAd.playErrorMessage(error, message);
            case 5:
                return WMRewardAd.loadErrorMessage(error, message);
            case 6:
                return WMSplashAd.failToPresentMessage(error, message);
            case 7:
                return WMSplashAd.loadFailMessage(error, message);
            default:
                return com.quatatix.vivatb.release.h0.a(error, message);
        }
    }
}
