/*
 * Loads native ads for one placement and hands them to a listener on the main thread. requestAds
 * has three outcomes: it fails at once on a bad count, serves units from AdUnitCache when the last
 * request falls inside the request interval, or arms a timeout message and starts a network load
 * that answers through onAdsResponse or onAdRequestFailed. Every outcome ends in postResult, which
 * clears the loading flag, cancels the timeout and posts the listener callback. So the timeout
 * handler can only fail a network load that is still pending. adUnits holds the last delivered
 * units, and the bid getters and addMacro read its first entry.
 */
package com.quatatix.vivask.nativead;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.quatatix.vivasg.WindAdError;
import com.quatatix.vivasg.natives.WindNativeAdData;
import com.quatatix.vivasg.natives.WindNativeAdRequest;
import com.quatatix.vivask.base.SdkConfig;
import com.quatatix.vivask.base.common.AdUnitCache;
import com.quatatix.vivask.base.models.BaseAdUnit;
import com.quatatix.vivask.base.models.LoadAdRequest;
import com.quatatix.vivask.base.models.rtb.BiddingResponse;
import com.quatatix.vivask.base.mta.PointEntitySigmob;
import com.quatatix.vivask.base.network.AdRequestManager;
import com.quatatix.vivask.base.utils.ListUtils;
import com.quatatix.vivask.manager.AdResourceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.NativeAdProvider;

/**
 * Implements AdRequestManager.AdRequestListener so that AdRequestManager.loadAds can report the
 * network outcome back to this instance.
 */
public class NativeAdLoader implements AdRequestManager.AdRequestListener {
    /**
     * Bound to the main looper, this handler both fires the timeout and runs every listener
     * callback, so the listener is always invoked on the main thread.
     */
    private final Handler handler;
    /**
     * Set true when requestAds starts and false in postResult; the timeout handler acts only while
     * it is true.
     */
    private boolean loading;
    private NativeAdLoadListener listener;
    private final WindNativeAdRequest request;
    /**
     * Stays null until a load delivers units, and is reset to null when the cache-backed response
     * path finds nothing.
     */
    private List<BaseAdUnit> adUnits;
    /**
     * The message code used for the load timeout; it is posted and removed only through this
     * handler.
     */
    private final int TIMEOUT_MESSAGE;

    public static final int STATE_ENUM_NONE = 0;
    public static final int STATE_ENUM_LOAD_READY = 1;
    public static final int STATE_ENUM_LOAD_LOADED = 2;
    public static final int STATE_ENUM_LOAD_FAILED = 3;
    public static final int LOAD_MODE_BIDDING = 1;
    public static final int LOAD_MODE_WATERFALL = 2;

