/*
 * Starts the reward preloader through HJAdsSdk with an ad slot that never fills, then waits until
 * the mediation reward ad has recorded load failures. It checks the links between AdPreloader, the
 * HJReward it made and the WMRewardAd it holds. stopAdPreviously must then clear both the ad and
 * the timer task.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quatatix.vivatb.WindMillAd;
import com.quatatix.vivatb.reward.WMRewardAd;
import com.velmetra.openads.HJAdsSdk;
import com.velmetra.openads.HJReward;
import com.velmetra.openads.constant.HJConstants;
import com.velmetra.openads.domain.HJPrevDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdPreloaderTest {

    @Test
    public void preloadedRewardWithNoFillEndsAfterItsRetriesAndStopClearsIt() throws Exception {
        AdsInitializer.initialize(RuntimeEnvironment.getApplication());
        AdsInitializerTest.await(() -> WindMillAd.sharedAds().isInitSuccess());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        HJPrevDto dto = new HJPrevDto();
        dto.rewardId = "reward-preload";
        dto.userId = "user-7";
        dto.rewardOptions = new HashMap<>();
        HJAdsSdk.sharedAds().startAdPreviously(activity, dto);
        // The preloader is a singleton, so the fields read below are the ones the start call set.
        AdPreloader preloader = AdPreloader.getInstance();
        // The timer thread starts the first load; the no-fill answers and retries run on main.
        AdsInitializerTest.await(() -> preloader.rewardAd != null && ((WMRewardAd) preloader.rewardAd).getLoadFailMessages() != null);

        WMRewardAd ad = (WMRewardAd) preloader.rewardAd;
        assertFalse(ad.isReady());
        assertEquals("reward-preload", ad.getRequest().getPlacementId());
        HJReward reward = (HJReward) preloader.reward;
        // The options map holds the reward's uuid under BUSTRANSID_KEY, and the reward points at
        // the very ad the preloader holds.
        assertEquals(((Map) preloader.rewardOptions).get(HJConstants.BUSTRANSID_KEY), reward.uuid);
        assertTrue(ad == reward.rewardVideoAd);

        HJAdsSdk.sharedAds().stopAdPreviously();
        assertNull(preloader.rewardAd);
        assertNull(preloader.timerTask);
    }
}
