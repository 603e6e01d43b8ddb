/*
 * Reacts to player callbacks for a MusicPlayerManager, turning audio-focus, playback-state,
 * is-playing and error events into updates of the manager's state holders, retries and track
 * changes. Every handler reads and writes the manager's public fields directly, so the listener
 * shares its retry counters, pending tasks and flags. A focus denial that comes soon after a play
 * request is retried on the main handler. State 4 chooses between pausing, looping and advancing.
 * Errors either skip a forbidden track or schedule a delayed replay until the attempt limit is
 * reached, and each handler refreshes the manager's playing flag through syncPlayingState.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlayerEventListener implements Player.Listener {
    public final MusicPlayerManager manager;

    public PlayerEventListener(MusicPlayerManager manager) {
        this.manager = manager;
    }

    /**
     * Acts only on a pause with reason 2 (audio focus loss), and calls syncPlayingState for every
     * event afterwards.
     */
    @Override
    public final void onPlayWhenReadyChanged(boolean success, int event) {
        // 播放因音频焦点丢失而停止
        if (!success && event == 2) {
            MusicPlayerManager player = this.manager;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // A negative value, where lastPlayStartTime is later than now, fails the elapsedTime
            // >= 0 test and takes the no-retry branch.
            long elapsedTime = elapsedRealtime - player.lastPlayStartTime;

            // 刚申请焦点后不久即被拒绝时延迟重试，次数不超过 maxPreloadRetries
            if (player.isPlaying && elapsedTime >= 0 && elapsedTime <= player.progressIntervalMs && player.consecutiveFailures < player.maxPreloadRetries && !player.isMusicActive2()) {
                // Example: requested at 1000 ms, denied at 1120 ms, with progressIntervalMs 300,
                // consecutiveFailures 0 and maxPreloadRetries 2, gives attempt 1 of 2, posted after
                // retryDelayMs; consecutiveFailures goes back to 0 only when onIsPlayingChanged
                // reports playing.
                int attempt = ++player.consecutiveFailures;
                long delayMs = player.retryDelayMs;
                byte maxAttempts = player.maxPreloadRetries;
                Log.w("MusicPlayerManager", new StringBuilder("音频焦点申请未立即通过（请求后 ").append(elapsedTime).append("ms），").append(delayMs).append("ms 后重试（第 ").append(attempt).append("/").append(maxAttempts).append(" 次）").toString());
                // The retry asks for playback again while it is still wanted.
                player.mainHandler.postDelayed(() -> {
                    if (player.isPlaying) {
                        player.lastPlayStartTime = SystemClock.elapsedRealtime();
                        player.exoPlayer.setPlayWhenReady(true);
                    }
                }, player.retryDelayMs);
            } else {
                Log.w("MusicPlayerManager", "音频焦点被其他应用占用，播放已暂停（不自动抢回）");
            }
        }
        MusicPlayerManager player2 = this.manager;
        player2.syncPlayingState();
    }

    /**
     * Maps state codes 1 to 4 onto the loading, duration and position holders and decides what
     * happens at track end.
     */
    @Override
    public final void onPlaybackStateChanged(int state) {
        MutableStateFlow isLoading = this.manager.isLoadingState;
        ExoPlayer p = this.manager.exoPlayer;
        Log.i("MusicPlayerManager", "onPlaybackStateChanged: state = " + state + " (IDLE = 1, BUFFERING = 2, READY = 3, ENDED = 4)");
        
        MusicPlayerManager player = this.manager;
        
        // Runs before the branches, so the playing flag is refreshed even for codes outside 1 to
        // 4, which otherwise change nothing.
        player.syncPlayingState();
        
        if (state == 1) {
            Boolean bool = Boolean.FALSE;
            isLoading.getClass();
            isLoading.setValue(bool);
            return;
        }
        
        if (state == 2) {
            Log.i("MusicPlayerManager", "ExoPlayer 正在缓冲数据...");
            Boolean bool2 = Boolean.TRUE;
            isLoading.getClass();
            isLoading.setValue(bool2);
            return;
        }
        
        if (state == 3) {
            Log.i("MusicPlayerManager", "ExoPlayer 准备就绪，开始播放。总时长: " + p.getDuration() + " ms");
            Boolean bool3 = Boolean.FALSE;
            isLoading.getClass();
            isLoading.setValue(bool3);
            MutableStateFlow duration = player.durationState;
            Long kVal = p.getDuration();
            duration.getClass();
            duration.setValue(kVal);
            MutableStateFlow position = player.positionState;
            long currentPosMs = p.getCurrentPosition();
            // A negative position from the player is stored as 0.
            Long validPos = currentPosMs >= 0 ? currentPosMs : 0L;
            position.getClass();
            position.setValue(validPos);
            if (p.getPlayWhenReady()) {
                // Any earlier focus timeout job is cancelled before a new one is launched, so at
                // most one is live; it starts only when the player intends to play.
                Job asyncTask = player.volumeJob;
                if (asyncTask != null) {
                    asyncTask.cancel((CancellationException) null);
                }
                player.volumeJob = BuildersKt.launch(player.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaybackGuard((byte) 1, player));
            }
            // Preloading of the following track starts on every ready event, whether or not
            // playback is running.
            player.preloadNext();
            return;
        }
        
        if (state == 4) {
            Boolean bool4 = Boolean.FALSE;
            isLoading.getClass();
            isLoading.setValue(bool4);
            
            // With an active session, end of track only refreshes the published playback state,
            // and the looping and advancing below are skipped.
            if (player.getActiveSession() != null) {
                player.updatePlaybackState();
                return;
            }
            
            // 未真正播到曲尾（允许 1.5 秒误差）的结束状态不切歌
            if (p.getDuration() <= 0 || p.getCurrentPosition() <= 0 || p.getCurrentPosition() + 1500 < p.getDuration()) {
                // Example: duration 200000 and position 198000 give 199500 < 200000, so the track
                // pauses in place; position 198600 gives 200100 and goes on to advance. An unknown
                // duration or a zero position also counts as an early end.
                Log.w("MusicPlayerManager", "忽略未到曲尾的结束状态，保留当前曲目");
                player.pause();
                return;
            }

            // Rewinding first means any later resume or loop starts the finished track from 0.
            p.seekTo(0L);
            player.updatePlaybackState();
            
            // The flag is consumed here, so it turns only one end of track into a pause.
            if (player.sleepTimerFired) {
                player.sleepTimerFired = false;
                Log.i("MusicPlayerManager", "当前曲目播放完成，执行定时关闭");
                player.pause();
                return;
            }
            
            PlayMode mode = player.playModeState.getValue();
            // The single-track loop is its own branch; every other mode advances through playNext.
            switch (mode) {
                case SINGLE_LOOP:
                    // Queued up-next tracks take precedence even over looping.
                    if (!player.upNextQueue.isEmpty()) {
                        Log.i("MusicPlayerManager", "单曲循环下检测到插播曲目，优先播放「下一首播放」");
                        player.playNext();
                        return;
                    }
                    
                    // 单曲循环：从头重播当前曲目
                    if (player.currentUrlState.getValue() != null) {
                        // Without a current URL nothing restarts, and the player stays rewound at
                        // 0.
                        p.seekTo(0L);
                        p.setPlayWhenReady(true);
                    }
                    break;
                default:
                    player.playNext();
                    return;
            }
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        Log.i("MusicPlayerManager", "onIsPlayingChanged: isPlaying = " + isPlaying);
        MusicPlayerManager player = this.manager;
        if (isPlaying) {
            // 已开始播放，焦点重试计数归零
            player.consecutiveFailures = 0;
        }
        player.syncPlayingState();
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        error.getClass();
        int code = error.errorCode;
        String msg2 = error.getMessage();
        int i = this.manager.retryCount;
        
        Log.e("MusicPlayerManager", new StringBuilder("播放错误: code = ").append(code).append(", message = ").append(msg2).append(", 重试次数: ").append(i).toString(), error);
        
        // 沿异常链查找 403（曲目禁播），找到则直接切到下一首
        Integer songId = this.manager.currentIdState.getValue();
        // Only tracks with a positive id are checked for a 403; others go straight to the retry
        // path.
        boolean is403Error = false;
        if (songId != null && songId > 0) {
            Throwable errCause = error;
            while (errCause != null) {
                // A cause matches if it is an InvalidResponseCodeException with status 403, or if its
                // message contains "403" or "Forbidden"; a null message is searched as empty. The
                // loop follows getCause until it finds a match or the chain ends.
                if (!(errCause instanceof HttpDataSource.InvalidResponseCodeException) || ((HttpDataSource.InvalidResponseCodeException) errCause).responseCode != 403) {
                    String exMsg = errCause.getMessage();
                    if (exMsg == null) {
                        exMsg = "";
                    }
                    if (!StringsKt.contains(exMsg, "403", false) && !StringsKt.contains(exMsg, "Forbidden", true)) {
                        errCause = errCause.getCause();
                        continue;
                    } else {
                        is403Error = true;
                        break;
                    }
                } else {
                    is403Error = true;
                    break;
                }
            }
            
            if (is403Error) {
                Log.w("MusicPlayerManager", "服务端返回 403，曲目禁播，自动切换下一首: id=" + songId);
                // Returning here, before retryCount is incremented, means forbidden tracks do not
                // use up retry attempts.
                this.manager.markUnplayable(songId);
                return;
            }
        }
        
        MusicPlayerManager m = this.manager;
        // The count goes up before the limit check: with maxRetryCount 3, the first two errors
        // schedule retries (attempts 1 and 2), and the third reaches 3 and gives up.
        m.retryCount++;
        
        String repeatUrl = m.currentUrlState.getValue();
        Integer repeatId = this.manager.currentIdState.getValue();
        String repeatTitle = this.manager.titleState.getValue();
        long posExo = this.manager.exoPlayer.getCurrentPosition();
        long posLoc = ((Number) this.manager.positionState.getValue()).longValue();
        // Example: a player position of 0 and a stored position of 42000 resume at 42000; a
        // negative result becomes 0.
        long resumePos = Math.max(posExo, posLoc);
        if (resumePos < 0) {
            resumePos = 0;
        }
        
        // The request version and play intent are captured now, so the delayed retry carries the
        // values from the moment of the error.
        long reqVersion = m.requestVersion;
        boolean readyAtStart = m.isPlaying;
        
        // 当前媒体是否为本地资源（content://、file:// 或非服务端接口的本地路径）
        boolean isLocalResource = false;
        ExoPlayer pProvider = this.manager.exoPlayer;
        Timeline tl = pProvider.getCurrentTimeline();
        MediaItem currentMedia = null;
        if (!tl.isEmpty()) {
            currentMedia = tl.getWindow(pProvider.getCurrentMediaItemIndex(), new Timeline.Window()).mediaItem;
        }
        
        if (currentMedia != null) {
            MediaItem.LocalConfiguration e2 = currentMedia.localConfiguration;
            if (e2 != null && e2.uri != null) {
                String afterStrPath = e2.uri.toString();
                if (afterStrPath != null && !StringsKt.isBlank(afterStrPath)) {
                    isLocalResource = afterStrPath.startsWith("content://") 
                                        || afterStrPath.startsWith("file://") 
                                        || (afterStrPath.startsWith("/") 
                                            && !afterStrPath.startsWith("/api/") 
                                            && !afterStrPath.startsWith("/uploads/") 
                                            && !afterStrPath.startsWith("/media/"));
                }
            }
        }
        
        MusicPlayerManager m2 = this.manager;
        RetryPlayTask previousTask = m2.pendingRunnable;
        if (previousTask != null) {
            // Removing the previously posted retry keeps at most one RetryPlayTask pending on the
            // main handler.
            m2.mainHandler.removeCallbacks(previousTask);
        }
        
        // 未达重试上限时 500ms 后重新播放
        if (repeatUrl != null) {
            MusicPlayerManager m3 = this.manager;
            int attempt = m3.retryCount;
            if (attempt < m3.maxRetryCount) {
                Log.i("MusicPlayerManager", "尝试重新播放: " + repeatTitle + " (第 " + attempt + " 次重试)");
                MusicPlayerManager m4 = this.manager;
                RetryPlayTask retryTask = new RetryPlayTask(reqVersion, m4, repeatId, repeatUrl, isLocalResource, resumePos, readyAtStart);
                m4.pendingRunnable = retryTask;
                // Returns here, leaving loading and play intent unchanged until the retry runs.
                m4.mainHandler.postDelayed(retryTask, 500L);
                return;
            }
        }
        
        Log.w("MusicPlayerManager", "播放重试已达上限，保留当前曲目");
        this.manager.reportUnplayable();
        MutableStateFlow isLoadingStub6 = this.manager.isLoadingState;
        Boolean bClean = Boolean.FALSE;
        isLoadingStub6.getClass();
        isLoadingStub6.setValue(bClean);
        
        // Give-up path: loading is cleared, pending callbacks are cancelled, play intent is
        // cleared on both the manager and the player, and then focus is released.
        this.manager.cancelPendingCallbacks();
        
        MusicPlayerManager mClean = this.manager;
        mClean.isPlaying = false;
        mClean.exoPlayer.setPlayWhenReady(false);
        
        this.manager.abandonUsbAudioFocus();
        this.manager.syncPlayingState();
    }
}