    public NativeAdLoader(WindNativeAdRequest request, NativeAdLoadListener listener) {
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Fail the load if it is still pending when the timeout fires
                if (msg.what == TIMEOUT_MESSAGE && NativeAdLoader.isLoading(NativeAdLoader.this)) {
                    // Any other queued timeout is dropped before the failure is delivered through
                    // the same postResult path used by normal results.
                    NativeAdLoader.getHandler(NativeAdLoader.this).removeMessages(TIMEOUT_MESSAGE);
                    deliverResult(NativeAdLoader.this, null, WindAdError.ERROR_SIGMOB_AD_TIME_OUT.getErrorCode(), WindAdError.ERROR_SIGMOB_AD_TIME_OUT.getMessage());
                }
            }
        };
        this.TIMEOUT_MESSAGE = 20481;
        this.request = request;
        this.listener = listener;
    }

    /**
     * Writes the list size as a string under "ad_count" into the options of a PointEntitySigmob.
     * For example, three units give "3". Any other object type is ignored.
     */
    private static void addAdCountToOptions(List list, Object entity) {
        if (entity instanceof PointEntitySigmob) {
            PointEntitySigmob pointEntity = (PointEntitySigmob) entity;
            Map options = pointEntity.getOptions();
            int count = list.size();
            options.put("ad_count", String.valueOf(count));
            pointEntity.setOptions(options);
        }

    }

    public static void addAdCount(List list, Object entity) {
        addAdCountToOptions(list, entity);
    }

    /**
     * Returns 1 only when a network request was started. It returns 0 when the outcome is decided
     * synchronously: a bad count, a cache hit or a cache miss. Both request counters are
     * incremented before validation, so even ad_count 0 counts as a request.
     */
    public int requestAds(int ad_count, String bidToken, int bidFloor, String currency, String traceId) {
        int result = 1;
        this.loading = true;
        WindAdError adError = null;
        String placementId = this.request.getPlacementId();
        com.quatatix.vivask.base.common.PlacementLoadState loadState = com.quatatix.vivask.base.common.PlacementLoadState.get(placementId);
        LoadAdRequest loadAdRequest = new LoadAdRequest(this.request);
        loadAdRequest.setBidToken(bidToken);
        loadAdRequest.setBidFloor(bidFloor);
        loadAdRequest.setCurrency(currency);
        loadAdRequest.setAd_count(ad_count);
        loadAdRequest.setTraceId(traceId);
        ++loadState.requestCount;
        com.quatatix.vivask.base.common.PlacementStats stats = com.quatatix.vivask.base.common.PlacementStats.get(placementId);
        ++stats.requestCount;
        if (ad_count < 1) {
            adError = WindAdError.ERROR_SIGMOB_NATIVE_ADCOUNT;
            this.postResult((List) null, adError.getErrorCode(), adError.getMessage());
            result = 0;
        } else if (loadState.lastRequestTime > 0L && loadState.lastRequestTime + (long) loadState.requestInterval * 1000L > System.currentTimeMillis()) {
            // Within the request interval: serve ads from the local cache instead of the network
            List cachedUnits = AdUnitCache.getAdUnits(placementId, loadState.cacheType, ad_count);
            // The interval check above works in milliseconds. With lastRequestTime T and
            // requestInterval 30, calls before T + 30000 are served from cache. A lastRequestTime
            // of 0 means no earlier network request, so the cache is skipped.
            if (!cachedUnits.isEmpty()) {
                this.adUnits = cachedUnits;
                ArrayList list = new ArrayList();
                for (int i = 0; i < cachedUnits.size(); i++) {
                    BaseAdUnit adUnit = (BaseAdUnit) cachedUnits.get(i);
                    // Stamps each cached unit with this request's load id, so later reporting is
                    // tied to this load rather than the one that filled the cache.
                    adUnit.setLoad_id(loadAdRequest.getLoadId());
                    list.add(toNativeAdData(adUnit));
                    if (AdResourceManager.needsCaching(adUnit)) {
                        AdUnitCache.getInstance().cacheResources(adUnit);
                    }
                }
                // The ready event is reported once, for the first unit only.
                this.reportReady(this.adUnits.get(0), loadAdRequest);

                loadState.loadedCount += cachedUnits.size();
                stats.loadedCount += cachedUnits.size();

                // The listener is called later from the handler queue, after requestAds has
                // already returned.
                this.postResult(list, 0, (String) null);
            } else {
                adError = WindAdError.ERROR_NO_AD;
                this.postResult((List) null, adError.getErrorCode(), adError.getMessage());
            }
            // Both a cache hit and a cache miss return 0, because no network request was issued.
            result = 0;
        } else {
            // The timeout is armed before the network call starts. lastRequestTime is updated only
            // on this path, so calls served from cache do not extend the interval window.
            this.handler.sendEmptyMessageDelayed(TIMEOUT_MESSAGE, (long) SdkConfig.getInstance().getLoadTimeout());
            loadState.lastRequestTime = System.currentTimeMillis();
            AdRequestManager.loadAds(loadAdRequest, this);
        }
        // Both state objects are saved on every path, including the immediate error path.
        com.quatatix.vivask.base.common.PlacementLoadState.save(placementId, loadState);
        com.quatatix.vivask.base.common.PlacementStats.save(placementId, stats);
        return result;
    }

    /**
     * Reads the currency from the first delivered unit's bidding response, or returns null if
     * there is none.
     */
    public String getBidCurrency() {
        if (this.adUnits != null && !this.adUnits.isEmpty()) {
            BaseAdUnit adUnit = this.adUnits.get(0);
            if (adUnit != null && adUnit.bidding_response != null) {
                return adUnit.bidding_response.currency;
            }
        }
        return null;
    }

    /**
     * Returns a single-entry map keyed by the first unit's request id. It returns null when
     * nothing has loaded or the first unit has no bidding response.
     */
    public Map<String, BiddingResponse> getBiddingResponses() {
        if (this.adUnits == null) {
            return null;
        } else {
            BaseAdUnit adUnit = this.adUnits.get(0);
            if (adUnit != null && adUnit.bidding_response != null) {
                HashMap<String, BiddingResponse> map = new HashMap<>();
                map.put(adUnit.getRequestId(), adUnit.bidding_response);
                return map;
            } else {
                return null;
            }
        }
    }

    public static Handler getHandler(NativeAdLoader loader) {
        return loader.handler;
    }

    private WindNativeAdData toNativeAdData(BaseAdUnit adUnit) {
        return new NativeAdUnitData(adUnit);
    }

    /**
     * Converts the first unit's ecpm to a string, or returns null without units or a bidding
     * response.
     */
    public String getBidEcpm() {
        if (this.adUnits != null && !this.adUnits.isEmpty()) {
            BaseAdUnit adUnit = this.adUnits.get(0);
            if (adUnit != null && adUnit.bidding_response != null) {
                return String.valueOf(adUnit.bidding_response.ecpm);
            }
        }
        return null;
    }

    @Override
    public void onAdRequestFailed(int errorCode, String message, String requestId, LoadAdRequest loadAdRequest) {
        if (!this.loading) {
            return;
        }
        // Reports a "respond" event with flag "0" before the failure reaches the listener.
        com.quatatix.vivask.base.common.PointReporter.reportLoadEvent("respond", "0", loadAdRequest);
        this.postResult((List) null, errorCode, message);
    }

    /**
     * An errorCode of 0 means success and delivers the list; any other code delivers the failure
     * with its message.
     */
    private void notifyListener(int errorCode, List list, String message) {
        if (this.listener != null) {
            if (errorCode == 0) {
                this.listener.onNativeAdLoaded(list);
            } else {
                this.listener.onNativeAdLoadFail(errorCode, message);
            }

        }
    }

    public void reportReady(BaseAdUnit adUnit, LoadAdRequest loadAdRequest) {
        com.quatatix.vivask.base.common.PointReporter.reportAdEvent("ready", null, adUnit, null, loadAdRequest, null);
    }

    /**
     * A static wrapper that lets the anonymous handler deliver a result through postResult.
     */
    public static void deliverResult(NativeAdLoader loader, List list, int errorCode, String message) {
        loader.postResult(list, errorCode, message);
    }

    /**
     * The macro is added only when the first unit has a bidding response; otherwise the call does
     * nothing.
     */
    public void addMacro(String key, String value) {
        if (this.adUnits != null) {
            BaseAdUnit adUnit = this.adUnits.get(0);
            if (adUnit != null && adUnit.bidding_response != null) {
                adUnit.getMacroCommon().addMarcoKey(key, value);
            }

        }
    }

    /**
     * Clears the flag and removes the timeout before posting, so a timeout already queued finds
     * loading false and does nothing.
     */
    private void postResult(final List<WindNativeAdData> list, final int errorCode, final String message) {
        this.loading = false;
        this.handler.removeMessages(TIMEOUT_MESSAGE);
        this.handler.post(() -> notifyListener(errorCode, list, message));
    }

    public static boolean isLoading(NativeAdLoader loader) {
        return loader.loading;
    }

    @Override
    public void onAdsResponse(List<BaseAdUnit> responseUnits, LoadAdRequest loadAdRequest) {
        if (!this.loading) {
            return;
        }
        // A null or empty network response is delivered as a no-ad failure.
        if (ListUtils.isEmpty(responseUnits)) {
            WindAdError adError = WindAdError.ERROR_NO_AD;
            this.postResult((List) null, adError.getErrorCode(), adError.getMessage());
            return;
        } else {
            com.quatatix.vivask.base.common.PointReporter.reportAdEvent("respond", "1", responseUnits.get(0), null, loadAdRequest, new NativeAdProvider(responseUnits, (byte) 3));
            com.quatatix.vivask.base.common.PlacementLoadState loadState = com.quatatix.vivask.base.common.PlacementLoadState.get(this.request.getPlacementId());
            // When caching is enabled, the ads handed out come from the local cache
            if (loadState != null && loadState.cacheLimit > 0) {
                int count = this.request.getAdCount();
                responseUnits = AdUnitCache.getAdUnits(this.request.getPlacementId(), loadState.cacheType, count);
                if (ListUtils.isEmpty(responseUnits)) {
                    this.adUnits = null;
                    WindAdError adError = WindAdError.ERROR_NO_AD;
                    this.postResult((List) null, adError.getErrorCode(), adError.getMessage());
                    return;
                }
            }

            this.adUnits = responseUnits;
            com.quatatix.vivask.base.common.PlacementStats statsInfo = com.quatatix.vivask.base.common.PlacementStats.get(this.request.getPlacementId());
            // Loaded counters grow by the number of units actually delivered, which may be the
            // cached list rather than the network list.
            loadState.loadedCount += this.adUnits.size();
            statsInfo.loadedCount += this.adUnits.size();

            com.quatatix.vivask.base.common.PlacementLoadState.save(this.request.getPlacementId(), loadState);
            com.quatatix.vivask.base.common.PlacementStats.save(this.request.getPlacementId(), statsInfo);

            List<WindNativeAdData> nativeAdDataList = new ArrayList<>();
            for (int i = 0; i < adUnits.size(); i++) {
                BaseAdUnit adUnit = adUnits.get(i);
                nativeAdDataList.add(toNativeAdData(adUnit));
                if (AdResourceManager.needsCaching(adUnit)) {
                    AdUnitCache.getInstance().cacheResources(adUnit);
                }
            }

            // Ready is reported for the first unit before success is posted with the wrapped list.
            this.reportReady(adUnits.get(0), loadAdRequest);
            this.postResult(nativeAdDataList, 0, null);
        }

    }
}
