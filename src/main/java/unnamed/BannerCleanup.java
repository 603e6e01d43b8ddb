/*
 * Tears a banner place down when it leaves the composition: the banner teardown (kind 14) moved
 * out of the merged CleanupRunnable, over the place's BannerHolder (AdBannerHolder there).
 */
package unnamed;

import android.view.ViewGroup;

import androidx.compose.runtime.DisposableEffectResult;

import com.velmetra.openads.HJAdsSdkBanner;

public final class BannerCleanup implements DisposableEffectResult {
    public final BannerHolder target;

    public BannerCleanup(BannerHolder target) {
        this.target = target;
    }

    @Override
    public final void dispose() {
        BannerHolder adBannerHolder = target;
        // It sets destroyed first and clears the banner field before destroying it.
        // destroy runs only when destroyBanner is true and a banner existed. The container
        // is emptied and dropped either way.
        adBannerHolder.destroyed = true;
        HJAdsSdkBanner banner = adBannerHolder.banner;
        adBannerHolder.banner = null;
        if (adBannerHolder.destroyBanner && banner != null) {
            banner.destroy();
        }
        ViewGroup viewGroup = adBannerHolder.container;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
        adBannerHolder.container = null;
    }
}
