/*
 * Builds one suspendable body whose behaviour is fixed by a kind code chosen by the constructor,
 * with the generic fields reused differently per kind. Kind 0 polls a repository every five
 * seconds into value holders. Kind 1 fetches three home lists in parallel and stores the
 * successful ones. Kinds 2 and 3 register the caller's job and run a block under a lock. Any other
 * kind emits the animator duration scale whenever the setting changes. invoke() casts the receiver
 * and fields without checks, so each instance must come from the constructor that matches its
 * kind.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Coroutine body shared by several callers; `kind` selects which one invoke() runs.
class HomeScreenLoader private constructor(
    private val kind: Int,
    private val context: Context?,
    private val owner: Any?,
    private val stateOne: Any?,
    private val stateTwo: Any?,
    private val stateThree: Any?,
    private val stateFour: Any?,
    private val payload: Any?
) {
    /**
     * Kind 0 places the repository in owner, the two loading holders in stateOne and stateTwo, and
     * the hot, daily and latest holders in stateThree, stateFour and payload, which loadHomeLoop
     * reads back by position.
     */
    constructor(
        repository: HomeRepository,
        context: Context,
        stateOne: ValueHolder,
        stateTwo: ValueHolder,
        hotState: ValueHolder,
        dailyState: ValueHolder,
        latestState: ValueHolder,
    ) : this(0, context, repository, stateOne, stateTwo, hotState, dailyState, latestState)

    /**
     * Kind 4 places the resolver, uri and observer in owner, stateOne and stateTwo, and the
     * observer handle in payload, so invoke takes the else branch.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: SettingsChangeObserver,
        changes: ObserverHandle,
        context: Context,
    ) : this(4, context, resolver, uri, observer, null, null, changes)

    constructor(context: Context, state: HomeViewState) :
        this(1, context, null, null, null, null, null, state)

    /**
     * The byte becomes the kind, and target is later cast to ChannelHolder for 2 or MutationLock
     * for 3.
     */
    constructor(target: Any?, block: suspend () -> Any?, kind: Byte) :
        this(kind.toInt(), null, target, null, null, null, null, block)

    /**
     * The receiver must match the kind: a CoroutineScope for kinds 1 to 3 and a ScaleCollector for
     * any kind not listed; kind 0 ignores it.
     */
    suspend operator fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> loadHomeLoop()
            1 -> loadHomeSections(receiver as CoroutineScope)
            2 -> runExclusive(receiver as CoroutineScope)
            3 -> runMutation(receiver as CoroutineScope)
            else -> observeAnimatorScale(receiver as ScaleCollector)
        }
    }

    // Refreshes the home sections every five seconds, forever.
    private suspend fun loadHomeLoop(): Nothing {
        val repository = owner as HomeRepository
        val localContext = context!!
        val localState = stateOne as ValueHolder
        val loading = stateTwo as ValueHolder

        // The loading routine runs once before the first wait, so there is a load before polling
        // begins.
        MusicComposables2.runLoadingCoroutine(localContext, localState, loading)
        DelayUtils.delayMillis(5000L)

        // The loop never exits normally and ends only when a repository call or the delay throws,
        // for example on cancellation.
        while (true) {
            // The three fetches run one after another, and each result is written to its holder
            // before the next fetch starts.
            val hotData = repository.getHotSongs()
            (stateThree as ValueHolder).value = hotData
            val dailyData = repository.getDailyRecommendations()
            (stateFour as ValueHolder).value = dailyData
            val latestData = repository.getLatestSongs()
            (payload as ValueHolder).value = latestData

            MusicComposables2.runLoadingCoroutine(localContext, localState, loading)

            DelayUtils.delayMillis(5000L)
        }
    }

    private suspend fun loadHomeSections(scope: CoroutineScope) {
        val state = payload as HomeViewState
        try {
            val localContext = context!!
            // All three async blocks start on the caller's scope before any await, so the total
            // wait is about the slowest fetch, not the sum of the three.
            val hotDeferred = scope.async {
                fetchHot(localContext)
            }
            val dailyDeferred = scope.async {
                fetchDaily(localContext)
            }
            val latestDeferred = scope.async {
                fetchLatest(localContext)
            }

            // If any deferred ended with an exception, await rethrows it here and none of the
            // three lists is applied.
            val hot = hotDeferred.await()
            val daily = dailyDeferred.await()
            val latest = latestDeferred.await()

            applyList(
                state.hotSongs,
                hot,
                "HomeScreen",
                "热门音乐加载成功: ",
                "热门音乐加载失败: ",
            )
            applyList(
                state.dailyRecommendations,
                daily,
                "HomeScreen",
                "每日推荐加载成功: ",
                "每日推荐加载失败: ",
            )
            applyList(
                state.latestSongs,
                latest,
                "HomeScreen",
                "最新音乐加载成功: ",
                "最新音乐加载失败: ",
            )
        } catch (throwable: Exception) {
            var message = "首页数据加载异常: ${throwable.message}"
            val tag = (if (!"HomeScreen".isBlank()) "HomeScreen" else null) ?: "NekoMusic"
            // A non-blank stack trace is appended after a newline, so the error log holds both the
            // message and the trace.
            val stackTrace = Log.getStackTraceString(throwable) ?: ""
            if (message.isEmpty()) {
                message = stackTrace
            } else if (!stackTrace.isBlank()) {
                message = message + "\n" + stackTrace
            }
            Log.println(Log.ERROR, tag, message)
        }
    }

    /**
     * On success the holder's list is replaced and its size is logged. On failure the previous
     * value stays in place and only the error message is logged, so an older list survives a
     * failed refresh.
     */
    private fun applyList(
        target: ValueHolder,
        result: Result<List<*>>,
        tag: String,
        successPrefix: String,
        failurePrefix: String,
    ) {
        result.onSuccess { songs ->
            target.value = songs
            AppLog.info(tag, successPrefix + songs.size + "首")
        }
        result.exceptionOrNull()?.let { error ->
            AppLog.w(tag, failurePrefix + error.message)
        }
    }

    /**
     * The caller's job is recorded as the holder's current request before the block runs under the
     * channel lock.
     */
    private suspend fun runExclusive(scope: CoroutineScope): Any? {
        val holder = owner as ChannelHolder
        val request = CacheRequestRef(
            CacheRequest.Default,
            scope.coroutineContext[JobKey]!! as JobHandle2,
        )
        holder.register(request)
        val channel = holder.channel
        @Suppress("UNCHECKED_CAST")
        val block = payload as suspend () -> Any?
        channel.acquire()
        try {
            try {
                return block()
            } finally {
                // The ref is cleared only while it still points at this request; once a newer
                // request has replaced it, the loop exits and leaves that request alone.
                while (!holder.ref.compareAndSet(request, null) &&
                    holder.ref.get() === request
                ) {
                    // Retry until cleanup succeeds or another newer request owns the ref.
                }
            }
        } finally {
            // The release sits in the outer finally, so the lock is freed even when the block or
            // the cleanup throws.
            channel.release(null)
        }
    }

    private suspend fun runMutation(scope: CoroutineScope): Any? {
        val mutex = owner as MutationLock
        val mutationJob = MutationJob(scope.coroutineContext[JobKey]!! as JobHandle2)

        while (true) {
            val current = mutex.ref.get()
            if (current != null &&
                MutationPriority.Default.compareTo(MutationPriority.Default) < 0
            ) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // The compare-and-set retries if another caller swaps the ref between get and set. On
            // success, the displaced job is cancelled with MutationInterruptedError as the cause.
            if (mutex.ref.compareAndSet(current, mutationJob)) {
                if (current != null) {
                    current.job.cancel(MutationInterruptedError("Mutation interrupted"))
                }
                break
            }
        }

        val session = mutex.session
        @Suppress("UNCHECKED_CAST")
        val block = payload as suspend () -> Any?
        session.acquire()
        try {
            try {
                return block()
            } finally {
                // As in runExclusive, the slot is cleared only if this mutation still owns it.
                while (!mutex.ref.compareAndSet(mutationJob, null) &&
                    mutex.ref.get() === mutationJob
                ) {
                    // Retry until cleanup succeeds or another newer mutation owns the ref.
                }
            }
        } finally {
            session.release(null)
        }
    }

    /**
     * The observer is registered on the uri, and the global setting is read each time the handle
     * signals a change.
     */
    private suspend fun observeAnimatorScale(collector: ScaleCollector) {
        val resolver = owner as ContentResolver
        val observer = stateTwo as SettingsChangeObserver
        resolver.registerContentObserver(
            stateOne as Uri,
            false,
            observer,
        )
        try {
            val signal = ContentObserverWrapper(payload as ObserverHandle)
            while (signal.hasNext()) {
                signal.next()
                // When the setting is absent, 1.0f is emitted.
                val scale = Settings.Global.getFloat(
                    context!!.contentResolver,
                    "animator_duration_scale",
                    1.0f,
                )
                collector.emit(scale)
            }
        } finally {
            // Unregistering in finally also runs on cancellation, so the observer never outlives
            // the collection.
            resolver.unregisterContentObserver(observer)
        }
    }
}
