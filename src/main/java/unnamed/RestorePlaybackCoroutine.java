/*
 * Coroutine body that restarts playback of a Music item through MusicPlayerManager, in one of two
 * modes fixed by kind. Kind 0 hands the track's id, title, artist, cover path and cover URL to
 * playMusic2. Kind 1 rebuilds the player's source list from a single resolved URL and prepares it,
 * logging instead of throwing if that fails. create copies the instance with the same kind, and
 * invoke runs that copy at once with Unit. It is the coroutine body that withContext runs.
 */
package unnamed;

import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import com.dorratix.music.data.model.Music;

import java.util.Collections;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class RestorePlaybackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final String source;
    public final MusicPlayerManager manager;
    public final Music music;

    /**
     * Argument order selects the mode: manager before source gives kind 0, while the constructor
     * at the end, with source first, gives kind 1.
     */
    public RestorePlaybackCoroutine(MusicPlayerManager manager, String source, Music music, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.manager = manager;
        this.source = source;
        this.music = music;
    }

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scopeObject;
        Continuation continuation = (Continuation) continuationObject;
        switch (kind) {
            case 0:
                ((RestorePlaybackCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                return ((RestorePlaybackCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte kind = this.kind;
        Music music = this.music;
        MusicPlayerManager musicPlayerManager = this.manager;
        String source = this.source;
        switch (kind) {
            case 0:
                return new RestorePlaybackCoroutine(musicPlayerManager, source, music, continuation);
            default:
                // Each mode is rebuilt through its own constructor so the copy keeps the same
                // kind.
                return new RestorePlaybackCoroutine(source, musicPlayerManager, music, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        String stackTrace = "";
        Object outcome = Unit.INSTANCE;
        Music music = this.music;
        MusicPlayerManager musicPlayerManager = this.manager;
        switch (kind) {
            case 0: {
                ResultKt.throwOnFailure(result);
                Integer num = new Integer(music.getId());
                String title = music.getTitle();
                String artist = music.getArtist();
                String coverFilePath = music.getCoverFilePath();
                if (coverFilePath == null) {
                    // A missing cover path is passed as an empty string rather than null.
                    coverFilePath = "";
                }
                this.manager.playMusic2(this.source, num, title, artist, coverFilePath, MusicPlayerManager.resolveCoverUrl(music), false);
                return outcome;
            }
            default: {
                String source = this.source;
                String tag = "MusicPlayerManager";
                ExoPlayer exoPlayerWrapper = musicPlayerManager.exoPlayer;
                ResultKt.throwOnFailure(result);
                try {
                    Log.i("MusicPlayerManager", "正在主线程恢复最后播放的媒体源: " + source);
                    // Cancels pending manager callbacks first, then replaces the player's items
                    // with one entry built from the resolved playback URL.
                    musicPlayerManager.cancelPendingCallbacks();
                    int id = music.getId();
                    MediaItem entry = MediaItem.fromUri(musicPlayerManager.resolveForCurrentQuality(id, source));
                    exoPlayerWrapper.getClass();
                    List<MediaItem> entries = Collections.singletonList(entry);
                    // The player must be used on the main thread; the log line above states this
                    // path runs there.
                    exoPlayerWrapper.setMediaItems(entries, true);
                    exoPlayerWrapper.prepare();
                } catch (Exception e) {
                    if (StringsKt.isBlank("MusicPlayerManager")) {
                        tag = null;
                    }
                    if (tag == null) {
                        tag = "NekoMusic";
                    }
                    String stackTraceString = Log.getStackTraceString(e);
                    if (stackTraceString != null) {
                        stackTrace = stackTraceString;
                    }
                    // Failures are logged at priority 6 (Log.ERROR), with the stack trace appended
                    // when one is available.
                    int println = Log.println(6, tag, StringsKt.isBlank(stackTrace) ? "恢复最后播放失败" : "恢复最后播放失败\n".concat(stackTrace));
                    // On failure the coroutine returns the Integer from Log.println instead of
                    // Unit.
                    outcome = new Integer(println);
                }
                return outcome;
            }
        }
    }

    public RestorePlaybackCoroutine(String source, MusicPlayerManager manager, Music music, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.source = source;
        this.manager = manager;
        this.music = music;
    }
}
