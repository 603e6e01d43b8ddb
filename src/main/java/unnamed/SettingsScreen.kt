package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Vibrator
import android.view.View
import com.dorratix.music.R
import kotlinx.serialization.descriptors.SerialDescriptor
import java.nio.ByteBuffer
import java.nio.channels.SelectableChannel
import java.nio.channels.WritableByteChannel
import java.text.BreakIterator
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.materializeModifier
import kotlin.jvm.functions.Function2
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

/**
 * Indexed by the 4-bit sampling frequency index in getSamplingFrequency; only indices 0 to 12
 * exist here, so index 3 yields 48000 and index 4 yields 44100, while 13 and 14 are rejected
 * before any lookup.
 */
@JvmField
val SAMPLING_RATES = intArrayOf(96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350)

/**
 * Indexed by the 4-bit channel configuration, so its 16 entries cover every possible value; for
 * example 2 gives 2 channels, 7 gives 8 and 11 gives 7, and each -1 marks a configuration that
 * parseAudioSpecificConfig rejects with f84.a.
 */
@JvmField
val CHANNEL_COUNTS = intArrayOf(0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1)

@JvmField
val lookupTable = FloatArray(91)

@JvmField
val RESUME_TOKEN = lt0("RESUME_TOKEN", 3.toByte())

@JvmField
val lambda636288403 = composableLambdaInstance(636288403, false, rp0(0.toByte()))

@JvmField
val lambdaMinus1357803046 = composableLambdaInstance(-1357803046, false, rp0(1.toByte()))

@JvmField
val lambda1814050257 = composableLambdaInstance(1814050257, false, vp0(13.toByte()))

@JvmField
val lambdaMinus1848849782 = composableLambdaInstance(-1848849782, false, tp0(12.toByte()))

@JvmField
val lambda248816883 = composableLambdaInstance(248816883, false, tp0(13.toByte()))

@JvmField
val defaultLocal = ev0(kk0(12.toByte()))

// Cache key for the alternative JSON names map of a descriptor.
@JvmField
val JSON_NAMES_KEY = yr0(12.toByte())

@JvmField
val defaultCallback = c14(5.toByte())

@JvmField
val defaultHandler = i82(2.toByte())

@JvmField
val defaultInstance = cs1()

/**
 * Treats element as a one-entry collection keyed by its own key: removing that key yields the
 * ni1.a value, which plusContext treats as empty, and any other key leaves element unchanged.
 */
fun minusKey(element: qw0, key: rw0): sw0 {
    return if (element.key == key) ni1.a else element
}

fun checkDescriptorKind(json: no2, descriptor: SerialDescriptor) {
    // The comparison result is not used.
    descriptor.kind == zo5.b
}

/**
 * The first and second arguments to xj5 match the manual decay in animateIn and animateOut:
 * 13.47826 squared is about 181.66, so the spring branch and the frame loop share the same rate.
 */
fun defaultSpring(): xj5 {
    val visibilityThreshold = 0.001f
    return xj5(1.0f, 181.6635f, visibilityThreshold)
}

/**
 * Appends an iw3 built from connection and dispatcher to the modifier chain through S, so it
 * follows every element already in modifier.
 */
fun nestedScroll(modifier: Modifier, connection: ew3, dispatcher: hw3?): Modifier {
    return modifier.then(iw3(connection, dispatcher))
}

/**
 * Reads an AudioSpecificConfig from the bit reader in order (object type, sampling frequency,
 * channel configuration, then optional extension fields) and returns a g holding the rate, channel
 * count and a codec string. The reader is consumed as it goes, so on a throw it is left partway
 * through. With forceReadToEnd false only the leading fields are read and no object type is
 * rejected.
 */
@Throws(f84::class)
fun parseAudioSpecificConfig(bitArray: sg0, forceReadToEnd: Boolean): g {
    // A 5-bit value of 31 is an escape: the real type is the next 6 bits plus 32, so reading 31
    // and then 4 gives type 36.
    var audioObjectType = bitArray.h(5)
    if (audioObjectType == 31) {
        audioObjectType = bitArray.h(6) + 32
    }
    // Must be read before the channel configuration because the fields come in that order in the
    // bit stream; getSamplingFrequency may consume 4 or 28 bits.
    var sampleRate = getSamplingFrequency(bitArray)
    var channelConfiguration = bitArray.h(4)
    // Built from the first object type before the extension branch may replace it, so a stream
    // starting with type 5 still reports mp4a.40.5 even though parsing continues with the
    // extension type.
    val codecs = "mp4a.40.$audioObjectType"
    // Types 5 and 29 carry a second sampling frequency and a second object type; the later rate
    // replaces the first one, and the new type drives all following checks.
    if (audioObjectType == 5 || audioObjectType == 29) {
        sampleRate = getSamplingFrequency(bitArray)
        val extensionType = bitArray.h(5)
        audioObjectType = if (extensionType == 31) bitArray.h(6) + 32 else extensionType
        // Only extension type 22 carries its own 4-bit channel configuration, which then replaces
        // the earlier one.
        if (audioObjectType == 22) {
            channelConfiguration = bitArray.h(4)
        }
    }
    // Everything in this branch exists to walk past the remaining header fields and reject layouts
    // this parser cannot follow; types outside the list stop parsing here.
    if (forceReadToEnd) {
        when (audioObjectType) {
            1, 2, 3, 4, 6, 7, 17, 19, 20, 21, 22, 23 -> {}
            else -> throw f84.b("Unsupported audio object type: $audioObjectType")
        }
        // A set frameLengthFlag only produces a log entry through ym2.g0; parsing goes on.
        if (bitArray.g()) {
            ym2.g0("AacUtil", "Unexpected frameLengthFlag = 1")
        }
        // When this flag is set, 14 bits follow that are skipped unread.
        if (bitArray.g()) {
            bitArray.q(14)
        }
        val extensionFlag = bitArray.g()
        // Configuration 0 is rejected only on this path; when forceReadToEnd is false it reaches
        // the table lookup and yields a channel count of 0.
        if (channelConfiguration == 0) {
            throw UnsupportedOperationException()
        }
        // Types 6 and 20 have 3 extra bits here that are skipped.
        if (audioObjectType == 6 || audioObjectType == 20) {
            bitArray.q(3)
        }
        if (extensionFlag) {
            if (audioObjectType == 22) {
                bitArray.q(16)
            }
            if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 23) {
                bitArray.q(3)
            }
            bitArray.q(1)
        }
        // Only these error-resilient types carry a 2-bit epConfig; values 2 and 3 are refused, 0
        // and 1 pass.
        when (audioObjectType) {
            17, 19, 20, 21, 22, 23 -> {
                val epConfig = bitArray.h(2)
                if (epConfig == 2 || epConfig == 3) {
                    throw f84.b("Unsupported epConfig: $epConfig")
                }
            }
        }
    }
    // A configuration whose table entry is -1 (8, 9, 10, 13 or 15) makes the parse fail with
    // f84.a.
    val channelCount = CHANNEL_COUNTS[channelConfiguration]
    if (channelCount == -1) {
        throw f84.a(null, null)
    }
    // The result carries the rate possibly replaced by the extension branch, the mapped channel
    // count and the codec string from the first object type.
    val config = g()
    config.b = sampleRate
    config.c = channelCount
    config.a = codecs
    return config
}

