/*
 * Checks AdapterProxy.castBiddingInfo, which turns a WMBidResult into the map of bidding fields
 * sent to the ad network. It also checks RewardAdAdapter's load path when the network answers with
 * no fill. Win results give expectCostPrice and highestLossPrice; loss results give winPrice and a
 * mapped lossReason. Prices go in as strings and come out as ints.
 */
package com.quatatix.gdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.core.api.event.IWMCustomRewardEvent;
import com.quatatix.vivatb.models.BidPrice;
import com.quatatix.vivatb.models.WMBidResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GdtBiddingTest {

    @Test
    public void winSendsTheWinPriceAndZeroesALossAboveIt() {
        WMBidResult win = new WMBidResult();
        win.isWin = true;
        win.winEcpm = "300";
        win.lossEcpm = "400";
        Map<String, Object> map = AdapterProxy.castBiddingInfo(win);
        // A win reports its own price, 300; the loss price of 400 lies above it and is reported as
        // 0.
        assertEquals(300, map.get("expectCostPrice"));
        assertEquals(0, map.get("highestLossPrice"));
    }

    @Test
    public void lossMapsItsReasonToTheGdtCode() {
        WMBidResult loss = new WMBidResult();
        loss.winEcpm = "250";
        loss.loseReason = WMBidResult.LoseReason.TIMEOUT;
        loss.bidType = 2;
        // With isWin not set to true, the result takes the loss branch, and winEcpm 250 goes out
        // as winPrice.
        Map<String, Object> map = AdapterProxy.castBiddingInfo(loss);
        assertEquals(250, map.get("winPrice"));
        // TIMEOUT maps to 101 and LOW_FLOOR_PRICE to 10001; a null reason leaves the key out
        // altogether.
        assertEquals(101, map.get("lossReason"));
        loss.loseReason = WMBidResult.LoseReason.LOW_FLOOR_PRICE;
        assertEquals(10001, AdapterProxy.castBiddingInfo(loss).get("lossReason"));
        loss.loseReason = null;
        assertFalse(AdapterProxy.castBiddingInfo(loss).containsKey("lossReason"));
    }

    @Test
    public void rewardAdapterReportsGdtNoFillAsALoadFailure() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        RewardAdAdapter adapter = new RewardAdAdapter();
        adapter.setMediaExtraInfo(new HashMap<>());
        // The event sink records only load outcomes; the play callbacks do nothing.
        adapter.setEvent(new IWMCustomRewardEvent() {
            public void callLoadFail(WMAdapterError error) { events.add(error.getErrorCode() + " " + error.getMessage()); }
            public void callLoadBiddingSuccess(BidPrice price) { events.add("price"); }
            public void callLoadSuccess() { events.add("loaded"); }
            public void callVideoAdShow() { }
            public void callVideoAdClick() { }
            public void callVideoAdPlayComplete() { }
            public void callVideoAdPlayError(WMAdapterError error) { }
            public void callVideoAdClosed() { }
            public void callVideoAdSkipped() { }
            public void callVideoAdDownload() { }
            public void callVideoAdReward(boolean rewarded) { }
            public void callVideoAdRewardWithData(boolean rewarded, Map<String, Object> data) { }
        });
        Map<String, Object> local = new HashMap<>();
        local.put("placementId", "gdt-reward-1");
        // Only placementId is given in the local map, and the second argument is null.
        adapter.loadAd(activity, null, local);
        // The failure is delivered through the main Looper, so the Looper is drained before
        // asserting.
        shadowOf(Looper.getMainLooper()).idle();

        // No fill reaches callLoadFail as code 5004 with the message no fill; no price or loaded
        // event comes, and the adapter stays not ready.
        assertEquals(List.of("5004 no fill"), events);
        assertFalse(adapter.isReady());
    }
}
