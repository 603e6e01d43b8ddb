/*
 * Collects static helpers in a companion object, plus one instance method that maps an activity
 * result to a Uri, a permission flag or a holder, chosen by the mode byte. Some helpers share
 * state or need a set call order. hasCustomPageBackground always runs migrateCustomPageBackground
 * before it reads preferences. enableSavedStateHandles2 must register its provider before
 * createSavedStateHandle2 can succeed. runWithRetry and runWithContext ask resolveDispatcher for
 * their context, and logWarning, logError and formatErrorMessage all synchronize on the shared
 * LOCK. The other helpers build Compose dividers and modifiers, walk composition group tables,
 * pick camera quirks and convert colors.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.TypedArray
import android.hardware.camera2.CameraCharacteristics
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.accessibility.AccessibilityNodeInfo
import androidx.camera.camera2.internal.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.AfRegionFlipHorizontallyQuirk
import androidx.camera.camera2.internal.compat.quirk.AspectRatioLegacyApi21Quirk
import androidx.camera.camera2.internal.compat.quirk.CamcorderProfileResolutionQuirk
import androidx.camera.camera2.internal.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureNoResponseQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionStuckQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionStuckWhenCreatingBeforeClosingCameraQuirk
import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk
import androidx.camera.camera2.internal.compat.quirk.FlashTooSlowQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFlashNotFireQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureWashedOutImageQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk
import androidx.camera.camera2.internal.compat.quirk.IncorrectCaptureStateQuirk
import androidx.camera.camera2.internal.compat.quirk.JpegCaptureDownsizingQuirk
import androidx.camera.camera2.internal.compat.quirk.JpegHalCorruptImageQuirk
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraOutputConfigNullPointerQuirk
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraSurfaceCleanupQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.internal.compat.quirk.TemporalNoiseQuirk
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk
import androidx.camera.camera2.internal.compat.quirk.YuvImageOnePixelShiftQuirk
import com.dorratix.music.R
import com.dorratix.music.data.model.Music
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.UnknownHostException
import java.nio.CharBuffer
import java.nio.charset.CharsetEncoder
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.materializeModifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/**
 * Holds the byte that parseActivityResult switches on: 0 yields a result Uri, 1 yields a
 * permission flag, and any other value wraps the raw intent and result code.
 */
class MusicUiUtils(@JvmField val mode: Byte) {

    companion object {
        /**
         * A shared zero-length array, so callers that need an empty continuation array can reuse
         * this one instance instead of allocating a new one.
         */
        @JvmField
        val EMPTY_ARRAY: Array<Continuation<*>> = arrayOf()

        @JvmField
        val ZERO_ARG_CONFIG = ZeroArgConfig(0.toByte())

        @JvmField
        val ONE_ARG_CONFIG = ZeroArgConfig(1.toByte())

        /**
         * A 3×3 matrix stored as three rows of three floats. Each row sums to 1.0 (for example
         * 0.401288 + 0.650173 − 0.051461), so an input with three equal components comes out with
         * the same three components.
         */
        @JvmField
        val RGB_TO_LMS = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )

        /**
         * Rows again sum to about 1.0 (the first gives 0.99999988), so equal inputs stay equal
         * here as well.
         */
        @JvmField
        val LMS_TO_RGB = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )

        /**
         * A reference white with Y scaled to 100. labToArgb multiplies its relative X, Y and Z by
         * these three entries, so results are on the same 0–100 scale that srgbToLinear produces.
         */
        @JvmField
        val WHITE_POINT = floatArrayOf(95.047f, 100.0f, 108.883f)

        /**
         * Rows give X, Y and Z. The middle row sums to exactly 1.0 (0.2126 + 0.7152 + 0.0722), so
         * an input with all three channels at 1 yields Y = 1.
         */
        @JvmField
        val SRGB_TO_XYZ = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
        )

        /**
         * Each composable lambda is created once here, so every caller shares the same instance
         * instead of allocating one per use. The first integer is the key handed to
         * composableLambdaInstance.
         */
        @JvmField
        val ICON_CONTENT = composableLambdaInstance(759698998, false, ContentLambdas(7.toByte()))

        @JvmField
        val LABEL_CONTENT = composableLambdaInstance(-1460286484, false, TwoArgLambdas(6.toByte()))

        @JvmField
        val DEVICE_BUTTON_CONTENT = composableLambdaInstance(-1348583929, false, ContentLambdas(27.toByte()))

        /**
         * This is the same object as COROUTINE_SUSPENDED, so an identity check against this field
         * matches a suspended result.
         */
        @JvmField
        val SUSPENDED_MARKER: Any = COROUTINE_SUSPENDED

        /**
         * Each Marker call creates a distinct instance, so identity comparison tells REMOVED_TASK,
         * CLOSED_EMPTY, NULL_MARKER, UNINITIALIZED and DONE apart even though all of them pass the
         * same byte 5.
         */
        @JvmField
        val REMOVED_TASK = Marker("REMOVED_TASK", 5.toByte())

        @JvmField
        val CLOSED_EMPTY = Marker("CLOSED_EMPTY", 5.toByte())

        /**
         * rememberCoroutineScopeCompat substitutes this block for the caller's block when bit
         * value 2 of its defaults argument is set.
         */
        @JvmField
        val DEFAULT_SCOPE_BLOCK = CallbackLambdas(12.toByte())

        /**
         * The monitor shared by syncOnLock, syncOnLockNoop, logWarning, logError and
         * formatErrorMessage. Any two of these critical sections never run at the same time on
         * different threads.
         */
        @JvmField
        val LOCK = Any()

        @JvmField
        val NULL_MARKER = Marker("NULL", 5.toByte())

        @JvmField
        val UNINITIALIZED = Marker("UNINITIALIZED", 5.toByte())

        @JvmField
        val DONE = Marker("DONE", 5.toByte())

        /**
         * createSavedStateHandle2 reads these keys to fetch the registry owner, the store owner
         * and the default-arguments Bundle from CreationExtras.
         */
        @JvmField
        val SAVED_STATE_REGISTRY_OWNER_KEY = ExtrasKey(0.toByte())

        @JvmField
        val VIEW_MODEL_STORE_OWNER_KEY = OwnerExtrasKey(1.toByte())

        @JvmField
        val DEFAULT_ARGS_KEY = ExtrasKey(1.toByte())

        /**
         * Several of these tokens are aliases of others. DISABLED_COLOR and
         * DISABLED_CONTAINER_COLOR resolve to ON_SURFACE_COLOR, and SELECTED_COLOR resolves to
         * PRIMARY_COLOR, so changing a base token's initializer moves its aliases with it.
         */
        @JvmField
        val PRIMARY_COLOR = ColorSchemeKeyTokens.Primary

        @JvmField
        val ON_SURFACE_COLOR = ColorSchemeKeyTokens.OnSurface

        /**
         * These alphas pair with the disabled colors: 0.38 for content and 0.12 for containers.
         */
        @JvmField
        val DISABLED_ALPHA = 0.38f

        @JvmField
        val DISABLED_COLOR = ON_SURFACE_COLOR

        @JvmField
        val DISABLED_CONTENT_ALPHA = 0.38f

        @JvmField
        val DISABLED_CONTAINER_COLOR = DISABLED_COLOR

        @JvmField
        val DISABLED_CONTAINER_ALPHA = 0.12f

        @JvmField
        val SELECTED_COLOR = PRIMARY_COLOR

        @JvmField
        val TARGET_SIZE = 44.0f

        @JvmField
        val SHAPE = ShapeKeyTokens.CornerFull

        @JvmField
        val STROKE_WIDTH = 4.0f

        @JvmField
        val SECONDARY_CONTAINER_COLOR = ColorSchemeKeyTokens.SecondaryContainer

        @JvmField
        val ICON_SIZE = 16.0f

        @JvmField
        val CORNER_SIZE = 4.0f

        /**
         * withDragScope passes SCOPE_ONE into DragScopeElement, and withDragScopeFill passes
         * SCOPE_TWO.
         */
        @JvmField
        val SCOPE_TWO = ScopeLambdas(6.toByte())

        @JvmField
        val SCOPE_ONE = ScopeLambdas(7.toByte())

        /**
         * Gives the identity hash in hex, which an overridden hashCode does not affect;
         * describeObject appends it after '@'. For example, an identity hash of 255 gives "ff".
         */
        @JvmStatic
        fun identityHexString(o: Any?): String {
            return Integer.toHexString(System.identityHashCode(o))
        }

        /**
         * Reads the pending write count from the metrics entry without changing it.
         * consumeWriteCount is the variant that flushes and consumes.
         */
        @JvmStatic
        fun getWriteCount(metrics: PendingMetrics): Long {
            return metrics.entry().writeCount
        }

        /**
         * Asks ViewModelLoader for the SavedStateHandlesVM stored under a fixed key in the owner's
         * store. It supplies a factory and default extras for the case where the loader must
         * create the ViewModel, so calls for the same store resolve to that one key.
         */
        @JvmStatic
        fun savedStateHandlesVm(owner: ViewModelStoreOwner): SavedStateHandlesVM {
            val factory = SavedStateHandlesVmFactory()
            val extras = CreationExtrasFactory.defaultExtras(owner)
            val store = owner.e()
            return ViewModelLoader(store, factory, extras).getViewModel(
                SavedStateHandlesVM::class,
                "androidx.lifecycle.internal.SavedStateHandlesVM"
            ) as SavedStateHandlesVM
        }

        /**
         * Returns true only when the page type's preference flag is set and its background path is
         * a regular, non-empty file. Migration runs first, so a legacy setting already counts for
         * the sub page; any exception from the migration propagates from here.
         */
        @JvmStatic
        fun hasCustomPageBackground(context: Context, pageType: PageType): Boolean {
            migrateCustomPageBackground(context)
            if (context.getSharedPreferences("app_settings", 0).getBoolean(pageType.key, false)) {
                val file = customBackgroundFile(context, pageType)
                if (file.isFile && file.length() > 0L) {
                    return true
                }
            }
            return false
        }

        /**
         * An empty synchronized block. It returns once no other thread holds LOCK, and acquiring
         * and releasing the monitor also orders memory with other threads that use LOCK.
         */
        @JvmStatic
        fun syncOnLock() {
            synchronized(LOCK) {
            }
        }

        /**
         * Builds a gray ARGB color from lightness alone, following the inverse CIE L* curve with
         * a* and b* at zero, so X, Y and Z share one relative factor. Below 1 it returns opaque
         * black (-16777216 is 0xFF000000), and above 99 it returns opaque white (-1). Example: l =
         * 50 gives f1 = 66/116 ≈ 0.569 and a cube of ≈ 0.184, which is above 0.008856452, so Y ≈
         * 18.42 and X and Z are 0.184 times their white point entries.
         */
        @JvmStatic
        fun labToArgb(l: Float): Int {
            if (l < 1.0f) return -16777216
            if (l > 99.0f) return -1
            val f1 = (l + 16.0f) / 116.0f
            val f2 = l / 903.2963f
            // Y uses the cube above l = 8 and the linear l / 903.2963 below it. X and Z pick their
            // branch by testing the cube against 0.008856452 instead, and the two tests agree
            // because (8 + 16) / 116 cubed is about 0.008856.
            val f3 = if (l > 8.0f) f1 * f1 * f1 else f2
            val f4 = f1 * f1 * f1
            val exceedsEpsilon = f4 > 0.008856452f
            val r = if (exceedsEpsilon) {
                f4
            } else {
                (f1 * 116.0f - 16.0f) / 903.2963f
            }
            val g = if (!exceedsEpsilon) {
                (f1 * 116.0f - 16.0f) / 903.2963f
            } else {
                f4
            }
            // Each relative component is scaled by its white point entry, so X, Y and Z reach
            // xyzToColor on the 0–100 scale.
            return ColorConverter.xyzToColor(
                r * WHITE_POINT[0],
                f3 * WHITE_POINT[1],
                g * WHITE_POINT[2]
            )
        }

        /**
         * Linearizes one 8-bit sRGB channel and scales the result to 0–100. Values at or below
         * 0.04045 use the linear segment and larger values use the 2.4 power curve. Examples: 0
         * gives 0; 10 gives 10/255 ≈ 0.0392, which is linear, so ≈ 0.304; 255 gives 100.
         */
        @JvmStatic
        fun srgbToLinear(i: Int): Float {
            val f = i / 255.0f
            val ok = if (f <= 0.04045f) {
                f / 12.92f
            } else {
                Math.pow(((f + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
            }
            return ok * 100.0f
        }

        // Moves the legacy single page background into the sub-page slot once.
        @JvmStatic
        fun migrateCustomPageBackground(context: Context) {
            // Runs only while the legacy flag custom_page_background_enabled is set, and removes
            // that flag when it finishes, so later calls return at once. When the legacy file has
            // content and the sub-page file is missing or empty, the content is copied across;
            // otherwise the legacy file is only deleted. Either way the sub-page flag is set to
            // true, and hasCustomPageBackground still checks the file itself. Preferences are
            // written with apply, which saves asynchronously.
            val sharedPreferences = context.getSharedPreferences("app_settings", 0)
            if (!sharedPreferences.getBoolean("custom_page_background_enabled", false)) {
                return
            }
            val file = File(context.filesDir, "custom_page_background")
            val file2 = customBackgroundFile(context, PageType.SubPage)
            // Copies only when the copy would not overwrite a sub-page background that already has
            // content.
            if (file.isFile && file.length() > 0 && (!file2.exists() || file2.length() == 0L)) {
                if (!file.exists()) {
                    throw FileCopyException(file, null, "The source file doesn't exist.")
                }
                if (file2.exists() && !file2.delete()) {
                    throw FileCopyException(file, file2, "Tried to overwrite the destination, but failed to delete it.")
                }
                if (file.isDirectory) {
                    if (!file2.mkdirs()) {
                        throw DirectoryCreationException(file, file2, "Failed to create target directory.")
                    }
                } else {
                    // Parent directories are created first so FileOutputStream can open the
                    // target. use closes both streams even when copyTo throws. A thrown exception
                    // skips the delete and the preference update, which leaves the legacy flag set
                    // for the next call.
                    file2.parentFile?.mkdirs()
                    FileInputStream(file).use { input ->
                        FileOutputStream(file2).use { output ->
                            input.copyTo(output)
                        }
                    }
                }
                // The legacy file is removed only after the copy has finished, and the return
                // value of delete is not checked.
                file.delete()
                sharedPreferences.edit()
                    .putBoolean("custom_bg_enabled_sub_page", true)
                    .remove("custom_page_background_enabled")
                    .apply()
                return
            }
            // This path runs when there is no legacy content or the sub-page slot already has
            // content; the legacy file is discarded without copying.
            file.delete()
            sharedPreferences.edit()
                .putBoolean("custom_bg_enabled_sub_page", true)
                .remove("custom_page_background_enabled")
                .apply()
        }

        @JvmStatic
        fun withDragScope(modifier: Modifier): Modifier {
            // Wraps the shared SCOPE_ONE lambda set in a new DragScopeElement added to the
            // modifier chain. withDragScopeFill is identical except that it passes SCOPE_TWO.
            return modifier.d(DragScopeElement(SCOPE_ONE))
        }

        @JvmStatic
        suspend fun runWithRetry(holder: CoroutineHolder, block: DatabaseBlock): Any? {
            // In compat mode the block runs as a transaction through
            // RoomTransactions.withTransaction, wrapped in a DatabaseBlock with mode byte 2.
            if (holder.isCompatMode()) {
                return RoomTransactions.withTransaction(DatabaseBlock(holder, block, null, 2.toByte()), holder)
            }
            if (holder.isCompatMode() && holder.isOpen() && holder.isInTransaction()) {
                return holder.useConnection(false, ConnectionBlock(holder, null, block, 1.toByte()))
            }
            // Only non-compat holders reach this point. For them resolveDispatcher ignores the
            // true flag and returns the scope context plus any bound context.
            val context = resolveDispatcher(holder, true)
            return withContext(context, ContextBlock(null, block, holder))
        }

        @JvmStatic
        suspend fun runWithContext(
            block: (Any?) -> Unit<*, *>,
            holder: CoroutineHolder,
            isReadOnly: Boolean,
            inTransaction: Boolean
        ): Any? {
            // When the holder is in compat mode, open and already inside a transaction, the block
            // runs on the current connection through useConnection, which receives isReadOnly.
            // Otherwise it runs under withContext with the context from resolveDispatcher.
            if (holder.isCompatMode() && holder.isOpen() && holder.isInTransaction()) {
                return holder.useConnection(
                    isReadOnly,
                    ConnectionCallBlock(null, block, holder, inTransaction, isReadOnly)
                )
            }
            // In compat mode with no bound context, inTransaction selects transactionContext over
            // the plain scope context.
            val context = resolveDispatcher(holder, inTransaction)
            return withContext(context, DispatchBlock(null, block, holder, isReadOnly, inTransaction))
        }

        /**
         * Remembers two slot values in order. First, an EmptyHolder built from the scope source is
         * created only when the slot read returns ComposerCompanion.EMPTY. Then a ComposeScope
         * pairs that holder's value with the block. The ComposeScope is rebuilt when either f
         * check returns true or its slot is EMPTY, so a new block or a new holder value yields a
         * new scope.
         */
        @JvmStatic
        fun rememberCoroutineScopeCompat(block: (Any?) -> Unit<*, *>?, composer: ComposerImpl, defaults: Int): ComposeScope {
            val source = composer.j(CompositionLocalsKt.g) as ScopeSource
            var remembered = composer.O()
            val empty = ComposerCompanion.EMPTY
            if (remembered === empty) {
                remembered = EmptyHolder(source)
                composer.k0(remembered)
            }
            val value = (remembered as EmptyHolder).value
            var scopeBlock = block
            // When bit value 2 of defaults is set, DEFAULT_SCOPE_BLOCK replaces whatever block was
            // passed, including a non-null one.
            if ((defaults and 2) != 0) {
                scopeBlock = DEFAULT_SCOPE_BLOCK
            }
            // Kotlin's or does not short-circuit, so both f calls always run, even when the first
            // already returns true.
            val changed = composer.f(value) or composer.f(scopeBlock)
            var scope = composer.O()
            if (changed || scope === empty) {
                scope = ComposeScope(value, scopeBlock)
                composer.k0(scope)
            }
            return scope as ComposeScope
        }

        /**
         * Sets the collection info of the AccessibilityNodeInfo from semantics. An explicit
         * COLLECTION_INFO value wins and supplies the row and column counts directly. Otherwise,
         * in a SELECTABLE_GROUP, the children that carry SELECTED form the collection, and
         * isSpacedEvenly chooses between one row of n columns and n rows of one column. The node
         * stays unchanged when neither case applies or no child carries SELECTED, and the
         * collection is always reported as non-hierarchical with selection mode 0.
         */
        @JvmStatic
        fun setCollectionInfo(wrapper: AccessibilityWrapper, node: SemanticsHolder) {
            val info: AccessibilityNodeInfo = wrapper.info
            val config = node.config()
            val collectionKey = SemanticsKeys.COLLECTION_INFO
            val value = config.props.get(collectionKey)
            val rangeInfo = (if (value == null) null else value) as RangeInfo?
            if (rangeInfo != null) {
                info.setCollectionInfo(
                    AccessibilityNodeInfo.CollectionInfo.obtain(
                        rangeInfo.rowCount,
                        rangeInfo.columnCount,
                        false,
                        0
                    )
                )
                return
            }
            val list = ArrayList<SemanticsHolder>()
            val config1 = node.config()
            val groupKey = SemanticsKeys.SELECTABLE_GROUP
            val groupValue = config1.props.get(groupKey)
            if (groupValue != null) {
                // Only children whose config contains SELECTED are collected, in the order
                // childrenOf returns them.
                val children = SemanticsHolder.childrenOf(4, node)
                val size = children.size
                for (i in 0 until size) {
                    val child = children[i] as SemanticsHolder
                    val childConfig = child.config()
                    val selectedKey = SemanticsKeys.SELECTED
                    if (childConfig.props.contains(selectedKey)) {
                        list.add(child)
                    }
                }
            }
            if (!list.isEmpty()) {
                // A true result gives 1 row and list.size columns. Example: two children at (0, 0)
                // and (100, 10) have a horizontal gap of 100 and a vertical gap of 10, so the
                // result is 1 row by 2 columns.
                val vertical = isSpacedEvenly(list)
                info.setCollectionInfo(
                    AccessibilityNodeInfo.CollectionInfo.obtain(
                        if (vertical) 1 else list.size,
                        if (vertical) list.size else 1,
                        false,
                        0
                    )
                )
            }
        }

        @JvmStatic
        fun withDragScopeFill(modifier: Modifier): Modifier {
            return modifier.d(DragScopeElement(SCOPE_TWO))
        }

        /**
         * A ContinuationDescriptor supplies its own toString. Any other continuation is shown as
         * its toString plus '@' and its identity hash in hex. runCatching catches any Throwable
         * from toString, and in that case the class name stands in for the toString text, so a
         * toString failure does not propagate.
         */
        @JvmStatic
        fun describeObject(continuation: Continuation<*>): String {
            if (continuation is ContinuationDescriptor) {
                return continuation.toString()
            }
            val result = runCatching {
                continuation.toString() + "@" + identityHexString(continuation)
            }
            return if (result.exceptionOrNull() != null) {
                StringBuilder(continuation.javaClass.name).append('@').append(identityHexString(continuation)).toString()
            } else {
                result.getOrThrow()
            }
        }

        /**
         * Copies id, title, artist, filePath and coverPath by position and albumIndex by name; any
         * other Music constructor parameter keeps its default.
         */
        @JvmStatic
        fun toMusic(dto: MusicDto): Music {
            return Music(
                dto.id,
                dto.title,
                dto.artist,
                dto.filePath,
                dto.coverPath,
                albumIndex = dto.albumIndex
            )
        }

        // Walks from a group up through its parents, collecting each group's information.
        @JvmStatic
        fun toMusicList(reader: GroupReader, group: Int, parentKey: Int?): ArrayList<Any?> {
            // Output runs from the given group outward through its parents. Each step records the
            // group key, the object key or ComposerCompanion.EMPTY, the source info and a link
            // value. The first link is parentKey, and each parent's link is the anchor of the
            // child visited just before it. The loop ends once the parent index is negative, so a
            // group with a negative parent yields exactly one entry.
            var previous: Any? = parentKey
            val collector: TreeCollector = ZTreeCollector(reader)
            var parent = reader.parent(group)
            var anchor: Any? = reader.anchor(group)
            var index = group
            while (index >= 0) {
                val objectKey = if (reader.hasObjectKey(index)) reader.objectKey(index, reader.groups) else ComposerCompanion.EMPTY
                collector.addGroup(reader.groupKey(index), objectKey, reader.table.sourceInfo(index), previous)
                if (parent >= 0) {
                    val parentAnchor = reader.anchor(parent)
                    val grandParent = reader.parent(parent)
                    val currentAnchor = anchor
                    anchor = parentAnchor
                    index = parent
                    parent = grandParent
                    previous = currentAnchor
                    continue
                }
                index = parent
                previous = anchor
            }
            @Suppress("UNCHECKED_CAST")
            return collector.groups as ArrayList<Any?>
        }

        /**
         * Synchronizes on LOCK with logError and formatErrorMessage, so this write never happens
         * while another thread holds LOCK.
         */
        @JvmStatic
        fun logWarning(tag: String, message: String) {
            synchronized(LOCK) {
                Log.w(tag, message)
            }
        }

        /**
         * Formats the exception into the message first, then logs through the two-argument
         * overload. Formatting and logging take LOCK separately, so another thread's log call may
         * fall between them but never inside either.
         */
        @JvmStatic
        fun logWarning(tag: String, message: String, e: Exception?) {
            logWarning(tag, formatErrorMessage(message, e))
        }

        /**
         * Returns 0.5689655172413793 cubed times 100, about 18.42, recomputed by Math.pow on every
         * call.
         */
        @JvmStatic
        fun defaultFontScale(): Float {
            return Math.pow(0.5689655172413793, 3.0).toFloat() * 100.0f
        }

        /**
         * Draws a full-width line of the chosen thickness and color as a rectangle-shaped Box
         * background. changed is OR-ed with 0xb6, and 0xb6 and 0x93 is 146, so the first
         * shouldExecute argument is true exactly when bit 0 of changed is set. On the default
         * branch, the passed modifier, thickness and color are all replaced: thickness by
         * DividerDefaults.a, color from DIVIDER_COLOR, and the modifier by the empty Modifier.
         */
        @JvmStatic
        fun drawDivider(modifier: Modifier, thickness: Float, color: Long, composer: ComposerImpl, changed: Int) {
            var currentModifier = modifier
            var currentThickness = thickness
            var currentColor = color
            composer.b0(1562471785)
            val dirty = changed or 0xb6
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                composer.W()
                // Bit 0 of changed combined with a false A() keeps the passed values, because
                // nothing in this branch reassigns them.
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.U()
                } else {
                    currentThickness = DividerDefaults.a
                    currentColor = ColorSchemeKt.e(MusicComposeUtils.DIVIDER_COLOR, composer)
                    currentModifier = Modifier
                }
                composer.q()
                val lineHeight: Float
                // When Dp.b returns true for the thickness against 0, the height comes from the
                // density below; any other thickness is used as given.
                if (Dp.b(currentThickness, 0.0f)) {
                    composer.a0(-1258250053)
                    // Hairline: one physical pixel.
                    lineHeight = 1.0f / (composer.j(CompositionLocalsKt.h) as Density).h()
                    composer.p(false)
                } else {
                    composer.a0(-1258183496)
                    composer.p(false)
                    lineHeight = currentThickness
                }
                BoxKt.a(
                    ModifierExtensions.background(
                        Modifiers.height(currentModifier.fillMaxWidth(1.0f), lineHeight),
                        currentColor,
                        SharedUtils.RECTANGLE_SHAPE
                    ), composer, 0
                )
            } else {
                composer.U()
            }
            val finalModifier = currentModifier
            // When t() returns a scope, DividerRestart receives the modifier, thickness and color
            // actually used plus the original changed bits.
            val scope = composer.t()
            if (scope != null) {
                scope.updateScope(DividerRestart(finalModifier, currentThickness, currentColor, changed))
            }
        }

        /**
         * Draws a full-width line on a Canvas using a remembered HorizontalDividerDraw. Values 1
         * and 2 in defaults mark the modifier and the thickness as defaulted; color is always
         * checked. Example with changed 0 and defaults 0, where f returns true, c false and e
         * true: dirty becomes 4, then 20, and dirty2 = 276. 276 and 0x93 is 16, not 146, so the
         * body runs.
         */
        @JvmStatic
        fun drawHorizontalDivider(
            thickness: Float,
            changed: Int,
            defaults: Int,
            color: Long,
            composer: ComposerImpl,
            modifier: Modifier
        ) {
            var currentThickness = thickness
            composer.b0(75144485)
            val modifierDefault = defaults and 1
            var dirty: Int
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val thicknessDefault = defaults and 2
            if (thicknessDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.c(currentThickness)) 32 else 16)
            }
            val dirty2 = dirty or (if (composer.e(color)) 256 else 128)
            val one = 1
            val finalModifier: Modifier
            if (composer.shouldExecute((dirty2 and 0x93) != 146, dirty2 and 1)) {
                composer.W()
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.U()
                    finalModifier = modifier
                } else {
                    finalModifier = if (modifierDefault != 0) Modifier.INSTANCE else modifier
                    if (thicknessDefault != 0) {
                        currentThickness = DividerDefaults.a
                    }
                }
                composer.q()
                val lineModifier = Modifiers.height(finalModifier.fillMaxWidth(1.0f), currentThickness)
                // invalid is set when the thickness bits of dirty2 equal 32, or when the color
                // test below fails. In the example above, the thickness bits are 16, which gives
                // 0. The color bits 0x100 fail the final != 256 test, so the second term is one
                // and the block is rebuilt.
                val invalid = (if ((dirty2 and 0x70) == 32) 1 else 0) or
                        (if ((((dirty2 and 0x380) xor 0x180) <= 256 || !composer.e(color)) && (dirty2 and 0x180) != 256) 0 else one)
                var drawBlock = composer.O()
                // A new draw block is built and stored when invalid is set or the slot holds
                // ComposerCompanion.EMPTY. Otherwise the stored block is reused, with the
                // thickness and color it captured earlier.
                if (invalid != 0 || drawBlock === ComposerCompanion.EMPTY) {
                    drawBlock = HorizontalDividerDraw(currentThickness, color)
                    composer.k0(drawBlock)
                }
                CanvasKt.d(0, drawBlock as (Any?) -> Unit<*, *>, composer, lineModifier)
            } else {
                composer.U()
                finalModifier = modifier
            }
            val scope = composer.t()
            if (scope != null) {
                // Captures the resolved thickness, the modifier actually used and the original
                // changed and defaults bits.
                scope.updateScope(HorizontalDividerRestart(finalModifier, currentThickness, color, changed, defaults))
            }
        }


        /**
         * Appends a new LayoutScopeElement holding the listener; each call creates a new element.
         */
        @JvmStatic
        fun withLayoutScope(modifier: Modifier, listener: OnLayoutListener): Modifier {
            return modifier.d(LayoutScopeElement(listener))
        }

        // Appends the stack trace, or a short note when the failure is only a missing network.
        @JvmStatic
        fun formatErrorMessage(message: String, e: Throwable?): String {
            // Walks the whole cause chain, so an UnknownHostException at any depth replaces the
            // stack trace with a one-line note. Otherwise the platform stack trace is trimmed of
            // leading and trailing whitespace and control characters, and tabs become four spaces.
            // Each line of the result is indented by two spaces under the message, and a newline
            // ends it. Example: "Load failed" with a wrapped UnknownHostException yields "Load
            // failed\n  UnknownHostException (no network)\n".
            val stackTrace: String? = synchronized(LOCK) {
                if (e != null) {
                    var cause: Throwable? = e
                    var offline = false
                    while (cause != null) {
                        if (cause is UnknownHostException) {
                            offline = true
                            break
                        }
                        cause = cause.cause
                    }
                    if (offline) {
                        "UnknownHostException (no network)"
                    } else {
                        Log.getStackTraceString(e).trim { it <= ' ' }.replace("\t", "    ")
                    }
                } else {
                    null
                }
            }
            // A null exception or an empty stack trace string returns the message unchanged.
            return if (!TextUtils.isEmpty(stackTrace)) {
                StringBuilder(message).append("\n  ").append(stackTrace!!.replace("\n", "\n  ")).append('\n').toString()
            } else {
                message
            }
        }

        @JvmStatic
        fun paddingIfPositive(modifier: Modifier, f: Float): Modifier {
            if (Dp.a(f, 0.0f) > 0) {
                Dp.a(f, 0.0f)
            }
            // f goes into both of PaddingMod's first two arguments, with 0 in the third and true
            // in the fourth.
            return ModifierNodes.thenElement(modifier, PaddingMod(f, f, 0, true))
        }

        /**
         * Performs the same outward walk as toMusicList but over a GroupWriter, and returns an
         * empty list when the writer is closed or has no groups. The starting parent is
         * parentGroup when given, else the writer's parentGroup, else the parent computed for
         * group. When parentKey is null, the first link is currentGroup minus the slot index of
         * the group's address, plus any count recorded for the group in groupSlots. Example:
         * currentGroup 12, slot index 7 and count 2 give 7.
         */
        @JvmStatic
        fun collectChildNodes(
            writer: GroupWriter,
            parentKey: Int?,
            group: Int,
            parentGroup: Int?
        ): List<Any?> {
            var previous: Any? = parentKey
            if (!writer.closed && writer.groupCount() != 0) {
                val collector: TreeCollector = ZTreeCollector(writer)
                var parent: Int
                if (parentGroup != null) {
                    parent = parentGroup
                } else {
                    parent = writer.parentGroup
                    if (parent < 0) {
                        parent = writer.parentOf(group, writer.groups)
                    }
                }
                if (parentKey == null) {
                    val slotOffset = writer.currentGroup - writer.slotIndex(writer.groupIndexToAddress(group), writer.groups)
                    val slotCounts = writer.groupSlots
                    val slotCount: SlotCount?
                    val extra: Int
                    if (slotCounts != null && (slotCounts.get(group) as SlotCount?).also { slotCount = it } != null) {
                        extra = slotCount!!.count
                    } else {
                        extra = 0
                    }
                    previous = slotOffset + extra
                }
                var index = group
                var key: Int
                // Group records are five ints each, so address * 5 < groups.size means the group's
                // record lies inside the array; otherwise the walk starts at the parent. Example:
                // address 3 with 20 ints gives 15 < 20, so the group itself is recorded first.
                if (writer.groupIndexToAddress(index) * 5 < writer.groups.size) {
                    key = writer.keyAt(index)
                } else {
                    val next = if (parent >= 0) writer.parentOf(parent, writer.groups) else parent
                    key = writer.keyAt(parent)
                    index = parent
                    parent = next
                }
                while (index >= 0) {
                    val address = writer.groupIndexToAddress(index)
                    // Flags are the second int of each five-int record, so for address 3 they sit
                    // at index 16.
                    collector.addGroup(
                        key,
                        // Bit 29 of a group's flags marks an object key stored with it.
                        if ((writer.groups[address * 5 + 1] and 0x20000000) != 0) writer.nodeAt(index) else ComposerCompanion.EMPTY,
                        writer.sourceAt(index),
                        previous
                    )
                    // The anchor of the group just recorded becomes the link stored with its
                    // parent on the next pass.
                    previous = writer.anchorAt(index)
                    if (parent >= 0) {
                        val next = writer.parentOf(parent, writer.groups)
                        key = writer.keyAt(parent)
                        index = parent
                        parent = next
                        continue
                    }
                    index = parent
                }
                @Suppress("UNCHECKED_CAST")
                return collector.groups as ArrayList<Any?>
            }
            return emptyList()
        }

        // Decides whether the selected children are laid out vertically.
        @JvmStatic
        fun isSpacedEvenly(list: ArrayList<*>): Boolean {
            // Returns true for fewer than two items. Otherwise it returns true when the summed
            // vertical gaps between consecutive items are less than the summed horizontal gaps,
            // and equal sums give false. Each gap is the absolute x and y difference of
            // neighbouring positions, whose high 32 bits hold x and low 32 bits hold y as float
            // bits. Example: items at (0, 0) and (100, 10) give a single gap of (100, 10); 10 <
            // 100, so the result is true.
            if (list.size >= 2) {
                val distances: List<*>
                if (list.size <= 1) {
                    distances = emptyList<Any?>()
                } else {
                    val deltas = ArrayList<Offset>()
                    var previous = list[0]
                    val lastIndex = list.size - 1
                    var index = 0
                    while (index < lastIndex) {
                        index++
                        val current = list[index]
                        val next = current as SemanticsHolder
                        val prev = previous as SemanticsHolder
                        val dx = Math.abs(
                            Float.fromBits((prev.layoutInfo().position() shr 32).toInt()) -
                                    Float.fromBits((next.layoutInfo().position() shr 32).toInt())
                        )
                        val dy = Math.abs(
                            Float.fromBits((prev.layoutInfo().position() and 0xffffffffL).toInt()) -
                                    Float.fromBits((next.layoutInfo().position() and 0xffffffffL).toInt())
                        )
                        // Packs the gap back in the same layout, dx bits high and dy bits low.
                        // Masking dy keeps its bits from spilling into the high half.
                        val packed = (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
                        deltas.add(Offset(packed))
                        previous = current
                    }
                    distances = deltas
                }
                val total: Long
                if (distances.size == 1) {
                    // With exactly one gap, that gap is the total. With more gaps, they are folded
                    // left to right through Offset.f, starting from the first.
                    total = (distances.first() as Offset).a
                } else {
                    if (distances.isEmpty()) {
                        CollectionJoiner.throwUnsupportedOperation("Empty collection can't be reduced.")
                    }
                    var accumulator: Any? = distances.first()
                    val lastIndex = distances.size - 1
                    if (1 <= lastIndex) {
                        var index = 1
                        while (true) {
                            val value = (distances[index] as Offset).a
                            val sum = Offset.f((accumulator as Offset).a, value)
                            accumulator = Offset(sum)
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                    total = (accumulator as Offset).a
                }
                val totalX = Float.fromBits((total shr 32).toInt())
                // The low half is read as the vertical total and compared with the high half; a
                // NaN on either side also gives false.
                if (!(Float.fromBits((0xffffffffL and total).toInt()) < totalX)) {
                    return false
                }
            }
            return true
        }

        /**
         * A null closeable does nothing. With a cause, the closeable is closed through
         * AutoCloseables.close, and any failure is attached to cause as suppressed, so the
         * caller's error stays primary and nothing new is thrown. Without a cause, close is called
         * directly and its exception reaches the caller.
         */
        @JvmStatic
        fun closeQuietly(closeable: AutoCloseable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause != null) {
                    try {
                        AutoCloseables.close(closeable)
                        return
                    } catch (e1: Throwable) {
                        cause.addSuppressed(e1)
                        return
                    }
                }
                if (closeable is AutoCloseable) {
                    closeable.close()
                } else if (closeable is ExecutorService) {
                    val service: ExecutorService = closeable
                    if (service !== ForkJoinPool.commonPool()) {
                        var terminated = service.isTerminated
                        if (!terminated) {
                            service.shutdown()
                            var interrupted = false
                            while (!terminated) {
                                try {
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS)
                                } catch (e1: InterruptedException) {
                                    if (!interrupted) {
                                        service.shutdownNow()
                                        interrupted = true
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                    }
                } else if (closeable is TypedArray) {
                    closeable.recycle()
                } else if (closeable is MediaMetadataRetriever) {
                    closeable.release()
                } else {
                    if (closeable !is MediaDrm) {
                        CloseErrors.unsupportedType()
                        return
                    }
                    closeable.release()
                }
            }
        }

        /**
         * Returns the holder cached in SavedStateHandlesVM under the VIEW_MODEL_KEY value,
         * creating it on the first request. A missing registry owner, store owner or key is
         * reported through CheckKt.illegalArgument, followed by a null return. A provider that is
         * absent or not a SavedStateProvider goes through CheckKt.illegalState.
         * enableSavedStateHandles2 must have registered the provider first.
         */
        @JvmStatic
        fun createSavedStateHandle2(extras: CreationExtras): SavedStateHandleHolder? {
            val owner = extras.a(SAVED_STATE_REGISTRY_OWNER_KEY) as SavedStateOwner?
            if (owner == null) {
                CheckKt.illegalArgument("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`")
                return null
            }
            val storeOwner = extras.a(VIEW_MODEL_STORE_OWNER_KEY) as ViewModelStoreOwner?
            if (storeOwner == null) {
                CheckKt.illegalArgument("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`")
                return null
            }
            var defaultArgs = extras.a(DEFAULT_ARGS_KEY) as Bundle?
            val key = extras.a(ComposeHelpers.VIEW_MODEL_KEY) as String?
            if (key == null) {
                CheckKt.illegalArgument("CreationExtras must have a value by `VIEW_MODEL_KEY`")
                return null
            }
            // Looks the provider up under the same name that enableSavedStateHandles2 registers it
            // with. as? turns both a missing provider and a provider of another type into null.
            val provider = owner.savedStateRegistry().getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider")
            val handlesProvider = provider as? SavedStateProvider
            if (handlesProvider == null) {
                CheckKt.illegalState("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call")
                return null
            }
            val handles = savedStateHandlesVm(storeOwner).handles
            // A later call with the same key returns this existing holder, so restored state and
            // default arguments apply only when the holder is first created.
            val existing = handles[key] as SavedStateHandleHolder?
            if (existing == null) {
                // Restored state is consumed per key: the key's bundle is taken and removed, and
                // the whole restored state is dropped once it is empty. A key present with a null
                // bundle becomes an empty bundle, which still overrides defaultArgs.
                handlesProvider.performRestore()
                val restoredState = handlesProvider.restoredState
                var restored: Bundle? = null
                if (restoredState != null && restoredState.containsKey(key)) {
                    restored = restoredState.getBundle(key)
                    if (restored == null) {
                        restored = MusicComposeUtils.bundleOf(*arrayOf<KeyValuePair>())
                    }
                    restoredState.remove(key)
                    if (restoredState.isEmpty) {
                        handlesProvider.restoredState = null
                    }
                }
                if (restored != null) {
                    defaultArgs = restored
                }
                val handle: SavedStateHandleHolder
                if (defaultArgs == null) {
                    handle = SavedStateHandleHolder()
                } else {
                    // The class loader is set before keySet and get read the Bundle, so parcelled
                    // values are resolved with this class's loader. Entries are copied into a
                    // LinkedMap sized to the bundle.
                    val classLoader = SavedStateHandleHolder::class.java.classLoader!!
                    defaultArgs.classLoader = classLoader
                    val size = defaultArgs.size()
                    val map = LinkedMap(size)
                    for (name in defaultArgs.keySet()) {
                        map.put(name, defaultArgs.get(name))
                    }
                    val built = map.build()
                    handle = SavedStateHandleHolder(built)
                }
                // The holder is stored before returning, so the next request for this key takes
                // the existing-holder path.
                handles[key] = handle
                return handle
            }
            return existing
        }

        /**
         * Builds the background path for a page type under the app's private files directory
         * without creating anything.
         */
        @JvmStatic
        fun customBackgroundFile(context: Context, pageType: PageType): File {
            return File(
                context.filesDir,
                pageType.file
            )
        }

        /**
         * Works as the same LOCK barrier as syncOnLock.
         */
        @JvmStatic
        fun syncOnLockNoop() {
            synchronized(LOCK) {
            }
        }

        /**
         * Passes count to flush, then consumes no more than the entry reports as pending
         * afterwards. Example: count 100 with 40 pending consumes and returns 40; count 10 with 40
         * pending returns 10.
         */
        @JvmStatic
        fun consumeWriteCount(metrics: PendingMetrics, count: Long): Long {
            metrics.flush(count)
            val min = Math.min(count, metrics.entry().writeCount)
            metrics.entry().consume(min)
            return min
        }

        /**
         * Uses the same LOCK serialization as logWarning, at error level.
         */
        @JvmStatic
        fun logError(tag: String, message: String) {
            synchronized(LOCK) {
                Log.e(tag, message)
            }
        }

        @JvmStatic
        fun logError(tag: String, message: String, e: Throwable?) {
            logError(tag, formatErrorMessage(message, e))
        }

        /**
         * Registers the SavedStateProvider under a fixed name and adds an ObserverAdapter for it
         * to the owner's lifecycle. The lifecycle must be INITIALIZED or CREATED; any other state
         * is reported through ErrorMessages.failWith, and nothing is registered. When the provider
         * is already registered, nothing happens, so repeated calls add the observer at most once
         * per registry. The owner must also be a ViewModelStoreOwner, or the cast throws
         * ClassCastException.
         */
        @JvmStatic
        fun enableSavedStateHandles2(owner: SavedStateOwner) {
            val state = owner.lifecycle().currentState
            if (state != State.INITIALIZED && state != State.CREATED) {
                ErrorMessages.failWith(
                    "Failed to enable `SavedStateHandle` for `", owner,
                    "`. The `Lifecycle.State` must be `INITIALIZED` or `CREATED`, but was `", state,
                    "`. You must call `enableSavedStateHandles()` before the `Lifecycle.State` moves to `STARTED`."
                )
                return
            }
            if (owner.savedStateRegistry().getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
                val provider = SavedStateProvider(owner.savedStateRegistry(), owner as ViewModelStoreOwner)
                owner.savedStateRegistry().registerSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", provider)
                owner.lifecycle().addObserver(ObserverAdapter(provider, 3.toByte()))
            }
        }

        /**
         * Returns the encoded bytes of sequence from start up to, but not including, end. Strings
         * go directly through String.toByteArray with the encoder's charset, and other sequences
         * run through the encoder itself. The buffer's backing array is returned as-is only when
         * it starts at offset 0 and holds exactly the remaining bytes; otherwise those bytes are
         * copied into a new array. Example: three bytes in a larger backing array are copied into
         * a new three-byte array.
         */
        @JvmStatic
        fun encodeToBytes(encoder: CharsetEncoder, sequence: CharSequence, start: Int, end: Int): ByteArray {
            if (sequence is String) {
                if (start == 0 && end == sequence.length) {
                    return sequence.toByteArray(encoder.charset())
                }
                return sequence.substring(start, end).toByteArray(encoder.charset())
            }
            val buffer = encoder.encode(CharBuffer.wrap(sequence, start, end))
            var bytes: ByteArray? = null
            if (buffer.hasArray() && buffer.arrayOffset() == 0) {
                val array = buffer.array()
                if (array.size == buffer.remaining()) {
                    bytes = array
                }
            }
            if (bytes == null) {
                val copy = ByteArray(buffer.remaining())
                buffer.get(copy)
                return copy
            }
            return bytes
        }

        // Depth-first search for the group that holds the given composition reference.
        @JvmStatic
        fun findSourceIndex(reader: GroupReader, parent: CompositionParent, start: Int, end: Int): Int? {
            // Scans sibling groups from start up to end, and descends into a group's children only
            // when containsMark returns true for it. A match needs hasAux true, group key 206, the
            // COMPOSITION_REFERENCE object key, and a SourceRecord in slot 0 whose parent is the
            // same instance as parent. The fourth int of a record, added to its index, gives the
            // end, so a group at 10 with value 4 ends at 14 and its children occupy 11 to 13.
            // Returns null when nothing in the range matches.
            val groups = reader.groups
            var index = start
            while (true) {
                var record: SourceRecord? = null
                if (index >= end) {
                    return null
                }
                val groupEnd = groups[index * 5 + 3] + index
                if (reader.hasAux(index) && reader.groupKey(index) == 206 &&
                    reader.objectKey(index, groups) == ReferenceKeys.COMPOSITION_REFERENCE
                ) {
                    val value = reader.groupGet(index, 0)
                    val info = value as? SourceInfo
                    val holder = info?.record
                    if (holder is SourceRecord) {
                        record = holder
                    }
                    if (record != null && record.parent === parent) {
                        return index
                    }
                }
                // Recursion depth grows with the nesting depth of marked groups.
                if (reader.containsMark(index)) {
                    index++
                    val found = findSourceIndex(reader, parent, index, groupEnd)
                    if (found != null) {
                        return found
                    }
                }
                index = groupEnd
            }
        }

        /**
         * Evaluates each quirk's device condition and passes the quirk class with that condition
         * to settings.a. A new quirk instance is added whenever a returns true, and the list keeps
         * this order. An ErrorState in QuirkHolder's observable goes through FailedFuture, and an
         * ExecutionException or InterruptedException from get becomes an AssertionError. The
         * result is registered through CameraQuirks.register before being returned.
         */
        @JvmStatic
        fun buildCameraQuirks(camera: CameraInfoSource): CameraQuirks {
            val holder = QuirkHolder.INSTANCE
            val settings: QuirkSettings
            try {
                val state = (holder.observable.state as AtomicReference<*>).get()
                settings = (if (state is ErrorState) FailedFuture(null, 1.toByte()) else ComposeHelpers.immediateFuture(state)).get() as QuirkSettings
            } catch (e: ExecutionException) {
                throw AssertionError("Unexpected error in QuirkSettings StateObservable", e)
            } catch (e: InterruptedException) {
                throw AssertionError("Unexpected error in QuirkSettings StateObservable", e)
            }
            val list = ArrayList<Any>()
            val key = CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL
            val lensFacing = CameraCharacteristics.LENS_FACING

            // A hardware level of 2 is INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY. A camera reporting no
            // level gives false through the safe call, whereas the LENS_FACING checks use !! and
            // throw NullPointerException when the value is absent. LENS_FACING 0 is front and 1 is
            // back.
            if (settings.a(AeFpsRangeLegacyQuirk::class.java, camera.get(key)?.let { it.toInt() == 2 } == true)) {
                list.add(AeFpsRangeLegacyQuirk(camera))
            }
            camera.get(key)
            if (settings.a(AspectRatioLegacyApi21Quirk::class.java, false)) {
                list.add(AspectRatioLegacyApi21Quirk())
            }
            if (settings.a(
                    JpegHalCorruptImageQuirk::class.java,
                    JpegHalCorruptImageQuirk.a.contains(Build.DEVICE.lowercase(Locale.US))
                )
            ) {
                list.add(JpegHalCorruptImageQuirk())
            }
            // Model names are case-converted with Locale.US, so the comparison does not depend on
            // the device's default locale.
            val z1: Boolean =
                JpegCaptureDownsizingQuirk.a.contains(Build.MODEL.lowercase(Locale.US))
                        && camera.get(lensFacing)!!.toInt() == 0
            if (settings.a(JpegCaptureDownsizingQuirk::class.java, z1)) {
                list.add(JpegCaptureDownsizingQuirk())
            }
            if (settings.a(CamcorderProfileResolutionQuirk::class.java, camera.get(key)?.let { it.toInt() == 2 } == true)) {
                val quirk = CamcorderProfileResolutionQuirk()
                camera.streamConfigurationMap()
                list.add(quirk)
            }
            // Matches either of two hardware names, ignoring case, and the quirk also requires the
            // back lens.
            val isSamsung7420 = "samsungexynos7420".equals(
                Build.HARDWARE,
                ignoreCase = true
            ) || "universal7420".equals(Build.HARDWARE, ignoreCase = true)
            val z3: Boolean =
                isSamsung7420 && camera.get(lensFacing)!!.toInt() == 1
            if (settings.a(CaptureNoResponseQuirk::class.java, z3)) {
                list.add(CaptureNoResponseQuirk())
            }
            if (settings.a(LegacyCameraOutputConfigNullPointerQuirk::class.java, camera.get(key)?.let { it.toInt() == 2 } == true)) {
                list.add(LegacyCameraOutputConfigNullPointerQuirk())
            }
            // Applies only below API 29, and only at hardware level 2.
            val z5: Boolean =
                Build.VERSION.SDK_INT < 29 && camera.get(key)?.let { it.toInt() == 2 } == true
            if (settings.a(LegacyCameraSurfaceCleanupQuirk::class.java, z5)) {
                list.add(LegacyCameraSurfaceCleanupQuirk())
            }
            val z6: Boolean =
                ImageCaptureWashedOutImageQuirk.a.contains(Build.MODEL.uppercase(Locale.US))
                        && camera.get(lensFacing)!!.toInt() == 1
            if (settings.a(ImageCaptureWashedOutImageQuirk::class.java, z6)) {
                list.add(ImageCaptureWashedOutImageQuirk())
            }
            val z7: Boolean =
                CameraNoResponseWhenEnablingFlashQuirk.a.contains(Build.MODEL.uppercase(Locale.US))
                        && camera.get(lensFacing)!!.toInt() == 1
            if (settings.a(CameraNoResponseWhenEnablingFlashQuirk::class.java, z7)) {
                list.add(CameraNoResponseWhenEnablingFlashQuirk())
            }
            // Matches a fixed set of brand and model pairs, ignoring case. Lens facing is not
            // checked, so every camera on those devices gets the quirk.
            val z8: Boolean = "motorola".equals(
                Build.BRAND,
                ignoreCase = true
            ) && "MotoG3".equals(Build.MODEL, ignoreCase = true) ||
                    "samsung".equals(
                        Build.BRAND,
                        ignoreCase = true
                    ) && "SM-G532F".equals(Build.MODEL, ignoreCase = true) ||
                    "samsung".equals(
                        Build.BRAND,
                        ignoreCase = true
                    ) && "SM-J700F".equals(Build.MODEL, ignoreCase = true) ||
                    "samsung".equals(
                        Build.BRAND,
                        ignoreCase = true
                    ) && "SM-A920F".equals(Build.MODEL, ignoreCase = true) ||
                    "samsung".equals(
                        Build.BRAND,
                        ignoreCase = true
                    ) && "SM-J415F".equals(Build.MODEL, ignoreCase = true) ||
                    "xiaomi".equals(Build.BRAND, ignoreCase = true) && "Mi A1".equals(
                Build.MODEL,
                ignoreCase = true
            )
            if (settings.a(YuvImageOnePixelShiftQuirk::class.java, z8)) {
                list.add(YuvImageOnePixelShiftQuirk())
            }
            // This is a prefix match: any upper-cased model starting with a listed entry counts,
            // back lens only.
            val z9: Boolean =
                FlashTooSlowQuirk.a.any { Build.MODEL.uppercase(Locale.US).startsWith(it as String) }
                        && camera.get(lensFacing)!!.toInt() == 1
            if (settings.a(FlashTooSlowQuirk::class.java, z9)) {
                list.add(FlashTooSlowQuirk())
            }
            // The brand alone is matched with no model list, below API 33, front lens only.
            val z10: Boolean =
                Build.BRAND.equals("SAMSUNG", ignoreCase = true) && Build.VERSION.SDK_INT < 33 && camera.get(
                    lensFacing
                )!!.toInt() == 0
            if (settings.a(AfRegionFlipHorizontallyQuirk::class.java, z10)) {
                list.add(AfRegionFlipHorizontallyQuirk())
            }
            if (settings.a(ConfigureSurfaceToSecondarySessionFailQuirk::class.java, camera.get(key)?.let { it.toInt() == 2 } == true)) {
                list.add(ConfigureSurfaceToSecondarySessionFailQuirk())
            }
            if (settings.a(PreviewOrientationIncorrectQuirk::class.java, camera.get(key)?.let { it.toInt() == 2 } == true)) {
                list.add(PreviewOrientationIncorrectQuirk())
            }
            if (settings.a(CaptureSessionStuckQuirk::class.java, camera.get(key)?.let { it.toInt() == 2 } == true)) {
                list.add(CaptureSessionStuckQuirk())
            }
            // && binds tighter than ||, so entries in b match only front lenses while entries in a
            // match any lens.
            val z14: Boolean =
                ImageCaptureFlashNotFireQuirk.b.contains(Build.MODEL.lowercase(Locale.US))
                        && camera.get(lensFacing)!!.toInt() == 0 || ImageCaptureFlashNotFireQuirk.a.contains(
                    Build.MODEL.lowercase(Locale.US)
                )
            if (settings.a(ImageCaptureFlashNotFireQuirk::class.java, z14)) {
                list.add(ImageCaptureFlashNotFireQuirk())
            }
            val z15: Boolean =
                ImageCaptureWithFlashUnderexposureQuirk.a.contains(Build.MODEL.lowercase(Locale.US))
                        && camera.get(lensFacing)!!.toInt() == 1
            if (settings.a(ImageCaptureWithFlashUnderexposureQuirk::class.java, z15)) {
                list.add(ImageCaptureWithFlashUnderexposureQuirk())
            }
            val z16: Boolean =
                ImageCaptureFailWithAutoFlashQuirk.a.contains(Build.MODEL.lowercase(Locale.US))
                        && camera.get(lensFacing)!!.toInt() == 0
            if (settings.a(ImageCaptureFailWithAutoFlashQuirk::class.java, z16)) {
                list.add(ImageCaptureFailWithAutoFlashQuirk())
            }
            if (settings.a(IncorrectCaptureStateQuirk::class.java, camera.get(key)?.let { it.toInt() == 2 } == true)) {
                list.add(IncorrectCaptureStateQuirk())
            }
            // Uses an exact, case-sensitive comparison against the upper-cased model, front lens
            // only.
            val z18: Boolean =
                TorchFlashRequiredFor3aUpdateQuirk.a.any { Build.MODEL.uppercase(Locale.US) == it }
                        && camera.get(lensFacing)!!.toInt() == 0
            if (settings.a(TorchFlashRequiredFor3aUpdateQuirk::class.java, z18)) {
                list.add(TorchFlashRequiredFor3aUpdateQuirk())
            }
            // The next two quirks compare the manufacturer rather than the brand, and the second
            // matches every device of one manufacturer.
            val manufacturer = Build.MANUFACTURER
            val z19: Boolean =
                "HUAWEI".equals(manufacturer, ignoreCase = true) && "HUAWEI ALE-L04".equals(
                    Build.MODEL,
                    ignoreCase = true
                ) || "Samsung".equals(manufacturer, ignoreCase = true) && "sm-j320f".equals(
                    Build.MODEL,
                    ignoreCase = true
                ) || "Samsung".equals(manufacturer, ignoreCase = true) && "sm-j700f".equals(
                    Build.MODEL,
                    ignoreCase = true
                ) || "Samsung".equals(manufacturer, ignoreCase = true) && "sm-j111f".equals(
                    Build.MODEL,
                    ignoreCase = true
                ) || "OPPO".equals(manufacturer, ignoreCase = true) && "A37F".equals(
                    Build.MODEL,
                    ignoreCase = true
                ) || "Samsung".equals(manufacturer, ignoreCase = true) && "sm-j510fn".equals(
                    Build.MODEL,
                    ignoreCase = true
                )
            if (settings.a(PreviewStretchWhenVideoCaptureIsBoundQuirk::class.java, z19)) {
                list.add(PreviewStretchWhenVideoCaptureIsBoundQuirk())
            }
            if (settings.a(
                    PreviewDelayWhenVideoCaptureIsBoundQuirk::class.java,
                    "Huawei".equals(manufacturer, ignoreCase = true)
                )
            ) {
                list.add(PreviewDelayWhenVideoCaptureIsBoundQuirk())
            }
            // Delegates the long device list to isBlockedBrandModel.
            val z20: Boolean = isBlockedBrandModel(Build.BRAND, Build.MODEL)
            if (settings.a(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk::class.java, z20)) {
                list.add(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk())
            }
            // Limited to a single named model with the front lens.
            val z21: Boolean =
                "Pixel 8".equals(Build.MODEL, ignoreCase = true) && camera.get(lensFacing)!!.toInt() == 0
            if (settings.a(TemporalNoiseQuirk::class.java, z21)) {
                list.add(TemporalNoiseQuirk())
            }
            // Matches a model list, a SoC manufacturer on API 31 and above, a hardware prefix, a
            // brand combined with another hardware prefix, or one brand and model pair.
            val hardware = Build.HARDWARE
            val z22: Boolean =
                ImageCaptureFailedForVideoSnapshotQuirk.a.contains(Build.MODEL.lowercase(Locale.US))
                        || (Build.VERSION.SDK_INT >= 31 && "Spreadtrum".equals(Build.SOC_MANUFACTURER, ignoreCase = true))
                        || hardware.lowercase(Locale.US).startsWith("ums")
                        || ("itel".equals(Build.BRAND, ignoreCase = true) && hardware.lowercase(Locale.US).startsWith("sp"))
                        || ("HUAWEI".equals(Build.BRAND, ignoreCase = true) && "FIG-LX1".equals(Build.MODEL, ignoreCase = true))
            if (settings.a(ImageCaptureFailedForVideoSnapshotQuirk::class.java, z22)) {
                list.add(ImageCaptureFailedForVideoSnapshotQuirk())
            }
            // Limited to camera id "1" of one brand and model; the id string must match exactly.
            val z23: Boolean =
                "motorola".equals(Build.BRAND, ignoreCase = true)
                        && "moto e20".equals(Build.MODEL, ignoreCase = true)
                        && camera.cameraId.equals("1")
            if (settings.a(CaptureSessionStuckWhenCreatingBeforeClosingCameraQuirk::class.java, z23)) {
                list.add(CaptureSessionStuckWhenCreatingBeforeClosingCameraQuirk())
            }
            // Matches on Build.DEVICE rather than the model name.
            val z24: Boolean =
                "samsung".equals(Build.BRAND, ignoreCase = true)
                        && Build.DEVICE.equals("m55xq", ignoreCase = true)
            if (settings.a(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk::class.java, z24)) {
                list.add(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk())
            }
            val quirks = CameraQuirks(list)
            CameraQuirks.register(quirks)
            Logger.log("CameraQuirks")
            return quirks
        }

        /**
         * Returns true for several brand and model pairs, one model only on API 29, two device
         * codes of one brand, a SoC manufacturer on API 31 and above, a hardware prefix, or a
         * hardware prefix combined with a brand or manufacturer name. Every string test ignores
         * case, and hardware is lower-cased with Locale.ROOT before the prefix checks.
         */
        private fun isBlockedBrandModel(brand: String, model: String): Boolean {
            val hardware = Build.HARDWARE
            return (
                    "blu".equals(brand, ignoreCase = true) && "studio x10".equals(
                        model,
                        ignoreCase = true
                    )
                            || "itel".equals(brand, ignoreCase = true) && "itel w6004".equals(
                        model,
                        ignoreCase = true
                    )
                            || "vivo".equals(brand, ignoreCase = true) && "vivo 1805".equals(
                        model,
                        ignoreCase = true
                    )
                            || "positivo".equals(
                        brand,
                        ignoreCase = true
                    ) && "twist 2 pro".equals(model, ignoreCase = true)
                            || "pixel 4 xl".equals(model, ignoreCase = true) && Build.VERSION.SDK_INT == 29
                            || "motorola".equals(brand, ignoreCase = true) && "moto e13".equals(
                        model,
                        ignoreCase = true
                    )
                            || ("samsung".equals(
                        brand,
                        ignoreCase = true
                    ) && (Build.DEVICE.equals("gta8", ignoreCase = true) || Build.DEVICE.equals(
                        "gta8wifi",
                        ignoreCase = true
                    )))
                            || (Build.VERSION.SDK_INT >= 31 && "Spreadtrum".equals(
                        Build.SOC_MANUFACTURER,
                        ignoreCase = true
                    ))
                            || hardware.lowercase(Locale.ROOT).startsWith("ums")
                            || ((Build.MANUFACTURER.equals("Itel", ignoreCase = true) || brand.equals("Itel", ignoreCase = true))
                            && hardware.lowercase(Locale.ROOT).startsWith("sp")))
        }

        /**
         * Encodes two flags as an Int. 1 means the weight's U compares at or above FontWeight.V's,
         * and 2 means maxLines is exactly 1; 3 means both and 0 neither. Example: a weight equal
         * to FontWeight.V gives 3 with maxLines 1 and 1 with maxLines 2.
         */
        @JvmStatic
        fun textOverflowMode(weight: FontWeight, maxLines: Int): Int {
            val medium = FontWeight.V
            val isBold = if (weight.U.compareTo(medium.U) >= 0) 1 else 0
            val isSingleLine = if (maxLines == 1) 1 else 0
            if (isSingleLine != 0 && isBold != 0) {
                return 3
            }
            if (isBold != 0) {
                return 1
            }
            if (isSingleLine != 0) {
                return 2
            }
            return 0
        }

        /**
         * Returns the application context adjusted to carry the given context's device id (API 34
         * and above) and attribution tag (API 30 and above). The device context is derived first
         * and the attribution context is built on top of it, so both changes survive. When neither
         * differs, the plain application context is returned.
         */
        @JvmStatic
        fun applicationContextForLocale(context: Context): Context {
            var applicationContext = context.applicationContext
            val i = Build.VERSION.SDK_INT
            if (i >= 34) {
                val deviceId = DeviceContextCompat.getDeviceId(context)
                val appDeviceId = DeviceContextCompat.getDeviceId(applicationContext)
                if (deviceId != appDeviceId) {
                    applicationContext = DeviceContextCompat.createDeviceContext(applicationContext, deviceId)
                }
            }
            if (i >= 30) {
                val tag = AttributionContextCompat.getAttributionTag(context)
                val appTag = AttributionContextCompat.getAttributionTag(applicationContext)
                if (!Objects.equals(tag, appTag)) {
                    return AttributionContextCompat.createAttributionContext(applicationContext, tag)
                }
            }
            return applicationContext
        }

        /**
         * Picks the context for database work from the holder and any ContinuationBinding in the
         * caller's coroutine context. In compat mode it uses the bound context added to the scope
         * context if one exists, else transactionContext when inTransaction is set, else the scope
         * context alone. Outside compat mode it adds the bound context when present, and adding
         * EmptyCoroutineContext leaves the scope context unchanged. With plus, bound elements
         * replace scope elements that have the same key.
         */
        @JvmStatic
        suspend fun resolveDispatcher(holder: CoroutineHolder, inTransaction: Boolean): CoroutineContext {
            val binding = coroutineContext.get(ContinuationBinding.KEY) as ContinuationBinding?
            val bound = binding?.context
            if (holder.isCompatMode()) {
                if (bound != null) {
                    return holder.coroutineScope.coroutineContext + bound
                }
                if (inTransaction) {
                    return holder.transactionContext
                }
                return holder.coroutineScope.coroutineContext
            }
            return holder.coroutineScope.coroutineContext + (bound ?: EmptyCoroutineContext)
        }

    }

    /**
     * RESULT_OK is -1. Mode 0 returns the intent's data Uri only on RESULT_OK, and null otherwise.
     * Mode 1 returns true when the result is OK and the grant-results extra contains 0, the
     * PERMISSION_GRANTED value, for at least one permission. A missing intent, a missing extra or
     * any other result code gives false. Other modes wrap the intent and code unchanged in an
     * ActivityResultHolder.
     */
    fun parseActivityResult(intent: Intent?, resultCode: Int): Any? {
        return when (mode) {
            (0).toByte() -> {
                val uri = if (resultCode == -1) intent?.data else null
                uri
            }
            1.toByte() -> {
                val hasPermissions = if (intent != null && resultCode == -1) {
                    val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
                    grantResults?.contains(0) ?: false
                } else {
                    false
                }
                hasPermissions
            }
            else -> {
                ActivityResultHolder(intent, resultCode)
            }
        }
    }

}
