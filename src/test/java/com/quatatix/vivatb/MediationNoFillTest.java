/*
 * Runs the mediation SDK's reward and splash requests end to end with no ad available, checking
 * that each reaches its own failure callback. Before each test the SDK is started with an app id
 * on a fresh activity; the test waits for the init callback, then clears events, so each test sees
 * only its own ad's callbacks. Every listener method appends a short tag to events, and the
 * failure callbacks add code, message or placement id. So a single list comparison checks both
 * which callbacks ran and their order.
 */
package com.quatatix.vivatb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.quatatix.vivatb.base.TBError;
import com.quatatix.vivatb.models.AdInfo;
import com.quatatix.vivatb.reward.WMRewardAd;
import com.quatatix.vivatb.reward.WMRewardAdListener;
import com.quatatix.vivatb.reward.WMRewardAdRequest;
import com.quatatix.vivatb.reward.WMRewardInfo;
import com.quatatix.vivatb.splash.WMSplashAd;
import com.quatatix.vivatb.splash.WMSplashAdListener;
import com.quatatix.vivatb.splash.WMSplashAdRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdsInitializerTest;

@RunWith(RobolectricTestRunner.class)
public class MediationNoFillTest {
    public final List<String> events = new ArrayList<>();
    /**
     * The activity the SDK is started with and the ads are built on.
     */
    public Activity activity;

    @Before
    public void startSdk() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The init callbacks append to the same events list that the ad listeners use.
        WindMillAd.sharedAds().startWithAppId(activity, "test-app", null, new WindMillAd.WindMillAdInitListener() {
            @Override
            public void onInitSuccess() {
                events.add("init");
            }

            @Override
            public void onInitFailed(int errorCode, String errorMsg) {
                events.add("init failed " + errorCode);
            }
        });
        // Blocks until the init callback has been recorded.
        AdsInitializerTest.await(() -> events.contains("init"));
        // Clears init's entry so the assertions see only ad callbacks.
        events.clear();
    }

    @Test
    public void rewardRequestEndsInItsFailureCallbackWithNoFill() {
        // The placement id reward-1 comes back in the failure text that the listener records.
        WMRewardAd ad = new WMRewardAd(activity, new WMRewardAdRequest("reward-1", "user-1", null));
        ad.setRewardAdListener(new WMRewardAdListener() {
            public void onVideoAdLoadSuccess(String placementId) { events.add("loaded"); }
            public void onVideoAdLoadError(WindMillError error, String placementId) { events.add(error.getErrorCode() + " " + error.getMessage() + " " + placementId); }
            public void onVideoAdPlayStart(AdInfo adInfo) { events.add("start"); }
            public void onVideoAdPlayEnd(AdInfo adInfo) { events.add("end"); }
            public void onVideoAdPlayError(WindMillError error, String placementId) { events.add("play error"); }
            public void onVideoAdClicked(AdInfo adInfo) { events.add("click"); }
            public void onVideoAdClosed(AdInfo adInfo) { events.add("close"); }
            public void onVideoRewarded(AdInfo adInfo, WMRewardInfo rewardInfo) { events.add("reward"); }
        });
        ad.loadAd();
        // The answer comes on the main Looper, like a real SDK's.
        assertEquals(0, events.size());
        // Draining the Looper delivers the no-fill answer.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one callback arrives, carrying the no-fill code, the message no fill and the
        // placement id; there is no loaded event.
        assertEquals(List.of(TBError.ERROR_NO_FILL.getErrorCode() + " no fill reward-1"), events);
        // A failed load leaves the ad not ready, but the load failure messages are still kept.
        assertFalse(ad.isReady());
        assertNotNull(ad.getLoadFailMessages());
    }

    @Test
    public void splashRequestEndsThroughItsFailPath() {
        WMSplashAd splash = new WMSplashAd(activity, new WMSplashAdRequest("splash-1", null, null));
        splash.setSplashAdListener(new WMSplashAdListener() {
            public void onSplashAdSuccessPresent(AdInfo adInfo) { events.add("present"); }
            public void onSplashAdSuccessLoad(String placementId) { events.add("loaded"); }
            public void onSplashAdFailToLoad(WindMillError error, String placementId) { events.add("fail " + placementId); }
            public void onSplashAdFailToPresent(WindMillError error, String placementId) { events.add("fail to present"); }
            public void onSplashAdClicked(AdInfo adInfo) { events.add("click"); }
            public void onSplashClosed(AdInfo adInfo) { events.add("closed"); }
        });
        // loadAdAndShow takes the container to show in; with no fill, nothing is presented into
        // it.
        splash.loadAdAndShow(new FrameLayout(activity));
        // Here too the answer is delivered only when the main Looper runs.
        shadowOf(Looper.getMainLooper()).idle();

        // Only onSplashAdFailToLoad runs; neither fail-to-present nor closed is called after a
        // failed load.
        assertEquals(List.of("fail splash-1"), events);
        assertFalse(splash.isReady());
    }
}