/**
 * Keeps an ff holder tied to the View from m.j(ta.f) and an xe built from that holder, each in its
 * own slot. The holder is rebuilt only when the View check reports a change or the slot still
 * holds zq0.a, and the xe is rebuilt only when the holder check reports a change, so a new View
 * produces a new holder, which in turn produces a new xe.
 */
fun rememberViewState(onChange: () -> Unit, m: Composer, changed: Int): ff {
    val view = m.consume(LocalView) as View
    val viewChanged = m.changed(view)
    var holderSlot = m.rememberedValue()
    val empty = zq0.a
    // onChange is captured only when the holder is built, so a different onChange passed on a
    // later call is not picked up unless the View also changes.
    if (viewChanged || holderSlot === empty) {
        holderSlot = ff(view, null, onChange)
        m.updateRememberedValue(holderSlot)
    }
    val holder = holderSlot as ff
    val holderChanged = m.changedInstance(holder)
    var effectSlot = m.rememberedValue()
    if (holderChanged || effectSlot === empty) {
        effectSlot = xe(holder, 3.toByte())
        m.updateRememberedValue(effectSlot)
    }
    // Runs after both slots are settled so lc3.b always receives the holder together with the xe
    // built for that same holder.
    lc3.b(holder, effectSlot as (Any?) -> Unit, m)
    return holder
}

/**
 * Returns element alone when context is the ni1.a value, skipping the fold; otherwise the result
 * comes from folding element into context through A with a Function2 combiner.
 */
fun plusContext(element: qw0, context: sw0): sw0 {
    if (context === ni1.a) {
        return element
    }
    return context.A(Function2(10.toByte()), element) as sw0
}

/**
 * Copies at most one segment's worth of bytes from channel into buffer and returns the count. It
 * returns -1 when channel.i() is true before or after waiting on f(1), and also when no bytes
 * arrive after the request.
 */
suspend fun readAvailable(channel: k30, buffer: ByteBuffer): Any? {
    var count = -1
    // Checked again after f(1) below because that wait can end with the channel in the state i()
    // reports.
    if (channel.i()) {
        return -1
    }
    // f(1) is called only when the source currently reports exhausted, so bytes already held are
    // read without waiting.
    if (channel.h().exhausted()) {
        channel.f(1)
    }
    if (channel.i()) {
        return -1
    }
    val source = channel.h()
    run readBlock@{
        // A source length of 0 triggers a request for up to 8192 bytes; if the length is still 0
        // afterwards the block exits with count left at -1.
        if (source.c == 0L) {
            source.request(8192L)
            if (source.c == 0L) {
                return@readBlock
            }
        }
        if (!source.exhausted()) {
            if (source.exhausted()) {
                fl1.f("Buffer is empty")
                return null
            }
            val segment = source.a!!
            val data = segment.a
            val position = segment.b
            val limit = segment.c
            // Copies from the first segment only, bounded by the room left in buffer; a segment
            // spanning 100 to 4196 with 1000 bytes of room copies 1000 bytes and leaves 3096 for
            // the next call.
            count = Math.min(buffer.remaining(), limit - position)
            buffer.put(data, position, count)
            if (count != 0) {
                if (count < 0) {
                    a10.o("Returned negative read bytes count")
                    return null
                }
                if (count > segment.b()) {
                    a10.o("Returned too many bytes")
                    return null
                }
                // The source is advanced by exactly the bytes put into buffer, so those bytes are
                // not returned again; a count of 0 skips nothing.
                source.skip(count.toLong())
            }
        }
    }
    // 0 means buffer had no room, -1 means end or no data, and any other value is the number of
    // bytes copied.
    return count
}

/**
 * Drives the level in state down to rest through B with the spring from defaultSpring when state.c
 * is true or state.b is false. Otherwise it runs its own per-frame decay from the current level
 * and calls K(false) at the end.
 */
suspend fun animateOut(state: Unit) {
    if (state.c.value as Boolean || !(state.b.value as Boolean)) {
        state.B(false, defaultSpring())
        return
    }
    // The starting level is clamped to 0 to 1, so an out-of-range value in state.i cannot push the
    // curve above 1.
    val startLevel = state.i.j().coerceIn(0.0f, 1.0f)
    // At or below 0.001 there is nothing visible to animate, so the final state is set right away.
    if (startLevel <= 0.001f) {
        state.K(false)
        return
    }
    // Same rate as the square root of the xj5 stiffness in defaultSpring, so this loop follows the
    // shape of the spring path.
    val decayRate = 13.47826f
    var frames = 0
    var startTime = 0L
    while (true) {
        // Each pass suspends for one frame value from the context's ob1 element; the first value
        // becomes startTime, so elapsed starts at 0.
        val frameTime = (ob1.y(coroutineContext).b(hy3(26.toByte())) as Number).toLong()
        if (startTime == 0L) {
            startTime = frameTime
        }
        val elapsed = (frameTime - startTime) / 1E09f
        // Together with the next line this gives (1 + k·t)·e^(−k·t)·startLevel, which starts at
        // startLevel with zero slope and decays without overshoot.
        val envelope = (decayRate * elapsed + 1.0f) * startLevel
        // With k = 13.47826 and elapsed 0.1, k·t is about 1.348 and e^(−1.348) is about 0.26, so
        // the level is about 2.348 × 0.26 ≈ 0.61 of startLevel.
        val level = Math.exp((-decayRate * elapsed).toDouble()).toFloat() * envelope
        val clamped = level.coerceIn(0.0f, 1.0f)
        state.G(clamped, true)
        // (1 + x)·e^(−x) falls to 0.01 near x ≈ 6.64, so the loop ends around elapsed 0.49; the
        // absolute 0.001 floor stops it sooner for small starting levels.
        if (level <= 0.01f * startLevel || level <= 0.001f) {
            break
        }
        // Caps the loop at about 600 frames, so it still ends if frame values stop advancing and
        // elapsed never grows.
        frames++
        if (frames > 600) {
            break
        }
    }
    // The final K(false) runs after either exit, so the state always ends in its settled false
    // form even when the loop stopped on the frame cap.
    state.K(false)
}

