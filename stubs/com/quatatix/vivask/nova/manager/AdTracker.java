// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
// Tracking points are not sent anywhere.
package com.quatatix.vivask.nova.manager;

import com.quatatix.vivask.base.models.BaseAdUnit;

public final class AdTracker {
    public static void reportStart(BaseAdUnit adUnit, Object extra) {
    }

    public static void reportPlay(BaseAdUnit adUnit, Object extra) {
    }

    public static void reportShow(BaseAdUnit adUnit, Object extra) {
    }

    public static void reportClick(BaseAdUnit adUnit, Object extra) {
    }

    public static void reportReward(BaseAdUnit adUnit, Object extra) {
    }

    public static void reportPageShow(BaseAdUnit adUnit, Object extra) {
    }

    public static void reportClose(BaseAdUnit adUnit, Object extra) {
    }
}
