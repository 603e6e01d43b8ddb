/*
 * Defers building a log value from a WindAdError until get() is called. Type 0 picks
 * InterstitialAdAdapter.a, type 1 InterstitialAdAdapter.b, type 2 RewardAdAdapter.a, and any other
 * type SplashAdAdapter.a, each given the stored error.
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
                return InterstitialAdAdapter.a(this.error);
            }
            case 1 -> {
                return InterstitialAdAdapter.b(this.error);
            }
            case 2 -> {
                return RewardAdAdapter.a(this.error);
            }
            default -> {
                return SplashAdAdapter.a(this.error);
            }
        }
    }
}