/**
 * Mirror of animateOut with the conditions and flags inverted: the spring path is taken when
 * state.c is false or state.b is true, each frame is pushed with G(level, false), and the state
 * ends with K(true). The curve, thresholds and frame cap are identical.
 */
suspend fun animateIn(state: Unit) {
    // Exactly the inverse of the check in animateOut, so for any pair of c and b values one
    // function springs and the other runs the frame loop.
    if (!(state.c.value as Boolean) || state.b.value as Boolean) {
        state.B(true, defaultSpring())
        return
    }
    val startLevel = state.i.j().coerceIn(0.0f, 1.0f)
    if (startLevel <= 0.001f) {
        state.K(true)
        return
    }
    val decayRate = 13.47826f
    var frames = 0
    var startTime = 0L
    while (true) {
        val frameTime = (ob1.y(coroutineContext).b(hy3(26.toByte())) as Number).toLong()
        if (startTime == 0L) {
            startTime = frameTime
        }
        val elapsed = (frameTime - startTime) / 1E09f
        val envelope = (decayRate * elapsed + 1.0f) * startLevel
        val level = Math.exp((-decayRate * elapsed).toDouble()).toFloat() * envelope
        val clamped = level.coerceIn(0.0f, 1.0f)
        state.G(clamped, false)
        if (level <= 0.01f * startLevel || level <= 0.001f) {
            break
        }
        frames++
        if (frames > 600) {
            break
        }
    }
    state.K(true)
}

/**
 * Builds a db from color only on the first call or when the color check reports a change, then
 * hands it to r4.Z; the same color returns a result built from the stored db.
 */
fun rememberBackgroundLayer(color: Long, m: Composer): cv2 {
    val colorChanged = m.changed(color)
    var slot = m.rememberedValue()
    if (colorChanged || slot === Composer.Empty) {
        slot = db(4.toByte(), color)
        m.updateRememberedValue(slot)
    }
    return r4.Z(slot as (Any?) -> Unit, m, 1)
}

/**
 * Maps a JVM class name, a boxed type, a primitive keyword such as "int", a function interface, or
 * a companion holder, to the simple Kotlin name; "int" and "java.lang.Integer" both yield "Int",
 * "java.lang.Object" yields "Any", and every companion holder yields "Companion". Names not
 * listed, including "kotlin.jvm.functions.Function23", give null. Keep the keys identical to
 * kotlinQualifiedName so both lookups agree.
 */
fun kotlinSimpleName(className: String): String? {
    return when (className) {
        "kotlin.jvm.internal.DoubleCompanionObject" -> "Companion"
        "java.lang.Integer" -> "Int"
        "java.lang.Cloneable" -> "Cloneable"
        "java.lang.annotation.Annotation" -> "Annotation"
        "java.lang.Comparable" -> "Comparable"
        "java.util.Map" -> "Map"
        "java.util.Set" -> "Set"
        "double" -> "Double"
        "kotlin.jvm.internal.ByteCompanionObject" -> "Companion"
        "java.lang.CharSequence" -> "CharSequence"
        "java.util.Collection" -> "Collection"
        "java.lang.Float" -> "Float"
        "java.lang.Short" -> "Short"
        "kotlin.jvm.internal.CharCompanionObject" -> "Companion"
        "kotlin.jvm.internal.LongCompanionObject" -> "Companion"
        "java.util.Map\$Entry" -> "Entry"
        "int" -> "Int"
        "byte" -> "Byte"
        "char" -> "Char"
        "long" -> "Long"
        "boolean" -> "Boolean"
        "java.util.List" -> "List"
        "kotlin.jvm.internal.ShortCompanionObject" -> "Companion"
        "float" -> "Float"
        "short" -> "Short"
        "java.lang.Character" -> "Char"
        "kotlin.jvm.internal.EnumCompanionObject" -> "Companion"
        "java.lang.Boolean" -> "Boolean"
        "java.lang.Byte" -> "Byte"
        "java.lang.Enum" -> "Enum"
        "java.lang.Long" -> "Long"
        "kotlin.jvm.internal.FloatCompanionObject" -> "Companion"
        "java.util.Iterator" -> "Iterator"
        "java.util.ListIterator" -> "ListIterator"
        "kotlin.jvm.internal.StringCompanionObject" -> "Companion"
        "java.lang.Double" -> "Double"
        "java.lang.Number" -> "Number"
        "java.lang.Object" -> "Any"
        "java.lang.String" -> "String"
        "java.lang.Iterable" -> "Iterable"
        "kotlin.jvm.internal.BooleanCompanionObject" -> "Companion"
        "java.lang.Throwable" -> "Throwable"
        "kotlin.jvm.internal.IntCompanionObject" -> "Companion"
        "kotlin.jvm.functions.Function10" -> "Function10"
        "kotlin.jvm.functions.Function11" -> "Function11"
        "kotlin.jvm.functions.Function12" -> "Function12"
        "kotlin.jvm.functions.Function13" -> "Function13"
        "kotlin.jvm.functions.Function14" -> "Function14"
        "kotlin.jvm.functions.Function15" -> "Function15"
        "kotlin.jvm.functions.Function16" -> "Function16"
        "kotlin.jvm.functions.Function17" -> "Function17"
        "kotlin.jvm.functions.Function18" -> "Function18"
        "kotlin.jvm.functions.Function19" -> "Function19"
        "kotlin.jvm.functions.Function20" -> "Function20"
        "kotlin.jvm.functions.Function21" -> "Function21"
        "kotlin.jvm.functions.Function22" -> "Function22"
        "kotlin.jvm.functions.Function0" -> "Function0"
        "kotlin.jvm.functions.Function1" -> "Function1"
        "kotlin.jvm.functions.Function2" -> "Function2"
        "kotlin.jvm.functions.Function3" -> "Function3"
        "kotlin.jvm.functions.Function4" -> "Function4"
        "kotlin.jvm.functions.Function5" -> "Function5"
        "kotlin.jvm.functions.Function6" -> "Function6"
        "kotlin.jvm.functions.Function7" -> "Function7"
        "kotlin.jvm.functions.Function8" -> "Function8"
        "kotlin.jvm.functions.Function9" -> "Function9"
        else -> null
    }
}

/**
 * Never returns: it always throws x95 with a message naming the base class from baseClass.c().
 */
