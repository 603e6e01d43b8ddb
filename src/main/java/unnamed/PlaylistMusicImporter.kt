/*
 * Either imports a list of playlist entries into a MusicStore one song at a time, or starts
 * playback of a song list at a given index and then fires two callbacks, depending on which
 * constructor set stage. Both forms are resumable state machines. Before each suspending call, the
 * locals needed afterwards are written into holder, extra and counter, and started marks that the
 * body is resuming. invoke always creates a fresh instance with create and drives it with Unit.
 */
package unnamed

import android.content.Context
import com.dorratix.music.data.api.PlaylistMusic
import com.dorratix.music.data.model.Music
import kotlin.jvm.functions.Function2

/**
 * 挂起 lambda，有两种形态：stage 0 逐首保存 PlaylistMusic，返回（列表大小，失败数）；
 * stage 1 从指定位置播放歌曲列表，然后调用两个回调。
 */
class PlaylistMusicImporter private constructor(
    val stage: Byte,
    val context: Context,
    val payload: Any?,
    var holder: Any?,
    var counter: Int,
    var extra: Any?,
    completion: Continuation
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * False on the first run and true once a suspending call has been issued, so later resumes
     * restore state from the fields rather than starting over.
     */
    var started: Boolean = false

    /**
     * For playback the shared slots are reused: payload holds onDone, holder the song list,
     * counter the start index and extra onResult.
     */
    constructor(
        context: Context,
        list: List<*>,
        index: Int,
        onResult: ValueCallback,
        onDone: DoneCallback,
        completion: Continuation
    ) : this(1, context, onDone, list, index, onResult, completion)

    /**
     * For import, payload holds the list and the other slots start empty; they are filled in while
     * saving.
     */
    constructor(context: Context, list: ArrayList<*>, completion: Continuation) :
        this(0, context, list, null, 0, null, completion)

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = UnitSingleton.INSTANCE
        val coroutineScope = scope as CoroutineScope
        val continuation = completion as Continuation
        return when (stage.toInt()) {
            0 -> (create(continuation, coroutineScope) as PlaylistMusicImporter).invokeSuspend(unit)
            else -> (create(continuation, coroutineScope) as PlaylistMusicImporter).invokeSuspend(unit)
        }
    }

    override fun create(completion: Continuation, value: Any?): Continuation {
        return when (stage.toInt()) {
            // create rebuilds the instance from the slots, so the casts here depend on the slot
            // mapping set by the two constructors.
            0 -> PlaylistMusicImporter(context, payload as ArrayList<*>, completion)
            else -> PlaylistMusicImporter(
                context,
                holder as List<*>,
                counter,
                extra as ValueCallback,
                payload as DoneCallback,
                completion
            )
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (stage.toInt()) {
            0 -> {
                val list = payload as ArrayList<*>
                var failed: Int
                var iterator: Iterator<*>
                var store: MusicStore
                var outcome: Any? = null
                // 0：取下一首；1：检查保存结果；2：保存时抛出异常
                var step: Int
                // On resume, the failure count, iterator and store come back from the slots. A
                // failed result, or a value that is not an Outcome, throws inside the try and is
                // counted as a failed save (step 2).
                if (started) {
                    failed = counter
                    iterator = extra as Iterator<*>
                    store = holder as MusicStore
                    step = try {
                        ResultKt.throwOnFailure(result)
                        outcome = (result as Outcome).value
                        1
                    } catch (e: Exception) {
                        2
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // On a fresh start one store serves the whole run, and failures start at zero.
                    store = MusicStore(context, 15)
                    iterator = list.iterator()
                    failed = 0
                    step = 0
                }
                while (true) {
                    when (step) {
                        0 -> {
                            if (!iterator.hasNext()) {
                                // Returns the total number of entries and the number of failures,
                                // not successes. For example, 3 entries with one OutcomeFailure
                                // and one thrown exception give (3, 2). An empty list returns (0,
                                // 0) without touching the store.
                                return ValuePair(list.size, failed)
                            }
                            val item = iterator.next() as PlaylistMusic
                            // A missing cover URL becomes an empty string; the remaining fields
                            // get fixed empty or zero values.
                            val music = Music(
                                item.id, item.title, item.artist, item.coverUrl ?: "", item.duration,
                                "", "", 0, ""
                            )
                            step = try {
                                // The loop state is saved before saveMusic because a suspension
                                // returns out of this method, and the resume reads these fields
                                // back.
                                holder = store
                                extra = iterator
                                counter = failed
                                started = true
                                outcome = store.saveMusic(music, this)
                                if (outcome === suspended) {
                                    return suspended
                                }
                                1
                            } catch (e: Exception) {
                                2
                            }
                        }
                        1 -> {
                            // Only an OutcomeFailure counts as failed here; any other outcome is
                            // taken as a success.
                            if (outcome is OutcomeFailure) {
                                failed++
                            }
                            step = 0
                        }
                        else -> {
                            // An exception from saveMusic, thrown directly or on resume, counts as
                            // one failure, and the import continues with the next entry.
                            failed++
                            step = 0
                        }
                    }
                }
            }
            else -> {
                if (started) {
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val playerManager = PlayerManager.Companion.getInstance(context)
                    val songs = holder as List<*>
                    val index = counter
                    started = true
                    // playFrom gets the song list and start index. The callbacks below run only
                    // after it completes, whether at once or on resume, and not at all if it
                    // fails.
                    if (playerManager.playFrom(songs, index, this) === suspended) {
                        return suspended
                    }
                }
                (extra as ValueCallback).onResult(null)
                (payload as DoneCallback).onDone()
                return UnitSingleton.INSTANCE
            }
        }
    }
}
