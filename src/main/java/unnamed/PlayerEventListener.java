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

public final class PlayerEventListener implements PlayerListener {
    public final MusicPlayerManager manager;

    public PlayerEventListener(MusicPlayerManager manager) {
        this.manager = manager;
    }

    /**
     * Acts only on a failed request with event 2, and calls syncPlayingState for every event
     * afterwards.
     */
    @Override
    public final void onFocusStateChanged(int event, boolean success) {
        // 播放因音频焦点丢失而停止
        if (!success && event == 2) {
            MusicPlayerManager player = this.manager;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // A negative value, where lastPlayStartTime is later than now, fails the elapsedTime
            // >= 0 test and takes the no-retry branch.
            long elapsedTime = elapsedRealtime - player.lastPlayStartTime;

            // 刚申请焦点后不久即被拒绝时延迟重试，次数不超过 prefetchLimit
            if (player.playWhenReady && elapsedTime >= 0 && elapsedTime <= player.pollIntervalMs && player.retryCount < player.prefetchLimit && !player.isMusicActive2()) {
                // Example: requested at 1000 ms, denied at 1120 ms, with pollIntervalMs 300,
                // retryCount 0 and prefetchLimit 2, gives attempt 1 of 2, posted after debounceMs;
                // retryCount goes back to 0 only when onIsPlayingChanged reports playing.
                int attempt = ++player.retryCount;
                long delayMs = player.debounceMs;
                byte maxAttempts = player.prefetchLimit;
                Logger.warn("MusicPlayerManager", MessageText.wrapNumber(elapsedTime, "音频焦点申请未立即通过（请求后 ", "ms），").append(delayMs).append("ms 后重试（第 ").append(attempt).append("/").append(maxAttempts).append(" 次）").toString());
                player.mainHandler.postDelayed(new TaskRunnable(player, (byte) 1), player.debounceMs);
            } else {
                Logger.warn("MusicPlayerManager", "音频焦点被其他应用占用，播放已暂停（不自动抢回）");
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
        MutableStateHolder isLoading = this.manager.loadingState;
        StateProvider p = this.manager.exoPlayer;
        Logger.info("MusicPlayerManager", "onPlaybackStateChanged: state = " + state + " (IDLE = 1, BUFFERING = 2, READY = 3, ENDED = 4)");
        
        MusicPlayerManager player = this.manager;
        
        // Runs before the branches, so the playing flag is refreshed even for codes outside 1 to
        // 4, which otherwise change nothing.
        player.syncPlayingState();
        
        if (state == 1) {
            Boolean bool = Boolean.FALSE;
            isLoading.getClass();
            isLoading.updateState(null, bool);
            return;
        }
        
        if (state == 2) {
            Logger.info("MusicPlayerManager", "ExoPlayer 正在缓冲数据...");
            Boolean bool2 = Boolean.TRUE;
            isLoading.getClass();
            isLoading.updateState(null, bool2);
            return;
        }
        
        if (state == 3) {
            Logger.info("MusicPlayerManager", "ExoPlayer 准备就绪，开始播放。总时长: " + p.getDuration() + " ms");
            Boolean bool3 = Boolean.FALSE;
            isLoading.getClass();
            isLoading.updateState(null, bool3);
            MutableStateHolder duration = player.durationState;
            Long kVal = p.getDuration();
            duration.getClass();
            duration.updateState(null, kVal);
            MutableStateHolder position = player.positionState;
            long currentPosMs = p.getCurrentPosition();
            // A negative position from the player is stored as 0.
            Long validPos = currentPosMs >= 0 ? currentPosMs : 0L;
            position.getClass();
            position.updateState(null, validPos);
            if (p.getPlayWhenReady()) {
                // Any earlier focus timeout job is cancelled before a new one is launched, so at
                // most one is live; it starts only when the player intends to play.
                JobHandle asyncTask = player.focusTimeoutJob;
                if (asyncTask != null) {
                    asyncTask.cancel(null);
                }
                player.focusTimeoutJob = MainScreenHelper.launch(player.playerScope, null, null, new PlayerCoroutineTask(player, null, (byte) 5), 3);
            }
            // Preloading of the following track starts on every ready event, whether or not
            // playback is running.
            player.preloadNext();
            return;
        }
        
        if (state == 4) {
            Boolean bool4 = Boolean.FALSE;
            isLoading.getClass();
            isLoading.updateState(null, bool4);
            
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
                Logger.warn("MusicPlayerManager", "忽略未到曲尾的结束状态，保留当前曲目");
                player.pause();
                return;
            }

            // Rewinding first means any later resume or loop starts the finished track from 0.
            p.seekTo(0L);
            player.updatePlaybackState();
            
            // The flag is consumed here, so it turns only one end of track into a pause.
            if (player.hasPendingState) {
                player.hasPendingState = false;
                Logger.info("MusicPlayerManager", "当前曲目播放完成，执行定时关闭");
                player.pause();
                return;
            }
            
            PlayMode mode = (PlayMode) player.playModeState.getValue();
            // Case 1 of the ordinal mapping is the single-track loop branch; every other mode
            // advances through playNext.
            switch (PlayModeMappings.$EnumSwitchMapping$0[mode.ordinal()]) {
                case 1:
                    // Queued up-next tracks take precedence even over looping.
                    if (!player.upNextQueue.isEmpty()) {
                        Logger.info("MusicPlayerManager", "单曲循环下检测到插播曲目，优先播放「下一首播放」");
                        player.playNext();
                        return;
                    }
                    
                    // 单曲循环：从头重播当前曲目
                    if (((String) player.currentUrlState.getValue()) != null) {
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
        Logger.info("MusicPlayerManager", "onIsPlayingChanged: isPlaying = " + isPlaying);
        MusicPlayerManager player = this.manager;
        if (isPlaying) {
            // 已开始播放，焦点重试计数归零
            player.retryCount = 0;
        }
        player.syncPlayingState();
    }

    @Override
    public final void onPlayerError(CodedException error) {
        error.getClass();
        int code = error.errorCode;
        String msg2 = error.getMessage();
        int i = this.manager.playAttempt;
        
        Logger.error("MusicPlayerManager", ComposeScope.join(code, "播放错误: code = ", ", message = ", msg2, ", 重试次数: ").append(i).toString(), error);
        
        // 沿异常链查找 403（曲目禁播），找到则直接切到下一首
        Integer songId = (Integer) this.manager.currentIdState.getValue();
        // Only tracks with a positive id are checked for a 403; others go straight to the retry
        // path.
        boolean is403Error = false;
        if (songId != null && songId > 0) {
            Throwable errCause = error;
            while (errCause != null) {
                // A cause matches if it is a ForbiddenErrorException with status 403, or if its
                // message contains "403" or "Forbidden"; a null message is searched as empty. The
                // loop follows getCause until it finds a match or the chain ends.
                if (!(errCause instanceof ForbiddenErrorException) || ((ForbiddenErrorException) errCause).statusCode != 403) {
                    String exMsg = errCause.getMessage();
                    if (exMsg == null) {
                        exMsg = "";
                    }
                    if (!StringSearch.contains(exMsg, "403", false) && !StringSearch.contains(exMsg, "Forbidden", true)) {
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
                Logger.warn("MusicPlayerManager", "服务端返回 403，曲目禁播，自动切换下一首: id=" + songId);
                // Returning here, before playAttempt is incremented, means forbidden tracks do not
                // use up retry attempts.
                this.manager.handleUnplayable(songId);
                return;
            }
        }
        
        MusicPlayerManager m = this.manager;
        // The count goes up before the limit check: with prefetchCount 3, the first two errors
        // schedule retries (attempts 1 and 2), and the third reaches 3 and gives up.
        m.playAttempt++;
        
        String repeatUrl = (String) m.currentUrlState.getValue();
        Integer repeatId = (Integer) this.manager.currentIdState.getValue();
        String repeatTitle = (String) this.manager.titleState.getValue();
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
        boolean readyAtStart = m.playWhenReady;
        
        // 当前媒体是否为本地资源（content://、file:// 或非服务端接口的本地路径）
        boolean isLocalResource = false;
        StateProvider pProvider = this.manager.exoPlayer;
        MediaTimeline tl = pProvider.getCurrentTimeline();
        MediaEntry currentMedia = null;
        if (!tl.isEmpty()) {
            currentMedia = tl.getWindow(pProvider.getCurrentMediaItemIndex(), pProvider.window, 0).mediaEntry;
        }
        
        if (currentMedia != null) {
            MediaProperties e2 = currentMedia.properties;
            if (e2 != null && e2.uri != null) {
                String afterStrPath = e2.uri.toString();
                if (afterStrPath != null && !StringSearch.isBlank(afterStrPath)) {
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
            int attempt = m3.playAttempt;
            if (attempt < m3.prefetchCount) {
                Logger.info("MusicPlayerManager", "尝试重新播放: " + repeatTitle + " (第 " + attempt + " 次重试)");
                MusicPlayerManager m4 = this.manager;
                RetryPlayTask retryTask = new RetryPlayTask(reqVersion, m4, repeatId, repeatUrl, isLocalResource, resumePos, readyAtStart);
                m4.pendingRunnable = retryTask;
                // Returns here, leaving loading and play intent unchanged until the retry runs.
                m4.mainHandler.postDelayed(retryTask, 500L);
                return;
            }
        }
        
        Logger.warn("MusicPlayerManager", "播放重试已达上限，保留当前曲目");
        MutableStateHolder isLoadingStub6 = this.manager.loadingState;
        Boolean bClean = Boolean.FALSE;
        isLoadingStub6.getClass();
        isLoadingStub6.updateState(null, bClean);
        
        // Give-up path: loading is cleared, pending callbacks are cancelled, play intent is
        // cleared on both the manager and the player, and then focus is released.
        this.manager.cancelPendingCallbacks();
        
        MusicPlayerManager mClean = this.manager;
        mClean.playWhenReady = false;
        mClean.exoPlayer.setPlayWhenReady(false);
        
        this.manager.abandonUsbAudioFocus();
        this.manager.syncPlayingState();
    }
}
