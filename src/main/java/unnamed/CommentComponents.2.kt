/*
 * Builds Compose UI pieces for the music app: a hot-music card with a cover, overlays, a count
 * badge and text, two avatar composables driven by state derived from a SearchRepository, and
 * helpers that remember transition animation objects and push targets into them. Every composable
 * follows one pattern: read a value back with composer.P(), compare it to the sentinel zq0.a, and
 * rebuild it and pass it to composer.k0 only when that matches or a key changed. Each one ends by
 * storing a lambda in composer.t()'s scope.d, capturing its original arguments. The file also
 * holds range checks, background modifiers, direction-aware padding lookups and
 * close-with-suppression.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.dorratix.music.R
import com.dorratix.music.data.model.Music
import java.io.Closeable
import androidx.compose.runtime.Composer
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Shape

// Card for the hot music list: cover of the first song, dark gradient overlays, a song count badge,
// and the title and description underneath.
fun HotMusicCard(list: List<Music>, onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(-801361937)
    // Each parameter contributes one of two bits, depending on the composer check. With changed =
    // 0, composer.f(list) true and composer.h(onClick) false, dirty = 4 or 16 = 20.
    val dirty = changed or (if (composer.changed(list)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16)
    // The body is skipped only when the masked bits equal exactly 146. That is 2 from list, 16
    // from onClick, 128 from changed, and bit 1 clear. For dirty = 20 the masked value is 16, so
    // the card is rebuilt.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val title = ComposeCalls.stringResource(R.string.hot_music, composer)
        val description = ComposeCalls.stringResource(R.string.hot_music_desc, composer)
        val countText = ComposeCalls.stringResource(R.string.songs_count_short, arrayOf<Any>(list.size), composer)
        val colors = (composer.consume(kc3.a) as hc3).a
        val darkTheme = b16.b(composer)
        val glassStyle = o43.a(composer.consume(o43.a) as du, composer)
        // Glass style in the dark theme uses fixed colours from xl0.c; every other case takes the
        // theme colours.
        val titleColor = if (glassStyle && darkTheme) Colors.withAlpha(0.98f, -4294967296L) else colors.q
        val descriptionColor = if (glassStyle && darkTheme) Colors.withAlpha(0.88f, -4294967296L) else colors.s
        // Text shadows exist only in glass style, with a larger blur in the dark theme (4.0
        // against 2.5 for the title, 3.0 against 2.0 for the description).
        val titleShadow = if (glassStyle) {
            if (darkTheme) kc5(Colors.withAlpha(0.8f, -72057594037927936L), 1065353216L, 4.0f)
            else kc5(Colors.withAlpha(0.08f, -72057594037927936L), 1065353216L, 2.5f)
        } else null
        val descriptionShadow = if (glassStyle) {
            if (darkTheme) kc5(Colors.withAlpha(0.7f, -72057594037927936L), 1065353216L, 3.0f)
            else kc5(Colors.withAlpha(0.06f, -72057594037927936L), 1065353216L, 2.0f)
        } else null
        val rememberedSource = composer.rememberedValue()
        val empty = zq0.a
        // One interaction source is remembered and shared by the pressed-state read and the
        // clickable modifier, so presses on the card drive the scale.
        val interactionSource = (if (rememberedSource === empty) pw0.f(composer) else rememberedSource) as vo3
        val pressedState = ie1.k(interactionSource, composer, 6)
        val targetScale: Float
        // Only the glass style shrinks when pressed; the plain style always keeps scale 1.0.
        if (glassStyle && (pressedState.getValue() as Boolean)) {
            targetScale = 0.95f
        } else {
            targetScale = 1.0f
        }
        // The scale is animated toward targetScale with the spring spec, so it eases rather than
        // jumping between 1.0 and 0.95.
        val scale = bh.b(targetScale, springSpec(0.5f, 200.0f, null, 4), null, composer, 48, 28)
        val shape = Shapes.rounded(if (glassStyle) 20.0f else 16.0f)
        val scaleValue = (scale.getValue() as Number).toFloat()
        val scaledModifier = kg1.U(modifier, scaleValue, scaleValue)
        // The plain style gets the indication from qz4.a. Glass passes null, so its only press
        // feedback is the scale change.
        val indication = if (glassStyle) null else qz4.a(false, 0L, null, 255)
        // The handler is rebuilt when the list bits read 4 or the onClick bits read 32. Otherwise
        // the stored lambda is reused, still capturing the list and onClick it was built with.
        val clickKeysChanged = (dirty and 0xe) == 4 || (dirty and 0x70) == 32
        var clickHandler = composer.rememberedValue()
        if (clickKeysChanged || clickHandler === empty) {
            clickHandler = d3(list, onClick, 29.toByte())
            composer.updateRememberedValue(clickHandler)
        }
        val clickableModifier = b20.A(scaledModifier, interactionSource, indication, false, null, null, clickHandler as () -> Unit, 28)
        val columnAlignment = x15.p
        val columnArrangement = vs0.g
        val columnPolicy = om0.a(columnArrangement, columnAlignment, composer, 48)
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materializeModifier(clickableModifier)
        val nodeFactory = dw2.T
        // This sequence opens a layout node: e0, then k(nodeFactory) when composer.T is true or n0
        // otherwise, then setters for policy, locals, key hash and modifier. The box, placeholder,
        // badge and text column repeat it, and each closes with composer.p(true).
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ac2.n
        ComposeNodes.set(setPolicy, composer, columnPolicy)
        val setLocals = ac2.m
        ComposeNodes.set(setLocals, composer, columnLocals)
        val setKeyHash = ac2.o
        ComposeNodes.set(setKeyHash, composer, columnKeyHash)
        ComposeNodes.reconcile(composer)
        val setModifier = ac2.l
        ComposeNodes.set(setModifier, composer, columnModifier)
        val companion: Modifier = bj3.a
        // The card spans the full width and takes the shape chosen above, radius 20 in glass style
        // and 16 otherwise.
        val cardModifier = vs0.n(ym2.s(tf5.d(companion, 1.0f), lc3.D(composer)), shape)
        val shadowModifier: Modifier
        if (glassStyle) {
            val shadowColor = Colors.withAlpha(0.3f, -7255333634310144L)
            val shadowTint = Colors.withAlpha(0.15f, -33626879508348928L)
            shadowModifier = ie1.I(companion, 8.0f, null, shadowTint, shadowColor, 6)
        } else {
            shadowModifier = companion
        }
        // The shadow modifier follows the card modifier, and outside glass style it adds nothing
        // because it is just the companion.
        val boxModifier = cardModifier.then(shadowModifier)
        val topStart = x15.c
        val boxPolicy = ComposeCalls.boxPolicy(topStart, false)
        val boxKeyHash = composer.compoundKeyHash.hashCode()
        val boxLocals = composer.currentCompositionLocalMap
        val boxContentModifier = composer.materializeModifier(boxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodes.set(setPolicy, composer, boxPolicy)
        ComposeNodes.set(setLocals, composer, boxLocals)
        gt0.s(boxKeyHash, composer, setKeyHash, composer)
        ComposeNodes.set(setModifier, composer, boxContentModifier)
        val boxScope = c00.a
        val fillMaxSize = tf5.c
        // This backdrop gradient is drawn first so the card has a fill behind the cover, and when
        // the list is empty.
        val backdropColors = arrayOf(
            xl0(Colors.withAlpha(0.35f, -7255333634310144L)),
            xl0(Colors.withAlpha(0.25f, -79418240270336L)),
            xl0(Colors.withAlpha(0.2f, -163152922673152L))
        )
        yz.a(fillMaxSize.withBrushBackground(cw4.m(ql0.G(backdropColors)), null, 6), composer, 0)
        // Only the first song supplies a cover. Each branch opens its group with a different key
        // so their contents are never matched against each other.
        if (!list.isEmpty()) {
            composer.startReplaceGroup(416786221)
            val music = list.get(0)
            val localContext = ta.b
            val context = composer.consume(localContext) as Context
            var rememberedLoader = composer.rememberedValue()
            // The loader is created once from the current Context and is not rebuilt when the
            // Context changes.
            if (rememberedLoader === empty) {
                rememberedLoader = yl3(context)
                composer.updateRememberedValue(rememberedLoader)
            }
            val loader = rememberedLoader as yl3
            var rememberedUrl = composer.rememberedValue()
            if (rememberedUrl === empty) {
                // The cover URL state starts at null, so the fallback image below is requested
                // until a value is stored.
                rememberedUrl = mutableStateOf(null)
                composer.updateRememberedValue(rememberedUrl)
            }
            val coverUrl = rememberedUrl as MutableState<Any?>
            val musicId = music.id
            // The effect is rebuilt when the loader or song changes and receives the coverUrl
            // state that the request below reads. It is also run with the song's id as its key.
            val effectKeysChanged = composer.changedInstance(loader) or composer.changedInstance(music)
            var coverEffect = composer.rememberedValue()
            if (effectKeysChanged || coverEffect === empty) {
                coverEffect = p72(loader, music, coverUrl, null, 1.toByte())
                composer.updateRememberedValue(coverEffect)
            }
            lc3.f(coverEffect as Function2, composer, musicId)
            val request = zf2(composer.consume(localContext) as Context)
            val url = coverUrl.value as String?
            // Falls back to the server's default image while no cover is known
            request.c = if (url == null) mw4.p + "/api/user/avatar/default" else url
            eg2.a(request)
            na1.a(request.a(), title, fillMaxSize, pu0.a, 0.0f, composer, 1573248, 1976)
            // The cover branch emits no node of its own, so it only closes its group. The
            // placeholder branch closes its node with p(true) and then its group with p(false).
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(417638690)
            val centerPolicy = ComposeCalls.boxPolicy(x15.g, false)
            val placeholderKeyHash = composer.compoundKeyHash.hashCode()
            val placeholderLocals = composer.currentCompositionLocalMap
            val placeholderModifier = composer.materializeModifier(fillMaxSize)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(setPolicy, composer, centerPolicy)
            ComposeNodes.set(setLocals, composer, placeholderLocals)
            gt0.s(placeholderKeyHash, composer, setKeyHash, composer)
            ComposeNodes.set(setModifier, composer, placeholderModifier)
            // The placeholder icon is 56 in size with alpha 0.7 and is centred by the box policy
            // built above.
            ae1.c(og1.K(R.drawable.music, composer, 0), title, tf5.k(companion, 56.0f), null, null, 0.7f, null, composer, 197000, 88)
            composer.endNode()
            composer.endReplaceGroup()
        }
        // Two fully transparent stops followed by one built with a 0.55 alpha factor darken only
        // the lower part of the cover.
        val scrimColors = arrayOf(
            xl0(0L),
            xl0(0L),
            xl0(Colors.withAlpha(0.55f, -72057594037927936L))
        )
        yz.a(fillMaxSize.withBrushBackground(cw4.m(ql0.G(scrimColors)), null, 6), composer, 6)
        // The non-glass branch still opens and closes a group with its own key, so both styles
        // leave the same group structure.
        if (glassStyle) {
            composer.startReplaceGroup(418648701)
            val glossColors = arrayOf(
                xl0(Colors.withAlpha(0.15f, -4294967296L)),
                xl0(0L),
                xl0(0L),
                xl0(Colors.withAlpha(0.05f, -4294967296L))
            )
            yz.a(fillMaxSize.withBrushBackground(cw4.j(8, ql0.G(glossColors)), null, 6), composer, 6)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(419404047)
            composer.endReplaceGroup()
        }
        // The badge sits at the x15.i alignment inside the box, 10 in from the edges. In glass
        // style it gets a 0.5 border, and its content has inner padding of 10 and 5.
        val badgeModifier = paddingSymmetric(
            paddingAll(boxScope.a(companion, x15.i), 10.0f)
                .withColorBackground(if (glassStyle) Colors.withAlpha(0.85f, -64710459772633088L) else colors.H, Shapes.rounded(12.0f))
                .then(if (glassStyle) kz.o(companion, 0.5f, Colors.withAlpha(0.15f, -4294967296L), Shapes.rounded(12.0f)) else companion),
            10.0f,
            5.0f
        )
        val badgePolicy = ComposeCalls.boxPolicy(topStart, false)
        val badgeKeyHash = composer.compoundKeyHash.hashCode()
        val badgeLocals = composer.currentCompositionLocalMap
        val badgeContentModifier = composer.materializeModifier(badgeModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodes.set(setPolicy, composer, badgePolicy)
        ComposeNodes.set(setLocals, composer, badgeLocals)
        gt0.s(badgeKeyHash, composer, setKeyHash, composer)
        ComposeNodes.set(setModifier, composer, badgeContentModifier)
        val badgeFontSize = Units.sp(11)
        val badgeColor = if (glassStyle) Colors.withAlpha(0.95f, -4294967296L) else colors.q
        val emphasisWeight = kx1.f
        // The count text is drawn at size 11 in the emphasis weight, with a shadow only in glass
        // style.
        Texts.Text(countText, null, badgeColor, badgeFontSize, emphasisWeight, null, Units.sp(0.3), null, 0L, 0, false, 0, 0, n06(
                0L, 0L, null, 0L, 0L,
                if (glassStyle) kc5(Colors.withAlpha(0.7f, -72057594037927936L), 1065353216L, 4.0f) else null,
                0, 0, 0L, null, 16769023
            ), composer, 102260736, 0, 130730)
        // The first p(true) closes the badge node and the second closes the box, so the text
        // column that follows is placed under the cover.
        composer.endNode()
        composer.endNode()
        val textColumnModifier = paddingSymmetric(tf5.d(companion, 1.0f), 4.0f, 2.0f)
        val textPolicy = om0.a(columnArrangement, x15.o, composer, 0)
        val textKeyHash = composer.compoundKeyHash.hashCode()
        val textLocals = composer.currentCompositionLocalMap
        val textContentModifier = composer.materializeModifier(textColumnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodes.set(setPolicy, composer, textPolicy)
        ComposeNodes.set(setLocals, composer, textLocals)
        gt0.s(textKeyHash, composer, setKeyHash, composer)
        ComposeNodes.set(setModifier, composer, textContentModifier)
        Texts.Text(title, null, titleColor, Units.sp(15), emphasisWeight, null, Units.sp(0.2), null, 0L, 2, false, 1, 0, n06(0L, 0L, null, 0L, 0L, titleShadow, 0, 0, 0L, null, 16769023), composer, 102260736, 24960, 110250)
        // A spacer of height 3 separates the title from the description.
        na1.f(composer, tf5.f(companion, 3.0f))
        Texts.Text(description, null, descriptionColor, Units.sp(12), kx1.d, null, 0L, null, 0L, 2, false, 1, 0, n06(0L, 0L, null, 0L, 0L, descriptionShadow, 0, 0, 0L, null, 16769023), composer, 1597440, 24960, 110506)
        // These close the text column and then the outer column opened at the top.
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The lambda captures the original changed value, not dirty, so a restart recomputes the
        // change bits from scratch.
        scope.updateScope(s72(list, onClick, modifier, changed, 0.toByte()))
    }
}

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

fun Modifier.withBrushBackground(brush: Brush, shape: Shape?, defaults: Int): Modifier {
    // Bit 2 of defaults replaces whatever shape was passed with kz.m.
    val resolvedShape: Shape? = if ((defaults and 2) != 0) kz.m else shape
    // The colour is passed as 0L so that only the brush paints.
    return this.then(eu(0L, brush, resolvedShape, 1))
}

/**
 * This is the solid-colour counterpart to withBrushBackground; it passes null for the brush.
 */
fun Modifier.withColorBackground(color: Long, shape: Shape): Modifier = this.then(eu(color, null, shape, 2))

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
