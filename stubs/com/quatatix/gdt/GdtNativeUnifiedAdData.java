// Stand-in for the GDT adapter's self-rendered native ad data, which the first commit lacks: it
// wraps one NativeUnifiedADData for the mediation. The GDT stand-in never fills, so no ad view is
// ever bound; only what GdtNativeAdUnified calls.
package com.quatatix.gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.quatatix.vivatb.custom.WMCustomNativeAdData;

public class GdtNativeUnifiedAdData extends WMCustomNativeAdData {
    public final NativeUnifiedADData adData;
    public final boolean isDraw;
    public final String autoPlayPolicy;
    public final String autoPlayMuted;
    public final String detailPageMuted;

    public GdtNativeUnifiedAdData(NativeUnifiedADData adData, boolean isDraw, String autoPlayPolicy, String autoPlayMuted, String detailPageMuted) {
        this.adData = adData;
        this.isDraw = isDraw;
        this.autoPlayPolicy = autoPlayPolicy;
        this.autoPlayMuted = autoPlayMuted;
        this.detailPageMuted = detailPageMuted;
        setIsExpressAd(false);
        setIsNativeDrawAd(isDraw);
    }

    @Override
    public Object getOriginNativeAdData() {
        return adData;
    }
}
