/*
 * Defers building a log value from a WindAdError until get() is called. Type 0 picks
 * InterstitialAdAdapter.loadErrorMessage, type 1 InterstitialAdAdapter.showErrorMessage, type 2
 * RewardAdAdapter.loadErrorMessage, and any other type SplashAdAdapter.loadFailMessage, each given
 * the stored error.
 */
package unnamed;

import com.quatatix.sigmob.InterstitialAdAdapter;
import com.quatatix.sigmob.RewardAdAdapter;
import com.quatatix.sigmob.SplashAdAdapter;
import com.quatatix.vivasg.WindAdError;
import com.quatatix.vivatb.common.logger.LogFactory;

public final class AdErrorValue implements LogFactory.ILazyValue{
    public final byte type;
    public final WindAdError error;
    public AdErrorValue(WindAdError error, byte type) {
        this.type = type;
        this.error = error;
    }

    @Override
    public Object get() {
        switch (this.type) {
            case 0 -> {
                return InterstitialAdAdapter.loadErrorMessage(this.error);
            }
            case 1 -> {
                return InterstitialAdAdapter.showErrorMessage(this.error);
            }
            case 2 -> {
                return RewardAdAdapter.loadErrorMessage(this.error);
            }
            default -> {
                return SplashAdAdapter.loadFailMessage(this.error);
            }
        }
    }
}
