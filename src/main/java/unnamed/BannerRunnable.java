/*
 * Runnable that hides or shows a banner ad through a BannerHolder, chosen by kind: 0 hides, any
 * other value shows. Both do nothing once the holder is destroyed.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.runtime.MutableState;

import com.velmetra.openads.HJAdsSdkBanner;

public final class BannerRunnable implements Runnable {

    public final MutableState visible;
    public final BannerHolder holder;

    public final byte kind;

    public BannerRunnable(
            BannerHolder holder,
            MutableState visible,
            byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.visible = visible;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        MutableState visible = this.visible;
        BannerHolder holder = this.holder;

        switch (kind) {
            case 0:
                if (!holder.destroyed) {
                    visible.setValue(Boolean.FALSE);
                    // Clearing the container removes the ad views; a missing container is
                    // tolerated.
                    ViewGroup viewGroup2 = holder.container;
                    if (viewGroup2 != null) {
                        viewGroup2.removeAllViews();
                    }
                }
                break;

            default:
                if (!holder.destroyed) {
                    HJAdsSdkBanner bannerAd = holder.banner;
                    if (bannerAd != null) {
                        FrameLayout viewGroup = holder.container;
                        // The ad is shown only if a container exists and the banner reports ready;
                        // otherwise nothing changes, including visible.
                        if (viewGroup != null && bannerAd.isReady()) {
                            holder.shown = true;
                            // -1, -1 is MATCH_PARENT for width and height, and 17 is
                            // Gravity.CENTER.
                            bannerAd.showAd(viewGroup,
                                    new FrameLayout.LayoutParams(-1, -1, 17));
                            visible.setValue(Boolean.TRUE);
                        }
                    }
                }
                break;
        }
    }
}
