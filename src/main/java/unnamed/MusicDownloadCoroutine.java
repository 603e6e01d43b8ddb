/*
 * Packs several unrelated coroutine bodies into one SuspendLambda class and picks the body by
 * kind. Callers build an instance with captured values in first and second. invoke then calls
 * create, which copies those values into a fresh instance and may store the invoke argument in one
 * of its fields, and runs invokeSuspend on that copy. invokeSuspend switches on kind and reads
 * first and second back as the types that kind's constructor stored. The bodies include feeding
 * int state to a callback, atomic job replacement, launching controller tasks, running a blocking
 * task under cancellation, pre-resolving a track URL, starting playback, requesting camera
 * permission and reading audio metadata.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;

import com.dorratix.music.data.model.Music;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import sun.misc.Unsafe;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class MusicDownloadCoroutine extends SuspendLambda implements Function2 {
    /**
     * kind is fixed per instance and passed on to every copy made by create, so an instance and
     * its copies run the same body.
     */
    public final byte kind;
    /**
     * first and second are untyped slots whose meaning depends on kind; for example kind 7 keeps a
     * Music in first and a player manager in second.
     */
    public Object first;
    public Object second;

    /**
     * Stores the value in second; for kinds that use the invoke argument, create fills first
     * later.
     */
    public MusicDownloadCoroutine(Object value, Continuation completion, byte kind) {
        this.kind = kind;
        this.second = value;
        super(2, completion);
    }

    /**
     * Used for kind 3 only: the function goes in first, and create later puts the state source in
     * second.
     */
    public MusicDownloadCoroutine(Continuation completion, Function1 delegate) {
        this.kind = 3;
        this.first = delegate;
        super(2, completion);
    }

    public MusicDownloadCoroutine(Object first, Object second, Continuation completion, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        super(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kinds 0, 4, 7 and 9 drop invokeSuspend's result and return Unit; the other kinds return
        // whatever invokeSuspend produced, such as the Boolean of kinds 1 and 2 or the metadata of
        // the default branch.
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope)p1;
                ((MusicDownloadCoroutine) create((Continuation)p2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 1:
                // Kind 1 passes its first argument on without a cast because create stores it as a
                // plain value.
                return ((MusicDownloadCoroutine) create((Continuation)p2, p1)).invokeSuspend(unit);
            case 2: {
                CoroutineScope scope = (CoroutineScope)p1;
                return ((MusicDownloadCoroutine) create((Continuation)p2, scope)).invokeSuspend(unit);
            }
            case 3: {
                StateSource source = (StateSource)p1;
                return ((MusicDownloadCoroutine) create((Continuation)p2, source)).invokeSuspend(unit);
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope)p1;
                ((MusicDownloadCoroutine) create((Continuation)p2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope)p1;
                return ((MusicDownloadCoroutine) create((Continuation)p2, scope)).invokeSuspend(unit);
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope)p1;
                return ((MusicDownloadCoroutine) create((Continuation)p2, scope)).invokeSuspend(unit);
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope)p1;
                ((MusicDownloadCoroutine) create((Continuation)p2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope)p1;
                return ((MusicDownloadCoroutine) create((Continuation)p2, scope)).invokeSuspend(unit);
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope)p1;
                ((MusicDownloadCoroutine) create((Continuation)p2, scope)).invokeSuspend(unit);
                return unit;
            }
            default: {
                CoroutineScope scope = (CoroutineScope)p1;
                return ((MusicDownloadCoroutine) create((Continuation)p2, scope)).invokeSuspend(unit);
            }
        }
    }


    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Captured fields are handed to the new instance; kinds 1, 2, 4 and 6 put the invoke
        // argument in first and kind 3 puts it in second, while the other kinds ignore it. Any
        // kind above 9 builds a kind 10 instance from a Context and a Uri.
        switch (this.kind) {
            case 0:
                return new MusicDownloadCoroutine((Function1)this.first, (MutableIntState)this.second, completion, (byte)0);
            case 1: {
                MusicDownloadCoroutine coroutine = new MusicDownloadCoroutine((Signal)this.second, completion, (byte)1);
                coroutine.first = value;
                return coroutine;
            }
            case 2: {
                MusicDownloadCoroutine coroutine = new MusicDownloadCoroutine((JobSlot)this.second, completion, (byte)2);
                coroutine.first = value;
                return coroutine;
            }
            case 3: {
                MusicDownloadCoroutine coroutine = new MusicDownloadCoroutine(completion, (Function1)this.first);
                coroutine.second = value;
                return coroutine;
            }
            case 4: {
                MusicDownloadCoroutine coroutine = new MusicDownloadCoroutine((ServiceController)this.second, completion, (byte)4);
                coroutine.first = value;
                return coroutine;
            }
            case 5:
                return new MusicDownloadCoroutine((DownloadHelper)this.first, (Music)this.second, completion, (byte)5);
            case 6: {
                MusicDownloadCoroutine coroutine = new MusicDownloadCoroutine((BlockingTask)this.second, completion, (byte)6);
                coroutine.first = value;
                return coroutine;
            }
            case 7:
                return new MusicDownloadCoroutine((Music)this.first, (MusicPlayerManager)this.second, completion, (byte)7);
            case 8:
                return new MusicDownloadCoroutine((String)this.first, (MusicPlayerManager)this.second, completion, (byte)8);
            case 9:
                return new MusicDownloadCoroutine((PermissionLauncher)this.first, (MutableState)this.second, completion, (byte)9);
            default:
                return new MusicDownloadCoroutine((Context)this.first, (Uri)this.second, completion, (byte)10);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any Throwable from a body is rethrown unchanged through sneakyThrow, so checked
        // exceptions need no declaration here.
        try {
            byte kind = this.kind;
            // flag is the default false answer for kinds 1 and 2; outcome stays Unit unless kind 8
            // replaces it.
            boolean flag = false;
            Object outcome = Unit.INSTANCE;
            // Null fallback cover for the metadata branch when the file has no embedded picture.
            Bitmap artwork = null;
            // Stays null unless kind 7 finds a nonblank quality code.
            String quality = null;
            switch (kind) {
                case 0: {
                    CommonHelpers.throwOnFailure(result);
                    Function1 callback = (Function1)this.first;
                    int value = ((MutableIntState)this.second).getIntValue();
                    // The state is read once and its value passed boxed; for example, a state
                    // holding 3 invokes the callback with 3.
                    callback.invoke(new Integer(value));
                    return outcome;
                }
                case 1: {
                    Object value = this.first;
                    CommonHelpers.throwOnFailure(result);
                    // Returns true when a value was supplied or the signal is already set, and
                    // false only when both checks fail; the value is read before throwOnFailure
                    // runs.
                    return value != null || ((Signal)this.second).isSet() ? true : flag;
                }
                case 2: {
                    CommonHelpers.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope)this.first;
                    JobSlot slot = (JobSlot)this.second;
                    // The previous job is taken out and the slot cleared in one atomic step, so
                    // only this call receives it; SlotTask gets that job together with the slot.
                    Job previous = (Job)slot.current.getAndSet(null);
                    AtomicReference current = slot.current;
                    LaunchedJob job = Coroutines.launch(scope, null, null, new SlotTask(previous, slot, null, (byte)2), 3);
                    // Publish the new job unless another one was stored meanwhile
                    while (true) {
                        // Returns true once the new job is published and false when another job
                        // already fills the slot; the loop retries only if the slot became empty
                        // between the failed swap and the read.
                        if (current.compareAndSet(null, job)) {
                            flag = true;
                        } else if (current.get() == null) {
                            continue;
                        }
                        return flag;
                    }
                }
                case 3: {
                    CommonHelpers.throwOnFailure(result);
                    StateSource source = (StateSource)this.second;
                    StateSnapshot snapshot = ((StateSourceImpl)source).snapshot();
                    // A fresh snapshot is taken on each run, and whatever the function returns
                    // becomes the result.
                    return ((Function1)this.first).invoke(snapshot);
                }
                case 4: {
                    CoroutineScope scope = (CoroutineScope)this.first;
                    CommonHelpers.throwOnFailure(result);
                    ServiceController controller = (ServiceController)this.second;
                    // Starts ControllerTask jobs of kinds 1, 2 and 3 in the scope with the same
                    // controller, then returns Unit without waiting for them.
                    Coroutines.launch(scope, null, null, new ControllerTask(controller, null, (byte)1), 3);
                    Coroutines.launch(scope, null, null, new ControllerTask(controller, null, (byte)2), 3);
                    Coroutines.launch(scope, null, null, new ControllerTask(controller, null, (byte)3), 3);
                    return outcome;
                }
                // Case 5 (a download's file extension from the server's content type) moved to
                // SongDownloads.kt (ExtensionTask).
                case 6: {
                    CoroutineScope scope = (CoroutineScope)this.first;
                    CommonHelpers.throwOnFailure(result);
                    CoroutineContext context = scope.getCoroutineContext();
                    BlockingTask task = (BlockingTask)this.second;
                    try {
                        // Declares the checked exception handled by the catch clause below
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        ThreadInterruptor interruptor = new ThreadInterruptor();
                        // The interruptor is registered to be called when the scope's job
                        // completes, and the returned handle is kept on the interruptor.
                        interruptor.cancelHandle = JobFunctions.invokeOnCompletion(JobFunctions.jobOf(context), true, interruptor);
                        // Checks the interruptor's state before running the task
                        while (true) {
                            Unsafe unsafe = UnsafeAccess.UNSAFE;
                            long offset = ThreadInterruptor.STATE_OFFSET;
                            // State 0 is confirmed by a compare-and-swap that leaves it at 0 and
                            // is retried if the state changed; states 2 and 3 also go on to run
                            // the task, and any other state goes to invalidState.
                            int state = unsafe.getIntVolatile(interruptor, offset);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    ThreadInterruptor.invalidState(state);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(interruptor, offset, state, 0)) {
                                continue;
                            }
                            try {
                                return task.run();
                            } finally {
                                // clearInterrupt runs after the task whether the task returns or
                                // throws.
                                interruptor.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interruption surfaces as a CancellationException that carries the
                        // InterruptedException as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
                case 7: {
                    CommonHelpers.throwOnFailure(result);
                    int id = ((Music)this.first).getId();
                    // The code is trimmed and lowercased with Locale.ROOT so the result does not
                    // depend on the device locale; for example " HQ " becomes "hq", while a blank
                    // code leaves quality null.
                    String qualityText = StringFunctions.trim(((AudioQuality)((MusicPlayerManager)this.second).qualityState.getValue()).code).toString();
                    if (qualityText != null) {
                        String lowered = qualityText.toLowerCase(Locale.ROOT);
                        if (lowered.length() > 0) {
                            quality = lowered;
                        }
                    }

                    String url;
                    // Without a quality the URL is the bare file path for the id; otherwise a
                    // quality query parameter is appended.
                    if (quality == null) {
                        url = StringConcat.concat("https://music.example/api/music/file/", id);
                    } else {
                        url = "https://music.example/api/music/file/" + id + "?quality=" + quality;
                    }

                    if (MusicUrlResolver.canResolve(url)) {
                        CachedUrl cached = (CachedUrl)MusicUrlResolver.cache.get(url);
                        // Resolve again when nothing is cached or the entry is ten minutes old
                        if (cached == null || System.currentTimeMillis() - cached.timestamp >= 600000L) {
                            try {
                                // A failed resolve is only logged as a warning; the body still
                                // returns Unit.
                                MusicUrlResolver.resolve(url);
                            } catch (Exception e) {
                                Log.w("MusicUrlResolver",
                                        "\u9884\u89e3\u6790\u97f3\u8d28\u5730\u5740\u5931\u8d25: ".concat(url), e);
                            }
                        }
                    }
                    return outcome;
                }
                case 8: {
                    PlaybackEngine player = ((MusicPlayerManager)this.second).player;
                    CommonHelpers.throwOnFailure(result);
                    try {
                        // The stored string becomes a single-item list that is then prepared; any
                        // exception is logged, and the log call's int result, boxed, replaces Unit
                        // as the outcome.
                        PlayableItem item = PlayableItem.fromUri((String)this.first);
                        player.setItems(ListFactory.listOf(item), true);
                        player.prepare();
                    } catch (Exception e) {
                        int logResult = Log.e("MusicPlayerManager", "\u6062\u590d\u6700\u540e\u64ad\u653e\u5931\u8d25", e);
                        outcome = new Integer(logResult);
                    }
                    return outcome;
                }
                case 9:
                    CommonHelpers.throwOnFailure(result);
                    // The permission is requested only while the state holds false.
                    if (!(Boolean)((MutableState)this.second).getValue()) {
                        ((PermissionLauncher)this.first).launch("android.permission.CAMERA");
                    }
                    return outcome;
                default: {
                    CommonHelpers.throwOnFailure(result);
                    // Each missing text field becomes an empty string, and release in the finally
                    // block runs after both the normal return and the exception return.
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource((Context)this.first, (Uri)this.second);
                        String title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
                        String titleText = title == null ? "" : title;
                        String artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
                        String artistText = artist == null ? "" : artist;
                        String album = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM);
                        String albumText = album == null ? "" : album;
                        String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        Long parsed;
                        long duration;
                        // A duration that is missing or not a whole number counts as 0; seconds
                        // truncate, so 185999 becomes 185, while formatDuration receives the full
                        // value.
                        if (durationText != null && (parsed = StringParsing.toLongOrNull(durationText)) != null) {
                            duration = parsed;
                        } else {
                            duration = 0L;
                        }
                        String formattedDuration = SharedFunctions.formatDuration(duration);
                        int seconds = (int)(duration / 1000L);
                        byte[] artBytes = retriever.getEmbeddedPicture();
                        // An embedded picture is decoded into the cover; otherwise the cover stays
                        // null.
                        Bitmap cover = artBytes != null
                                ? BitmapFactory.decodeByteArray(artBytes, 0, artBytes.length) : artwork;
                        return new TrackMetadata(titleText, artistText, albumText, formattedDuration, seconds, cover);
                    } catch (Exception e) {
                        // Any failure while reading gives a blank result with zero seconds and no
                        // cover instead of an error.
                        return new TrackMetadata("", "", "", "", 0, null);
                    } finally {
                        retriever.release();
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the erased cast does nothing at
        // runtime, so the original throwable propagates; the RuntimeException return type lets
        // callers write throw.
        throw (T) thrown;
    }

}
