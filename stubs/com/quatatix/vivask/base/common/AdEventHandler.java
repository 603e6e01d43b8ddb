// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
// Event extras and download events are tracking data; nothing is recorded or sent.
package com.quatatix.vivask.base.common;

import android.content.Context;

import com.quatatix.vivask.base.models.BaseAdUnit;
import com.quatatix.vivask.downloader.DownloadInfo;

public final class AdEventHandler {
    public static void handleDownloadEvent(Context context, DownloadInfo info, BaseAdUnit adUnit) {
    }

    public static void addDownloadStartExtras(Object extra) {
    }

    public static void addDownloadFinishExtras(Object extra) {
    }

    public static void addInstallExtras(Object extra) {
    }
}
