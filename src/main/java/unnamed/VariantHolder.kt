/*
 * Holds one object in target, plus a byte kind that says which role the holder plays, and each
 * method casts target to the type its role needs. A caller must therefore only use the methods
 * that match the constructor it used, or the casts throw ClassCastException. The roles include
 * profile-install result logging, camera preview binding, snapshot read tracking for watch
 * channels, image memory-cache keys and lookups, byte-buffer skipping and string splitting (its
 * interstitial ad events are InterstitialListener now). target is mutable: runAndWatch can
 * replace a single-channel watch manager with a multi-channel one. A group of helpers treats a
 * Long as a Float stored in its low 32 bits.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.Region
import android.os.Build
import android.util.Log
import android.util.Rational
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.Serializable
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

open class VariantHolder(
    @JvmField var target: Any?,
    @JvmField val kind: Byte,
) : AsyncResultCallback, InstallResultCallback, DensityValueProvider, CueTimeline,
    SurfaceRequestHandler, EnabledState {

    /**
     * Builds target from kind alone. Kind 11 picks a variant by platform level (API 28 or later),
     * 15 gets an empty insertion-ordered set, 16 an empty Region, and 26 a wrapper around a
     * callback that points back at this holder. Any other kind gets a ValuesStore that is
     * installed at once unless it is already released.
     */
    constructor(kind: Byte) : this(null, kind) {
        when (kind.toInt()) {
            11 -> target = if (Build.VERSION.SDK_INT >= 28) {
                ModernVariant(11)
            } else {
                LegacyVariant(12)
            }
            15 -> target = LinkedHashSet<Any>()
            16 -> target = Region()
            26 -> {
                val callback = HolderCallback(this)
                target = CallbackWrapper(callback)
            }
            else -> {
                val store = ValuesStore()
                target = store
                // A store that is already installed raises an error instead of being prepared a
                // second time.
                if (!store.released) {
                    if (store.installed) {
                        ComposeErrors.throwIllegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    // installed is set only after prepare returns, so a prepare that throws leaves
                    // the store marked as not installed.
                    store.prepare()
                    store.installed = true
                }
            }
        }
    }

    constructor(source: WrappedSource) : this(source, 22)

    constructor(t: LayoutDensity) : this(DecaySpec(DecayDefaults.standard, t), 20)

    constructor(loader: ImageLoaderCore, checker: RequestChecker) : this(loader, 4)

    constructor(delegate: WrappedDelegate) : this(delegate, 24)

    constructor(scope: CreationScope) : this(AtomicFactory.atomic(CreationStage.PENDING), 17)

    constructor(kind: Byte, flag: Boolean) : this(null, kind)

    /**
     * With no core threads and a SynchronousQueue, each submitted task is handed straight to an
     * idle or new thread. The maximum is Int.MAX_VALUE, so threads are never refused, and idle
     * ones end after 60 seconds.
     */
    constructor(threadFactory: WorkerThreadFactory) : this(
        ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory),
        27
    )

    /**
     * The buffer's byte order is forced to big-endian, so multi-byte reads through this holder do
     * not depend on the order the buffer was created with.
     */
    constructor(buffer: ByteBuffer) : this(buffer, 5) {
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    override fun isEnabled(): Boolean {
        return false
    }

    /**
     * Turns a profile-install result code into its name for logging, then passes the code to the
     * receiver held in target. Codes with no branch, such as 9, keep an empty name.
     */
    override fun onResult(resultCode: Int, resultData: Serializable?) {
        var resultName = ""
        when (resultCode) {
            1 -> {
                resultName = "RESULT_INSTALL_SUCCESS"
            }
            2 -> {
                resultName = "RESULT_ALREADY_INSTALLED"
            }
            3 -> {
                resultName = "RESULT_UNSUPPORTED_ART_VERSION"
            }
            4 -> {
                resultName = "RESULT_NOT_WRITABLE"
            }
            5 -> {
                resultName = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            }
            6 -> {
                resultName = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            }
            7 -> {
                resultName = "RESULT_IO_EXCEPTION"
            }
            8 -> {
                resultName = "RESULT_PARSE_EXCEPTION"
            }
            10 -> {
                resultName = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            }
            11 -> {
                resultName = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            }
        }
        // Only codes 6, 7 and 8 are logged as errors. For these, resultData is cast to Throwable,
        // so it must be a Throwable or null.
        if (resultCode == 6 ||
            resultCode == 7 ||
            resultCode == 8
        ) {
            Log.e("ProfileInstaller", resultName, resultData as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun getFlags(t: LayoutDensity, i: Int): Int {
        return 0
    }

    override fun getPageCount(t: LayoutDensity, i: Int): Int {
        return (target as PagerLayoutInfo).pageCount
    }

    /**
     * Only kind 0 reacts to a failure, by closing target; every other kind ignores it.
     */
    override fun onFailure(e: Throwable) {
        when (kind.toInt()) {
            0 -> (target as ReleasableResource).close()
            else -> return
        }
    }

    override fun getOffset(key: Long): Int {
        return -1
    }

    override fun getVersion(): Int {
        return 1
    }

    /**
     * Must run on the main thread. When it is called from another thread, it posts itself to the
     * main executor of the layout's context with the same request and returns, so all the work
     * below happens on the main thread.
     */
    override fun bindPreview(request: PreviewSurfaceRequest) {
        if (!ThreadChecks.isMainThread()) {
            DelayUtils.mainExecutor((target as CameraPreviewLayout).context)
                .execute(PreviewRequestRunnable(this, request, 0))
            return
        }
        Logger.debug("PreviewView")
        val camera = request.camera
        (target as CameraPreviewLayout).cameraInfo = camera.getCameraInfo()
        val meteringPoints = (target as CameraPreviewLayout).meteringPointFactory
        val rect: Rect = camera.getCameraInfo().getSensorRect()
        Rational(rect.width(), rect.height())
        // The sensor rect is written while holding the factory's monitor, so readers that lock the
        // same object never see it half-set.
        synchronized(meteringPoints) {
            meteringPoints.sensorRect = rect
        }
        request.setTransformationInfoListener(
            DelayUtils.mainExecutor((target as CameraPreviewLayout).context),
            PreviewListener(this, camera, request, 3)
        )
        val layout = target as CameraPreviewLayout
        val implementation = layout.implementation
        val mode = layout.implementationMode
        // Swap the implementation unless a SurfaceView one can keep being used.
        if (implementation !is SurfaceViewImpl || CameraPreviewLayout.shouldUseTextureView(request, mode)) {
            // The decision is computed again here. For example, a TextureViewImpl that is current
            // while no texture view is needed is replaced by a new SurfaceViewImpl.
            val useTextureView = CameraPreviewLayout.shouldUseTextureView(request, layout.implementationMode)
            val transform = layout.previewTransform
            val created: PreviewImplementation
            if (useTextureView) {
                val textureImpl = TextureViewImpl(layout, transform)
                created = textureImpl
                // A new texture implementation starts attached, with an empty reference for the
                // completer of the next frame.
                textureImpl.surfaceDetached = false
                textureImpl.nextFrameCompleter = AtomicReference()
            } else {
                created = SurfaceViewImpl(layout, transform)
            }
            layout.implementation = created
        }
        // The observer is built after any swap, so it watches the implementation that will receive
        // the surface.
        val observer = StreamStateObserver(camera.getCameraInfo(), layout.previewStreamState, layout.implementation)
        // Storing the observer on the layout lets it be replaced when a later request binds
        // another camera.
        layout.activeStreamStateObserver.set(observer)
        camera.getCameraState().addObserver(DelayUtils.mainExecutor(layout.context), observer)
        layout.implementation.onSurfaceRequested(request, PreviewListener(this, observer, camera, 4))
        // indexOfChild returns -1 when the view is absent, so the screen flash view is added at
        // most once.
        if (layout.indexOfChild(layout.screenFlashView) == -1) {
            layout.addView(layout.screenFlashView)
        }
    }

    /**
     * Runs the producer inside a nested snapshot whose read observer records the reads for channel
     * fh, then commits the manager. A null target means the manager was disposed, and the call
     * raises an error.
     */
    fun runAndWatch(fh: WatchChannel, rz: Producer): Any? {
        if (target == null) {
            RuntimeErrors.throwIllegalState("Called runAndWatch on a manager that has been disposed of")
        }
        val current = target as WatchManager?
        if (current is SingleChannelWatchManager) {
            val currentContext = current.channel
            if (currentContext != null && currentContext != fh) {
                // A second channel is asked for, so move to a manager that handles several channels.
                val rtm = MultiChannelWatchManager()
                val oldContext = current.channel
                if (oldContext == null) {
                    RuntimeErrors.throwIllegalState("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val extraKeys = current.extraKeys
                val entries = rtm.entries
                // With no extra keys, the single-channel manager tracks only firstKey.
                if (extraKeys == null) {
                    val key = current.firstKey!!
                    entries.add(ChannelEntry(key, oldContext))
                } else {
                    val elements = extraKeys.elements
                    val metadata = extraKeys.metadata
                    // metadata packs eight slot bytes into each Long. The last word is not
                    // scanned, so lastIndex is size minus 2.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var offset = 0
                        while (true) {
                            var word = metadata[offset]
                            // Each metadata byte below 0x80 marks a filled slot.
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                // This gives 8 for every word before lastIndex and 7 for the word
                                // at lastIndex, because (offset - lastIndex).inv() is negative
                                // only when offset equals lastIndex. For example, with metadata
                                // size 3 the code scans word 0 in full, then 7 bytes of word 1,
                                // and stops.
                                val bitRange = 8 - ((offset - lastIndex).inv() ushr 31)
                                for (i in 0 until bitRange) {
                                    if ((word and 0xffL) < 128L) {
                                        // The slot at byte i of word offset maps to element index
                                        // offset * 8 + i.
                                        val key = elements[(offset shl 3) + i]
                                        entries.add(ChannelEntry(key, oldContext))
                                    }
                                    // Shifts the next slot byte into the low eight bits.
                                    word = word shr 8
                                }
                                if (bitRange != 8) {
                                    break
                                }
                            }
                            if (offset == lastIndex) {
                                break
                            }
                            offset++
                        }
                    }
                }
                // The new manager commits its copied entries before the old one is released and
                // target is replaced. The code below then reads target again, so it uses the
                // promoted manager.
                rtm.commit()
                current.release()
                target = rtm
            }
        }

        val manager = target as WatchManager
        val observer = manager.readObserverFor(fh)
        val snapshot = Snapshots.current().takeNestedSnapshot(observer)
        manager.beginWatch(fh)
        // The inner finally always restores the previous snapshot and the outer one always
        // disposes the nested snapshot, even when produce throws. Commit is reached only on a
        // normal return.
        val value = try {
            val previous = snapshot.makeCurrent()
            try {
                rz.produce()
            } finally {
                SnapshotHandle.restoreCurrent(previous)
            }
        } finally {
            snapshot.dispose()
        }
        manager.commit()
        return value
    }

    /**
     * Advances the buffer position by i bytes, for example from 4 to 7 for i = 3. A negative i
     * raises an error, and Buffer.position throws if the new position passes the limit.
     */
    fun skipBytes(i: Int) {
        if (i >= 0) {
            val buffer = target as ByteBuffer
            (buffer as Buffer).position(buffer.position() + i)
            return
        }
        ArgumentErrors.throwIllegalArgument("Cannot skip negative amount: $i")
    }

    override fun getItems(viewport: Long): List<*> {
        return target as List<*>
    }

    override fun getSizeAt(pageNumber: Int): Long {
        return 0
    }

    /**
     * Drains a split iterator built from the strategy in target and returns the pieces as an
     * unmodifiable list in the order they were produced.
     */
    fun splitToList(sequence: CharSequence): List<String> {
        val strategy = target as SplitStrategy
        val iterator = SplitIterator(strategy, this, sequence)
        val list = ArrayList<String>()
        while (iterator.hasNext()) {
            list.add(iterator.next() as String)
        }
        return Collections.unmodifiableList(list)
    }

    /**
     * Does nothing when target is null. Otherwise it hides the soft keyboard for the window that
     * holds the view.
     */
    open fun hideKeyboard() {
        val view: View = target as View? ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    open fun requestViewFocus() {
        val view: View = target as View? ?: return
        var focusedChild: View?
        if (view.isInEditMode || view.onCheckIsTextEditor()) {
            // If in edit mode or if we are an editable component (i.e. an EditText), request
            // focus directly.
            view.requestFocus()
            focusedChild = view
        } else {
            // Otherwise use whatever currently holds focus in the hierarchy.
            focusedChild = view.rootView.findFocus()
        }
        if (focusedChild == null) {
            // If there is no child focused, fall back to the root view's content.
            focusedChild = view.rootView.findViewById(android.R.id.content)
        }
        // The runnable is posted only when the chosen view's window has focus, so it runs later on
        // that view's message queue rather than at once.
        if (focusedChild != null && focusedChild.hasWindowFocus()) {
            focusedChild.post(ViewRunnable(focusedChild, 0))
        }
    }

    /**
     * Returns null when the memory cache is disabled. An explicit cache key on the request wins.
     * Otherwise it uses the first keyer whose class matches tag and that yields a non-null string,
     * and it returns null if none does.
     */
    fun buildCacheKey(cg: ImageLoadRequest, tag: Any, options: LoadOptions, listener: LoaderEventListener): MemoryCacheKey? {
        val k = cg.memoryCachePolicy
        val e = cg.memoryCacheKeyExtras
        if (k != MemoryCachePolicy.DISABLED) {
            val cacheKey = cg.memoryCacheKey
            if (cacheKey != null) {
                return MemoryCacheKey(cacheKey, e)
            }
            val keyers = (target as ImageLoaderCore).components.keyers
            val size = keyers.size
            var s: String? = null
            for (i in 0 until size) {
                val e1 = keyers[i] as EntryPair
                val key = e1.first as KindedKeyer
                if (!(e1.second as ClassRef).isInstance(tag)) {
                    continue
                }
                // Kind 0 keys android.resource URIs by the night-mode bits, kind 1 keys file URIs
                // by their last-modified time, and any other kind uses the URI text.
                s = when (key.kind) {
                    0 -> {
                        val uri = tag as ImageUri
                        if (uri.scheme == "android.resource") {
                            val configuration: Configuration = options.context.resources.configuration
                            val configs = BitmapUtils.supportedConfigs
                            // uiMode and 0x30 keeps only the night-mode bits, so the day and night
                            // variants of one resource get different keys.
                            val nightMode = configuration.uiMode and 0x30
                            "$uri:$nightMode"
                        } else {
                            null
                        }
                    }
                    1 -> {
                        val uri = tag as ImageUri
                        val scheme = uri.scheme
                        // Any scheme other than file, or a URI with no path, gets no key from this
                        // keyer. A null scheme still counts as a file.
                        if (scheme != null && scheme != "file" || uri.path == null) {
                            null
                        } else {
                            val configs = BitmapUtils.supportedConfigs
                            // Asset URIs are excluded, and the last-modified time is only added
                            // when the option is true.
                            if (uri.scheme == "file" && ListUtils.firstOrNull(UriUtils.pathSegments(uri)) == "android_asset" ||
                                !(RequestExtras.getOptionExtra(options, ExtraKeys.addLastModifiedToFileCacheKey) as Boolean)
                            ) {
                                null
                            } else {
                                val filePath = UriUtils.filePath(uri)
                                if (filePath != null) {
                                    val fileSystem = options.fileSystem
                                    val separator = PathNames.separator
                                    val lastModifiedMillis =
                                        fileSystem.metadata(LegacyVariant.toPath(filePath)).lastModifiedAtMillis as Long?
                                    "$uri-$lastModifiedMillis"
                                } else {
                                    null
                                }
                            }
                        }
                    }
                    else -> (tag as ImageUri).text
                }
                if (s != null) {
                    break
                }
            }
            if (s == null) {
                return null
            }
            // With transformations, the extras are copied and coil#size is added to the copy, so
            // transformed results for different sizes get different keys while the request's own
            // map stays unchanged.
            if (!(RequestExtras.getExtra(cg, ExtraKeys.transformations) as List<*>).isEmpty()) {
                val map = LinkedHashMap<String, String>(e)
                map["coil#size"] = options.size.toString()
                return MemoryCacheKey(s, map)
            }
            return MemoryCacheKey(s, e)
        }
        return null
    }

    /**
     * Looks up ig in the strong LRU cache and then in the weak cache, all under the cache lock,
     * and removes any image that can't be shared. It then accepts the hit only if the bitmap
     * config suits the request and the size matches. It returns null on any miss or mismatch.
     */
    fun lookupCachedImage(
        cg: ImageLoadRequest,
        ig: MemoryCacheKey,
        lf: ImageSize,
        j: ScaleMode
    ): MemoryCacheValue? {
        val policy = cg.memoryCachePolicy
        val precision = cg.precision
        if (policy.readEnabled) {
            val eg = (target as ImageLoaderCore).memoryCache()

            val us: MemoryCacheValue? = if (eg != null) {
                synchronized(eg.lock) {
                    // The strong cache is read through its backing map directly.
                    val strongEntry = ((eg.strongCache.lruCache as SizedLruCache).map as LinkedHashMap<Any?, Any?>)[ig]
                        as StrongCacheEntry?
                    var found = if (strongEntry != null) MemoryCacheValue(strongEntry.image, strongEntry.extras) else null
                    if (found == null) {
                        val weak = eg.weakCache
                        val list = (weak.entries as LinkedHashMap<Any?, Any?>)[ig] as ArrayList<*>?
                        if (list != null) {
                            val size = list.size
                            // The first weak entry whose image has not been collected wins.
                            for (i in 0 until size) {
                                val ws = list[i] as WeakCacheEntry
                                val ge = ws.imageRef.get() as CachedImage?
                                found = if (ge != null) MemoryCacheValue(ge, ws.extras) else null
                                if (found != null) break
                            }
                            // Remove all weak references to values that have been garbage collected.
                            weak.cleanUpIfNecessary()
                        }
                    }
                    if (found != null && !found.image.isShareable()) {
                        // An image that can't be shared is taken out of the memory cache.
                        synchronized(eg.lock) {
                            val lru = eg.strongCache.lruCache as SizedLruCache
                            val removed = (lru.map as LinkedHashMap<Any?, Any?>).remove(ig)
                            if (removed != null) {
                                // The tracked size drops by the removed entry's size before the
                                // removal callback runs.
                                lru.trackedSize = lru.size() - lru.sizeOf(ig, removed)
                                lru.entryRemoved(ig, removed, null)
                            }
                            (eg.weakCache.entries as LinkedHashMap<Any?, Any?>).remove(ig)
                        }
                    }
                    found
                }
            } else {
                null
            }
            if (us != null) {
                val image = us.image
                val isBitmap = image is BitmapCachedImage
                val bitmapImage = if (isBitmap) image as BitmapCachedImage else null
                val isValid = if (bitmapImage == null) {
                    true
                } else {
                    val sourceConfig = bitmapImage.bitmap.config
                    // A bitmap with no config is checked as ARGB_8888.
                    RequestChecker.isBitmapConfigValid(cg, sourceConfig ?: Bitmap.Config.ARGB_8888)
                }

                if (isValid) {
                    // Ignore cache values that do not satisfy the request's constraints.
                    val sizeKey = ig.extras["coil#size"] as String?
                    if (sizeKey != null) {
                        if (sizeKey != lf.toString()) {
                            return null
                        }
                    } else {
                        val sampled = us.extras["coil#is_sampled"]
                        val isSampled = if (sampled is Boolean) sampled else null
                        // The dimensions are checked only when the cached image was sampled, or
                        // when a non-original size is asked for with a precision other than
                        // INEXACT.
                        if ((isSampled ?: false) || lf != ImageSize.ORIGINAL && precision != SizePrecision.INEXACT) {
                            val width = image.width
                            val height = image.height
                            val maxSize = if (isBitmap) {
                                RequestExtras.getExtra(cg, ExtraKeys.maxBitmapSize) as ImageSize
                            } else {
                                ImageSize.ORIGINAL
                            }
                            val requestWidth = lf.width
                            // A request dimension that is not given in pixels counts as unbounded
                            // (Int.MAX_VALUE). The same holds for the maximum bitmap size.
                            val widthPx = if (requestWidth is PixelDimension) requestWidth.px else Int.MAX_VALUE
                            val maxWidth = maxSize.width
                            val min = Math.min(widthPx, if (maxWidth is PixelDimension) maxWidth.px else Int.MAX_VALUE)
                            val requestHeight = lf.height
                            val heightPx = if (requestHeight is PixelDimension) requestHeight.px else Int.MAX_VALUE
                            val maxHeight = maxSize.height
                            val min1 = Math.min(heightPx, if (maxHeight is PixelDimension) maxHeight.px else Int.MAX_VALUE)
                            // For example, take a 200x100 image and a 100x100 request: d = 0.5 and
                            // d1 = 1.0. Under mode ordinal 0, abs = |100-100| = 0 and the hit is
                            // kept. Under ordinal 1, d < d1, so abs = |100-200| = 100 and d1 =
                            // 0.5. Then precision 0 rejects the hit because d1 != 1, while
                            // precision 1 keeps it.
                            val d = min.toDouble() / width
                            var d1 = min1.toDouble() / height
                            // If either bound is unbounded, FIT is used whatever mode was
                            // requested.
                            val scaleOrdinal = (if (min != Int.MAX_VALUE && min1 != Int.MAX_VALUE) j else ScaleMode.FIT).ordinal
                            val abs: Int
                            when (scaleOrdinal) {
                                0 -> if (!(d > d1)) {
                                    abs = Math.abs(min1 - height)
                                } else {
                                    abs = Math.abs(min - width)
                                    d1 = d
                                }
                                1 -> if (!(d < d1)) {
                                    abs = Math.abs(min1 - height)
                                } else {
                                    abs = Math.abs(min - width)
                                    d1 = d
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // A gap of one pixel or less is always accepted.
                            if (abs > 1) {
                                when (precision.ordinal) {
                                    0 -> if (d1 != 1.0) {
                                        return null
                                    }
                                    1 -> if (!(d1 <= 1.0)) {
                                        return null
                                    }
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            }
                        }
                    }
                    return us
                }
            }
        }
        return null
    }

    /**
     * Kind 0 ignores success. Every other kind runs the task held in target.
     */
    override fun onSuccess(o: Any?) {
        when (kind.toInt()) {
            0 -> {
                return
            }
            else -> {
                (target as PendingTask).run()
            }
        }
    }

    fun getDefaultSpring(): AnimSpec {
        return AnimationSpecs.spring(0f, 0f, 30)
    }

    /**
     * Works in Float on the low 32 bits of both values. toRawBits gives an Int, and toLong
     * sign-extends it, so a negative result such as -1f becomes 0xFFFFFFFFBF800000. lowBitsToFloat
     * ignores the high half, so such values still read back correctly.
     */
    fun subtractLowBits(a: Long, b: Long): Long = (lowBitsToFloat(a) - lowBitsToFloat(b)).toRawBits().toLong()

    fun toBoxedFloat(x: Long): Any = lowBitsToFloat(x)

    fun toFloatBits(x: Any): Long = (x as Number).toFloat().toRawBits().toLong()

    fun addLowBits(a: Long, b: Long): Long = (lowBitsToFloat(a) + lowBitsToFloat(b)).toRawBits().toLong()

    /**
     * Sets the stage to CREATED atomically and checks the stage it replaced.
     */
    fun markCreated() {
        val state = target as StageHolder
        if (StageHolder.STAGE_UPDATER.getAndSet(state, CreationStage.CREATED) != CreationStage.CREATING) {
            throw NullPointerException()
        }
    }

    // Starting this call always fails.
    suspend fun resumeCall() {
        throw NullPointerException()
    }

    private fun discardFailure(e: Throwable) {}

    /**
     * True only when the magnitude of the low float is below 0.5, so both 0.49 and -0.49 qualify.
     */
    fun isNearHalf(x: Long): Boolean = Math.abs(lowBitsToFloat(x)) < 0.5f

    fun absLowFloat(x: Long): Float = Math.abs(lowBitsToFloat(x))

    fun signumLowBits(x: Long): Long = Math.signum(lowBitsToFloat(x)).toRawBits().toLong()

    fun scaleLowBits(v: Float, x: Long): Long = (v * lowBitsToFloat(x)).toRawBits().toLong()

    // Moves the stored float into the low or the high half, depending on the flag.
    fun swapLowHighBits(b: Long): Long {
        val f = lowBitsToFloat(b)
        // Takes 1f (bits 0x3F800000) as an example: a true flag gives 0x3F800000 with the
        // sign-extension bits cleared, and a false flag gives 0x3F80000000000000 with the low half
        // zero.
        return (if ((target as Producer).produce() as Boolean) f.toRawBits().toLong() and 0xFFFFFFFF else f.toRawBits().toLong() shl 32)
    }

    // Keeps the low float or the high float depending on the flag, whichever has the larger magnitude.
    fun pickLargerMagnitude(b: Long): Long {
        // When the magnitudes tie, the low float counts as larger. With a true flag the result is
        // the low float when it is larger, and 0 otherwise. With a false flag the result is the
        // high float when it is larger, and 0 otherwise.
        val flag = (target as Producer).produce() as Boolean
        val first = lowBitsToFloat(b)
        val second = lowBitsToFloat(b shr 32)
        return when {
            Math.abs(first) >= Math.abs(second) -> if (flag) first else 0f
            else -> if (!flag) second else 0f
        }.toRawBits().toLong()
    }

    /**
     * Replaces the whole region with the single rectangle from the bounds.
     */
    fun setRegion(pl: IntBounds) {
        (target as Region).set(pl.left, pl.top, pl.right, pl.bottom)
        return
    }

    companion object {
        /** Reads the float stored in the low 32 bits. */
        @JvmStatic
        fun lowBitsToFloat(x: Long): Float = java.lang.Float.intBitsToFloat(x.toInt())
    }
}
