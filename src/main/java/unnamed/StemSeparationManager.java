/*
 * Manages vocal and instrumental stem separation for the current track. It keeps an enabled flag
 * and two clamped gains in SharedPreferences, publishes settings, status, error and progress as
 * read-only state flows, and runs workers on its own scope. setSource switches to a per-track
 * ResampleCache session, and setEnabled and startProcessing launch the separation worker.
 * syncPosition turns playback positions into sample offsets and launches throttled sync workers.
 * reset bumps a volatile generation that each worker receives at launch, and the identity of
 * sessionRef filters out status reports from old sessions.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StemSeparationManager {
    public final Context appContext;
    public final CoroutineScope scope;
    public final SharedPreferences prefs;
    /**
     * Holds a StemSeparationSettings of enabled flag, vocals gain and instrumental gain; the setters update
     * it with compare-and-set loops.
     */
    public final MutableStateFlow<StemSeparationSettings> settingsState;
    public final StateFlow<StemSeparationSettings> settings;
    public final MutableStateFlow<PlaybackStatus> statusState;
    public final StateFlow<PlaybackStatus> status;
    public final MutableStateFlow<String> errorState;
    public final StateFlow<String> error;
    public final MutableStateFlow<StemProcessingProgress> progressState;
    public final StateFlow<StemProcessingProgress> progress;
    public final VocalSeparationClient downloader;
    public final File chunkDir;
    public final StemChunkStore chunkStore;
    /**
     * Worker launched by startProcessing; at most one is active, and reset cancels it.
     */
    public Job processingJob;
    /**
     * Worker launched by syncPosition; at most one is active, and reset cancels it.
     */
    public Job separationJob;
    /**
     * Milliseconds derived from System.nanoTime at the last sync launch, used for the 500 ms
     * throttle; reset sets it to 0.
     */
    public long lastRequestTime;
    public Integer musicId;
    /**
     * Incremented by reset; each worker receives the value current at its launch, so workers
     * launched before a reset hold an older number.
     */
    public volatile long generation;
    /**
     * Playback position in samples at 44.1 kHz, written by syncPosition and zeroed by setSource.
     */
    public volatile long samplePosition;
    /**
     * While true, startProcessing does nothing; setSource clears it.
     */
    public volatile boolean chunkSent;
    public volatile ResampleCache session;
    /**
     * Created anew with each session; onSessionStatus compares its identity to tell whether a
     * report belongs to the current session.
     */
    public volatile AtomicReference<ResampleCache> sessionRef;

    /**
     * Loads settings from the stem_settings preferences with both gains passed through clampGain.
     * It starts status at WAITING with empty progress and no error, and removes any stored
     * realtime key.
     */
    public StemSeparationManager(Context ctx) {
        this.appContext = ctx.getApplicationContext();
        Job job = SupervisorKt.SupervisorJob(null);
        this.scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()));
        SharedPreferences read2 = this.appContext.getSharedPreferences("stem_settings", 0);
        this.prefs = read2;
        this.settingsState = StateFlowKt.MutableStateFlow(new StemSeparationSettings(read2.getBoolean("enabled", false), clampGain(read2.getFloat("vocals", 1.0f)), clampGain(read2.getFloat("instrumental", 1.0f)), false));
        this.settings = FlowKt.asStateFlow(this.settingsState);
        this.statusState = StateFlowKt.MutableStateFlow(PlaybackStatus.WAITING);
        this.status = FlowKt.asStateFlow(this.statusState);
        this.errorState = StateFlowKt.MutableStateFlow(null);
        this.error = FlowKt.asStateFlow(this.errorState);
        this.progressState = StateFlowKt.MutableStateFlow(new StemProcessingProgress(0, 0, 63));
        this.progress = FlowKt.asStateFlow(this.progressState);
        this.downloader = new VocalSeparationClient();
        this.chunkDir = new File(this.appContext.getCacheDir(), "server-stem-chunks");
        this.chunkStore = new StemChunkStore(this.chunkDir);
        this.prefs.edit().remove("realtime").apply();
    }

    /**
     * Returns Unit when the cached file is usable or the download finished without suspending, and
     * COROUTINE_SUSPENDED when the download suspends, so the caller resumes later. A blank URL
     * throws IllegalStateException. A zero-length file always forces a download.
     */
    public final Object ensureChunkFile(String url, File file, Continuation continuation) throws IOException {
        // 缓存文件不存在、为空或已超过 180 天时重新下载
        if (!file.isFile() || file.length() <= 0 || System.currentTimeMillis() - file.lastModified() >= 15552000000L) {
            if (StringsKt.isBlank(url)) {
                throw new IllegalStateException("\u670d\u52a1\u7aef\u672a\u8fd4\u56de\u5206\u79bb\u5a92\u4f53\u5730\u5740");
            }
            Object downloadFile = this.downloader.downloadFile(url, file, continuation);
            if (downloadFile == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return downloadFile;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs under the instance lock. Example: 2500 ms becomes 2500*44100/1000 = 110250 samples, and
     * negative positions become 0. A sync worker is launched only when a session exists,
     * separation is enabled, no sync worker is active and 500 ms have passed since the last
     * launch.
     */
    public final void syncPosition(long positionMs) {
        synchronized (this) {
            if (positionMs < 0) {
                positionMs = 0L;
            }
            // 毫秒换算为 44.1kHz 下的采样位置
            this.samplePosition = (positionMs * 44100) / 1000;
            ResampleCache cache = this.session;
            if (cache != null) {
                StemSeparationSettings settings = this.settingsState.getValue();
                if (settings.enabled) {
                    Job job = this.separationJob;
                    if (job == null || !job.isActive()) {
                        long nowMs = System.nanoTime() / 1000000L;
                        // 至多每 500ms 发起一次同步
                        if (nowMs - this.lastRequestTime < 500) {
                            return;
                        }
                        // The time is recorded before the id check, so a null musicId still starts
                        // a new 500 ms window.
                        this.lastRequestTime = nowMs;
                        Integer id = this.musicId;
                        if (id != null) {
                            int musicId = id;
                            long expectedGen = this.generation;
                            // The worker receives the current generation and session.
                            this.separationJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StemSyncWorker(musicId, expectedGen, this, cache));
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the session only when the music id changes or no session exists; a repeat call for
     * the same track only restarts processing if it is enabled. The url is only null-checked here.
     */
    public final synchronized void setSource(String url, Integer musicId) {
        url.getClass();
        if (!java.util.Objects.equals(this.musicId, musicId) || this.session == null) {
            // reset runs first, so running workers are cancelled and the generation moves on
            // before the old session is stopped.
            this.reset();
            ResampleCache c = this.session;
            if (c != null) {
                // The old session is marked stopped, its rate entries are cleared and its queue
                // future is completed with Unit.
                c.stopped = true;
                c.entriesByRate.clear();
                ((CompletableFuture) c.queue).complete(Unit.INSTANCE);
            }
            // The raw id is kept even when it is 0 or negative, but no session is created for such
            // ids, so startProcessing and syncPosition do nothing for them.
            this.musicId = musicId;
            int intValue = musicId != null ? musicId.intValue() : 0;
            if (intValue <= 0) {
                musicId = null;
            }
            ResampleCache newSession = musicId != null ? new ResampleCache("music:" + musicId.intValue()) : null;
            this.session = newSession;
            ResampleCache currentSessionAtomic = this.session;
            this.sessionRef = currentSessionAtomic != null ? new AtomicReference<>(currentSessionAtomic) : null;
            this.samplePosition = 0L;
            this.chunkSent = false;
        }
        if (this.settingsState.getValue().enabled) {
            this.startProcessing();
        }
    }

    /**
     * Applies a reported status only if separation is enabled and sessionRef is still the same
     * object; the compare-and-set loop retries until it writes without an intervening change.
     */
    public final void onSessionStatus(AtomicReference<ResampleCache> sessionRef, PlaybackStatus status) {
        if (this.settingsState.getValue().enabled && this.sessionRef == sessionRef) {
            MutableStateFlow<PlaybackStatus> sync = this.statusState;
            PlaybackStatus value;
            PlaybackStatus nextStatus;
            do {
                value = sync.getValue();
                nextStatus = value;
                // 需要登录、需要会员与失败状态保持不变
                if (nextStatus != PlaybackStatus.LOGIN_REQUIRED && nextStatus != PlaybackStatus.VIP_REQUIRED && nextStatus != PlaybackStatus.FAILED) {
                    // Example: if the current status is FAILED and PROCESSING arrives, FAILED is
                    // written back unchanged; only startProcessing or reset replace it.
                    nextStatus = status;
                }
            } while (!sync.compareAndSet(value, nextStatus));
        }
    }

    /**
     * A call with the current value returns before touching preferences. Otherwise the flag is
     * saved, merged into settings by compare-and-set, and then enabling starts processing while
     * disabling cancels workers through reset.
     */
    public final synchronized void setEnabled(boolean mode) {
        StemSeparationSettings pm;
        boolean currentMusic;
        currentMusic = this.settingsState.getValue().enabled;
        if (currentMusic == mode) {
            return;
        }
        this.prefs.edit().putBoolean("enabled", mode).apply();
        MutableStateFlow<StemSeparationSettings> settingsFlow = this.settingsState;
        StemSeparationSettings value;
        do {
            value = settingsFlow.getValue();
            pm = value;
        } while (!settingsFlow.compareAndSet(value, StemSeparationSettings.copy(pm, mode, 0.0f, 0.0f, false, 14)));

        if (mode) {
            this.startProcessing();
        } else {
            this.reset();
        }
    }

    /**
     * Clamps the gain with clampGain and saves it to preferences before publishing it through a
     * compare-and-set loop that retries on concurrent updates.
     */
    public final void setInstrumentalVolume(float fraction) {
        // 忽略 NaN 与无穷大
        if (Math.abs(fraction) <= Float.MAX_VALUE) {
            float instrumentalGain = clampGain(fraction);
            SharedPreferences prefs = this.prefs;
            prefs.edit().putFloat("instrumental", instrumentalGain).apply();
            MutableStateFlow<StemSeparationSettings> settingsFlow;
            StemSeparationSettings value;
            do {
                settingsFlow = this.settingsState;
                value = settingsFlow.getValue();
            } while (!settingsFlow.compareAndSet(value, StemSeparationSettings.copy(value, false, 0.0f, instrumentalGain, false, 11)));
        }
    }

    /**
     * Same flow as setInstrumentalVolume, for the vocals gain under the vocals key.
     */
    public final void setVocalsVolume(float fraction) {
        // 忽略 NaN 与无穷大
        if (Math.abs(fraction) <= Float.MAX_VALUE) {
            float vocalsGain = clampGain(fraction);
            SharedPreferences prefs = this.prefs;
            prefs.edit().putFloat("vocals", vocalsGain).apply();
            MutableStateFlow<StemSeparationSettings> settingsFlow;
            StemSeparationSettings value;
            do {
                settingsFlow = this.settingsState;
                value = settingsFlow.getValue();
            } while (!settingsFlow.compareAndSet(value, StemSeparationSettings.copy(value, false, vocalsGain, 0.0f, false, 13)));
        }
    }

    /**
     * The stem row's retry after FAILED: reset clears the failure, then processing starts again
     * for the current source.
     */
    public final synchronized void retry() {
        this.reset();
        this.startProcessing();
    }

    /** Gains are kept between 0 (silent) and 1 (as separated). */
    public static float clampGain(float gain) {
        return RangesKt.coerceIn(gain, 0.0f, 1.0f);
    }

    /**
     * Launches the separation worker only when there is a positive music id, a session, no sent
     * chunk and no active processing job; otherwise it returns without changing any state. On
     * launch it clears the error, sets status to PROCESSING and passes the current generation.
     */
    public final void startProcessing() {
        synchronized (this) {
            Integer musicId = this.musicId;
            if (musicId != null) {
                if (musicId.intValue() <= 0) {
                    musicId = null;
                }
                if (musicId != null) {
                    int musicId2 = musicId.intValue();
                    ResampleCache cache = this.session;
                    if (cache == null) {
                        return;
                    }
                    if (this.chunkSent) {
                        return;
                    }

                    Job job = this.processingJob;
                    if (job != null && job.isActive()) {
                        return;
                    }
                    
                    this.errorState.setValue(null);

                    MutableStateFlow<PlaybackStatus> status = this.statusState;

                    PlaybackStatus statusPlaying = PlaybackStatus.PROCESSING;

                    status.getClass();
                    status.setValue(statusPlaying);
                    long genId = this.generation;
                    this.processingJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StemSeparationWorker(musicId2, genId, this, cache));
                }
            }
        }
    }

    /**
     * Not synchronized itself; setSource and setEnabled call it under the lock. Bumping generation
     * first leaves earlier workers with an older number. Both jobs are then cancelled and nulled,
     * the throttle time is cleared, and error, progress and status return to their initial values.
     * session and chunkSent are left unchanged.
     */
    public final void reset() {
        long nonGen = this.generation;
        nonGen++;

        this.generation = nonGen;
        Job processJob = this.processingJob;
        if (processJob != null) {
            processJob.cancel(null);
        }
        Job separationJob = null;
        this.processingJob = null;

        Job sepJob = this.separationJob;
        if (sepJob != null) {
            sepJob.cancel(null);
        }
        this.separationJob = separationJob;
        
        this.lastRequestTime = 0L;
        this.errorState.setValue(null);

        MutableStateFlow<StemProcessingProgress> progress = this.progressState;
        StemProcessingProgress listened = new StemProcessingProgress(0, 0, 63);

        progress.getClass();
        progress.setValue(listened);

        MutableStateFlow<PlaybackStatus> pendingStatus = this.statusState;
        PlaybackStatus waitListen = PlaybackStatus.WAITING;

        pendingStatus.getClass();
        pendingStatus.setValue(waitListen);
    }
}
