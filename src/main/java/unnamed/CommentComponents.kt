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
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

@Volatile
var mainHandler: Handler? = null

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