fun throwSubtypeNotRegistered(baseClass: wj0, serialName: String?) {
    val scope = "in the polymorphic scope of '" + baseClass.c() + "'"
    val message: String
    // A null serialName takes the missing-discriminator message; for "Dog" the other message names
    // 'Dog' three times together with the base class.
    if (serialName == null) {
        message = "Class discriminator was missing and no default serializers were registered $scope."
    } else {
        message = "Serializer for subclass '" + serialName + "' is not found " + scope +
                ".\nCheck if class with serial name '" + serialName +
                "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '" +
                serialName + "' has to be '@Serializable', and the base class '" + baseClass.c() +
                "' has to be sealed and '@Serializable'."
    }
    throw x95(message)
}

/**
 * Adjusts a packed color Long whose low 6 bits name its color space; ids equal to the c of km0.u,
 * km0.x, km0.s or km0.t are always converted with xl0.b to km0.e, and the other ids pass through
 * the checks below.
 */
fun convertColorForPlatform(color: Long): Long {
    // Only the low 6 bits identify the color space; the remaining bits hold the color components
    // and are kept in the rewrite below.
    val colorSpaceBits = 0x3fL and color
    val colorSpaceId = colorSpaceBits.toInt()
    val srgb = km0.u
    if (colorSpaceId != srgb.c) {
        val extendedSpace = km0.x
        if (colorSpaceId != extendedSpace.c && colorSpaceId != km0.s.c && colorSpaceId != km0.t.c) {
            // A color equal to the all-zero one built in srgb collapses to 0L before the id is
            // examined.
            if (i96.a(color, g86.g(0.0f, 0.0f, 0.0f, 0.0f, srgb))) {
                return 0L
            }
            // Ids 0 to 15 are returned unchanged.
            if (colorSpaceId <= 15) {
                return color
            }
            // On SDK levels below 34, ids equal to km0.v.c or km0.w.c fail this test and fall
            // through to conversion with xl0.b.
            if (colorSpaceId != srgb.c &&
                ((colorSpaceId != km0.v.c && colorSpaceId != km0.w.c) || Build.VERSION.SDK_INT >= 34) &&
                (colorSpaceId != extendedSpace.c || Build.VERSION.SDK_INT >= 36)
            ) {
                // Keeps every bit above the low six and decrements the id, so a color with id 20
                // comes back with id 19.
                return (color and 0x3fL.inv()) or (colorSpaceBits - 1L)
            }
            return xl0.b(color, km0.e)
        }
    }
    return xl0.b(color, km0.e)
}

/**
 * Caps text at 5000 chars; shorter text is returned as the same object, not a copy.
 */
fun truncateText(text: CharSequence): CharSequence {
    if (text.length <= 5000) {
        return text
    }
    // Do not cut a surrogate pair in half.
    if (Character.isHighSurrogate(text[4999]) && Character.isLowSurrogate(text[5000])) {
        // Dropping both halves of the pair gives 4999 chars, so a 6000-char text with a pair
        // straddling the cut comes back one char short of the cap.
        return text.take(4999)
    }
    return text.take(5000)
}

/**
 * Renders content inside er5.a with a shape, a container and content color, and a zero elevation
 * value. Two bits of defaults request built-in values: 2 for the shape (wc5.a(12, m)) and 4 for
 * the colors (un.v of the colorScheme from m.j(kc3.a)). The style defaults to a fresh fg0 on that
 * path.
 */
