/*
 * Ends a banner place's failed load: the home banner's load-error job (kind 15) moved out of the
 * merged TaskRunnable2, over the place's BannerHolder (HomeBannerLoader there). The banner listener
 * posts it with the error and the place's visible state.
 */
package unnamed;

import android.util.Log;

import androidx.compose.runtime.MutableState;

import com.velmetra.openads.domain.HJAdError;

public final class BannerErrorRunnable implements Runnable {
    public final BannerHolder first;
    public final HJAdError second;
    public final MutableState third;

    public BannerErrorRunnable(BannerHolder holder, HJAdError error, MutableState loadingState) {
        this.first = holder;
        this.second = error;
        this.third = loadingState;
    }

    @Override
    public final void run() {
        BannerHolder banner = this.first;
        HJAdError adError = this.second;
        MutableState loadingState = this.third;
        // Nothing happens once the loader is destroyed or has no banner view; otherwise
        // loading is cleared, false is published to observers, and the error code and
        // message are logged.
        if (!banner.destroyed && banner.banner != null) {
            banner.loading = false;
            loadingState.setValue(Boolean.FALSE);
            Log.d("HomeBannerAd", "Banner 加载失败: " + adError.code + " " + adError.msg);
            return;
        }

        return;
    }
}
