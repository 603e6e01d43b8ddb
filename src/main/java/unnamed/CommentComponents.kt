/*
 * Declares shared top-level values and three composable routines, plus one screen.
 * renderLabelledBar builds a content lambda and passes its three floats to drawIndicator, which
 * places that content inside an ae1.a container with a 16-unit shape. buildHighlightedText styles
 * each occurrence of the given words and hands the result to pz5.c. PrivacyAdsSection nests two
 * layout nodes and then draws a top bar and body through rf1.b. Every routine follows the same
 * order: open a group with c0, build dirty flags, run or skip the body via S, then register a
 * restart lambda on the scope from t().
 */
@file:JvmMultifileClass
@file:JvmName("CommentComponentsKt")

package unnamed

import android.content.Context
import android.os.Handler

import com.dorratix.music.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.dorratix.music.data.model.Music
import java.io.Closeable
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Shape
import com.dorratix.music.data.api.CommentItem
import com.dorratix.music.data.api.CommentReply
import com.dorratix.music.data.api.CommentUser
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import com.dorratix.music.data.api.CommentListResponse
import android.view.View
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.Alignment

/**
 * Each of these values is a ComposableLambda built once, at top-level initialization, from a fixed integer key,
 * a false flag and a seed lambda instance.
 */
val LocalSpacing = composableLambdaInstance(1508460888, false, LambdaSeedA(24))
val LocalTypography = composableLambdaInstance(-1597169650, false, LambdaSeedB(23))
val bodyTextStyle = composableLambdaInstance(244333643, false, LambdaSeedC(22))
val LocalShapes = composableLambdaInstance(1067707627, false, LambdaSeedC(23))
val captionStyle = composableLambdaInstance(1724809782, false, LambdaSeedB(24))
val bodyStyle = composableLambdaInstance(-1167452897, false, LambdaSeedB(25))
val LocalStrings = composableLambdaInstance(-1826518978, false, LambdaSeedB(26))
val LocalImages = composableLambdaInstance(224920928, false, LambdaSeedB(27))
val LocalDimens = composableLambdaInstance(1809382237, false, LambdaSeedB(28))
val LocalMotion = composableLambdaInstance(1533499833, false, LambdaSeedC(24))
val captionTextStyle = composableLambdaInstance(1181765157, false, LambdaSeedB(29))
val cachedLambda12 = composableLambdaInstance(-234026320, false, LambdaSeedC(25))
val LocalRipple = composableLambdaInstance(1822884161, false, LambdaSeedC(26))
val overlineTextStyle = composableLambdaInstance(1051366428, false, LambdaSeedD(0))
val buttonStyle = composableLambdaInstance(-756577714, false, LambdaSeedC(27))
val cachedLambda16 = composableLambdaInstance(-1733771081, false, LambdaSeedC(28))
val cachedLambda17 = composableLambdaInstance(1278011587, false, LambdaSeedC(29))
val cachedLambda18 = composableLambdaInstance(506493854, false, LambdaSeedD(1))
val LocalContentAlpha = composableLambdaInstance(2143138671, false, LambdaSeedE(0))
val buttonTextStyle = composableLambdaInstance(-1096198437, false, LambdaSeedD(2))
val codecLevels = intArrayOf(
    1,
    2,
    2,
    2,
    2,
    3,
    3,
    4,
    4,
    5,
    6,
    6,
    6,
    7,
    8,
    8
)
val colorStops = intArrayOf(
    -1,
    8000,
    16000,
    32000,
    -1,
    -1,
    11025,
    22050,
    44100,
    -1,
    -1,
    12000,
    24000,
    48000,
    -1,
    -1
)
val bufferSizes = intArrayOf(
    64,
    112,
    128,
    192,
    224,
    256,
    384,
    448,
    512,
    640,
    768,
    896,
    1024,
    1152,
    1280,
    1536,
    1920,
    2048,
    2304,
    2560,
    2688,
    2816,
    2823,
    2944,
    3072,
    3840,
    4096,
    6144,
    7680
)
/**
 * An h16 with size zero, an empty LongArray and an empty object array, shared as a single
 * instance.
 */
val emptyCollection = h16(0, LongArray(0), arrayOf<Any?>())
val cardShapes = SelectorLambda(11)
/**
 * Lowercase hex digits, indexed by nibble value 0 to 15.
 */
val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

fun drawIndicator(
    firstValue: Float,
    secondValue: Float,
    thirdValue: Float,
    content: ComposableLambda,
    composer: Composer,
    changed: Int
) {
    // Each parameter owns a group of bits in changed. When the caller left that group zero, the
    // composer is asked, and the higher of the two values is stored when it reports true (4, 32,
    // 256, 2048), the lower otherwise.
    composer.startRestartGroup(-1977922226)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(firstValue)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer.changed(secondValue)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        dirty = dirty or (if (composer.changed(thirdValue)) 256 else 128)
    }
    if ((changed and 3072) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
    }
    // The body is skipped only when bit 1 is clear and every slot holds its lower value. For
    // example, 2|16|128|1024 gives dirty and 1171 equal to 1170, so S receives false.
    if (composer.shouldExecute((dirty and 1171) != 1170, dirty and 1)) {
        // Shifting by 9 moves the three float slots up to the bit groups masked by 7168, 57344 and
        // 458752. For example, firstValue's 4 becomes 2048, which lands in ae1.a's slot for the
        // fourth argument, where firstValue is passed.
        val shifted = dirty shl 9
        ae1.a(
            tf5.d(Modifier, 1.0f),
            Shapes.rounded(16.0f),
            null,
            firstValue,
            secondValue,
            thirdValue,
            0L,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            null,
            null,
            0L,
            0L,
            0.0f,
            0.0f,
            null,
            null,
            ComposeCalls.rememberComposableLambda(-437413735, ContentWrapper(content, 10), composer),
            composer,
            (shifted and 7168) or 6 or (57344 and shifted) or (shifted and 458752),
            0,
            48,
            2097092
        )
    } else {
        composer.skipToGroupEnd()
    }
    // t() may return null; when it does not, the stored lambda re-runs this function with the same
    // arguments and caller flags.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(DrawIndicatorRestart(firstValue, secondValue, thirdValue, content, changed))
    }
}


/**
 * Only onBack is tracked: its slot gets 4 or 2, and the body is skipped when dirty and 3 equals 2.
 */
fun PrivacyAdsSection(onBack: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(2004424324)
    val dirty = changed or (if (composer.changedInstance(onBack)) 4 else 2)
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val context = composer.consume(LocalContext) as Context
        val isDark = b16.b(composer)
        val colorScheme = (composer.consume(kc3.a) as hc3).a
        val backgroundState = kz.K(colorScheme.n, composer)
        val metrics = g23.d
        val firstMetric = metrics.a(isDark)
        val secondMetric = metrics.b(isDark)
        val thirdMetric = metrics.c(isDark)
        val primaryColor: Long
        val secondaryColor: Long
        // In dark mode, two fixed colors with alphas 0.95 and 0.82 are used; otherwise the colors
        // come from colorScheme fields q and s.
        if (isDark) {
            primaryColor = Colors.withAlpha(0.95f, -4238664569716736L)
            secondaryColor = Colors.withAlpha(0.82f, -20062990535491584L)
        } else {
            primaryColor = colorScheme.q
            secondaryColor = colorScheme.s
        }
        val dataCollectionText = ComposeCalls.stringResource(R.string.privacy_ads_data_collection, composer)
        val sharingText = ComposeCalls.stringResource(R.string.privacy_ads_sharing, composer)
        val fillModifier = tf5.c
        val alignment = x15.c
        // Outer layout node
        val measurePolicy = ComposeCalls.boxPolicy(alignment, false)
        // A node opens with e0, is created through nodeFactory when the composer's T flag is set
        // and reused through n0 otherwise, and then receives its policy, locals, key hash and
        // modifier in that order. Each node must be closed by a matching p(true).
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val modifier = composer.materializeModifier(fillModifier)
        composer.startReusableNode()
        val nodeFactory = dw2.T
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ac2.n
        ComposeNodes.set(setPolicy, composer, measurePolicy)
        val setLocals = ac2.m
        ComposeNodes.set(setLocals, composer, localMap)
        val setKeyHash = ac2.o
        ComposeNodes.set(setKeyHash, composer, keyHash)
        ComposeNodes.reconcile(composer)
        val setModifier = ac2.l
        ComposeNodes.set(setModifier, composer, modifier)
        // Inner layout node drawn with the animated background state
        val backgroundModifier = withClickListener(fillModifier, backgroundState)
        val innerPolicy = ComposeCalls.boxPolicy(alignment, false)
        val innerKeyHash = composer.compoundKeyHash.hashCode()
        val innerLocalMap = composer.currentCompositionLocalMap
        val innerModifier = composer.materializeModifier(backgroundModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodes.set(setPolicy, composer, innerPolicy)
        ComposeNodes.set(setLocals, composer, innerLocalMap)
        gt0.s(innerKeyHash, composer, setKeyHash, composer)
        ComposeNodes.set(setModifier, composer, innerModifier)
        ql0.a(null, fillModifier, null, composer, 48, 13)
        kz.g(null, isDark, composer, 0, 1)
        // This closes the inner node, so rf1.b is emitted as a child of the outer node only.
        composer.endNode()
        rf1.b(
            fillModifier,
            ComposeCalls.rememberComposableLambda(1788317818, PrivacyAdsTopBar(primaryColor, secondaryColor, onBack), composer),
            null,
            null,
            null,
            0,
            0L,
            0L,
            null,
            ComposeCalls.rememberComposableLambda(100946831, PrivacyAdsArgs(
                    backgroundState,
                    firstMetric,
                    secondMetric,
                    thirdMetric,
                    dataCollectionText,
                    primaryColor,
                    secondaryColor,
                    sharingText
                ), composer),
            composer,
            806879286,
            444
        )
        // This closes the outer node opened at the start of the body.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartLambda(onBack, changed, 7))
    }
}

