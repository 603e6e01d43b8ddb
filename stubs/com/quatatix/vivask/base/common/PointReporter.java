// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
// Tracking points are not sent anywhere.
package com.quatatix.vivask.base.common;

import com.quatatix.vivask.base.models.BaseAdUnit;
import com.quatatix.vivask.base.models.LoadAdRequest;

public final class PointReporter {
    public static void reportLoadEvent(String category, String subCategory, LoadAdRequest request) {
    }

    public static void reportAdEvent(String category, String subCategory, BaseAdUnit adUnit, Object extra, LoadAdRequest request, AdExtras.ExtraCallback callback) {
    }
}
