/*
 * Runs many small coroutine bodies through a single class, picking the body by the stateIndex
 * byte. Each instance holds two captured values (arg0, arg1) and a started flag. invoke first
 * calls create to build a fresh copy bound to the caller's continuation, then runs invokeSuspend
 * on that copy. On first entry invokeSuspend takes a branch that reads its arguments, sets started
 * and calls a suspending function with itself as the continuation. When that call suspends and
 * later resumes, the same branch runs again with started true and only finishes the work.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import android.util.Log
import android.widget.Toast
import com.dorratix.music.MainActivity
import com.dorratix.music.R
import com.dorratix.music.data.api.LoginResponse
import com.dorratix.music.data.api.UploadedMusicResponse
import com.dorratix.music.data.model.Music
import com.dorratix.music.service.MusicRecognitionPlaybackService
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2

/**
 * In most branches, started marks whether the body has already made its suspending call, so
 * re-entry takes the resume path. Branches 14 and 16 never suspend, and there started is an input
 * value passed in through their constructor. arg0 is mutable because create overwrites it with the
 * invoke argument for some indices, and several branches set it to null before suspending.
 */
class SuspendTaskLambda private constructor(
    val stateIndex: Byte,
    var arg0: Any?,
    val arg1: Any?,
    var started: Boolean,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Builds variant 16 around a callback, a boolean input and a state holder; create uses it to
     * rebuild that variant with the same three values.
     */
    constructor(
        arg0: (Any?) -> Unit<Any?, Any?>,
        started: Boolean,
        arg1: StateHolder,
        continuation: Continuation<Any?>?
    ) : this(16, arg0, arg1, started, continuation)

    /**
     * Used where create fills arg0 afterwards with the invoke argument; arg0 starts null and
     * started starts false.
     */
    constructor(arg1: Any?, continuation: Continuation<Any?>?, stateIndex: Byte) :
        this(stateIndex, null, arg1, false, continuation)

    /**
     * General two-value form; the new instance always starts with started false, so its first
     * invokeSuspend takes the start path.
     */
    constructor(arg0: Any?, arg1: Any?, continuation: Continuation<Any?>?, stateIndex: Byte) :
        this(stateIndex, arg0, arg1, false, continuation)

    /**
     * Builds variant 14, which keeps its started value as an input to the visibility check rather
     * than as a resume marker.
     */
    constructor(
        started: Boolean,
        arg0: AnimatedHost,
        arg1: StateHolder,
        continuation: Continuation<Any?>?
    ) : this(14, arg0, arg1, started, continuation)

    /**
     * p1 is the value the body receives and p2 the continuation. Each call works on a fresh
     * instance from create, so this instance's started flag and arguments stay unchanged and can
     * be invoked again.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val created = create(p2 as Continuation<Any?>?, p1) as SuspendTaskLambda
        return when (stateIndex.toInt()) {
            // These bodies never finish normally, so invoke reports COROUTINE_SUSPENDED whatever
            // their first run returns.
            1, 5, 15, 28 -> {
                created.invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            // These bodies never suspend, so the caller always gets Unit.
            14, 16 -> {
                created.invokeSuspend(Unit)
                Unit
            }
            else -> created.invokeSuspend(Unit)
        }
    }

    /**
     * Copies the captured values into a new instance for the given continuation; scope is the
     * invoke argument. when takes the first matching branch, so indices such as 8 or 14 never
     * reach the 0..27 range test below.
     */
    override fun create(result: Continuation<Any?>?, scope: Any?): Continuation<Any?> {
        val newTask = when (stateIndex.toInt()) {
            // These variants receive the invoke argument as their first value.
            8, 10, 12, 20, 22, 23, 28 -> {
                // For example, for 12 the scope is the ChannelEvent and for 8 the HttpResponse
                // that invokeSuspend later reads from arg0.
                val task = SuspendTaskLambda(arg1, result, stateIndex)
                task.arg0 = scope
                task
            }
            // started is copied here because for 14 it is part of the input, not progress state.
            14 -> SuspendTaskLambda(started, arg0 as AnimatedHost, arg1 as StateHolder, result)
            16 -> SuspendTaskLambda(arg0 as (Any?) -> Unit<Any?, Any?>, started, arg1 as StateHolder, result)
            in 0..27 -> {
                // Copies arg0 and arg1 as they are and resets started to false.
                val task = SuspendTaskLambda(arg0, arg1, result, stateIndex)
                task
            }
            else -> {
                // Covers every index outside 0..28; the copy always gets index 29, which
                // invokeSuspend handles in its else branch, with the invoke argument as arg0.
                val task = SuspendTaskLambda(arg1, result, 29)
                task.arg0 = scope
                task
            }
        }
        return newTask
    }

    /**
     * Each branch follows the same plan: on the resume path it rethrows any failure carried by
     * result and returns, and on the start path it sets started just before the suspending call.
     * If started were set after that call, a resume would run the start path again and repeat the
     * work.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (stateIndex.toInt()) {

            // Runs UtilsKt.execute on the SearchQuery with arg1 wrapped in PrivacyAdsLinkArgs, and
            // returns Unit once it completes.
            0 -> {
                if (started) {
                    if (!started) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    return Unit
                }
                ResultKt.throwOnFailure(result)
                val query = arg0 as SearchQuery
                val block = PrivacyAdsLinkArgs(arg1 as QueryInput, null)
                // Set before the call so that a resume after suspension takes the completion path
                // above.
                started = true
                val state: Any? = UtilsKt.execute(query, block, this)
                if (state != COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }

            // Starts a playback loop over the player state and queue; the resume path has no
            // normal value to produce and returns null.
            1 -> {
                if (started) {
                    if (!started) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        ResultKt.throwOnFailure(result)
                        ErrorUtils.nothingValue()
                    }
                    return null
                }
                ResultKt.throwOnFailure(result)
                val playerState = arg0 as PlayerState
                val queue = arg1 as PlaybackQueue
                started = true
                // Never completes normally.
                PlaybackLoop.run(playerState, queue, this)
                // Returned even if run comes back, matching invoke, which always reports
                // suspension for index 1.
                return COROUTINE_SUSPENDED
            }

            2 -> {
                // Holds the LoginResponse, either returned directly by ssoLogin or delivered as
                // result on resume.
                val outcome: Any?
                if (started) {
                    if (!started) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultKt.throwOnFailure(result)
                    // The client is built with a null token because the user has no session yet
                    // during login.
                    val client = ApiClient(null)
                    val code = arg0 as String
                    started = true
                    // arg0 is the login code; arg1 is the MainActivity used later for the session
                    // and the toasts.
                    outcome = client.ssoLogin(code, this)
                    if (outcome == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                // Success needs both the success flag and non-null data; either one missing leads
                // to the failure branch.
                val response = outcome as LoginResponse
                val loginData = response.data
                if (response.success && loginData != null) {
                    val session = TokenProvider(arg1 as MainActivity)
                    val token = loginData.token
                    val user = loginData.user
                    val id = user.id
                    val username = user.username
                    val email = user.email
                    val verified = user.verified
                    val avatar = user.avatar
                    val idToken = loginData.idToken
                    // The three keys are written through one editor and applied together, so the
                    // stored token, ID token and server base URL belong to the same login.
                    session.editor.putString("token", token)
                    session.editor.putString("id_token", idToken)
                    session.editor.putString("server_base_url", ApiConstants.serverBaseUrl)
                    session.editor.apply()
                    // The in-memory session fields are filled before sessionChanges is posted, so
                    // observers woken by the post read the new user.
                    TokenProvider.token = token
                    TokenProvider.userId = id
                    TokenProvider.username = username
                    TokenProvider.email = email
                    TokenProvider.updateProfile(avatar, verified)
                    TokenProvider.sessionChanges.post(Unit)
                    // Notification handling starts only after the session token is in place.
                    NotificationCenter.start()
                    val activity = arg1 as MainActivity
                    // Raises the activity's login counter by one with a separate get and set, for
                    // example 3 becomes 4.
                    val count = activity.loginCounter.get() + 1
                    activity.loginCounter.set(count)
                    Logger.info(
                        "MainActivity",
                        "SSO \u767b\u5f55\u6210\u529f: userId=" + loginData.user.id
                    )
                    Toast.makeText(
                        arg1 as MainActivity,
                        "NekoAuth \u767b\u5f55\u6210\u529f",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The server message is logged even when it is null or blank; only the toast
                    // falls back to fixed text.
                    val str = "SSO \u767b\u5f55\u4ea4\u63a5\u5931\u8d25: " + response.message
                    Logger.warn("MainActivity", str)
                    val activity = arg1 as MainActivity
                    val msg = response.message
                    // A null or blank message shows the built-in text instead, with a long toast
                    // so the user can read it.
                    val toastMsg = if (StringUtils.isBlank(msg)) {
                        "\u767b\u5f55\u4ea4\u63a5\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55"
                    } else {
                        msg
                    }
                    Toast.makeText(activity, toastMsg, Toast.LENGTH_LONG).show()
                }
                return Unit
            }

            // Seeks the SeekController to the ProgressState value and returns Unit when the seek
            // is done.
            3 -> {
                if (started) {
                    if (!started) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    return Unit
                }
                ResultKt.throwOnFailure(result)
                val seeker = arg0 as SeekController
                // The position is read once, when the body starts, so progress changes during the
                // seek don't alter its target.
                val position = (arg1 as ProgressState).floatValue()
                started = true
                // false is passed as seekTo's second argument on every seek from this body.
                return if (seeker.seekTo(position, false, this) != COROUTINE_SUSPENDED) {
                    Unit
                } else COROUTINE_SUSPENDED
            }

            // Fetches the uploaded-music count into a state holder. Every exit leaves the holder
            // with either the count or null, and no exception escapes after the start checks.
            4 -> {
                // The holder is read at the top so both the start and resume paths can write to
                // it.
                val holder = arg1 as StateHolder
                var outcome: Any? = null
                if (started) {
                    if (!started) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    } catch (e: Exception) {
                        holder.setValue(null)
                        return Unit
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // A missing token skips the network call and clears the holder at once.
                    val token = arg0 as String?
                    if (token == null) {
                        holder.setValue(null)
                        return Unit
                    }
                    // Client creation and the request share one try, so a failure in either stores
                    // null instead of throwing.
                    try {
                        val client = ApiClient(token)
                        started = true
                        outcome = client.fetchUploadedMusic(this)
                        if (outcome == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Exception) {
                        holder.setValue(null)
                        return Unit
                    }
                }
                // Covers a bad cast on the response as well as errors while reading it.
                try {
                    val response = outcome as UploadedMusicResponse
                    // An unsuccessful response stores null, the same as an error, so observers
                    // can't tell the two apart.
                    val count: Int? = if (response.success) response.count else null
                    holder.setValue(count)
                } catch (e: Exception) {
                    holder.setValue(null)
                }
                return Unit
            }

            // Collects a StateStream into an observer wrapped by FlowLambda with selector 7.
            5 -> {
                if (started) {
                    if (!started) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // Collection runs for as long as the coroutine is active; a normal return is
                    // handled as impossible below.
                    val stream: Stream = arg0 as StateStream
                    val collector = FlowLambda(arg1 as StreamObserver, 7)
                    started = true
                    if (stream.collect(collector, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Collecting never completes normally.
                ErrorUtils.nothingValue()
                // Reached only if collection ended without error, which the code treats as having
                // no value.
                return null
            }

            // Resolves a play URL for the next track and starts it on the manager; any exception
            // is logged rather than thrown.
            6 -> {
                val manager = arg0 as MusicPlayerManager
                val music = arg1 as Music
                if (started) {
                    if (!started) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                }
                // Set only when the try below fails; the success path returns from inside the try.
                val error: Exception
                try {
                    val outcome: Any?
                    if (started) {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    } else {
                        // requireNonNull throws inside the try when appContext is null, so that
                        // case is logged like any other failure.
                        val api = MusicApi(Objects.requireNonNull(manager.appContext))
                        started = true
                        // On resume the URL comes from result instead of this call.
                        outcome = api.resolvePlayUrl(music, this)
                        if (outcome == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    val url = outcome as String
                    Logger.debug(
                        "MusicPlayerManager",
                        "\u4e0b\u4e00\u9996\u64ad\u653e: " + music.title + "(id=" + music.id + ")"
                    )
                    val id = music.id
                    val title = music.title
                    val artist = music.artist
                    // A missing cover file path is passed as an empty string, so play always gets
                    // a non-null path.
                    val coverPath = music.coverFilePath ?: ""
                    val duration = MusicPlayerManager.durationOf(music)
                    // false is passed as play's final argument for next-track playback.
                    manager.play(url, id, title, artist, coverPath, duration, false)
                    return Unit
                } catch (e: Exception) {
                    error = e
                }

                // The log text is the prefix joined with the exception message; the tag checks
                // below fall back to a default only for a blank name.
                var message = PairJoiner.join("\u4e0b\u4e00\u9996\u64ad\u653e\u5931\u8d25: ", error.message)
                var tag: String? = null
                // The literal here is not blank, so the tag is always MusicPlayerManager.
                if (!StringUtils.isBlank("MusicPlayerManager")) {
                    tag = "MusicPlayerManager"
                }
                if (tag == null) {
                    tag = "NekoMusic"
                }
                var stackTrace = ""
                val trace = Log.getStackTraceString(error)
                if (trace != null) {
                    stackTrace = trace
                }
                // If the joined message is empty, the stack trace is logged alone; otherwise a
                // non-blank trace goes after a newline, e.g. prefix plus timeout, newline, trace.
                if (message.length == 0) {
                    message = stackTrace
                } else if (!StringUtils.isBlank(stackTrace)) {
                    message = TripleJoiner.join(message, "\n", stackTrace)
                }
                // This branch returns the int from Log.println, not Unit.
                return Log.println(Log.ERROR, tag, message)
            }

            // Sends a recognition request through the service's api and reacts to the outcome.
            // Only CancellationException is caught; it ends the body quietly with Unit, while
            // other exceptions propagate.
            7 -> {
                val service = arg0 as MusicRecognitionPlaybackService
                var outcome: Any? = null
                if (started) {
                    if (!started) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultKt.throwOnFailure(result)
                        // On resume the payload is unwrapped from the Outcome before the checks
                        // below.
                        outcome = (result as Outcome).value
                    } catch (e: CancellationException) {
                        return Unit
                    }
                } else {
                    // A missing api is reported as uninitialized before any request is built.
                    ResultKt.throwOnFailure(result)
                    try {
                        // The api field is read once, so the request uses the same instance that
                        // passed the null check.
                        val api = service.api
                        if (api == null) {
                            ComposerUtils.throwUninitialized("api")
                            throw NullPointerException()
                        }
                        val request = arg1 as RecognitionRequest
                        started = true
                        outcome = api.recognize(request, this)
                        if (outcome == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: CancellationException) {
                        return Unit
                    }
                }
                try {
                    // A failed outcome reports an error; a successful one reports no_match when
                    // the response has no match, and otherwise plays it.
                    val failure = Outcome.exceptionOrNull(outcome)
                    if (failure == null) {
                        // The service plays the match only after confirming it is non-null.
                        val match = (outcome as PlaylistResponse).match
                        if (match != null) {
                            service.playMatch(match)
                        } else {
                            service.reportFailure("no_match", "\u672a\u5728\u5f53\u524d\u66f2\u5e93\u8bc6\u522b\u5230\u6b4c\u66f2")
                        }
                    } else {
                        // A failure without a message falls back to the fixed text so
                        // reportFailure always gets a string.
                        val message = failure.message
                        val safe = message ?: "\u8bc6\u66f2\u8bf7\u6c42\u5931\u8d25"
                        service.reportFailure("error", safe)
                    }
                } catch (e: CancellationException) {
                    // Cancellation while reporting is ignored.
                }
                return Unit
            }

            // Reads the body of an HTTP response into an image source and returns a SourceResult
            // marked as NETWORK.
            8 -> {
                val fetcher = arg1 as HttpFetcher
                // Read from arg0 on every entry, including resume, which is why the start path
                // keeps the response there.
                val response = arg0 as HttpResponse
                val source: Any?
                if (started) {
                    if (!started) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    source = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val body = response.body
                    if (body == null) {
                        ErrorUtils.illegalState("body == null")
                        return null
                    }
                    // Stores the response again before suspending so the resume path can still
                    // build the mime type from its headers.
                    arg0 = response
                    started = true
                    source = fetcher.readSource(body, this)
                    if (source == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                // The mime type is worked out from the fetcher's URL and the response Content-Type
                // header; the result value is handed back through invoke rather than Unit.
                val mimeType = HttpFetcher.resolveMimeType(fetcher.url, response.headers.contentType())
                return SourceResult(source as ImageSource, mimeType, DataOrigin.NETWORK)
            }

            // Runs the scroll block from arg1 on the holder's ScrollController at UserInput
            // priority.
            9 -> {
                if (started) {
                    if (!started) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    return Unit
                }
                ResultKt.throwOnFailure(result)
                // The controller is cast on each start, so a holder with another controller type
                // fails here.
                val controller = (arg0 as ScrollHolder).controller as ScrollController
                val priority = MutationPriority.UserInput
                val block = arg1 as Function2<Any?, Any?, Any?>
                started = true
                // Unit is returned once scroll finishes without suspending; otherwise the
                // suspension is passed up.
                return if (controller.scroll(priority, block, this) != COROUTINE_SUSPENDED) {
                    Unit
                } else COROUTINE_SUSPENDED
            }

            // Handles one notification event: a sync event is delegated to NotificationCenter, a
            // received event updates state and shows a notification, and any other type fails.
            10 -> {
                // The event is copied into a local before arg0 is cleared below, so it stays
                // usable while the field no longer holds it.
                val event = arg0
                if (started) {
                    if (!started) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    return Unit
                }
                ResultKt.throwOnFailure(result)
                val connection = arg1 as NotificationConnection
                // Clearing arg0 drops the reference to the event while this body may be suspended.
                arg0 = null
                started = true
                val outcome: Any?
                if (event is NotificationSyncEvent) {
                    // The sync path is the only one here that can suspend.
                    outcome = NotificationCenter.handleSync(connection, event, this)
                } else {
                    // Any event that is neither sync nor received fails through noWhenBranch.
                    if (event !is NotificationReceivedEvent) {
                        ErrorUtils.noWhenBranch()
                        return null
                    }
                    // Without an app context the received event is dropped without saving,
                    // counting or showing it.
                    val context = NotificationCenter.appContext
                    if (context != null) {
                        val item = event.item
                        val id = item.id
                        val prefs = context.getSharedPreferences("notification_center", Context.MODE_PRIVATE)
                        // When nothing has been saved yet the stored value is -1 and is compared
                        // as 0.
                        val lastSeen = prefs.getInt("last_seen_id", -1)
                        // Only a higher id is saved, e.g. stored 7 with id 5 keeps 7, and with
                        // nothing stored id 0 is not saved.
                        if (id > (if (lastSeen >= 0) lastSeen else 0)) {
                            NotificationCenter.saveLastSeenId(context, id)
                        }
                        // Only unread items raise the unread count, e.g. 4 becomes 5; the
                        // notification is shown in both cases.
                        if (!item.isRead) {
                            val unread = NotificationCenter.unreadCount
                            val count = (unread.getValue() as Number).toInt() + 1
                            unread.updateValue(null, count)
                        }
                        // Shown whether or not the item was saved as the newest id.
                        NotificationCenter.showNotification(context, item)
                    }
                    outcome = Unit
                }
                // Sync may suspend; the received path always sets Unit here and returns at once.
                return if (outcome != COROUTINE_SUSPENDED) {
                    Unit
                } else COROUTINE_SUSPENDED
            }

            // Watches the list state as a snapshot flow and feeds each value to a scroll listener.
            11 -> {
                if (started) {
                    if (!started) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    return Unit
                }
                ResultKt.throwOnFailure(result)
                val listState = arg0 as ListScrollState
                // ProducerLambda with selector 3 reads from listState; FlowOps.distinct runs on
                // the stream before collection.
                val stream = FlowOps.distinct(SnapshotFlows.observe(ProducerLambda(listState, 3)))
                val collector = FlowLambda(arg1 as ScrollListener, 8)
                started = true
                val state: Any? = stream.collect(collector, this)
                return if (state == COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else Unit
            }

            // Forwards a channel event's payload to a sink, suspending while send waits.
            12 -> {
                if (started) {
                    if (!started) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    return Unit
                }
                ResultKt.throwOnFailure(result)
                val event = arg0 as ChannelEvent
                val sink = arg1 as ChannelSink
                // The payload is read before arg0 is cleared, so send still gets it.
                val payload = event.payload
                arg0 = null
                started = true
                // Unit is returned once send completes without suspending; otherwise the
                // suspension is passed up.
                return if (sink.send(payload, this) != COROUTINE_SUSPENDED) {
                    Unit
                } else COROUTINE_SUSPENDED
            }

            // Runs the block from arg0 with arg1 as its first argument and returns the block's own
            // value, not Unit.
            13 -> {
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultKt.throwOnFailure(result)
                val block = arg0 as Function2<Any?, Any?, Any?>
                started = true
                // The return is either the block's value or COROUTINE_SUSPENDED; on resume result
                // is returned as it is.
                return block.invoke(arg1, this)
            }

            // Sets the holder to whether the host's transition is fully visible; it never
            // suspends.
            14 -> {
                val host = arg0 as AnimatedHost
                ResultKt.throwOnFailure(result)
                val holder = arg1 as StateHolder
                var visible = false
                // With started false the holder is always set to false; with it true both the
                // current and target states must be Visible.
                if (started) {
                    val current = host.transition().currentState.read()
                    val phase = VisibilityPhase.Visible
                    if (current == phase && host.transition().targetState.getValue() == phase) {
                        visible = true
                    }
                }
                // For example, current Visible but target different during an exit gives false.
                holder.setValue(visible)
                return Unit
            }

            // Refreshes the volume through VolumeMonitor and waits 250 ms between refreshes.
            15 -> {
                if (started && !started) {
                    ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // A cancellation during the delay arrives as a failure in result and is thrown
                // here, ending the loop.
                ResultKt.throwOnFailure(result)
                // Polls the volume until cancelled.
                do {
                    // Each entry, first run or resume, refreshes once before waiting again.
                    VolumeMonitor.refresh(arg0 as AudioManager, arg1 as StateHolder)
                    started = true
                } while (DelayUtils.delay(250L, this) != COROUTINE_SUSPENDED)
                // Reached when delay suspends; the resume re-enters this branch and refreshes
                // again.
                return COROUTINE_SUSPENDED
            }

            // Passes the holder's boolean to the callback only when started is also true, e.g.
            // holder true with started false gives false.
            16 -> {
                ResultKt.throwOnFailure(result)
                val callback = arg0 as (Any?) -> Unit<Any?, Any?>
                val current = (arg1 as StateHolder).getValue() as Boolean
                // The holder value is cast to Boolean, so a non-Boolean value fails before the
                // callback runs.
                callback.invoke(current && started)
                return Unit
            }

            // Kind 17 (a playlist's batch download and its toast) moved to SongDownloads.kt
            // (downloadPlaylistSongs).
            // Collects all events from the hub into a new list through ListAppender, which also
            // gets the state holder.
            18 -> {
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }
                    ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultKt.throwOnFailure(result)
                // The list is new on each run, so events from earlier runs are not included.
                val collected = ArrayList<Any?>()
                val events = (arg0 as EventHub).events
                val appender = ListAppender(collected, arg1 as StateHolder, 2)
                started = true
                // Whatever collectAll returns, this branch reports suspension.
                SharedEvents.collectAll(events, appender, this)
                return COROUTINE_SUSPENDED
            }

            // Invokes the callback in arg0 once, 1500 ms after start, but only when the status is
            // Done.
            19 -> {
                if (started) {
                    if (!started) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    (arg0 as () -> Unit<Any?>).invoke()
                    return Unit
                }
                ResultKt.throwOnFailure(result)
                // Any other status returns at once and the callback is never invoked.
                if ((arg1 as StateHolder).getValue() != LoadStatus.Done) {
                    return Unit
                }
                started = true
                // The callback runs here when delay returns without suspending, or on the resume
                // path above when it does.
                val delayed = DelayUtils.delay(1500L, this)
                return if (delayed != COROUTINE_SUSPENDED) {
                    (arg0 as () -> Unit<Any?>).invoke()
                    Unit
                } else {
                    COROUTINE_SUSPENDED
                }
            }

            // Runs the block from arg1 with the scope from arg0 and returns Unit rather than the
            // block's value.
            20 -> {
                if (started) {
                    if (!started) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    return Unit
                }
                ResultKt.throwOnFailure(result)
                val scope = arg0 as CoroutineScope
                val block = arg1 as Function2<Any?, Any?, Any?>
                started = true
                // The scope is the invoke argument that create placed in arg0.
                return if (block.invoke(scope, this) != COROUTINE_SUSPENDED) {
                    Unit
                } else COROUTINE_SUSPENDED
            }

            // Animates the sheet controller's offset to 0 with the spec from arg1.
            21 -> {
                if (started) {
                    if (!started) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    return Unit
                }
                ResultKt.throwOnFailure(result)
                val offset = (arg0 as SheetController).offset
                val target = 0.0f
                val spec = arg1 as SheetAnimSpec
                started = true
                // null and 12 are passed as animateTo's last two values, next to this
                // continuation.
                val state = ValueAnimatable.animateTo(offset, target, spec, null, this, 12)
                if (state != COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }

            // Collects changes of the controller's source through an ItemCollector for as long as
            // the collection runs.
            22 -> {
                if (started) {
                    if (!started) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    return Unit
                }
                ResultKt.throwOnFailure(result)
                val controller = arg1 as SheetController
                val scope = arg0 as CoroutineScope
                // The job list, counter and value holder are new on each run and are shared only
                // with this run's collector.
                val pendingJobs = ArrayList<Any?>()
                val counter = ItemCounter()
                val holders = ValueRef()
                val source = controller.source.changes()
                // The collector keeps the scope, so arg0 can be cleared before suspending.
                val collector = ItemCollector(holders, controller, pendingJobs, counter, scope, 1)
                // Drops the field's reference to the scope; the collector still holds it.
                arg0 = null
                started = true
                val state = source.collect(collector, this)
                if (state != COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }

            // Runs the block from arg1 only inside a transaction and returns the block's own
            // value.
            23 -> {
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultKt.throwOnFailure(result)
                // The scope's context must carry a TransactionElement; without one the body fails
                // with an illegal state.
                if ((arg0 as CoroutineScope).coroutineContext[TransactionElement.Key] != null) {
                    val block = arg1 as (Any?) -> Unit<Any?, Any?>
                    started = true
                    return block.invoke(this)
                }
                // Reached only when the scope has no TransactionElement, so the block never runs
                // outside a transaction.
                ErrorUtils.illegalState("Expected a TransactionElement in the CoroutineContext but none was found.")
                return null
            }

            // Scrolls the node's controller by a step's amount in the step's direction.
            24 -> {
                if (started) {
                    if (!started) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    return Unit
                }
                ResultKt.throwOnFailure(result)
                val step = arg0 as ScrollStep
                // reverse turns the direction to -1, so the same amount scrolls the other way.
                val direction = if (step.reverse) -1.0f else 1.0f
                val controller = (arg1 as ScrollNode).scrollController
                // The direction and amount are packed into one value for scrollBy; false is passed
                // as its second argument.
                val scroll = OffsetPacking.pack(direction, step.amount)
                started = true
                val state = controller.scrollBy(scroll, false, this)
                if (state != COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }

            // Animates the drag animator's offset back to a zero OffsetBox with the spec from
            // arg1.
            25 -> {
                if (started) {
                    if (!started) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    return Unit
                }
                ResultKt.throwOnFailure(result)
                val offset = (arg0 as DragAnimator).offset
                val target = OffsetBox(0L)
                val spec = arg1 as OffsetAnimSpec
                started = true
                // null and 12 are passed as animateTo's last two values, as in branch 21.
                val state = ValueAnimatable.animateTo(offset, target, spec, null, this, 12)
                if (state != COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }

            // Marks the controller as dragging while a DragBlock runs, and clears the mark whether
            // the block finishes or fails on first entry or on resume.
            26 -> {
                val controller = arg0 as DragController
                if (started) {
                    if (!started) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultKt.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // A failure delivered on resume clears the dragging mark before it is
                        // rethrown.
                        controller.setDragging(false)
                        throw e
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // Set before the block starts so the controller reads dragging for the whole
                    // run.
                    controller.setDragging(true)
                    try {
                        val mutex = controller.mutex
                        val scope = controller.scope
                        val priority = MutationPriority.UserInput
                        val queue = arg1 as PlaybackQueue
                        started = true
                        val block = DragBlock(priority, mutex, queue, scope, null)
                        if (DelayUtils.runInScope(block, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        controller.setDragging(false)
                        throw e
                    }
                }
                // Normal completion, with or without suspension, clears the mark before returning.
                controller.setDragging(false)
                return Unit
            }

            // Waits on the channel for an event that the rule accepts and returns what the await
            // returns.
            27 -> {
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultKt.throwOnFailure(result)
                val channel = arg0 as EventChannel
                val rule = arg1 as MatchRule
                val matcher = EventMatcher(rule)
                started = true
                // Long.MAX_VALUE is the timeout, so the wait is limited in practice only by
                // cancellation.
                return ChannelAwait.awaitWithTimeout(channel, matcher, Long.MAX_VALUE, this)
            }

            // Runs a text input session for the field node with its text state, layout, IME
            // options, action handlers and view configuration.
            28 -> {
                if (started) {
                    if (!started) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        ResultKt.throwOnFailure(result)
                        ErrorUtils.nothingValue()
                    }
                    return null
                }
                ResultKt.throwOnFailure(result)
                val node = arg1 as TextFieldNode
                val session = arg0 as InputSessionScope
                val textState = node.textState
                val layoutState = node.layoutState
                // IME options come from the node's keyboard options, adjusted for whether the
                // field is single-line.
                val imeOptions = node.keyboardOptions.toImeOptions(node.singleLine)
                // A function reference to the node's onImeActionPerformed, passed to the session
                // as the IME action handler.
                val imeAction = FunctionRef(
                    1, node, TextFieldNode::class.java, "onImeActionPerformed",
                    "onImeActionPerformed-KlQnJC8(I)Z", 8, 2
                )
                val imeActionRunner = NodeAction(node, 12)
                val handwriting = node.handwritingRequests
                val viewConfig = NodeLocals.read(node, Locals.viewConfiguration) as ViewConfigProvider
                val callback = NodeCallback(node, 7)
                // Drops the field's reference to the session scope, which is passed directly to
                // runInputSession below.
                arg0 = null
                started = true
                // The input session never completes normally.
                MusicComposables.runInputSession(
                    session, textState, layoutState, imeOptions, imeAction,
                    imeActionRunner, handwriting, viewConfig, callback, this
                )
                // Always reports suspension, as invoke also does for index 28.
                return COROUTINE_SUSPENDED
            }

            else -> {
                // Handles index 29 and any index outside 0..28: observes a node through a snapshot
                // flow and collects it with a NodeCollector.
                if (started) {
                    if (!started) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    return Unit
                }
                ResultKt.throwOnFailure(result)
                val node = arg1 as ObservedNode
                val scope = arg0 as CoroutineScope
                // NodeProducer with selector 29 reads from the node each time the snapshot flow
                // observes a change.
                val stream = SnapshotFlows.observe(NodeProducer(node, 29))
                // The collector keeps the node and the scope, so arg0 is cleared before collection
                // starts.
                val collector = NodeCollector(node, scope, 9)
                arg0 = null
                started = true
                val state = stream.collect(collector, this)
                if (state != COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
        }
    }

}
