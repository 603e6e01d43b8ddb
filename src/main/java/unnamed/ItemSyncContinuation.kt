/*
 * Packs two suspend actions into one function type: the count-and-controller constructor runs a
 * SyncTask with retries, and the other caches the given list on a MusicPlayerManager.
 */
package unnamed

class ItemSyncContinuation private constructor(
    private val kind: Byte,
    private val source: MusicPlayerManager?,
    private val items: List<Any?>?,
    private val controller: SyncController?,
    private val count: Int,
) : suspend (Any?) -> Any? {

    constructor(source: MusicPlayerManager, items: List<Any?>, count: Int) :
        this(1, source, items, null, count)

    constructor(count: Int, controller: SyncController) :
        this(0, null, null, controller, count)

    override suspend fun invoke(p1: Any?): Any? {
        if (kind.toInt() == 0) {
            // The non-null assertions rely on each constructor setting exactly the fields its kind
            // reads.
            val controller = this.controller!!
            val task = SyncTask(p1 as PlayerUrlAction, controller, 0)
            val context = controller.state.value.context
            // Uses the count from the constructor, the fixed 100, and the context read from the
            // controller's current state at call time.
            runWithRetry(task, count, 100, context)
            return Unit
        }
        val manager = source!!
        val list = items!!
        manager.cachePlaylist(count, list)
        return Unit
    }
}