/**
 * Wraps text, colors and word lists into a content lambda and delegates the layout to
 * drawIndicator.
 */
fun renderLabelledBar(
    text: String,
    highlightWords: List<String>,
    textColor: Long,
    accentColor: Long,
    firstValue: Float,
    secondValue: Float,
    thirdValue: Float,
    extraWords: List<String>,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(1126647580)
    var dirty = if ((changed and 48) == 0) {
        changed or (if (composer.changed(highlightWords)) 32 else 16)
    } else {
        changed
    }
    // These parameters are compared unconditionally, filling the bit groups from 128 up to
    // 1048576; text is not compared.
    dirty = dirty or (if (composer.changed(textColor)) 256 else 128) or
            (if (composer.changed(accentColor)) 2048 else 1024) or
            (if (composer.changed(firstValue)) 16384 else 8192) or
            (if (composer.changed(secondValue)) 131072 else 65536) or
            (if (composer.changed(thirdValue)) 1048576 else 524288)
    // Bit 128 of defaults means extraWords was omitted. Its slot is then forced to 12582912, and
    // the body swaps in qi1.a.
    val defaultExtra = defaults and 128
    var words: List<String>
    if (defaultExtra != 0) {
        dirty = dirty or 12582912
        words = extraWords
    } else if ((changed and 12582912) == 0) {
        words = extraWords
        dirty = dirty or (if (composer.changed(extraWords)) 8388608 else 4194304)
    } else {
        words = extraWords
    }
    if (composer.shouldExecute((dirty and 4793491) != 4793490, dirty and 1)) {
        if (defaultExtra != 0) {
            words = qi1.a
        }
        val content = ComposeCalls.rememberComposableLambda(1671135234, LabelledBarLambdaArgs(text, textColor, highlightWords, accentColor, words), composer)
        // Shifting right by 12 brings the float slots down to drawIndicator's layout. For example,
        // firstValue's 16384 becomes 4 (mask 14) and thirdValue's 1048576 becomes 256 (mask 896).
        // The added 3072 fills content's slot, so drawIndicator skips comparing it.
        val shifted = dirty shr 12
        drawIndicator(
            firstValue,
            secondValue,
            thirdValue,
            content,
            composer,
            (shifted and 14) or 3072 or (shifted and 112) or (shifted and 896)
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LabelledBarRestart(
            text,
            highlightWords,
            textColor,
            accentColor,
            firstValue,
            secondValue,
            thirdValue,
            words,
            changed,
            defaults
        ))
    }
}

/*
 * Moved from CommentComponents.2.kt: two avatar composables driven by state derived from a
 * SearchRepository, helpers that remember transition animation objects and push targets into them,
 * range checks, background modifiers, direction-aware padding lookups and close-with-suppression
 * (its hot-music card is HomeCards now).
 */
