/*
 * Suspend wrappers for request, decode and image-load work, plus a helper that ties an observer's
 * registration to a coroutine's lifetime. ExecuteCoroutine runs the request, then registers
 * component callbacks on the loader's context or shuts them down if the loader is gone. It then
 * writes the result to the strong memory cache when allowed and reports whether it did.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun ContextRequestCoroutine(
    context: Context,
    query: String,
    callback: () -> Unit,
    handler: (Any?, Any?) -> Any?,
    loadingState: Pts<*>,
    resultState: Pts<*>,
    errorState: Pts<*>,
) {
    performRequest(context, query, callback, handler, loadingState, resultState, errorState)
}

internal suspend fun DecodeCoroutine(
    engine: ImageEngine,
    source: FetchedSource,
    components: ComponentSet,
    request: LoadRequest,
    data: Any?,
    options: LoadOptions,
    listener: LoadListener,
) = engine.decodeSource(source, components, request, data, options, listener)

internal suspend fun ExecuteCoroutine(
    engine: ImageEngine,
    request: LoadRequest,
    data: Any?,
    options: LoadOptions,
    listener: LoadListener,
    cacheKey: CacheKey?,
    placeholder: PlaceholderInfo?,
): LoadSuccess {
    val result = engine.executeRequest(request, data, options, listener)
    val callbacks = engine.systemCallbacks
    // Component callbacks are registered once while the loader is still alive.
    synchronized(callbacks) {
        val loader = callbacks.loaderRef.get()
        if (loader != null) {
            // Callbacks are registered only while context is null, and the lock keeps two
            // concurrent requests from both seeing null and registering twice.
            if (callbacks.context == null) {
                val context = loader.options.context
                callbacks.context = context
                context.registerComponentCallbacks(callbacks.componentCallbacks)
            }
        } else {
            callbacks.shutdown()
        }
    }
    val cacheService = engine.cacheService
    var isCached = false
    // All three conditions must hold: a key, a write-enabled policy and a cacheable image.
    // Otherwise isCached stays false.
    if (cacheKey != null && request.cachePolicy.writeEnabled && result.image.isCacheable()) {
        val memoryCache = cacheService.loader.memoryCache()
        if (memoryCache != null) {
            val extras = LinkedHashMap<String, Any>()
            extras["coil#is_sampled"] = result.isSampled
            val diskCacheKey = result.diskCacheKey
            if (diskCacheKey != null) {
                extras["coil#disk_cache_key"] = diskCacheKey
            }
            val image = result.image
            val frozenExtras = extras.toMap()
            synchronized(memoryCache.lock) {
                val size = image.size()
                // A negative size throws IllegalStateException before put, so nothing is stored.
                check(size >= 0L) { "Image size must be non-negative: $size" }
                memoryCache.strongCache.put(cacheKey, image, frozenExtras, size)
                isCached = true
            }
        }
    }
    // The key is returned only if the write happened, so a null memory cache yields null here even
    // when cacheKey was given.
    return LoadSuccess(
        result.image,
        request,
        result.dataSource,
        if (isCached) cacheKey else null,
        result.diskCacheKey,
        result.isSampled,
        placeholder != null && placeholder.isCached,
    )
}

internal suspend fun PreferenceObserverCoroutine(
    host: ObserverHost,
    context: Context,
    preferences: SharedPreferences,
    firstState: Pts<*>,
    secondState: Pts<*>,
    thirdState: Pts<*>,
) {
    val observer = PreferenceObserver(context, preferences, firstState, secondState, thirdState)
    host.registry().register(observer)
    // Keep the observer registered until this coroutine is cancelled.
    try {
        delay(Long.MAX_VALUE)
    } finally {
        // Because the delay above never finishes in practice, cancellation is the normal exit, and
        // this finally still unregisters the observer.
        host.registry().unregister(observer)
    }
}
