/*
 * The state of one banner ad place: the HJ banner, the container it is shown in, whether it has been
 * shown and whether the place is destroyed (then BannerRunnable does nothing).
 */
package unnamed;

import android.widget.FrameLayout;

import com.velmetra.openads.HJAdsSdkBanner;

public final class BannerHolder {
    public HJAdsSdkBanner banner;
    public FrameLayout container;
    public boolean shown;
    public boolean destroyed;
}