fun ProfileAvatarImage(repository: SearchRepository, composer: Composer, changed: Int) {
    composer.startRestartGroup(1991581797)
    val dirty = (if (composer.changedInstance(repository)) 4 else 2) or changed
    // With a single parameter the mask is 3. The body is skipped only when the repository check
    // gave 2 and bit 1 is clear.
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val repositoryBits = dirty and 0xe
        // Visibility is derived through hi5.a from pv with tag 2 and is rebuilt when the
        // repository bits read 4 or composer.f(repository) is true.
        val visibleKeyChanged = repositoryBits == 4 || composer.changed(repository)
        var visibleState = composer.rememberedValue()
        val empty = zq0.a
        if (visibleKeyChanged || visibleState === empty) {
            visibleState = hi5.a(pv(repository, 2.toByte()))
            composer.updateRememberedValue(visibleState)
        }
        // The avatar is emitted only while the derived value is true; otherwise an empty group
        // with a distinct key keeps the structure balanced.
        if ((visibleState as zk5).getValue() as Boolean) {
            composer.startReplaceGroup(535437134)
            val contentKeyChanged = repositoryBits == 4 || composer.changedInstance(repository)
            var content = composer.rememberedValue()
            if (contentKeyChanged || content === empty) {
                content = xv(repository, 0.toByte())
                composer.updateRememberedValue(content)
            }
            val painter = content as s04
            // The painter and the pointer handler are both keyed on the repository, so a new
            // repository replaces them together.
            val handlerKeyChanged = repositoryBits == 4 || composer.changedInstance(repository)
            var handler = composer.rememberedValue()
            if (handlerKeyChanged || handler === empty) {
                handler = yv(repository, 0.toByte())
                composer.updateRememberedValue(handler)
            }
            val pointerHandler = handler as PointerInputEventHandler
            // The pointer modifier is keyed on the repository, so pointer input restarts with the
            // new handler when the repository changes. The image is 40 by 40.
            ym2.c(painter, wr5.a(Modifier, repository, pointerHandler), ob1.a(40.0f, 40.0f), composer, 0, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(535820573)
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(qv(repository, changed, 1.toByte()))
    }
}

/**
 * Shows up to two 40 by 40 avatars, each gated by its own derived state (pv with tags 0 and 1).
 * Each has its own painter and handler (tags 1 and 2), and sa.s is passed true for the first and
 * false for the second.
 */
fun ProfileAvatarToggle(repository: SearchRepository, composer: Composer, changed: Int) {
    composer.startRestartGroup(2025287684)
    val dirty = (if (composer.changedInstance(repository)) 4 else 2) or changed
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val repositoryBits = dirty and 0xe
        val firstKeyChanged = repositoryBits == 4 || composer.changed(repository)
        var firstState = composer.rememberedValue()
        val empty = zq0.a
        if (firstKeyChanged || firstState === empty) {
            firstState = hi5.a(pv(repository, 0.toByte()))
            composer.updateRememberedValue(firstState)
        }
        // first.a decides whether the first avatar is shown; first.c, first.d and first.e are
        // passed on to sa.s.
        val first = (firstState as zk5).getValue() as ow5
        val firstVisible = first.a
        val companion = bj3.a
        if (firstVisible) {
            composer.startReplaceGroup(-354609545)
            val contentKeyChanged = repositoryBits == 4 || composer.changedInstance(repository)
            var content = composer.rememberedValue()
            if (contentKeyChanged || content === empty) {
                content = xv(repository, 1.toByte())
                composer.updateRememberedValue(content)
            }
            val painter = content as s04
            val style = first.d
            val flag = first.e
            val handlerKeyChanged = repositoryBits == 4 || composer.changedInstance(repository)
            var handler = composer.rememberedValue()
            if (handlerKeyChanged || handler === empty) {
                handler = yv(repository, 1.toByte())
                composer.updateRememberedValue(handler)
            }
            val pointerModifier = wr5.a(companion, repository, handler as PointerInputEventHandler)
            val offset = first.c
            sa.s(painter, true, style, flag, ob1.a(40.0f, 40.0f), offset, pointerModifier, composer, 48, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-353981826)
            composer.endReplaceGroup()
        }
        // The second state is remembered outside the first branch's groups, so it is read and
        // keyed the same way whether or not the first avatar is shown.
        val secondKeyChanged = repositoryBits == 4 || composer.changed(repository)
        var secondState = composer.rememberedValue()
        if (secondKeyChanged || secondState === empty) {
            secondState = hi5.a(pv(repository, 1.toByte()))
            composer.updateRememberedValue(secondState)
        }
        val second = (secondState as zk5).getValue() as ow5
        if (second.a) {
            composer.startReplaceGroup(-353488678)
            val contentKeyChanged = repositoryBits == 4 || composer.changedInstance(repository)
            var content = composer.rememberedValue()
            if (contentKeyChanged || content === empty) {
                content = xv(repository, 2.toByte())
                composer.updateRememberedValue(content)
            }
            val painter = content as s04
            val style = second.d
            val flag = second.e
            val handlerKeyChanged = repositoryBits == 4 || composer.changedInstance(repository)
            var handler = composer.rememberedValue()
            if (handlerKeyChanged || handler === empty) {
                handler = yv(repository, 2.toByte())
                composer.updateRememberedValue(handler)
            }
            val pointerModifier = wr5.a(companion, repository, handler as PointerInputEventHandler)
            val offset = second.c
            sa.s(painter, false, style, flag, ob1.a(40.0f, 40.0f), offset, pointerModifier, composer, 48, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-352863842)
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(qv(repository, changed, 0.toByte()))
    }
}

fun applyTransitionTarget(transition: g56, animation: e56, initialValue: Any?, targetValue: Any?, spec: zr1, composer: Composer, changed: Int) {
    composer.startRestartGroup(867041821)
    val dirty = (if (composer.changed(transition)) 4 else 2) or changed or (if (composer.changed(animation)) 32 else 16) or
        (if (composer.changed(initialValue)) 256 else 128) or (if (composer.changed(targetValue)) 2048 else 1024) or
        (if (composer.changed(spec)) 16384 else 8192)
    // Five parameters each contribute 2, 16, 128, 1024 or 8192 when unchanged, and these sum to
    // 9362. The body is skipped only when all five report unchanged and bit 1 is clear.
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        // When transition.g() is true both endpoints are passed to animation.f. Otherwise
        // animation.g is given only the target and spec.
        if (transition.g()) {
            animation.f(initialValue, targetValue, spec)
        } else {
            animation.g(targetValue, spec, null, null)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(c50(transition, animation, initialValue, targetValue, spec, changed, 15.toByte()))
    }
}

/**
 * With start < end and no reverse: a position at or past start yields position − start (start 2,
 * end 10, position 5 gives 3). A position below start yields itself if it is under end − start
 * (position 1 gives 1), else 0 (start 5, end 8, position 3 gives 0). In reverse, the end − start
 * test comes first: start 2, end 10, position 9 gives 7, and start 5, end 8, position 4 falls
 * through to 3.
 */
fun computeOffsetDelta(position: Int, start: Int, end: Int, reverse: Boolean): Int {
    if (start < end) {
        if (!reverse) {
            if (start <= position) {
                return position - start
            }
        } else if (end - start > position) {
            return position
        }
        if (!reverse) {
            if (end - start > position) {
                return position
            }
            return 0
        }
        if (start <= position) {
            return position - start
        }
    } else if (reverse) {
        return 0
    }
    return end - start
}


/**
 * For Ltr this reads padding.c and otherwise padding.b. resolveEndPadding does the reverse, so for
 * any direction the two functions read opposite members.
 */
fun resolveStartPadding(padding: b64, layoutDirection: LayoutDirection): Float {
    if (layoutDirection == LayoutDirection.Ltr) {
        return padding.c(layoutDirection)
    }
    return padding.b(layoutDirection)
}

fun resolveEndPadding(padding: b64, layoutDirection: LayoutDirection): Float {
    if (layoutDirection == LayoutDirection.Ltr) {
        return padding.b(layoutDirection)
    }
    return padding.c(layoutDirection)
}

/**
 * Bounds are checked before order, so start −1 with end −5 throws IndexOutOfBoundsException rather
 * than IllegalArgumentException. An endIndex equal to size passes: size 10, start 3, end 10 is
 * accepted, end 12 throws, and start 5 with end 2 throws IllegalArgumentException.
 */
fun checkSubRange(size: Long, startIndex: Long, endIndex: Long) {
    if (startIndex < 0L || endIndex > size) {
        throw IndexOutOfBoundsException("startIndex ($startIndex) and endIndex ($endIndex) must be within the range [0..size($size))")
    }
    if (startIndex > endIndex) {
        throw IllegalArgumentException("startIndex ($startIndex) > endIndex ($endIndex)")
    }
}

fun checkByteRange(size: Long, byteCount: Long) {
    // The check passes when 0 ≤ byteCount ≤ size: size 8 with byteCount 8 returns, while byteCount
    // 9 or −1 reaches fl1.f.
    if (0L <= size && size >= byteCount && byteCount >= 0L) {
        return
    }
    fl1.f("offset (0) and byteCount ($byteCount) are not within the range [0..size($size))")
}

/**
 * A null closeable does nothing. With no pending error, an exception from close propagates
 * normally. With one, a close failure is attached to e as suppressed and not thrown, and e itself
 * is not rethrown here.
 */
fun closeWithSuppression(closeable: Closeable?, e: Throwable?) {
    if (closeable != null) {
        if (e == null) {
            closeable.close()
            return
        }
        try {
            closeable.close()
        } catch (closeException: Throwable) {
            e.addSuppressed(closeException)
        }
    }
}

fun rememberTransitionHolder(transition: g56, initialValue: Any?, targetValue: Any?, composer: Composer, changed: Int): h56 {
    // The xor maps the transition's change bits: changed 0 gives 6, so composer.f(transition)
    // decides. Changed 2 gives 4, which never forces a rebuild. Changed 4 forces one through the
    // second test, since 4 and 6 equals 4.
    val transitionBits = (changed and 0xe) xor 6
    val holderKeyChanged = transitionBits > 4 && composer.changed(transition) || (changed and 6) == 4
    var rememberedHolder = composer.rememberedValue()
    val empty = zq0.a
    if (holderKeyChanged || rememberedHolder === empty) {
        rememberedHolder = h56(yp3(initialValue), transition)
        composer.updateRememberedValue(rememberedHolder)
    }
    val holder = rememberedHolder as h56
    // The effect uses the same transition condition, is also keyed on the holder, and is
    // registered with lc3.b together with the holder.
    val effectKeysChanged = (transitionBits > 4 && composer.changed(transition) || (changed and 6) == 4) or composer.changed(holder)
    var effect = composer.rememberedValue()
    if (effectKeysChanged || effect === empty) {
        effect = fu4(transition, holder, 19.toByte())
        composer.updateRememberedValue(effect)
    }
    lc3.b(holder, effect as (Any?) -> Unit, composer)
    // When transition.g() is true the holder receives both values through k. Otherwise only the
    // target is set with r, and the holder's k state is set to false.
    if (transition.g()) {
        holder.k(initialValue, targetValue)
        return holder
    }
    holder.r(targetValue)
    holder.k.setValue(false)
    return holder
}

fun createNamed(name: String?, defaultFactory: () -> Unit, block: (Any?) -> Unit?): mk0 {
    return mk0(name, defaultFactory, block)
}

fun createNamedWithDefault(name: String?, block: (Any?) -> Unit?): mk0 {
    // The default factory is always kk0 with tag 10; createNamed lets the caller supply it
    // instead.
    val defaultFactory = kk0(10.toByte())
    return mk0(name, defaultFactory, block)
}

fun rememberDeferredAnimation(transition: g56, converter: t66, label: String?, composer: Composer, changed: Int, defaults: Int): a56 {
    var resolvedLabel = label
    // Bit 2 of defaults replaces any given label with "DeferredAnimation".
    if ((defaults and 2) != 0) {
        resolvedLabel = "DeferredAnimation"
    }
    val transitionChanged = composer.changed(transition)
    var rememberedAnimation = composer.rememberedValue()
    val empty = zq0.a
    // The animation is keyed only on the transition, so a new converter or label alone does not
    // rebuild it.
    if (transitionChanged || rememberedAnimation === empty) {
        rememberedAnimation = a56(transition, converter, resolvedLabel)
        composer.updateRememberedValue(rememberedAnimation)
    }
    val animation = rememberedAnimation as a56
    val effectKeysChanged = composer.changed(transition) or composer.changedInstance(animation)
    var effect = composer.rememberedValue()
    if (effectKeysChanged || effect === empty) {
        effect = fu4(transition, animation, 20.toByte())
        composer.updateRememberedValue(effect)
    }
    lc3.b(animation, effect as (Any?) -> Unit, composer)
    // Only when transition.g() is true and data is present is data.a.f called. Its two values are
    // mapped through data.c.b from parent.f().a() and parent.f().c(), and its spec is
    // data.b.b(parent.f()).
    if (transition.g()) {
        val data = animation.b.getValue() as z46?
        if (data != null) {
            val parent = animation.c
            data.a.f(data.c.b(parent.f().a()), data.c.b(parent.f().c()), data.b.b(parent.f()) as zr1)
        }
    }
    return animation
}

fun rememberAnimationWrapper(transition: g56, initialValue: Any?, targetValue: Any?, spec: zr1, converter: t66, composer: Composer, changed: Int): e56 {
    val transitionChanged = composer.changed(transition)
    var rememberedAnimation = composer.rememberedValue()
    val empty = zq0.a
    if (transitionChanged || rememberedAnimation === empty) {
        // The value from zd3.y() is swapped out with zd3.B before the target is converted and
        // restored by zd3.D in finally, so it is put back even if the conversion throws.
        val snapshot = zd3.y()
        val readObserver = if (snapshot != null) snapshot.e() else null
        val previous = zd3.B(snapshot)
        try {
            // The vector is converted from the target value, not the initial one, and vector.d()
            // is called on it before the animation is built.
            val vector = converter.a.b(targetValue) as ji
            vector.d()
            rememberedAnimation = e56(transition, initialValue, vector, converter)
        } finally {
            zd3.D(snapshot, previous, readObserver)
        }
        composer.updateRememberedValue(rememberedAnimation)
    }
    val animation = rememberedAnimation as e56
    // The target is reapplied on every composition with changed 0, before the effect is
    // registered.
    applyTransitionTarget(transition, animation, initialValue, targetValue, spec, composer, 0)
    val effectKeysChanged = composer.changed(transition) or composer.changed(animation)
    var effect = composer.rememberedValue()
    if (effectKeysChanged || effect === empty) {
        effect = fu4(transition, animation, 23.toByte())
        composer.updateRememberedValue(effect)
    }
    lc3.b(animation, effect as (Any?) -> Unit, composer)
    return animation
}

fun overlayColor(darkTheme: Boolean): Long {
    // The same 0.06 alpha factor is applied to one of two base colours, picked by darkTheme.
    return Colors.withAlpha(0.06f, if (darkTheme) -4294967296L else -72057594037927936L)
}

fun currentCompositeKeyHash(composer: Composer): Long {
    // This is the same composer.U whose hashCode HotMusicCard passes as each node's key hash.
    return composer.compoundKeyHash
}

/*
 * Moved from CommentComponents.3.kt: a volatile Handler, ten lateinit ComposableLambda values and
 * padding elements built from z54 or c64 (its input bar, error panel and comment card are in
 * CommentSheet.kt now).
 */
@Volatile
var handler: Handler? = null
/**
 * Like the nine declarations after it, reading this before it is assigned throws
 * UninitializedPropertyAccessException, so whatever sets these must run before any read.
 */
lateinit var firstShared: ComposableLambda
lateinit var secondShared: ComposableLambda
lateinit var thirdShared: ComposableLambda
lateinit var fourthShared: ComposableLambda
lateinit var fifthShared: ComposableLambda
lateinit var sixthShared: ComposableLambda
lateinit var seventhShared: ComposableLambda
lateinit var eighthShared: ComposableLambda
lateinit var ninthShared: ComposableLambda
lateinit var tenthShared: ComposableLambda

/**
 * Builds a c64 from value and passes it to modifier.S, returning that result so calls can chain
 * like the padding helpers below.
 */
fun thenElement(modifier: Modifier, value: b64): Modifier = modifier.then(c64(value))

fun padAll(modifier: Modifier, all: Float): Modifier = modifier.then(z54(all, all, all, all))

/**
 * z54 takes the values in the order horizontal, vertical, horizontal, vertical; for example,
 * paddingSymmetric(m, 14, 12) builds z54(14, 12, 14, 12).
 */
fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.then(z54(horizontal, vertical, horizontal, vertical))

// Bit 1 of the mask drops the horizontal value, bit 2 the vertical one
fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    paddingSymmetric(modifier, if ((mask and 1) != 0) 0.0f else horizontal, if ((mask and 2) != 0) 0.0f else vertical)

/*
 * Moved from CommentComponents.4.kt: a padding modifier, parseCacheControl (response header pairs
 * into an i40) and rememberCommentState (one k12 kept in the composer's slot table); its comment
 * sheet is in CommentSheet.kt now.
 */
/**
 * Each edge defaults to 0.dp, and the result is chained after the existing modifiers with then, so
 * earlier modifiers in the chain are kept.
 */
fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp, ): Modifier = this.then(z54(start, top, end, bottom))

