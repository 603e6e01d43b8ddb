/*
 * Drives the HJ interstitial and banner wrappers against the initialized mediation SDK under
 * Robolectric, where no ad fills. Every listener call is recorded as a string in one shared list.
 * After each load, AdsInitializerTest.await waits until that list is non-empty, and then the whole
 * list is compared, so any extra callback fails the test. The banner part also runs BannerRunnable
 * on a BannerHolder to show that a failed banner is never put on screen. Both wrappers are
 * destroyed at the end to check what they answer afterwards.
 */
package com.velmetra.openads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.FrameLayout;

import com.quatatix.vivatb.WindMillAd;
import com.velmetra.openads.domain.HJAdError;
import com.velmetra.openads.listener.HJOnAdsSdkBannerListener;
import com.velmetra.openads.listener.HJOnAdsSdkInterstitialListener;
import com.velmetra.openads.req.HJBannerAdRequest;
import com.velmetra.openads.req.HJInterstitialAdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdsInitializer;
import unnamed.AdsInitializerTest;
import unnamed.BannerHolder;
import unnamed.BannerRunnable;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

@RunWith(RobolectricTestRunner.class)
public class HJAdsWrappersTest {

    @Test
    public void interstitialAndBannerRequestsEndInTheirListenersLoadErrorsAndShowNothing() throws Exception {
        // Loads start only after the SDK reports init success, which await polls while idling the
        // main Looper.
        AdsInitializer.initialize(RuntimeEnvironment.getApplication());
        AdsInitializerTest.await(() -> WindMillAd.sharedAds().isInitSuccess());
        // setup() takes the activity through create, start and resume, so the wrappers get a live
        // Activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();

        // The interstitial: the mediation's no fill reaches the HJ listener through the bridge as
        // HJ error 9902 with the raw placement id.
        HJAdsSdkInterstitial interstitial = new HJAdsSdkInterstitial(activity, new HJInterstitialAdRequest("inter-1", "user-1", null), new HJOnAdsSdkInterstitialListener() {
            public void onInterstitialAdLoadSuccess(String placementId) { events.add("loaded"); }
            public void onInterstitialAdLoadError(HJAdError error, String placementId) { events.add("inter " + error.getCode() + " " + placementId); }
            public void onInterstitialAdPlayStart() { events.add("start"); }
            public void onInterstitialAdPlayEnd() { events.add("end"); }
            public void onInterstitialAdPlayError(HJAdError error, String placementId) { events.add("play error"); }
            public void onInterstitialAdClicked() { events.add("click"); }
            public void onInterstitialAdClosed() { events.add("closed"); }
        });
        interstitial.loadAd();
        AdsInitializerTest.await(() -> !events.isEmpty());
        // Exactly one entry is expected: a load error, with no success, play or close callback.
        assertEquals(List.of("inter 9902 inter-1"), events);
        assertFalse(interstitial.isReady());
        interstitial.destroy();
        // isReady is false both before and after destroy.
        assertFalse(interstitial.isReady());

        // The banner: the no fill reaches the HJ listener through BannerAdAdapter, and the show
        // runnable leaves the place hidden and its container empty.
        events.clear();
        HJAdsSdkBanner banner = new HJAdsSdkBanner(activity, new HJOnAdsSdkBannerListener() {
            public void onAdLoadSuccess(String placementId) { events.add("loaded"); }
            public void onAdLoadError(HJAdError error, String placementId) { events.add("banner " + error.getCode() + " " + placementId); }
            public void onAdShown() { events.add("shown"); }
            public void onAdClicked() { events.add("click"); }
            public void onAdClosed() { events.add("closed"); }
            public void onAdAutoRefreshed() { events.add("refreshed"); }
            public void onAdAutoRefreshFail(HJAdError error, String placementId) { events.add("refresh fail"); }
        });
        banner.loadAd(new HJBannerAdRequest("banner-1", "user-1", null));
        AdsInitializerTest.await(() -> !events.isEmpty());
        assertEquals(List.of("banner 9902 banner-1"), events);

        BannerHolder holder = new BannerHolder();
        holder.banner = banner;
        holder.container = new FrameLayout(activity);
        MutableState visible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        // The runnable is run directly rather than posted, so its effect on the holder, the state
        // and the container can be checked at once.
        new BannerRunnable(holder, visible, (byte) 1).run();
        assertFalse(holder.shown);
        assertEquals(Boolean.FALSE, visible.getValue());
        assertEquals(0, holder.container.getChildCount());

        // Destroyed, the banner answers not ready and zero sizes.
        banner.destroy();
        assertFalse(banner.isReady());
        assertEquals(0, banner.getWidth());
        // destroy adds no further listener call, so the list still holds only the load error.
        assertEquals(1, events.size());
    }
}
