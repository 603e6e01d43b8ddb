/*
 * Builds the app's music screens and cards as composer-driven UI functions, and gathers low-level
 * helpers that those screens and other callers share. The helpers cover click and key modifiers,
 * image size and scale math, a compact open-hash table stored in byte, short or int arrays, body
 * conversion, reflection lookups, camera error mapping, packed two-float values and coroutine
 * context merging. Every UI function follows one protocol: open a restart group, fold parameter
 * changes into a `dirty` bit set, run or skip the body, then store a restart block that re-invokes
 * the same function with the same arguments. Remembered slots are read back in call order, so each
 * function must keep calling `rememberedValue` the same number of times and in the same order on
 * every pass. The open compare-and-set methods at the end lock the future object itself, so the
 * three of them serialize against one another.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.hardware.camera2.CameraAccessException
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.dorratix.music.R
import com.dorratix.music.data.api.NotificationItem
import com.dorratix.music.data.model.Music
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Arrays
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

abstract class MusicComposables {

    companion object {
        @JvmField
        var sharedHolder: SharedHolder? = null

        @JvmField
        val zeroMarker = ByteMarker(0)

        @JvmField
        val oneMarker = ByteMarker(1)

        @JvmField
        val primaryContent = composableLambdaInstance(-1092249270, false, PrimaryBlockBody(16))

        @JvmField
        val secondaryContent = composableLambdaInstance(852635551, false, SecondaryBlockBody(14))

        @JvmField
        val taggedAction = TaggedAction(10)

        @JvmField
        val sharedConfig = SharedConfig()

        @JvmField
        val wrappedCallback = CallbackWrapper(TaggedCallback(15))

        @JvmStatic
        fun clickableWithInteraction(
            modifier: Modifier,
            interactionSource: InteractionSourceState?,
            indication: IndicationFactory?,
            enabled: Boolean,
            label: String?,
            role: SemanticRole?,
            onClick: () -> Unit,
            defaultMask: Int
        ): Modifier {
            // defaultMask marks parameters whose caller used the default, and a marked parameter
            // is replaced here. For example, a caller passing enabled=false with mask 12
            // (bits 4 and 8): enabled becomes true, the label becomes null, and the role stays as
            // given because bit 0x10 is clear.
            val resolvedEnabled = if ((defaultMask and 4) != 0) true else enabled
            val resolvedLabel: String? = if ((defaultMask and 8) != 0) null else label
            val resolvedRole: SemanticRole? = if ((defaultMask and 0x10) != 0) null else role
            val element: Modifier
            // The interaction source is passed through unchanged on both paths; only the
            // indication argument differs, being the given factory when present and null
            // otherwise.
            if (indication != null) {
                element = ClickableElement(interactionSource, indication, false, resolvedEnabled, resolvedLabel, resolvedRole, onClick)
            } else if (indication == null) {
                element = ClickableElement(interactionSource, null, false, resolvedEnabled, resolvedLabel, resolvedRole, onClick)
            } else {
                val empty = Modifier
                element = if (interactionSource != null) {
                    IndicationSupport.applyIndication(empty, interactionSource, indication)
                        .then(ClickableElement(interactionSource, null, false, resolvedEnabled, resolvedLabel, resolvedRole, onClick))
                } else {
                    ComposeHelpers.composedWith(empty, ComposedClickable(indication, resolvedEnabled, resolvedLabel, resolvedRole, onClick))
                }
            }
            // The click element is appended after the caller's modifier, so any modifiers already
            // in the chain, such as a clip, come before it.
            return modifier.then(element)
        }

        @JvmStatic
        fun clickableModifier(
            modifier: Modifier,
            enabled: Boolean,
            label: String?,
            role: SemanticRole?,
            onClick: () -> Unit,
            defaultMask: Int
        ): Modifier {
            // This overload reads bits 1, 2 and 4 of the mask rather than 4, 8 and 0x10.
            // MusicListItem and NotificationCard pass 15, which forces enabled to true and drops
            // both label and role; bit 8 of that value is never read.
            val resolvedEnabled = if ((defaultMask and 1) != 0) true else enabled
            val resolvedLabel: String? = if ((defaultMask and 2) != 0) null else label
            val resolvedRole: SemanticRole? = if ((defaultMask and 4) != 0) null else role
            // With no interaction source and no indication, this builds the same element type as
            // clickableWithInteraction but passes true as the third argument, where that function
            // passes false.
            return modifier.then(ClickableElement(null, null, true, resolvedEnabled, resolvedLabel, resolvedRole, onClick))
        }

        @JvmStatic
        fun combinedClickableWithInteraction(
            modifier: Modifier,
            interactionSource: InteractionSourceState?,
            indication: IndicationFactory?,
            secondaryAction: (() -> Unit)?,
            onClick: () -> Unit,
            defaultMask: Int
        ): Modifier {
            // Only bit 0x40 is checked, and it clears the secondary action to null; the other
            // defaults of the combined click builder are not resolved here.
            val resolvedSecondary: (() -> Unit)? = if ((defaultMask and 0x40) != 0) null else secondaryAction
            val element: Modifier
            if (indication != null) {
                element = CombinedClickableElement(onClick, resolvedSecondary, interactionSource, indication, false)
            } else if (indication == null) {
                element = CombinedClickableElement(onClick, resolvedSecondary, interactionSource, null, false)
            } else {
                val empty = Modifier
                element = if (interactionSource != null) {
                    IndicationSupport.applyIndication(empty, interactionSource, indication)
                        .then(CombinedClickableElement(onClick, resolvedSecondary, interactionSource, null, false))
                } else {
                    ComposeHelpers.composedWith(empty, ComposedCombinedClickable(indication, onClick, resolvedSecondary))
                }
            }
            return modifier.then(element)
        }

        @JvmStatic
        fun combinedClickableModifier(modifier: Modifier, secondaryAction: (() -> Unit)?, onClick: () -> Unit): Modifier {
            // No default mask is read here, so the caller's secondary action goes through as given
            // and the element gets true as its fifth argument.
            return modifier.then(CombinedClickableElement(onClick, secondaryAction, null, null, true))
        }

        @JvmStatic
        fun clampedPixelSize(width: Int, height: Int, requested: ImageSize, scale: ImageScale, limit: ImageSize): Long {
            var resolvedWidth = width
            var resolvedHeight = height
            // When the requested size is ORIGINAL, the incoming width and height are kept.
            // Otherwise each side comes from dimensionToPixels, which can return Int.MIN_VALUE or
            // Int.MAX_VALUE for a side without a pixel value.
            if (!CommonHelpers.areEqual(requested, ImageSize.ORIGINAL)) {
                resolvedWidth = dimensionToPixels(requested.width, scale)
                resolvedHeight = dimensionToPixels(requested.height, scale)
            }
            val limitWidth = limit.width
            val limitHeight = limit.height
            // The limit clamps only sides that hold real pixel counts. A sentinel side is left
            // untouched, so it can never be turned into a finite size. Example: a requested width
            // of 800px with a 500px limit becomes 500.
            if (limitWidth is PixelDimension && resolvedWidth != Int.MIN_VALUE && resolvedWidth != Int.MAX_VALUE) {
                val px = limitWidth.px
                if (resolvedWidth > px) {
                    resolvedWidth = px
                }
            }
            if (limitHeight is PixelDimension && resolvedHeight != Int.MIN_VALUE && resolvedHeight != Int.MAX_VALUE) {
                val px = limitHeight.px
                if (resolvedHeight > px) {
                    resolvedHeight = px
                }
            }
            // Width goes in the high 32 bits and height in the low 32 bits. The height is masked
            // with 0xffffffff so a negative height such as Int.MIN_VALUE cannot sign-extend over
            // the width. Example: 3 by 4 packs as 0x0000000300000004.
            return (resolvedWidth.toLong() shl 32) or (resolvedHeight.toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun computeScale(
            srcWidth: Int,
            srcHeight: Int,
            dstWidth: Int,
            dstHeight: Int,
            scale: ImageScale,
            limit: ImageSize
        ): Double {
            val sourceWidth = srcWidth.toDouble()
            // The ratios are computed in doubles, so a zero source side yields Infinity or NaN
            // rather than an exception. Example: a 200x100 source into 100x100 gives a width ratio
            // of 0.5 and a height ratio of 1.0.
            val widthRatio = dstWidth / sourceWidth
            val sourceHeight = srcHeight.toDouble()
            val heightRatio = dstHeight / sourceHeight
            var result: Double
            // Mapping 1 takes the larger ratio, so the result covers the destination on both axes
            // (1.0 in the example above). Mapping 2 takes the smaller ratio, so the result fits
            // inside it (0.5). Any other mapping ends in noWhenBranch.
            when (ImageScaleWhenMappings.`$EnumSwitchMapping$0`[scale.ordinal]) {
                1 -> result = Math.max(widthRatio, heightRatio)
                2 -> result = Math.min(widthRatio, heightRatio)
                else -> {
                    ThrowHelpers.noWhenBranch()
                    return 0.0
                }
            }
            val limitWidth = limit.width
            // Each pixel limit caps the ratio at limit/source on that axis. Example: with mapping
            // 1 and a 150px width limit on the 200px source, the cap is 0.75, so 1.0 drops to
            // 0.75. A height cap found smaller returns at once.
            if (limitWidth is PixelDimension) {
                val maxRatio = limitWidth.px / sourceWidth
                if (result > maxRatio) {
                    result = maxRatio
                }
            }
            val limitHeight = limit.height
            if (limitHeight is PixelDimension) {
                val maxRatio = limitHeight.px / sourceHeight
                if (result > maxRatio) {
                    return maxRatio
                }
            }
            return result
        }

        /** Picks the narrowest array type that can index [buckets] entries. */
        @JvmStatic
        fun createTable(buckets: Int): Any? {
            // highestOneBit equals the value only for powers of two. For example, 300 fails
            // because its highest bit is 256, while 256 itself passes and gets a ByteArray. Sizes
            // 257 through 65536 get a ShortArray, and larger ones an IntArray.
            if (buckets >= 2 && buckets <= 1073741824 && Integer.highestOneBit(buckets) == buckets) {
                if (buckets <= 256) {
                    return ByteArray(buckets)
                }
                if (buckets <= 65536) {
                    return ShortArray(buckets)
                }
                return IntArray(buckets)
            }
            // The bucket count is reported in the argument failure; the null return below is
            // reached only if that call returns normally.
            Failures.illegalArgument(InlineHelpers.concatInt(buckets, "must be power of 2 between 2^1 and 2^30: "))
            return null
        }

        @JvmStatic
        suspend fun convertBody(
            converters: ArrayList<*>,
            body: BodyChannel,
            typeInfo: TypeDescriptor,
            charset: Charset
        ): Any {
            // The converters are wrapped in a flow, and the first result accepted by the predicate
            // is taken. The body channel and charset reach each converter through that flow.
            val result = UiFunctions.firstMatching(
                ConverterFlow(ListFlow(converters, 1), charset, typeInfo, body),
                ConverterPredicate(body, null, 5)
            )
            // If nothing converts, an unread body is returned as is. A fully read body becomes
            // NullBody when the target type is nullable, and otherwise throws
            // ConverterNotFoundException naming the type.
            if (result == null) {
                if (!body.isClosedForRead()) {
                    return body
                }
                if (!typeInfo.isNullable) {
                    throw ConverterNotFoundException("No suitable converter found for $typeInfo", null)
                }
                return NullBody.INSTANCE
            }
            return result
        }

        @JvmStatic
        @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
        fun findViewByAccessibilityId(view: View, accessibilityId: Int): View? {
            // The search runs only below API 29. On newer releases this method always returns null
            // without touching reflection.
            if (Build.VERSION.SDK_INT < 29) {
                var method: Method? = ReflectionCache.accessibilityViewIdMethod
                // The reflective getAccessibilityViewId handle is looked up once and cached in
                // ReflectionCache, so later calls skip getDeclaredMethod.
                if (method == null) {
                    method = View::class.java.getDeclaredMethod("getAccessibilityViewId")
                    ReflectionCache.accessibilityViewIdMethod = method
                    method.isAccessible = true
                }
                // The boxed id returned by the reflective call is compared by value with areEqual,
                // so matching does not depend on Integer identity.
                if (CommonHelpers.areEqual(method!!.invoke(view), accessibilityId)) {
                    return view
                }
                if (view is ViewGroup) {
                    val childCount = view.childCount
                    // The search is depth-first and pre-order: a parent is tested before its
                    // children, and children are visited by index. The first match ends the whole
                    // walk.
                    for (index in 0 until childCount) {
                        val found = findViewByAccessibilityId(view.getChildAt(index), accessibilityId)
                        if (found != null) {
                            return found
                        }
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun withInteractionElement(
            modifier: Modifier,
            enabled: Boolean,
            interactionSource: InteractionSourceState?
        ): Modifier {
            // A disabled state appends Modifier, which leaves the chain unchanged instead of
            // adding an element with a null source.
            return modifier.then(if (enabled) InteractionElement(interactionSource) else Modifier)
        }

        @JvmStatic
        fun mergeContexts(original: TaskContext, added: TaskContext, flag: Boolean): TaskContext {
            val initial = false
            // Both contexts are folded with the same MergedLambda(13), starting from false, and
            // each result is cast to Boolean to decide whether the element-by-element merge below
            // is needed.
            val originalMatches = original.foldElements(MergedLambda(13), initial) as Boolean
            val addedMatches = added.foldElements(MergedLambda(13), initial) as Boolean
            // When neither fold reports true, the contexts are simply combined with the added one
            // on the right. The third parameter does not take part in any branch.
            if (!originalMatches && !addedMatches) {
                return original.combine(added)
            }
            val folder = MergedLambda(11)
            val empty = EmptyTaskContext.INSTANCE
            // The original context is always refolded with MergedLambda(11) from an empty context.
            // The added context is refolded with MergedLambda(12) only when its own check was
            // true, and is otherwise combined as is.
            return (original.foldElements(folder, empty) as TaskContext).combine(
                (if (addedMatches) added.foldElements(MergedLambda(12), empty) else added) as TaskContext
            )
        }

        @JvmStatic
        fun cameraErrorCode(e: Exception): Int {
            // Classification runs in a fixed order: CameraAccessException first, then
            // IllegalArgumentException, then SecurityException, then the API 28 special case. Both
            // middle types are RuntimeExceptions, so they are claimed before the stack-trace test
            // can see them.
            val isCameraAccess = e is CameraAccessException
            var isShutterSoundFailure = false
            if (isCameraAccess) {
                val accessException = e as CameraAccessException
                // These reasons are the platform's CameraAccessException constants, 1 through 5
                // (CAMERA_DISABLED, CAMERA_DISCONNECTED, CAMERA_ERROR, CAMERA_IN_USE,
                // MAX_CAMERAS_IN_USE), each mapped to this module's own code. Any other reason is
                // logged and gets the catch-all 11.
                return when (accessException.reason) {
                    1 -> 3
                    2 -> 6
                    3 -> 0
                    4 -> 1
                    5 -> 2
                    else -> {
                        Log.w("CXCP", "Unexpected CameraAccessException: $accessException")
                        11
                    }
                }
            }
            if (e is IllegalArgumentException) {
                return 7
            }
            if (e is SecurityException) {
                return 8
            }
            // Only on API 28, a RuntimeException whose top stack frame is a method named
            // _enableShutterSound maps to 10. An empty stack trace compares null and falls
            // through.
            if (Build.VERSION.SDK_INT == 28) {
                if (e is RuntimeException) {
                    val stackTrace = e.stackTrace
                    isShutterSoundFailure = CommonHelpers.areEqual(
                        if (stackTrace.isEmpty()) null else stackTrace[0].methodName,
                        "_enableShutterSound"
                    )
                }
                if (isShutterSoundFailure) {
                    return 10
                }
            }
            // Every exception not matched above is logged under the same tag and shares the
            // catch-all code 11 with unknown camera access reasons.
            Log.w("CXCP", "Unexpected throwable: $e")
            return 11
        }

        @JvmStatic
        fun decodeBundles(decoder: BundleDecoder, bundles: ArrayList<*>): ImmutableItemList {
            // The list starts with room for 4 items. Each element must be a Bundle, or the cast
            // throws ClassCastException before decoding.
            SharedUtils.checkNonNegative(4, "initialCapacity")
            var items = arrayOfNulls<Any>(4)
            var index = 0
            var count = 0
            while (index < bundles.size) {
                val bundle = bundles[index] as Bundle
                val item = decoder.decode(bundle)
                // The array grows only when count+1 no longer fits; for example, the fifth bundle
                // asks for capacity 5 against size 4, so the array is copied to whatever
                // expandedCapacity returns.
                val capacity = CapacityMath.expandedCapacity(items.size, count + 1)
                if (capacity > items.size) {
                    items = Arrays.copyOf(items, capacity)
                }
                val next = count + 1
                items[count] = item
                index++
                count = next
            }
            // Only the first count slots are handed over, so spare capacity left by growth never
            // shows up as null items. An empty input gives an empty list.
            return ImmutableLists.fromArray(count, items)
        }

        @JvmStatic
        fun isDebugLayoutEnabled(): Boolean {
            try {
                // The SystemProperties class and its getBoolean(String, boolean) method are looked
                // up by reflection once each and cached in ReflectionCache.
                if (ReflectionCache.systemPropertiesClass == null) {
                    ReflectionCache.systemPropertiesClass = Class.forName("android.os.SystemProperties")
                }
                var method: Method? = ReflectionCache.getBooleanMethod
                val fallback: Boolean? = null
                if (method == null) {
                    val propertiesClass = ReflectionCache.systemPropertiesClass
                    method = propertiesClass?.getDeclaredMethod(
                        "getBoolean",
                        String::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    ReflectionCache.getBooleanMethod = method
                }
                // The property is read with false as its default. Any reflection failure,
                // including a missing class or method, is caught below and reported as false.
                val result: Any? = method?.invoke(null, "debug.layout", false)
                // A non-Boolean result is replaced by null, so only a Boolean true yields true.
                return CommonHelpers.areEqual(if (result is Boolean) result else fallback, true)
            } catch (e: Exception) {
                return false
            }
        }

        @JvmStatic
        fun indexOfKey(array: HashedKeyArray, key: Any?, hash: Int): Int {
            // An empty array returns -1 before any search, which also keeps the hash array from
            // being read.
            val size = array.size
            if (size == 0) {
                return -1
            }
            var index: Int
            try {
                // The hashes are assumed sorted, and binarySearch finds some index holding this
                // hash. An IndexOutOfBoundsException means the arrays changed size during the
                // search and is reported as a concurrent modification.
                index = UiProviders.binarySearch(size, hash, array.hashes)
            } catch (e: IndexOutOfBoundsException) {
                Failures.concurrentModification()
                return 0
            }
            // Several keys can share a hash, so a hit whose key differs starts a scan of the
            // equal-hash run. Example: hashes [3,5,5,5,9] with a search landing on 2 and the key
            // at 3: the forward scan returns 3.
            if (index >= 0 && !CommonHelpers.areEqual(key, array.keys[index])) {
                var end = index + 1
                while (end < size && array.hashes[end] == hash) {
                    if (CommonHelpers.areEqual(key, array.keys[end])) {
                        return end
                    }
                    end++
                }
                // After the forward scan fails, the backward scan covers the rest of the run, from
                // one below the first hit down to its start.
                index--
                while (index >= 0 && array.hashes[index] == hash) {
                    if (CommonHelpers.areEqual(key, array.keys[index])) {
                        return index
                    }
                    index--
                }
                // With no matching key, the result is the bitwise inverse of the first index past
                // the run, so it is always negative. In the example above, a missing key stops at
                // end=4 and returns ~4, which is -5.
                return end.inv()
            }
            return index
        }

        @JvmStatic
        fun isHandledKey(event: KeyEvent): Boolean {
            val key = KeyEvents.keyOf(event)
            // The event is reduced to a packed key value and compared against four fixed keys with
            // sameKey; any one match makes it handled.
            return KeyGeometry.sameKey(key, 98784247808L) || KeyGeometry.sameKey(key, 283467841536L) ||
                KeyGeometry.sameKey(key, 687194767360L) || KeyGeometry.sameKey(key, 266287972352L)
        }

        @JvmStatic
        suspend fun runAll(tasks: Collection<*>): Any {
            // Tasks run strictly one after another, each awaited before the next starts. An
            // exception from one skips the rest, and a non-SuspendTask element fails on the cast.
            val iterator = (tasks as Iterable<*>).iterator()
            while (iterator.hasNext()) {
                val task = iterator.next() as SuspendTask
                task.execute()
            }
            return NoValue.INSTANCE
        }

        @JvmStatic
        fun maskCombine(value: Int, newValue: Int, mask: Int): Int {
            // Bits inside mask come from newValue and bits outside come from value. Example: value
            // 1010b, newValue 0101b, mask 0011b gives 1000b | 0001b = 1001b.
            return (value and mask.inv()) or (newValue and mask)
        }

        @JvmStatic
        fun newTaskContext(scope: TaskScope, context: TaskContext): TaskContext {
            // The scope's current context is merged with the extra context first, so the extra
            // context's elements are combined on the right of the scope's.
            val combined = mergeContexts(scope.currentContext(), context, true)
            val dispatcher = DispatcherDefaults.defaultDispatcher
            // The default dispatcher is added only when the merged context is not the dispatcher
            // itself and has no interceptor entry, so an explicit dispatcher is never replaced.
            return if (combined !== dispatcher && combined.lookup(LayoutConstants.interceptorKey) == null) {
                combined.combine(dispatcher)
            } else {
                combined
            }
        }

        @JvmStatic
        fun withCallbackElement(modifier: Modifier, callback: (Any?) -> Unit): Modifier {
            return modifier.then(CallbackModifierElement(callback))
        }

        @JvmStatic
        fun withPrimaryKeyHandler(modifier: Modifier, handler: (Any?) -> Unit): Modifier {
            // The handler goes in the first constructor slot with null in the second;
            // withSecondaryKeyHandler below mirrors this.
            return modifier.then(KeyHandlerElement(handler, null))
        }

        @JvmStatic
        fun withSecondaryKeyHandler(modifier: Modifier, handler: (Any?) -> Unit): Modifier {
            return modifier.then(KeyHandlerElement(null, handler))
        }

        @JvmStatic
        suspend fun runInputSession(
            host: HostView,
            state: InputState,
            layout: InputLayout,
            options: InputOptions,
            receiver: InputReceiver,
            editor: InputEditor,
            bridge: InputMethodBridge,
            node: InputNode,
            viewConfig: InputViewConfig,
            gestures: InputGestures
        ) {
            // Every input collaborator is handed to a single InputSessionBlock run inside
            // withScope. The call after withScope is reached only if that block returns.
            ScopeHelpers.withScope(
                InputSessionBlock(node, state, layout, bridge, host, options, receiver, editor, viewConfig, gestures, null, 0)
            )
            ThrowHelpers.nothingValue()
        }

        @JvmStatic
        suspend fun startInputSession(
            host: HostView,
            state: InputState,
            layout: InputLayout,
            options: InputOptions,
            receiver: InputReceiver,
            editor: InputEditor,
            node: InputNode,
            viewConfig: InputViewConfig,
            gestures: InputGestures
        ) {
            val view = host.view
            // From API 34 the API-34 bridge subclass is used; older releases get the base bridge.
            // Both receive the host's view and the same int argument.
            val bridge: InputMethodBridge = if (Build.VERSION.SDK_INT >= 34) {
                InputMethodBridgeApi34(view, 10)
            } else {
                InputMethodBridge(view, 10)
            }
            runInputSession(host, state, layout, options, receiver, editor, bridge, node, viewConfig, gestures)
            ThrowHelpers.nothingValue()
        }

        @JvmStatic
        fun AppVersionSection(action: () -> Unit, composer: Composer, changed: Int) {
            // Every UI function opens a restart group with its own fixed key and closes it with
            // endRestart at the end, on both the run and the skip path.
            composer.startRestartGroup(786534430)
            val skipBit = changed and 1
            // Bit 0 of changed is passed through, and the body runs unless the composer decides it
            // can skip. Skipping jumps to the group end without touching any slot.
            if (composer.shouldExecute(skipBit != 0, skipBit)) {
                val context = composer.consume(LocalContext) as Context
                val view = composer.consume(LocalView) as View
                val isOled = ThemeChecks.isOled(composer)
                val invalid = composer.changedInstance(view) or composer.changed(isOled)
                // The appearance effect is rebuilt only when the view instance or the OLED flag
                // changes. Otherwise the remembered one is handed to sideEffect again.
                var effect = composer.rememberedValue()
                val empty = Composer.Empty
                if (invalid || effect === empty) {
                    effect = ViewAppearanceEffect(view, isOled)
                    composer.updateRememberedValue(effect)
                }
                EffectsApi.sideEffect(effect as () -> Unit, composer)
                // Package info is looked up only when the slot is still empty. A failed lookup
                // stores null, which is not the empty marker, so the lookup is not retried on
                // later passes.
                var packageInfoSlot = composer.rememberedValue()
                if (packageInfoSlot === empty) {
                    packageInfoSlot = null
                    try {
                        packageInfoSlot = context.packageManager.getPackageInfo(context.packageName, 0)
                    } catch (e: Exception) {
                        // Without package info the placeholders below are shown.
                    }
                    composer.updateRememberedValue(packageInfoSlot)
                }
                val info = packageInfoSlot as PackageInfo?
                var versionName: String? = if (info != null) info.versionName else null
                // Each fallback path reads a string resource inside its own group, and the
                // present-value path opens and closes an empty replace group with a different key,
                // so the group structure differs per branch and the slot table stays consistent
                // when a value appears or disappears.
                if (versionName == null) {
                    versionName = InlineHelpers.stringResourceGroup(composer, -54634965, R.string.unknown_version, composer, false)
                } else {
                    composer.startReplaceGroup(-54635833)
                    composer.endReplaceGroup()
                }
                // longVersionCode combines the major and minor version codes into one long and is
                // turned into its decimal text.
                var versionCode: String? = if (info != null) info.longVersionCode.toString() else null
                if (versionCode == null) {
                    versionCode = InlineHelpers.stringResourceGroup(composer, -54631389, R.string.unknown, composer, false)
                } else {
                    composer.startReplaceGroup(-54632753)
                    composer.endReplaceGroup()
                }
                // The transition is named "floating" and animates between 0 and 10 with a 2000 ms
                // tween that repeats in reverse.
                InfiniteAnimations.animateFloatValue(
                    InfiniteAnimations.rememberTransition("floating", composer, 0),
                    0.0f,
                    10.0f,
                    UiBuilders.repeatable(UiBuilders.tween(2000, 2, Easings.standard), RepeatDirection.Reverse, 0L, 4),
                    null,
                    composer,
                    4536,
                    8
                )
                // The appeared flag starts false, and the launched FlagEffect, keyed on NoValue so
                // it runs once, changes it. The scale below animates from 0.95 toward 1.0 with a
                // spring once the flag reads true.
                var appearedSlot = composer.rememberedValue()
                if (appearedSlot === empty) {
                    appearedSlot = mutableStateOf(false)
                    composer.updateRememberedValue(appearedSlot)
                }
                val appearedState = appearedSlot as MutableState<Any?>
                var appearEffect = composer.rememberedValue()
                if (appearEffect === empty) {
                    appearEffect = FlagEffect(appearedState, null, 0)
                    composer.updateRememberedValue(appearEffect)
                }
                EffectsApi.launchedEffect(appearEffect as Action2, composer, NoValue.INSTANCE)
                val scale = ValueAnimations.animateFloat(
                    if (appearedState.value as Boolean) 1.0f else 0.95f,
                    UiBuilders.spring(0.5f, 200.0f, null, 4),
                    null,
                    composer,
                    48,
                    28
                )
                val backdrop = BackdropApi.rememberBackdrop(
                    (composer.consume(ThemeLocal.local) as ThemeHolder).colors.backdrop,
                    composer
                )
                val fillMax = Modifier.fillMaxSize()
                val screenAlignment = LayoutConstants.screenAlignment
                val outerPolicy = ComposeCalls.boxPolicy(screenAlignment, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val outerModifier = composer.materialize(fillMax)
                // Node protocol used throughout: startNode, then createNode on first insertion or
                // useNode when reusing, then set policy, locals, key hash and modifier in that
                // order. A matching endGroup(true) closes the node.
                composer.startNode()
                val inserting = composer.inserting
                val factory = ComposeNodes.Constructor
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = ComposeNodes.SetMeasurePolicy
                ComposeNodes.set(setPolicy, composer, outerPolicy)
                val setLocals = ComposeNodes.SetResolvedCompositionLocals
                ComposeNodes.set(setLocals, composer, locals)
                val setKeyHash = ComposeNodes.SetCompositeKeyHash
                ComposeNodes.set(setKeyHash, composer, keyHash)
                ComposeNodes.reconcile(composer)
                val setModifier = ComposeNodes.SetModifier
                ComposeNodes.set(setModifier, composer, outerModifier)
                // The inner box wraps the same full-size modifier with the remembered backdrop,
                // draws the backdrop and its overlay, and is closed before the content so it sits
                // under the content as a sibling.
                val backdropModifier = UiBuilders.withBackdrop(fillMax, backdrop)
                val innerPolicy = ComposeCalls.boxPolicy(screenAlignment, false)
                val innerKeyHash = composer.compoundKeyHash.hashCode()
                val innerLocals = composer.currentCompositionLocalMap
                val innerModifier = composer.materialize(backdropModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeNodes.set(setPolicy, composer, innerPolicy)
                ComposeNodes.set(setLocals, composer, innerLocals)
                ComposeNodes.set(setKeyHash, composer, innerKeyHash)
                ComposeNodes.reconcile(composer)
                ComposeNodes.set(setModifier, composer, innerModifier)
                ComposeHelpers.drawBackdrop(null, fillMax, null, composer, 48, 13)
                BackdropApi.backdropOverlay(null, false, composer, 0, 3)
                composer.endNode()
                // The backdrop is provided as a local to the remembered content lambda, so the
                // version name, version code and animated scale reach MergedContent through
                // captured values rather than through parameters.
                UiProviders.provideLocal(
                    BackdropLocal.local.provide(backdrop),
                    ComposeCalls.rememberComposableLambda(-2128005224, MergedContent(versionName, versionCode, scale, 3), composer),
                    composer,
                    56
                )
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            // endRestart returns a scope only when the body read something that can invalidate it.
            // Storing the update block there lets the composer re-run this function with the same
            // action and changed bits.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(RecomposeAction(action, changed, 0))
            }
        }

        @JvmStatic
        fun readInto(source: BufferedInput, consumer: ByteBufferConsumer) {
            // Only the head segment is exposed to the consumer, so one call hands over at most
            // that segment's bytes even when the buffer holds more.
            val buffer = source.buffer
            if (!buffer.exhausted()) {
                val head = buffer.head!!
                val data = head.data
                val pos = head.pos
                // ByteBuffer.wrap shares the segment's array with no copy, and its position starts
                // at pos. Whatever the consumer reads advances that position.
                val byteBuffer = ByteBuffer.wrap(data, pos, head.limit - pos)
                consumer.consume(byteBuffer)
                // The bytes read come from how far the position moved. Example: pos 10 and limit
                // 30 wrap 20 bytes; a consumer reading 8 leaves the position at 18, so 8 bytes are
                // skipped from the buffer.
                val read = byteBuffer.position() - pos
                if (read != 0) {
                    if (read >= 0) {
                        if (read <= head.remaining()) {
                            buffer.skip(read.toLong())
                            return
                        }
                        ThrowHelpers.illegalState("Returned too many bytes")
                        return
                    }
                    ThrowHelpers.illegalState("Returned negative read bytes count")
                }
                return
            }
            // Calling this on an exhausted buffer is an argument failure rather than a zero-byte
            // read.
            Failures.illegalArgument("Buffer is empty")
        }

        @JvmStatic
        fun removeFromTable(
            key: Any?,
            value: Any?,
            mask: Int,
            table: Any,
            entries: IntArray,
            keys: Array<Any?>,
            values: Array<Any?>?
        ): Int {
            // Bucket links in the table are 1-based entry indexes, with 0 meaning empty. Each
            // entry packs the high hash bits outside mask with the next link inside mask.
            val hash = LayoutApi.smearedHash(key)
            val tableIndex = hash and mask
            var candidate = tableGet(tableIndex, table)
            if (candidate != 0) {
                val hashPrefixMask = mask.inv()
                val hashPrefix = hash and hashPrefixMask
                var previous = -1
                while (true) {
                    // The stored link is one past the entry index, so it is decremented before
                    // use; a link of 3 means entries[2].
                    candidate--
                    val entry = entries[candidate]
                    // The cheap prefix comparison rejects most non-matching entries before key
                    // equality is checked. A null values array means removal matches on key alone.
                    if ((entry and hashPrefixMask) == hashPrefix && Equality.same(key, keys[candidate]) &&
                        (values == null || Equality.same(value, values[candidate]))
                    ) {
                        val nextLink = entry and mask
                        // Removing the chain head repoints the bucket at the removed entry's
                        // successor. A later entry is unlinked by rewriting only the link bits of
                        // its predecessor with maskCombine, keeping that entry's hash prefix.
                        if (previous == -1) {
                            tableSet(tableIndex, nextLink, table)
                            return candidate
                        }
                        entries[previous] = maskCombine(entries[previous], nextLink, mask)
                        return candidate
                    }
                    // Example: with mask 7, hash 0x2D lands in bucket 5 with prefix 0x28. If
                    // table[5] is 3 and entries[2] is 0x28 or 1 but with a different key, the walk
                    // follows link 1 to entries[0]. A link of 0 ends the chain and returns -1.
                    val nextLink = entry and mask
                    if (nextLink == 0) {
                        return -1
                    }
                    previous = candidate
                    candidate = nextLink
                }
            }
            return -1
        }

        @JvmStatic
        fun shrinkPacked(amount: Float, packed: Long): Long {
            // Both packed floats are reduced by the same amount and floored at zero. Example: (10,
            // 3) shrunk by 4 becomes (6, 0).
            val x = Math.max(0.0f, Float.fromBits((packed shr 32).toInt()) - amount)
            val y = Math.max(0.0f, Float.fromBits((packed and 0xffffffffL).toInt()) - amount)
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun ThemedCard(changed: Int, composer: Composer) {
            composer.startRestartGroup(-27475174)
            // With no parameters of its own, this card re-runs whenever the caller passes any
            // changed bit and is skipped only when changed is zero.
            if (composer.shouldExecute(changed != 0, changed and 1)) {
                val isOled = ThemeChecks.isOled(composer)
                val colors = (composer.consume(ThemeLocal.local) as ThemeHolder).colors
                val elevation = CardStyles.standardElevation
                val low = elevation.low(isOled)
                val mid = elevation.mid(isOled)
                val high = elevation.high(isOled)
                UiFunctions.card(
                    Modifiers.padding(Modifier.fillMaxWidth(1.0f), 20.0f, 0.0f, 2),
                    Shapes.rounded(20.0f), null, low, mid, high, 0L, 0.0f, 0.0f, 0.0f, 0.0f, null, null, 0L, 0L, 0.0f,
                    0.0f, null, null,
                    ComposeCalls.rememberComposableLambda(-537121617, MergedCardContent(isOled, colors, 3), composer),
                    composer, 6, 0, 48, 2097092
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(IntRestart(changed))
            }
        }

        @JvmStatic
        fun tableGet(index: Int, table: Any): Int {
            if (table is ByteArray) {
                // Bytes and shorts are widened unsigned, so a stored byte of -56 reads back as
                // 200, and short slots reach 65535.
                return table[index].toInt() and 0xff
            }
            if (table is ShortArray) {
                return table[index].toInt() and 0xffff
            }
            return (table as IntArray)[index]
        }

        @JvmStatic
        fun SectionHeader(
            title: String,
            actionLabel: String?,
            onAction: (() -> Unit)?,
            composer: Composer,
            changed: Int,
            defaultMask: Int
        ) {
            composer.startRestartGroup(-168356064)
            val withTitle = changed or (if (composer.changed(title)) 4 else 2)
            val labelDefault = defaultMask and 2
            val withLabel: Int
            var label = actionLabel
            // A defaulted parameter gets both bits of its slot, 0x30 or 0x180, instead of a
            // comparison result, so no comparison is made for a value that is about to be
            // replaced.
            if (labelDefault != 0) {
                withLabel = withTitle or 0x30
            } else {
                withLabel = withTitle or (if (composer.changed(actionLabel)) 32 else 16)
            }
            val actionDefault = defaultMask and 4
            val dirty: Int
            var action = onAction
            if (actionDefault != 0) {
                dirty = withLabel or 0x180
            } else {
                dirty = withLabel or (if (composer.changedInstance(onAction)) 256 else 128)
            }
            // The defaults are applied only inside the run path: a defaulted label or action
            // becomes null here, before anything reads them.
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                if (labelDefault != 0) {
                    label = null
                }
                if (actionDefault != 0) {
                    action = null
                }
                val fillMax = Modifier.fillMaxSize()
                val boxPolicy = ComposeCalls.boxPolicy(LayoutConstants.contentAlignment, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val boxModifier = composer.materialize(fillMax)
                composer.startNode()
                val factory = ComposeNodes.Constructor
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = ComposeNodes.SetMeasurePolicy
                ComposeNodes.set(setPolicy, composer, boxPolicy)
                val setLocals = ComposeNodes.SetResolvedCompositionLocals
                ComposeNodes.set(setLocals, composer, locals)
                val setKeyHash = ComposeNodes.SetCompositeKeyHash
                ComposeNodes.set(setKeyHash, composer, keyHash)
                ComposeNodes.reconcile(composer)
                val setModifier = ComposeNodes.SetModifier
                ComposeNodes.set(setModifier, composer, boxModifier)
                val columnPolicy = ComposeCalls.columnPolicy(LayoutSupport.stackArrangement, Alignment.Start, composer)
                val columnKeyHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentCompositionLocalMap
                val empty = Modifier
                val columnModifier = composer.materialize(empty)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeNodes.set(setPolicy, composer, columnPolicy)
                ComposeNodes.set(setLocals, composer, columnLocals)
                ComposeNodes.set(setKeyHash, composer, columnKeyHash)
                ComposeNodes.reconcile(composer)
                ComposeNodes.set(setModifier, composer, columnModifier)
                val fontSize = UiFunctions.sp(14)
                TextApi.text(
                    title, null, (composer.consume(ThemeLocal.local) as ThemeHolder).colors.secondaryText, fontSize,
                    null, null, 0L, TextAlignValue(3), 0L, 0, false, 0, 0, null, composer,
                    (dirty and 0xe) or 0x6000, 0, 261098
                )
                // The action button and its 8-unit spacer appear only when both a label and an
                // action are present; otherwise an empty replace group keeps the structure
                // balanced.
                if (label != null && action != null) {
                    composer.startReplaceGroup(-823260418)
                    ComposeCalls.Spacer(Modifiers.height(empty, 8.0f), composer)
                    // ((dirty shr 6) and 0xe) moves onAction's slot (bits 7 to 9) into the
                    // button's first slot, which is where the action argument sits.
                    UiProviders.textButton(
                        action, null, false, null, null, null,
                        ComposeCalls.rememberComposableLambda(1291089780, ButtonLabel(label, 1), composer),
                        composer, ((dirty shr 6) and 0xe) or 0x30000000, 510
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-823068218)
                    composer.endReplaceGroup()
                }
                composer.endNode()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart block receives the resolved label and action together with the
                // original defaultMask, so a replay applies the same defaults again.
                restartScope.updateScope(HeaderRestart(title, label, action, changed, defaultMask, 1))
            }
        }

        @JvmStatic
        fun tableSet(index: Int, value: Int, table: Any) {
            if (table is ByteArray) {
                // Narrowing keeps only the low bits, so storing 200 into a byte slot writes -56,
                // which tableGet widens back to 200.
                table[index] = value.toByte()
                return
            }
            if (table is ShortArray) {
                table[index] = value.toShort()
                return
            }
            (table as IntArray)[index] = value
        }

        @JvmStatic
        fun AboutInfoCard(title: String, lines: List<*>, shift: Float, composer: Composer, changed: Int) {
            composer.startRestartGroup(378790089)
            // Slot 0 compares the fixed drawable resource id even though it is not a parameter,
            // and title, lines and shift take slots 1 to 3. The skip test 0x493 against 1170
            // checks all four slots.
            val dirty = changed or (if (composer.changed(R.drawable.about)) 4 else 2) or
                (if (composer.changed(title)) 32 else 16) or
                (if (composer.changed(lines)) 256 else 128) or
                (if (composer.changed(shift)) 2048 else 1024)
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val isOled = ThemeChecks.isOled(composer)
                val colors = (composer.consume(ThemeLocal.local) as ThemeHolder).colors
                val elevation = CardStyles.standardElevation
                val low = elevation.low(isOled)
                val mid = elevation.mid(isOled)
                val high = elevation.high(isOled)
                // The padded full-width modifier is offset by shift on both axes before it reaches
                // the card, so one value moves the card diagonally.
                UiFunctions.card(
                    ResourceStrings.shifted(
                        Modifiers.padding(Modifier.fillMaxWidth(1.0f), 20.0f, 0.0f, 2),
                        shift,
                        shift
                    ),
                    Shapes.rounded(20.0f), null, low, mid, high, 0L, 0.0f, 0.0f, 0.0f, 0.0f, null, null, 0L, 0L, 0.0f,
                    0.0f, null, null,
                    ComposeCalls.rememberComposableLambda(2032107614, MergedRowContent(isOled, lines, title, colors), composer),
                    composer, 0, 0, 48, 2097092
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(AboutCardRestart(title, lines, shift, changed))
            }
        }

        @JvmStatic
        fun withFieldElement(
            modifier: Modifier,
            state: FieldState,
            layout: FieldLayout,
            selection: FieldSelection,
            options: FieldOptions
        ): Modifier {
            return modifier.then(FieldElement(state, layout, selection, options))
        }

        @JvmStatic
        fun EmptyPlaylistMessage(isRelated: Boolean, isOled: Boolean, modifier: Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(2117182577)
            val dirty = changed or (if (composer.changed(isRelated)) 4 else 2) or
                (if (composer.changed(isOled)) 32 else 16)
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val colors = (composer.consume(ThemeLocal.local) as ThemeHolder).colors
                val policy = ComposeCalls.boxPolicy(LayoutConstants.contentAlignment, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val boxModifier = composer.materialize(modifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(ComposeNodes.Constructor)
                } else {
                    composer.useNode()
                }
                ComposeNodes.set(ComposeNodes.SetMeasurePolicy, composer, policy)
                ComposeNodes.set(ComposeNodes.SetResolvedCompositionLocals, composer, locals)
                ComposeNodes.set(ComposeNodes.SetCompositeKeyHash, composer, keyHash)
                ComposeNodes.reconcile(composer)
                ComposeNodes.set(ComposeNodes.SetModifier, composer, boxModifier)
                val groupKey: Int
                val messageRes: Int
                // isRelated picks both the message resource and the group key, so each message
                // lives in its own group and switching between them replaces the group rather than
                // reusing it.
                if (isRelated) {
                    groupKey = 1637763946
                    messageRes = R.string.no_related_songs
                } else {
                    groupKey = 1637866153
                    messageRes = R.string.local_music_empty
                }
                TextApi.text(
                    InlineHelpers.stringResourceGroup(composer, groupKey, messageRes, composer, false), null,
                    if (isOled) Colors.withAlpha(0.82f, -20062990535491584L) else colors.secondaryText,
                    UiFunctions.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122
                )
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(EmptyMessageRestart(isRelated, isOled, modifier, changed, 0))
            }
        }

        @JvmStatic
        fun dimensionToPixels(dimension: SizeDimension, scale: ImageScale): Int {
            // A pixel dimension returns its pixel count directly, whatever the scale.
            if (dimension is PixelDimension) {
                return dimension.px
            }
            // A dimension without pixels becomes Int.MIN_VALUE under mapping 1 or Int.MAX_VALUE
            // under mapping 2. clampedPixelSize recognises both values and leaves them unclamped.
            when (ImageScaleWhenMappings.`$EnumSwitchMapping$0`[scale.ordinal]) {
                1 -> return Int.MIN_VALUE
                2 -> return Int.MAX_VALUE
                else -> {
                    ThrowHelpers.noWhenBranch()
                    return 0
                }
            }
        }

        @JvmStatic
        fun MessageWithAction(
            changed: Int,
            onAction: () -> Unit,
            composer: Composer,
            modifier: Modifier,
            message: String,
            isOled: Boolean
        ) {
            composer.startRestartGroup(-252531511)
            // Only message (slot 0) and isOled (slot 2) are compared. onAction and modifier take
            // part in the 0x493 skip test only through bits the caller set in changed.
            val dirty = changed or (if (composer.changed(message)) 4 else 2) or
                (if (composer.changed(isOled)) 256 else 128)
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val colors = (composer.consume(ThemeLocal.local) as ThemeHolder).colors
                val padded = Modifiers.padding(modifier, 32.0f, 0.0f, 2)
                val policy = ComposeCalls.columnPolicy(LayoutSupport.centeredArrangement, Alignment.Start, composer)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val columnModifier = composer.materialize(padded)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(ComposeNodes.Constructor)
                } else {
                    composer.useNode()
                }
                ComposeNodes.set(ComposeNodes.SetMeasurePolicy, composer, policy)
                ComposeNodes.set(ComposeNodes.SetResolvedCompositionLocals, composer, locals)
                ComposeNodes.set(ComposeNodes.SetCompositeKeyHash, composer, keyHash)
                ComposeNodes.reconcile(composer)
                ComposeNodes.set(ComposeNodes.SetModifier, composer, columnModifier)
                TextApi.text(
                    message, null, if (isOled) Colors.withAlpha(0.82f, -20062990535491584L) else colors.secondaryText,
                    UiFunctions.sp(16), null, null, 0L, TextAlignValue(3), 0L, 0, false, 0, 0, null, composer,
                    (dirty and 0xe) or 0x6000, 0, 261098
                )
                // A 14-unit spacer separates the message from a filled button with 18-unit rounded
                // corners; the button's label content comes from a shared lambda rather than this
                // function's arguments.
                ComposeCalls.Spacer(Modifiers.height(Modifier, 14.0f), composer)
                val buttonColors = ButtonPalettes.colors(-7255333634310144L, 0L, 0L, 0L, composer, 14)
                UiProviders.filledButton(
                    onAction, null, false, Shapes.rounded(18.0f), buttonColors, null, null, null,
                    CommonHelpers.actionButtonLabel, composer, 805306374, 486
                )
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(MessageRestart(message, onAction, isOled, modifier, changed))
            }
        }

        @JvmStatic
        fun interpolatePacked(start: Long, end: Long, fraction: Float): Long {
            val startX = Float.fromBits((start shr 32).toInt())
            val endXBits = (end shr 32).toInt()
            // The result is end + (start - end) * fraction, so fraction 0 gives end and 1 gives
            // start. Example: start (0,0), end (10,20) and fraction 0.25 give (7.5, 15).
            val deltaX = (startX - Float.fromBits(endXBits)) * fraction
            // Adding 0.0f turns a -0.0 result into +0.0 under IEEE float rules, so both zeros pack
            // to the same bits.
            val x = Float.fromBits(endXBits) + deltaX + 0.0f
            val startY = Float.fromBits((start and 0xffffffffL).toInt())
            val endYBits = (end and 0xffffffffL).toInt()
            val deltaY = (startY - Float.fromBits(endYBits)) * fraction
            val y = Float.fromBits(endYBits) + deltaY + 0.0f
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun MusicListItem(
            music: Music,
            isPlaying: Boolean,
            elevationLow: Float,
            elevationMid: Float,
            elevationHigh: Float,
            onClick: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(797145638)
            var dirty: Int
            if ((changed and 6) == 0) {
                // Bit 8 of the caller's changed selects identity comparison of music; otherwise it
                // is compared by value.
                dirty = (if (if ((changed and 8) == 0) composer.changed(music) else composer.changedInstance(music)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(isPlaying)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(elevationLow)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(elevationMid)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(elevationHigh)) 16384 else 8192)
            }
            // The sixth parameter, onClick, is folded in last. As elsewhere, the mask 0x12493 and
            // pattern 74898 let the body skip only when all six slots report unchanged.
            val fullDirty = if ((0x30000 and changed) == 0) dirty or (if (composer.changedInstance(onClick)) 131072 else 65536) else dirty
            var isCurrent = false
            if (composer.shouldExecute((fullDirty and 0x12493) != 74898, fullDirty and 1)) {
                val context = composer.consume(LocalContext) as Context
                // The playback manager is fetched from its provider once and remembered, so later
                // passes reuse the same instance.
                var managerSlot = composer.rememberedValue()
                if (managerSlot === Composer.Empty) {
                    managerSlot = PlaybackManager.provider.getInstance(context)
                    composer.updateRememberedValue(managerSlot)
                }
                val currentId = UiFunctions.collectState((managerSlot as PlaybackManager).currentTrackId, composer, 3).value as Int?
                val id = music.id
                // The item counts as current only when a track id is being collected and it equals
                // this music's id; a null id never matches.
                if (currentId != null && currentId == id) {
                    isCurrent = true
                }
                val colors = (composer.consume(ThemeLocal.local) as ThemeHolder).colors
                val shape = Shapes.rounded(12.0f)
                val empty = Modifier
                // The current item gets a 1-unit border in a fixed color drawn on the same 12-unit
                // rounded shape as the card. Mask 15 makes the click enabled with no label or
                // role.
                UiFunctions.card(
                    clickableModifier(
                        empty.fillMaxWidth(1.0f).then(
                            if (isCurrent) BackdropApi.border(empty, 1.0f, Colors.withAlpha(0.55f, -7255333634310144L), shape) else empty
                        ),
                        false, null, null, onClick, 15
                    ),
                    shape, null, elevationLow, elevationMid, elevationHigh, 0L, 0.0f, 0.0f, 0.0f, 0.0f, null, null, 0L,
                    0L, 0.0f, 0.0f, null, null,
                    ComposeCalls.rememberComposableLambda(2002331633, MusicItemContent(isCurrent, music, isPlaying, colors, 0), composer),
                    composer, (fullDirty shl 3) and 0x7fc00, 0, 48, 2097092
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(MusicItemRestart(music, isPlaying, elevationLow, elevationMid, elevationHigh, onClick, changed))
            }
        }

        @JvmStatic
        fun translateBounds(bounds: Bounds, source: LayoutCoords, target: LayoutCoords): Bounds {
            // Both coordinate holders must be attached; otherwise Bounds.ZERO is returned rather
            // than mapping through a detached tree.
            if (source.isAttached() && target.isAttached()) {
                val topLeft = bounds.topLeft()
                // The top-left corner is mapped from the source into root coordinates and then
                // into the target, and the original size is reused, so only the position is
                // translated.
                return KeyGeometry.rectOf(target.fromRoot(CoordinateHelpers.rootOf(source).toRoot(topLeft)), bounds.size())
            }
            return Bounds.ZERO
        }

        @JvmStatic
        fun LocalMusicPermissionPrompt(
            changed: Int,
            onGrantPermission: () -> Unit,
            composer: Composer,
            modifier: Modifier,
            isOled: Boolean
        ) {
            composer.startRestartGroup(1442220115)
            // Mask 0x93 against 146 covers onGrantPermission, isOled and the modifier slot; the
            // modifier counts only through the caller's changed bits.
            val dirty = changed or (if (composer.changedInstance(onGrantPermission)) 4 else 2) or
                (if (composer.changed(isOled)) 32 else 16)
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val colors = (composer.consume(ThemeLocal.local) as ThemeHolder).colors
                val padded = Modifiers.padding(modifier, 32.0f, 0.0f, 2)
                val policy = ComposeCalls.columnPolicy(LayoutSupport.centeredArrangement, Alignment.Start, composer)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val columnModifier = composer.materialize(padded)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(ComposeNodes.Constructor)
                } else {
                    composer.useNode()
                }
                ComposeNodes.set(ComposeNodes.SetMeasurePolicy, composer, policy)
                ComposeNodes.set(ComposeNodes.SetResolvedCompositionLocals, composer, locals)
                ComposeNodes.set(ComposeNodes.SetCompositeKeyHash, composer, keyHash)
                ComposeNodes.reconcile(composer)
                ComposeNodes.set(ComposeNodes.SetModifier, composer, columnModifier)
                val empty = Modifier
                // The column stacks a 48-unit icon, a title string placed after a 14-unit gap, a
                // message placed after an 8-unit gap, an 18-unit spacer, and the grant button.
                ImageApi.icon(R.drawable.music, null, Modifiers.size(empty, 48.0f), -7255333634310144L, composer, 432, 0)
                TextApi.text(
                    MaterialBridges.spacedString(empty, 14.0f, composer, R.string.local_music_permission_title), null,
                    if (isOled) Colors.withAlpha(0.95f, -4238664569716736L) else colors.primaryText,
                    UiFunctions.sp(18), FontWeights.semiStrong, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1597440, 0, 262058
                )
                TextApi.text(
                    MaterialBridges.spacedString(empty, 8.0f, composer, R.string.local_music_permission_message), null,
                    if (isOled) Colors.withAlpha(0.78f, -20062990535491584L) else colors.secondaryText,
                    UiFunctions.sp(14), null, null, 0L, null, UiFunctions.sp(20), 0, false, 0, 0, null, composer,
                    24576, 48, 260074
                )
                ComposeCalls.Spacer(Modifiers.height(empty, 18.0f), composer)
                val buttonColors = ButtonPalettes.colors(-7255333634310144L, 0L, 0L, 0L, composer, 14)
                UiProviders.filledButton(
                    onGrantPermission, null, false, Shapes.rounded(18.0f), buttonColors, null, null, null,
                    CommonHelpers.permissionButtonLabel, composer, (dirty and 0xe) or 0x30000000, 486
                )
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(PermissionPromptRestart(onGrantPermission, isOled, modifier, changed))
            }
        }

        @JvmStatic
        fun updateThreadContext(continuation: TaskContinuation, context: TaskContext, oldValue: Any?): ThreadContextCoroutine? {
            val isFrame = continuation is CallerFrame
            var found: ThreadContextCoroutine? = null
            // The caller chain is walked only when the continuation is a CallerFrame and the
            // context carries a thread-context entry; otherwise null is returned right away.
            if (isFrame && context.lookup(ContextKeys.threadContextKey) != null) {
                var frame: CallerFrame? = continuation as CallerFrame
                // The walk starts at the caller of the given frame, so the continuation itself is
                // never returned. It stops at a FrameBoundary, at the end of the chain, or at the
                // first ThreadContextCoroutine found.
                while (frame !is FrameBoundary) {
                    frame = frame!!.caller()
                    if (frame == null) {
                        break
                    }
                    if (frame is ThreadContextCoroutine) {
                        found = frame
                        break
                    }
                }
                // Only the coroutine that was found records the context and old value; the method
                // returns it so the caller knows where the value was saved.
                if (found != null) {
                    found.saveContext(context, oldValue)
                }
                return found
            }
            return found
        }

        @JvmStatic
        fun LocalMusicScreen(changed: Int, onBack: () -> Unit, onTrackSelected: (Any?) -> Unit, composer: Composer) {
            composer.startRestartGroup(-1034461081)
            val dirty = changed or (if (composer.changedInstance(onBack)) 4 else 2) or
                (if (composer.changedInstance(onTrackSelected)) 32 else 16)
            // Mask 0x13 against 18 covers bit 0 and the two callback slots, so the screen is
            // skipped only when both callbacks are unchanged and bit 0 is clear.
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val context = composer.consume(LocalContext) as Context
                val empty = Composer.Empty
                var scopeSlot = composer.rememberedValue()
                if (scopeSlot === empty) {
                    scopeSlot = EffectsApi.rememberScope(composer)
                    composer.updateRememberedValue(scopeSlot)
                }
                val scope = scopeSlot as TaskScope
                var managerSlot = composer.rememberedValue()
                if (managerSlot === empty) {
                    managerSlot = PlaybackManager.provider.getInstance(context)
                    composer.updateRememberedValue(managerSlot)
                }
                val manager = managerSlot as PlaybackManager
                var scannerSlot = composer.rememberedValue()
                if (scannerSlot === empty) {
                    scannerSlot = LocalMusicScanner(context)
                    composer.updateRememberedValue(scannerSlot)
                }
                val scanner = scannerSlot as LocalMusicScanner
                val inSession: Boolean
                // A live session is any non-null collected snapshot. It turns off local playback
                // in playLocalTrack and is also a key of the scan effect.
                if ((UiFunctions.collectState(TogetherSession.currentSession, composer, 3).value as SessionSnapshot?) != null) {
                    inSession = true
                } else {
                    inSession = false
                }
                // From API 33 the platform's READ_MEDIA_AUDIO permission is requested; older
                // releases fall back to READ_EXTERNAL_STORAGE.
                val permission = RememberSupport.rememberPermission(
                    if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_AUDIO" else "android.permission.READ_EXTERNAL_STORAGE",
                    composer,
                    0
                )
                val status = permission.status()
                val granted = status.equals(GrantedStatus.INSTANCE)
                val isOled = ThemeChecks.isOled(composer)
                val colors = (composer.consume(ThemeLocal.local) as ThemeHolder).colors
                val backdrop = BackdropApi.rememberBackdrop(colors.backdrop, composer)
                val elevation = CardStyles.standardElevation
                val low = elevation.low(isOled)
                val mid = elevation.mid(isOled)
                val high = elevation.high(isOled)
                // The track list and the busy, message, progress, total, refresh and query states
                // are each remembered once. Recreating any of them would drop values that the scan
                // effect and the content are writing.
                var tracksSlot = composer.rememberedValue()
                if (tracksSlot === empty) {
                    tracksSlot = SnapshotList()
                    composer.updateRememberedValue(tracksSlot)
                }
                val tracks = tracksSlot as SnapshotList
                var busySlot = composer.rememberedValue()
                if (busySlot === empty) {
                    busySlot = mutableStateOf(false)
                    composer.updateRememberedValue(busySlot)
                }
                val busyState = busySlot as MutableState<Any?>
                var messageSlot = composer.rememberedValue()
                if (messageSlot === empty) {
                    messageSlot = mutableStateOf(null)
                    composer.updateRememberedValue(messageSlot)
                }
                val messageState = messageSlot as MutableState<Any?>
                var progressSlot = composer.rememberedValue()
                if (progressSlot === empty) {
                    progressSlot = mutableStateOf(0)
                    composer.updateRememberedValue(progressSlot)
                }
                val progressState = progressSlot as MutableState<Any?>
                var totalSlot = composer.rememberedValue()
                if (totalSlot === empty) {
                    totalSlot = mutableStateOf(0)
                    composer.updateRememberedValue(totalSlot)
                }
                val totalState = totalSlot as MutableState<Any?>
                var refreshSlot = composer.rememberedValue()
                if (refreshSlot === empty) {
                    refreshSlot = mutableStateOf(0)
                    composer.updateRememberedValue(refreshSlot)
                }
                val refreshTrigger = refreshSlot as MutableState<Any?>
                var querySlot = composer.rememberedValue()
                if (querySlot === empty) {
                    querySlot = mutableStateOf("")
                    composer.updateRememberedValue(querySlot)
                }
                val queryState = querySlot as MutableState<Any?>
                val scanFailedMessage = ComposeCalls.stringResource(R.string.local_music_scan_failed, composer)
                val refreshKey = (refreshTrigger.value as Number).toInt()
                // The scan effect is rebuilt when permission, session, scanner, failure text or
                // context changes, so a new effect never captures stale values.
                val invalid = composer.changed(granted) or composer.changed(inSession) or
                    composer.changedInstance(scanner) or composer.changed(scanFailedMessage) or
                    composer.changedInstance(context)
                var scanEffect = composer.rememberedValue()
                if (invalid || scanEffect === empty) {
                    scanEffect = ScanEffect(
                        granted, inSession, tracks, scanner, scanFailedMessage, context, busyState, messageState,
                        progressState, totalState, null
                    )
                    composer.updateRememberedValue(scanEffect)
                }
                // The effect is relaunched when granted, inSession or refreshKey changes. Raising
                // the refresh counter therefore repeats the scan without any other change.
                EffectsApi.launchedEffect3(granted, inSession, refreshKey, scanEffect as Action2, composer)
                // The filtered list is derived from the shared track list and query state. The
                // derivation is recreated when the query text changes and otherwise reused.
                val queryChanged = composer.changed(queryState.value as String)
                var filteredSlot = composer.rememberedValue()
                if (queryChanged || filteredSlot === empty) {
                    filteredSlot = DerivedStates.derive(FilteredListCalculator(tracks, queryState, 8))
                    composer.updateRememberedValue(filteredSlot)
                }
                val filtered = filteredSlot as DerivedValue
                val fillMax = Modifier.fillMaxSize()
                val screenAlignment = LayoutConstants.screenAlignment
                val outerPolicy = ComposeCalls.boxPolicy(screenAlignment, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val outerModifier = composer.materialize(fillMax)
                composer.startNode()
                val factory = ComposeNodes.Constructor
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = ComposeNodes.SetMeasurePolicy
                ComposeNodes.set(setPolicy, composer, outerPolicy)
                val setLocals = ComposeNodes.SetResolvedCompositionLocals
                ComposeNodes.set(setLocals, composer, locals)
                val setKeyHash = ComposeNodes.SetCompositeKeyHash
                ComposeNodes.set(setKeyHash, composer, keyHash)
                ComposeNodes.reconcile(composer)
                val setModifier = ComposeNodes.SetModifier
                ComposeNodes.set(setModifier, composer, outerModifier)
                val backdropModifier = UiBuilders.withBackdrop(fillMax, backdrop)
                val innerPolicy = ComposeCalls.boxPolicy(screenAlignment, false)
                val innerKeyHash = composer.compoundKeyHash.hashCode()
                val innerLocals = composer.currentCompositionLocalMap
                val innerModifier = composer.materialize(backdropModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeNodes.set(setPolicy, composer, innerPolicy)
                ComposeNodes.set(setLocals, composer, innerLocals)
                ComposeNodes.set(setKeyHash, composer, innerKeyHash)
                ComposeNodes.reconcile(composer)
                ComposeNodes.set(setModifier, composer, innerModifier)
                ComposeHelpers.drawBackdrop(null, fillMax, null, composer, 48, 13)
                BackdropApi.backdropOverlay(null, isOled, composer, 0, 1)
                composer.endNode()
                // All screen state, callbacks and collaborators are captured by one remembered
                // content lambda. The backdrop local is provided around that lambda so the nested
                // cards can read it.
                UiProviders.provideLocal(
                    BackdropLocal.local.provide(backdrop),
                    ComposeCalls.rememberComposableLambda(-198539551, LocalMusicContent(
                            tracks, isOled, onBack, granted, inSession, low, mid, high, refreshTrigger, busyState,
                            queryState, context, filtered, scope, manager, onTrackSelected, colors, totalState,
                            progressState, permission, messageState
                        ), composer),
                    composer,
                    56
                )
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(LocalMusicRestart(onBack, onTrackSelected, changed, 2))
            }
        }

        @JvmStatic
        fun withHandler(modifier: Modifier, handler: ModifierHandler): Modifier {
            return modifier.then(HandlerElement(handler))
        }

        @JvmStatic
        fun playLocalTrack(
            index: Int,
            scope: TaskScope,
            onTrackSelected: (Any?) -> Unit,
            manager: PlaybackManager,
            tracks: DerivedValue,
            context: Context,
            inSession: Boolean
        ) {
            // During a shared session, local playback is refused with a short toast (duration 0,
            // Toast.LENGTH_SHORT) and nothing is launched.
            if (inSession) {
                Toast.makeText(context, R.string.together_local_playback_disabled, 0).show()
                return
            }
            // An empty filtered list returns without launching, so the task is never started with
            // an index into no tracks.
            if ((tracks.value as List<*>).isEmpty()) {
                return
            }
            // Playback runs as a task launched in the given scope, so this call returns before the
            // track starts. The manager, index, callback and derived list are captured for the
            // task.
            SharedUtils.launch(scope, null, null, PlayLocalTask(manager, index, onTrackSelected, tracks, null), 3)
        }

        @JvmStatic
        fun ScrollableLabel(
            text: String,
            onClick: (Any?) -> Unit,
            highlighted: Boolean,
            elevationLow: Float,
            elevationMid: Float,
            elevationHigh: Float,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1604331850)
            val dirty = changed or (if (composer.changed(text)) 4 else 2) or
                (if (composer.changed(highlighted)) 256 else 128) or
                (if (composer.changed(elevationLow)) 2048 else 1024) or
                (if (composer.changed(elevationMid)) 16384 else 8192) or
                (if (composer.changed(elevationHigh)) 131072 else 65536)
            // Mask 0x92493 against 599186 (0x92492) covers bit 0 and seven slots. onClick's slot 1
            // and the modifier's slot 6 are never compared here, so they count only through the
            // caller's changed bits.
            if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
                val colors = (composer.consume(ThemeLocal.local) as ThemeHolder).colors
                UiFunctions.card(
                    Modifiers.height(modifier, 40.0f), Shapes.rounded(20.0f), null, elevationLow, elevationMid,
                    elevationHigh, 0L, 0.0f, 0.0f, 0.0f, 0.0f, null, null, 0L, 0L, 0.0f, 0.0f, null, null,
                    ComposeCalls.rememberComposableLambda(1153813535, MergedRowContent(highlighted, colors, text, onClick, 0), composer),
                    composer, dirty and 0x7fc00, 0, 48, 2097092
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(LabelRestart(text, onClick, highlighted, elevationLow, elevationMid, elevationHigh, modifier, changed))
            }
        }

        @JvmStatic
        fun PlaceholderList(
            modifier: Modifier,
            elevationLow: Float,
            elevationMid: Float,
            elevationHigh: Float,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1609695984)
            val dirty = changed or (if (composer.changed(elevationLow)) 32 else 16) or
                (if (composer.changed(elevationMid)) 256 else 128) or
                (if (composer.changed(elevationHigh)) 2048 else 1024)
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val secondaryText = (composer.consume(ThemeLocal.local) as ThemeHolder).colors.secondaryText
                val bottomInset = ScopeHelpers.bottomInset(composer)
                val listModifier = modifier.then(Modifier.fillMaxSize())
                val arrangement = SpacedArrangement(8.0f, true, Failures(16))
                // The 150-unit bottom padding keeps the last placeholder rows clear of whatever
                // overlays the screen's bottom edge.
                val padding = ContentPadding(16.0f, 10.0f, 16.0f, 150.0f)
                // The remembered item builder is rebuilt when an elevation slot reads changed, or
                // when the bottom inset or text color changes, because all of these are captured
                // by PlaceholderItems.
                val invalid = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048) or
                    composer.changed(bottomInset) or composer.changed(secondaryText)
                var itemsSlot = composer.rememberedValue()
                if (invalid || itemsSlot === Composer.Empty) {
                    itemsSlot = PlaceholderItems(elevationLow, elevationMid, elevationHigh, bottomInset, secondaryText)
                    composer.updateRememberedValue(itemsSlot)
                }
                LayoutApi.lazyColumn(
                    listModifier, null, padding, arrangement, null, null, false, null, null, itemsSlot as (Any?) -> Unit,
                    composer, 24576, 1002
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(PlaceholderRestart(modifier, elevationLow, elevationMid, elevationHigh, changed, 1))
            }
        }

        @JvmStatic
        fun LocalMusicTopBar(
            songCount: Int,
            changed: Int,
            onBack: () -> Unit,
            onSecondaryAction: () -> Unit,
            composer: Composer,
            isOled: Boolean,
            secondaryEnabled: Boolean
        ) {
            composer.startRestartGroup(1738218451)
            val dirty = changed or (if (composer.changed(songCount)) 4 else 2) or
                (if (composer.changed(isOled)) 32 else 16) or
                (if (composer.changedInstance(onBack)) 256 else 128) or
                (if (composer.changed(secondaryEnabled)) 16384 else 8192)
            // Mask 0x2493 against 9362 covers five slots. onSecondaryAction has no comparison and
            // fills slot 3 only from the caller's changed bits.
            if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                val colors = (composer.consume(ThemeLocal.local) as ThemeHolder).colors
                val empty = Modifier
                val barModifier = Modifiers.padding(Modifiers.height(empty.fillMaxWidth(1.0f), 56.0f), 8.0f, 0.0f, 2)
                val rowPolicy = ComposeCalls.rowPolicy(Arrangement.Start, LayoutConstants.rowAlignment, composer)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val rowModifier = composer.materialize(barModifier)
                composer.startNode()
                val factory = ComposeNodes.Constructor
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = ComposeNodes.SetMeasurePolicy
                ComposeNodes.set(setPolicy, composer, rowPolicy)
                val setLocals = ComposeNodes.SetResolvedCompositionLocals
                ComposeNodes.set(setLocals, composer, locals)
                val setKeyHash = ComposeNodes.SetCompositeKeyHash
                ComposeNodes.set(setKeyHash, composer, keyHash)
                ComposeNodes.reconcile(composer)
                val setModifier = ComposeNodes.SetModifier
                ComposeNodes.set(setModifier, composer, rowModifier)
                val iconSize = Modifiers.size(empty, 48.0f)
                val backIcon = ComposeCalls.rememberComposableLambda(1809704849, MergedCardContent(isOled, colors, 7), composer)
                // Shifting dirty right by 6 serves both icon buttons. And 0xe moves onBack's slot
                // (bits 7 to 9) to the first button's action slot, and and 0x380 moves
                // secondaryEnabled's slot (bits 13 to 15) to the second button's enabled slot.
                val shiftedDirty = dirty shr 6
                IconButtons.iconButton(onBack, iconSize, false, null, null, backIcon, composer, (shiftedDirty and 0xe) or 0x180030, 60)
                val columnPolicy = ComposeCalls.columnPolicy(LayoutSupport.stackArrangement, Alignment.Start, composer)
                val columnKeyHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = composer.materialize(empty)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeNodes.set(setPolicy, composer, columnPolicy)
                ComposeNodes.set(setLocals, composer, columnLocals)
                ComposeNodes.set(setKeyHash, composer, columnKeyHash)
                ComposeNodes.reconcile(composer)
                ComposeNodes.set(setModifier, composer, columnModifier)
                TextApi.text(
                    ComposeCalls.stringResource(R.string.local_music, composer), null,
                    if (isOled) Colors.withAlpha(0.95f, -4238664569716736L) else colors.primaryText,
                    UiFunctions.sp(16), FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1597440, 0, 262058
                )
                // The song count line appears only for a positive count; zero or a negative count
                // keeps just the title, behind an empty replace group.
                if (songCount > 0) {
                    composer.startReplaceGroup(580137137)
                    TextApi.text(
                        ComposeCalls.stringResource(R.string.local_music_song_count, arrayOf<Any>(songCount), composer), null,
                        if (isOled) Colors.withAlpha(0.7f, -20062990535491584L) else colors.secondaryText,
                        UiFunctions.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(580436969)
                    composer.endReplaceGroup()
                }
                composer.endNode()
                IconButtons.iconButton(
                    onSecondaryAction, Modifiers.size(empty, 48.0f), secondaryEnabled, null, null,
                    ComposeCalls.rememberComposableLambda(-125890630, ActionIconContent(secondaryEnabled, isOled, colors), composer),
                    composer, 0x180036 or (shiftedDirty and 0x380), 56
                )
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(TopBarRestart(songCount, changed, onBack, onSecondaryAction, isOled, secondaryEnabled))
            }
        }

        @JvmStatic
        fun NotificationCard(
            notification: NotificationItem,
            onClick: () -> Unit,
            elevationLow: Float,
            elevationMid: Float,
            elevationHigh: Float,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-471029230)
            val dirty = changed or (if (composer.changed(notification)) 4 else 2) or
                (if (composer.changedInstance(onClick)) 32 else 16) or
                (if (composer.changed(elevationLow)) 256 else 128) or
                (if (composer.changed(elevationMid)) 2048 else 1024) or
                (if (composer.changed(elevationHigh)) 16384 else 8192)
            // All five slots are compared here, and the 0x2493 mask skips the card only when every
            // one of them is unchanged.
            if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                val context = composer.consume(LocalContext) as Context
                val colors = (composer.consume(ThemeLocal.local) as ThemeHolder).colors
                // (dirty shl 3) and 0x7fc00 moves the elevation slots (bits 7 to 15) up one slot
                // to the card's elevation arguments, in the same way as MusicListItem.
                UiFunctions.card(
                    clickableModifier(Modifier.fillMaxWidth(1.0f), false, null, null, onClick, 15),
                    Shapes.rounded(12.0f), null, elevationLow, elevationMid, elevationHigh, 0L, 0.0f, 0.0f, 0.0f, 0.0f,
                    null, null, 0L, 0L, 0.0f, 0.0f, null, null,
                    ComposeCalls.rememberComposableLambda(-1047724195, MergedContent(notification, colors, context, 20), composer),
                    composer, (dirty shl 3) and 0x7fc00, 0, 48, 2097092
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(NotificationRestart(notification, onClick, elevationLow, elevationMid, elevationHigh, changed))
            }
        }

        @JvmStatic
        fun NotificationCenterScreen(
            onBack: () -> Unit,
            onItemSelected: (Any?) -> Unit,
            onSecondaryAction: () -> Unit,
            reloadFlag: Boolean,
            source: String,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-25088532)
            val dirty = changed or (if (composer.changedInstance(onBack)) 4 else 2) or
                (if (composer.changedInstance(onSecondaryAction)) 256 else 128) or
                (if (composer.changed(reloadFlag)) 2048 else 1024) or
                (if (composer.changed(source)) 16384 else 8192)
            if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                val empty = Composer.Empty
                var scopeSlot = composer.rememberedValue()
                if (scopeSlot === empty) {
                    scopeSlot = EffectsApi.rememberScope(composer)
                    composer.updateRememberedValue(scopeSlot)
                }
                val scope = scopeSlot as TaskScope
                val isOled = ThemeChecks.isOled(composer)
                val colors = (composer.consume(ThemeLocal.local) as ThemeHolder).colors
                val backdrop = BackdropApi.rememberBackdrop(colors.backdrop, composer)
                val elevation = CardStyles.standardElevation
                val low = elevation.low(isOled)
                val mid = elevation.mid(isOled)
                val high = elevation.high(isOled)
                // Reading bits 13 to 15 directly, a value of 16384 means the source slot reported
                // changed, which forces a fresh NotificationSource for the new string.
                val sourceChanged = (0xe000 and dirty) == 16384
                var sourceSlot = composer.rememberedValue()
                if (sourceChanged || sourceSlot === empty) {
                    sourceSlot = NotificationSource(source)
                    composer.updateRememberedValue(sourceSlot)
                }
                val notificationSource = sourceSlot as NotificationSource
                // The controller is rebuilt whenever the remembered source object compares
                // unequal, so a new source string also gives a new controller.
                val sourceStateChanged = composer.changed(notificationSource)
                var controllerSlot = composer.rememberedValue()
                if (sourceStateChanged || controllerSlot === empty) {
                    controllerSlot = NotificationController(notificationSource)
                    composer.updateRememberedValue(controllerSlot)
                }
                val controller = controllerSlot as NotificationController
                val scrollState = ListStates.rememberState(composer)
                // The reload effect is rebuilt when reloadFlag's slot reads changed or the
                // controller instance changes. It is relaunched when the source or the flag
                // changes.
                val invalid = ((dirty and 0x1c00) == 2048) or composer.changedInstance(controller)
                var reloadEffect = composer.rememberedValue()
                if (invalid || reloadEffect === empty) {
                    reloadEffect = NotificationReloadEffect(reloadFlag, controller, null, 0)
                    composer.updateRememberedValue(reloadEffect)
                }
                EffectsApi.launchedEffect2(notificationSource, reloadFlag, reloadEffect as Action2, composer)
                val scrollInvalid = composer.changed(scrollState) or composer.changedInstance(controller)
                var scrollEffect = composer.rememberedValue()
                if (scrollInvalid || scrollEffect === empty) {
                    scrollEffect = MergedEffect(scrollState, controller, null, 11)
                    composer.updateRememberedValue(scrollEffect)
                }
                // The scroll effect is keyed on the list state, so it is launched once per scroll
                // state and rebuilt if the state or controller object changes.
                EffectsApi.launchedEffect(scrollEffect as Action2, composer, scrollState)
                val fillMax = Modifier.fillMaxSize()
                val screenAlignment = LayoutConstants.screenAlignment
                val outerPolicy = ComposeCalls.boxPolicy(screenAlignment, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val outerModifier = composer.materialize(fillMax)
                composer.startNode()
                val factory = ComposeNodes.Constructor
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = ComposeNodes.SetMeasurePolicy
                ComposeNodes.set(setPolicy, composer, outerPolicy)
                val setLocals = ComposeNodes.SetResolvedCompositionLocals
                ComposeNodes.set(setLocals, composer, locals)
                val setKeyHash = ComposeNodes.SetCompositeKeyHash
                ComposeNodes.set(setKeyHash, composer, keyHash)
                ComposeNodes.reconcile(composer)
                val setModifier = ComposeNodes.SetModifier
                ComposeNodes.set(setModifier, composer, outerModifier)
                val backdropModifier = UiBuilders.withBackdrop(fillMax, backdrop)
                val innerPolicy = ComposeCalls.boxPolicy(screenAlignment, false)
                val innerKeyHash = composer.compoundKeyHash.hashCode()
                val innerLocals = composer.currentCompositionLocalMap
                val innerModifier = composer.materialize(backdropModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeNodes.set(setPolicy, composer, innerPolicy)
                ComposeNodes.set(setLocals, composer, innerLocals)
                ComposeNodes.set(setKeyHash, composer, innerKeyHash)
                ComposeNodes.reconcile(composer)
                ComposeNodes.set(setModifier, composer, innerModifier)
                ComposeHelpers.drawBackdrop(null, fillMax, null, composer, 48, 13)
                BackdropApi.backdropOverlay(null, false, composer, 0, 3)
                composer.endNode()
                UiProviders.provideLocal(
                    BackdropLocal.local.provide(backdrop),
                    ComposeCalls.rememberComposableLambda(726929970, NotificationScreenContent(
                            onBack, isOled, colors, reloadFlag, onSecondaryAction, controller, scope, scrollState,
                            onItemSelected, low, mid, high
                        ), composer),
                    composer,
                    56
                )
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(NotificationScreenRestart(onBack, onItemSelected, onSecondaryAction, reloadFlag, source, changed))
            }
        }

        @JvmStatic
        fun LoadingCard(elevationLow: Float, elevationMid: Float, elevationHigh: Float, composer: Composer, changed: Int) {
            composer.startRestartGroup(2080314625)
            val dirty = changed or (if (composer.changed(elevationLow)) 4 else 2) or
                (if (composer.changed(elevationMid)) 32 else 16) or
                (if (composer.changed(elevationHigh)) 256 else 128)
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val secondaryText = (composer.consume(ThemeLocal.local) as ThemeHolder).colors.secondaryText
                val bottomInset = ScopeHelpers.bottomInset(composer)
                val cardModifier = Modifier.fillMaxWidth(1.0f)
                val shape = Shapes.rounded(12.0f)
                val content = ComposeCalls.rememberComposableLambda(-1652914794, LoadingContent(bottomInset, secondaryText, 1), composer)
                // Shifting dirty left by 9 moves the three elevation slots from bits 1 to 9 to
                // bits 10 to 18, the card's elevation arguments. For example, a changed
                // elevationLow (4) becomes 2048. The OR with 6 fills the card's modifier slot.
                val shifted = dirty shl 9
                UiFunctions.card(
                    cardModifier, shape, null, elevationLow, elevationMid, elevationHigh, 0L, 0.0f, 0.0f, 0.0f, 0.0f,
                    null, null, 0L, 0L, 0.0f, 0.0f, null, null, content, composer,
                    (shifted and 0x1c00) or 6 or (0xe000 and shifted) or (shifted and 0x70000), 0, 48, 2097092
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(LoadingRestart(elevationLow, elevationMid, elevationHigh, changed, 2))
            }
        }

        @JvmStatic
        fun LabeledValueBox(label: String, value: String, modifier: Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(-939995311)
            val dirty = changed or (if (composer.changed(label)) 4 else 2) or
                (if (composer.changed(value)) 32 else 16) or
                (if (composer.changed(modifier)) 256 else 128)
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val isOled = ThemeChecks.isOled(composer)
                val colors = (composer.consume(ThemeLocal.local) as ThemeHolder).colors
                // The background is drawn after a 4-unit horizontal padding and before a 12-unit
                // inner padding, so the rounded fill sits inset from the caller's bounds and the
                // text sits inset from the fill.
                val boxModifier = Modifiers.padding(UiBuilders.background(
                        Modifiers.padding(modifier, 4.0f, 0.0f, 2),
                        if (isOled) Colors.withAlpha(0.06f, -4294967296L) else Colors.withAlpha(0.45f, colors.surfaceTint),
                        Shapes.rounded(12.0f)
                    ), 12.0f)
                val boxPolicy = ComposeCalls.boxPolicy(LayoutConstants.contentAlignment, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materializedBox = composer.materialize(boxModifier)
                composer.startNode()
                val factory = ComposeNodes.Constructor
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = ComposeNodes.SetMeasurePolicy
                ComposeNodes.set(setPolicy, composer, boxPolicy)
                val setLocals = ComposeNodes.SetResolvedCompositionLocals
                ComposeNodes.set(setLocals, composer, locals)
                val setKeyHash = ComposeNodes.SetCompositeKeyHash
                ComposeNodes.set(setKeyHash, composer, keyHash)
                ComposeNodes.reconcile(composer)
                val setModifier = ComposeNodes.SetModifier
                ComposeNodes.set(setModifier, composer, materializedBox)
                val columnPolicy = ComposeCalls.columnPolicy(LayoutSupport.stackArrangement, Alignment.Start, composer)
                val columnKeyHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentCompositionLocalMap
                val empty = Modifier
                val columnModifier = composer.materialize(empty)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeNodes.set(setPolicy, composer, columnPolicy)
                ComposeNodes.set(setLocals, composer, columnLocals)
                ComposeNodes.set(setKeyHash, composer, columnKeyHash)
                ComposeNodes.reconcile(composer)
                ComposeNodes.set(setModifier, composer, columnModifier)
                // The label uses a fixed color with 14 sp semi-strong text. The value below uses
                // 12 sp text with its slot shifted down by 3, so a changed value (32) reaches the
                // text call as 4.
                TextApi.text(
                    label, null, -7255333634310144L, UiFunctions.sp(14), FontWeights.semiStrong, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, (dirty and 0xe) or 0x186000, 0, 262058
                )
                ComposeCalls.Spacer(Modifiers.height(empty, 4.0f), composer)
                val fontSize = UiFunctions.sp(12)
                TextApi.text(
                    value, null, if (isOled) Colors.withAlpha(0.8f, -20062990535491584L) else colors.secondaryText,
                    fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    ((dirty shr 3) and 0xe) or 0x6000, 0, 262122
                )
                composer.endNode()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(MergedContent(label, value, modifier, changed, 2))
            }
        }

        @JvmStatic
        fun ShiftedThemedCard(shift: Float, composer: Composer, changed: Int) {
            composer.startRestartGroup(-174204207)
            // A single compared slot means this card re-runs only when shift changes or bit 0 is
            // set.
            val dirty = changed or (if (composer.changed(shift)) 4 else 2)
            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val isOled = ThemeChecks.isOled(composer)
                val colors = (composer.consume(ThemeLocal.local) as ThemeHolder).colors
                val elevation = CardStyles.standardElevation
                val low = elevation.low(isOled)
                val mid = elevation.mid(isOled)
                val high = elevation.high(isOled)
                UiFunctions.card(
                    ResourceStrings.shifted(
                        Modifiers.padding(Modifier.fillMaxWidth(1.0f), 20.0f, 0.0f, 2),
                        shift,
                        shift
                    ),
                    Shapes.rounded(20.0f), null, low, mid, high, 0L, 0.0f, 0.0f, 0.0f, 0.0f, null, null, 0L, 0L, 0.0f,
                    0.0f, null, null,
                    ComposeCalls.rememberComposableLambda(1786390108, MergedCardContent(isOled, colors, 2), composer),
                    composer, 0, 0, 48, 2097092
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(ShiftedCardRestart(shift, changed, 0))
            }
        }

        /** Maps a fractional position packed as two floats onto the bounds of [source] within [target]. */
        @JvmStatic
        fun positionInBounds(source: LayoutCoords, target: LayoutCoords, fraction: Long): Long {
            val bounds = target.boundsOf(source, false)
            val left = bounds.left
            val width = bounds.right - left
            // Example: an x fraction of 0.5 over bounds from left 10 to right 30 gives 0.5 * 20 +
            // 10 = 20; y is computed the same way from top and bottom.
            val x = Float.fromBits((fraction shr 32).toInt()) * width + left
            val top = bounds.top
            val height = bounds.bottom - top
            val y = Float.fromBits((fraction and 0xffffffffL).toInt()) * height + top
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun lowercaseHash(text: String): Int {
            val length = text.length
            var hash = 0
            for (index in 0 until length) {
                // This is the String.hashCode recurrence applied to lowercased characters, with
                // overflow wrapping silently. Example: "Ab" gives 97 * 31 + 98 = 3105, the same as
                // "ab".
                hash = hash * 31 + Character.toLowerCase(text[index]).code
            }
            return hash
        }
    }

    /**
     * These two plain field writes take no lock, unlike the compare-and-set methods below.
     */
    open fun setNext(waiter: WaiterNode, next: WaiterNode?) {
        waiter.next = next
    }

    open fun setThread(waiter: WaiterNode, thread: Thread?) {
        waiter.thread = thread
    }

    /**
     * Each compare-and-set locks the future and compares by reference (!==), so an equal but
     * distinct object does not match. All three share that lock and cannot interleave.
     */
    open fun compareAndSetListeners(future: SynchronizedFuture, expect: ListenerNode?, update: ListenerNode?): Boolean {
        synchronized(future) {
            if (future.listeners !== expect) {
                return false
            }
            future.listeners = update
        }
        return true
    }

    /**
     * The swap happens only while the stored value is still exactly the expected reference; a
     * false result leaves the future unchanged.
     */
    open fun compareAndSetValue(future: SynchronizedFuture, expect: Any?, update: Any?): Boolean {
        synchronized(future) {
            if (future.value !== expect) {
                return false
            }
            future.value = update
        }
        return true
    }

    open fun compareAndSetWaiters(future: SynchronizedFuture, expect: WaiterNode?, update: WaiterNode?): Boolean {
        synchronized(future) {
            if (future.waiters !== expect) {
                return false
            }
            future.waiters = update
        }
        return true
    }
}