/**
 * Reads every header pair in order and merges the directives from all matching headers into one
 * i40; numeric fields left unset stay -1.
 */
fun parseCacheControl(headers: z52): i40 {
    val size = headers.size()
    // The raw header value is only kept when it is the single Cache-Control header and no Pragma is present.
    var canUseHeaderValue = true
    var headerValue: String? = null
    var noCache = false
    var noStore = false
    var maxAgeSeconds = -1
    var sMaxAgeSeconds = -1
    var isPrivate = false
    var isPublic = false
    var mustRevalidate = false
    var maxStaleSeconds = -1
    var minFreshSeconds = -1
    var onlyIfCached = false
    var noTransform = false
    var immutable = false
    for (index in 0 until size) {
        val name = ga6.c(headers, index)
        val value = ga6.e(headers, index)
        // The first Cache-Control value is kept and any later one cancels it, but directives from
        // every such header are still merged.
        if (name.equals("Cache-Control", ignoreCase = true)) {
            if (headerValue == null) {
                headerValue = value
            } else {
                canUseHeaderValue = false
            }
        } else if (name.equals("Pragma", ignoreCase = true)) {
            canUseHeaderValue = false
        } else {
            // Headers with any other name are skipped without parsing.
            continue
        }
        var pos = 0
        // Example: for "max-age=60, private", the first pass reads directive max-age with
        // parameter 60 and stops at the comma; the next pass sees the comma at once, gets an empty
        // directive that matches nothing, and steps past it; the last pass reads private with no
        // parameter and ends the loop.
        while (pos < value.length) {
            var tokenEnd = pos
            // A directive name runs up to the first '=', ',' or ';' or the end of the value.
            while (tokenEnd < value.length && !"=,;".contains(value[tokenEnd])) {
                tokenEnd++
            }
            val directive = value.substring(pos, tokenEnd).trim()
            val parameter: String?
            if (tokenEnd != value.length && value[tokenEnd] != ',' && value[tokenEnd] != ';') {
                // Skip the '=' and the whitespace after it.
                var parameterStart = tokenEnd + 1
                while (parameterStart < value.length &&
                    (value[parameterStart] == ' ' || value[parameterStart] == '\t')
                ) {
                    parameterStart++
                }
                // A quoted parameter runs to the next double quote, or to the end of the value when
                // no quote closes it, so commas inside quotes do not split it, and parsing resumes
                // just after the closing quote.
                if (parameterStart < value.length && value[parameterStart] == '"') {
                    parameterStart++
                    val closingQuote = value.indexOf('"', parameterStart).let { if (it == -1) value.length else it }
                    parameter = value.substring(parameterStart, closingQuote)
                    pos = closingQuote + 1
                } else {
                    // An unquoted parameter runs to the next ',' or ';' and is trimmed.
                    pos = parameterStart
                    while (pos < value.length && !",;".contains(value[pos])) {
                        pos++
                    }
                    parameter = value.substring(parameterStart, pos).trim()
                }
            } else {
                // Without '=', the separator, or the end of the value, is stepped over and the
                // directive has no parameter.
                pos = tokenEnd + 1
                parameter = null
            }
            // Directive names match without regard to case; unknown ones are ignored, and a
            // repeated numeric directive overwrites the earlier value.
            if ("no-cache".equals(directive, true)) {
                noCache = true
            } else if ("no-store".equals(directive, true)) {
                noStore = true
            } else if ("max-age".equals(directive, true)) {
                maxAgeSeconds = pq6.n(-1, parameter)
            } else if ("s-maxage".equals(directive, true)) {
                sMaxAgeSeconds = pq6.n(-1, parameter)
            } else if ("private".equals(directive, true)) {
                isPrivate = true
            } else if ("public".equals(directive, true)) {
                isPublic = true
            } else if ("must-revalidate".equals(directive, true)) {
                mustRevalidate = true
            } else if ("max-stale".equals(directive, true)) {
                // max-stale alone passes Integer.MAX_VALUE instead of -1 as the first argument to
                // pq6.n, so it is handled differently when it has no parameter.
                maxStaleSeconds = pq6.n(Integer.MAX_VALUE, parameter)
            } else if ("min-fresh".equals(directive, true)) {
                minFreshSeconds = pq6.n(-1, parameter)
            } else if ("only-if-cached".equals(directive, true)) {
                onlyIfCached = true
            } else if ("no-transform".equals(directive, true)) {
                noTransform = true
            } else if ("immutable".equals(directive, true)) {
                immutable = true
            }
        }
    }
    return i40(
        noCache,
        noStore,
        maxAgeSeconds,
        sMaxAgeSeconds,
        isPrivate,
        isPublic,
        mustRevalidate,
        maxStaleSeconds,
        minFreshSeconds,
        onlyIfCached,
        noTransform,
        immutable,
        if (canUseHeaderValue) headerValue else null,
    )
}

/**
 * Each call runs from the Y call down to the p(false) call with no early return, so the pair
 * always executes together.
 */
fun rememberCommentState(composer: Composer): k12 {
    composer.Y(206, dr0.e)
    if (composer.inserting) {
        hh5.z(composer.J)
    }
    // Reuse the context stored in the slot table, or create and store a new one.
    var holder = composer.H() as? fw4
    // A new k12 is built from the composer's current fields only on the first run for this slot;
    // later runs reuse the stored one.
    if (holder == null) {
        holder = wy4(j12(k12(composer, composer.compoundKeyHash, composer.q, composer.D, composer.h.u)), -1)
        composer.l0(holder)
    }
    // The k12 is taken from the j12 held in the slot, so every call on this slot returns the same
    // object.
    val context = (holder.a() as j12).a
    val scope = composer.currentCompositionLocalMap
    val key = composer.compoundKeyHash
    // f.value and a are written on every call, not only at creation, so the reused object always
    // carries the latest composer.l() result and composer.U.
    context.f.value = scope
    context.a = key
    composer.endReplaceGroup()
    return context
}

/*
 * Moved from CommentComponents.5.kt: transition setup, dialog windows, a fixed-policy layout,
 * node-to-View lookup and a scroll modifier (its comment and reply rows are in CommentSheet.kt now).
 */
/**
 * 为给定的过渡状态创建并记住过渡对象
 */
fun rememberViewModel(
    transitionState: TransitionState,
    label: String?,
    composer: Composer,
    changed: Int,
    defaults: Int
): Transition {
    // stateDirty is the transitionState slot with bits 1–2 flipped. A value above 4 means the
    // caller gave no certainty, so composer.changed must be asked. A slot equal to 4 means the
    // caller already knows it changed.
    val stateDirty = (changed and 0xe) xor 6
    val invalid = (stateDirty > 4 && composer.changed(transitionState)) || (changed and 6) == 4
    var remembered = composer.rememberedValue()
    val empty = ComposerCompanion.Empty
    // The transition is built once and rebuilt only when transitionState is reported changed.
    if (invalid || remembered === empty) {
        // 创建时不记录快照读取
        val snapshot = Snapshots.currentThreadSnapshot()
        val readObserver = snapshot?.getReadObserver()
        // The current snapshot's read observer is taken out before construction and put back in
        // finally. Reads done while building StateTransition therefore do not subscribe this
        // scope, even if the constructor throws.
        val previous = Snapshots.makeCurrentNonObservable(snapshot)
        val created = try {
            StateTransition(transitionState, null)
        } finally {
            Snapshots.restoreNonObservable(snapshot, previous, readObserver)
        }
        composer.updateRememberedValue(created)
        remembered = created
    }
    val transition = remembered as Transition
    // Seekable states are driven by effects. Other states are driven by animateTo during
    // composition. Each branch is in its own replace group so their remembered slots do not
    // collide when the state type differs between compositions.
    if (transitionState is SeekableTransitionState) {
        composer.startReplaceGroup(-1357398105)
        var coroutineScope = composer.rememberedValue()
        // The coroutine scope is created once per position and never rebuilt, because only the
        // Empty sentinel triggers creation.
        if (coroutineScope === empty) {
            coroutineScope = Effects.createCompositionCoroutineScope(composer)
            composer.updateRememberedValue(coroutineScope)
        }
        val scopeInvalid = composer.changedInstance(coroutineScope) or
            (stateDirty > 4 && composer.changedInstance(transitionState) || (changed and 6) == 4)
        var scopeEffect = composer.rememberedValue()
        if (scopeInvalid || scopeEffect === empty) {
            scopeEffect = TransitionScopeEffect(transitionState, coroutineScope, 21)
            composer.updateRememberedValue(scopeEffect)
        }
        // The disposable effect is keyed on the coroutine scope, so it restarts only if that scope
        // instance changes.
        Effects.disposableEffect(coroutineScope, scopeEffect as DisposableEffectScope.() -> DisposableEffectResult, composer)
        val currentValue = transitionState.currentStateHolder.getValue()
        val targetValue = transitionState.targetStateHolder.getValue()
        val effectInvalid = (stateDirty > 4 && composer.changedInstance(transitionState)) || (changed and 6) == 4
        var seekEffect = composer.rememberedValue()
        if (effectInvalid || seekEffect === empty) {
            seekEffect = SeekableTransitionEffect(transitionState, null, 18)
            composer.updateRememberedValue(seekEffect)
        }
        // Keying the launched effect on both the current and the target value restarts it whenever
        // either one moves. For example, changing the target while the current value stays the
        // same still relaunches it.
        Effects.launchedEffect(currentValue, targetValue, seekEffect as Function2<*, *, *>, composer)
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(-1356407283)
        // Called on every composition with the latest target, so the transition follows target
        // changes without any effect.
        transition.animateTo(transitionState.getTargetState(), composer, 0)
        composer.endReplaceGroup()
    }
    val transitionChanged = composer.changed(transition)
    var disposeEffect = composer.rememberedValue()
    if (transitionChanged || disposeEffect === empty) {
        disposeEffect = TransitionDisposeEffect(transition, 24)
        composer.updateRememberedValue(disposeEffect)
    }
    // Keyed on the transition instance, so a newly built transition disposes the old effect and
    // registers a new one.
    Effects.disposableEffect(transition, disposeEffect as DisposableEffectScope.() -> DisposableEffectResult, composer)
    return transition
}

