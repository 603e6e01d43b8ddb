// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
package com.quatatix.vivask.downloader;

public class DownloadInfo implements Comparable<DownloadInfo> {
    public String url;

    @Override
    public int compareTo(DownloadInfo other) {
        return String.valueOf(url).compareTo(String.valueOf(other.url));
    }
}
