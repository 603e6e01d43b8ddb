/*
 * Serves as one callback object for many listener interfaces. Each instance holds a target object
 * and a byte type code, and every callback casts the target to the class it expects and forwards
 * the call. Only get, getExtra and onAddExtra read the type code to choose among forwarding calls;
 * the other callbacks ignore it, so the target must already be of the matching class or the cast
 * throws ClassCastException. Two methods work on the target directly: updateRefreshRate derives
 * frame timing from a display, and onImageAvailable filters camera frames into a small buffer.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.Display;

import com.quatatix.vivasg.rewardVideo.WindRewardInfo;
import com.quatatix.vivasg.rewardVideo.WindRewardVideoAd;
import com.quatatix.vivatb.WindMillAdRequest;
import com.quatatix.vivatb.WindMillConsentStatus;
import com.quatatix.vivatb.WindMillUserAgeStatus;
import com.quatatix.vivatb.banner.WMAdViewImpl;
import com.quatatix.vivatb.banner.WMBannerAdListener;
import com.quatatix.vivatb.base.WMSDKConfig;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.core.api.IWMFilter;
import com.quatatix.vivatb.custom.WMCustomAdapterProxy;
import com.quatatix.vivatb.host.internal.PointHelper;
import com.quatatix.vivatb.interstitial.WMInterstitialAd;
import com.quatatix.vivatb.natives.WMNativeAd;
import com.quatatix.vivatb.reward.WMRewardAd;
import com.quatatix.vivatb.splash.WMSplashAd;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class DisplayRefreshHelper implements LogFactory.ILazyValue, com.quatatix.vivask.videoAd.l,
        ImageAvailableListener, com.quatatix.vivask.base.common.ad.a_2, com.quatatix.vivask.nativead.q.e,
        com.quatatix.vivask.base.views.gif.e.c, com.quatatix.vivask.mraid.v.a_2, PointHelper.ExtraListener,
        com.quatatix.vivask.base.views.z.a_2, com.quatatix.vivask.splash.b.a_2, com.quatatix.vivask.base.common.ac,
        com.quatatix.vivask.manager.c.c_2 {
    /**
     * Chooses the branch in the switching methods; a code without its own case falls to that
     * switch's default branch.
     */
    public final byte type;
    /**
     * Never reassigned, so its class must fit every callback the instance is registered for.
     */
    public final Object target;

    public DisplayRefreshHelper(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    /**
     * The frame period in nanoseconds is 1e9 divided by the refresh rate, and the offset is 80% of
     * it, in integer arithmetic. At 60 Hz the period is 16666666 ns, because the cast truncates
     * the fraction, and the offset is 16666666 * 80 / 100 = 13333332 ns.
     */
    public final void updateRefreshRate(Display display) {
        VideoFrameTimer frameTimer = (VideoFrameTimer) this.target;
        // A null target throws NullPointerException here, before the display is examined.
        frameTimer.getClass();
        if (display != null) {
            long refreshRate = (long) (1.0E9d / display.getRefreshRate());
            frameTimer.vsyncDurationNs = refreshRate;
            frameTimer.vsyncOffsetNs = (refreshRate * 80) / 100;
        } else {
            MusicUtils.logWarning("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Without a display, both fields get the same fixed value instead of a computed one.
            frameTimer.vsyncDurationNs = -9223372036854775807L;
            frameTimer.vsyncOffsetNs = -9223372036854775807L;
        }
    }

    @Override
    public final void onImageAvailable(ImageSource source) {
        Object evictOldest;
        ZslImageCapture capture = (ZslImageCapture) this.target;
        // Only IllegalStateException is caught, and it is only logged; any other exception from
        // acquiring or closing images propagates.
        try {
            CameraImage image = source.acquireLatestImage();
            if (image != null) {
                ImageRingBuffer buffer = capture.buffer;
                buffer.getClass();
                CameraImageInfo info = image.getImageInfo();
                CaptureResultInfo resultInfo = info instanceof CaptureResultInfo ? (CaptureResultInfo) info : null;
                CaptureResult result = resultInfo != null ? resultInfo.result : null;
                // A frame is kept only when autofocus is locked or passively focused and both auto
                // exposure and auto white balance have converged. A frame that lacks capture
                // metadata or fails a check is closed at once so its image is released.
                if (result == null || !(result.getAfState() == AfState.LOCKED_FOCUSED || result.getAfState() == AfState.PASSIVE_FOCUSED)) {
                    image.close();
                    return;
                }
                if (result.getAeState() != AeState.CONVERGED || result.getAwbState() != AwbState.CONVERGED) {
                    image.close();
                    return;
                }
                // Keeps at most three images; the oldest one is dropped and closed
                synchronized (buffer.lock) {
                    evictOldest = ((ArrayDeque) buffer.images).size() >= 3 ? buffer.removeOldest() : null;
                    ((ArrayDeque) buffer.images).addFirst(image);
                }
                // The evicted image is closed after the lock is released, so the lock covers only
                // the deque update.
                if (evictOldest != null) {
                    ((CameraImage) evictOldest).close();
                }
            }
        } catch (IllegalStateException e) {
            if (Logger.isErrorEnabled()) {
                Log.e("CXCP", "Failed to acquire latest image");
            }
        }
    }

    @Override
    public final Object get() {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 1:
                return WMAdViewImpl.a((WMBannerAdListener) obj);
            case 2:
                return ((WMAdViewImpl.a_2) obj).d();
            case 3:
                return ((WMCustomAdapterProxy) obj).a();
            case 4:
                return WMInterstitialAd.f((WMInterstitialAd) obj);
            case 5:
                return ((WMNativeAd) obj).c();
            case 6:
                return WMRewardAd.e((WMRewardAd) obj);
            case 7:
                return WMSDKConfig.a((WindMillConsentStatus) obj);
            case 8:
                return WMSDKConfig.a((WindMillUserAgeStatus) obj);
            case 9:
                return WMSDKConfig.a((IWMFilter) obj);
            case 10:
                return ((WMSplashAd) obj).c();
            case 11:
                return ((WindMillAdRequest) obj).a();
            case 19:
                return ((com.quatatix.vivatb.release.e) obj).c();
            case 20:
                return com.quatatix.vivatb.release.e.a((ActivityInfo) obj);
            case 21:
                return com.quatatix.vivatb.release.e.a((ServiceInfo) obj);
            case 24:
                return com.quatatix.vivatb.release.g.a((Application) obj);
            default:
                return ((com.quatatix.vivatb.host.internal.l) obj).p();
        }
    }

    @Override
    public final Map getExtra() {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 22:
                return com.quatatix.vivatb.host.internal.f.a((Set) obj);
            default:
                return com.quatatix.vivatb.host.internal.l.a((HashSet) obj);
        }
    }

    @Override
    public final void onAdClick(boolean z, com.quatatix.vivask.base.a_2 clickInfo) {
        com.quatatix.vivask.newInterstitial.i.e0((com.quatatix.vivask.newInterstitial.i) this.target, z, clickInfo);
    }

    @Override
    public final void onAdWillShow() {
        com.quatatix.vivask.splash.i.z((com.quatatix.vivask.splash.i) this.target);
    }

    @Override
    public final void onAddExtra(Object obj) {
        byte b = this.type;
        Object obj2 = this.target;
        switch (b) {
            case 14:
                com.quatatix.vivask.base.common.ad.i((com.quatatix.vivask.base.common.ad.a_2) obj2, obj);
                return;
            default:
                com.quatatix.vivask.base.common.ad.d((PackageInfo) obj2, obj);
                return;
        }
    }

    @Override
    public final void onApkDownloadProcess() {
        ((com.quatatix.vivask.base.views.f) this.target).a();
    }

    @Override
    public final Bitmap onFrameAvailable(Bitmap bitmap) {
        return com.quatatix.vivask.splash.c.h((com.quatatix.vivask.splash.c) this.target, bitmap);
    }

    @Override
    public final void onInstallCompleted(PackageInfo packageInfo) {
        // Here the target itself is the Context passed on together with the installed package.
        com.quatatix.vivask.base.common.q.o((Context) this.target, packageInfo);
    }

    @Override
    public final void onItemClick(int i, String str) {
        com.quatatix.vivask.nativead.b.g((com.quatatix.vivask.nativead.b) this.target, i, str);
    }

    @Override
    public final void onVideoAdRewarded(WindRewardInfo windRewardInfo, String str) {
        WindRewardVideoAd.q((WindRewardVideoAd) this.target, windRewardInfo, str);
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        com.quatatix.vivask.mraid.c.q((com.quatatix.vivask.mraid.c) this.target, z);
    }
}
