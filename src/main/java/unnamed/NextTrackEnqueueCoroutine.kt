/*
 * Adds a Music to the playlist store in one of two ways, chosen by kind, as a suspendable body run
 * through h, o and q. Kind 0 appends the track, gets its title from MusicSource and then runs a
 * MusicPlayerCoroutine on ro2.a.Z through vp2.d0. Any other kind inserts at the manager's current
 * index, falls back to appending, and then calls refreshPlaylist. label lets q continue after each
 * suspension, and exceptions from most of these steps are caught and logged under TAG.
 */
package unnamed

import android.util.Log
import com.dorratix.music.data.model.Music
import java.util.Objects

/**
 * “下一首播放”相关的挂起任务，[kind] 区分两种流程：
 *   * 0 = 追加到列表后取得标题，再切换调度器继续处理
 *   * 其他 = 按当前索引插入（不成功则追加到末尾），然后刷新播放列表
 * 失败时只记录日志。
 */
class NextTrackEnqueueCoroutine(
    @JvmField val manager: MusicPlayerManager,
    @JvmField val music: Music,
    completion: pk0?,
    @JvmField val kind: Byte,
) : xs4(2, completion), rk1 {

    /**
     * Resume point shared by both bodies. addAndPlayNext uses 1 after append, 2 after getTitle and
     * 3 after vp2.d0. playNextAndPlay uses 1 after insertAt and 2 after append. Other nonzero
     * values reach q71.n and return null.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Both branches do the same thing: build a fresh copy with o and run its q with v65.a as the
     * starting result.
     */
    override fun h(value: Any?, completion: Any?): Any? {
        val unit = v65.a
        val continuation = completion as pk0
        when (kind.toInt()) {
            0 -> return (o(continuation, value) as NextTrackEnqueueCoroutine).q(unit)
            else -> return (o(continuation, value) as NextTrackEnqueueCoroutine).q(unit)
        }
    }

    /**
     * value is ignored. The copy keeps manager and music and starts at label 0, and any kind other
     * than 0 becomes 1.
     */
    override fun o(completion: pk0?, value: Any?): pk0 {
        val music = this.music
        val manager = this.manager
        when (kind.toInt()) {
            0 -> return NextTrackEnqueueCoroutine(manager, music, completion, 0)
            else -> return NextTrackEnqueueCoroutine(manager, music, completion, 1)
        }
    }

    override fun q(result: Any?): Any? =
        when (kind.toInt()) {
            0 -> addAndPlayNext(result)
            else -> playNextAndPlay(result)
        }

    private fun addAndPlayNext(result: Any?): Any? {
        val unit = v65.a
        val suspended = am0.COROUTINE_SUSPENDED
        val resumedAt = label
        val music = this.music
        val manager = this.manager
        lateinit var failure: Exception
        run logFailure@{
            var title: Any? = null
            run play@{
                // Label 3: the task passed to vp2.d0 has finished. A failure carried in result is
                // logged instead of rethrown.
                if (resumedAt.toInt() != 0) {
                    if (resumedAt.toInt() != 1) {
                        if (resumedAt.toInt() != 2) {
                            if (resumedAt.toInt() == 3) {
                                try {
                                    i41.Q(result)
                                    return unit
                                } catch (e: Exception) {
                                    failure = e
                                    return@logFailure
                                }
                            }
                            q71.n("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Label 2: getTitle resumed, and its result is the title used next.
                        try {
                            i41.Q(result)
                            title = result
                            return@play
                        } catch (e: Exception) {
                            failure = e
                            return@logFailure
                        }
                    }
                    // Label 1: append resumed. This check, like the label 0 append itself, sits
                    // outside any try, so an exception from either is not logged and goes to the
                    // caller.
                    i41.Q(result)
                } else {
                    i41.Q(result)
                    val store = manager.playlistStore
                    label = 1
                    if (store.append(music, this) === suspended) {
                        return suspended
                    }
                }
                try {
                    // requireNonNull makes a null sourceId throw here; the exception is caught and
                    // logged. The constructed MusicSource is not kept, because the title comes
                    // from MusicSource.getTitle. label 2 is set first because that call may
                    // suspend.
                    MusicSource(Objects.requireNonNull(manager.sourceId))
                    label = 2
                    title = MusicSource.getTitle(music)
                    if (title === suspended) {
                        return suspended
                    }
                } catch (e: Exception) {
                    failure = e
                    return@logFailure
                }
            }
            try {
                // A title that is not a String fails the cast and is logged. Otherwise the
                // MusicPlayerCoroutine gets manager, title and music and runs on ro2.a.Z through
                // vp2.d0 at label 3.
                val titleText = title as String
                val dispatcher = ro2.a.Z
                val task = MusicPlayerCoroutine(manager, titleText, music, null, 6)
                label = 3
                if (vp2.d0(dispatcher, task, this) === suspended) {
                    return suspended
                }
                return unit
            } catch (e: Exception) {
                failure = e
            }
        }
        Log.e(TAG, "下一首播放失败: ${failure.message}", failure)
        return unit
    }

    private fun playNextAndPlay(result: Any?): Any? {
        val unit = v65.a
        val suspended = am0.COROUTINE_SUSPENDED
        val manager = this.manager
        val store = manager.playlistStore
        val resumedAt = label
        val music = this.music
        lateinit var failure: Exception
        run logFailure@{
            run refresh@{
                run suspendNow@{
                    run append@{
                        var inserted: Any? = null
                        // Label 2 means the fallback append has finished, so the body moves on to
                        // the refresh. Label 1 means insertAt has finished, and its result decides
                        // whether the fallback is needed.
                        if (resumedAt.toInt() != 0) {
                            if (resumedAt.toInt() != 1) {
                                if (resumedAt.toInt() == 2) {
                                    try {
                                        i41.Q(result)
                                        return@refresh
                                    } catch (e: Exception) {
                                        failure = e
                                        return@logFailure
                                    }
                                }
                                q71.n("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            try {
                                i41.Q(result)
                                inserted = result
                            } catch (e: Exception) {
                                failure = e
                                return@logFailure
                            }
                        } else {
                            i41.Q(result)
                            try {
                                // With no current index, nothing is inserted and the track goes
                                // straight to the fallback append.
                                val index = manager.currentIndex.getValue() as Int?
                                if (index == null) {
                                    return@append
                                }
                                label = 1
                                inserted = store.insertAt(music, index, this)
                                if (inserted === suspended) {
                                    // Exiting suspendNow ends at the return of the suspension
                                    // marker below; the label 1 branch handles the resume.
                                    return@suspendNow
                                }
                            } catch (e: Exception) {
                                failure = e
                                return@logFailure
                            }
                        }
                        try {
                            // insertAt's result is read as a Boolean. true goes straight to the
                            // refresh, false falls through to the append.
                            if (inserted as Boolean) {
                                return@refresh
                            }
                        } catch (e: Exception) {
                            failure = e
                            return@logFailure
                        }
                    }
                    // 没有当前索引或插入未成功时追加到末尾
                    try {
                        label = 2
                        // If append does not suspend, the body moves on to the refresh. If it
                        // does, control drops out of suspendNow and returns the suspension marker,
                        // and label 2 later resumes the refresh.
                        if (store.append(music, this) !== suspended) {
                            return@refresh
                        }
                    } catch (e: Exception) {
                        failure = e
                        return@logFailure
                    }
                }
                return suspended
            }
            try {
                // The title, id and playlist size are read and the values discarded; an exception
                // from any of these reads is logged like one from refreshPlaylist.
                music.title
                music.id
                manager.playlist.size
                manager.refreshPlaylist()
                return unit
            } catch (e: Exception) {
                failure = e
            }
        }
        Log.e(TAG, "下一首播放加入播放列表失败: ${failure.message}", failure)
        return unit
    }

    companion object {
        private const val TAG = "MusicPlayerManager"
    }
}