/**
 * 获取节点所在的 View，节点未挂载时报错
 */
fun requireView(node: DelegatableNode): View {
    // Only attached nodes have an owner. Calling this on a detached node throws an
    // IllegalStateException with this message.
    if (!(node as ModifierNode).node.isAttached) {
        Preconditions.throwIllegalState("Cannot get View because the Modifier node is not currently attached.")
    }
    // The View is the owner of the node's layout node, cast to android.view.View.
    return LayoutNodeOwners.requireOwner(DelegatableNodes.requireLayoutNode(node)) as View
}

/**
 * 在独立窗口中显示对话框内容
 */
fun Dialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties,
    content: ComposableLambda,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(826668973)
    // A parameter slot is only filled in when the caller left it as 0. Non-zero caller bits are
    // trusted as they are.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(onDismissRequest)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(properties)) 32 else 16)
    }
    val dirty1 = if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(content)) 256 else 128) else dirty
    // 0x93 with 146 means the body runs unless all three parameters are known unchanged or bit 0
    // asks for execution.
    if (composer.shouldExecute((dirty1 and 0x93) != 146, dirty1 and 1)) {
        val view = composer.consume(LocalView) as View
        val density = composer.consume(LocalDensity) as Density
        val layoutDirection = composer.consume(LocalLayoutDirection) as LayoutDirection
        val parentContext = rememberCompositionContext(composer)
        // The dialog's own composition reads content through this state. New content therefore
        // reaches the open dialog without rebuilding the wrapper.
        val currentContent = SnapshotStates.rememberUpdatedState(content, composer)
        val inputs = arrayOf<Any>()
        var idFactory = composer.rememberedValue()
        val empty = ComposerCompanion.Empty
        if (idFactory === empty) {
            idFactory = UuidFactory(6)
            composer.updateRememberedValue(idFactory)
        }
        // rememberSaveable keeps the id across activity recreation. It is created by the
        // remembered factory only on first use, and an empty inputs array means it is never
        // regenerated because of inputs.
        val dialogId = Saveables.rememberSaveable(inputs, idFactory as () -> Any?, composer, 48) as UUID
        val flags = properties.flags
        // The wrapper is rebuilt only when the host view, density or properties flags change.
        // Layout direction and callbacks are pushed through the side effect instead.
        val wrapperInvalid = composer.changed(view) or composer.changed(density) or composer.changed(flags.toInt()) or
            composer.changed(null)
        var remembered = composer.rememberedValue()
        if (wrapperInvalid || remembered === empty) {
            val created = DialogWrapper(onDismissRequest, properties, view, layoutDirection, density, dialogId)
            val contentLambda = DialogContentLambda(currentContent, 2)
            val composable = composableLambdaInstance(-1338939603, true, contentLambda)
            val layout = created.dialogLayout
            // The dialog layout is tied to the parent composition context so it inherits locals.
            // Its content is set before createComposition, and createCompositionOnAttach makes it
            // compose again when attached.
            layout.setParentCompositionContext(parentContext)
            layout.content.setValue(composable)
            layout.createCompositionOnAttach = true
            layout.createComposition()
            composer.updateRememberedValue(created)
            remembered = created
        }
        val wrapper = remembered as DialogWrapper
        val wrapperChanged = composer.changedInstance(wrapper)
        var disposeEffect = composer.rememberedValue()
        if (wrapperChanged || disposeEffect === empty) {
            disposeEffect = DialogDisposeEffect(wrapper, 0)
            composer.updateRememberedValue(disposeEffect)
        }
        // The effect is keyed on the wrapper instance, so replacing the wrapper disposes the old
        // one through DialogDisposeEffect.
        Effects.disposableEffect(wrapper, disposeEffect as DisposableEffectScope.() -> DisposableEffectResult, composer)
        // The update effect is rebuilt when the wrapper instance, onDismissRequest (slot 4),
        // properties (slot 32), layout direction or density change.
        val updateInvalid = composer.changedInstance(wrapper) or ((dirty1 and 0xe) == 4) or
            ((dirty1 and 0x70) == 32) or composer.changed(layoutDirection.ordinal) or composer.changed(density)
        var updateEffect = composer.rememberedValue()
        if (updateInvalid || updateEffect === empty) {
            updateEffect = DialogUpdateEffect(wrapper, onDismissRequest, properties, layoutDirection, density, 0)
            composer.updateRememberedValue(updateEffect)
        }
        // A side effect runs after every successful composition, so the wrapper always receives
        // the latest dismiss callback, properties, direction and density.
        Effects.sideEffect(updateEffect as () -> Unit, composer)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block re-invokes Dialog with the original changed mask.
        scope.updateScope(DialogRestart(onDismissRequest, properties, content, changed))
    }
}

/**
 * 在空协程上下文中阻塞执行
 */
fun runBlockingDefault(block: (Any?, Any?) -> Any?): Any? {
    // Blocks the calling thread until block finishes, with no extra context elements.
    return Effects.runBlocking(EmptyContext.INSTANCE, block)
}

/**
 * 使用固定测量策略布局内容
 */
fun SimpleLayout(modifier: Modifier, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(1090521195)
    // modifier takes slot bits 4/2 and content takes 32/16. The body runs unless both are known
    // unchanged (0x13 masked to 18) and bit 0 is clear.
    val dirty = (if (composer.changed(modifier)) 4 else 2) or changed or (if (composer.changedInstance(content)) 32 else 16)
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // The measure policy is a single shared instance, stored once and never replaced.
        var measurePolicy = composer.rememberedValue()
        if (measurePolicy === ComposerCompanion.Empty) {
            measurePolicy = DefaultMeasurePolicy.INSTANCE
            composer.updateRememberedValue(measurePolicy)
        }
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materializeModifier(modifier)
        // This moves content's slot down to bits 1–3. Traced through the shifts, content receives
        // 4 when it changed (32 shifted right by 3) and 2 when it was unchanged (16 shifted right
        // by 3).
        val contentChanged =
            ((((dirty shr 3) and 0xe) or 0x180 or ((dirty shl 3) and 0x70)) shl 6) and 0x380
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeNodes.Constructor)
        } else {
            composer.useNode()
        }
        ComposeNodes.set(ComposeNodes.SetMeasurePolicy, composer, measurePolicy)
        ComposeNodes.set(ComposeNodes.SetResolvedCompositionLocals, composer, locals)
        ComposeNodes.set(ComposeNodes.SetCompositeKeyHash, composer, keyHash)
        ComposeNodes.reconcile(composer)
        ComposeNodes.set(ComposeNodes.SetModifier, composer, materialized)
        // content is called inside the open node, so everything it emits becomes that node's
        // children.
        content(composer, (contentChanged shr 6) and 0xe)
        // Closes the layout node opened above.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LayoutRestart(2, changed, modifier, content))
    }
}

/**
 * 按滚动方向裁剪并附加滚动容器
 */
fun Modifier.scrollAction(
    state: ScrollableState,
    orientation: Orientation,
    overscrollEffect: OverscrollEffect?,
    enabled: Boolean,
    flingBehavior: FlingBehavior?,
    interactionSource: MutableInteractionSource?,
    bringIntoViewSpec: BringIntoViewSpec?
): Modifier {
    val vertical = Orientation.Vertical
    val base = Modifier
    // Clips to the scroll direction's clip shape first, then appends a ScrollingContainerElement
    // with the given state, orientation, enabled flag and optional overscroll, fling, interaction
    // and bring-into-view settings. Null options are passed through unchanged.
    return this.then(
        if (orientation == vertical) {
            // Only Vertical selects the vertical clip. Every other orientation uses the horizontal
            // clip.
            LayoutModifiers.clip(base, GenericShapes.verticalScrollClip)
        } else {
            LayoutModifiers.clip(base, GenericShapes.horizontalScrollClip)
        }
    ).then(
        ScrollingContainerElement(
            overscrollEffect, bringIntoViewSpec, flingBehavior, interactionSource, orientation, state, enabled, false
        )
    )
}

/*
 * Moved from CommentComponents.6.kt: builds a modal overlay, a themed wrapper for it and a home
 * screen with toasts, a list and several dialogs, using a Composer, plus a spring-spec factory, a rotation-to-degrees mapping
 * and a channel send helper. Each UI function follows the same path: it opens a restart group,
 * merges the caller's `changed` bits with its own comparisons into `dirty`, and either emits its
 * body or skips to the group end. Last, it registers a restart block that repeats the call with
 * the same arguments. Layout nodes are emitted in a fixed order: start a reusable node, create it
 * or reuse it, set policy, locals, key hash and modifier, emit the children, then `end`. Per-call
 * state lives in remembered slots that are filled once, when the slot holds `SlotMarkers.empty`,
 * and reused on later passes.
 */
/**
 * These top-level `lateinit` values have no initializer here; reading any of them before it is
 * assigned throws `UninitializedPropertyAccessException`.
 */
lateinit var LocalSpacing: ContentLambda
lateinit var bodyTextStyle: ContentLambda
lateinit var captionStyle: ContentLambda
lateinit var LocalStrings: ContentLambda
lateinit var captionTextStyle: ContentLambda
lateinit var LocalRipple: ContentLambda
lateinit var overlineTextStyle: ContentLambda
lateinit var buttonStyle: ContentLambda
lateinit var cachedLambda16: ContentLambda
lateinit var cachedLambda17: ContentLambda
lateinit var cachedLambda18: ContentLambda
lateinit var LocalContentAlpha: ContentLambda
lateinit var buttonTextStyle: ContentLambda
lateinit var colorStops: IntArray
lateinit var emptyCollection: EmptyPersistentList
lateinit var cardShapes: ValueMapper

