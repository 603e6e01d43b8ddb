// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
// Holds the request as the ad slot and the settings the public ad classes collect; bindCoreAd
// hands the slot to the core ad.
package com.quatatix.vivatb.base;

import com.quatatix.vivatb.WMAdFilter;
import com.quatatix.vivatb.WMAdSourceStatusListener;
import com.quatatix.vivatb.WindMillAdRequest;
import com.quatatix.vivatb.core.api.ad.base.IAdSlot;
import com.quatatix.vivatb.core.api.ad.base.IWMBaseAd;
import com.quatatix.vivatb.mix.custom.IWMCustomMixedAdView;

import java.util.HashMap;
import java.util.Set;

public class WMBaseAd {
    public AdSlot adSlot = new AdSlot(new WindMillAdRequest());
    public IWMBaseAd coreAd;
    public final FilterHandler adFilterHandler = new FilterHandler();
    public final SourceStatusHandler adSourceStatusHandler = new SourceStatusHandler();
    public final AutoAdLoadHandler autoAdLoadHandler = new AutoAdLoadHandler();
    public final ChannelFilterHandler channelFilterHandler = new ChannelFilterHandler();
    public final CustomGroupHandler customGroupHandler = new CustomGroupHandler();
    public final MixAdViewHandler mixAdViewHandler = new MixAdViewHandler();

    public WMBaseAd() {
    }

    public WMBaseAd(WindMillAdRequest request) {
        applyRequest(request);
    }

    public void applyRequest(WindMillAdRequest request) {
        if (request != null) {
            adSlot = new AdSlot(request);
        }
    }

    public void bindCoreAd(IWMBaseAd ad) {
        this.coreAd = ad;
        ad.setAdSlot(adSlot);
    }

    public void destroy() {
        coreAd = null;
    }

    public static final class AdSlot implements IAdSlot {
        public final WindMillAdRequest request;

        public AdSlot(WindMillAdRequest request) {
            this.request = request;
        }

        @Override
        public String getPlacementId() {
            return request.getPlacementId();
        }

        @Override
        public void setAdCount(int count) {
            request.adCount = count;
        }
    }

    public static final class FilterHandler {
        public WMAdFilter filter;

        public void setFilter(WMAdFilter filter) {
            this.filter = filter;
        }
    }

    public static final class SourceStatusHandler {
        public String tag;
        public WMAdSourceStatusListener listener;

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setAdSourceStatusListener(WMAdSourceStatusListener listener) {
            this.listener = listener;
        }
    }

    public static final class AutoAdLoadHandler {
        public String tag;
        public WMAutoAdLoadListener listener;

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setAutoAdLoadListener(WMAutoAdLoadListener listener) {
            this.listener = listener;
        }
    }

    public static final class ChannelFilterHandler {
        public Set<Integer> channelIds;

        public void setChannelIds(Set<Integer> channelIds) {
            this.channelIds = channelIds;
        }
    }

    public static final class CustomGroupHandler {
        public HashMap<String, String> customGroup;

        public void setCustomGroup(HashMap<String, String> customGroup) {
            this.customGroup = customGroup;
        }
    }

    public static final class MixAdViewHandler {
        public IWMCustomMixedAdView mixedAdView;

        public void setCustomMixAdView(IWMCustomMixedAdView mixedAdView) {
            this.mixedAdView = mixedAdView;
        }
    }
}