fun GlassCard(modifier: Modifier, shape: qc5?, colors: eg0?, style: fg0?, content: ComposableLambda, m: Composer, changed: Int, defaults: Int) {
    m.startRestartGroup(1359693790)
    // The modifier takes the 0x6 bit group: 4 when its check reports a change, 2 otherwise, and
    // caller-supplied bits are kept when that group is already filled in changed.
    val modifierBits = if ((changed and 6) == 0) changed or (if (m.changed(modifier)) 4 else 2) else changed
    var currentShape = shape
    // Shape uses the 0x70 group (32 or 16) and colors the 0x380 group (256 or 128); a requested
    // default always records the lower code, since no caller value exists to compare.
    val shapeBits = if ((defaults and 2) == 0 && m.changed(shape)) 32 else 16
    var currentColors = colors
    val colorsBits = if ((defaults and 4) == 0 && m.changed(colors)) 256 else 128
    // 0x6400 fills the groups of the style and content parameters with fixed codes, so those two
    // arguments are never compared on their own.
    var dirty = modifierBits or shapeBits or colorsBits or 0x6400
    val currentStyle: fg0?
    if (m.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        m.startDefaults()
        val groupDirty: Int
        // On this path the passed style and any passed shape and colors are kept as they are; only
        // the default groups are cleared from the dirty mask.
        if ((changed and 1) != 0 && !m.defaultsInvalid) {
            m.skipToGroupEnd()
            if ((defaults and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
            groupDirty = (if ((defaults and 4) != 0) dirty and 0x380.inv() else dirty) and 0x1c00.inv()
            currentStyle = style
        } else {
            if ((defaults and 2) != 0) {
                currentShape = wc5.a(12, m)
                dirty = dirty and 0x70.inv()
            }
            if ((defaults and 4) != 0) {
                // Default colors come from the colorScheme at the time of this call, so a
                // colorScheme change alters the card only when defaults still carries bit 4.
                currentColors = un.v((m.consume(kc3.a) as hc3).a)
                dirty = dirty and 0x380.inv()
            }
            currentStyle = fg0()
            groupDirty = dirty and 0x1c00.inv()
        }
        m.endDefaults()
        // Colors must be non-null here, so a caller passing null must also set bit 4 of defaults;
        // otherwise the !! throws.
        val containerColor = currentColors!!.a
        val contentColor = currentColors.b
        currentStyle!!
        m.startReplaceGroup(-1763481333)
        m.startReplaceGroup(167726411)
        // The elevation holder is created once, around mb1(0.0f), and never replaced, so the card
        // always receives the elevation from that first holder.
        var elevationSlot = m.rememberedValue()
        if (elevationSlot === Composer.Empty) {
            elevationSlot = mutableStateOf(mb1(0.0f))
            m.updateRememberedValue(elevationSlot)
        }
        val elevationState = elevationSlot as MutableState<Any?>
        m.endReplaceGroup()
        m.endReplaceGroup()
        // The first argument is masked with 0xe and 0x70 so er5.a sees the modifier and shape
        // change bits, while 0xc00000 and 0x180000 fill groups for its other arguments with fixed
        // codes.
        er5.a(
            modifier, currentShape, containerColor, contentColor, (elevationState.value as mb1).a, null,
            ComposeCalls.rememberComposableLambda(-97109725, h6(content, 3.toByte()), m), m,
            (groupDirty and 0xe) or 0xc00000 or (groupDirty and 0x70) or 0x180000, 16
        )
    } else {
        m.skipToGroupEnd()
        currentStyle = style
    }
    // The stored gg0 captures the original changed and defaults, not the adjusted dirty mask, so a
    // repeated call starts from the same inputs.
    m.endRestartGroup()?.d = gg0(modifier, currentShape, currentColors, currentStyle, content, changed, defaults)
}

/**
 * Wraps content in ae1.f with a modifier that depends on state.i(): bj3.a when it is false, and
 * otherwise a chain from b20.f0 combining sa.o0 of an rx5, state.x, a vv5, an sx5 and a dw0, all
 * built from the same state.
 */
fun GestureContainer(state: xx5, content: ComposableLambda, m: Composer, changed: Int) {
    m.startRestartGroup(1533506138)
    val dirty = (if (m.changedInstance(state)) 4 else 2) or changed
    if (m.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        m.startReplaceGroup(-885604480)
        // The modifier chain is rebuilt on every call that is not skipped; only state's change bit
        // is checked, and content is not.
        ae1.f(
            if (!state.i()) bj3.a
            else b20.f0(
                sa.o0(rx5(state, null, 0.toByte())), state.x, vv5(state, null, 1.toByte()),
                sx5(state, null, 0.toByte()), dw0(state, 2.toByte())
            ),
            content, m, 48
        )
        m.endReplaceGroup()
    } else {
        m.skipToGroupEnd()
    }
    m.endRestartGroup()?.d = io0(state, content, changed, 0.toByte())
}

/**
 * Passes content through ae1.f, adding a sa.o0 pointer modifier only when enabled is true; when
 * disabled the plain bj3.a modifier is used and no handler is built.
 */
fun PointerInputBox(state: ry5, enabled: Boolean, content: ComposableLambda, m: Composer, changed: Int) {
    m.startRestartGroup(-1442752422)
    // Bit 8 of changed selects which check, f or h, compares state, and the same bit decides how
    // stateChanged is worked out below.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) m.changed(state) else m.changedInstance(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (m.changed(enabled)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (m.changedInstance(content)) 256 else 128)
    }
    if (m.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        m.startReplaceGroup(-1299459355)
        val modifier: Modifier
        if (enabled) {
            m.startReplaceGroup(-1299415211)
            // Group value 4 means state was reported changed; with bit 8 set, m.h(state) is asked
            // again, so the gd0 handler is rebuilt only when state differs.
            val stateChanged = (dirty and 0xe) == 4 || ((dirty and 8) != 0 && m.changedInstance(state))
            var handlerSlot = m.rememberedValue()
            if (stateChanged || handlerSlot === Composer.Empty) {
                handlerSlot = gd0(state, null, 1.toByte())
                m.updateRememberedValue(handlerSlot)
            }
            // The handler object, not a new lambda each time, is what sa.o0 wraps, so an unchanged
            // state keeps the same handler across calls.
            modifier = sa.o0(handlerSlot as Function2)
            m.endReplaceGroup()
        } else {
            m.startReplaceGroup(-1298836224)
            m.endReplaceGroup()
            modifier = Modifier
        }
        // Shifting right by 3 moves content's 0x380 group into the 0x70 slot of ae1.f: a content
        // code of 256 becomes 32 and 128 becomes 16.
        ae1.f(modifier, content, m, (dirty shr 3) and 0x70)
        m.endReplaceGroup()
    } else {
        m.skipToGroupEnd()
    }
    m.endRestartGroup()?.d = ho0(state, enabled, content, changed, 0.toByte())
}

/**
 * Draws two full-size gradient layers over currentModifier, but only when blur is enabled, the SDK
 * level is 31 or higher, and m.j(c33.b) yields true; in every other case it returns before laying
 * anything out.
 */
fun BlurFallbackBackground(modifier: Modifier?, useBlur: Boolean, m: Composer, changed: Int, defaults: Int) {
    var blurEnabled = useBlur
    m.startRestartGroup(994825029)
    // Adding 6 makes the modifier group always read as changed; bit 2 of defaults asks for
    // b16.b(m) instead of the passed useBlur.
    val dirty = changed or 6 or (if ((defaults and 2) == 0 && m.changed(blurEnabled)) 32 else 16)
    val currentModifier: Modifier?
    if (m.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        m.startDefaults()
        if ((changed and 1) != 0 && !m.defaultsInvalid) {
            m.skipToGroupEnd()
            currentModifier = modifier
        } else {
            currentModifier = bj3.a
            if ((defaults and 2) != 0) {
                // The default blur value is only taken on this branch.
                blurEnabled = b16.b(m)
            }
        }
        m.endDefaults()
        val skipDrawing: Boolean
        if (!blurEnabled) {
            m.startReplaceGroup(1558218050)
            m.endReplaceGroup()
            skipDrawing = true
        } else {
            m.startReplaceGroup(-1750849850)
            val overlayRequested: Boolean
            // Below SDK level 31 the overlay flag is forced to false, so drawing is always skipped
            // there.
            if (Build.VERSION.SDK_INT >= 31) {
                m.startReplaceGroup(989408102)
                overlayRequested = m.consume(c33.b) as Boolean
                m.endReplaceGroup()
            } else {
                m.startReplaceGroup(606881327)
                m.endReplaceGroup()
                overlayRequested = false
            }
            skipDrawing = !overlayRequested
            m.endReplaceGroup()
        }
        // The early path stores d33 with tag 0 and the full path with tag 1; both carry the same
        // original arguments.
        if (skipDrawing) {
            m.endRestartGroup()?.d = d33(currentModifier, blurEnabled, changed, defaults, 0.toByte())
            return
        }
        val fillMax = tf5.c
        // On the path that reaches here the modifier is bj3.a or the caller's value; a caller
        // passing null without defaults reaching the else branch would fail at this !!.
        val boxModifier = currentModifier!!.S(fillMax)
        val measurePolicy = ComposeCalls.boxPolicy(x15.c, false)
        val compositeKey = m.compoundKeyHash.hashCode()
        val locals = m.currentCompositionLocalMap
        val materialized = m.materializeModifier(boxModifier)
        m.startReusableNode()
        if (m.inserting) {
            m.createNode(ComposeNodes.Constructor)
        } else {
            m.useNode()
        }
        ComposeNodes.set(ComposeNodes.SetMeasurePolicy, m, measurePolicy)
        ComposeNodes.set(ComposeNodes.SetResolvedCompositionLocals, m, locals)
        ComposeNodes.set(ComposeNodes.SetCompositeKeyHash, m, compositeKey)
        ComposeNodes.reconcile(m)
        ComposeNodes.set(ComposeNodes.SetModifier, m, materialized)
        // Three shades of one base color at 0.18, 0.3 and 0.36 alpha form the first layer; the
        // tint layer drawn after it sits on top.
        val shadeColors = listOf(
            xl0(Colors.withAlpha(0.18f, -72057594037927936L)),
            xl0(Colors.withAlpha(0.3f, -72057594037927936L)),
            xl0(Colors.withAlpha(0.36f, -72057594037927936L))
        )
        // Both layers use fillMax, so they span the whole box whatever the modifier size.
        yz.a(za3.J(fillMax, cw4.m(shadeColors), null, 6), m, 6)
        val tintColors = listOf(
            xl0(Colors.withAlpha(0.5f, -66971081449144320L)),
            xl0(Colors.withAlpha(0.2f, -7255333634310144L)),
            xl0(Colors.withAlpha(0.1f, -7064387978264576L)),
            xl0(Colors.withAlpha(0.66f, -66971081449144320L))
        )
        yz.a(za3.J(fillMax, cw4.m(tintColors), null, 6), m, 0)
        m.endNode()
    } else {
        m.skipToGroupEnd()
        currentModifier = modifier
    }
    m.endRestartGroup()?.d = d33(currentModifier, blurEnabled, changed, defaults, 1.toByte())
}

/**
 * Forwards to ViewHostContent with a null middle argument.
 */
fun ViewHost(modifier: Modifier, content: ComposableLambda, m: Composer, changed: Int) {
    m.startRestartGroup(2064964257)
    var dirty = if ((changed and 6) == 0) (if (m.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (m.changedInstance(content)) 32 else 16)
    }
    if (m.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // Shifting left by 3 moves content's 0x30 group to 0x180: a changed content (32) becomes
        // 256 and an unchanged one (16) becomes 128, while 0x30 marks the null middle argument.
        ViewHostContent(modifier, content, m, (dirty and 0xe) or 0x30 or ((dirty shl 3) and 0x380))
    } else {
        m.skipToGroupEnd()
    }
    m.endRestartGroup()?.d = gf(modifier, content, changed, 0.toByte())
}

/**
 * Creates a MutableState<Any?> holder from y74(null, ac2.G) and an o7 callback around it, each only once, feeds
 * the callback to rememberViewState, then provides the resulting holder through cv5.b to a block
 * that draws content with modifier and the holder.
 */
fun ViewHostContent(modifier: Modifier, content: ComposableLambda, m: Composer, changed: Int) {
    m.startRestartGroup(771959668)
    var dirty = if ((changed and 6) == 0) (if (m.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        // The middle group is compared against null, because ViewHost always passes null there.
        dirty = dirty or (if (m.changedInstance(null)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (m.changedInstance(content)) 256 else 128)
    }
    if (m.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val empty = zq0.a
        var slot = m.rememberedValue()
        if (slot === empty) {
            val state = y74(null, ac2.G)
            m.updateRememberedValue(state)
            slot = state
        }
        val viewState = slot as MutableState<Any?>
        slot = m.rememberedValue()
        if (slot === empty) {
            slot = o7(viewState, 2.toByte())
            m.updateRememberedValue(slot)
        }
        // rememberViewState is handed the o7 callback from the first call; since that slot is
        // never rebuilt, the same callback stays in use.
        val holder = rememberViewState(slot as () -> Unit, m, 0)
        g86.j(cv5.b.a(holder), ComposeCalls.rememberComposableLambda(-291176396, ge4(modifier, viewState, content, 6.toByte()), m), m, 48)
    } else {
        m.skipToGroupEnd()
    }
    m.endRestartGroup()?.d = gf(modifier, content, changed, 1.toByte())
}

/**
 * Appends a t5 around block to modifier through S, so it follows existing elements.
 */
fun pointerInput(modifier: Modifier, block: Function2): Modifier {
    return modifier.then(t5(block))
}

/**
 * Splits text into user-perceived characters with the root-locale character BreakIterator and
 * returns each as a half-open index range; an emoji stored as a surrogate pair gives one range of
 * length 2, and an empty string gives an empty list.
 */
fun splitGraphemes(text: String): List<IntRange> {
    val characterInstance = BreakIterator.getCharacterInstance(Locale.ROOT)
    characterInstance.setText(text)
    return buildList {
        var start = characterInstance.first()
        var end = characterInstance.next()
        // next() returns BreakIterator.DONE (-1) after the last boundary, which ends the loop with
        // the last range already added.
        while (end != -1) {
            add(start until end)
            start = end
            end = characterInstance.next()
        }
    }
}

/**
 * Scales an element by its distance and a progress in 0 to 1: the floor falls linearly from 1 at
 * distance 0 to 0.56 at 1 and 0.34 at 2, then 0.07 per unit down to 0.12 from about 5.14 onward.
 * The three pieces meet at distances 1 and 2, so the scale does not jump there.
 */
fun falloffScale(distance: Float, progress: Float): Float {
    val floor: Float
    if (distance <= 1.0f) {
        floor = 1.0f - distance * 0.44f
    } else if (distance <= 2.0f) {
        floor = 0.56f - (distance - 1.0f) * 0.22f
    } else {
        floor = Math.max(0.12f, 0.34f - (distance - 2.0f) * 0.07f)
    }
    // Blends from floor toward 1 as progress grows, times a factor from 0.52 to 1; at distance 1.5
    // and progress 0.5 the floor is 0.45, so the result is 0.76 × 0.725 ≈ 0.55, and progress 1
    // always yields 1.
    return (progress * 0.48f + 0.52f) * ((1.0f - floor) * progress + floor)
}

/**
 * Works out when lyric line index ends: its explicit end if set, else the latest word end (or word
 * start when a word has no end) if that lies after the line start, else the next line's start,
 * else start plus 4; an index outside lines throws from lines[index].
 */
fun lineEndTime(index: Int, lines: List<LyricLine>): Float {
    val line = lines[index]
    val start = line.start
    line.end?.let { return it }
    // Word times at or before the line start are ignored; a line starting at 10 with words ending
    // at 11.2 and 12.5 ends at 12.5.
    val wordEnd = line.words.maxOfOrNull { word -> word.end ?: word.start }?.takeIf { it > start }
    if (wordEnd != null) {
        return wordEnd
    }
    val nextStart = lines.getOrNull(index + 1)?.start
    if (nextStart != null) {
        return nextStart
    }
    // Only the last line with no timing at all gets the fixed 4-unit span, so a line starting at
    // 10 ends at 14.
    return start + 4.0f
}

/**
 * Wraps color in a ui5 brush and appends a yx border with width and shape to modifier.
 */
fun border(modifier: Modifier, width: Float, color: Long, shape: qc5): Modifier {
    val brush = ui5(color)
    return modifier.then(yx(width, brush, shape))
}

/**
 * Same keys as kotlinSimpleName, but returns the fully qualified Kotlin name, so
 * "java.util.Map$Entry" gives "kotlin.collections.Map.Entry" and companion holders give names such
 * as "kotlin.Int.Companion"; anything unlisted gives null.
 */
fun kotlinQualifiedName(className: String): String? {
    return when (className) {
        "kotlin.jvm.internal.DoubleCompanionObject" -> "kotlin.Double.Companion"
        "java.lang.Integer" -> "kotlin.Int"
        "java.lang.Cloneable" -> "kotlin.Cloneable"
        "java.lang.annotation.Annotation" -> "kotlin.Annotation"
        "java.lang.Comparable" -> "kotlin.Comparable"
        "java.util.Map" -> "kotlin.collections.Map"
        "java.util.Set" -> "kotlin.collections.Set"
        "double" -> "kotlin.Double"
        "kotlin.jvm.internal.ByteCompanionObject" -> "kotlin.Byte.Companion"
        "java.lang.CharSequence" -> "kotlin.CharSequence"
        "java.util.Collection" -> "kotlin.collections.Collection"
        "java.lang.Float" -> "kotlin.Float"
        "java.lang.Short" -> "kotlin.Short"
        "kotlin.jvm.internal.CharCompanionObject" -> "kotlin.Char.Companion"
        "kotlin.jvm.internal.LongCompanionObject" -> "kotlin.Long.Companion"
        "java.util.Map\$Entry" -> "kotlin.collections.Map.Entry"
        "int" -> "kotlin.Int"
        "byte" -> "kotlin.Byte"
        "char" -> "kotlin.Char"
        "long" -> "kotlin.Long"
        "boolean" -> "kotlin.Boolean"
        "java.util.List" -> "kotlin.collections.List"
        "kotlin.jvm.internal.ShortCompanionObject" -> "kotlin.Short.Companion"
        "float" -> "kotlin.Float"
        "short" -> "kotlin.Short"
        "java.lang.Character" -> "kotlin.Char"
        "kotlin.jvm.internal.EnumCompanionObject" -> "kotlin.Enum.Companion"
        "java.lang.Boolean" -> "kotlin.Boolean"
        "java.lang.Byte" -> "kotlin.Byte"
        "java.lang.Enum" -> "kotlin.Enum"
        "java.lang.Long" -> "kotlin.Long"
        "kotlin.jvm.internal.FloatCompanionObject" -> "kotlin.Float.Companion"
        "java.util.Iterator" -> "kotlin.collections.Iterator"
        "java.util.ListIterator" -> "kotlin.collections.ListIterator"
        "kotlin.jvm.internal.StringCompanionObject" -> "kotlin.String.Companion"
        "java.lang.Double" -> "kotlin.Double"
        "java.lang.Number" -> "kotlin.Number"
        "java.lang.Object" -> "kotlin.Any"
        "java.lang.String" -> "kotlin.String"
        "java.lang.Iterable" -> "kotlin.collections.Iterable"
        "kotlin.jvm.internal.BooleanCompanionObject" -> "kotlin.Boolean.Companion"
        "java.lang.Throwable" -> "kotlin.Throwable"
        "kotlin.jvm.internal.IntCompanionObject" -> "kotlin.Int.Companion"
        "kotlin.jvm.functions.Function10" -> "kotlin.Function10"
        "kotlin.jvm.functions.Function11" -> "kotlin.Function11"
        "kotlin.jvm.functions.Function12" -> "kotlin.Function12"
        "kotlin.jvm.functions.Function13" -> "kotlin.Function13"
        "kotlin.jvm.functions.Function14" -> "kotlin.Function14"
        "kotlin.jvm.functions.Function15" -> "kotlin.Function15"
        "kotlin.jvm.functions.Function16" -> "kotlin.Function16"
        "kotlin.jvm.functions.Function17" -> "kotlin.Function17"
        "kotlin.jvm.functions.Function18" -> "kotlin.Function18"
        "kotlin.jvm.functions.Function19" -> "kotlin.Function19"
        "kotlin.jvm.functions.Function20" -> "kotlin.Function20"
        "kotlin.jvm.functions.Function21" -> "kotlin.Function21"
        "kotlin.jvm.functions.Function22" -> "kotlin.Function22"
        "kotlin.jvm.functions.Function0" -> "kotlin.Function0"
        "kotlin.jvm.functions.Function1" -> "kotlin.Function1"
        "kotlin.jvm.functions.Function2" -> "kotlin.Function2"
        "kotlin.jvm.functions.Function3" -> "kotlin.Function3"
        "kotlin.jvm.functions.Function4" -> "kotlin.Function4"
        "kotlin.jvm.functions.Function5" -> "kotlin.Function5"
        "kotlin.jvm.functions.Function6" -> "kotlin.Function6"
        "kotlin.jvm.functions.Function7" -> "kotlin.Function7"
        "kotlin.jvm.functions.Function8" -> "kotlin.Function8"
        "kotlin.jvm.functions.Function9" -> "kotlin.Function9"
        else -> null
    }
}

/**
 * Copies bytes from channel into target until limit bytes have been written or channel.i() turns
 * true, then returns the count as a Long. A cause from channel.e() is thrown after the loop, so
 * bytes already written stay written.
 */
suspend fun copyTo(channel: k30, target: WritableByteChannel, limit: Long): Any? {
    // A negative limit is reported through fl1.b and yields null without touching either channel.
    if (limit < 0L) {
        fl1.b("Limit shouldn't be negative: $limit")
        return null
    }
    // A selectable target in non-blocking mode is turned away, because the writer expects each
    // write to complete.
    if (target is SelectableChannel && !target.isBlocking) {
        fl1.f("Non-blocking channels are not supported")
        return null
    }
    // A channel already in the i() state yields 0 when e() has no cause, and throws the cause
    // otherwise, before anything is written.
    if (channel.i()) {
        val cause = channel.e()
        if (cause != null) {
            throw cause
        }
        return 0L
    }
    // zu4 holds the running byte count; the w30 writer adds to it and uses limit, so the loop
    // condition sees progress made inside b20.a0.
    val copied = zu4()
    val writer = w30(limit, copied, target, 0.toByte())
    while (copied.a < limit && !channel.i()) {
        if (channel.f(1)) {
            b20.a0(channel.h(), writer)
        }
    }
    val cause = channel.e()
    if (cause != null) {
        throw cause
    }
    return copied.a
}

/**
 * Builds constraints that keep height first: the height size (max if bounded, else min) picks how
 * large width may be. Below 8191 width may reach 262142; below 32767, 65534; below 65535, 32766;
 * otherwise 8190. For a max height of 40000 and a min width of 50000, width is capped to 32766 for
 * both bounds.
 */
fun fitPrioritizingHeight(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    var widthLimit = 262142
    val clampedMinHeight = Math.min(minHeight, 262142)
    // Unbounded heights stay at Int.MAX_VALUE; bounded ones, like the min height, are capped at
    // 262142.
    val clampedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxHeight, 262142)
    val heightSize = if (clampedMaxHeight == Int.MAX_VALUE) clampedMinHeight else clampedMaxHeight
    if (heightSize >= 8191) {
        if (heightSize < 32767) {
            widthLimit = 65534
        } else if (heightSize < 65535) {
            widthLimit = 32766
        } else {
            if (heightSize >= 262143) {
                it0.l(heightSize)
                a10.s()
                return 0L
            }
            widthLimit = 8190
        }
    }
    // An unbounded max width stays unbounded, while the min width is always capped by widthLimit.
    val clampedMaxWidth = if (maxWidth != Int.MAX_VALUE) Math.min(widthLimit, maxWidth) else Int.MAX_VALUE
    return it0.a(Math.min(widthLimit, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight)
}

/**
 * Same bucketing as fitPrioritizingHeight with the axes swapped: the width size decides the height
 * limit, so a 20000-wide bound allows heights up to 65534.
 */
fun fitPrioritizingWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    var heightLimit = 262142
    val clampedMinWidth = Math.min(minWidth, 262142)
    val clampedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
    val widthSize = if (clampedMaxWidth == Int.MAX_VALUE) clampedMinWidth else clampedMaxWidth
    if (widthSize >= 8191) {
        if (widthSize < 32767) {
            heightLimit = 65534
        } else if (widthSize < 65535) {
            heightLimit = 32766
        } else {
            if (widthSize >= 262143) {
                it0.l(widthSize)
                a10.s()
                return 0L
            }
            heightLimit = 8190
        }
    }
    val clampedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else Int.MAX_VALUE
    return it0.a(clampedMinWidth, clampedMaxWidth, Math.min(heightLimit, minHeight), clampedMaxHeight)
}

/**
 * Appends a zv1 around requester to modifier through S.
 */
fun focusRequester(modifier: Modifier, requester: yv1): Modifier {
    return modifier.then(zv1(requester))
}

/**
 * Counterpart of minusKey: the element is returned only when its own key matches, else null.
 */
fun getElement(element: qw0, key: rw0): qw0? {
    if (element.key == key) {
        return element
    }
    return null
}

/**
 * Resolves an element name to its index, falling back to alternative JSON names when the
 * descriptor does not know the name and json.a.k is set; -3 is returned when neither source knows
 * the name. The alternative names map is built once per descriptor by z72 and kept in the json.c.b
 * cache under JSON_NAMES_KEY.
 */
fun getJsonNameIndex(descriptor: SerialDescriptor, json: no2, name: String): Int {
    checkDescriptorKind(json, descriptor)
    val index = descriptor.getElementIndex(name)
    val unknownName = -3
    // Only an unknown name (-3) triggers the alternative lookup, so a declared element name always
    // wins over an alternative name.
    if (index == -3 && json.a.k) {
        val schemaCache = json.c
        val namesBuilder = z72(descriptor, json, 4.toByte())
        // Per-descriptor entries are stored in ConcurrentHashMaps, so other descriptors' entries
        // are not disturbed; two callers missing at once may both build the map, and the last put
        // is the one kept.
        @Suppress("UNCHECKED_CAST")
        val cacheMap = schemaCache.b as ConcurrentHashMap<Any?, Any?>
        val descriptorEntries = cacheMap.get(descriptor) as Map<*, *>?
        val key = JSON_NAMES_KEY
        var names: Any? = null
        val cachedNames = descriptorEntries?.get(key)
        if (cachedNames != null) {
            names = cachedNames
        }
        // On a miss, the map is built, and a fresh entries map with capacity 2 is created when
        // this descriptor has none yet.
        if (names == null) {
            names = namesBuilder.a()
            var entries = cacheMap.get(descriptor)
            if (entries == null) {
                entries = ConcurrentHashMap<Any?, Any?>(2)
                cacheMap.put(descriptor, entries)
            }
            @Suppress("UNCHECKED_CAST")
            (entries as MutableMap<Any?, Any?>).put(key, names)
        }
        // A name missing from the alternative map also gives -3, the same code
        // getJsonNameIndexOrThrow checks.
        val found = (names as Map<*, *>).get(name) as Int?
        return found ?: unknownName
    }
    return index
}

/**
 * Turns an unknown name into an x95 whose message joins the serial name, the element name and
 * suffix; every other index is returned unchanged.
 */
fun getJsonNameIndexOrThrow(descriptor: SerialDescriptor, json: no2, name: String, suffix: String): Int {
    val index = getJsonNameIndex(descriptor, json, name)
    if (index == -3) {
        throw x95(descriptor.serialName + " does not contain element with name '" + name + "'" + suffix)
    }
    return index
}

/**
 * Reads a 4-bit frequency index; index 15 means the rate itself follows as 24 bits, and indices 13
 * and 14 are rejected with f84.a.
 */
@Throws(f84::class)
fun getSamplingFrequency(bitArray: sg0): Int {
    val frequencyIndex = bitArray.h(4)
    // The explicit rate needs 24 more bits; with fewer than that left, the header is rejected
    // before any read.
    if (frequencyIndex == 15) {
        if (bitArray.b() < 24) {
            throw f84.a(null, "AAC header insufficient data")
        }
        return bitArray.h(24)
    }
    if (frequencyIndex >= 13) {
        throw f84.a(null, "AAC header wrong Sampling Frequency Index")
    }
    return SAMPLING_RATES[frequencyIndex]
}

/**
 * True whenever json.a.b is set; otherwise only when the descriptor carries an np2 annotation.
 */
fun needsAlternativeNames(json: no2, descriptor: SerialDescriptor): Boolean {
    if (!json.a.b) {
        return descriptor.annotations.any { it is np2 }
    }
    return true
}

/**
 * Applies 6t⁵ − 15t⁴ + 10t³ to the input clamped to 0 to 1, which has zero slope and curvature at
 * both ends; 0.5 maps to 0.5 and 0.25 to about 0.104, and inputs outside the range map to 0 or 1.
 */
fun smootherStep(value: Float): Float {
    val t = value.coerceIn(0.0f, 1.0f)
    return ((6.0f * t - 15.0f) * t + 10.0f) * (t * t * t)
}