/**
 * Full-screen dimmed scrim that dismisses on click or back press, with the content
 * placed in a padded box that swallows clicks.
 */
fun ModalOverlay(state: OverlayState, onDismiss: () -> Unit, content: ContentLambda, composer: Composer, changed: Int) {
    // The restart group opened here is closed by `endRestartGroup` after the body or the skip, on
    // both paths.
    composer.startRestartGroup(1297873605)
    val dirtyDismiss: Int
    // When the caller sends no bits in 0x30 for `onDismiss`, this function compares the instance
    // itself: 32 means changed and 16 means unchanged. Otherwise the caller's bits are used as
    // they are.
    if ((changed and 0x30) == 0) {
        dirtyDismiss = (if (composer.changedInstance(onDismiss)) 32 else 16) or changed
    } else {
        dirtyDismiss = changed
    }
    // The same rule applies to `content` in the 0x180 bits: 256 means changed and 128 means
    // unchanged.
    val dirty = if ((changed and 0x180) == 0) dirtyDismiss or (if (composer.changedInstance(content)) 256 else 128) else dirtyDismiss
    // Example: `changed` = 0 with both lambdas unchanged gives `dirty` = 16 or 128 = 144, so
    // `(dirty and 0x91) != 144` is false. The body then runs only if `shouldExecute` allows it for
    // bit 0; otherwise control goes to `skipToGroupEnd`.
    if (composer.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
        // `dirty and 0x70` passes on only `onDismiss`'s change bits, so a back press calls the
        // same `onDismiss` as a click on the scrim.
        BackHandlers.handleBack(dirty and 0x70, 1, onDismiss, composer, false)
        val fillMaxSize = SizeModifiers.fillMaxSize
        val defaultAlignment = BoxAlignments.defaultAlignment
        // Policy, key hash, locals and materialized modifier are gathered before the node starts,
        // then written into it through the `NodeUpdates.set` calls below.
        val rootPolicy = ComposeCalls.boxPolicy(defaultAlignment, false)
        val rootKeyHash = composer.compoundKeyHash.hashCode()
        val rootLocals = composer.currentCompositionLocalMap
        val rootModifier = composer.materializeModifier(fillMaxSize)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeConstructor = NodeConstructors.layoutNode
        // A node is created on the first pass (`inserting`) and reused on later passes, so the
        // setters below update the existing node.
        if (inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        val setPolicy = NodeSetters.measurePolicy
        NodeUpdates.set(setPolicy, composer, rootPolicy)
        val setLocals = NodeSetters.locals
        NodeUpdates.set(setLocals, composer, rootLocals)
        val keyHash: Int = rootKeyHash
        val setKeyHash = NodeSetters.keyHash
        NodeUpdates.set(setKeyHash, composer, keyHash)
        NodeUpdates.reuse(composer)
        val setModifier = NodeSetters.modifier
        NodeUpdates.set(setModifier, composer, rootModifier)
        // The scrim fills the whole overlay with a fixed colour at 0.42 alpha and a rectangular
        // shape.
        val scrimModifier = background(fillMaxSize, ColorTools.withAlpha(0.42f, -72057594037927936L), ShapeConstants.rectangle)
        val scrimSlot = composer.rememberedValue()
        val empty = SlotMarkers.empty
        // Clicking this empty box calls `onDismiss`. The tracker comes from the remembered slot
        // when one exists.
        Boxes.emptyBox(
            Clicks.clickable(
                scrimModifier,
                (if (scrimSlot == empty) Helpers.rememberInteractionTracker(composer) else scrimSlot) as InteractionTracker,
                null, false, null, null, onDismiss, 28
            ),
            composer, 0
        )
        // A second full-size box uses `overlayAlignment` to place the content panel. It is a
        // sibling of the scrim box inside the root node.
        val centerPolicy = ComposeCalls.boxPolicy(BoxAlignments.overlayAlignment, false)
        val centerKeyHash = composer.compoundKeyHash.hashCode()
        val centerLocals = composer.currentCompositionLocalMap
        val centerModifier = composer.materializeModifier(fillMaxSize)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(setPolicy, composer, centerPolicy)
        NodeUpdates.set(setLocals, composer, centerLocals)
        KeyHashes.apply(centerKeyHash, composer, setKeyHash, composer)
        NodeUpdates.set(setModifier, composer, centerModifier)
        // The panel fills the width with a padding value of 24 and sits inside the centering box.
        val contentArea = padSymmetricDefaults(Modifier.fillMaxWidth(1.0f), 24.0f, 0.0f, 2)
        val contentTrackerSlot = composer.rememberedValue()
        val contentTracker = (if (contentTrackerSlot == empty) Helpers.rememberInteractionTracker(composer) else contentTrackerSlot) as InteractionTracker
        // Clicks on the content itself must not reach the dismissing scrim.
        var consumeClickSlot = composer.rememberedValue()
        // The no-op action is created once and stored, so later passes reuse the same instance as
        // the click handler.
        if (consumeClickSlot == empty) {
            consumeClickSlot = NoOpAction(0.toByte())
            composer.updateRememberedValue(consumeClickSlot)
        }
        val clickableContent = Clicks.clickable(contentArea, contentTracker, null, false, null, null, consumeClickSlot as () -> Unit, 28)
        val contentPolicy = ComposeCalls.boxPolicy(defaultAlignment, false)
        val contentKeyHash = composer.compoundKeyHash.hashCode()
        val contentLocals = composer.currentCompositionLocalMap
        val contentModifier = composer.materializeModifier(clickableContent)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(setPolicy, composer, contentPolicy)
        NodeUpdates.set(setLocals, composer, contentLocals)
        KeyHashes.apply(contentKeyHash, composer, setKeyHash, composer)
        NodeUpdates.set(setModifier, composer, contentModifier)
        // `dirty shr 6 and 0xe` moves `content`'s change bits down to the low positions. For
        // example, 144 shr 6 = 2, and 2 and 0xe = 2.
        content.invoke(composer, dirty shr 6 and 0xe)
        // The three `end(true)` calls close the panel, centering and root nodes in reverse order
        // of opening. Removing one would leave a node open.
        composer.endNode()
        composer.endNode()
        composer.endNode()
    } else {
        // The skip path emits nothing and leaves the previous output in place.
        composer.skipToGroupEnd()
    }
    val scopeHandle = composer.endRestartGroup()
    if (scopeHandle != null) {
        // The restart block holds the original arguments and `changed`, so a rerun repeats this
        // exact call.
        scopeHandle.updateScope(ModalOverlayRestart(state, onDismiss, content, changed, 0.toByte()))
    }
}

/**
 * Each bit of `mask` replaces one argument with a default: bit 1 sets damping to 1.0, bit 2 sets
 * stiffness to 1500, and bit 4 sets the threshold to null. For example, (0.5f, 200f, null, 4)
 * gives damping 0.5, stiffness 200 and threshold null.
 */
fun createSpringSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringAnimationSpec {
    val imgEffect: Float = if ((mask and 1) != 0) 1.0f else dampingRatio
    val imgEffect2: Float = if ((mask and 2) != 0) 1500.0f else stiffness
    val visibilityThreshold: Any? = if ((mask and 4) != 0) null else visibilityThreshold
    return SpringAnimationSpec(imgEffect, imgEffect2, visibilityThreshold)
}

/**
 * Home screen: it keeps toast, confirm, progress, notice, error and picked-result state in
 * remembered holders and starts selection, load and import effects. It draws a background, an
 * optional toast and a lazy list in one root box, then adds each dialog whose visibility holder is
 * true.
 */
fun PlayerScreen(
    state: HomeViewState,
    maxWidthPx: Int,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    selectCallback: () -> Unit,
    tertiaryAction: () -> Unit,
    closeAction: () -> Unit,
    composer: Composer,
    changed: Int
) {
    // Typed as `Long` so that the progress holders start at 0L; they are later read back through
    // `Number.toLong()`.
    val zero: Long = 0L
    composer.startRestartGroup(1279825342)
    // `state` contributes 4 when changed and 2 when not; `maxWidthPx` contributes 32 when changed
    // and 16 when not.
    val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changed(maxWidthPx)) 32 else 16)
    // When neither argument changed, `dirty and 0x13` is 2 or 16 = 18, so the second argument is
    // false.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val context = composer.consume(LocalContext) as Context
        val empty = SlotMarkers.empty
        var scopeSlot = composer.rememberedValue()
        if (scopeSlot == empty) {
            scopeSlot = Effects.rememberScope(composer)
            composer.updateRememberedValue(scopeSlot)
        }
        val scope = scopeSlot as TaskScope
        var repositorySlot = composer.rememberedValue()
        if (repositorySlot == empty) {
            // The repository is built from the first context only; a later change of context does
            // not replace it, because this slot has no key.
            repositorySlot = ContextRepository(context)
            composer.updateRememberedValue(repositorySlot)
        }
        val repository = repositorySlot as ContextRepository
        var toastTextSlot = composer.rememberedValue()
        if (toastTextSlot == empty) {
            toastTextSlot = mutableStateOf("")
            composer.updateRememberedValue(toastTextSlot)
        }
        val toastText = toastTextSlot as StateHolder
        var toastVisibleSlot = composer.rememberedValue()
        if (toastVisibleSlot == empty) {
            toastVisibleSlot = mutableStateOf(false)
            composer.updateRememberedValue(toastVisibleSlot)
        }
        val toastVisible = toastVisibleSlot as StateHolder
        // The selected index is read through `Number`, so any boxed numeric value works. It also
        // serves as the key for the selection effect below.
        val selected: Int = (state.selectedIndex.value as Number).toInt()
        val stateBits = dirty and 0xe
        // `stateBits == 4` is true only when `state` changed this pass. Together with a context
        // change, it decides whether the selection effect is rebuilt.
        val selectionKey = (stateBits == 4) or composer.changedInstance(context)
        var selectionSlot = composer.rememberedValue()
        if (selectionKey || selectionSlot == empty) {
            selectionSlot = SelectionEffect(state, context, null, 25.toByte())
            composer.updateRememberedValue(selectionSlot)
        }
        // `selected` is passed as the key, so a new index is handed to `Effects.launch` together
        // with the effect.
        Effects.launch(selectionSlot as SuspendBlock, composer, selected)
        // The initial load is rebuilt when the scope, the context or `state` changes.
        val loadKey = composer.changedInstance(scope) or composer.changedInstance(context) or (stateBits == 4)
        var loadSlot = composer.rememberedValue()
        if (loadKey || loadSlot == empty) {
            loadSlot = InitialLoadEffect(scope, context, state, null, 1.toByte())
            composer.updateRememberedValue(loadSlot)
        }
        // The key `Unit` never changes between passes.
        Effects.launch(loadSlot as SuspendBlock, composer, Unit)
        var pendingItemSlot = composer.rememberedValue()
        if (pendingItemSlot == empty) {
            pendingItemSlot = mutableStateOf(null)
            composer.updateRememberedValue(pendingItemSlot)
        }
        val pendingItem = pendingItemSlot as StateHolder
        var confirmVisibleSlot = composer.rememberedValue()
        if (confirmVisibleSlot == empty) {
            confirmVisibleSlot = mutableStateOf(false)
            composer.updateRememberedValue(confirmVisibleSlot)
        }
        val confirmVisible = confirmVisibleSlot as StateHolder
        var confirmDetailSlot = composer.rememberedValue()
        if (confirmDetailSlot == empty) {
            confirmDetailSlot = mutableStateOf(null)
            composer.updateRememberedValue(confirmDetailSlot)
        }
        val confirmDetail = confirmDetailSlot as StateHolder
        var confirmFlagSlot = composer.rememberedValue()
        if (confirmFlagSlot == empty) {
            confirmFlagSlot = mutableStateOf(false)
            composer.updateRememberedValue(confirmFlagSlot)
        }
        val confirmFlag = confirmFlagSlot as StateHolder
        var progressVisibleSlot = composer.rememberedValue()
        if (progressVisibleSlot == empty) {
            progressVisibleSlot = mutableStateOf(false)
            composer.updateRememberedValue(progressVisibleSlot)
        }
        val progressVisible = progressVisibleSlot as StateHolder
        var progressCurrentSlot = composer.rememberedValue()
        if (progressCurrentSlot == empty) {
            progressCurrentSlot = mutableStateOf(zero)
            composer.updateRememberedValue(progressCurrentSlot)
        }
        val progressCurrent = progressCurrentSlot as StateHolder
        var progressTotalSlot = composer.rememberedValue()
        if (progressTotalSlot == empty) {
            progressTotalSlot = mutableStateOf(zero)
            composer.updateRememberedValue(progressTotalSlot)
        }
        val progressTotal = progressTotalSlot as StateHolder
        var noticeVisibleSlot = composer.rememberedValue()
        if (noticeVisibleSlot == empty) {
            noticeVisibleSlot = mutableStateOf(false)
            composer.updateRememberedValue(noticeVisibleSlot)
        }
        val noticeVisible = noticeVisibleSlot as StateHolder
        var errorVisibleSlot = composer.rememberedValue()
        if (errorVisibleSlot == empty) {
            errorVisibleSlot = mutableStateOf(false)
            composer.updateRememberedValue(errorVisibleSlot)
        }
        val errorVisible = errorVisibleSlot as StateHolder
        var errorTextSlot = composer.rememberedValue()
        if (errorTextSlot == empty) {
            errorTextSlot = mutableStateOf("")
            composer.updateRememberedValue(errorTextSlot)
        }
        val errorText = errorTextSlot as StateHolder
        var pickedResultSlot = composer.rememberedValue()
        if (pickedResultSlot == empty) {
            pickedResultSlot = mutableStateOf(null)
            composer.updateRememberedValue(pickedResultSlot)
        }
        val pickedResult = pickedResultSlot as StateHolder
        // A new contract object is made on every pass and passed to `rememberLauncher`.
        val contract = ContractFactory(3.toByte())
        val pickKey = composer.changedInstance(repository) or composer.changedInstance(context)
        var pickSlot = composer.rememberedValue()
        if (pickKey || pickSlot == empty) {
            // The pick callback receives the picked-result, error-text and error-visible holders,
            // which the error dialog further down reads.
            pickSlot = PickResultCallback(repository, context, pickedResult, errorText, errorVisible)
            composer.updateRememberedValue(pickSlot)
        }
        // The launcher is given as a key to the import action, so a new launcher rebuilds that
        // action.
        val launcher = Effects.rememberLauncher(contract, pickSlot as () -> Unit, composer, 0)
        val loadTaskKey = composer.changedInstance(scope) or composer.changedInstance(repository)
        var loadTaskSlot = composer.rememberedValue()
        if (loadTaskKey || loadTaskSlot == empty) {
            // The load task receives the pending-item and confirm holders that decide whether the
            // confirm dialog is shown.
            loadTaskSlot = LoadTask(scope, repository, pendingItem, confirmVisible, confirmDetail, confirmFlag, null)
            composer.updateRememberedValue(loadTaskSlot)
        }
        Effects.launch(loadTaskSlot as SuspendBlock, composer, Unit)
        val importKey = composer.changedInstance(scope) or composer.changedInstance(repository) or
            composer.changedInstance(launcher) or composer.changedInstance(context)
        var importSlot = composer.rememberedValue()
        if (importKey || importSlot == empty) {
            // The import action receives the progress, confirm, error and notice holders and the
            // launcher, so it can drive every dialog below.
            importSlot = ImportAction(
                scope, repository, context, progressVisible, progressCurrent, progressTotal, pendingItem,
                confirmVisible, launcher, pickedResult, errorText, errorVisible, noticeVisible
            )
            composer.updateRememberedValue(importSlot)
        }
        val importAction = importSlot as () -> Unit
        val view = composer.consume(LocalView) as View
        val viewKey = composer.changedInstance(view)
        var viewSlot = composer.rememberedValue()
        if (viewKey || viewSlot == empty) {
            viewSlot = ViewEffect(view, 0.toByte())
            composer.updateRememberedValue(viewSlot)
        }
        // The view effect is rebuilt whenever the consumed `View` instance changes, and it is
        // registered as a side effect on each pass.
        Effects.sideEffect(viewSlot as () -> Unit, composer)
        // An infinite transition named "floating" animates a float between 0 and 10 with a
        // duration argument of 2000, reversing each repeat.
        Transitions.animateFloat(
            Transitions.rememberInfinite("floating", composer, 0), 0.0f, 10.0f,
            infiniteRepeatable(tweenSpec(2000, 2, Easings.standard), RepeatBehavior.Reverse, 0L, 4),
            null, composer, 4536, 8
        )
        val density = composer.consume(LocalDensity) as ScreenDensity
        // `(dirty and 0x70) == 32` means `maxWidthPx` changed. A change of density also forces the
        // width to be recomputed.
        val widthKey = ((dirty and 0x70) == 32) or composer.changed(density)
        var widthSlot = composer.rememberedValue()
        if (widthKey || widthSlot == empty) {
            // A positive pixel width is converted through density; 0 or a negative value falls
            // back to 380, so `maxWidthPx` = 0 yields `DpValue(380)`.
            val width = if (maxWidthPx > 0) density.toDp(maxWidthPx) else 380.0f
            val dp = DpValue(width)
            composer.updateRememberedValue(dp)
            widthSlot = dp
        }
        val maxWidth = (widthSlot as DpValue).value
        val fillMaxSize = SizeModifiers.fillMaxSize
        val rootPolicy = ComposeCalls.boxPolicy(Alignment.TopStart, false)
        val rootKeyHash = composer.compoundKeyHash.hashCode()
        val rootLocals = composer.currentCompositionLocalMap
        val rootModifier = composer.materializeModifier(fillMaxSize)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeConstructor = NodeConstructors.layoutNode
        if (inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        val setPolicy = NodeSetters.measurePolicy
        NodeUpdates.set(setPolicy, composer, rootPolicy)
        val setLocals = NodeSetters.locals
        NodeUpdates.set(setLocals, composer, rootLocals)
        val keyHash: Int = rootKeyHash
        val setKeyHash = NodeSetters.keyHash
        NodeUpdates.set(setKeyHash, composer, keyHash)
        NodeUpdates.reuse(composer)
        val setModifier = NodeSetters.modifier
        NodeUpdates.set(setModifier, composer, rootModifier)
        // The page background is the first child of the root box.
        ModifierNodes.pageBackground(BackgroundScene.Home, fillMaxSize, null, composer, 54, 12)
        // The toast shows only while it is visible and its text is non-empty; an empty string
        // hides it even when visible.
        if ((toastVisible.value as Boolean) && (toastText.value as CharSequence).length > 0) {
            composer.startReplaceGroup(2097838418)
            // The hide task is created once; the current visibility is passed as its launch key.
            val hideKey = toastVisible.value
            var hideSlot = composer.rememberedValue()
            if (hideSlot == empty) {
                hideSlot = AutoHideTask(toastVisible, null, 2.toByte())
                composer.updateRememberedValue(hideSlot)
            }
            Effects.launch(hideSlot as SuspendBlock, composer, hideKey)
            var shownSlot = composer.rememberedValue()
            if (shownSlot == empty) {
                shownSlot = mutableStateOf(false)
                composer.updateRememberedValue(shownSlot)
            }
            val shown = shownSlot as StateHolder
            // With the spec from `createSpringSpec(0.5f, 200f, null, 4)`, the scale springs
            // between 0.8 and 1.0, depending on `shown`.
            val scaleAnimation = Animations.animateFloat(
                if (shown.value as Boolean) 1.0f else 0.8f, createSpringSpec(0.5f, 200.0f, null, 4), null,
                composer, 48, 28
            )
            // The alpha tweens between 0 and 1 with a duration argument of 300, following the same
            // `shown` flag as the scale.
            val alphaAnimation = Animations.animateFloat(
                if (shown.value as Boolean) 1.0f else 0.0f, tweenSpec(300, 6, null), null, composer, 48,
                28
            )
            val revealKey = toastVisible.value
            var revealSlot = composer.rememberedValue()
            if (revealSlot == empty) {
                // The reveal task receives both `toastVisible` and `shown`, which the two
                // animations read.
                revealSlot = RevealTask(toastVisible, shown, null, 0.toByte())
                composer.updateRememberedValue(revealSlot)
            }
            Effects.launch(revealSlot as SuspendBlock, composer, revealKey)
            val toastArea = paddingDefaults(fillMaxSize, 0.0f, 0.0f, 0.0f, 100.0f, 7)
            val toastPolicy = ComposeCalls.boxPolicy(BoxAlignments.toastAlignment, false)
            val toastKeyHash = composer.compoundKeyHash.hashCode()
            val toastLocals = composer.currentCompositionLocalMap
            val toastModifier = composer.materializeModifier(toastArea)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(setPolicy, composer, toastPolicy)
            NodeUpdates.set(setLocals, composer, toastLocals)
            KeyHashes.apply(toastKeyHash, composer, setKeyHash, composer)
            NodeUpdates.set(setModifier, composer, toastModifier)
            val toastPadding = padSymmetricDefaults(Modifier, 40.0f, 0.0f, 2)
            val scale = (scaleAnimation.value as Number).toFloat()
            val scaled = Transforms.scale(toastPadding, scale, scale)
            val spotColor = ColorTools.withAlpha(0.35f, -7255333634310144L)
            // The background alpha is the animated alpha times 0.88, so a fully shown toast has
            // 0.88 and a hidden one 0. The shadow uses elevation 12 and the corners radius 20.
            Surfaces.surface(
                UiHelpers.shadow(scaled, 12.0f, null, ColorTools.withAlpha(0.18f, -33626879508348928L), spotColor, 6),
                Shapes.rounded(20.0f),
                ColorTools.withAlpha((alphaAnimation.value as Number).toFloat() * 0.88f, -72057594037927936L), 0L, 0.0f, null,
                ComposeCalls.rememberComposableLambda(-1303572868, MessageBody(toastText, 5.toByte()), composer),
                composer, 12582912, 120
            )
            // `end(true)` closes the toast node and `end(false)` closes its replace group.
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            // The empty replace group keeps the hidden branch as its own group, apart from the
            // toast's remembered slots.
            composer.startReplaceGroup(2099829610)
            composer.endReplaceGroup()
        }
        // The padding value 250 keeps the end of the list clear of whatever overlays it.
        val listPadding = paddingValues(0.0f, 0.0f, 250.0f, 7)
        val widthChanged = composer.changed(maxWidth)
        var listSlot = composer.rememberedValue()
        // The list body captures `maxWidth`, so it is rebuilt only when that width changes.
        if (widthChanged || listSlot == empty) {
            listSlot = ListBody(maxWidth, 4.toByte())
            composer.updateRememberedValue(listSlot)
        }
        Lists.lazyColumn(fillMaxSize, null, listPadding, null, null, null, false, null, null, listSlot as () -> Unit, composer, 390, 1018)
        // This closes the root box; the dialogs below are emitted after it rather than inside it.
        composer.endNode()
        // The confirm dialog needs both the visible flag and a non-null pending item; a null item
        // hides it even when visible is true.
        if ((confirmVisible.value as Boolean) && (pendingItem.value as PendingImport?) != null) {
            composer.startReplaceGroup(864535770)
            val pending = pendingItem.value as PendingImport
            val name = pending.name
            val pendingAgain = pendingItem.value as PendingImport
            val count = pendingAgain.count
            val detail = confirmDetail.value as String?
            val flag = confirmFlag.value as Boolean
            val importChanged = composer.changed(importAction)
            var confirmSlot = composer.rememberedValue()
            // The confirm handler wraps `importAction` and is rebuilt whenever that action
            // changes.
            if (importChanged || confirmSlot == empty) {
                confirmSlot = ConfirmHandler(importAction, 11.toByte())
                composer.updateRememberedValue(confirmSlot)
            }
            val onConfirm = confirmSlot as () -> Unit
            var dismissSlot = composer.rememberedValue()
            if (dismissSlot == empty) {
                // The dismiss handler receives the confirm-visible and confirm-flag holders and is
                // created once.
                dismissSlot = DismissHandler(confirmVisible, confirmFlag, 2.toByte())
                composer.updateRememberedValue(dismissSlot)
            }
            AppDialogs.confirm(name, count, detail, flag, onConfirm, dismissSlot as () -> Unit, composer, 196608)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(864945156)
            composer.endReplaceGroup()
        }
        if (progressVisible.value as Boolean) {
            composer.startReplaceGroup(864976652)
            // Current and total are read as `Long` from the holders, which start at 0L.
            val current = (progressCurrent.value as Number).toLong()
            val total = (progressTotal.value as Number).toLong()
            var closeSlot = composer.rememberedValue()
            if (closeSlot == empty) {
                // Each dialog's close handler receives only its own visibility holder; the byte
                // argument differs per dialog.
                closeSlot = CloseHandler(progressVisible, 17.toByte())
                composer.updateRememberedValue(closeSlot)
            }
            AppDialogs.progress(current, total, closeSlot as () -> Unit, composer, 384)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(865184228)
            composer.endReplaceGroup()
        }
        if (noticeVisible.value as Boolean) {
            composer.startReplaceGroup(865222327)
            var closeSlot = composer.rememberedValue()
            if (closeSlot == empty) {
                closeSlot = CloseHandler(noticeVisible, 18.toByte())
                composer.updateRememberedValue(closeSlot)
            }
            AppDialogs.notice(closeSlot as () -> Unit, composer, 6)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(865327076)
            composer.endReplaceGroup()
        }
        if (errorVisible.value as Boolean) {
            composer.startReplaceGroup(865364183)
            // The message comes from `errorText`, which starts as an empty string and is filled by
            // the pick callback or the import action.
            val message = errorText.value as String
            var closeSlot = composer.rememberedValue()
            if (closeSlot == empty) {
                closeSlot = CloseHandler(errorVisible, 19.toByte())
                composer.updateRememberedValue(closeSlot)
            }
            AppDialogs.message(message, closeSlot as () -> Unit, composer, 48)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(865499684)
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scopeHandle = composer.endRestartGroup()
    if (scopeHandle != null) {
        // Every argument, including the actions not read in the body, goes into the restart block,
        // so a rerun repeats the same call.
        scopeHandle.updateScope(PlayerScreenRestart(
            state, maxWidthPx, primaryAction, secondaryAction, selectCallback, tertiaryAction, closeAction, changed
        ))
    }
}

/**
 * Maps 0, 1, 2 and 3 to 0, 90, 180 and 270 degrees.
 */
fun surfaceRotationToDegrees(rotation: Int): Int {
    if (rotation != 0) {
        if (rotation != 1) {
            if (rotation != 2) {
                if (rotation == 3) {
                    return 270
                }
                // Any other value, such as 5, logs a warning with the number and returns 0 instead
                // of throwing.
                Logs.warn(Helpers.appendNumber(rotation, "Unsupported surface rotation: "))
                return 0
            }
            return 180
        }
        return 90
    }
    return 0
}

/**
 * [ModalOverlay] whose panel colour follows the theme: a fixed translucent colour on dark
 * backgrounds, the surface colour otherwise.
 */
fun ThemedModalOverlay(state: OverlayState, onAction: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    // This restart group is closed by `endRestartGroup` on both the run and skip paths.
    composer.startRestartGroup(964702308)
    // `state` contributes 4 or 2 and `onAction` contributes 32 or 16, which is changed or
    // unchanged in each pair.
    val dirty = (if (composer.changed(state)) 4 else 2) or changed or (if (composer.changedInstance(onAction)) 32 else 16)
    // When both are unchanged, `dirty and 0x93` is 2 or 16 or 128, which is 146, so the second
    // argument is false.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val colors = (composer.consume(ThemeLocals.theme) as ThemeValues).colors
        val dark: Boolean
        // A background luminance below 0.5 counts as dark; exactly 0.5 counts as light.
        if (ColorLuminance.compute(colors.background) < 0.5f) {
            dark = true
        } else {
            dark = false
        }
        val titleStyle = TextStyles.title
        // Dark themes get a fixed colour at 0.85 alpha; light themes use the theme's surface
        // colour.
        val panelColor = if (dark) ColorTools.withAlpha(0.85f, -20062990535491584L) else colors.surfaceColor
        // 0x180 marks `content` as given, so `ModalOverlay` does not compare it; `onDismiss` gets
        // the caller's bits for it moved into 0x70, and when those are 0 `ModalOverlay` compares
        // the instance itself.
        ModalOverlay(
            state, onDismiss,
            ComposeCalls.rememberComposableLambda(1358787327, ThemedOverlayBody(colors, titleStyle, dark, state, panelColor, onDismiss, onAction), composer),
            composer, (dirty and 0xe) or 0x180 or ((dirty shr 3) and 0x70)
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scopeHandle = composer.endRestartGroup()
    if (scopeHandle != null) {
        // The restart block repeats this call with the same state, actions and `changed`.
        scopeHandle.updateScope(ThemedOverlayRestart(state, onAction, onDismiss, changed, 5.toByte()))
    }
}

/** Tries a non-suspending send first and falls back to a blocking send when it fails. */
fun sendBlocking(channel: MessageChannel, element: Any?): Any? {
    // The first attempt does not suspend; any result that is not a `FailedResult` returns `Unit`
    // at once.
    val result = channel.trySend(element)
    if (result !is FailedResult) {
        return Unit
    }
    // Only after a failed try is the send wrapped in a task run through `Effects.runBlocking`. Its
    // `ResultBox` value becomes the return value.
    val task = BlockingSendTask(channel, element, null, 7.toByte())
    return (Effects.runBlocking(EmptyContexts.instance, task) as ResultBox).value
}
