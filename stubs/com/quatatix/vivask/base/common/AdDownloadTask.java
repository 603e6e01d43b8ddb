// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
// Download progress has nowhere to go: nothing is ever downloaded.
package com.quatatix.vivask.base.common;

public final class AdDownloadTask {
    public static void notifyDownloadStarted(AdDownloadTask task, String key, DownloadRecord record) {
    }

    public static void notifyDownloadProgress(AdDownloadTask task, String key, DownloadRecord record) {
    }

    public static void notifyDownloadCompleted(AdDownloadTask task, String key, DownloadRecord record) {
    }

    public static void notifyDownloadFailed(AdDownloadTask task, String key, DownloadRecord record) {
    }
}
