/*
 * Abstract base for native ad loaders that report to a WMCustomNativeAdapter through AdListener.
 * Subclasses implement loadAd and getMediaExtraOption, fill nativeAdDataList with loaded items and
 * report through the listener. Readiness depends only on that list being non-empty.
 */
package com.quatatix.gdt;

import android.content.Context;

import com.quatatix.vivatb.base.WMAdapterError;
import com.quatatix.vivatb.custom.WMCustomNativeAdData;
import com.quatatix.vivatb.custom.WMCustomNativeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class GdtNativeAd {

    protected WMCustomNativeAdapter nativeAdapter;
    protected AdListener listener;
    /**
     * Shared with subclasses and returned directly by getNativeAdDataList, so callers see the live
     * list, not a copy.
     */
    protected List<WMCustomNativeAdData> nativeAdDataList = new ArrayList<>();
    protected boolean showDownloadDialog = false;

    public GdtNativeAd(WMCustomNativeAdapter adapter, AdListener listener) {
        nativeAdapter = adapter;
        this.listener = listener;
    }

    /**
     * Drops both references and empties the list, so isReady is false afterwards.
     */
    public void destroyAd() {
        if (listener != null) {
            listener = null;
        }
        if (nativeAdapter != null) {
            nativeAdapter = null;
        }
        nativeAdDataList.clear();
    }

    public abstract Map<String, Object> getMediaExtraOption();

    public List<WMCustomNativeAdData> getNativeAdDataList() {
        return nativeAdDataList;
    }

    public boolean isExpressRender() {
        return false;
    }

    public boolean isReady() {
        return !nativeAdDataList.isEmpty();
    }

    public abstract void loadAd(Context context, String placementId, Map<String, Object> extras, Map<String, Object> remoteExtras);

    /**
     * Callback through which a subclass reports either the loaded data list with an accompanying
     * object or a WMAdapterError.
     */
    public interface AdListener {
        void onNativeAdLoadSuccess(List<WMCustomNativeAdData> dataList, Object object);

        void onNativeAdFailToLoad(WMAdapterError error);

    }
}
