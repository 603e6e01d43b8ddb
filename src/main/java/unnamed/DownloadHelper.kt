/*
 * Pairs a type byte with three untyped slots, first, second and third: each constructor fills the
 * slots with its own objects and the methods cast them back, so a method works only on an instance
 * built by a constructor that stored what it expects. Its roles include building a
 * Notification.Builder, choosing a media extractor by sniffing, matching emoji in a code-point
 * trie, running startup initializers in dependency order and feeding timestamped samples to a
 * track sink. Among the methods, only cancel, readChannel, writeChannel and toString read the type
 * byte. Some calls need an order: init before consume, create before attach, block paired with
 * unblock.
 */
package unnamed

import android.app.DownloadManager
import android.app.Notification
import android.content.Context
import android.graphics.drawable.Icon
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.View

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.core.internal.compat.quirk.LowMemoryQuirk
import androidx.core.graphics.drawable.IconCompat

import com.dorratix.music.R
import com.dorratix.music.data.model.Music

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import java.io.EOFException
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume

/**
 * Implements six interfaces at once, and the constructor used decides which of their methods can
 * run. For example, onSuccess and onFailure need a CameraProviderState in first, while consume
 * needs a TrackFormat there and a TimestampSync in second.
 */
class DownloadHelper : KeyedProvider, ChannelPair, CompleterResolver, ResultCallback, ObservableSource, PayloadReader {
    /**
     * Every constructor sets this, and it never changes afterwards. Among the methods, 4 selects
     * the wrapped-channel paths in cancel, readChannel and writeChannel, and 25 selects the
     * deep-link text in toString.
     */
    @JvmField
    val type: Byte
    /**
     * Third slot, holding a context, a DrawScopeImpl, a Bundle, a sink or a Monitor depending on
     * the constructor; initExtractor and init overwrite it after construction.
     */
    @JvmField
    var third: Any? = null
    /**
     * First slot; consume replaces it with an updated TrackFormat and currentLocales with the
     * latest LocaleList it has seen.
     */
    @JvmField
    var first: Any? = null
    /**
     * Second slot; initExtractor stores the chosen extractor here and reuses it on later calls,
     * init stores the sync, and currentLocales caches its LocaleGroup here.
     */
    @JvmField
    var second: Any? = null

