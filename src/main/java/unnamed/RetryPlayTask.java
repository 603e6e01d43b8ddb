/*
 * Retries playback of one track. When run, it first checks that the manager still wants this exact
 * request, track and url, then rebuilds the player's sources from a single item and prepares it at
 * the saved position. The manager's requestVersion, currentIdState and currentUrlState are the
 * shared state that lets a stale retry drop out silently.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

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
        if (requestId != manager.requestVersion || !Objects.equals(index, manager.currentIdState.getValue())) {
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
                if (!StringsKt.isBlank(url)
                        && (StringsKt.startsWith(url, "content://", false)
                        || StringsKt.startsWith(url, "file://", false)
                        || (StringsKt.startsWith(url, "/", false)
                        && !StringsKt.startsWith(url, "/api/", false)
                        && !StringsKt.startsWith(url, "/uploads/", false)
                        && !StringsKt.startsWith(url, "/media/", false)))) {
                    useDirectUrl = false;
                }
            }
            String finalUrl = url;
            if (!useDirectUrl) {
                finalUrl = manager.resolveForCurrentQuality(index, url);
            }
            MediaItem mediaItem = MediaItem.fromUri(finalUrl);
            ExoPlayer exoPlayerWrapper = manager.exoPlayer;
            exoPlayerWrapper.getClass();
            List<MediaItem> items = Collections.singletonList(mediaItem);
            exoPlayerWrapper.setMediaItems(items, 0, startPosition);
            // lastPositionMs gets the same start position the items were given, and it is set
            // before prepare.
            manager.lastPositionMs = startPosition;
            manager.exoPlayer.prepare();
            // Playback resumes only when the retry asked for it and the manager is still set to
            // play; lastPlayStartTime is stamped just before.
            if (shouldResume && manager.isPlaying) {
                manager.lastPlayStartTime = SystemClock.elapsedRealtime();
                manager.exoPlayer.setPlayWhenReady(true);
            }
        } catch (Exception e) {
            Log.e("MusicPlayerManager", "重试播放失败: " + e.getMessage(), e);
        }
    }
}
