/*
 * Draws three parts of a comment screen, each as a function that takes a composer and a changed
 * bitmask: an input bar, an error panel with an optional retry, and a comment card with its
 * replies. Each function adds its own per-argument change bits to the caller's mask. When that
 * mask shows nothing changed, it calls composer.V() and draws nothing; otherwise it emits nested
 * layout nodes that must be opened and closed in strict order. Click callbacks are wrapped once
 * and cached through the composer, and are rebuilt only when their own slot of the mask flags a
 * change. Small helpers build padding elements from z54 or c64, and top-level variables hold a
 * volatile Handler and ten lateinit ComposableLambda values.
 */
package unnamed

import android.content.Context
import android.os.Handler
import com.dorratix.music.R
import com.dorratix.music.data.api.CommentItem
import com.dorratix.music.data.api.CommentReply
import com.dorratix.music.data.api.CommentUser
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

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

/**
 * When logged out, emits only a tappable login row inside the card; otherwise it shows an optional
 * reply banner, a row with the text field box and a round send button, and a character counter
 * once text is non-empty. It returns nothing, and the caller's changed bits are merged with this
 * function's own checks.
 */
fun commentInputBar(
    isLoggedIn: Boolean,
    text: String,
    onTextChange: (Any?) -> Unit,
    replyTarget: ReplyTarget?,
    onCancelReply: () -> Unit,
    isSending: Boolean,
    palette: CommentPalette,
    onLoginClick: () -> Unit,
    onSend: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    val accent = palette.accent
    val inputBackground = palette.inputBackground
    // The login row and the reply banner use this alignment; the input row below passes x15.n
    // instead.
    val alignCenterVertical = x15.m
    val horizontalStart = vs0.e
    composer.startRestartGroup(2056404465)
    // Each argument owns a three-bit slot starting at bit 1 and gets the slot's higher bit when
    // the composer call reports a change: isLoggedIn 4 or 2, text 32 or 16, and so on up to onSend
    // 67108864 or 33554432. Modifier and composer get no check here, so their slots hold only what
    // the caller passed.
    val dirty = changed or (if (composer.changed(isLoggedIn)) 4 else 2) or (if (composer.changed(text)) 32 else 16) or
        (if (composer.changedInstance(onTextChange)) 256 else 128) or (if (composer.changed(replyTarget)) 2048 else 1024) or
        (if (composer.changedInstance(onCancelReply)) 16384 else 8192) or (if (composer.changed(isSending)) 131072 else 65536) or
        (if (composer.changed(palette)) 1048576 else 524288) or (if (composer.changedInstance(onLoginClick)) 8388608 else 4194304) or
        (if (composer.changedInstance(onSend)) 67108864 else 33554432)
    // 0x12492493 keeps bit 0 plus the lower bit of every slot, and 306783378 is 0x12492492. The
    // second argument is therefore false only when bit 0 is clear and every slot holds its lower
    // bit; that path ends in composer.V().
    if (composer.shouldExecute((dirty and 0x12492493) != 306783378, dirty and 1)) {
        val cardShape = Shapes.rounded(24.0f)
        // The chain starts from the caller's modifier, so the 16 by 10 outer padding and the 24
        // corner shape come after whatever the caller supplied.
        val cardModifier = vs0.n(paddingSymmetric(tf5.d(modifier, 1.0f), 16.0f, 10.0f), cardShape)
        val cardBackground = palette.cardBackground
        val hintColor = palette.textHint
        val rectangleShape = kz.m
        // The border is 0.6 wide with palette.border and reuses cardShape, so its corners match
        // the clipped background; the 14 by 12 padding is applied last.
        val columnModifier = paddingSymmetric(
            kz.o(backgroundWithShape(cardModifier, cardBackground, rectangleShape), 0.6f, palette.border, cardShape),
            14.0f,
            12.0f,
        )
        val columnPolicy = om0.a(vs0.g, x15.o, composer, 0)
        // Every node in this file follows this same sequence: a measure policy, a key from the
        // hash code of composer.U, the local map, and the materialized modifier. Then composer.T
        // selects k(nodeFactory) or n0(), and the kb6 setters run. Each node is matched later by a
        // composer.p(true), so adding or removing a node means adjusting those closing calls too.
        val compositeKey = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val columnMaterialized = composer.materializeModifier(columnModifier)
        composer.startReusableNode()
        val nodeFactory = dw2.T
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ac2.n
        ComposeNodes.set(setMeasurePolicy, composer, columnPolicy)
        val setLocalMap = ac2.m
        ComposeNodes.set(setLocalMap, composer, localMap)
        val setCompositeKey = ac2.o
        ComposeNodes.set(setCompositeKey, composer, compositeKey)
        ComposeNodes.reconcile(composer)
        val setModifier = ac2.l
        ComposeNodes.set(setModifier, composer, columnMaterialized)
        composer.startReplaceGroup(-66723882)
        // base is the starting modifier for child elements, and empty is the marker that cached
        // callback values are compared against.
        val base = bj3.a
        val empty = zq0.a
        if (!isLoggedIn) {
            // Login prompt shown instead of the input field
            composer.startReplaceGroup(-66841962)
            val loginRowModifier = backgroundWithShape(vs0.n(tf5.d(base, 1.0f), Shapes.rounded(18.0f)), inputBackground, rectangleShape)
            // 0x1c00000 isolates the onLoginClick slot (bits 22 to 24), and 8388608 is that slot's
            // higher bit. A new wrapper is built only when the caller's lambda changed or the
            // value from the composer is still the empty marker; otherwise the earlier one is
            // reused.
            val loginChanged = (dirty and 0x1c00000) == 8388608
            var onLoginAction = composer.rememberedValue()
            if (loginChanged || onLoginAction == empty) {
                // The cancel and send wrappers below use the same a4 class with bytes 6 and 7;
                // only the byte and the wrapped callback differ.
                onLoginAction = a4(onLoginClick, 5.toByte())
                composer.updateRememberedValue(onLoginAction)
            }
            // The whole rounded row, not just the pill, is made clickable with the cached login
            // action before its 14 by 12 padding is added.
            val loginRowPadded = paddingSymmetric(b20.B(loginRowModifier, false, null, null, onLoginAction as () -> Unit, 15), 14.0f, 12.0f)
            val rowPolicy = ComposeCalls.rowPolicy(horizontalStart, alignCenterVertical, composer)
            val rowKey = composer.compoundKeyHash.hashCode()
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materializeModifier(loginRowPadded)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(setMeasurePolicy, composer, rowPolicy)
            ComposeNodes.set(setLocalMap, composer, rowLocalMap)
            gt0.s(rowKey, composer, setCompositeKey, composer)
            ComposeNodes.set(setModifier, composer, rowMaterialized)
            val loginHint = ComposeCalls.stringResource(R.string.comment_login_hint, composer)
            val loginHintSize = Units.sp(13.5)
            val secondaryColor = palette.textSecondary
            Texts.Text(loginHint, sw2(1.0f, true), secondaryColor, loginHintSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241640)
            val loginText = ComposeCalls.stringResource(R.string.login_now, composer)
            val loginTextSize = Units.sp(12.5)
            val emphasisWeight = kx1.e
            val loginTextColor = Colors.withAlpha(0.92f, -7255333634310144L)
            // The pill gets its accent background and circular clip before the 10 by 5 padding, so
            // the padding sits inside the colored area.
            Texts.Text(loginText, paddingSymmetric(backgroundWithShape(vs0.n(base, v05.a), accent, rectangleShape), 10.0f, 5.0f), loginTextColor, loginTextSize, emphasisWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056)
            pw0.w(composer, true, false, false)
        } else {
            // This branch opens and immediately closes an empty group, so the group calls stay
            // balanced whichever branch ran.
            composer.startReplaceGroup(-65637829)
            composer.endReplaceGroup()
            if (replyTarget != null) {
                // Banner naming the user being replied to, with a cancel action
                composer.startReplaceGroup(-65563274)
                val bannerModifier = paddingEdges(
                    backgroundWithShape(vs0.n(tf5.d(base, 1.0f), Shapes.rounded(16.0f)), accent, rectangleShape),
                    10.0f,
                    7.0f,
                    6.0f,
                    7.0f,
                )
                val bannerPolicy = ComposeCalls.rowPolicy(horizontalStart, alignCenterVertical, composer)
                val bannerKey = composer.compoundKeyHash.hashCode()
                val bannerLocalMap = composer.currentCompositionLocalMap
                val bannerMaterialized = composer.materializeModifier(bannerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeNodes.set(setMeasurePolicy, composer, bannerPolicy)
                ComposeNodes.set(setLocalMap, composer, bannerLocalMap)
                gt0.s(bannerKey, composer, setCompositeKey, composer)
                ComposeNodes.set(setModifier, composer, bannerMaterialized)
                // The user name is inserted through the format string resource, so its position
                // and wording come from the resource.
                val replyHint = ComposeCalls.stringResource(R.string.comment_reply_hint_format, arrayOf<Any?>(replyTarget.userName), composer)
                val replyHintSize = Units.sp(11.5)
                val replyHintColor = Colors.withAlpha(0.9f, -7255333634310144L)
                Texts.Text(replyHint, sw2(1.0f, true), replyHintColor, replyHintSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241640)
                val cancelText = ComposeCalls.stringResource(R.string.comment_cancel_reply, composer)
                val cancelSize = Units.sp(11.5)
                val emphasisWeight = kx1.e
                val cancelColor = palette.textSecondary
                val cancelModifier = vs0.n(base, v05.a)
                // 0xe000 isolates the onCancelReply slot (bits 13 to 15), and 16384 is its higher
                // bit; the cache test then works the same way as for the login action.
                val cancelChanged = (dirty and 0xe000) == 16384
                var onCancelAction = composer.rememberedValue()
                if (cancelChanged || onCancelAction == empty) {
                    onCancelAction = a4(onCancelReply, 6.toByte())
                    composer.updateRememberedValue(onCancelAction)
                }
                Texts.Text(cancelText, paddingSymmetric(b20.B(cancelModifier, false, null, null, onCancelAction as () -> Unit, 15), 8.0f, 4.0f), cancelColor, cancelSize, emphasisWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056)
                pw0.v(composer, true, base, 8.0f, composer)
                composer.endReplaceGroup()
            } else {
                // This empty group keeps the call count the same as in the banner branch when
                // there is no reply target.
                composer.startReplaceGroup(-64328389)
                composer.endReplaceGroup()
            }
            // This node has no kb6.e(setModifier, ...) call. Instead, inputRowMaterialized and
            // setModifier are passed to gt0.f inside fieldBoxModifier, which is built while this
            // row is still the open node.
            val inputRowPolicy = ComposeCalls.rowPolicy(horizontalStart, x15.n, composer)
            val inputRowKey = composer.compoundKeyHash.hashCode()
            val inputRowLocalMap = composer.currentCompositionLocalMap
            val inputRowMaterialized = composer.materializeModifier(base)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(setMeasurePolicy, composer, inputRowPolicy)
            ComposeNodes.set(setLocalMap, composer, inputRowLocalMap)
            gt0.s(inputRowKey, composer, setCompositeKey, composer)
            val fieldBoxModifier = paddingSymmetric(
                backgroundWithShape(
                    vs0.n(tf5.g(gt0.f(composer, inputRowMaterialized, setModifier, 1.0f, true), 44.0f, 112.0f), Shapes.rounded(20.0f)),
                    inputBackground,
                    rectangleShape,
                ),
                14.0f,
                11.0f,
            )
            val fieldBoxPolicy = ComposeCalls.boxPolicy(x15.c, false)
            val fieldBoxKey = composer.compoundKeyHash.hashCode()
            val fieldBoxLocalMap = composer.currentCompositionLocalMap
            val fieldBoxMaterialized = composer.materializeModifier(fieldBoxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(setMeasurePolicy, composer, fieldBoxPolicy)
            ComposeNodes.set(setLocalMap, composer, fieldBoxLocalMap)
            gt0.s(fieldBoxKey, composer, setCompositeKey, composer)
            ComposeNodes.set(setModifier, composer, fieldBoxMaterialized)
            // The placeholder shares the field box with the text field and is emitted only for an
            // empty string; a single space already hides it.
            if (text.length == 0) {
                composer.startReplaceGroup(1810953703)
                val placeholder = ComposeCalls.stringResource(R.string.comment_input_hint, composer)
                val placeholderSize = Units.sp(13.5)
                Texts.Text(placeholder, null, palette.textHint, placeholderSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1811165681)
                composer.endReplaceGroup()
            }
            val inputSize = Units.sp(13.5)
            val inputLineHeight = Units.sp(19)
            val textColor = palette.textPrimary
            val inputStyle = n06(textColor, inputSize, null, 0L, 0L, null, 0, 0, inputLineHeight, null, 16646140)
            val cursorBrush = ui5(-7255333634310144L)
            val fieldModifier = tf5.d(base, 1.0f)
            // This limit matches the literal 500 used by the counter below, so changing one means
            // changing both.
            val maxLength = 500
            // Shifting by 3 moves the text slot (bits 4 to 6) to bits 1 to 3 and the onTextChange
            // slot (bits 7 to 9) to bits 4 to 6. These match the first two arguments of pa1.h.
            val shifted = dirty shr 3
            pa1.h(text, onTextChange, fieldModifier, false, false, 0, maxLength, inputStyle, cursorBrush, null, null, null,
                composer, (shifted and 0xe) or 0xc30180 or (shifted and 0x70), 0, 7256)
            // Closes the field box; the send box is then emitted as the next child of the input
            // row.
            composer.endNode()
            na1.f(composer, tf5.o(base, 8.0f))
            // Sending is possible only with non-blank text and no send in progress
            val canSend: Boolean
            if (!po5.s0(text) && !isSending) {
                canSend = true
            } else {
                canSend = false
            }
            // The send background is tied to canSend, so a blank draft or a send in progress shows
            // inputBackground instead of the highlight.
            val sendModifier = backgroundWithShape(
                vs0.n(tf5.k(base, 46.0f), v05.a),
                if (canSend) Colors.withAlpha(0.92f, -7255333634310144L) else inputBackground,
                rectangleShape,
            )
            // 0xe000000 isolates the onSend slot (bits 25 to 27), and 67108864 is its higher bit.
            val sendChanged = (dirty and 0xe000000) == 67108864
            var onSendAction = composer.rememberedValue()
            if (sendChanged || onSendAction == empty) {
                onSendAction = a4(onSend, 7.toByte())
                composer.updateRememberedValue(onSendAction)
            }
            // canSend is passed to the click wrapper as well as to the color, so the button's
            // state and its look come from the same flag.
            val sendClickable = b20.B(sendModifier, canSend, null, null, onSendAction as () -> Unit, 14)
            val sendBoxPolicy = ComposeCalls.boxPolicy(x15.g, false)
            val sendBoxKey = composer.compoundKeyHash.hashCode()
            val sendBoxLocalMap = composer.currentCompositionLocalMap
            val sendBoxMaterialized = composer.materializeModifier(sendClickable)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(setMeasurePolicy, composer, sendBoxPolicy)
            ComposeNodes.set(setLocalMap, composer, sendBoxLocalMap)
            gt0.s(sendBoxKey, composer, setCompositeKey, composer)
            ComposeNodes.set(setModifier, composer, sendBoxMaterialized)
            // While a send is in progress, ym2.k takes the label's place inside the same 46 box.
            if (isSending) {
                composer.startReplaceGroup(922840715)
                ym2.k(null, 24.0f, 8.0f, 0.0f, if (canSend) -4294967296L else hintColor, composer, 432, 9)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(923111407)
                // In reply mode the label switches to the reply string at size 11, instead of the
                // send string at 10.5.
                Texts.Text(kg1.X(if (replyTarget != null) R.string.comment_reply else R.string.comment_send, composer), null, if (canSend) -4294967296L else hintColor, if (replyTarget != null) Units.sp(11) else Units.sp(10.5), kx1.e, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058)
                composer.endReplaceGroup()
            }
            // These two calls close the send box and then the input row, in that order.
            composer.endNode()
            composer.endNode()
            if (text.length > 0) {
                // Character counter, highlighted when fewer than 30 characters remain
                composer.startReplaceGroup(-61793953)
                // For example, 475 characters give remaining 25, so the counter reads 475/500 in
                // the highlight color; at 470 characters remaining is 30 and it uses hintColor.
                val remaining = 500 - text.length
                val counterText = text.length.toString() + "/500"
                val counterSize = Units.sp(10)
                val counterColor = if (remaining < 30) -7255333634310144L else hintColor
                Texts.Text(counterText, paddingEdgesDefault(tf5.d(base, 1.0f), 0.0f, 6.0f, 2.0f, 0.0f, 9), counterColor, counterSize, null, null, 0L, 6, 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-61336517)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        }
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // When composer.t() returns a scope, its d is set to a u55 that captures every argument except
    // composer, plus the caller's original changed rather than dirty.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(u55(isLoggedIn, text, onTextChange, replyTarget, onCancelReply, isSending, palette, onLoginClick, onSend,
            modifier, changed))
    }
}

fun padAll(modifier: Modifier, all: Float): Modifier = modifier.then(z54(all, all, all, all))

/**
 * Emits a centered box containing a column with a 64 round icon badge, the message and, when
 * showRetry is set, a retry pill that calls onRetry.
 */
fun errorView(message: String, showRetry: Boolean, onRetry: () -> Unit, palette: CommentPalette, modifier: Modifier, composer: Composer, changed: Int) {
    val accent = palette.accent
    composer.startRestartGroup(196115773)
    // Unlike the input bar, modifier gets its own slot here (16384 or 8192), so a new modifier
    // alone can mark the mask.
    val dirty = changed or (if (composer.changed(message)) 4 else 2) or (if (composer.changed(showRetry)) 32 else 16) or
        (if (composer.changedInstance(onRetry)) 256 else 128) or (if (composer.changed(palette)) 2048 else 1024) or
        (if (composer.changed(modifier)) 16384 else 8192)
    // 0x2493 is bit 0 plus the lower bit of the five slots, and 9362 is 0x2492, so drawing is
    // skipped only when all five slots hold their lower bit and bit 0 is clear.
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val center = x15.g
        val boxPolicy = ComposeCalls.boxPolicy(center, false)
        val boxKey = composer.compoundKeyHash.hashCode()
        val boxLocalMap = composer.currentCompositionLocalMap
        // Only the outer box uses the caller's modifier; the inner column starts from base, so the
        // caller controls size and placement while the content stays centered inside.
        val boxMaterialized = composer.materializeModifier(modifier)
        composer.startReusableNode()
        val nodeFactory = dw2.T
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ac2.n
        ComposeNodes.set(setMeasurePolicy, composer, boxPolicy)
        val setLocalMap = ac2.m
        ComposeNodes.set(setLocalMap, composer, boxLocalMap)
        val setCompositeKey = ac2.o
        ComposeNodes.set(setCompositeKey, composer, boxKey)
        ComposeNodes.reconcile(composer)
        val setModifier = ac2.l
        ComposeNodes.set(setModifier, composer, boxMaterialized)
        val centerHorizontally = x15.p
        val columnPolicy = om0.a(vs0.g, centerHorizontally, composer, 48)
        val columnKey = composer.compoundKeyHash.hashCode()
        val columnLocalMap = composer.currentCompositionLocalMap
        val base = bj3.a
        val columnMaterialized = composer.materializeModifier(base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodes.set(setMeasurePolicy, composer, columnPolicy)
        ComposeNodes.set(setLocalMap, composer, columnLocalMap)
        gt0.s(columnKey, composer, setCompositeKey, composer)
        ComposeNodes.set(setModifier, composer, columnMaterialized)
        // The 64 circle is clipped with v05.a and filled with accent; the 28 icon is centered in
        // it by its own box using the same center alignment.
        val iconCircleSize = tf5.k(base, 64.0f)
        val circleShape = v05.a
        val iconCircleClipped = vs0.n(iconCircleSize, circleShape)
        val rectangleShape = kz.m
        val iconCircle = backgroundWithShape(iconCircleClipped, accent, rectangleShape)
        val iconBoxPolicy = ComposeCalls.boxPolicy(center, false)
        val iconBoxKey = composer.compoundKeyHash.hashCode()
        val iconBoxLocalMap = composer.currentCompositionLocalMap
        val iconBoxMaterialized = composer.materializeModifier(iconCircle)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodes.set(setMeasurePolicy, composer, iconBoxPolicy)
        ComposeNodes.set(setLocalMap, composer, iconBoxLocalMap)
        gt0.s(iconBoxKey, composer, setCompositeKey, composer)
        ComposeNodes.set(setModifier, composer, iconBoxMaterialized)
        val iconTint = Colors.withAlpha(0.62f, -7255333634310144L)
        val iconModifier = tf5.k(base, 28.0f)
        AppIconView.render(AppIcon.Comment, null, iconModifier, iconTint, null, 0L, composer, 438, 48)
        pw0.v(composer, true, base, 16.0f, composer)
        val messageSize = Units.sp(14)
        val messageLineHeight = Units.sp(20)
        // Masking dirty with 0xe passes the message slot through unchanged, because message is
        // also the first argument of pz5.b.
        Texts.Text(message, null, palette.textSecondary, messageSize, null, null, 0L, 3, messageLineHeight, 0, false, 0, 0, null, composer, (0xe and dirty) or 0x6000, 48, 259050)
        // The retry pill follows a gap built by na1.f with 12; when showRetry is false, only an
        // empty group is emitted.
        if (showRetry) {
            composer.startReplaceGroup(-458444599)
            na1.f(composer, tf5.f(base, 12.0f))
            val retryModifier = paddingSymmetric(
                b20.B(backgroundWithShape(vs0.n(base, circleShape), accent, rectangleShape), false, null, null, onRetry, 15),
                16.0f,
                9.0f,
            )
            val retryBoxPolicy = ComposeCalls.boxPolicy(x15.c, false)
            val retryBoxKey = composer.compoundKeyHash.hashCode()
            val retryBoxLocalMap = composer.currentCompositionLocalMap
            val retryBoxMaterialized = composer.materializeModifier(retryModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(setMeasurePolicy, composer, retryBoxPolicy)
            ComposeNodes.set(setLocalMap, composer, retryBoxLocalMap)
            gt0.s(retryBoxKey, composer, setCompositeKey, composer)
            ComposeNodes.set(setModifier, composer, retryBoxMaterialized)
            val retryText = ComposeCalls.stringResource(R.string.retry, composer)
            val retrySize = Units.sp(13)
            val emphasisWeight = kx1.e
            Texts.Text(retryText, null, Colors.withAlpha(0.9f, -7255333634310144L), retrySize, emphasisWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058)
            // These close the retry box and its group; the next two calls close the column and
            // then the outer box.
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-457798807)
            composer.endReplaceGroup()
        }
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // vt4 captures the same arguments together with the caller's changed value.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(vt4(message, showRetry, onRetry, palette, modifier, changed))
    }
}

/**
 * z54 takes the values in the order horizontal, vertical, horizontal, vertical; for example,
 * paddingSymmetric(m, 14, 12) builds z54(14, 12, 14, 12).
 */
fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.then(z54(horizontal, vertical, horizontal, vertical))

/**
 * Emits a bordered card with the comment body and, if any replies exist, a tinted block with the
 * first replies. The rest of the replies are added when showAllReplies is set; while collapsed and
 * more replies exist, a view-more pill is shown instead.
 */
fun commentItemContent(
    item: CommentItem,
    palette: CommentPalette,
    showAllReplies: Boolean,
    onViewMoreReplies: () -> Unit,
    onReplyClick: (Any?) -> Unit,
    onActionClick: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val rectangleShape = kz.m
    val replies = item.replies
    composer.startRestartGroup(-342430449)
    // Slots: item 4 or 2, palette 32 or 16, showAllReplies 256 or 128, onViewMoreReplies 2048 or
    // 1024, onReplyClick 16384 or 8192, onActionClick 131072 or 65536.
    val dirty = changed or (if (composer.changedInstance(item)) 4 else 2) or (if (composer.changed(palette)) 32 else 16) or
        (if (composer.changed(showAllReplies)) 256 else 128) or (if (composer.changedInstance(onViewMoreReplies)) 2048 else 1024) or
        (if (composer.changedInstance(onReplyClick)) 16384 else 8192) or (if (composer.changedInstance(onActionClick)) 131072 else 65536)
    // 0x12493 covers bit 0 and the lower bits of the six slots, and 74898 is 0x12492, so skipping
    // needs every slot unchanged.
    if (composer.shouldExecute((dirty and 0x12493) != 74898, dirty and 1)) {
        // The value is cast with as, so anything other than a Context here throws
        // ClassCastException.
        val context = composer.consume(LocalContext) as Context
        // The first two replies are always shown, the rest only when expanded
        val firstReplies = pl0.C0(replies, 2)
        // moreReplies controls both the expanded loop and the view-more pill; when it is empty,
        // the pill never appears, even while collapsed.
        val moreReplies = pl0.e0(replies, 2)
        val cardShape = Shapes.rounded(22.0f)
        val base = bj3.a
        val cardModifier = padAll(
            kz.o(
                backgroundWithShape(vs0.n(tf5.d(base, 1.0f), cardShape), palette.cardBackground, rectangleShape),
                0.6f,
                palette.border,
                cardShape,
            ),
            14.0f,
        )
        val verticalTop = vs0.g
        val alignStart = x15.o
        val columnPolicy = om0.a(verticalTop, alignStart, composer, 0)
        val columnKey = composer.compoundKeyHash.hashCode()
        val columnLocalMap = composer.currentCompositionLocalMap
        val columnMaterialized = composer.materializeModifier(cardModifier)
        composer.startReusableNode()
        val nodeFactory = dw2.T
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ac2.n
        ComposeNodes.set(setMeasurePolicy, composer, columnPolicy)
        val setLocalMap = ac2.m
        ComposeNodes.set(setLocalMap, composer, columnLocalMap)
        val setCompositeKey = ac2.o
        ComposeNodes.set(setCompositeKey, composer, columnKey)
        ComposeNodes.reconcile(composer)
        val setModifier = ac2.l
        ComposeNodes.set(setModifier, composer, columnMaterialized)
        val user: CommentUser? = item.user
        // A missing user or a missing nickname both end up as an empty name, and a missing user
        // gives id 0, so commentBody never receives null for these two values.
        var userName: String?
        if (user != null) {
            userName = user.nickname
        } else {
            userName = null
        }
        if (userName == null) {
            userName = ""
        }
        val userId: Int
        if (user != null) {
            userId = user.id
        } else {
            userId = 0
        }
        val content = item.content
        val createdAt = item.createdAt
        val avatar = item.avatar
        val liked = item.liked
        val itemBits = dirty and 0xe
        val replyChanged = (dirty and 0xe000) == 16384
        val itemChanged: Boolean
        // item counts as changed when its slot already holds 4 or the composer check on item
        // reports a change. The action test below repeats this check in negated form.
        if (itemBits != 4 && !composer.changedInstance(item)) {
            itemChanged = false
        } else {
            itemChanged = true
        }
        // The reply wrapper captures context as well as item, so it is also rebuilt when the
        // Context value changes.
        val replyInvalid = replyChanged or itemChanged or composer.changedInstance(context)
        var onReplyAction = composer.rememberedValue()
        val empty = zq0.a
        if (replyInvalid || onReplyAction == empty) {
            onReplyAction = ot(onReplyClick, item, context, 3.toByte())
            composer.updateRememberedValue(onReplyAction)
        }
        val replyCallback = onReplyAction as () -> Unit
        // 0x70000 isolates the onActionClick slot (bits 16 to 18), and 131072 is its higher bit.
        val actionInvalid = ((dirty and 0x70000) == 131072) or !(itemBits != 4 && !composer.changedInstance(item))
        var onAction = composer.rememberedValue()
        if (actionInvalid || onAction == empty) {
            onAction = d3(onActionClick, item, 17.toByte())
            composer.updateRememberedValue(onAction)
        }
        // Shifting left by 12 moves the palette slot (bits 4 to 6) to bits 16 to 18. That is the
        // sixth slot, matching palette's position as commentBody's sixth argument.
        commentBody(userName, userId, content, createdAt, avatar, palette, liked, replyCallback, onAction as () -> Unit, null, 40.0f,
            null, composer, ((dirty shl 12) and 0x70000) or 0x180000, 5120)
        // With no replies at all, the card holds only the body: neither the replies block nor the
        // view-more pill is emitted.
        if (!firstReplies.isEmpty()) {
            composer.startReplaceGroup(-1306065690)
            val repliesModifier = paddingSymmetric(
                backgroundWithShape(
                    vs0.n(paddingEdgesDefault(tf5.d(base, 1.0f), 0.0f, 14.0f, 0.0f, 0.0f, 13), Shapes.rounded(16.0f)),
                    palette.replyBackground,
                    rectangleShape,
                ),
                12.0f,
                12.0f,
            )
            val repliesPolicy = om0.a(hm(14.0f, true, fl1(16.toByte())), alignStart, composer, 6)
            val repliesKey = composer.compoundKeyHash.hashCode()
            val repliesLocalMap = composer.currentCompositionLocalMap
            val repliesMaterialized = composer.materializeModifier(repliesModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(setMeasurePolicy, composer, repliesPolicy)
            ComposeNodes.set(setLocalMap, composer, repliesLocalMap)
            gt0.s(repliesKey, composer, setCompositeKey, composer)
            ComposeNodes.set(setModifier, composer, repliesMaterialized)
            composer.startReplaceGroup(-1682083567)
            // Each replyItem receives palette in its second slot, and after shifting right by 6,
            // onReplyClick moves from bits 13 to 15 to bits 7 to 9 and onActionClick from bits 16
            // to 18 to bits 10 to 12. This matches replyItem's argument order.
            for (reply in firstReplies as List<CommentReply>) {
                val shifted = dirty shr 6
                replyItem(reply, palette, onReplyClick, onActionClick, composer,
                    (dirty and 0x70) or (shifted and 0x380) or (shifted and 0x1c00))
            }
            composer.endReplaceGroup()
            // Both arms still open and close a group, so expanding or collapsing keeps the group
            // calls balanced.
            if (showAllReplies) {
                composer.startReplaceGroup(-604680959)
                for (reply in moreReplies as List<CommentReply>) {
                    val shifted = dirty shr 6
                    replyItem(reply, palette, onReplyClick, onActionClick, composer,
                        (dirty and 0x70) or (shifted and 0x380) or (shifted and 0x1c00))
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-604349414)
                composer.endReplaceGroup()
            }
            // The pill needs both the collapsed state and leftover replies; tapping it calls
            // onViewMoreReplies, and the caller is expected to pass showAllReplies as true on the
            // next call.
            if (!showAllReplies && !moreReplies.isEmpty()) {
                composer.startReplaceGroup(-604244727)
                val viewMoreText = ComposeCalls.stringResource(R.string.comment_view_more, composer)
                val viewMoreSize = Units.sp(12)
                val viewMoreColor = Colors.withAlpha(0.88f, -7255333634310144L)
                val emphasisWeight = kx1.e
                Texts.Text(viewMoreText, paddingSymmetric(
                        b20.B(backgroundWithShape(vs0.n(base, v05.a), palette.accent, rectangleShape), false, null, null,
                            onViewMoreReplies, 15),
                        12.0f,
                        7.0f,
                    ), viewMoreColor, viewMoreSize, emphasisWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-603687750)
                composer.endReplaceGroup()
            }
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1304371447)
            composer.endReplaceGroup()
        }
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // b50 captures the six inputs and the caller's changed value, without the composer.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(b50(item, palette, showAllReplies, onViewMoreReplies, onReplyClick, onActionClick, changed))
    }
}

// Bit 1 of the mask drops the horizontal value, bit 2 the vertical one
fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    paddingSymmetric(modifier, if ((mask and 1) != 0) 0.0f else horizontal, if ((mask and 2) != 0) 0.0f else vertical)
