/*
 * Gathers unrelated static helpers behind one companion object: coroutine suspension and
 * thread-context plumbing, logging serialized on a shared lock, AC-3 and HEVC codec arithmetic,
 * device, permission and camera checks, and Compose UI for a latest-tracks screen and its loading
 * skeletons. The coroutine helpers return either SuspendMarker.COROUTINE_SUSPENDED or a real
 * result, and callers must pass that marker straight up. updateThreadContext and
 * restoreThreadContext share the fold operations and the marker held in the companion, and the
 * value the first returns must be handed back unchanged to the second. Every composable follows
 * the same order: start a restart group, build dirty bits from changed arguments, then either emit
 * nodes or skip, then register a restart block with the same arguments. The skeleton composables
 * all draw through skeletonBlock and pulse with the alpha from skeletonPulseAlpha.
 */
package unnamed

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Build
import android.os.Handler
import android.os.Process
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import android.util.Size
import com.dorratix.music.R
import com.dorratix.music.data.model.Music
import kotlinx.serialization.KSerializer
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.materializeModifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.graphics.Shape

abstract class DelayUtils {
    companion object {
        @JvmField
        var lazyHolder: LazyHolder? = null

        @JvmField
        var referenceSlot: ReferenceSlot? = null

        /**
         * First of the AC-3 lookup tables. It has four entries, so its index must be a value from
         * 0 to 3.
         */
        @JvmField
        val ac3BlocksPerSyncframe = intArrayOf(1, 2, 3, 6)

        /**
         * Indexed by the sample-rate code. ac3SyncframeSize accepts only indices 0 to 2 and
         * compares the entry it reads to pick one of three size formulas.
         */
        @JvmField
        val ac3SampleRates = intArrayOf(48000, 44100, 32000)

        /**
         * Each entry is exactly half the ac3SampleRates entry at the same index; for example,
         * 48000 at index 0 pairs with 24000.
         */
        @JvmField
        val ac3HalfSampleRates = intArrayOf(24000, 22050, 16000)

        /**
         * Has eight entries, so a 3-bit code can index it directly without a range check.
         */
        @JvmField
        val ac3ChannelCounts = intArrayOf(2, 1, 2, 3, 3, 4, 4, 5)

        /**
         * Nineteen bitrates indexed by frameSizeCode / 2. ac3SyncframeSize multiplies an entry by
         * 4 at 48000 Hz, or by 6 at 32000 Hz, to get bytes.
         */
        @JvmField
        val ac3Bitrates = intArrayOf(
            32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576,
            640
        )

        /**
         * Nineteen word counts used only at 44100 Hz, where the frame size is not a whole multiple
         * of the bitrate. An odd frameSizeCode adds one word before the count is doubled into
         * bytes.
         */
        @JvmField
        val ac3SyncframeWords441 = intArrayOf(
            69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114,
            1253, 1393
        )

        /**
         * Four-byte start code, three zeros and then a one, that precedes each NAL unit in an
         * Annex B byte stream.
         */
        @JvmField
        val nalStartCode = byteArrayOf(0, 0, 0, 1)

        /**
         * Indexed by profile space 0 to 3. Index 0 is empty, so profile space 0 adds no letter to
         * the string built by hevcCodecString.
         */
        @JvmField
        val hevcProfileSpaces = arrayOf("", "A", "B", "C")

        /**
         * These composable lambda holders are created once, when the companion initializes, and
         * are shared by every caller. Each has a fixed key and the same false flag.
         */
        @JvmField
        val firstComposableLambda = composableLambdaInstance(-944159071, false, BaseLambdas(21.toByte()))

        @JvmField
        val secondComposableLambda = composableLambdaInstance(-1672120844, false, ContentLambdas(17.toByte()))

        @JvmField
        val thirdComposableLambda = composableLambdaInstance(-1087090599, false, ContentLambdas(18.toByte()))

        @JvmField
        val fourthComposableLambda = composableLambdaInstance(1804681678, false, ContentLambdas(19.toByte()))

        @JvmField
        val fifthComposableLambda = composableLambdaInstance(-1787628208, false, ContentLambdas(20.toByte()))

        @JvmField
        val sixthComposableLambda = composableLambdaInstance(-1514898361, false, ContentLambdas(21.toByte()))

        @JvmField
        val seventhComposableLambda = composableLambdaInstance(-1442423375, false, ExtraLambdas(20.toByte()))

        @JvmField
        val eighthComposableLambda = composableLambdaInstance(2083726530, false, ExtraLambdas(21.toByte()))

        /**
         * A density value with both of its factors set to 1.0f.
         */
        @JvmField
        val unitDensity = DensityValue(1.0f, 1.0f)

        /**
         * The single monitor shared by logError, logWarning and appendThrowable, so log writes and
         * stack-trace formatting in this class never run at the same time.
         */
        @JvmField
        val lock = Any()

        @JvmField
        val emptySerializers = arrayOf<KSerializer<*>>()

        /**
         * Five converter pairs, built once at initialization. Each combines one forward lambda
         * object and one backward lambda object with the same trailing byte.
         */
        @JvmField
        val firstConverter = ConverterPair(ForwardLambdas(20.toByte()), BackwardLambdas(3.toByte()), 3.toByte())

        @JvmField
        val secondConverter = ConverterPair(ForwardLambdas(21.toByte()), BackwardLambdas(4.toByte()), 3.toByte())

        @JvmField
        val thirdConverter = ConverterPair(ForwardLambdas(22.toByte()), BackwardLambdas(5.toByte()), 3.toByte())

        @JvmField
        val fourthConverter = ConverterPair(ForwardLambdas(23.toByte()), BackwardLambdas(6.toByte()), 3.toByte())

        @JvmField
        val fifthConverter = ConverterPair(ForwardLambdas(24.toByte()), BackwardLambdas(7.toByte()), 3.toByte())

        /**
         * Sentinel returned by updateThreadContext when the context holds no thread-context
         * elements. restoreThreadContext compares its argument with this by identity and then does
         * nothing.
         */
        @JvmField
        val noThreadElements = MarkerSymbol("NO_THREAD_ELEMENTS", 3.toByte())

        /**
         * Fold operation used by threadContextElementCount, starting from a boxed 0.
         */
        @JvmField
        val countAll = ThreadContextOps(20.toByte())

        /**
         * Fold operation that restoreThreadContext uses to locate the single element when the
         * saved state is not a ThreadState.
         */
        @JvmField
        val findOne = ThreadContextOps(21.toByte())

        /**
         * Fold operation that updateThreadContext runs over a fresh ThreadState, whose elements
         * and values restoreThreadContext later reads back.
         */
        @JvmField
        val updateState = ThreadContextOps(22.toByte())

        /**
         * Shared empty array used in reprocessingInputSizes when the map returns no output
         * formats, so no new array is allocated there.
         */
        @JvmField
        val emptyInts = IntArray(0)

        @JvmStatic
        fun touchLogLock() {
            // Acquiring and releasing the lock with an empty body makes this return only after any
            // log call or appendThrowable that currently holds the lock has finished.
            synchronized(lock) {}
        }

        @JvmStatic
        fun delay(timeMillis: Long, continuation: CoroutineContinuation): Any? {
            // Non-positive times return Unit at once without suspending. Otherwise the caller's
            // continuation is intercepted and wrapped in a cancellable continuation, and the
            // context's delay provider is asked to resume it after timeMillis.
            if (timeMillis > 0L) {
                val cont = CancellableCont(1, SharedUtils.intercepted(continuation))
                cont.initCancellability()
                // A delay of Long.MAX_VALUE schedules no resume, so the continuation stays
                // suspended until something else completes it, such as cancellation.
                if (timeMillis < Long.MAX_VALUE) {
                    delayOf(cont.context).scheduleResume(timeMillis, cont)
                }
                // getResult reports COROUTINE_SUSPENDED while the wait is pending, and that marker
                // must be returned unchanged so the caller suspends too. Any other result means
                // the wait already finished, and Unit is returned.
                val result = cont.getResult()
                if (result === SuspendMarker.COROUTINE_SUSPENDED) {
                    return result
                }
            }
            return Unit.instance
        }

        @JvmStatic
        fun delayFor(duration: Long, continuation: RestrictedContinuation): Any? {
            // toDelayMillis rounds any partial millisecond up. A 1 ns duration therefore becomes 1
            // ms and really waits, instead of turning into 0 and returning at once.
            val result = delay(toDelayMillis(duration), continuation)
            if (result === SuspendMarker.COROUTINE_SUSPENDED) {
                return result
            }
            return Unit.instance
        }

        @JvmStatic
        fun logError(tag: String, message: String) {
            // Holding the lock keeps this write from interleaving with other error and warning
            // logs, and lets touchLogLock and syncLogLock wait for it to finish.
            synchronized(lock) {
                Log.e(tag, message)
            }
        }

        @JvmStatic
        fun logErrorWithCause(tag: String, message: String, throwable: Throwable?) {
            // appendThrowable formats the throwable into the message first. A null throwable logs
            // the message unchanged.
            logError(tag, appendThrowable(message, throwable))
        }

        @JvmStatic
        fun ensureScopeActive(scope: Scope) {
            // Throws when the job in the scope's coroutine context has been cancelled; the check
            // itself is delegated to JobUtils.
            JobUtils.ensureActive(scope.coroutineContext())
        }

        @JvmStatic
        fun flushIfNeeded(channel: ByteChannelHandle, continuation: BaseContinuationFrame): Any? {
            // A channel that was closed with a cause rethrows that cause before doing anything
            // else.
            val cause = channel.closedCause()
            if (cause != null) {
                throw cause
            }
            // A channel closed without a cause skips the size check and goes straight to flush.
            if (!channel.isClosed()) {
                val buffer = channel.writeBuffer()
                buffer.getBuffer()
                // Only flush once at least 1 MiB is buffered.
                if (buffer.size.toInt() < 1048576) {
                    return Unit.instance
                }
            }
            // Reached when the channel is closed, or when at least 1048576 bytes are pending. For
            // example, 2,000,000 buffered bytes are flushed here, while 500,000 returned Unit
            // above.
            val result = channel.flush(continuation)
            if (result === SuspendMarker.COROUTINE_SUSPENDED) {
                return result
            }
            return Unit.instance
        }

        @JvmStatic
        fun formatRelativeTime(context: Context, timestamp: Long): String {
            val elapsed = System.currentTimeMillis() - timestamp
            if (elapsed < 60000L) {
                return context.getString(R.string.just_now)
            }
            if (elapsed < 3600000L) {
                return context.getString(R.string.minutes_ago_format, elapsed / 60000L)
            }
            if (elapsed < 86400000L) {
                return context.getString(R.string.hours_ago_format, elapsed / 3600000L)
            }
            // 2592000000 ms is 30 days. Ages of 30 days or more switch to an absolute month-day
            // date in the default locale.
            if (elapsed < 2592000000L) {
                return context.getString(R.string.days_ago_format, elapsed / 86400000L)
            }
            return SimpleDateFormat("MM-dd", Locale.getDefault()).format(Date(timestamp))
        }

        /** Returns the AC-3 syncframe size in bytes, or -1 for an invalid sample rate or frame size code. */
        @JvmStatic
        fun ac3SyncframeSize(sampleRateIndex: Int, frameSizeCode: Int): Int {
            // Worked examples: index 1 (44100 Hz) with code 5 gives halfCode 2 and 104 words, so
            // (1 + 104) shl 1 = 210 bytes. Index 0 (48000 Hz) with code 8 gives bitrate 64, so 64
            // shl 2 = 256 bytes. Index 2 (32000 Hz) with code 8 gives 64 * 6 = 384 bytes.
            val halfCode = frameSizeCode / 2
            // halfCode < 19 caps frameSizeCode at 37, so both 19-entry tables stay in range.
            // Because of integer division, codes 36 and 37 both map to entry 18.
            if (sampleRateIndex >= 0 && sampleRateIndex < 3 && frameSizeCode >= 0 && halfCode < 19) {
                val sampleRate = ac3SampleRates[sampleRateIndex]
                if (sampleRate == 44100) {
                    val words = ac3SyncframeWords441[halfCode]
                    // The low bit of frameSizeCode adds one extra 16-bit word, and shl 1 then
                    // turns words into bytes.
                    return (frameSizeCode % 2 + words) shl 1
                }
                val bitrate = ac3Bitrates[halfCode]
                if (sampleRate == 32000) {
                    return bitrate * 6
                }
                return bitrate shl 2
            }
            return -1
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun toStringArray(source: StringSource): Array<String> {
            // Works only on a StringCollectionHolder, such as the one wrapString builds. Any other
            // StringSource fails with a ClassCastException at the cast.
            return ((source as StringCollectionHolder).items as Collection<String>).toTypedArray()
        }

        @JvmStatic
        fun delayOf(context: CoroutineCtx): DelayProvider {
            val element = context.get(StaticRefs.interceptorKey)
            val provider: DelayProvider? = if (element is DelayProvider) {
                element
            } else {
                null
            }
            return provider ?: DefaultDelayHolder.instance
        }

        @JvmStatic
        fun mainExecutor(context: Context): Executor {
            // From API 28 the platform supplies the main-thread executor. Older versions get a
            // Handler on the main looper wrapped as an Executor, so tasks run on the main thread
            // either way.
            if (Build.VERSION.SDK_INT >= 28) {
                return ContextApi28.mainExecutor(context)
            }
            val handler = Handler(context.mainLooper)
            return HandlerExecutor(handler, 0.toByte())
        }

        @JvmStatic
        fun withDrawElement(modifier: Modifier, block: Callback1): Modifier {
            // Appends a new element holding block to the end of the modifier chain and returns the
            // combined chain. The receiver itself is not changed.
            return modifier.then(DrawElement(block))
        }

        @JvmStatic
        fun graphicsLayer(
            modifier: Modifier,
            scaleX: Float,
            scaleY: Float,
            alpha: Float,
            translationY: Float,
            shadowElevation: Float,
            shape: Shape,
            clip: Boolean,
            defaults: Int
        ): Modifier {
            // Each bit of defaults replaces one argument with a fixed value: 1 sets scaleX to 1, 2
            // sets scaleY to 1, 4 sets alpha to 1, 0x20 sets translationY to 0, 0x100 sets
            // shadowElevation to 0, 0x800 uses the rectangle shape and 0x1000 turns clip off. For
            // example, defaults = 0x1003 forces both scales to 1 and clip to false and keeps the
            // rest as passed.
            val layerScaleX = if ((defaults and 1) != 0) 1.0f else scaleX
            val layerScaleY = if ((defaults and 2) != 0) 1.0f else scaleY
            val layerAlpha = if ((defaults and 4) != 0) 1.0f else alpha
            val layerTranslationY = if ((defaults and 0x20) != 0) 0.0f else translationY
            val layerElevation = if ((defaults and 0x100) != 0) 0.0f else shadowElevation
            // The transform origin is always the packed pair (0.5, 0.5), the layer's center, and
            // callers cannot change it through this function.
            val origin = CommonHelpers.packFloats(0.5f, 0.5f)
            val layerShape = if ((defaults and 0x800) != 0) SurfaceHelpers.rectangleShape else shape
            val layerClip = if ((defaults and 0x1000) != 0) false else clip
            val layerBlock = LayerDefaults.instance
            return modifier.then(
                LayerElement(
                    layerScaleX, layerScaleY, layerAlpha, layerTranslationY, layerElevation, origin,
                    layerShape, layerClip, layerBlock
                )
            )
        }

        @JvmStatic
        fun syncLogLock() {
            // The same barrier as touchLogLock: it blocks until any current holder releases the
            // lock, then returns without doing anything.
            synchronized(lock) {}
        }

        @JvmStatic
        fun isScopeActive(scope: Scope): Boolean {
            // A scope without a job is reported as active, because nothing can cancel it. With a
            // job, the answer is the job's own isActive.
            val job = scope.coroutineContext().get(NodeKeys.jobKey) as JobHandle?
            if (job != null) {
                return job.isActive()
            }
            return true
        }

        @JvmStatic
        fun isSamsungApi31To34(): Boolean {
            // True only when the manufacturer or the brand matches the vendor string, ignoring
            // case, and the SDK level is 31 through 34 inclusive. A match on either field is
            // enough.
            val manufacturer = Build.MANUFACTURER
            if (!manufacturer.equals("Samsung", ignoreCase = true)) {
                val brand = Build.BRAND
                if (!brand.equals("Samsung", ignoreCase = true)) {
                    return false
                }
            }
            val sdk = Build.VERSION.SDK_INT
            return sdk >= 31 && sdk <= 34
        }

        @JvmStatic
        fun isSamsungExynosOrS9(): Boolean {
            val manufacturer = Build.MANUFACTURER
            if (manufacturer.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) {
                if (StringSearch.contains(Build.HARDWARE, "7570", true)) {
                    return true
                }
                if (StringSearch.contains(Build.BOARD, "7570", true)) {
                    return true
                }
            }
            if (manufacturer.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) {
                if (StringSearch.contains(Build.HARDWARE, "7870", true)) {
                    return true
                }
                if (StringSearch.contains(Build.BOARD, "7870", true)) {
                    return true
                }
            }
            // A device whose manufacturer and brand both fail the vendor match stops here, before
            // the device and model lists are consulted.
            if (!manufacturer.equals("Samsung", ignoreCase = true)) {
                if (!Build.BRAND.equals("Samsung", ignoreCase = true)) {
                    return false
                }
            }
            val devices = MiscHelpers.listOf(arrayOf("starqlte", "star2qlte"))
            if (!devices.isEmpty()) {
                for (device in devices) {
                    // Device names are compared whole, ignoring case, so a substring does not
                    // count as a match here, unlike the hardware and board checks above.
                    if (StringParsing.equalsIgnoring(Build.DEVICE, device as String, true)) {
                        return true
                    }
                }
            }
            val models = MiscHelpers.listOf(arrayOf("sm-g960u", "sm-g9600", "sm-g960w", "sm-g965u", "sm-g9650", "sm-g965w"))
            if (!models.isEmpty()) {
                for (model in models) {
                    if (StringParsing.equalsIgnoring(Build.MODEL, model as String, true)) {
                        return true
                    }
                }
                return false
            }
            return false
        }

        @JvmStatic
        fun fitsConstraints(constraints: Long, width: Int, height: Int): Boolean {
            // Both bounds are inclusive on each axis. Width 100 fits a minimum of 100 and a
            // maximum of 100 exactly, while width 101 fails.
            val minWidth = ConstraintsPacking.minWidth(constraints)
            if (width <= ConstraintsPacking.maxWidth(constraints) && minWidth <= width) {
                val minHeight = ConstraintsPacking.minHeight(constraints)
                if (height <= ConstraintsPacking.maxHeight(constraints) && minHeight <= height) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isXiaomiAuroraOrHouji(): Boolean {
            val manufacturer = Build.MANUFACTURER
            if (!manufacturer.equals("Xiaomi", ignoreCase = true)) {
                val brand = Build.BRAND
                if (!brand.equals("Xiaomi", ignoreCase = true)) {
                    return false
                }
            }
            val devices = arrayOf("aurora", "houji")
            val device = Build.DEVICE.lowercase(Locale.ROOT)
            if (ArrayUtils.contains(devices, device)) {
                return true
            }
            return false
        }

        @JvmStatic
        fun coverUrlOf(music: Music): String {
            var coverFilePath = music.coverFilePath
            if (coverFilePath != null) {
                // A path made only of whitespace counts as missing, so it takes the id-based
                // fallback.
                if (StringSearch.isBlank(coverFilePath)) {
                    coverFilePath = null
                }
                if (coverFilePath != null) {
                    return ServerConfig.resolve(coverFilePath)
                }
            }
            val id = music.id
            return StringConcat.joinWithInt(ServerConfig.baseUrl, "/api/music/cover/", id)
        }

        @JvmStatic
        fun receiverPermission(context: Context): String {
            var permission = context.applicationContext.packageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
            if (CommonHelpers.checkSelfPermission(context, permission) != 0) {
                if (Build.VERSION.SDK_INT >= 29) {
                    permission = context.opPackageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
                    if (CommonHelpers.checkSelfPermission(context, permission) == 0) {
                        return permission
                    }
                }
                throw RuntimeException(
                    StringConcat.joinStrings(
                        "Permission ", permission,
                        " is required by your application to receive broadcasts, please add it to your manifest"
                    )
                )
            }
            return permission
        }

        @JvmStatic
        fun withCallbackElement(modifier: Modifier, block: Callback1): Modifier {
            return modifier.then(CallbackElement(block))
        }

        @JvmStatic
        fun recoverResult(value: Any?): Any? {
            return if (value is FailedResult) StateHelpers.failureOf(value.cause) else value
        }

        @JvmStatic
        fun rememberPair(source: PairSource, block: Lambda2, composer: ComposerHandle): RememberedPair {
            // Both changed calls always run, because the non-short-circuit `or` evaluates both
            // sides, which keeps the composer's change tracking in step. A new RememberedPair is
            // stored when either input changed or the slot is still empty; otherwise the stored
            // pair is reused.
            val changed = composer.changed(source) or composer.changed(block)
            var slot = composer.rememberedValue()
            if (changed || slot === ComposerSentinel.empty) {
                slot = RememberedPair(source, block)
                composer.updateRememberedValue(slot)
            }
            return slot as RememberedPair
        }

        @JvmStatic
        fun skeletonPulseAlpha(composer: ComposerHandle): Float {
            return (CommonHelpers.animateInfiniteFloat(
                CommonHelpers.rememberInfiniteTransition("nekoSkeleton", composer, 0), 0.42f, 0.86f,
                ModifierSpecs.infiniteRepeatable(ModifierSpecs.tween(820, 2, Easings.standard), RepeatStyle.Reverse, 0L, 4),
                "nekoSkeletonPulse", composer, 29112, 0
            ).state.value as Number).toFloat()
        }

        @JvmStatic
        fun wrapString(text: String): StringCollectionHolder {
            return StringCollectionHolder(TextHelpers.splitToList(text))
        }

        @JvmStatic
        fun restoreThreadContext(context: CoroutineCtx, oldState: Any?) {
            if (oldState !== noThreadElements) {
                if (oldState !is ThreadState) {
                    val element = context.fold(null, findOne)
                    (element as ThreadStateElement).restore(oldState)
                    return
                }
                val elements = oldState.elements
                // Elements are restored last to first, the reverse of the order in which they were
                // recorded. With three elements the loop visits indices 2, 1 and 0, and returns
                // after 0. An empty ThreadState restores nothing.
                var index = elements.size - 1
                if (index >= 0) {
                    while (true) {
                        val next = index - 1
                        val element = elements[index]
                        element.restore(oldState.values[index])
                        if (next < 0) {
                            return
                        }
                        index = next
                    }
                }
            }
        }

        @JvmStatic
        fun scopeOf(context: CoroutineCtx): ScopeImpl {
            // Adds a new Job when the context has none, so the returned scope always has a job
            // that cancelScope can find. A context that already has a job is used as it is.
            return ScopeImpl(if (context.get(NodeKeys.jobKey) == null) context.plus(JobUtils.createJob()) else context)
        }

        @JvmStatic
        fun threadContextElementCount(context: CoroutineCtx): Any {
            // Counts thread-context elements by folding countAll from a boxed 0.
            // updateThreadContext accepts either an Int or a ThreadStateElement from this result.
            val initial: Any = 0
            return context.fold(initial, countAll)!!
        }

        @JvmStatic
        fun semanticHost(
            state: HostState,
            modifier: Modifier,
            color: Long,
            composer: ComposerHandle,
            flags: Int,
            defaults: Int
        ) {
            var hostColor = color
            composer.startRestartGroup(1776202187)
            // Dirty bits: state uses slot 0x6 (4 changed, 2 same), modifier uses slot 0x30 (32 or
            // 16) and color uses slot 0x180 (256 or 128). When bit 0 is clear and (dirty and 0x93)
            // == 146 = 2 + 16 + 128, every argument is unchanged and the body is skipped.
            var dirty = (if (composer.changed(state)) 4 else 2) or flags or
                (if (composer.changed(modifier)) 32 else 16) or
                (if ((defaults and 4) == 0 && composer.changedLong(hostColor)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                composer.startDefaults()
                // When recomposing with valid defaults, the stored values stand. Otherwise a
                // defaulted color (defaults bit 4) is replaced by a fixed default value and its
                // dirty bits are cleared.
                if ((flags and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    if ((defaults and 4) != 0) {
                        dirty = dirty and 0x380.inv()
                    }
                } else if ((defaults and 4) != 0) {
                    dirty = dirty and 0x380.inv()
                    hostColor = 9205357640488583168L
                }
                composer.endDefaults()
                val stateBits = dirty and 0xe
                // Only a changed state, meaning the state bits equal 4, forces a new semantics
                // block; a stable state reuses the remembered one.
                val stateChanged = if (stateBits != 4) 0 else 1
                var semanticsBlock = composer.rememberedValue()
                if (stateChanged != 0 || semanticsBlock === ComposerSentinel.empty) {
                    semanticsBlock = SemanticsBlocks(state, 7.toByte())
                    composer.updateRememberedValue(semanticsBlock)
                }
                val semanticModifier = SemanticsHelpers.semantics(modifier, false, semanticsBlock as Callback1)
                // The semantics-wrapped modifier and the resolved color travel inside the
                // remembered HostContent lambda, not as direct arguments to host.
                HostComposables.host(
                    state, StaticRefs.transitionAlignment,
                    ComposeCalls.rememberComposableLambda(-1653527038, HostContent(hostColor, semanticModifier, 1.toByte()), composer),
                    composer, stateBits or 0x1b0
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                // The restart block captures every argument, with hostColor taken after
                // defaulting, so this group can be recomposed on its own.
                restart.updateScope(HostRestartBlock(state, modifier, hostColor, flags, defaults))
            }
        }

        @JvmStatic
        fun toDelayMillis(duration: Long): Long {
            val zero = DurationMath.zero
            val sign: Int = if (duration > 0L) {
                1
            } else {
                0
            }
            if (sign == 1) {
                return DurationMath.inWholeMillis(
                    DurationMath.plus(duration, DurationFactory.toDuration(999999L, DurationUnitKind.NANOSECONDS))
                )
            }
            if (sign == 0) {
                return 0L
            }
            Errors.noWhenBranch()
            return 0L
        }

        @JvmStatic
        fun drawnIndicator(flags: Int, defaults: Int, composer: ComposerHandle, modifier: Modifier) {
            var indicatorModifier = modifier
            composer.startRestartGroup(694251107)
            val modifierDefault = defaults and 1
            val dirty: Int = if (modifierDefault != 0) {
                flags or 6
            } else {
                (if (composer.changed(indicatorModifier)) 4 else 2) or flags
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                if (modifierDefault != 0) {
                    indicatorModifier = Modifier
                }
                val sized = SizeModifiers.sizeOf(indicatorModifier, 20.710678f, 25.0f)
                // Reading the color through composer.consume subscribes this group to the
                // content-color local, so changing that local recomposes the indicator.
                val color = (composer.consume(ContentColorLocal.local) as ContentColorHolder).color
                ComposeCalls.Spacer(ComposableHelpers.drawBehind(sized, IndicatorDrawer(0.toByte(), color)), composer)
            } else {
                composer.skipToGroupEnd()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.updateScope(ModifierRestartBlock(indicatorModifier, flags, defaults))
            }
        }

        @JvmStatic
        fun setTraceCounter(name: String, value: Long) {
            // Trace.setCounter exists only from API 29, so on earlier versions the counter is
            // silently dropped.
            if (Build.VERSION.SDK_INT >= 29) {
                Trace.setCounter(name, value)
            }
        }

        @JvmStatic
        fun latestTracksScreen(
            screenState: TracksScreenState,
            onBack: Callback0,
            onOpen: Callback1,
            composer: ComposerHandle,
            flags: Int
        ) {
            val insets = screenState.insets
            composer.startRestartGroup(-1059508822)
            // onBack is never compared. Only screenState (slot 0x6) and onOpen (slot 0x180) can
            // mark the group dirty, and the 130 in the mask test is 2 + 128, meaning both are
            // unchanged.
            val dirty = flags or (if (composer.changed(screenState)) 4 else 2) or
                (if (composer.changedInstance(onOpen)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x83) != 130)) {
                val context = composer.consume(LocalContext) as Context
                var scopeSlot = composer.rememberedValue()
                val empty = ComposerSentinel.empty
                if (scopeSlot === empty) {
                    scopeSlot = EffectHelpers.rememberScope(composer)
                    composer.updateRememberedValue(scopeSlot)
                }
                val scope = scopeSlot as Scope
                var loaderSlot = composer.rememberedValue()
                if (loaderSlot === empty) {
                    loaderSlot = MusicLoader(context)
                    composer.updateRememberedValue(loaderSlot)
                }
                val loader = loaderSlot as MusicLoader
                var playbackSlot = composer.rememberedValue()
                if (playbackSlot === empty) {
                    playbackSlot = PlaybackManager.holder.obtain(context)
                    composer.updateRememberedValue(playbackSlot)
                }
                val playback = playbackSlot as PlaybackManager
                val feedback = FeedbackProvider.current(composer)
                val colors = (composer.consume(ThemeLocals.localTheme) as ThemeValues).colors
                val dark = ThemeChecks.isDark(composer)
                var tracksSlot = composer.rememberedValue()
                if (tracksSlot === empty) {
                    tracksSlot = mutableStateOf(EmptyListHolder.instance)
                    composer.updateRememberedValue(tracksSlot)
                }
                val tracksState = tracksSlot as MutableState<Any?>
                var loadingSlot = composer.rememberedValue()
                if (loadingSlot === empty) {
                    loadingSlot = mutableStateOf(true)
                    composer.updateRememberedValue(loadingSlot)
                }
                val loadingState = loadingSlot as MutableState<Any?>
                var expandedSlot = composer.rememberedValue()
                if (expandedSlot === empty) {
                    expandedSlot = mutableStateOf(false)
                    composer.updateRememberedValue(expandedSlot)
                }
                val expandedState = expandedSlot as MutableState<Any?>
                var refreshingSlot = composer.rememberedValue()
                if (refreshingSlot === empty) {
                    refreshingSlot = mutableStateOf(false)
                    composer.updateRememberedValue(refreshingSlot)
                }
                val refreshingState = refreshingSlot as MutableState<Any?>
                val loadChanged = composer.changedInstance(scope) or composer.changedInstance(loader)
                var loadTask = composer.rememberedValue()
                if (loadChanged || loadTask === empty) {
                    // The task is rebuilt only when the remembered scope or loader instance
                    // changes. launchedEffect is keyed on Unit, so the load runs once each time
                    // this screen enters composition, not on every recomposition.
                    loadTask = LoadTracksTask(scope, loadingState, loader, tracksState, refreshingState, null, 0.toByte())
                    composer.updateRememberedValue(loadTask)
                }
                EffectHelpers.launchedEffect(loadTask as Lambda2, composer, Unit.instance)
                val stateChanged = if ((dirty and 0xe) != 4) 0 else 1
                var stateBlock = composer.rememberedValue()
                if (stateChanged != 0 || stateBlock === empty) {
                    // The side-effect block runs after every successful composition and can see
                    // the track, loading and refreshing states and the screen state. It is
                    // recreated only when screenState changes.
                    stateBlock = StateBlocks(6.toByte(), tracksState, screenState, loadingState, refreshingState)
                    composer.updateRememberedValue(stateBlock)
                }
                EffectHelpers.sideEffect(stateBlock as Callback0, composer)
                val density = composer.consume(LocalDensity) as DensityScope
                val insetChanged = composer.changedInt(insets.bottomPx()) or composer.changed(density)
                var bottomSlot = composer.rememberedValue()
                if (insetChanged || bottomSlot === empty) {
                    // A positive bottom inset in pixels is converted to dp through the current
                    // density; with no inset, the padding defaults to 88 dp. The value is
                    // remembered against the inset and the density, so the conversion reruns only
                    // when either one changes.
                    val bottom = if (insets.bottomPx() > 0) density.pxToDp(insets.bottomPx()) else 88.0f
                    bottomSlot = DpValue(bottom)
                    composer.updateRememberedValue(bottomSlot)
                }
                val bottomPadding = (bottomSlot as DpValue).value
                val padding = Modifiers.padding(colors.background, composer)
                val accent = if (dark) -163230232084480L else -7255333634310144L
                // The first track in the list is treated as the latest. With an empty list it is
                // null, and both the time text and the cover URL end up as empty strings.
                val latest = Iterables.firstOrNull(tracksState.value as List<*>) as Music?
                val createdChanged = composer.changed(latest?.createdAt)
                var timeSlot = composer.rememberedValue()
                var coverText = ""
                if (createdChanged || timeSlot === empty) {
                    var relative: String? = null
                    if (latest != null) {
                        val createdAt = latest.createdAt
                        if (createdAt != null) {
                            // createdAt is parsed as epoch milliseconds. A value that does not
                            // parse as a Long leaves the time text empty instead of throwing.
                            val millis = StringParsing.toLongOrNull(createdAt)
                            if (millis != null) {
                                relative = formatRelativeTime(context, millis.toLong())
                            }
                        }
                    }
                    timeSlot = relative ?: ""
                    composer.updateRememberedValue(timeSlot)
                }
                val timeText = timeSlot as String
                val trackId: Int?
                val coverFilePath: String?
                if (latest != null) {
                    trackId = latest.id
                    coverFilePath = latest.coverFilePath
                } else {
                    trackId = null
                    coverFilePath = null
                }
                val coverChanged = composer.changed(trackId) or composer.changed(coverFilePath)
                var coverSlot = composer.rememberedValue()
                if (coverChanged || coverSlot === empty) {
                    val url: String? = if (latest != null) {
                        coverUrlOf(latest)
                    } else {
                        null
                    }
                    if (url != null) {
                        coverText = url
                    }
                    // coverText starts as an empty string, so without a latest track the
                    // remembered cover URL is "".
                    composer.updateRememberedValue(coverText)
                    coverSlot = coverText
                }
                val coverUrl = coverSlot as String
                val parts = arrayOfNulls<String>(2)
                val countText = ComposeCalls.stringResource(R.string.songs_count_short, arrayOf<Any?>((tracksState.value as List<*>).size), composer)
                parts[0] = countText
                parts[1] = timeText
                // Joins the song-count text and the relative time with a middle-dot separator,
                // dropping blank parts. When the time text is empty, the summary is just the count
                // text, with no trailing separator.
                val summaryParts = MiscHelpers.listOf(parts)
                val visible = ArrayList<Any?>()
                for (part in summaryParts) {
                    if (!StringSearch.isBlank(part as String)) {
                        visible.add(part)
                    }
                }
                val summary = Iterables.joinToString(visible, " \u00b7 ", null, null, null, 62)
                val fillSize = SizeModifiers.fillMaxSize
                val boxAlign = StaticRefs.boxAlignment
                val outerPolicy = ComposeCalls.boxPolicy(boxAlign, false)
                val outerHash = composer.compoundKeyHash.hashCode()
                val outerLocals = composer.currentLocalMap()
                val outerModifier = composer.materializeModifier(fillSize)
                // Two nested box nodes follow: an outer box of full size and an inner one padded
                // by the remembered padding. Every layout node needs this sequence:
                // startReusableNode, then createNode when inserting or useNode when reusing, then
                // the setters for policy, locals, hash and modifier, and finally a matching
                // endNode.
                composer.startReusableNode()
                val inserting = composer.inserting
                val factory = LayoutNodeImpl.factory
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeKeys.setMeasurePolicy
                ComposeNodes.set(setPolicy, composer, outerPolicy)
                val setLocals = NodeKeys.setLocalMap
                ComposeNodes.set(setLocals, composer, outerLocals)
                val setHash = NodeKeys.setCompositeHash
                ComposeNodes.set(setHash, composer, outerHash)
                ComposeNodes.reconcile(composer)
                val setModifier = NodeKeys.setModifier
                ComposeNodes.set(setModifier, composer, outerModifier)
                val paddedModifier = Modifiers.padding(fillSize, padding)
                val innerPolicy = ComposeCalls.boxPolicy(boxAlign, false)
                val innerHash = composer.compoundKeyHash.hashCode()
                val innerLocals = composer.currentLocalMap()
                val innerModifier = composer.materializeModifier(paddedModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeNodes.set(setPolicy, composer, innerPolicy)
                ComposeNodes.set(setLocals, composer, innerLocals)
                LayoutShortcuts.updateCompositeHash(innerHash, composer, setHash, composer)
                ComposeNodes.set(setModifier, composer, innerModifier)
                // The background and backdrop are emitted inside the inner box, and that box is
                // closed before the content. The content provided next is therefore a sibling
                // drawn above them in the outer box.
                MiscHelpers.backgroundLayer(null, fillSize, null, composer, 48, 13)
                SurfaceHelpers.backdrop(null, dark, composer, 0, 1)
                composer.endNode(true)
                // Provides the padding through PaddingLocals to everything inside the content
                // lambda, which receives all the remembered states and values. Its fixed key keeps
                // the lambda instance stable across recompositions.
                RuntimeHelpers.provide(
                    PaddingLocals.current.provides(padding),
                    ComposeCalls.rememberComposableLambda(-309994128, LatestTracksContent(
                            dark, accent, bottomPadding, scope, loader, loadingState, tracksState, refreshingState,
                            expandedState, feedback, onOpen, coverUrl, summary, countText, playback, 0.toByte()
                        ), composer),
                    composer, 56
                )
                composer.endNode(true)
            } else {
                composer.skipToGroupEnd()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                // The restart block rebuilds the call with the original screenState, onBack,
                // onOpen and flags.
                restart.updateScope(ScreenRestartBlock(screenState, onBack, onOpen, flags, 15.toByte()))
            }
        }

        @JvmStatic
        fun unwrapCameraInfo(info: CameraInfoRef): Any? {
            if (info is CameraInfoAdapter) {
                return info.unwrapAs(CameraInfoInternalRef::class.java)
            }
            if (info is ForwardingCameraInfo) {
                if (info.implementation() !== info) {
                    val inner = info.implementation()
                    return unwrapCameraInfo(inner)
                }
            }
            return null
        }

        @JvmStatic
        fun setFlag(state: MutableState<Any?>, value: Boolean) {
            state.value = value
        }

        @JvmStatic
        fun updateThreadContext(context: CoroutineCtx, countOrElement: Any?): Any? {
            var state = countOrElement
            if (state == null) {
                state = threadContextElementCount(context)
            }
            val zeroCount: Any = 0
            // The identity test against a boxed 0 works because the JVM caches boxed small
            // integers, so any boxed 0 from the counting fold is the same object.
            if (state === zeroCount) {
                return noThreadElements
            }
            if (state is Int) {
                val threadState = ThreadState(state, context)
                return context.fold(threadState, updateState)
            }
            return (state as ThreadStateElement).update()
        }

        @JvmStatic
        fun refreshTracks(
            scope: Scope,
            activeState: MutableState<Any?>,
            loader: MusicLoader,
            targetState: MutableState<Any?>,
            flagState: MutableState<Any?>
        ) {
            activeState.value = true
            Launcher.launch(scope, null, null, RefreshTracksTask(loader, targetState, flagState, activeState, null, 0.toByte()), 3)
        }

        @JvmStatic
        fun logWarning(tag: String, message: String) {
            // Uses the same lock as logError, so warnings and errors written through this class
            // never interleave.
            synchronized(lock) {
                Log.w(tag, message)
            }
        }

        @JvmStatic
        fun latestTrackRow(
            music: Music,
            position: Int,
            playing: Boolean,
            accent: Long,
            onClick: Callback0,
            composer: ComposerHandle,
            flags: Int
        ) {
            composer.startRestartGroup(-527883023)
            var dirty: Int = if ((flags and 6) == 0) {
                (if (if ((flags and 8) == 0) composer.changed(music) else composer.changedInstance(music)) 4 else 2) or flags
            } else {
                flags
            }
            if ((flags and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInt(position)) 32 else 16)
            }
            if ((flags and 0x180) == 0) {
                dirty = dirty or (if (composer.changedBoolean(playing)) 256 else 128)
            }
            if ((flags and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedLong(accent)) 2048 else 1024)
            }
            if ((flags and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 16384 else 8192)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val context = composer.consume(LocalContext) as Context
                val colors = (composer.consume(ThemeLocals.localTheme) as ThemeValues).colors
                val style = CardStyles.trackCard
                val primaryTint: Long
                val secondaryTint: Long
                val badgeColor: Long
                // A playing row gets different tint alphas and its own badge color, and below it
                // also gets a distinct card surface, so it stands out from the other rows.
                if (playing) {
                    primaryTint = Colors.withAlpha(0.58f, -4294967296L)
                    secondaryTint = Colors.withAlpha(0.42f, -4294967296L)
                    badgeColor = -3956090081378304L
                } else {
                    primaryTint = Colors.withAlpha(0.52f, -72057594037927936L)
                    secondaryTint = Colors.withAlpha(0.38f, -72057594037927936L)
                    badgeColor = -72057594037927936L
                }
                val id = music.id
                val coverFilePath = music.coverFilePath
                // The cover URL, the time text and the artist-album text are each remembered only
                // against the fields they read, so changes to other fields of music do not rebuild
                // them.
                val coverChanged = composer.changedInt(id) or composer.changed(coverFilePath)
                var coverSlot = composer.rememberedValue()
                val empty = ComposerSentinel.empty
                if (coverChanged || coverSlot === empty) {
                    coverSlot = coverUrlOf(music)
                    composer.updateRememberedValue(coverSlot)
                }
                val coverUrl = coverSlot as String
                val createdChanged = composer.changed(music.createdAt)
                var timeSlot = composer.rememberedValue()
                if (createdChanged || timeSlot === empty) {
                    val createdAt = music.createdAt
                    var relative: String? = null
                    if (createdAt != null) {
                        val millis = StringParsing.toLongOrNull(createdAt)
                        if (millis != null) {
                            relative = formatRelativeTime(context, millis.toLong())
                        }
                    }
                    timeSlot = relative ?: ""
                    composer.updateRememberedValue(timeSlot)
                }
                val timeText = timeSlot as String
                val artist = music.artist
                val album = music.album
                val infoChanged = composer.changed(artist) or composer.changed(album)
                var infoSlot = composer.rememberedValue()
                if (infoChanged || infoSlot === empty) {
                    // Artist and album are joined with a middle dot, skipping blank parts; an
                    // empty album leaves only the artist.
                    val infoParts = MiscHelpers.listOf(arrayOf(music.artist, music.album))
                    val visible = ArrayList<Any?>()
                    for (part in infoParts) {
                        if (!StringSearch.isBlank(part as String)) {
                            visible.add(part)
                        }
                    }
                    infoSlot = Iterables.joinToString(visible, " \u00b7 ", null, null, null, 62)
                    composer.updateRememberedValue(infoSlot)
                }
                val infoText = infoSlot as String
                val idChanged = composer.changedInt(music.id)
                val interactionSlot = composer.rememberedValue()
                val interaction = (if (idChanged || interactionSlot === empty) {
                    InteractionHelpers.rememberInteraction(composer)
                } else {
                    interactionSlot
                }) as InteractionSourceRef
                // The target scale is 0.975 while the interaction reports a press and 1 otherwise,
                // and a spring animates between the two. The animation label includes the track
                // id.
                val pressScale = AnimateHelpers.animateFloat(
                    if (StateHelpers.collectPressed(interaction, composer, 0).value as Boolean) 0.975f else 1.0f,
                    ModifierSpecs.spring(0.5f, 400.0f, null, 4),
                    InteractionHelpers.labelOf(music.id, "latest-track-press-"), composer, 48, 20
                )
                // A full-width row of fixed 68 dp height. The scale is applied before clickable in
                // the chain, so the press animation scales the clickable area's drawing too.
                val rowModifier = Modifiers.height(Modifier.instance.fillMaxWidth(1.0f), 68.0f)
                val scaleValue = (pressScale.value as Number).toFloat()
                val clickableModifier = ClickHelpers.clickable(
                    UiHelpers.scale(rowModifier, scaleValue, scaleValue), interaction, null, false, null, null, onClick, 28
                )
                val shape = Shapes.rounded(14.0f)
                val elevation = style.elevation
                // The resting, pressed and focused elevations all come from the card style and
                // depend on whether the row is playing.
                val resting = elevation.resting(playing)
                val pressed = elevation.pressed(playing)
                val focused = elevation.focused(playing)
                val surface = if (!playing) colors.surface else -4294967296L
                val tints = style.colors
                CardComposables.card(
                    clickableModifier, shape, null, resting, pressed, focused, surface, 0.0f, tints.primary, tints.secondary,
                    tints.tertiary, null, null, 0L, 0L, 0.0f, 0.0f, null, null,
                    ComposeCalls.rememberComposableLambda(-451532794, TrackRowContent(
                            playing, timeText, position, accent, secondaryTint, coverUrl, music, badgeColor, infoText,
                            primaryTint
                        ), composer),
                    composer, 0, 0, 48, 2095236
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.updateScope(TrackRowRestartBlock(music, position, playing, accent, onClick, flags, 0.toByte()))
            }
        }

        @JvmStatic
        fun logWarningWithCause(tag: String, message: String, exception: Exception?) {
            // appendThrowable formats the exception first; a null exception logs the message
            // alone.
            logWarning(tag, appendThrowable(message, exception))
        }

        @JvmStatic
        fun latestTracksSkeleton(flags: Int, composer: ComposerHandle, modifier: Modifier, showFooter: Boolean) {
            var footer = showFooter
            composer.startRestartGroup(1063597594)
            val dirty = flags or (if (composer.changed(modifier)) 4 else 2) or 0xc00
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val base = (composer.consume(ThemeLocals.localTheme) as ThemeValues).colors.skeleton
                val alpha = skeletonPulseAlpha(composer)
                val screenModifier = modifier.then(Modifier.fillMaxSize())
                val top = LayoutHelpers.topArrangement
                val start = StaticRefs.columnAlignment
                val screenPolicy = ComposeCalls.columnPolicy(top, start, composer)
                val screenHash = composer.compoundKeyHash.hashCode()
                val screenLocals = composer.currentLocalMap()
                val screenMaterialized = composer.materializeModifier(screenModifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val factory = LayoutNodeImpl.factory
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeKeys.setMeasurePolicy
                ComposeNodes.set(setPolicy, composer, screenPolicy)
                val setLocals = NodeKeys.setLocalMap
                ComposeNodes.set(setLocals, composer, screenLocals)
                val setHash = NodeKeys.setCompositeHash
                ComposeNodes.set(setHash, composer, screenHash)
                ComposeNodes.reconcile(composer)
                val setModifier = NodeKeys.setModifier
                ComposeNodes.set(setModifier, composer, screenMaterialized)
                val empty = Modifier.instance
                val headerModifier = Modifiers.padding(LayoutShortcuts.spacerThenFill(empty, 16.0f, composer, empty, 1.0f), 16.0f, 0.0f, 2)
                val rowAlign = StaticRefs.rowAlignment
                val headerPolicy = ComposeCalls.rowPolicy(SpacedArrangement(16.0f, true, AlignmentLambdas(16.toByte())), rowAlign, composer)
                val headerHash = composer.compoundKeyHash.hashCode()
                val headerLocals = composer.currentLocalMap()
                val headerMaterialized = composer.materializeModifier(headerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeNodes.set(setPolicy, composer, headerPolicy)
                ComposeNodes.set(setLocals, composer, headerLocals)
                LayoutShortcuts.updateCompositeHash(headerHash, composer, setHash, composer)
                ComposeNodes.set(setModifier, composer, headerMaterialized)
                // The 120 dp block takes flags 384, which sets the radius slot from the constant
                // 12 dp rather than comparing it.
                skeletonBlock(DrawModifiers.alpha(Modifiers.size(empty, 120.0f), alpha), base, 12.0f, composer, 384)
                val weight = WeightElement(1.0f, true)
                val textPolicy = ComposeCalls.columnPolicy(SpacedArrangement(8.0f, true, AlignmentLambdas(16.toByte())), start, composer)
                val textHash = composer.compoundKeyHash.hashCode()
                val textLocals = composer.currentLocalMap()
                val textMaterialized = composer.materializeModifier(weight)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeNodes.set(setPolicy, composer, textPolicy)
                ComposeNodes.set(setLocals, composer, textLocals)
                LayoutShortcuts.updateCompositeHash(textHash, composer, setHash, composer)
                ComposeNodes.set(setModifier, composer, textMaterialized)
                // The replace group opened here is closed by InteractionHelpers.endGroups together
                // with the enclosing text column and header nodes. Start and end calls must stay
                // paired, or the composer's group stack goes out of step.
                composer.startReplaceGroup(-1666886621)
                skeletonLine(0.72f, 22.0f, base, 7.0f, composer, 3126)
                skeletonLine(0.42f, 14.0f, base, 5.0f, composer, 3126)
                InteractionHelpers.endGroups(composer, false, true, true)
                val cardsModifier = DrawModifiers.alpha(
                    Modifiers.padding(LayoutShortcuts.spacerThenFill(empty, 16.0f, composer, empty, 1.0f), 16.0f, 0.0f, 2),
                    alpha
                )
                val cardsPolicy = ComposeCalls.rowPolicy(SpacedArrangement(10.0f, true, AlignmentLambdas(16.toByte())), StaticRefs.itemRowAlignment, composer)
                val cardsHash = composer.compoundKeyHash.hashCode()
                val cardsLocals = composer.currentLocalMap()
                val cardsMaterialized = composer.materializeModifier(cardsModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeNodes.set(setPolicy, composer, cardsPolicy)
                ComposeNodes.set(setLocals, composer, cardsLocals)
                LayoutShortcuts.updateCompositeHash(cardsHash, composer, setHash, composer)
                ComposeNodes.set(setModifier, composer, cardsMaterialized)
                composer.startReplaceGroup(1246399854)
                // Two blocks with equal weight share the row width evenly, each 42 dp high with a
                // 21 dp radius, which gives fully rounded ends.
                for (index in 0 until 2) {
                    skeletonBlock(Modifiers.height(WeightElement(1.0f, true), 42.0f), base, 21.0f, composer, 384)
                }
                footer = true
                composer.endNode(false)
                composer.endNode(true)
                ComposeCalls.Spacer(Modifiers.height(empty, 20.0f), composer)
                // The list takes the remaining height through its weight element and shows five
                // placeholder rows with the given padding values.
                skeletonList(
                    WeightElement(1.0f, true), 5, ModifierSpecs.paddingValuesOf(16.0f, 16.0f, 150.0f, 2), 0.0f, composer, 432
                )
                composer.endNode(true)
            } else {
                composer.skipToGroupEnd()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.updateScope(ModifierRestartBlock(modifier, footer, flags))
            }
        }

        @JvmStatic
        fun withThreadContext(
            context: CoroutineCtx,
            value: Any?,
            countOrElement: Any?,
            block: Lambda2?,
            continuation: CoroutineContinuation
        ): Any? {
            val frame: ThreadContextFrame
            // A frame is reused only when it is this function's own frame and has the
            // Int.MIN_VALUE bit set in label, which marks a resumption; clearing that bit restores
            // the real label. Otherwise a fresh frame wraps the caller's continuation.
            if (continuation is ThreadContextFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                frame = continuation
            } else {
                frame = ThreadContextFrame(continuation)
            }
            var result = frame.result
            var currentContext = context
            val savedState: Any?
            when (frame.label) {
                0 -> {
                    StateHelpers.throwOnFailure(result)
                    savedState = updateThreadContext(currentContext, countOrElement)
                    try {
                        // value, context and the saved state are stored before block is called,
                        // because if block suspends, this function returns, and the resumed call
                        // must read them back in case 1.
                        frame.value = value
                        frame.context = currentContext
                        frame.savedState = savedState
                        frame.label = 1
                        val wrapped = FrameContinuation(frame, currentContext)
                        if (block == null) {
                            result = SharedUtils.invokeWrapped(block, value, wrapped)
                        } else {
                            RuntimeHelpers.checkArity(2, block)
                            result = block.invoke(value, wrapped)
                        }
                    } catch (e: Throwable) {
                        // An exception thrown synchronously by block restores the thread context
                        // before propagating, so the caller's thread never keeps the installed
                        // values.
                        restoreThreadContext(currentContext, savedState)
                        throw e
                    }
                    // On suspension the marker is returned without a restore; the restore happens
                    // later, in case 1, when the frame is resumed.
                    if (result === SuspendMarker.COROUTINE_SUSPENDED) {
                        return SuspendMarker.COROUTINE_SUSPENDED
                    }
                }
                1 -> {
                    savedState = frame.savedState
                    currentContext = frame.context
                    try {
                        StateHelpers.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // A failed resumption also restores the context before rethrowing, which
                        // mirrors the synchronous failure path in case 0.
                        restoreThreadContext(currentContext, savedState)
                        throw e
                    }
                }
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Reached after block completed synchronously or after a successful resumption. The
            // result is returned only after the context has been restored.
            restoreThreadContext(currentContext, savedState)
            return result
        }

        @JvmStatic
        fun skeletonGrid(columns: Int, flags: Int, composer: ComposerHandle, modifier: Modifier) {
            val setModifier = NodeKeys.setModifier
            val setHash = NodeKeys.setCompositeHash
            val setLocals = NodeKeys.setLocalMap
            val setPolicy = NodeKeys.setMeasurePolicy
            val columnAlign = StaticRefs.columnAlignment
            composer.startRestartGroup(1475867671)
            val dirty = (if (composer.changedInt(columns)) 256 else 128) or flags
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val base = (composer.consume(ThemeLocals.localTheme) as ThemeValues).colors.skeleton
                val alpha = skeletonPulseAlpha(composer)
                val gridModifier = Modifiers.padding(DrawModifiers.alpha(modifier.fillMaxWidth(1.0f), alpha), 18.0f, 0.0f, 2)
                val gridPolicy = ComposeCalls.columnPolicy(SpacedArrangement(14.0f, true, AlignmentLambdas(16.toByte())), columnAlign, composer)
                val gridHash = composer.compoundKeyHash.hashCode()
                val gridLocals = composer.currentLocalMap()
                val gridMaterialized = composer.materializeModifier(gridModifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val factory = LayoutNodeImpl.factory
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeNodes.set(setPolicy, composer, gridPolicy)
                ComposeNodes.set(setLocals, composer, gridLocals)
                LayoutShortcuts.updateCompositeHash(gridHash, composer, setHash, composer)
                ComposeNodes.set(setModifier, composer, gridMaterialized)
                composer.startReplaceGroup(-1810343571)
                // The row count is fixed at 2; only the number of cells per row depends on the
                // columns argument.
                for (row in 0 until 2) {
                    val empty = Modifier.instance
                    val rowModifier = empty.fillMaxWidth(1.0f)
                    val rowPolicy = ComposeCalls.rowPolicy(SpacedArrangement(14.0f, true, AlignmentLambdas(16.toByte())), StaticRefs.itemRowAlignment, composer)
                    val rowHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentLocalMap()
                    val rowMaterialized = composer.materializeModifier(rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodes.set(setPolicy, composer, rowPolicy)
                    ComposeNodes.set(setLocals, composer, rowLocals)
                    LayoutShortcuts.updateCompositeHash(rowHash, composer, setHash, composer)
                    ComposeNodes.set(setModifier, composer, rowMaterialized)
                    composer.startReplaceGroup(1982145636)
                    for (cell in 0 until columns) {
                        val weight = WeightElement(1.0f, true)
                        val cellPolicy = ComposeCalls.columnPolicy(SpacedArrangement(6.0f, true, AlignmentLambdas(16.toByte())), columnAlign, composer)
                        val cellHash = composer.compoundKeyHash.hashCode()
                        val cellLocals = composer.currentLocalMap()
                        val cellMaterialized = composer.materializeModifier(weight)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposeNodes.set(setPolicy, composer, cellPolicy)
                        ComposeNodes.set(setLocals, composer, cellLocals)
                        LayoutShortcuts.updateCompositeHash(cellHash, composer, setHash, composer)
                        ComposeNodes.set(setModifier, composer, cellMaterialized)
                        // withFloatElement attaches the float read from composition to the
                        // full-width image block of each cell.
                        skeletonBlock(
                            withFloatElement(empty.fillMaxWidth(1.0f), EffectHelpers.readFloat(composer)),
                            base, 18.0f, composer, 384
                        )
                        skeletonBlock(Modifiers.height(empty.fillMaxWidth(0.78f), 13.0f), base, 5.0f, composer, 390)
                        skeletonBlock(Modifiers.height(empty.fillMaxWidth(0.48f), 9.0f), base, 4.0f, composer, 390)
                        // Each cell closes with endNode(true). Each row, and then the grid, closes
                        // with endNode(false) and endNode(true), and these calls must stay paired
                        // with the startReplaceGroup and startReusableNode calls above.
                        composer.endNode(true)
                    }
                    composer.endNode(false)
                    composer.endNode(true)
                }
                composer.endNode(false)
                composer.endNode(true)
            } else {
                composer.skipToGroupEnd()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.updateScope(GridRestartBlock(modifier, columns, flags))
            }
        }

        @JvmStatic
        fun skeletonBox(
            modifier: Modifier,
            width: Float,
            height: Float,
            radius: Float,
            color: Long,
            composer: ComposerHandle,
            flags: Int,
            defaults: Int
        ) {
            var boxModifier = modifier
            var boxWidth = width
            var boxHeight = height
            var boxRadius = radius
            var boxColor = color
            composer.startRestartGroup(113020781)
            val modifierDefault = defaults and 1
            var dirty: Int = if (modifierDefault != 0) {
                flags or 6
            } else if ((flags and 6) == 0) {
                (if (composer.changed(boxModifier)) 4 else 2) or flags
            } else {
                flags
            }
            val widthDefault = defaults and 2
            if (widthDefault != 0) {
                dirty = dirty or 0x30
            } else if ((flags and 0x30) == 0) {
                dirty = dirty or (if (composer.changedFloat(boxWidth)) 32 else 16)
            }
            val heightDefault = defaults and 4
            if (heightDefault != 0) {
                dirty = dirty or 0x180
            } else if ((flags and 0x180) == 0) {
                dirty = dirty or (if (composer.changedFloat(boxHeight)) 256 else 128)
            }
            val radiusDefault = defaults and 8
            if (radiusDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((flags and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedFloat(boxRadius)) 2048 else 1024)
            }
            if ((flags and 0x6000) == 0) {
                val colorBits: Int = if ((defaults and 0x10) == 0 && composer.changedLong(boxColor)) {
                    16384
                } else {
                    8192
                }
                dirty = dirty or colorBits
            }
            val resolved: Modifier
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                composer.startDefaults()
                if ((flags and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    if ((defaults and 0x10) != 0) {
                        // A color taken from the theme is read through a composition local, so its
                        // dirty bits are cleared and it is not treated as a changed argument.
                        dirty = dirty and 0xe000.inv()
                    }
                    resolved = boxModifier
                } else {
                    if (modifierDefault != 0) {
                        boxModifier = Modifier
                    }
                    boxWidth = if (widthDefault != 0) 28.0f else boxWidth
                    if (heightDefault != 0) {
                        boxHeight = 10.0f
                    }
                    if (radiusDefault != 0) {
                        boxRadius = 5.0f
                    }
                    if ((defaults and 0x10) != 0) {
                        boxColor = (composer.consume(ThemeLocals.localTheme) as ThemeValues).colors.placeholder
                        dirty = dirty and 0xe000.inv()
                    }
                    resolved = boxModifier
                }
                composer.endDefaults()
                // Flags for skeletonBlock are remapped from this group's slots. (dirty shr 9) and
                // 0x70 moves the color bits 0xe000 into the block's 0x70 slot, and (dirty shr 3)
                // and 0x380 moves the radius bits 0x1c00 into 0x380. For example, a changed color,
                // 16384, becomes 32, and a changed radius, 2048, becomes 256.
                skeletonBlock(
                    Modifiers.height(Modifiers.width(DrawModifiers.alpha(resolved, skeletonPulseAlpha(composer)), boxWidth), boxHeight),
                    boxColor, boxRadius, composer, ((dirty shr 9) and 0x70) or ((dirty shr 3) and 0x380)
                )
            } else {
                composer.skipToGroupEnd()
                resolved = boxModifier
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.updateScope(BoxRestartBlock(resolved, boxWidth, boxHeight, boxRadius, boxColor, flags, defaults))
            }
        }

        @JvmStatic
        fun skeletonList(
            modifier: Modifier,
            count: Int,
            contentPadding: PaddingValuesSpec,
            spacing: Float,
            composer: ComposerHandle,
            flags: Int
        ) {
            var itemSpacing = spacing
            composer.startRestartGroup(1545376369)
            var dirty: Int = if ((flags and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or flags
            } else {
                flags
            }
            if ((flags and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInt(count)) 32 else 16)
            }
            val fullDirty = (if ((flags and 0x180) == 0) {
                dirty or (if (composer.changed(contentPadding)) 256 else 128)
            } else {
                dirty
            }) or 0xc00
            if (composer.shouldExecute(fullDirty and 1, (fullDirty and 0x493) != 1170)) {
                val base = (composer.consume(ThemeLocals.localTheme) as ThemeValues).colors.skeleton
                val alpha = skeletonPulseAlpha(composer)
                val dark = ThemeChecks.isDark(composer)
                val listModifier = modifier.then(Modifier.fillMaxSize())
                val arrangement = SpacedArrangement(8.0f, true, AlignmentLambdas(16.toByte()))
                // (fullDirty and 0x70) == 32 means count changed. Together with the skeleton
                // color, the pulse alpha and the dark flag, it decides whether the row content
                // lambda is rebuilt.
                val changed = ((fullDirty and 0x70) == 32) or composer.changedLong(base) or
                    composer.changedFloat(alpha) or composer.changedBoolean(dark)
                var content = composer.rememberedValue()
                if (changed || content === ComposerSentinel.empty) {
                    val items = SkeletonListContent(alpha, count, base, dark)
                    composer.updateRememberedValue(items)
                    content = items
                }
                // fullDirty and 0x380 passes only contentPadding's slot on to lazyList.
                SharedUtils.lazyList(
                    listModifier, null, contentPadding, arrangement, null, null, false, null, null,
                    content as Callback1, composer, fullDirty and 0x380, 1002
                )
                itemSpacing = 8.0f
            } else {
                composer.skipToGroupEnd()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.updateScope(ListRestartBlock(modifier, count, contentPadding, itemSpacing, flags))
            }
        }

        @JvmStatic
        fun skeletonOverlay(
            modifier: Modifier,
            tint: Long,
            lineColor: Long,
            composer: ComposerHandle,
            flags: Int,
            defaults: Int
        ) {
            var overlayTint = tint
            var overlayLine = lineColor
            composer.startRestartGroup(561675175)
            val tintDefault = defaults and 2
            val baseDirty: Int = if (tintDefault != 0) {
                flags or 0x30
            } else if ((flags and 0x30) == 0) {
                flags or (if (composer.changedLong(overlayTint)) 32 else 16)
            } else {
                flags
            }
            val dirty = baseDirty or 0x180
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                if (tintDefault != 0) {
                    overlayTint = Colors.withAlpha(0.35f, -72057594037927936L)
                }
                val alpha = skeletonPulseAlpha(composer)
                val overlayModifier = ModifierSpecs.background(modifier, overlayTint, SurfaceHelpers.rectangleShape)
                val policy = ComposeCalls.boxPolicy(StaticRefs.overlayAlignment, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocalMap()
                val materialized = composer.materializeModifier(overlayModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeNodes.Constructor)
                } else {
                    composer.useNode()
                }
                ComposeNodes.set(ComposeNodes.SetMeasurePolicy, composer, policy)
                ComposeNodes.set(ComposeNodes.SetResolvedCompositionLocals, composer, locals)
                ComposeNodes.set(ComposeNodes.SetCompositeKeyHash, composer, keyHash)
                ComposeNodes.reconcile(composer)
                ComposeNodes.set(ComposeNodes.SetModifier, composer, materialized)
                skeletonBlock(
                    DrawModifiers.alpha(
                        SizeModifiers.heightIn(
                            Modifiers.padding(Modifier, 32.0f, 0.0f, 2).fillMaxWidth(1.0f),
                            18.0f, 0.0f, 2
                        ),
                        alpha
                    ),
                    -4294967296L, 9.0f, composer, 432
                )
                composer.endNode(true)
                overlayLine = -4294967296L
            } else {
                composer.skipToGroupEnd()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.updateScope(OverlayRestartBlock(modifier, overlayTint, overlayLine, flags, defaults))
            }
        }

        @JvmStatic
        fun skeletonCard(
            modifier: Modifier,
            height: Float,
            thumbSize: Float,
            thumbRadius: Float,
            textWidth: Float,
            composer: ComposerHandle,
            flags: Int
        ) {
            var cardModifier = modifier
            var size = thumbSize
            var radius = thumbRadius
            composer.startRestartGroup(-251145489)
            // Only height is compared. The constants 6 and 0xd80 fill the slots for modifier,
            // thumbSize and thumbRadius, and the slot for textWidth is read from flags.
            val dirty = flags or 6 or (if (composer.changedFloat(height)) 32 else 16) or 0xd80
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val base = (composer.consume(ThemeLocals.localTheme) as ThemeValues).colors.skeleton
                val alpha = skeletonPulseAlpha(composer)
                val dark = ThemeChecks.isDark(composer)
                val style = CardStyles.skeletonCard
                val empty = Modifier.instance
                val cardFrame = Modifiers.padding(Modifiers.height(empty.fillMaxWidth(1.0f), height), 16.0f, 0.0f, 2)
                val shape = Shapes.rounded(16.0f)
                val elevation = style.elevation
                val resting = elevation.resting(dark)
                val pressed = elevation.pressed(dark)
                val focused = elevation.focused(dark)
                val tints = style.colors
                CardComposables.card(
                    cardFrame, shape, null, resting, pressed, focused, 0L, 0.0f, tints.primary, tints.secondary,
                    tints.tertiary, null, null, 0L, 0L, 0.0f, 0.0f, null, null,
                    ComposeCalls.rememberComposableLambda(2125262202, SkeletonCardContent(textWidth, alpha, 48.0f, 12.0f, base), composer),
                    composer, 0, 0, 48, 2095300
                )
                cardModifier = empty
                size = 48.0f
                radius = 12.0f
            } else {
                composer.skipToGroupEnd()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.updateScope(CardRestartBlock(cardModifier, height, size, radius, textWidth, flags))
            }
        }

        @JvmStatic
        fun skeletonBlock(modifier: Modifier, color: Long, radius: Float, composer: ComposerHandle, flags: Int) {
            composer.startRestartGroup(87887170)
            var dirty: Int = if ((flags and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or flags
            } else {
                flags
            }
            if ((flags and 0x30) == 0) {
                dirty = dirty or (if (composer.changedLong(color)) 32 else 16)
            }
            if ((flags and 0x180) == 0) {
                dirty = dirty or (if (composer.changedFloat(radius)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                composer.startDefaults()
                // There are no defaultable parameters here, so the defaults section only skips to
                // its end when recomposing with valid defaults.
                if ((flags and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                BoxHelpers.box(
                    ModifierSpecs.background(
                        LayoutHelpers.clip(modifier, Shapes.rounded(radius)), Colors.withAlpha(0.13f, color),
                        SurfaceHelpers.rectangleShape
                    ),
                    composer, 0
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.updateScope(BlockRestartBlock(modifier, color, radius, flags))
            }
        }

        @JvmStatic
        fun trackCardShell(
            index: Int,
            color: Long,
            alpha: Float,
            highlighted: Boolean,
            composer: ComposerHandle,
            flags: Int
        ) {
            composer.startRestartGroup(1967752356)
            var dirty: Int = if ((flags and 6) == 0) {
                (if (composer.changedInt(index)) 4 else 2) or flags
            } else {
                flags
            }
            if ((flags and 0x30) == 0) {
                dirty = dirty or (if (composer.changedLong(color)) 32 else 16)
            }
            if ((flags and 0x180) == 0) {
                dirty = dirty or (if (composer.changedFloat(alpha)) 256 else 128)
            }
            if ((flags and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(highlighted)) 2048 else 1024)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val shellModifier = DrawModifiers.alpha(
                    Modifiers.height(Modifier.instance.fillMaxWidth(1.0f), 64.0f), alpha
                )
                val shape = Shapes.rounded(18.0f)
                val resting: Float
                val pressed: Float
                val focused: Float
                if (highlighted) {
                    resting = 0.24f
                    pressed = 0.16f
                    focused = 0.09f
                } else {
                    resting = 0.12f
                    focused = 0.06f
                    pressed = 0.12f
                }
                CardComposables.card(
                    shellModifier, shape, null, resting, pressed, focused, 0L, 0.0f, 0.0f, 0.0f, 0.0f, null, null, 0L, 0L,
                    0.0f, 0.0f, null, null,
                    ComposeCalls.rememberComposableLambda(511205807, ShellContent(color, index, 1.toByte()), composer),
                    composer, 0, 0, 48, 2097092
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.updateScope(ShellRestartBlock(index, color, alpha, highlighted, flags))
            }
        }

        @JvmStatic
        fun skeletonLine(
            widthFraction: Float,
            height: Float,
            color: Long,
            radius: Float,
            composer: ComposerHandle,
            flags: Int
        ) {
            composer.startRestartGroup(-845005049)
            val dirty = (if ((flags and 6) == 0) {
                (if (composer.changedFloat(widthFraction)) 4 else 2) or flags
            } else {
                flags
            }) or (if (composer.changedLong(color)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                skeletonBlock(
                    Modifiers.height(Modifier.instance.fillMaxWidth(widthFraction), height),
                    color, radius, composer, (dirty shr 3) and 0x3f0
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.updateScope(LineRestartBlock(widthFraction, height, radius, flags, color))
            }
        }

        /** Appends the throwable's stack trace (indented) to [message]; network failures get a short note instead. */
        @JvmStatic
        fun appendThrowable(message: String, throwable: Throwable?): String {
            // The cause chain is walked first, and an UnknownHostException anywhere in it replaces
            // the whole trace with a one-line note.
            val trace: String? = synchronized(lock) {
                if (throwable != null) {
                    var noNetwork = false
                    var cause: Throwable? = throwable
                    while (cause != null) {
                        if (cause is UnknownHostException) {
                            noNetwork = true
                            break
                        }
                        cause = cause.cause
                    }
                    if (noNetwork) {
                        "UnknownHostException (no network)"
                    } else {
                        // Leading and trailing characters up to and including the space character
                        // are trimmed, and tabs become four spaces.
                        Log.getStackTraceString(throwable).trim { it <= ' ' }.replace("\t", "    ")
                    }
                } else {
                    null
                }
            }
            // Each line of the trace gets a two-space indent, and a final newline is added. For
            // example, message "load failed" with a trace of "E", a newline, a tab and "at x"
            // yields "load failed", then "  E", then "      at x", each on its own line. A null
            // throwable leaves the message untouched.
            return if (!TextUtils.isEmpty(trace)) {
                LayoutShortcuts.builderOf(message, "\n  ").append(trace!!.replace("\n", "\n  ")).append('\n').toString()
            } else {
                message
            }
        }

        @JvmStatic
        fun withFloatElement(modifier: Modifier, value: Float): Modifier {
            // Appends a FloatElement carrying value to the end of the modifier chain; skeletonGrid
            // uses it for the image block of each cell.
            return modifier.then(FloatElement(value))
        }

        @JvmStatic
        fun awaitCancellation(continuation: BaseContinuationFrame) {
            val frame: AwaitFrame
            if (continuation is AwaitFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                frame = continuation
            } else {
                frame = AwaitFrame(continuation)
            }
            val result = frame.result
            val label = frame.label
            if (label != 0) {
                if (label != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return
                }
                StateHelpers.throwOnFailure(result)
            } else {
                StateHelpers.throwOnFailure(result)
                frame.label = 1
                val cont = CancellableCont(1, SharedUtils.intercepted(frame))
                cont.initCancellability()
                if (cont.getResult() === SuspendMarker.COROUTINE_SUSPENDED) {
                    return
                }
            }
            Errors.nothingReturned()
        }

        /** Walks up the node tree to the nearest ancestor action node and asks it to perform [action]. */
        @JvmStatic
        fun performOnAncestor(target: NodeRef, action: Callback0, continuation: BaseContinuationFrame): Any? {
            // An unattached target does nothing and returns Unit. The search starts at the parent
            // of the target's node inside its own layout node, then moves to each ancestor layout
            // node and scans its chain from the tail. A layout node is scanned only when its
            // head's aggregate child kind set has bit 0x80000, so chains without any such node are
            // skipped entirely.
            if ((target as NodeImpl).node.isAttached) {
                val attached = target
                if (!attached.node.isAttached) {
                    Checks.fail("visitAncestors called on an unattached node")
                }
                var node: NodeImpl? = attached.node.parent
                var layoutNode: LayoutNodeImpl? = ComposableHelpers.layoutNodeOf(target)
                var found: NodeImpl? = null
                search@ while (true) {
                    found = null
                    if (layoutNode == null) {
                        break
                    }
                    if (((layoutNode.nodes.head as NodeImpl).aggregateChildKindSet and 0x80000) != 0) {
                        while (node != null) {
                            if ((node.kindSet and 0x80000) != 0) {
                                found = node
                                var stack: NodeStack? = null
                                while (found != null) {
                                    // The first node, in traversal order, that is an
                                    // AncestorActionNode ends the whole search, and its delegates
                                    // are not examined.
                                    if (found is AncestorActionNode) {
                                        break@search
                                    }
                                    // For a delegating node with the kind bit, the delegates with
                                    // that bit are collected. Exactly one is followed directly.
                                    // With two or more, they are pushed onto a stack with an
                                    // initial capacity of 16, together with any single match
                                    // already held, and then popped one at a time.
                                    if ((found.kindSet and 0x80000) != 0 && found is NodeDelegator) {
                                        var delegate: NodeImpl? = found.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x80000) != 0) {
                                                if (++count == 1) {
                                                    found = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = NodeStack(0, arrayOfNulls<NodeImpl>(16))
                                                    }
                                                    if (found != null) {
                                                        stack.push(found)
                                                        found = null
                                                    }
                                                    stack.push(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    found = ComposableHelpers.popNode(stack)
                                }
                            }
                            node = node.parent
                        }
                    }
                    // After the current chain is exhausted, the search moves to the parent layout
                    // node and continues from its tail node; the root's missing parent ends the
                    // search with nothing found.
                    layoutNode = layoutNode.parentNode()
                    if (layoutNode != null) {
                        val chain = layoutNode.nodes
                        if (chain != null) {
                            node = chain.tail as TailNode
                            continue
                        }
                    }
                    node = null
                }
                val ancestor = found as AncestorActionNode?
                if (ancestor != null) {
                    // The ancestor receives the target's layout coordinates and an action block
                    // holding them. A suspension marker from perform is passed through, and any
                    // other result becomes Unit.
                    val coordinates = ComposableHelpers.coordinatesOf(target)
                    val result = ancestor.perform(coordinates, ActionBlocks(action, coordinates, 12.toByte()), continuation)
                    if (result === SuspendMarker.COROUTINE_SUSPENDED) {
                        return result
                    }
                }
            }
            return Unit.instance
        }

        /** Builds an RFC 6381 "hvc1" codec string; trailing zero constraint bytes are omitted. */
        @JvmStatic
        fun hevcCodecString(
            profileSpace: Int,
            tierFlag: Boolean,
            profileIdc: Int,
            compatibilityFlags: Int,
            constraintBytes: IntArray,
            levelIdc: Int
        ): String {
            // Example: profileSpace 0, tierFlag false, profileIdc 1, compatibilityFlags 0x60 and
            // levelIdc 93, with constraint bytes 0x90 followed by five zeros, give
            // "hvc1.1.60.L93.90". profileSpace must be 0 to 3, or the table lookup throws.
            val args = arrayOf<Any?>(
                hevcProfileSpaces[profileSpace], profileIdc, compatibilityFlags, if (tierFlag) 'H' else 'L', levelIdc
            )
            val version = PlatformInfo.version
            // Locale.US keeps the digits and hex letters in ASCII whatever the device locale.
            // compatibilityFlags is printed as uppercase hex without padding.
            val codec = String.format(Locale.US, "hvc1.%s%d.%X.%c%d", *args)
            val builder = StringBuilder(codec)
            var length = constraintBytes.size
            // Scans back from the end to drop trailing zero bytes. All-zero constraints add
            // nothing, while a zero byte that comes before a nonzero byte is kept as .00.
            while (length > 0 && constraintBytes[length - 1] == 0) {
                length--
            }
            for (index in 0 until length) {
                builder.append(String.format(".%02X", constraintBytes[index]))
            }
            return builder.toString()
        }

        @JvmStatic
        fun cancelScope(scope: Scope, cause: CancellationException?) {
            // Cancels through the scope's job with the optional cause. A scope without a job is
            // not cancelled; instead it is passed to Errors.missingJob along with the message.
            val job = scope.coroutineContext().get(NodeKeys.jobKey) as JobHandle?
            if (job != null) {
                job.cancel(cause)
                return
            }
            Errors.missingJob(scope, "Scope cannot be cancelled because it does not have a job: ")
        }

        @JvmStatic
        fun checkPermissionCompat(context: Context, permission: String): Int {
            // Below API 33 the notification permission is not a runtime permission, so the
            // notification-enabled setting stands in for it: 0 (granted) when enabled, -1 (denied)
            // otherwise. Every other case checks the real permission for this process's pid and
            // uid.
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                if (NotificationHelper(context).manager.areNotificationsEnabled()) {
                    return 0
                }
                return -1
            }
            return context.checkPermission(permission, Process.myPid(), Process.myUid())
        }

        /** Returns the private-format input sizes that can be reprocessed to JPEG on every physical camera. */
        @JvmStatic
        fun reprocessingInputSizes(cameraInfo: CameraInfoInternalRef): List<*> {
            // A camera with physical ids returns the intersection of each physical camera's input
            // sizes for format 34; for example, {A, B} and {B, C} give [B]. A physical camera that
            // is invalid, has no stream configuration map or cannot output format 256 for that
            // input makes the result empty, and so does an intersection that becomes empty.
            // Without physical ids, the camera's own input sizes are returned, with no
            // output-format check.
            val info = cameraInfo as CameraInfoImpl
            val ids = info.physicalIds.value as Set<*>
            if (!ids.isEmpty()) {
                val iterator = ids.iterator()
                var common: MutableSet<Any?>? = null
                // The loop stops as soon as the running intersection is empty, since later cameras
                // can only shrink it further.
                do {
                    if (!iterator.hasNext()) {
                        if (common != null) {
                            return Iterables.toList(common)
                        }
                        break
                    }
                    val other = info.infoFor((iterator.next() as CameraIdRef).id)
                    if (!CameraInfoChecks.isValid(other)) {
                        break
                    }
                    val key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
                    val map = (other as CameraInfoImpl).characteristic(key) as StreamConfigurationMap?
                    if (map == null) {
                        break
                    }
                    var inputSizes: Array<Size>? = map.getInputSizes(34)
                    if (inputSizes == null) {
                        // Null arrays from the map are treated as empty. An empty output-format
                        // list then fails the 256 check and ends the search with an empty result.
                        inputSizes = arrayOf()
                    }
                    var outputFormats: IntArray? = map.getValidOutputFormatsForInput(34)
                    if (outputFormats == null) {
                        outputFormats = emptyInts
                    }
                    if (!ArrayUtils.containsInt(outputFormats, 256)) {
                        break
                    }
                    val sizes = ArrayUtils.toSet(inputSizes)
                    val current = common
                    if (current == null) {
                        // The first camera seeds the intersection with a mutable copy of its
                        // sizes; each later camera narrows it in place with retainAll.
                        common = Iterables.toMutableSet(sizes)
                    } else {
                        current.retainAll(sizes)
                    }
                } while (!common!!.isEmpty())
            } else {
                val key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
                val map = info.characteristic(key) as StreamConfigurationMap?
                if (map != null) {
                    val inputSizes = map.getInputSizes(34)
                    if (inputSizes != null) {
                        return ArrayUtils.toList(inputSizes)
                    }
                }
            }
            return EmptyListHolder.instance
        }

        @JvmStatic
        fun coroutineScope(block: Lambda2, continuation: CoroutineContinuation): Any? {
            // Runs block in a new scoped coroutine that takes the caller's continuation and its
            // context, started through UndispatchedStart. start returns either the block's result
            // or the suspension marker, and that value is returned unchanged.
            val coroutine = ScopedCoroutine(continuation, continuation.context)
            return UndispatchedStart.start(coroutine, true, coroutine, block)
        }
    }
}
