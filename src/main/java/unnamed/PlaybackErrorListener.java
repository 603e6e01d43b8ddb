/*
 * Handles player callbacks for MusicPlayerManager by reading and changing its shared fields.
 * Errors are counted and retried after a delay up to a limit, after which playback moves on to
 * pending music. A lost audio focus may be retried a bounded number of times. Playback state
 * changes update buffering, position and track advancing, and the focus and state callbacks also
 * call syncPlayingState.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

public final class PlaybackErrorListener implements PlayerListener {
    public final MusicPlayerManager manager;

    public PlaybackErrorListener(MusicPlayerManager manager) {
        this.manager = manager;
    }

    @Override
    public final void handleError(PlaybackError error) {
        int code = error.code;
        String message = error.getMessage();
        MusicPlayerManager mgr = manager;
        int retryCount = mgr.errorCount;
        String str = "MusicPlayerManager";
        Log.e(str, StringConcat.concat(code, "播放错误: code = ", ", message = ", message, ", 重试次数: ")
                .append(retryCount)
                .toString(), error);
        // Incremented after logging, so the log shows the count from before this error.
        mgr.errorCount++;

        String url = (String) mgr.currentUrlState.getValue();
        Integer id = (Integer) mgr.currentIdState.getValue();
        String title = (String) mgr.titleState.getValue();
        String artist = (String) mgr.artistState.getValue();
        String coverKey = (String) mgr.coverKeyState.getValue();
        // 仍有可用地址且未超过重试上限时，延迟重试
        if (url != null && mgr.errorCount < mgr.loadStrategy) {
            mgr.mainHandler.postDelayed(new RetryRunnable(url, mgr, (byte) 0), 500L);
            return;
        }

        mgr.handlePendingMusic();
    }

    @Override
    public final void handlePlayingChange(boolean isPlaying) {
        MusicPlayerManager mgr = manager;
        if (isPlaying) {
            // Resets the focus-retry counter once playback actually starts, so each new focus loss
            // gets the full number of attempts.
            mgr.lastIndex = 0;
        }

        mgr.syncPlayingState();
    }

    @Override
    public final void onAudioFocusChanged(int focusChange, boolean hasFocus) {
        String str = "MusicPlayerManager";

        if (!hasFocus && focusChange == 2) {
            MusicPlayerManager mgr = manager;
            long elapsed = SystemClock.elapsedRealtime() - mgr.playStartTime;
            // Retries only while playing, within progressIntervalMs of playStartTime (a negative
            // elapsed time also refuses), below minBufferLevel attempts and when not blocked;
            // otherwise playback stays paused.
            if (!mgr.isPlaying || 0L > elapsed || elapsed > mgr.progressIntervalMs
                    || mgr.lastIndex >= mgr.minBufferLevel || mgr.isRetryBlocked()) {
                Log.w(str, "音频焦点被其他应用占用，播放已暂停（不自动抢回）");
            } else {
                int attempt = ++mgr.lastIndex;
                long debounceMs = mgr.debounceMs;
                byte maxAttempts = mgr.minBufferLevel;
                Log.w(str, TextJoiner.join("音频焦点申请未立即通过（请求后 ", elapsed, "ms），")
                        .append(debounceMs).append("ms 后重试（第 ").append(attempt)
                        .append("/").append(maxAttempts).append(" 次）").toString());

                mgr.mainHandler.postDelayed(new ReloadRunnable(mgr, (byte) 1), mgr.debounceMs);
            }
        }

        manager.syncPlayingState();
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        MusicPlayerManager mgr = manager;
        StateCell bufferingState = mgr.bufferingState;
        MusicPlayer mp = mgr.player;
        mgr.syncPlayingState();
        // syncPlayingState runs before the switch, so every state first refreshes the playing
        // flag.
        switch (state) {
            case 4:
                bufferingState.update(null, Boolean.FALSE);
                mp.seekTo(0L);
                mgr.updateMediaSession();
                // A set isRepeating flag is consumed once, and this end of playback stops instead
                // of advancing.
                if (mgr.isRepeating) {
                    mgr.isRepeating = false;
                    mgr.stop();
                } else {
                    Payload playMode = (Payload) mgr.playModeState.getValue();

                    switch (PlayerStateMapping.$EnumSwitchMapping$0[playMode.ordinal()]) {
                        case 1:
                            // In the first mapped mode, queued music takes priority; with no
                            // queue, the current URL replays from the start.
                            if (!mgr.pendingMusic.isEmpty()) {
                                mgr.handlePendingMusic();
                            } else if ((String) mgr.currentUrlState.getValue() != null) {
                                mp.seekTo(0L);
                                mp.setPlaying(true);
                            }
                            break;
                        default:
                            mgr.handlePendingMusic();
                    }
                }
                break;
            case 1:
                bufferingState.update(null, Boolean.FALSE);
                break;
            case 2:
                bufferingState.update(null, Boolean.TRUE);
                break;
            case 3:
                mp.getPosition();
                // Resets errorCount, giving later errors a fresh retry budget.
                mgr.errorCount = 0;
                bufferingState.update(null, Boolean.FALSE);
                StateCell positionState = mgr.positionState;
                Long position = mp.getPosition();
                positionState.update(null, position);
                mgr.requestNextTrack();
                break;
            default:
                break;
        }
    }
}
