/*
 * Retries playback of one track. When run, it first checks that the manager still wants this exact
 * request, track and url, then rebuilds the player's sources from a single item and prepares it at
 * the saved position. The manager's requestVersion, currentIdState and currentUrlState are the
 * shared state that lets a stale retry drop out silently.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;

public final class RetryPlayTask implements Runnable {

    public final long requestId;

    public final MusicPlayerManager manager;

    public final Integer index;

    public final String url;

    public final boolean isLocal;

    public final long startPosition;

    public final boolean shouldResume;

    public RetryPlayTask(long requestId, MusicPlayerManager manager, Integer index, String url, boolean isLocal, long startPosition, boolean shouldResume) {
        this.requestId = requestId;
        this.manager = manager;
        this.index = index;
        this.url = url;
        this.isLocal = isLocal;
        this.startPosition = startPosition;
        this.shouldResume = shouldResume;
    }

    @Override
    public void run() {
        long requestId = this.requestId;
        MusicPlayerManager manager = this.manager;
        Integer index = this.index;
        String url = this.url;
        boolean isLocal = this.isLocal;
        long startPosition = this.startPosition;
        boolean shouldResume = this.shouldResume;
        // Skip if a newer request or another track has taken over meanwhile
        if (requestId != manager.requestVersion || !ComposableLambdas.areEqual(index, manager.currentIdState.getValue())) {
            return;
        }
        // A changed url alone also cancels the retry, even when the request and the track still
        // match.
        if (!url.equals(manager.currentUrlState.getValue())) {
            return;
        }
        try {
            boolean useDirectUrl = isLocal;
            if (isLocal) {
                if (!StringUtils.isBlank(url)
                        && (Strings.startsWith(url, "content://", false)
                        || Strings.startsWith(url, "file://", false)
                        || (Strings.startsWith(url, "/", false)
                        && !Strings.startsWith(url, "/api/", false)
                        && !Strings.startsWith(url, "/uploads/", false)
                        && !Strings.startsWith(url, "/media/", false)))) {
                    useDirectUrl = false;
                }
            }
            String finalUrl = url;
            if (!useDirectUrl) {
                finalUrl = MusicPlayerManager.resolvePlaybackUrl(manager, index, url);
            }
            MediaEntry mediaItem = MediaEntry.fromUri(finalUrl);
            ExoPlayerWrapper exoPlayerWrapper = manager.exoPlayer;
            exoPlayerWrapper.getClass();
            ItemList items = Lists.singletonOf(mediaItem);
            exoPlayerWrapper.checkThread();
            ArrayList sources = exoPlayerWrapper.buildSources(items);
            exoPlayerWrapper.checkThread();
            exoPlayerWrapper.setSources(sources, 0, startPosition, false);
            // positionOffset gets the same start position the sources were given, and it is set
            // before prepare.
            manager.positionOffset = startPosition;
            manager.exoPlayer.prepare();
            // Playback resumes only when the retry asked for it and the manager is still set to
            // play; lastPlayStartTime is stamped just before.
            if (shouldResume && manager.playWhenReady) {
                manager.lastPlayStartTime = SystemClock.elapsedRealtime();
                manager.exoPlayer.setPlayWhenReady(true);
            }
        } catch (Exception e) {
            AppLog.error("MusicPlayerManager", "重试播放失败: " + e.getMessage(), e);
        }
    }
}
