/*
 * The state of one banner ad place: the HJ banner, the container it is shown in, whether it has been
 * shown, whether a load is under way, whether the place's cleanup destroys the banner, and whether
 * the place is destroyed (then BannerRunnable and BannerErrorRunnable do nothing). The merged files
 * name it HomeBannerLoader (TaskRunnable2 kind 15, the banner as bannerView) and AdBannerHolder
 * (CleanupRunnable kind 14).
 */
package unnamed;

import android.widget.FrameLayout;

import com.velmetra.openads.HJAdsSdkBanner;

public final class BannerHolder {
    public HJAdsSdkBanner banner;
    public FrameLayout container;
    public boolean shown;
    public boolean loading;
    public boolean destroyBanner;
    public boolean destroyed;
}