    /**
     * Copies a notification spec into a Notification.Builder kept in first, with spec in second
     * and type 27. third gets a Bundle holding spec.extras plus a copy of the car-extension bundle
     * when there are invisible actions; in that case spec.extras itself may also be created or
     * changed.
     */
    constructor(spec: NotificationSpec) {
        type = 27
        third = Bundle()
        second = spec
        val context = spec.context
        var people: ArrayList<*> = spec.people
        val personList = spec.personList
        val channelId = spec.channelId
        val invisibleActions = spec.invisibleActions
        val builder: Notification.Builder
        // On API 26 and newer the builder comes from NotificationApi26 with the channel id; older
        // levels use the context-only constructor.
        if (Build.VERSION.SDK_INT >= 26) {
            builder = NotificationApi26.createBuilder(context, channelId)
            first = builder
        } else {
            builder = Notification.Builder(context)
            first = builder
        }
        val notification = spec.notification
        // Each legacy flag bit drives one setter: 2 ongoing, 8 alert once, 0x10 auto-cancel and
        // 0x80 the full-screen flag, set with a null intent. For example, flags 0x12 turn on
        // ongoing and auto-cancel only.
        builder.setWhen(notification.`when`).setSmallIcon(notification.icon, notification.iconLevel)
            .setContent(notification.contentView)
            .setTicker(notification.tickerText, null).setVibrate(notification.vibrate)
            .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
            .setOngoing((notification.flags and 2) != 0).setOnlyAlertOnce((notification.flags and 8) != 0)
            .setAutoCancel((notification.flags and 0x10) != 0).setDefaults(notification.defaults)
            .setContentTitle(spec.contentTitle).setContentText(spec.contentText)
            .setContentInfo(null).setContentIntent(spec.contentIntent).setDeleteIntent(notification.deleteIntent)
            .setFullScreenIntent(null, (notification.flags and 0x80) != 0).setNumber(0).setProgress(0, 0, false)
        val largeIcon = spec.largeIcon
        // The large icon is converted with the spec context only when present; a null one is
        // passed as null.
        builder.setLargeIcon(if (largeIcon == null) null else IconConverter.toIcon(largeIcon, context))
        // highPriority maps to priority 1, otherwise 0.
        builder.setSubText(null).setUsesChronometer(false).setPriority(if (spec.highPriority) 1 else 0)
        val actions = spec.actions
        val size = actions.size
        var i = 0
        while (i < size) {
            val action = actions[i] as NotificationAction
            i++
            var iconCompat = action.icon
            // An action without an icon but with a nonzero iconRes gets an icon built from that
            // resource and stored back on the action, so the invisible-action loop below reuses
            // it.
            if (iconCompat == null) {
                val iconRes = action.iconRes
                if (iconRes != 0) {
                    iconCompat = IconCompat.b(iconRes)
                    action.icon = iconCompat
                }
            }
            val allowGeneratedReplies = action.allowGeneratedReplies
            val actionExtras = action.extras
            val icon: Icon? = if (iconCompat != null) IconConverter.toIcon(iconCompat, null) else null
            val title = action.title
            val actionIntent = action.actionIntent
            val actionBuilder = Notification.Action.Builder(icon, title, actionIntent)
            val bundle: Bundle
            // The extras are copied into a fresh Bundle, so the support keys added next never land
            // in the action's own extras.
            if (actionExtras != null) {
                bundle = Bundle(actionExtras)
            } else {
                bundle = Bundle()
            }
            // allowGeneratedReplies is written both as a support extra and on the builder; the
            // semantic action extra is always 0 here.
            bundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies)
            actionBuilder.setAllowGeneratedReplies(allowGeneratedReplies)
            bundle.putInt("android.support.action.semanticAction", 0)
            // The level checks add up: on API 31 the 28, 29 and 31 setters all run, while the 37
            // setters run only from that level on.
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 28) {
                ActionApi28.setSemanticAction(actionBuilder)
            }
            if (sdk >= 29) {
                NotificationApi29.setContextual(actionBuilder)
            }
            if (sdk >= 31) {
                ActionApi31.setAuthenticationRequired(actionBuilder)
            }
            if (sdk >= 37) {
                ActionApi37.setDefaultOptions(actionBuilder)
                ActionApi37.setDefaultFlags(actionBuilder)
            }
            bundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface)
            actionBuilder.addExtras(bundle)
            (first as Notification.Builder).addAction(actionBuilder.build())
        }
        val extras = spec.extras
        // spec.extras is merged into third first, so when invisible actions exist, the car bundle
        // put into third below replaces any car bundle copied here.
        if (extras != null) {
            (third as Bundle).putAll(extras)
        }
        (first as Notification.Builder).setShowWhen(true)
        (first as Notification.Builder).setLocalOnly(false)
        (first as Notification.Builder).setGroup(spec.groupKey)
        (first as Notification.Builder).setSortKey(null)
        (first as Notification.Builder).setGroupSummary(false)
        (first as Notification.Builder).setCategory(spec.category)
        (first as Notification.Builder).setColor(0)
        (first as Notification.Builder).setVisibility(if (spec.publicVisibility) 1 else 0)
        (first as Notification.Builder).setPublicVersion(null)
        (first as Notification.Builder).setSound(notification.sound, notification.audioAttributes)
        // Below API 28, people is rebuilt as a new ArrayList copied from a SmallSet that is sized
        // for both lists and filled with list, then people.
        if (Build.VERSION.SDK_INT < 28) {
            val list: MutableList<Any?> = ArrayList(personList.size)
            val iterator = personList.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                Failures.fail()
                throw NullPointerException()
            }
            val total = people.size + list.size
            val merged = SmallSet<Any?>(total)
            merged.addAll(list)
            merged.addAll(people)
            people = ArrayList<Any?>(merged)
        }
        // Each entry must be a String for the cast to pass; addPerson is called in list order.
        if (!people.isEmpty()) {
            val count = people.size
            var index = 0
            while (index < count) {
                val person = people[index] as String
                index++
                (first as Notification.Builder).addPerson(person)
            }
        }
        // Invisible actions go into the "android.car.EXTENSIONS" bundle under "invisible_actions",
        // one sub-bundle per action, keyed by its index as text: "0", "1" and so on.
        if (invisibleActions.size > 0) {
            var carExtras = spec.extras
            // A missing spec.extras is created and stored back on spec, so building changes the
            // spec.
            if (carExtras == null) {
                carExtras = Bundle()
                spec.extras = carExtras
            }
            var bundle = carExtras.getBundle("android.car.EXTENSIONS")
            if (bundle == null) {
                bundle = Bundle()
            }
            // The copy is taken before invisible_actions is added; below, both bundles receive the
            // same actionsBundle instance.
            val bundleCopy = Bundle(bundle)
            val actionsBundle = Bundle()
            for (index in 0 until invisibleActions.size) {
                val key = Integer.toString(index)
                val action = invisibleActions[index] as NotificationAction
                val actionBundle = Bundle()
                var iconCompat = action.icon
                if (iconCompat == null) {
                    val iconRes = action.iconRes
                    if (iconRes != 0) {
                        iconCompat = IconCompat.b(iconRes)
                        action.icon = iconCompat
                    }
                }
                val actionExtras = action.extras
                // The icon entry holds the int returned by c() on the icon, or 0 when the action
                // has no icon.
                actionBundle.putInt("icon", if (iconCompat != null) iconCompat.c() else 0)
                actionBundle.putCharSequence("title", action.title)
                actionBundle.putParcelable("actionIntent", action.actionIntent)
                val extrasCopy: Bundle
                if (actionExtras != null) {
                    extrasCopy = Bundle(actionExtras)
                } else {
                    extrasCopy = Bundle()
                }
                extrasCopy.putBoolean("android.support.allowGeneratedReplies", action.allowGeneratedReplies)
                actionBundle.putBundle("extras", extrasCopy)
                // Every invisible action is stored with null remoteInputs and semanticAction 0.
                actionBundle.putParcelableArray("remoteInputs", null)
                actionBundle.putBoolean("showsUserInterface", action.showsUserInterface)
                actionBundle.putInt("semanticAction", 0)
                actionsBundle.putBundle(key, actionBundle)
            }
            bundle.putBundle("invisible_actions", actionsBundle)
            bundleCopy.putBundle("invisible_actions", actionsBundle)
            var target = spec.extras
            if (target == null) {
                target = Bundle()
                spec.extras = target
            }
            // The updated car bundle goes back into spec.extras, which the setExtras call that
            // follows passes to the builder, while third keeps the copy.
            target.putBundle("android.car.EXTENSIONS", bundle)
            (third as Bundle).putBundle("android.car.EXTENSIONS", bundleCopy)
        }
        (first as Notification.Builder).setExtras(spec.extras)
        (first as Notification.Builder).setRemoteInputHistory(null)
        val sdk = Build.VERSION.SDK_INT
        // With a non-empty channel id, sound, defaults, lights and vibration are reset after the
        // other API 26 setters, so the values copied from the legacy notification earlier are not
        // kept on the builder.
        if (sdk >= 26) {
            NotificationApi26.setBadgeIconType(first as Notification.Builder)
            NotificationApi26.setSettingsText(first as Notification.Builder)
            NotificationApi26.setShortcutId(first as Notification.Builder)
            NotificationApi26.setTimeoutAfter(first as Notification.Builder)
            NotificationApi26.setGroupAlertBehavior(first as Notification.Builder)
            if (!TextUtils.isEmpty(channelId)) {
                (first as Notification.Builder).setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null)
            }
        }
        if (sdk >= 28) {
            val iterator = personList.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                Failures.fail()
                throw NullPointerException()
            }
        }
        if (sdk >= 29) {
            NotificationApi29.setAllowSystemGeneratedContextualActions(first as Notification.Builder)
            NotificationApi29.setBubbleMetadata(first as Notification.Builder)
        }
        if (sdk >= 36) {
            NotificationApi36.applyDefaults(first as Notification.Builder)
        }
    }

    companion object {
        /**
         * Volatile, so a thread that skips the lock in getInstance still sees a fully built
         * instance.
         */
        @JvmField
        @Volatile
        var instance: DownloadHelper? = null
        /**
         * Guards creation of instance in getInstance.
         */
        @JvmField
        val LOCK: Any = Any()
        /**
         * Shared RetryDecision constants built with codes 2 and 3; both pass -9223372036854775807
         * as their second argument.
         */
        @JvmField
        val dontRetry = RetryDecision(2, -9223372036854775807L)
        @JvmField
        val dontRetryFatal = RetryDecision(3, -9223372036854775807L)

        /**
         * Builds a DrmSessionManagerImpl from config. License headers go into the callback's
         * request properties, forced track types are checked, and key-request parameters start
         * empty. The copied offline key set id is placed on the manager last.
         */
        @JvmStatic
        fun createDrmSessionManager(config: DrmConfig): DrmSessionManagerImpl {
            val dataSourceFactory = CompositeHelper(22.toByte())
            val uri = config.licenseUri
            val callback = LicenseCallback(uri?.toString(), config.forceDefaultLicenseUri, dataSourceFactory)
            val iterator = config.licenseHeaders.entrySet().unmodifiableIterator()
            while (iterator.hasNext()) {
                val entry = iterator.next() as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as String
                // Each header is written while holding the request-properties map's own monitor;
                // an existing key is overwritten.
                synchronized(callback.requestProperties as HashMap<*, *>) {
                    (callback.requestProperties as HashMap<String, String>)[key] = value
                }
            }
            val keyRequestParameters = HashMap<String, String>()
            val policy = LoadPolicy(23.toByte())
            val scheme = config.scheme
            val multiSession = config.multiSession
            val playClearContentWithoutKey = config.playClearContentWithoutKey
            val trackTypes = IntArrays.toArray(config.forcedSessionTrackTypes)
            // Only 1 and 2 pass: forced types [2, 1] are accepted, while [2, 3] fails
            // checkArgument at 3 before any manager is built.
            for (trackType in trackTypes) {
                Guards.checkArgument(trackType == 2 || trackType == 1)
            }
            // The manager gets its own clone, so it does not share the array read from config.
            val trackTypesCopy = trackTypes.clone()
            val manager = DrmSessionManagerImpl(scheme, callback, keyRequestParameters, multiSession, trackTypesCopy,
                playClearContentWithoutKey, policy)
            val keySetId = config.keySetId
            // The copy keeps later changes to config's array out of the manager; a null id stays
            // null.
            val offlineKeySetId = if (keySetId != null) Arrays.copyOf(keySetId, keySetId.size) else null
            // The session check runs before the id is set, so the id is only placed on a manager
            // with no open sessions.
            Guards.checkState(manager.sessions.isEmpty())
            manager.offlineKeySetId = offlineKeySetId
            return manager
        }

        /**
         * Double-checked locking: the unlocked test skips LOCK once the instance exists, and the
         * second test under LOCK stops two racing threads from both constructing. The instance
         * comes from the context constructor, so third holds the application context, second an
         * empty set of discovered classes and first an empty result map.
         */
        @JvmStatic
        fun getInstance(context: Context): DownloadHelper {
            if (instance == null) {
                synchronized(LOCK) {
                    if (instance == null) {
                        instance = DownloadHelper(context, 1.toByte())
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * result is not read. The CameraProviderState in first receives the CameraRuntime from second
     * and the application context derived from the context in third.
     */
    override fun onSuccess(result: Any?) {
        val holder = first as CameraProviderState
        holder.cameraX = second as CameraRuntime
        holder.context = ContextHelper.applicationContextOf(third as Context)
    }

    /**
     * second must hold a LayoutSnapshot; when it is null, throwUninitialized reports "layoutInfo"
     * and the call fails.
     */
    fun layoutInfo(): LayoutSnapshot {
        val info = second as LayoutSnapshot?
        if (info == null) {
            LateInit.throwUninitialized("layoutInfo")
            throw NullPointerException()
        }
        return info
    }

    /**
     * Gives the gap between the trailing edge of the last laid-out item, plus one spacing, and
     * viewportEnd, as a non-negative value. For example, offset 900, itemSize 120, spacing 8 and
     * viewportEnd 1000 give |900 + 120 + 8 - 1000| = 28. Each layoutInfo call rereads second.
     */
    fun endScrollDistance(): Int {
        if (layoutInfo().items.isEmpty()) {
            return 0
        }
        return Math.abs((layoutInfo().items.last() as LaidOutItem).offset + layoutInfo().itemSize +
            layoutInfo().spacing - layoutInfo().viewportEnd)
    }

    /**
     * Makes a value with the factory in first and hands it to the given callback. It then wraps
     * the value with the key from third and the stored callback from second; attach later runs
     * that stored callback.
     */
    override fun create(callback: ValueCallback): Any {
        val value = (first as ValueFactory).create()
        callback.accept(value)
        return KeyedValue(third as ElementKey, value, second as ValueCallback)
    }

    /**
     * Only a first item that begins before viewportStart counts. Offset 50 with viewportStart 100
     * gives -50 and returns 50, while offset 120 gives 20 and returns 0. An empty layout returns
     * 0.
     */
    fun startScrollDistance(): Int {
        if (layoutInfo().items.isEmpty()) {
            return 0
        }
        val offset = (layoutInfo().items.first() as LaidOutItem).offset + -layoutInfo().viewportStart
        return Math.abs(if (offset <= 0) offset else 0)
    }

    /**
     * Reads the size from the params of the DrawScopeImpl in third. The setters and getters below
     * share those params, so a value set through one instance is seen by any other instance
     * wrapping the same scope.
     */
    fun getSize(): Long {
        return (third as DrawScopeImpl).params.size
    }

    /**
     * Recomputes through the DeferredValue in first on every call and truncates the Number to an
     * Int; lastPrefetchIndex uses it as its upper bound.
     */
    fun itemCount(): Int {
        return ((first as DeferredValue).compute() as Number).toInt()
    }

    /**
     * The low two bits of cacheFlags memoize the answer: 0 unknown, 1 no glyph, 2 glyph. Only when
     * they are 0 does it copy sequence from start up to end into a reused builder, ask the
     * checker's paint, and store 1 or 2 while keeping bit 4. For example, flags 4 with a glyph
     * found become 6, and 6 and 3 = 2, so it returns true.
     */
    fun hasGlyph(sequence: CharSequence, start: Int, end: Int, rasterizer: EmojiRasterizer): Boolean {
        var index = start
        if ((rasterizer.cacheFlags and 3) == 0) {
            val checker = third as GlyphChecker
            val table = rasterizer.metadata()
            val offset = table.fieldOffset(8)
            if (offset != 0) {
                (table.buffer as ByteBuffer).getShort(offset + table.position)
            }
            // The builder from builderCache is created on first use and cleared before each use,
            // so text from an earlier call never carries over.
            val cache = GlyphChecker.builderCache
            if (cache.get() == null) {
                cache.set(StringBuilder())
            }
            val builder = cache.get() as StringBuilder
            builder.setLength(0)
            while (index < end) {
                builder.append(sequence[index])
                index++
            }
            val hasGlyph = checker.paint.hasGlyph(builder.toString())
            val exclusive = rasterizer.cacheFlags and 4
            rasterizer.cacheFlags = if (hasGlyph) exclusive or 2 else exclusive or 1
        }
        return (rasterizer.cacheFlags and 3) == 2
    }

    /**
     * Wraps dataReader as an ExtractorInput at position and stores it in third, then picks an
     * extractor unless second already holds one. Candidates come from the factory in this order:
     * the Content-Type type, then the URI type, then the rest of DEFAULT_ORDER. A single candidate
     * is used as is; with several, the first whose sniff returns true wins.
     */
    @Throws(UnrecognizedFormatException::class)
    fun initExtractor(dataReader: DataReader, uri: Uri, responseHeaders: Map<*, *>, position: Long, length: Long,
                      output: ExtractorTarget) {
        val input = ExtractorInput(dataReader, position, length)
        third = input
        // When an extractor is already chosen, the method returns here, so init(output) runs only
        // on the call that first picked it.
        if (second as StreamExtractor? != null) {
            return
        }
        val factory = first as ExtractorsFactory
        // The candidate list is built while holding the factory's monitor.
        val extractors: Array<StreamExtractor> = synchronized(factory) {
            val order = ExtractorsFactory.DEFAULT_ORDER
            val list = ArrayList<StreamExtractor>(16)
            // Only the first Content-Type value counts; a missing or empty list leaves contentType
            // null.
            val contentTypes = responseHeaders["Content-Type"] as List<*>?
            val contentType: String?
            if (contentTypes != null && !contentTypes.isEmpty()) {
                contentType = contentTypes[0] as String
            } else {
                contentType = null
            }
            val fileType: Int
            if (contentType != null) {
                // Normalize aliases before mapping the MIME type to a file type
                val normalized = when (contentType) {
                    "audio/x-flac" -> "audio/flac"
                    "audio/x-wav" -> "audio/wav"
                    "audio/mp3" -> "audio/mpeg"
                    else -> contentType
                }
                // For example, "audio/x-wav" is normalized to "audio/wav" and maps to 12; any
                // unlisted type maps to -1, which adds no extractors.
                fileType = when (normalized) {
                    "audio/eac3-joc", "audio/ac3", "audio/eac3" -> 0
                    "video/mp2p" -> 10
                    "video/mp2t" -> 11
                    "video/webm", "audio/x-matroska", "application/webm", "audio/webm", "video/x-matroska" -> 6
                    "audio/amr-wb", "audio/amr", "audio/3gpp" -> 3
                    "image/jpeg" -> 14
                    "application/mp4", "audio/mp4", "video/mp4" -> 8
                    "video/x-msvideo" -> 16
                    "text/vtt" -> 13
                    "video/x-flv" -> 5
                    "audio/ac4" -> 1
                    "audio/ogg" -> 9
                    "audio/wav" -> 12
                    "audio/flac" -> 4
                    "audio/midi" -> 15
                    "audio/mpeg" -> 7
                    else -> -1
                }
            } else {
                fileType = -1
            }
            if (fileType != -1) {
                factory.addExtractors(fileType, list)
            }
            val uriType = CommonUtils.inferFileTypeFromUri(uri)
            // The URI type is added only when it is known and differs from the header type, so no
            // type is requested twice. For example, header 7 and URI 7 add type 7 once.
            if (uriType != -1 && uriType != fileType) {
                factory.addExtractors(uriType, list)
            }
            // The fixed order is read at indices 0 through 15, skipping the two types already
            // added.
            for (index in 0 until 16) {
                val candidateType = order[index]
                if (candidateType != fileType && candidateType != uriType) {
                    factory.addExtractors(candidateType, list)
                }
            }
            list.toTypedArray()
        }
        val extractor: StreamExtractor
        // An empty candidate list also takes this branch, finds nothing and ends in the exception
        // with empty parentheses.
        if (extractors.size != 1) {
            // Candidates are sniffed in list order, and an EOFException counts as no match. The
            // finally block requires that a failed sniff left the read position at position, then
            // clears peekPosition so the next candidate starts from the same place.
            for (candidate in extractors) {
                try {
                    if (candidate.sniff(input)) {
                        second = candidate
                        break
                    }
                } catch (e: EOFException) {
                } finally {
                    Guards.checkState(second as StreamExtractor? != null || input.position == position)
                    input.peekPosition = 0
                }
            }
            val found = second as StreamExtractor?
            if (found == null) {
                // The message lists candidate simple class names separated by ", ", e.g. "None of
                // the available extractors (A, B) could read the stream.".
                val builder = StringBuilder("None of the available extractors (")
                val names = StringBuilder()
                for (index in extractors.indices) {
                    names.append(extractors[index].javaClass.simpleName)
                    if (index < extractors.size - 1) {
                        names.append(", ")
                    }
                }
                val message = builder.append(names.toString()).append(") could read the stream.").toString()
                throw UnrecognizedFormatException(message, null, false, 1)
            }
            extractor = found
        } else {
            // A single candidate is taken without sniffing.
            extractor = extractors[0]
            second = extractor
        }
        // Registers the output with the extractor; reached only on the call that selected it.
        extractor.init(output)
    }

    /**
     * True once second holds a SessionHandle.
     */
    fun hasSession(): Boolean {
        return (second as SessionHandle?) != null
    }

    /**
     * True when at least one of the three node sets is non-empty; add is what fills them.
     */
    fun isNotEmpty(): Boolean {
        return !(((first as CompositeHelper).content as SortedNodeSet).isEmpty() &&
            ((third as CompositeHelper).content as SortedNodeSet).isEmpty() &&
            ((second as CompositeHelper).content as SortedNodeSet).isEmpty())
    }

    /**
     * Walks sequence from start, with trie state beginning at the repository's root. Action 1
     * means no match and restarts one code point after begin. Action 2 means the code point was
     * consumed. Action 3 reports a complete emoji as begin until index, then restarts at index
     * without skipping it. The walk stops at end, after maxEmojiCount reported spans, or when the
     * callback returns false.
     */
    fun process(sequence: CharSequence, start: Int, end: Int, maxEmojiCount: Int, processAll: Boolean,
                callback: ProcessCallback): Any? {
        var index = start
        val state = ProcessorState((second as EmojiRepository).rootNode as TrieNode)
        var codePoint = Character.codePointAt(sequence, index)
        var emojiCount = 0
        var keepGoing = true
        outer@ while (true) {
            val begin = index
            while (index < end && emojiCount < maxEmojiCount && keepGoing) {
                // Mode 2 marks an active match. Outside a match, a missing child resets the state,
                // while a found child enters the match at depth 1.
                val node = state.currentNode.children.get(codePoint) as TrieNode?
                val action: Int
                if (state.mode != 2) {
                    if (node == null) {
                        state.reset()
                        action = 1
                    } else {
                        state.mode = 2
                        state.currentNode = node
                        state.depth = 1
                        action = 2
                    }
                } else if (node != null) {
                    state.currentNode = node
                    state.depth++
                    action = 2
                } else if (codePoint == 65038) {
                    state.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    val current = state.currentNode
                    // A node with a rasterizer completes an emoji. At depth 1 it is reported only
                    // when hasEmojiPresentation is true; deeper matches always are. A node without
                    // a rasterizer drops the match.
                    if (current.rasterizer != null) {
                        if (state.depth == 1) {
                            if (!state.hasEmojiPresentation()) {
                                state.reset()
                                action = 1
                            } else {
                                state.flushNode = state.currentNode
                                state.reset()
                                action = 3
                            }
                        } else {
                            state.flushNode = current
                            state.reset()
                            action = 3
                        }
                    } else {
                        state.reset()
                        action = 1
                    }
                } else {
                    action = 2
                }
                state.lastCodePoint = codePoint
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        // When processAll is false, a span the font already draws (hasGlyph true)
                        // is skipped and not counted toward maxEmojiCount.
                        if (!processAll && hasGlyph(sequence, begin, index, state.flushNode.rasterizer)) {
                            continue@outer
                        }
                        keepGoing = callback.handleEmoji(sequence, begin, index, state.flushNode.rasterizer)
                        emojiCount++
                        continue@outer
                    }
                    index = Character.charCount(codePoint) + index
                    if (index < end) {
                        codePoint = Character.codePointAt(sequence, index)
                    }
                    continue
                }
                // Restarting at begin plus one code point rescans a failed match from its second
                // code point, so a match that starts inside it can still be found.
                index = Character.charCount(Character.codePointAt(sequence, begin)) + begin
                if (index < end) {
                    codePoint = Character.codePointAt(sequence, index)
                }
                continue@outer
            }
            // A match still open when the inner loop stops is reported here, under the same depth,
            // limit and glyph rules, before callback.result() is returned.
            if (state.mode == 2 && state.currentNode.rasterizer != null &&
                (state.depth > 1 || state.hasEmojiPresentation()) && emojiCount < maxEmojiCount && keepGoing &&
                (processAll || !hasGlyph(sequence, begin, index, state.currentNode.rasterizer))) {
                callback.handleEmoji(sequence, begin, index, state.currentNode.rasterizer)
            }
            return callback.result()
        }
    }

    fun setCanvas(canvas: DrawSurface) {
        (third as DrawScopeImpl).params.canvas = canvas
    }

    fun setDensity(density: ScreenDensity) {
        (third as DrawScopeImpl).params.density = density
    }

    fun setLayoutDirection(layoutDirection: LayoutDir) {
        (third as DrawScopeImpl).params.layoutDirection = layoutDirection
    }

    fun setSize(size: Long) {
        (third as DrawScopeImpl).params.size = size
    }

    /**
     * Pairs with block and uses the same monitor to decrement the counter in first. A call without
     * a matching block takes the counter below zero and throws.
     */
    fun unblock() {
        synchronized(this) {
            (first as AtomicInteger).decrementAndGet()
            if ((first as AtomicInteger).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    /**
     * The observer map in second is changed under its own monitor. The first observer posts an
     * ObserverTask with argument 1 to the main thread; later ones get a NotifyTask on their own
     * executor. Re-adding a known observer replaces its executor.
     */
    override fun addObserver(executor: Executor, observer: StateObserver) {
        synchronized(second as HashMap<*, *>) {
            val observers = second as HashMap<StateObserver, Executor>
            val empty = observers.isEmpty()
            observers[observer] = executor
            if (empty) {
                val service = MainExecutors.mainThread()
                val task = ObserverTask(this, 1.toByte())
                (service as HandlerExecutor).execute(task)
            } else {
                executor.execute(NotifyTask(this, observer as ObserverImpl, 26.toByte()))
            }
        }
    }

    /**
     * Needs the TimestampSync that init stored in second. The timestamp is lastTimestamp plus
     * offset, e.g. 1000 + 500 = 1500, or firstTimestamp() when lastTimestamp is
     * -9223372036854775807. Timestamp and offset are read in two separate locked blocks.
     */
    override fun consume(data: ParsableBytes) {
        Guards.checkNotNull(second as TimestampSync?)
        val sync = second as TimestampSync
        val timestamp: Long = synchronized(sync) {
            val last = sync.lastTimestamp
            if (last != -9223372036854775807L) last + sync.offset else sync.firstTimestamp()
        }
        val current = second as TimestampSync
        val offset: Long = synchronized(current) {
            current.offset
        }
        // If either value equals -9223372036854775807, the data is left unread and no sample is
        // written.
        if (timestamp != -9223372036854775807L && offset != -9223372036854775807L) {
            val format = first as TrackFormat
            // A changed offset rebuilds the format with the new subsampleOffset, keeps it in first
            // and announces it to the sink, all before the sample data is written.
            if (offset != format.subsampleOffset) {
                val builder = format.buildUpon()
                builder.subsampleOffset = offset
                val updated = TrackFormat(builder)
                first = updated
                (third as TrackSink).format(updated)
            }
            // All remaining bytes become one sample, with flag 1, size equal to those bytes and
            // offset 0.
            val size = data.bytesLeft()
            (third as TrackSink).sampleData(size, data)
            (third as TrackSink).sampleMetadata(timestamp, 1, size, 0, null)
        }
    }

    /**
     * Must run before consume. It keeps the sync, registers a new track id and obtains the sink
     * for that id, passing 5. It then sends the sink the initial format from first, which the
     * (name, 29) constructor builds.
     */
    override fun init(sync: TimestampSync, provider: TrackProvider, ids: TrackIds) {
        second = sync
        ids.generateNewId()
        ids.checkInitialized()
        val sink = provider.track(ids.trackId, 5)
        third = sink
        sink.format(first as TrackFormat)
    }

    /**
     * Type 4 delegates to the wrapped ChannelPair; any other type cancels the socket of the
     * ConnectionStreams in third.
     */
    @Throws(IOException::class)
    override fun cancel() {
        when (type.toInt()) {
            4 -> {
                (first as ChannelPair).cancel()
                return
            }
            else -> {
                (third as ConnectionStreams).socket.cancel()
                return
            }
        }
    }

    /**
     * Type 4 returns the ReadChannelWrapper made at construction, any other type the
     * ConnectionReader in first; writeChannel below reads second for both types.
     */
    override fun readChannel(): ReadChannel {
        when (type.toInt()) {
            4 -> return third as ReadChannelWrapper
            else -> return first as ConnectionReader
        }
    }

    /**
     * Removes the observer under the map's monitor. Whenever the map is empty afterwards, an
     * ObserverTask with argument 0 is posted, even if the observer was never added.
     */
    override fun removeObserver(observer: StateObserver) {
        synchronized(second as HashMap<*, *>) {
            (second as HashMap<*, *>).remove(observer)
            if ((second as HashMap<*, *>).isEmpty()) {
                val service = MainExecutors.mainThread()
                val task = ObserverTask(this, 0.toByte())
                (service as HandlerExecutor).execute(task)
            }
        }
    }

    /**
     * Routes node by kind ordinal: 0 adds it to first and third, 1 to second and third. For 2 and
     * 3, a node with a lookaheadRoot goes to third alone; otherwise it goes to first or second
     * respectively.
     */
    fun add(node: TreeNode, kind: InvalidationKind) {
        val firstSet = first as CompositeHelper
        val secondSet = second as CompositeHelper
        val thirdSet = third as CompositeHelper
        when (kind.ordinal) {
            0 -> {
                firstSet.add(node)
                thirdSet.add(node)
            }
            1 -> {
                secondSet.add(node)
                thirdSet.add(node)
            }
            2 -> {
                if (node.lookaheadRoot != null) {
                    thirdSet.add(node)
                    return
                }
                firstSet.add(node)
            }
            3 -> {
                if (node.lookaheadRoot != null) {
                    thirdSet.add(node)
                    return
                }
                secondSet.add(node)
            }
            else -> SharedRuntime.noWhenBranchMatched()
        }
    }

    override fun writeChannel(): WriteChannel {
        when (type.toInt()) {
            4 -> return second as WriteChannelWrapper
            else -> return second as ConnectionWriter
        }
    }

    /**
     * Returns the ElementKey built by the (name, factory, callback) constructor.
     */
    override fun getKey(): ElementKey {
        return third as ElementKey
    }

    /**
     * When the completer has a cancellation future, a CancelTask is hooked onto it through
     * DirectExecutor. The completer is then stored in the ScheduledHandlerFuture in third, and the
     * returned label ends with the callable's toString.
     */
    override fun attachCompleter(completer: FutureCompleter): Any {
        val cancelTask = CancelTask(this, 3.toByte())
        val executor = DirectExecutor.instance()
        val cancellationFuture = completer.cancellationFuture
        if (cancellationFuture != null) {
            cancellationFuture.addListener(cancelTask, executor)
        }
        (third as ScheduledHandlerFuture).completerRef.set(completer)
        return "HandlerScheduledFuture-" + (second as Callable<*>).toString()
    }

    /**
     * value must be the KeyedValue made by create. The stored callback fills a fresh BindingScope,
     * and its result is recorded on the value. Only then are the pending bindings bound to
     * context, in list order.
     */
    override fun attach(value: Any?, context: BindContext) {
        val keyed = value as KeyedValue
        val scope = BindingScope(keyed.key, context, keyed.value)
        keyed.callback.accept(scope)
        keyed.result = scope.result
        val pending = scope.pending
        val size = pending.size
        var index = 0
        while (index < size) {
            val binding = pending[index] as PendingBinding
            index++
            binding.target.bind(context, binding.argument)
        }
    }

    /**
     * Counts a block only while the flag in second is false, and reports whether it did. Sharing
     * the monitor with unblock keeps the check and the increment together.
     */
    fun block(): Boolean {
        synchronized(this) {
            if (!(second as AtomicBoolean).get()) {
                (first as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }

    /**
     * Runs on the main thread only. second holds a node whose third has the surfaces, while its
     * first and second hold the capture holders. Each surface is closed at once; its CloseTask is
     * added to its termination future on the main executor: primary with the primary holder,
     * postview with null, and secondary only when more than one format exists.
     */
    fun release() {
        CommonUtils.checkMainThread()
        val node = second as DownloadHelper
        CommonUtils.checkMainThread()
        val surfaces = (node.third as CaptureSurfaces?)!!
        val primaryHolder = (node.first as CaptureHolder?)!!
        val secondaryHolder = node.second as CaptureHolder?
        val primary = surfaces.primarySurface!!
        primary.close()
        val primaryAgain = surfaces.primarySurface!!
        Guards.nonCancelling(primaryAgain.terminationFuture)
            .addListener(CloseTask(primaryHolder, 0.toByte()), MainExecutors.mainThread())
        val postview = surfaces.postviewSurface
        if (postview != null) {
            postview.close()
            Guards.nonCancelling(surfaces.postviewSurface!!.terminationFuture)
                .addListener(CloseTask(null, 1.toByte()), MainExecutors.mainThread())
        }
        if (surfaces.formats.size > 1) {
            val secondary = surfaces.secondarySurface
            if (secondary != null) {
                secondary.close()
                Guards.nonCancelling(surfaces.secondarySurface!!.terminationFuture)
                    .addListener(CloseTask(secondaryHolder, 2.toByte()), MainExecutors.mainThread())
            }
        }
    }

    /**
     * True only when the node has a lookaheadRoot and sits in the first or second set. For
     * example, add(node, kind 0) with a lookaheadRoot puts the node in first, so this returns
     * true.
     */
    fun isPendingLookahead(node: TreeNode): Boolean {
        val hasLookaheadRoot = node.lookaheadRoot != null
        val queued = ((first as CompositeHelper).content as SortedNodeSet).contains(node) ||
            ((second as CompositeHelper).content as SortedNodeSet).contains(node)
        return hasLookaheadRoot && queued
    }

    /**
     * Keys of metadata whose string value equals the androidx_startup resource are loaded as
     * classes, and those assignable to StartupInitializer join the set in second. Every class in
     * that set is then initialized with one shared in-progress set. Null metadata does nothing,
     * and a missing class is rethrown wrapped.
     */
    fun discoverAndInitialize(metadata: Bundle?) {
        val discovered = second as HashSet<Class<*>>
        val startupValue = (third as Context).getString(R.string.androidx_startup)
        if (metadata != null) {
            try {
                val initializing = HashSet<Class<*>>()
                for (key in metadata.keySet()) {
                    if (startupValue == metadata.getString(key, null)) {
                        val initializerClass = StartupInitializer::class.java
                        val component = Class.forName(key)
                        if (initializerClass.isAssignableFrom(component)) {
                            discovered.add(component)
                        }
                    }
                }
                for (component in discovered) {
                    doInitialize(component, initializing)
                }
            } catch (e: ClassNotFoundException) {
                throw WrappedException(e)
            }
        }
    }

    /**
     * Works depth-first: the in-progress set holds the classes on the current path, dependencies
     * are created before the component, and each result (null included) is cached in first for
     * later calls. For A needing B needing A, the inner call for A finds A in progress and throws
     * "Cannot initialize A. Cycle detected."; the error then passes through each enclosing catch
     * and arrives wrapped once per level.
     */
    fun doInitialize(component: Class<*>, initializing: HashSet<Class<*>>): Any? {
        val initialized = first as HashMap<Class<*>, Any?>
        val tracing = Tracing.isEnabled()
        var result: Any?
        try {
            if (tracing) {
                Trace.beginSection(Tracing.truncateName(component.simpleName))
            }
            if (initializing.contains(component)) {
                val message = "Cannot initialize " + component.name + ". Cycle detected."
                throw IllegalStateException(message)
            }
            if (!initialized.containsKey(component)) {
                initializing.add(component)
                try {
                    // Each initializer class needs a no-argument constructor.
                    val initializer = component.getDeclaredConstructor().newInstance() as StartupInitializer
                    val dependencies = initializer.dependencies()
                    if (!dependencies.isEmpty()) {
                        for (dependency in dependencies as List<Class<*>>) {
                            if (!initialized.containsKey(dependency)) {
                                doInitialize(dependency, initializing)
                            }
                        }
                    }
                    result = initializer.create(third as Context)
                    initializing.remove(component)
                    initialized[component] = result
                } catch (e: Throwable) {
                    throw WrappedException(e)
                }
            } else {
                result = initialized[component]
            }
        } finally {
            Trace.endSection()
        }
        return result
    }

    fun getCanvas(): DrawSurface {
        return (third as DrawScopeImpl).params.canvas
    }

    /**
     * Rebuilds the LocaleGroup in second when none is cached or when LocaleList.getDefault()
     * returns a different object from the one in first. The test is by reference, so an equal but
     * new list also triggers a rebuild. Both slots change under the Monitor in third.
     */
    fun currentLocales(): LocaleGroup {
        val list = LocaleList.getDefault()
        synchronized(third as Monitor) {
            val cached = second as LocaleGroup?
            if (cached == null || list !== first as LocaleList?) {
                val size = list.size()
                val entries = ArrayList<LocaleEntry>(size)
                for (index in 0 until size) {
                    entries.add(LocaleEntry(list.get(index)))
                }
                val group = LocaleGroup(entries)
                first = list
                second = group
                return group
            }
            return cached
        }
    }

    fun getDensity(): ScreenDensity {
        return (third as DrawScopeImpl).params.density
    }

    /**
     * For type 25, builds "NavDeepLinkRequest{ uri=… action=… mimetype=… }" from first, second and
     * third, leaving out null parts; all null gives "NavDeepLinkRequest{ }". Other types use the
     * inherited text.
     */
    override fun toString(): String {
        when (type.toInt()) {
            25 -> {
                val mimeType = third as String?
                val action = second as String?
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = first as Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                return builder.append(" }").toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Returns the first item's index minus beyondBoundsCount, computed as a Long and floored at 0.
     * For example, index 3 with 5 beyond gives -2, returned as 0. An empty layout returns -1.
     */
    fun firstPrefetchIndex(): Int {
        if (layoutInfo().items.isEmpty()) {
            return -1
        }
        val index = (layoutInfo().items.first() as LaidOutItem).index.toLong() - layoutInfo().beyondBoundsCount
        return (if (index < 0L) 0L else index).toInt()
    }

    fun hasVisibleItems(): Boolean {
        return !layoutInfo().items.isEmpty()
    }

    /**
     * Resets the holder on the main thread: directly when already there, otherwise by posting and
     * waiting up to 30000 ms. A timeout throws, and an interrupt is rethrown wrapped. It then
     * shuts the runtime down and clears the holder.
     */
    override fun onFailure(throwable: Throwable) {
        val holder = first as CameraProviderState
        val reset = ResetTask(holder, 0.toByte())
        if (CommonUtils.isMainThread()) {
            reset.run()
        } else {
            val latch = CountDownLatch(1)
            Helpers.checkState("Unable to post to main thread",
                Handler(Looper.getMainLooper()).post(LatchTask(reset, latch, 9.toByte())))
            try {
                if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
                    throw IllegalStateException("Timeout to wait main thread execution")
                }
            } catch (e: InterruptedException) {
                throw WrappedException(e)
            }
        }
        val cameraX = holder.cameraX as CameraRuntime?
        val future: PendingResult
        if (cameraX != null) {
            // Under the runtime lock, pending "retry_token" callbacks are removed first. State 0
            // becomes 5 with an already-done future, and 1 throws. States 2 and 3 become 5, with
            // the executor shut down and a new shutdown future; any other state returns the
            // existing shutdownFuture.
            future = synchronized(cameraX.lock) {
                cameraX.handler.removeCallbacksAndMessages("retry_token")
                val state = EnumInts.ordinalOf(cameraX.state)
                if (state != 0) {
                    if (state == 1) {
                        throw IllegalStateException("CameraX could not be shutdown when it is initializing.")
                    }
                    if (state == 2 || state == 3) {
                        cameraX.state = 5
                        CameraRuntime.shutdownExecutor(cameraX.executorRef)
                        cameraX.shutdownFuture = FutureAdapter.getFuture(ShutdownResolver(cameraX, 3.toByte()))
                    }
                    cameraX.shutdownFuture
                } else {
                    cameraX.state = 5
                    DoneFuture.EMPTY
                }
            }
        } else {
            future = DoneFuture.EMPTY
        }
        // The init future, shutdown future and camera collections change together under
        // holder.lock; cameraX and context are cleared afterwards, outside that lock.
        synchronized(holder.lock) {
            holder.initFuture = null
            holder.shutdownFuture = future
            (holder.cameraMap as HashMap<*, *>).clear()
            (holder.cameraSet as HashSet<*>).clear()
        }
        holder.cameraX = null
        holder.context = null
    }

    /**
     * Returns the last item's index plus beyondBoundsCount, capped at itemCount() - 1. For
     * example, index 48 with 5 beyond and 50 items gives 53, returned as 49. An empty layout
     * returns -1.
     */
    fun lastPrefetchIndex(): Int {
        if (layoutInfo().items.isEmpty()) {
            return -1
        }
        val index = (layoutInfo().items.last() as LaidOutItem).index.toLong() + layoutInfo().beyondBoundsCount
        val max = itemCount() - 1L
        return (if (index > max) max else index).toInt()
    }

    fun getLayoutDirection(): LayoutDir {
        return (third as DrawScopeImpl).params.layoutDirection
    }

    /**
     * Stores only first; second and third stay null.
     */
    constructor(value: Any?, type: Byte) {
        this.type = type
        first = value
    }

    constructor(value: Any?, secondValue: Any?, thirdValue: Any?, type: Byte) {
        this.type = type
        first = value
        second = secondValue
        third = thirdValue
    }

    /**
     * Type 26; third gets a ScopedTask holding this and owner, created after first and second are
     * set.
     */
    constructor(owner: TaskOwner) {
        type = 26
        first = IndexStack(0)
        second = PendingList(2.toByte())
        third = ScopedTask(this, owner, 8.toByte())
    }

    /**
     * Fills slots by type: 12 puts a plain object in first, and 13 three CompositeHelper sets used
     * by add, isNotEmpty and isPendingLookahead. Type 17 stores a StateStore, and 22 an
     * ObserverList plus a HashMap of the kind addObserver locks on. Any other type gets a Monitor
     * in third for currentLocales.
     */
    constructor(type: Byte) {
        this.type = type
        when (type.toInt()) {
            12 -> {
                first = Any()
                return
            }
            13 -> {
                first = CompositeHelper(24.toByte())
                second = CompositeHelper(24.toByte())
                third = CompositeHelper(24.toByte())
                return
            }
            17 -> {
                first = StateStore()
                return
            }
            22 -> {
                first = ObserverList()
                second = HashMap<Any, Any>()
                return
            }
            else -> {
                third = Monitor(7.toByte())
                return
            }
        }
    }

    /**
     * Type 4; the write and read channels are wrapped once here, while cancel still goes to the
     * original pair.
     */
    constructor(channels: ChannelPair) {
        type = 4
        first = channels
        val writer = channels.writeChannel()
        second = WriteChannelWrapper(writer)
        val reader = channels.readChannel()
        third = ReadChannelWrapper(reader)
    }

    /**
     * Type 9; the counter starts at 0 and the flag at false, so block succeeds while second stays
     * false.
     */
    constructor(owner: BlockOwner) {
        type = 9
        first = AtomicInteger(0)
        second = AtomicBoolean(false)
        third = AtomicBoolean(false)
    }

    /**
     * Type 20; second is a lazy value in NONE mode, which does no synchronization of its
     * initializer.
     */
    constructor(view: View) {
        type = 20
        first = view
        val initializer = DeferredValue(this, 1.toByte())
        second = lazy(LazyThreadSafetyMode.NONE, initializer)
        third = KeyboardControllerCompat(view)
    }

    /**
     * Type 0; factory goes in first, callback in second, and third gets an ElementKey named name
     * whose type info describes KeyedValue. If building the type projection throws, the key is
     * built with a null projection.
     */
    constructor(name: String, factory: ValueFactory, callback: ValueCallback) {
        type = 0
        first = factory
        second = callback
        val kClass = Reflect.kotlinClass(KeyedValue::class.java)
        var kType: TypeProjectionRef? = null
        try {
            val ownerClass = Reflect.kotlinClass(DownloadHelper::class.java)
            val parameter = TypeParameterRef(ownerClass)
            Reflect.setUpperBounds(parameter, Reflect.typeOf(Any::class.java))
            val arguments = Collections.EMPTY_LIST
            kType = Reflect.typeOfWithArgs(KeyedValue::class.java,
                Helpers.singletonListOf(TypeProjectionRef(parameter, arguments, 0)))
        } catch (e: Throwable) {
        }
        val typeInfo = TypeDescriptor(kClass, false, kType)
        third = ElementKey(name, typeInfo)
    }

    /**
     * Sets only the type and leaves every slot null until callers fill them, as the capture
     * constructor does with its node.
     */
    constructor(type: Byte, unused: Boolean) {
        this.type = type
    }

    /**
     * Type 7; third holds the scope whose params the draw getters and setters use, and first a
     * CompositeHelper holding this.
     */
    constructor(scope: DrawScopeImpl) {
        type = 7
        third = scope
        first = CompositeHelper(this, 10.toByte())
    }

    /**
     * Every type takes this branch. The application context, not the passed one, goes to third,
     * with an empty set in second and an empty map in first.
     */
    constructor(context: Context, type: Byte) {
        this.type = type
        when (type.toInt()) {
            else -> {
                third = context.applicationContext
                second = HashSet<Any>()
                first = HashMap<Any, Any>()
                return
            }
        }
    }

    /**
     * Type 19; must run on the main thread. Fails when config has no capture unpacker or does have
     * a reader provider. Builds the surfaces and hands them to a fresh node in second. Image
     * readers are created with 4 as their last argument, and their listeners and the edge
     * listeners are wired to that node.
     */
    constructor(config: CaptureConfigSource, size: Size, characteristics: CameraCharacteristics,
                virtualCamera: Boolean) {
        type = 19
        CommonUtils.checkMainThread()
        first = config
        val unpacker = config.retrieveOption(UseCaseOptions.CAPTURE_UNPACKER, null) as CaptureUnpacker?
        if (unpacker == null) {
            val fallback = config.toString()
            Failures.failWith(config.retrieveOption(TargetOptions.TARGET_NAME, fallback) as String,
                "Implementation is missing option unpacker for ")
            throw NullPointerException()
        }
        val holder = CaptureHolder()
        unpacker.unpack(config, holder)
        holder.build()
        val node = DownloadHelper(8.toByte(), false)
        second = node
        val defaultExecutor = CameraExecutors.ioExecutor()
        val ioExecutor = (config.retrieveOption(IoOptions.IO_EXECUTOR, defaultExecutor) as Executor?)!!
        val quirks = DeviceQuirks.quirks
        val quirkHolder = QuirkHolder(0)
        if (DeviceQuirks.quirks.get(LowMemoryQuirk::class.java) != null) {
            SerialExecutor(ioExecutor)
        }
        quirkHolder.quirks = quirks
        quirkHolder.enabled = quirks.contains(IncorrectJpegMetadataQuirk::class.java)
        val formats = ArrayList<Int>()
        // A nonzero output format asks for both 32 and 256. Otherwise a buffer format wins, then a
        // requested 4101 or 32, with 256 as the default; e.g. no options gives [256].
        if ((config.retrieveOption(ImageOptions.OUTPUT_FORMAT, 0) as Int) != 0) {
            formats.add(32)
            formats.add(256)
        } else {
            val bufferFormat = config.retrieveOption(CaptureConfigSource.BUFFER_FORMAT, null) as Int?
            val format: Int
            if (bufferFormat != null) {
                format = bufferFormat
            } else {
                val requested = config.retrieveOption(ImageOptions.REQUESTED_FORMAT, null) as Int?
                format = if (requested != null && requested == 4101) 4101
                else if (requested != null && requested == 32) 32 else 256
            }
            formats.add(format)
        }
        val inputFormat = config.inputFormat()
        if (config.retrieveOption(CaptureConfigSource.READER_PROVIDER, null) != null) {
            Failures.fail()
            throw NullPointerException()
        }
        val primaryEdge = EdgeHolder()
        val postviewEdge = EdgeHolder()
        val surfaces = CaptureSurfaces(size, inputFormat, formats, virtualCamera, primaryEdge, postviewEdge)
        third = surfaces
        Helpers.checkState("CaptureNode does not support recreation yet.",
            node.third as CaptureSurfaces? == null && node.first as CaptureHolder? == null)
        node.third = surfaces
        val callbacks = CaptureCallbackGroup()
        // Two formats with a non-virtual camera give two readers, 256 primary and 32 secondary,
        // and one format uses inputFormat. A virtual camera always gets one reader built through
        // Helpers with inputFormat.
        val multipleFormats = formats.size > 1
        val reader: ImageReaderProxy
        val onImage: CaptureCallback
        val secondaryReader: BasicImageReader?
        if (!virtualCamera) {
            val primaryReader: BasicImageReader
            if (multipleFormats) {
                primaryReader = BasicImageReader(size.width, size.height, 256, 4)
                reader = primaryReader
                CallbackLists.add(callbacks, primaryReader.captureCallback)
                secondaryReader = BasicImageReader(size.width, size.height, 32, 4)
                CallbackLists.add(callbacks, secondaryReader.captureCallback)
            } else {
                primaryReader = BasicImageReader(size.width, size.height, inputFormat, 4)
                reader = primaryReader
                CallbackLists.add(callbacks, primaryReader.captureCallback)
                secondaryReader = null
            }
            onImage = CaptureCallback(node, 0.toByte())
        } else {
            val handle = Helpers.newImageReader(size.width, size.height, inputFormat, 4)
            reader = ReaderAdapter(handle, 24.toByte())
            onImage = CaptureCallback(node, 1.toByte())
            secondaryReader = null
        }
        val surface: Surface = reader.getSurface()!!
        Helpers.checkState("The surface is already set.", surfaces.primarySurface == null)
        surfaces.primarySurface = FixedSurface(surface, size, inputFormat)
        node.first = CaptureHolder(reader)
        reader.setOnImageAvailableListener(SharedRuntime(node), MainExecutors.mainThread())
        if (multipleFormats && secondaryReader != null) {
            val secondarySurface = secondaryReader.getSurface()
            Helpers.checkState("The secondary surface is already set.", surfaces.secondarySurface == null)
            surfaces.secondarySurface = FixedSurface(secondarySurface, size, inputFormat)
            node.second = CaptureHolder(secondaryReader)
            secondaryReader.setOnImageAvailableListener(SharedRuntime(node), MainExecutors.mainThread())
        }
        // The primary edge listener uses argument 0 for non-virtual cameras and 1 for virtual
        // ones; the postview edge always uses 2.
        primaryEdge.listener = onImage
        postviewEdge.listener = CaptureCallback(node, 2.toByte())
        (quirkHolder.quirks as QuirkSet).get(IncorrectJpegMetadataQuirk::class.java) as IncorrectJpegMetadataQuirk?
    }

    /**
     * Type 10; the given stages come first in the array in first, followed by the silence trimmer
     * (also in second) and the speed changer (also in third).
     */
    constructor(stages: Array<AudioStage>) {
        type = 10
        val trimmer = SilenceTrimmer()
        trimmer.maybeSilenceBuffer = PlatformUtil.EMPTY_BYTE_ARRAY
        trimmer.paddingBuffer = trimmer.maybeSilenceBuffer
        val changer = SpeedChanger()
        // The changer starts at speed and pitch 1.0, with every format NOT_SET, empty buffers and
        // pendingOutputSampleRate -1.
        changer.speed = 1.0f
        changer.pitch = 1.0f
        val notSet = PcmFormat.NOT_SET
        changer.pendingInputFormat = notSet
        changer.pendingOutputFormat = notSet
        changer.inputFormat = notSet
        changer.outputFormat = notSet
        val empty = AudioStage.EMPTY_BUFFER
        changer.buffer = empty
        changer.shortBuffer = empty.asShortBuffer()
        changer.outputBuffer = empty
        changer.pendingOutputSampleRate = -1
        val allStages = arrayOfNulls<AudioStage>(stages.size + 2)
        first = allStages
        System.arraycopy(stages, 0, allStages, 0, stages.size)
        second = trimmer
        third = changer
        allStages[stages.size] = trimmer
        allStages[stages.size + 1] = changer
    }

    /**
     * Type 15; the slots are set before the loop because process reads the repository from second.
     * Each excluded code-point array is turned into text and run through process with a limit of
     * one emoji, processAll true and a MarkCallback.
     */
    constructor(repository: EmojiRepository, spanFactory: SpanFactory, glyphChecker: GlyphChecker, excluded: Set<*>) {
        type = 15
        first = spanFactory
        second = repository
        third = glyphChecker
        if (!excluded.isEmpty()) {
            for (codePoints in excluded as Set<IntArray>) {
                val text = String(codePoints, 0, codePoints.size)
                val marker = MarkCallback(text, 1.toByte())
                process(text, 0, text.length, 1, true, marker)
            }
        }
    }

    /**
     * Type 16; first gets a reader over the socket's input and second a writer over its output,
     * while the connection in third is what cancel uses.
     */
    constructor(connection: ConnectionStreams) {
        type = 16
        third = connection
        val socket = connection.socket
        first = ConnectionReader(connection, socket.streams().input(), -1L, true)
        second = ConnectionWriter(connection, socket.streams().output(), -1L, true)
    }

    /**
     * Type 18; attachCompleter reads the future from third and the callable from second.
     */
    constructor(future: ScheduledHandlerFuture, handler: Handler, callable: Callable<*>) {
        type = 18
        third = future
        first = handler
        second = callable
    }

    /**
     * Type 29 keeps a TrackFormat with the given sample MIME type in first, for init and consume.
     * Any other type puts a single-thread executor in first, whose thread name appends name to a
     * fixed prefix.
     */
    constructor(name: String, type: Byte) {
        this.type = type
        when (type.toInt()) {
            29 -> {
                val builder = TrackFormatBuilder()
                builder.sampleMimeType = name
                first = TrackFormat(builder)
                return
            }
            else -> {
                val threadName = "ExoPlayer:Loader:" + name
                first = Executors.newSingleThreadExecutor(NamedThreadFactory(threadName, 1.toByte()))
                return
            }
        }
    }

    /**
     * Type 6; a TimeoutTask is scheduled on the controller's scheduler 2000 ms later, with its
     * future kept in first and a false AtomicBoolean in second.
     */
    constructor(session: SessionHolder) {
        type = 6
        third = session
        second = AtomicBoolean(false)
        first = (session.controller as SessionController).scheduler
            .schedule(TimeoutTask(this, 0.toByte()), 2000L, TimeUnit.MILLISECONDS)
    }

    /**
     * Type 11; the Handler uses the calling thread's Looper, so construction must happen on a
     * thread that has one.
     */
    constructor(owner: PlaybackOwner) {
        type = 11
        third = owner
        first = Handler(Looper.myLooper())
        second = HandlerCallback(this)
    }
}
