/*
 * Pins down NativeAdLoader's load timeout and its ad-count check, recording each listener call in
 * events as loaded or as the error code. requestAds returns 1 when a request goes out and 0 when
 * it is refused. The timeout runs on the main Looper using the SDK config's load timeout, so the
 * paused Looper lets the test advance time to the millisecond. After the timeout fires, later
 * network answers are dropped.
 */
package com.quatatix.vivask.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quatatix.vivasg.WindAdError;
import com.quatatix.vivasg.natives.WindNativeAdData;
import com.quatatix.vivasg.natives.WindNativeAdRequest;
import com.quatatix.vivask.base.SdkConfig;
import com.quatatix.vivask.base.models.LoadAdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeAdLoaderTimeoutTest {
    public final List<String> events = new ArrayList<>();
    public final NativeAdLoadListener listener = new NativeAdLoadListener() {
        public void onNativeAdLoaded(List<WindNativeAdData> list) { events.add("loaded"); }
        public void onNativeAdLoadFail(int errorCode, String message) { events.add(String.valueOf(errorCode)); }
    };

    @Test
    public void anUnansweredRequestFailsWhenTheLoadTimeoutFires() {
        NativeAdLoader loader = new NativeAdLoader(new WindNativeAdRequest("native-timeout", null, null), listener);
        assertEquals(1, loader.requestAds(1, null, 0, "CNY", "trace"));
        assertTrue(NativeAdLoader.isLoading(loader));

        // One millisecond short of the timeout nothing has fired yet, which shows the deadline is
        // not early.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SdkConfig.getInstance().getLoadTimeout() - 1));
        assertEquals(List.of(), events);
        // The last millisecond fires the timeout; idle() then runs anything it posted, such as the
        // listener call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(String.valueOf(WindAdError.ERROR_SIGMOB_AD_TIME_OUT.getErrorCode())), events);
        // A timed-out loader leaves the loading state.
        assertTrue(!NativeAdLoader.isLoading(loader));
    }

    @Test
    public void aNetworkAnswerAfterTheTimeoutReachesTheListenerNoSecondTime() {
        WindNativeAdRequest adRequest = new WindNativeAdRequest("native-late", null, null);
        NativeAdLoader loader = new NativeAdLoader(adRequest, listener);
        assertEquals(1, loader.requestAds(1, null, 0, "CNY", "trace"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SdkConfig.getInstance().getLoadTimeout()));
        shadowOf(Looper.getMainLooper()).idle();

        // The network's failure arrives after the timeout has already been reported.
        loader.onAdRequestFailed(500, "late", "request", new LoadAdRequest(adRequest));
        shadowOf(Looper.getMainLooper()).idle();

        // Only the timeout code is recorded; the late 500 is never passed to the listener.
        assertEquals(List.of(String.valueOf(WindAdError.ERROR_SIGMOB_AD_TIME_OUT.getErrorCode())), events);
    }

    @Test
    public void aCountBelowOneFailsAtOnceWithoutARequest() {
        NativeAdLoader loader = new NativeAdLoader(new WindNativeAdRequest("native-count", null, null), listener);
        // A count of 0 is refused with a return of 0 and no request; the count error reaches the
        // listener once the Looper runs.
        assertEquals(0, loader.requestAds(0, null, 0, "CNY", "trace"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(String.valueOf(WindAdError.ERROR_SIGMOB_NATIVE_ADCOUNT.getErrorCode())), events);
    }
}
