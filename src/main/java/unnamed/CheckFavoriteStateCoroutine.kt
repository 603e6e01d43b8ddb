/*
 * Checks or loads data for one track as a resumable state machine with two modes chosen by
 * variant. Mode 0 fetches the favorites list for listId through the manager's favoriteApi, tests
 * whether musicId is in it, and writes the answer to manager.favoriteState. Mode 1 forwards to
 * manager.loadArtworkBitmap and passes its result through. n builds a fresh copy through r and
 * starts it with t, and resumed tells t whether its argument is the answer to a call it already
 * issued.
 */
package unnamed

import com.dorratix.music.data.api.FavoriteListResponse
import kotlin.jvm.functions.Function2

class CheckFavoriteStateCoroutine(
    val manager: MusicPlayerManager,
    val listId: String,
    val musicId: Int?,
    completion: mv0?,
    val variant: Byte,
) : ur5(2, completion), Function2 {

    /**
     * Set just before the suspending call, so that when t runs again it reads the argument as that
     * call's result instead of calling again.
     */
    var resumed: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? = (r(p2 as mv0?, p1 as ax0?) as CheckFavoriteStateCoroutine).t(Unit)

    override fun r(completion: mv0?, receiver: Any?): mv0 =
        when (variant) {
            // Every nonzero variant becomes 1 in the copy, and t treats 1 like any other nonzero
            // value.
            0.toByte() -> CheckFavoriteStateCoroutine(manager, listId, musicId, completion, 0)
            else -> CheckFavoriteStateCoroutine(manager, listId, musicId, completion, 1)
        }

    override fun t(result: Any?): Any? {
        val suspended = bx0.COROUTINE_SUSPENDED
        // Variant 0 refreshes the favorite flag from the server list; variant 1 delegates to the manager.
        when (this.variant) {
            0.toByte() -> {
                val manager = this.manager
                val state = manager.favoriteState
                var value: Any? = result
                val wasResumed = this.resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        CoroutineIntrinsics.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ie1.K(result)
                }
                try {
                    if (wasResumed) {
                        ie1.K(result)
                    } else {
                        // The NullPointerException thrown when favoriteApi is missing lands in the
                        // catch below, which stores false.
                        val api = manager.favoriteApi
                        if (api == null) {
                            ComposableLambdas.throwUninitialized("favoriteApi")
                            throw NullPointerException()
                        }
                        // Marked before the call so that, if getFavorites suspends, re-entry skips
                        // straight to reading the response.
                        this.resumed = true
                        value = api.getFavorites(this.listId, this)
                        if (value === suspended) return suspended
                    }
                    val response = value as FavoriteListResponse
                    val success = response.success
                    // With success true, data ids [3, 7] and musicId 7, the result is true. With
                    // success false, data is never read. A null data or musicId throws and ends in
                    // the catch, which stores false.
                    val isFavorite = if (success) {
                        val favorites = response.data
                        favorites!!.any { it.id == this.musicId!! }
                    } else false
                    state.updateState(null, isFavorite)
                } catch (e: Exception) {
                    AppLog.error("MusicPlayerManager", "\u68c0\u67e5\u6536\u85cf\u72b6\u6001\u5931\u8d25", e)
                    // Any failure stores false, so a failed check never leaves an earlier true in
                    // place.
                    state.updateState(null, false)
                }
                return Unit
            }
            else -> {
                val wasResumed = this.resumed
                val manager = this.manager
                val listId = this.listId
                val musicId = this.musicId
                if (wasResumed) {
                    if (!wasResumed) {
                        CoroutineIntrinsics.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ie1.K(result)
                    // On re-entry, the value produced by loadArtworkBitmap is returned unchanged.
                    return result
                }
                ie1.K(result)
                this.resumed = true
                return manager.loadArtworkBitmap(listId, musicId, this)
            }
        }
    }

}
