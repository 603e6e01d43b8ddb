/*
 * Bridges the network's SplashAd into the mediation framework's custom splash adapter. load
 * measures the screen in pixels, converts it to density-independent units and asks the ad to load
 * at that size. onAdLoaded marks the adapter ready and reports success, with a bid price when
 * bidding is on. showAd renders into the supplied container once and then clears readiness. The
 * network's click, close and shown callbacks are forwarded as splash events.
 */
package com.hj.bz;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.beizi.fusion.AdListener;
import com.beizi.fusion.SplashAd;
import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.custom.WMCustomBaseAdapter;
import com.quatatix.vivatb.custom.WMCustomSplashAdapter;
import com.quatatix.vivatb.models.BidPrice;
import com.quatatix.vivatb.models.WMBidResult;

import java.util.Map;

public class BzCustomerSplash extends WMCustomSplashAdapter implements AdListener {

    private String TAG = getClass().getSimpleName();
    private SplashAd splashAd;
    private boolean isReady = false;


    /**
     * Returns {width, height} in pixels. An Activity is measured through its window manager's
     * default display; any other Context uses its resources' display metrics.
     */
    private int[] getScreenSize(Context context) {
        int[] widthHeight = new int[2];
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            widthHeight[0] = dm.widthPixels;
            widthHeight[1] = dm.heightPixels;
        } else {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            widthHeight[0] = dm.widthPixels;
            widthHeight[1] = dm.heightPixels;
        }
        return widthHeight;
    }

    private void load(Context context, String placementId) {

        int[] screenSize = getScreenSize(context);

        float density = context.getResources().getDisplayMetrics().density;
        // A density of 0 or less is treated as 1, so the division below cannot divide by zero and
        // the sizes stay in pixels.
        if (density <= 0) {
            density = 1;
        }

        // The cast truncates. For example, 1080 x 2340 px at density 2.75 gives 392 x 850.
        int width = (int) (screenSize[0] / density);
        int height = (int) (screenSize[1] / density);

        // The ad is created with a null second argument and a 5000 ms timeout. The size is passed
        // only to loadAd.
        splashAd = new SplashAd(context, null, placementId, this, 5000L);
        splashAd.loadAd(width, height);
    }

    @Override
    public void destroyAd() {
        if (splashAd != null) {
            // destroyAd only drops the reference. isReady is cleared whether or not an ad existed.
            splashAd = null;
        }
        isReady = false;
    }

    @Override
    public boolean isReady() {
        return isReady;
    }


    @Override
    public void loadAd(Context context, Map<String, Object> map, Map<String, Object> map1) {
        try {
            //加载时候设置 未准备好
            isReady = false;

            BzCustomerProxy.Storage storage = BzCustomerProxy.Storage.getInstance();
            // app配制的init参数
            storage.getAppId();

            // This check must come before load, because getScreenSize and the density lookup both
            // dereference context. Any non-null Context passes, despite the "activity" wording.
            if (context == null) {
                callLoadFail(new WMAdapterError(1001, "activity is null"));
                return;
            }
            load(context, (String) map1.get("placementId"));

        } catch (Exception e) {
            callLoadFail(new WMAdapterError(1001, e.getMessage()));
        }
    }

    @Override
    public void notifyBiddingResult(WMBidResult wmBidResult) {

    }

    @Override
    public void showAd(ViewGroup viewGroup, Map<String, Object> map) {
        if (splashAd != null && isReady) {
            if (viewGroup != null) {
                splashAd.show(viewGroup);
            } else {
                // With no container, the ad is reported as not shown through reportNotShow, and no
                // show error is sent to the framework.
                splashAd.reportNotShow();
            }
        } else {
            callSplashAdShowError(new WMAdapterError(1002, "广告未就绪"));
        }
        // isReady is cleared in every branch, so each load permits at most one showAd.
        isReady = false;
    }

    @Override
    public void onAdClicked() {
        callSplashAdClick();
    }

    @Override
    public void onAdClosed() {
        callSplashAdClosed();
    }

    @Override
    public void onAdFailedToLoad(int erroCode) {
        // Only the error code is passed on; the message is empty.
        callLoadFail(new WMAdapterError(erroCode, ""));
    }

    @Override
    public void onAdLoaded() {
        isReady = true;
        if (splashAd != null) {
            // When getBiddingType() is 1, the eCPM is sent as a string BidPrice before
            // callLoadSuccess.
            if (getBiddingType() == 1) {
                callLoadBiddingSuccess(new BidPrice(String.valueOf(splashAd.getECPM())));
            }
        }
        callLoadSuccess();
    }

    @Override
    public void onAdShown() {
        callSplashAdShow();
    }

    @Override
    public void onAdTick(long l) {

    }
}
