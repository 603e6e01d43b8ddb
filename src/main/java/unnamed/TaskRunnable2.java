/*
 * Runs one of many small deferred jobs behind a single Runnable type: the byte type picks a branch
 * in run, and the three untyped slots carry that job's arguments. Each branch casts the slots to
 * the types it expects, so whoever builds an instance must put matching objects in matching
 * positions, or run fails with ClassCastException. The typed constructors fix the type for the
 * session jobs and fill the hub, handle and event slots for the camera jobs. Every branch finishes
 * its work inside run and returns, and nothing is kept between runs.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.util.Pair;
import android.util.Size;

import com.quatatix.vivacn.common.Database.SQLiteBuider;
import com.quatatix.vivasg.Splash.WindSplashAD;
import com.quatatix.vivasg.WindAdError;
import com.quatatix.vivask.base.models.BaseAdUnit;
import com.quatatix.vivask.base.models.LoadAdRequest;
import com.quatatix.vivask.base.models.rtb.BidResponse;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

public final class TaskRunnable2 implements Runnable {

    /**
     * Branch selector: 0 to 26 other than 15 (the home banner's load error, BannerErrorRunnable now)
     * have their own cases, and any other value falls to the default branch.
     */
    public final byte type;
    /**
     * Argument slots whose meaning depends on type; they are final, so a task's arguments are
     * fixed once it is constructed.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                Throwable error = (Throwable) this.first;
                ListResultTask task = (ListResultTask) this.second;
                List results = (List) this.third;
                // An error wins over results: when both are present only onError is called, so
                // exactly one callback fires per run.
                if (error != null) {
                    task.callback.onError(error);
                } else {
                    task.callback.onResult(results);
                }

                return;
            }

            case 1: {
                FloatingToolbar toolbar = (FloatingToolbar) this.first;
                ToolbarMenuCallback menuCallback = (ToolbarMenuCallback) this.second;
                ToolbarSession session = (ToolbarSession) this.third;
                // 1 = floating action mode type
                toolbar.actionMode = toolbar.view.startActionMode(new FloatingActionModeCallback(menuCallback), 1);
                // A null action mode means the view refused to start one; the session is then
                // closed so it does not stay open with no toolbar shown.
                if (toolbar.actionMode == null) {
                    session.close();
                }

                return;
            }

            case 2: {
                CameraListenerHub hub = (CameraListenerHub) this.first;
                CameraHandle handle = (CameraHandle) this.second;
                CameraStateEvent event = (CameraStateEvent) this.third;
                // Cases 2 and 3 have the same shape: the handle is turned into a key with
                // CameraKeys.keyOf, and the state or error event is forwarded to the hub under
                // that key.
                hub.onStateEvent(CameraKeys.keyOf(handle), event);
                return;
            }

            case 3: {
                CameraListenerHub hub = (CameraListenerHub) this.first;
                CameraHandle handle = (CameraHandle) this.second;
                CameraErrorEvent event = (CameraErrorEvent) this.third;
                hub.onErrorEvent(CameraKeys.keyOf(handle), event);
                return;
            }

            case 4: {
                CameraPresenceSource source = (CameraPresenceProvider) this.first;
                CameraStateObserver observer = (CameraStateObserver) this.second;
                String cameraId = (String) this.third;

                // Only RuntimeException is caught; the failure is logged with the camera id and
                // the task ends without observing, while other throwables still propagate.
                try {
                    source.stateObservable().observe(observer);
                    return;
                } catch (RuntimeException e) {
                    CameraLog.warn("CameraPresencePrvdr", "Failed to observe camera state for camera: ".concat(cameraId), e);
                    return;
                }
            }

            case 5: {
                ExecutionGate gate = (ExecutionGate) this.first;
                Runnable enabledAction = (Runnable) this.second;
                Runnable disabledAction = (Runnable) this.third;
                // The gate flag is read when the task runs, not when it was built, so a change in
                // between decides which runnable executes.
                if (gate.enabled) {
                    enabledAction.run();
                } else {
                    disabledAction.run();
                }

                return;
            }

            case 6: {
                ExecutionGate gate = (ExecutionGate) this.first;
                SessionConfig config = (SessionConfig) this.second;
                Map emptyMap = Collections.EMPTY_MAP;
                FutureCompleter completer = (FutureCompleter) this.third;

                // Applies the config with the flag false, then completes the future with null; a
                // RuntimeException from apply completes it exceptionally instead, so the completer
                // ends in exactly one of the two states.
                try {
                    gate.processor.apply(config, false);
                    completer.set(null);
                    return;
                } catch (RuntimeException e) {
                    completer.setException(e);
                    return;
                }
            }

            case 7: {
                EventDispatchInfo info = (EventDispatchInfo) this.first;
                SessionErrorListener listener = (SessionErrorListener) this.second;
                Exception error = (Exception) this.third;
                listener.onSessionError(info.windowIndex, info.trackId, error);
                return;
            }

            case 8: {
                SessionController controller = (SessionController) this.first;
                SessionConfig config = (SessionConfig) this.second;
                Map emptyMap = Collections.EMPTY_MAP;
                FutureCompleter completer = (FutureCompleter) this.third;

                try {
                    SessionCore core = controller.core;
                    // getClass acts as a null check and throws NullPointerException before apply
                    // if core is null.
                    core.getClass();
                    // Unlike case 6, this applies with the flag true, and both output states are
                    // replaced with fresh ones only after apply succeeds; the future is completed
                    // last, after the reset.
                    core.apply(config, true);
                    core.pendingOutputs = StateFactory.create();
                    core.activeOutputs = StateFactory.create();
                    completer.set(null);
                    return;
                } catch (RuntimeException e) {
                    completer.setException(e);
                    return;
                }
            }

            case 9: {
                SessionController controller = (SessionController) this.first;
                Runnable enabledAction = (Runnable) this.second;
                Runnable disabledAction = (Runnable) this.third;
                if (controller.enabled) {
                    enabledAction.run();
                } else {
                    disabledAction.run();
                }

                return;
            }

            case 10: {
                EmojiInitTask task = (EmojiInitTask) this.first;
                EmojiLoadCallback callback = (EmojiLoadCallback) this.second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;

                try {
                    // A missing default config is turned into an exception so it takes the same
                    // failure path as any other error below.
                    EmojiConfig config = ComposeUtils.loadDefaultEmojiConfig((Context) task.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }

                    FontMetadataLoader loader = (FontMetadataLoader) config.loader;
                    // The executor is installed under the loader's lock before load is called, so
                    // the loader already holds it when loading starts.
                    synchronized (loader.lock) {
                        loader.executor = executor;
                    }

                    config.loader.load(new LoaderCallbackBridge(callback, executor));
                    return;
                } catch (Throwable e) {
                    callback.onFailed(e);
                    executor.shutdown();
                    return;
                }
            }

            case 11: {
                PlaybackEventCollector collector = (PlaybackEventCollector) this.first;
                QueueSource source = (QueueSource) this.second;
                TrackId readingTrack = (TrackId) this.third;
                QueueHolder holder = collector.queueHolder;
                // The current queue is snapshotted into the loader's config on every run.
                TrackSequence queue = source.currentQueue();
                SessionLoader loader = holder.sessionLoader;
                PlayerHandle player = holder.player;
                player.getClass();
                loader.config = TrackListSnapshot.copyOf(queue);
                // The default track and the reading track are updated only for a non-empty queue;
                // for an empty one the previous values stay, though config still becomes the empty
                // snapshot.
                if (!queue.isEmpty()) {
                    loader.defaultTrack = (TrackId) queue.get(0);
                    readingTrack.getClass();
                    loader.queue = readingTrack;
                }

                // The fallback track is computed only while it is still null, from the player, the
                // snapshot, the default track and appContext.
                if ((TrackId) loader.fallbackTrack == null) {
                    loader.fallbackTrack = SessionLoader.selectPlaybackTrack(player, (TrackListSnapshot) loader.config, (TrackId) loader.defaultTrack, (PeriodInfo) loader.appContext);
                }

                // Selection is refreshed against the player's current timeline whether or not
                // anything above changed.
                loader.updateSelection(player.currentTimeline());
                return;
            }

            case 12: {
                TrackEvent event = (TrackEvent) this.first;
                TrackEventListener listener = (TrackEventListener) this.second;
                LoadEventData data = (LoadEventData) this.third;
                listener.onLoadEvent(event.windowIndex, (TrackId) event.trackId, data);
                return;
            }

            case 13: {
                EventForwarder forwarder = (EventForwarder) this.first;
                Pair target = (Pair) this.second;
                LoadEventData data = (LoadEventData) this.third;
                ((EventSourceHost) forwarder.target).listener.onLoadEvent((Integer) target.first, (TrackId) target.second, data);
                return;
            }

            case 14: {
                EventForwarder forwarder = (EventForwarder) this.first;
                Pair target = (Pair) this.second;
                Exception error = (Exception) this.third;
                ((EventSourceHost) forwarder.target).listener.onLoadError((Integer) target.first, (TrackId) target.second, error);
                return;
            }

            case 16:
                ((EntryHandler) this.first).handleEntry((EntryContext) this.second, (Map.Entry) this.third);
                return;

            case 17: {
                SurfaceViewHost host = (SurfaceViewHost) this.first;
                SurfaceRequestInfo request = (SurfaceRequestInfo) this.second;
                SurfaceReleaser releaser = (SurfaceReleaser) this.third;
                SurfaceRequestCallback callback = host.requestCallback;
                // The previous request is cancelled first, so the callback never holds more than
                // one request.
                callback.cancelPrevious();
                // A pending cancel is consumed here: the flag is reset, the request is told no
                // surface will come, and its completer is finished with null, so this request is
                // never stored.
                if (callback.pendingCancel) {
                    callback.pendingCancel = false;
                    request.willNotProvideSurface();
                    request.completer.set(null);
                    return;
                } else {
                    callback.request = request;
                    callback.releaser = releaser;
                    Size resolution = request.resolution;
                    callback.targetSize = resolution;
                    // Storing a new request resets surfaceProvided to false before tryToComplete
                    // checks whether a surface can be handed over right away.
                    callback.surfaceProvided = false;
                    if (!callback.tryToComplete()) {
                        CameraLog.debug("SurfaceViewImpl");
                        // When completion cannot happen yet, the surface holder is fixed to the
                        // requested size, for example 1280 by 720, so a surface of that size is
                        // created and completion can follow later.
                        callback.host.surfaceView.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
                        return;
                    } else {
                        return;
                    }
                }
            }

            case 18:
                // From case 18 on, the three slots are passed unchanged and in order to a static
                // method that takes the same argument types.
                WindSplashAD.o((WindSplashAD) this.first, (WindAdError) this.second, (String) this.third);
                return;

            case 19:
                com.quatatix.vivask.base.db.a_2.c((SQLiteDatabase) this.first, (SQLiteBuider.Insert) this.second, (com.quatatix.vivask.base.db.a_2.a_3) this.third);
                return;

            case 20:
                com.quatatix.vivask.mraid.a_2.c((com.quatatix.vivask.mraid.a_2) this.first, (String) this.second, (com.quatatix.vivask.mraid.c) this.third);
                return;

            case 21:
                com.quatatix.vivask.base.views.b.l((com.quatatix.vivask.base.views.b) this.first, (Bitmap) this.second, (String) this.third);
                return;

            case 22:
                com.quatatix.vivask.nativead.b.f((com.quatatix.vivask.nativead.b) this.first, (BidResponse) this.second, (Context) this.third);
                return;

            case 23:
                com.quatatix.vivask.base.network.e.i((com.quatatix.vivask.base.network.e) this.first, (String) this.second, (com.quatatix.vivask.base.network.e.b) this.third);
                return;

            case 24:
                com.quatatix.vivask.base.network.e.j((com.quatatix.vivask.base.network.e.a_2) this.first, (Exception) this.second, (File) this.third);
                return;

            case 25:
                com.quatatix.vivask.base.network.f.c((String) this.first, (LoadAdRequest) this.second, (com.quatatix.vivask.base.network.f.a_2) this.third);
                return;

            case 26:
                com.quatatix.vivask.base.common.o.g((Context) this.first, (com.quatatix.vivask.downloader.f) this.second, (BaseAdUnit) this.third);
                return;

            default:
                // The default branch also handles every type outside 0 to 26.
                com.quatatix.vivask.base.common.q.k((Context) this.first, (File) this.second, (BaseAdUnit) this.third);
                return;
        }
    }

    /**
     * General constructor; the caller must choose a type whose case casts the slots to the classes
     * given here.
     */
    public TaskRunnable2(Object first, Object second, Object third, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes type 6, so the config is applied with the flag false.
     */
    public TaskRunnable2(ExecutionGate gate, SessionConfig config, FutureCompleter completer) {
        this.type = 6;
        Map emptyMap = Collections.EMPTY_MAP;
        this.first = gate;
        this.second = config;
        this.third = completer;
    }

    /**
     * Fixes type 8, the variant that applies with the flag true and then resets the outputs.
     */
    public TaskRunnable2(SessionController controller, SessionConfig config, FutureCompleter completer) {
        this.type = 8;
        Map emptyMap = Collections.EMPTY_MAP;
        this.first = controller;
        this.second = config;
        this.third = completer;
    }

    /**
     * Stores hub, handle and event in the slots that cases 2 and 3 read; type must be 2 for a
     * state event or 3 for an error event to match those casts.
     */
    public TaskRunnable2(CameraListenerHub hub, CameraKeys keys, CameraHandle handle, Object event, byte type) {
        this.type = type;
        this.first = hub;
        this.second = handle;
        this.third = event;
    }
}
