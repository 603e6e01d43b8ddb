/*
 * Runs one of many small suspend tasks for a player screen and its helpers, chosen by an integer
 * kind fixed at construction. Each secondary constructor packs its inputs into the same three
 * untyped slots plus a flag, and invoke casts them back for its branch. The slots must hold
 * exactly the types that branch casts to, or invoke throws ClassCastException. Some branches also
 * cast the invoke parameter, usually to the caller's CoroutineScope, so the caller must pass the
 * right object.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.core.content.ContextCompat
import com.dorratix.music.R
import com.dorratix.music.data.api.PlaylistMusicListResponse
import com.dorratix.music.data.model.Music
import unnamed.HttpClient
import io.ktor.client.request.prepareGet
import java.io.File
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The same three slots mean different things per kind. For example, subject is a Context for kind
 * 4 but a Music for kind 2.
 */
class PlayerTaskCoroutine private constructor(
    private val kind: Int,
    private val subject: Any?,
    private val argument: Any?,
    private val captured: Any?,
    private val flag: Boolean,
) : suspend (Any?) -> Any? {

    /**
     * Always builds kind 4. The flag decides whether the permission check and controller start run
     * at all.
     */
    constructor(
        flag: Boolean,
        context: Context,
        networkController: NetworkController,
        state: MutableState<Boolean>,
    ) : this(4, context, networkController, state, flag)

    /**
     * Fills only captured, so it suits kinds that read nothing from subject or argument, such as
     * 14 and 18.
     */
    constructor(captured: Any?, kind: Byte) : this(kind.toInt(), null, null, captured, false)

    constructor(subject: Any?, captured: MutableState<*>, argument: MutableState<*>, kind: Byte) :
        this(kind.toInt(), subject, argument, captured, false)

    constructor(argument: Any?, captured: Any?, kind: Byte) :
        this(kind.toInt(), null, argument, captured, false)

    constructor(subject: Any?, argument: Any?, captured: Any?, kind: Byte) :
        this(kind.toInt(), subject, argument, captured, false)

    /**
     * Always builds kind 16. The gesture state goes in argument and the pointer scope in captured,
     * which is where that branch reads them.
     */
    constructor(gestureState: GestureState, pointerScope: PointerScope, flag: Boolean) :
        this(16, null, gestureState, pointerScope, flag)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(param: Any?): Any? {
        // The value of the chosen branch is the task's result. Most branches give Unit, but 7, 8
        // and 16 return what their last call yields.
        return when (kind) {
            // Kind 0 (the desktop lyric setting followed on the player screen) moved to
            // PlayerScreenTasks.kt (PrefsLoadTask).
            // Kind 1 (a playlist's cover in the player's more sheet) moved to PlayerScreenTasks.kt
            // (loadPlaylistCover).
            // Kind 2 (the song's download from the more sheet) moved to SongDownloads.kt
            // (SongDownloadAction).
            // Kind 3 (the audio settings sheet's close after its fade) moved to AudioSettingsSheet.kt
            // (SheetCloseEffect).
            4 -> {
                val context = subject as Context
                val networkController = argument as NetworkController
                val state = captured as MutableState<Boolean>
                if (flag) {
                    state.value = when {
                        // On API levels below 37, the state is set true without a check. A result
                        // of 0 is PackageManager.PERMISSION_GRANTED.
                        Build.VERSION.SDK_INT >= 37 -> {
                            ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_LOCAL_NETWORK") == 0
                        }
                        else -> true
                    }
                    if (state.value) {
                        networkController.start()
                    }
                }
                Unit
            }

            5 -> {
                val value = argument
                Objects.toString(value)
                // The value is handed straight to the receiver behind the bridge's target,
                // together with the delivery context in captured.
                val receiver = (subject as DataBridge).target as ValueReceiver
                receiver.deliver(value, captured as DeliveryContext)
                Unit
            }

            6 -> {
                (subject as UserApi).post("/api/user/qrlogin/confirm", argument as String, false)
                (captured as () -> Any?)()
                Unit
            }

            7 -> {
                val scope = param as CoroutineScope
                val loader = argument as TaskLoader
                val registry = captured as TaskRegistry
                // The loader runs in the dispatcher held by its own config, not the caller's. This
                // branch suspends until the deferred registered with the registry completes, and
                // then returns its result.
                val deferred = scope.async(
                    loader.config.dispatcherContext.value as CoroutineContext,
                    block = LoaderTask(loader, registry, 1),
                )
                registerTask(registry, deferred).handle().await()
            }

            8 -> {
                (argument as EventLoop).run(param as CoroutineScope, captured as EventHandler)
            }

            9 -> {
                val scope = param as CoroutineScope
                // Main.immediate skips a redispatch when the caller is already on the main thread.
                withContext(
                    Dispatchers.Main.immediate,
                    MainThreadTask(argument as UiHost, scope, captured as suspend (Any?) -> Any?, 13),
                )
                Unit
            }

            10 -> {
                val value = param as TransformValue
                (argument as ActionQueue).enqueue(StateAction(value, captured as TransformState, 2))
                Unit
            }

            11 -> {
                val transformState = argument as TransformState
                // The input is stored before the callback runs, so the callback sees the new
                // lastInput along with the current value.
                transformState.lastInput = param as TransformInput
                (captured as suspend (Any?) -> Any?)(transformState.current)
                Unit
            }

            12 -> {
                val scope = param as CoroutineScope
                val source = argument as State<*>
                // snapshotFlow emits only when the read value changes. collect suspends until the
                // flow ends or the scope is cancelled.
                snapshotFlow { source.value }.collect(StateCollector(captured as StateSink, scope, 8))
                Unit
            }

            13 -> {
                val downloader = subject as FileDownloader
                val path = argument as String
                val file = captured as File
                // The parent directories are created before the request, so the writer can create
                // the file. A path without a parent skips this step.
                file.parentFile?.mkdirs()
                downloader.client.prepareGet(ApiConfig.resolveUrl(path)).execute(ResponseFileWriter(file))
                Unit
            }

            14 -> {
                val queue = captured as TaskQueue
                // The drain happens under the queue's mutex, so no other holder of that lock can
                // add or take items partway through.
                queue.mutex.withLock {
                    // Drain and discard everything still pending
                    while (!queue.pending.isEmpty()) {
                        queue.pending.poll()
                    }
                }
                Unit
            }

            15 -> {
                val gestureState = subject as GestureState
                val pointerScope = argument as PointerScope
                val config = captured as GestureConfig
                // The tracker is fully set up before trackGestures gets it together with a handler
                // over the same state and config.
                val tracker = DragTracker()
                tracker.state = gestureState
                tracker.config = config
                tracker.pointerId = -1
                // Two packed NaN coordinates: no position yet
                tracker.position = 9205357640488583168L
                tracker.active = true
                trackGestures(pointerScope, tracker, GestureHandler(gestureState, config))
                Unit
            }

            16 -> {
                val scope = param as CoroutineScope
                val gestureState = argument as GestureState
                val pointerScope = captured as PointerScope
                // UNDISPATCHED runs each child on the caller's thread until its first suspension,
                // so all three start before invoke returns. Only the second has a completion
                // handler. The branch returns the third child's Job.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = GestureTask(gestureState, pointerScope, 4))
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = GestureSync(pointerScope, gestureState, flag))
                    .invokeOnCompletion(GestureCompletion(gestureState, 2))
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = GestureSync(gestureState, pointerScope, flag))
            }

            17 -> {
                val session = subject as UploadSession
                val client = session.client as HttpClient
                // The client is closed in finally, so it is released even when send throws.
                try {
                    session.send(argument as String, captured as String)
                } finally {
                    client.close()
                }
                Unit
            }

            18 -> {
                val target = captured as SyncedValue
                // The listener is told about the flush before the lock is taken. Under the lock,
                // committed and the pending result get the source value, and pendingResult is
                // cleared so a later flush cannot complete it again.
                target.listener?.onSync(target, SyncEvents.FLUSH, target.token)
                target.mutex.withLock {
                    target.committed = target.source.value
                    target.pendingResult?.complete(target.source.value)
                    target.pendingResult = null
                }
                Unit
            }

            else -> {
                // This branch handles every kind not listed above.
                val source = subject as PositionSource
                val running = captured as MutableState<Boolean>
                val position = argument as MutableState<Any?>
                // Poll the current position while playback is running
                while (running.value) {
                    delay(100L)
                    position.value = source.readPosition()
                }
                Unit
            }
        }
    }
}
