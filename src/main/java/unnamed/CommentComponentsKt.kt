/*
 * Builds parts of a lyric-style settings screen: slider and switch rows, a live lyric preview card
 * and the screen that loads the style from shared preferences, plus small default-resolving
 * helpers for tween and padding specs. Each composable function follows one pattern. It folds
 * per-argument change flags into a dirty mask, skips its body when nothing changed, caches objects
 * in the composer's remembered slots, emits layout nodes in nested start/end pairs, and finally
 * registers a restart block. The screen reads preferences once. It reloads the style whenever its
 * version counter or the window-width class changes, and updateLyricStyle writes the preferences
 * and bumps that counter.
 */
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("CommentComponentsKt")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Handler

import com.dorratix.music.R
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Alignment
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderState
import androidx.compose.material3.Switch
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dorratix.music.data.api.PlaylistInfo

/**
 * Volatile makes a write to this handler from one thread visible to reads on other threads without
 * extra locking.
 */

/**
 * Shows a title and value text in a row above a full-width slider, inside a padded column. The
 * slider state is remembered across recompositions and recreated only when the range changes. A
 * separate remembered sync object, built from that state, the incoming value and the range, is
 * handed to Effects.sideEffect. A remembered change wrapper binds the state to
 * onSliderValueChange.
 */
fun SettingTitleRow(
    title: String,
    value: String,
    sliderValue: Float,
    sliderRange: ClosedFloatingPointRange<Float>,
    enabled: Boolean,
    onSliderValueChange: (Any?) -> Any?,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1959703444)
    // Each argument gets a 3-bit slot starting at bit 1: title 0xe, value 0x70, sliderValue 0x380,
    // sliderRange 0x1c00, enabled 0xe000, onSliderValueChange 0x70000. Within its slot, the higher
    // bit of the pair means changed and the lower bit means unchanged.
    val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(value)) 32 else 16) or
        (if (composer.changed(sliderValue)) 256 else 128) or
        (if (composer.changed(sliderRange)) 2048 else 1024) or
        (if (composer.changed(enabled)) 16384 else 8192) or
        (if (composer.changedInstance(onSliderValueChange)) 131072 else 65536)
    // 74898 is the sum of every "unchanged" bit (2+16+128+1024+8192+65536). The body is skipped
    // only when all six arguments report unchanged and bit 0 of the mask is clear.
    if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        val rangeBits = dirty and 0x1c00
        // 2048 in the range slot means sliderRange changed. In that case the slider state is
        // rebuilt so it carries the new range. A change of sliderValue alone does not rebuild it.
        val rangeChanged = rangeBits == 2048
        var rememberedState = composer.rememberedValue()
        val empty = Composer.Empty
        if (rangeChanged || rememberedState === empty) {
            rememberedState = SliderState(sliderValue, 0, null, sliderRange)
            composer.updateRememberedValue(rememberedState)
        }
        val draftValue = rememberedState as SliderState
        // The sync object is rebuilt when the state instance is new, when sliderValue changed (256
        // in its slot) or when the range changed. This keeps the captured value and range current.
        val syncChanged = composer.changedInstance(draftValue) or ((dirty and 0x380) == 256) or (rangeBits == 2048)
        var rememberedSync = composer.rememberedValue()
        if (syncChanged || rememberedSync === empty) {
            rememberedSync = SliderSync(draftValue, sliderValue, sliderRange)
            composer.updateRememberedValue(rememberedSync)
        }
        emit(composer) { SideEffect(rememberedSync as () -> Unit) }
        val root = Modifier
        val columnModifier = Modifiers.padding(root.fillMaxWidth(1.0f), 16.0f, 8.0f)
        val columnPolicy = ComposeCalls.columnPolicy(Arrangement.Top, Alignment.Start, composer)
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = composer.materialize(columnModifier)
        // The column node is reused when the composer is not inserting. The measure policy, local
        // map, key hash and modifier are then written in that order.
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = ComposeNodes.Constructor
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeNodes.SetMeasurePolicy
        ComposeNodes.set(setMeasurePolicy, composer, columnPolicy)
        val setLocalMap = ComposeNodes.SetResolvedCompositionLocals
        ComposeNodes.set(setLocalMap, composer, columnLocals)
        val setKeyHash = ComposeNodes.SetCompositeKeyHash
        ComposeNodes.set(setKeyHash, composer, columnKeyHash)
        ComposeNodes.reconcile(composer)
        val setModifier = ComposeNodes.SetModifier
        ComposeNodes.set(setModifier, composer, columnMaterialized)
        val rowModifier = root.fillMaxWidth(1.0f)
        val rowPolicy = ComposeCalls.rowPolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer)
        val rowKeyHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = composer.materialize(rowModifier)
        // The inner row is nested inside the open column node. It is closed by the end(true) call
        // after the value text, before the slider is added to the column.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodes.set(setMeasurePolicy, composer, rowPolicy)
        ComposeNodes.set(setLocalMap, composer, rowLocals)
        ComposeNodes.set(setKeyHash, composer, rowKeyHash); ComposeNodes.reconcile(composer)
        ComposeNodes.set(setModifier, composer, rowMaterialized)
        val titleSize = Units.sp(15)
        val titleWeight = FontWeight.Medium
        val titleColor: Long
        // Each branch opens its own replace group with a distinct key and closes it. This keeps
        // the group structure consistent whichever branch runs. An enabled row uses a fixed
        // colour, and a disabled row reads onSurface from the theme.
        if (enabled) {
            composer.startReplaceGroup(1282536651)
            composer.endReplaceGroup()
            titleColor = -4238664569716736L
        } else {
            composer.startReplaceGroup(1282538211)
            titleColor = composer.consume(LocalColorScheme).onSurface.bits()
            composer.endReplaceGroup()
        }
        Texts.Text(
            title, null, titleColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
            (dirty and 0xe) or 0x186000, 0, 262058,
        )
        val valueSize = Units.sp(13)
        val valueColor: Long
        if (enabled) {
            composer.startReplaceGroup(1282543115)
            composer.endReplaceGroup()
            valueColor = -20062990535491584L
        } else {
            composer.startReplaceGroup(1282544682)
            valueColor = composer.consume(LocalColorScheme).onSurfaceVariant.bits()
            composer.endReplaceGroup()
        }
        Texts.Text(
            value, null, valueColor, valueSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
            ((dirty shr 3) and 0xe) or 0x6000, 0, 262122,
        )
        composer.endNode()
        // The change wrapper is rebuilt when the slider state is a new instance or the callback
        // changed (131072 in its slot). The slider then always calls the latest
        // onSliderValueChange.
        val changeChanged = composer.changedInstance(draftValue) or ((dirty and 0x70000) == 131072)
        var rememberedChange = composer.rememberedValue()
        if (changeChanged || rememberedChange === empty) {
            rememberedChange = SliderChange(draftValue, onSliderValueChange)
            composer.updateRememberedValue(rememberedChange)
        }
        draftValue.onValueChange = rememberedChange as (Float) -> Unit
        emit(composer) { Slider(
            draftValue, root.fillMaxWidth(1.0f),
        ) }
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // A null scope means nothing read here can trigger a restart. Otherwise the block re-invokes
    // this function with the original changed flags, not the computed dirty mask.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SettingTitleRowRestart(title, value, sliderValue, sliderRange, enabled, onSliderValueChange, changed))
    }
}

/** Bits of [defaults] select which arguments fall back to their default values. */
fun createAnimationSpec(durationMillis: Int, defaults: Int, easing: Easing?): TweenSpec<Any?> {
    // Example: defaults = 5 with easing E gives duration 300, delay 90, Easings.DEFAULT. Bit 2 set
    // instead gives a delay of 0. There is no delay parameter, so the non-default delay is always
    // 90.
    val duration = if ((defaults and 1) != 0) 300 else durationMillis
    val delay = if ((defaults and 2) != 0) 0 else 90
    val resolvedEasing = if ((defaults and 4) != 0) FastOutSlowInEasing else easing!!
    return TweenSpec(duration, delay, resolvedEasing)
}

/**
 * Renders a rounded card with sample lyric lines using the current style. The lines are a dimmed
 * previous line, a highlighted current line in the accent colour, and optional romanization and
 * translation lines. Sizes all derive from the style's font size clamped to 18–24 sp, so the
 * preview stays readable whatever is stored. The column alignment and each line's text alignment
 * follow centerText together.
 */
fun LyricStylePreview(style: LyricStyleData, accentColor: Long, isDark: Boolean, composer: Composer, changed: Int) {
    composer.startRestartGroup(946499758)
    val dirty = changed or (if (composer.changed(style)) 4 else 2) or
        (if (composer.changed(accentColor)) 32 else 16) or
        (if (composer.changed(isDark)) 256 else 128)
    // 146 is 2+16+128, the unchanged bits of style, accentColor and isDark. The card is rebuilt
    // unless all three are unchanged.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val previewBackground: Long
        if (isDark) {
            previewBackground = -4294967296L
        } else {
            previewBackground = -67253741836828672L
        }
        val inactiveAlpha = style.inactiveAlpha
        val centered = style.centerText
        // The previous line's colour is previewBackground with inactiveAlpha applied.
        val mainLyric = Colors.withAlpha(inactiveAlpha, previewBackground)
        // Despite its name, this holds the main font size, clamped to 18–24. Example: fontSizeSp
        // 30 becomes 24 sp, and 12 becomes 18 sp.
        val translatedLyric = Units.sp(style.fontSize.coerceIn(18.0f, 24.0f))
        // Despite its name, this is the current line's line height: font size × 1.22. Example: 24
        // sp gives 29.28 sp.
        val romanizedLyric = Units.sp(TextUnit.fromBits(translatedLyric).value * 1.22f)
        // Line spacing is clamped to 2–10 and becomes the column's vertical gap between lines.
        val lineSpacing = style.lineSpacing.coerceIn(2.0f, 10.0f) + 0.0f
        val root = Modifier
        val cardModifier = Modifiers.padding(
            Modifiers.background(
                Modifiers.padding(root.fillMaxWidth(1.0f), 14.0f, 10.0f)
                    .clip(Shapes.rounded(18.0f),
                ),
                if (isDark) -64710459772633088L else -4238664569716736L,
                RectangleShape,
            ),
            16.0f,
            12.0f,
        )
        val columnPolicy = ComposeCalls.columnPolicy(
            Arrangements.spacedBy(lineSpacing),
            if (centered) Alignment.CenterHorizontally else Alignment.Start,
            composer,
        )
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = composer.materialize(cardModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeNodes.Constructor)
        } else {
            composer.useNode()
        }
        ComposeNodes.set(ComposeNodes.SetMeasurePolicy, composer, columnPolicy)
        ComposeNodes.set(ComposeNodes.SetResolvedCompositionLocals, composer, columnLocals)
        ComposeNodes.set(ComposeNodes.SetCompositeKeyHash, composer, columnKeyHash)
        ComposeNodes.reconcile(composer)
        ComposeNodes.set(ComposeNodes.SetModifier, composer, columnMaterialized)
        val previousText = ComposeCalls.stringResource(R.string.lyrics_style_preview_previous, composer)
        // The previous line is drawn at 0.76 of the current size and line height. Example: 24 sp
        // gives 18.24 sp with a line height of 22.25 sp.
        val lineGap = Units.sp(TextUnit.fromBits(translatedLyric).value * 0.76f)
        val previousLineHeight = Units.sp(TextUnit.fromBits(romanizedLyric).value * 0.76f)
        val lyricWeight = FontWeight.SemiBold
        val previousAlign = if (centered) 3 else 5
        val previousModifier = root.fillMaxWidth(1.0f)
        // The graphics-layer transform for the previous line is recreated only when style changed
        // (4 in its slot). Otherwise the remembered one is reused.
        val styleChanged = (dirty and 0xe) == 4
        var rememberedLayer = composer.rememberedValue()
        if (styleChanged || rememberedLayer === Composer.Empty) {
            rememberedLayer = PreviewLineLayer(style)
            composer.updateRememberedValue(rememberedLayer)
        }
        Texts.Text(
            previousText, previousModifier.graphicsLayer(rememberedLayer as androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit), mainLyric,
            lineGap, lyricWeight, null, 0L, previousAlign, previousLineHeight, 0, false, 0, 0, null,
            composer, 1572864, 0, 258984,
        )
        val currentText = ComposeCalls.stringResource(R.string.lyrics_style_preview_current, composer)
        val currentColor = Colors.withAlpha(style.activeAlpha, accentColor)
        val currentAlign = if (centered) 3 else 5
        val currentModifier = root.fillMaxWidth(1.0f)
        // With glow on, the current line gets a 14-unit-blur shadow of the accent colour at alpha
        // 0.3 on dark or 0.18 on light. Otherwise it uses the default text style.
        val currentStyle = if (style.glow) {
            TextStyleBridges.shadowed(
                TextStyleBridges.shadow(Colors.withAlpha(if (isDark) 0.3f else 0.18f, accentColor), 0L, 14.0f),
            )
        } else {
            TextStyle.Default
        }
        Texts.Text(
            currentText, currentModifier, currentColor, translatedLyric, lyricWeight, null, 0L,
            currentAlign, romanizedLyric, 0, false, 0, 0, currentStyle, composer, 1572912, 0, 127912,
        )
        // Secondary lines are 0.61 of the main size and line height, at alpha 0.76. Example: 24 sp
        // gives 14.64 sp. The empty else group keeps the group structure paired when the line is
        // hidden.
        if (style.showRomanization) {
            composer.startReplaceGroup(1355639908)
            val romanizationText = ComposeCalls.stringResource(R.string.lyrics_style_preview_romanization, composer)
            val secondarySize = Units.sp(TextUnit.fromBits(translatedLyric).value * 0.61f)
            val secondaryLineHeight = Units.sp(TextUnit.fromBits(romanizedLyric).value * 0.61f)
            val secondaryColor = Colors.withAlpha(0.76f, previewBackground)
            val secondaryAlign = if (centered) 3 else 5
            Texts.Text(
                romanizationText, root.fillMaxWidth(1.0f), secondaryColor, secondarySize, lyricWeight, null,
                0L, secondaryAlign, secondaryLineHeight, 0, false, 0, 0, null, composer, 1572912, 0,
                258984,
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1356105342)
            composer.endReplaceGroup()
        }
        // The translation line uses the same sizing and colour as the romanization line. It is
        // placed below that line when both are shown.
        if (style.showTranslation) {
            composer.startReplaceGroup(1356169605)
            val translationText = ComposeCalls.stringResource(R.string.lyrics_style_preview_translation, composer)
            val secondarySize = Units.sp(TextUnit.fromBits(translatedLyric).value * 0.61f)
            val secondaryLineHeight = Units.sp(TextUnit.fromBits(romanizedLyric).value * 0.61f)
            val secondaryColor = Colors.withAlpha(0.76f, previewBackground)
            val secondaryAlign = if (centered) 3 else 5
            Texts.Text(
                translationText, root.fillMaxWidth(1.0f), secondaryColor, secondarySize, lyricWeight, null,
                0L, secondaryAlign, secondaryLineHeight, 0, false, 0, 0, null, composer, 1572912, 0,
                258984,
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1356634078)
            composer.endReplaceGroup()
        }
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // The restart block captures the original changed flags to rerun this preview when its inputs
    // change.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LyricStylePreviewRestart(style, accentColor, isDark, changed))
    }
}

/**
 * Returns a transition state created on the first composition and kept in the remembered slot. On
 * every composition after that it is only driven toward targetState with animateTo; it is never
 * replaced. A remembered disposer built from that state is registered as a disposable effect keyed
 * on the state.
 */
fun rememberObservedState(
    targetState: Any?,
    label: String?,
    composer: Composer,
    changed: Int,
    defaults: Int,
): Transition<Any?> {
    var rememberedState = composer.rememberedValue()
    val empty = Composer.Empty
    if (rememberedState === empty) {
        rememberedState = Transition<Any?>(MutableTransitionState<Any?>(targetState), null as String?)
        composer.updateRememberedValue(rememberedState)
    }
    val state = rememberedState as Transition<Any?>
    // Forwards the caller's bit 3 and first slot (0xe) and forces 0x30 into the second slot of the
    // animateTo call.
    emit(composer) { state.animateTo(targetState) }
    var rememberedDisposer = composer.rememberedValue()
    if (rememberedDisposer === empty) {
        rememberedDisposer = TransitionDisposer(state)
        composer.updateRememberedValue(rememberedDisposer)
    }
    emit(composer) { DisposableEffect(state, rememberedDisposer as androidx.compose.runtime.DisposableEffectScope.() -> androidx.compose.runtime.DisposableEffectResult) }
    return state
}

/**
 * Renders a clickable row with title and subtitle in a column that takes the remaining width,
 * followed by a switch. Both the row click and the switch call onClick. The row's click action is
 * a remembered wrapper rebuilt when onClick or checked changes.
 */
fun SwitchSettingItem(
    title: String,
    subtitle: String,
    checked: Boolean,
    enabled: Boolean,
    onClick: (Any?) -> Any?,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1652077854)
    val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(subtitle)) 32 else 16) or
        (if (composer.changed(checked)) 256 else 128) or
        (if (composer.changed(enabled)) 2048 else 1024) or
        (if (composer.changedInstance(onClick)) 16384 else 8192)
    // 9362 is 2+16+128+1024+8192, the unchanged bits of the five arguments. The body is skipped
    // only when all of them are unchanged.
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val root = Modifier
        val rowBase = root.fillMaxWidth(1.0f)
        // 16384 in onClick's slot (0xe000) or 256 in checked's slot (0x380) means that argument
        // changed. Either one forces a fresh click wrapper.
        val clickChanged = ((0xe000 and dirty) == 16384) or ((dirty and 0x380) == 256)
        var rememberedClick = composer.rememberedValue()
        if (clickChanged || rememberedClick === Composer.Empty) {
            rememberedClick = SwitchRowClick(onClick, checked)
            composer.updateRememberedValue(rememberedClick)
        }
        val rowModifier = Modifiers.padding(
            Modifiers.clickable(rowBase, rememberedClick as () -> Unit),
            16.0f,
            12.0f,
        )
        val centerVertically = Alignment.CenterVertically
        val rowPolicy = ComposeCalls.rowPolicy(Arrangement.Start, centerVertically, composer)
        val rowKeyHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = composer.materialize(rowModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = ComposeNodes.Constructor
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeNodes.SetMeasurePolicy
        ComposeNodes.set(setMeasurePolicy, composer, rowPolicy)
        val setLocalMap = ComposeNodes.SetResolvedCompositionLocals
        ComposeNodes.set(setLocalMap, composer, rowLocals)
        val setKeyHash = ComposeNodes.SetCompositeKeyHash
        ComposeNodes.set(setKeyHash, composer, rowKeyHash)
        ComposeNodes.reconcile(composer)
        val setModifier = ComposeNodes.SetModifier
        // Weight 1 with fill true makes the text column absorb all free width. This pushes the
        // spacer and switch to the end of the row.
        ComposeNodes.set(setModifier, composer, rowMaterialized); val weightedModifier = Modifier.then(LayoutWeightElement(1.0f, true))
        val columnPolicy = ComposeCalls.columnPolicy(Arrangement.Top, Alignment.Start, composer)
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = composer.materialize(weightedModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodes.set(setMeasurePolicy, composer, columnPolicy)
        ComposeNodes.set(setLocalMap, composer, columnLocals)
        ComposeNodes.set(setKeyHash, composer, columnKeyHash); ComposeNodes.reconcile(composer)
        ComposeNodes.set(setModifier, composer, columnMaterialized)
        val titleSize = Units.sp(15)
        val titleWeight = FontWeight.Medium
        val titleColor: Long
        if (enabled) {
            composer.startReplaceGroup(982373901)
            composer.endReplaceGroup()
            titleColor = -4238664569716736L
        } else {
            composer.startReplaceGroup(982375461)
            titleColor = composer.consume(LocalColorScheme).onSurface.bits()
            composer.endReplaceGroup()
        }
        Texts.Text(
            title, null, titleColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
            (dirty and 0xe) or 0x186000, 0, 262058,
        )
        // A 2-unit spacer separates the title from the subtitle. The subtitle uses 12 sp text with
        // a 17 sp line height.
        ComposeCalls.Spacer(Modifiers.height(root, 2.0f), composer)
        val subtitleSize = Units.sp(12)
        val subtitleLineHeight = Units.sp(17)
        val subtitleColor: Long
        if (enabled) {
            composer.startReplaceGroup(982383181)
            composer.endReplaceGroup()
            subtitleColor = -20062990535491584L
        } else {
            composer.startReplaceGroup(982384748)
            subtitleColor = composer.consume(LocalColorScheme).onSurfaceVariant.bits()
            composer.endReplaceGroup()
        }
        Texts.Text(
            subtitle, null, subtitleColor, subtitleSize, null, null, 0L, null, subtitleLineHeight, 0, false, 0, 0,
            null, composer, ((dirty shr 3) and 0xe) or 0x6000, 48, 260074,
        )
        composer.endNode()
        ComposeCalls.Spacer(Modifiers.width(root, 12.0f), composer)
        emit(composer) { Switch(
            checked, { onClick(it) }, Modifier,
        ) }
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SwitchSettingItemRestart(title, subtitle, checked, enabled, onClick, changed))
    }
}

/**
 * Builds the lyric-style settings screen. It remembers the "app_settings" preferences and an
 * integer version counter. It loads the style again whenever that version or the expanded-window
 * flag changes, and holds the accent colour in mutable state. An outer full-size box holds an
 * inner box with the animated background, page background and system bar styling. A scaffold is
 * drawn over it, with a top bar and a content lambda that receives the preferences, style, version
 * and accent state.
 */
fun LyricStyleSettingsScreen(onBack: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(1116296216)
    val dirty = changed or (if (composer.changedInstance(onBack)) 4 else 2)
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val context = composer.consume(LocalContext) as Context
        var rememberedPrefs = composer.rememberedValue()
        val empty = Composer.Empty
        if (rememberedPrefs === empty) {
            rememberedPrefs = context.getSharedPreferences("app_settings", 0)
            composer.updateRememberedValue(rememberedPrefs)
        }
        val prefs = rememberedPrefs as SharedPreferences
        val isExpandedWindow: Boolean
        // Windows at least 600 dp wide count as expanded. Example: 599 dp is compact and 600 dp is
        // expanded.
        if ((composer.consume(LocalConfiguration) as Configuration).screenWidthDp >= 600) {
            isExpandedWindow = true
        } else {
            isExpandedWindow = false
        }
        val theme = prefs.getString("theme", "auto")
        // A missing theme string falls back to "auto". That value is resolved together with the
        // system dark setting.
        val isDark = isDark(theme ?: "auto", systemDark(composer))
        val containerColor = composer.consume(LocalColorScheme)
        val vectorFactory = animateColor(containerColor.background, composer)
        var rememberedVersion = composer.rememberedValue()
        if (rememberedVersion === empty) {
            rememberedVersion = mutableIntStateOf(0)
            composer.updateRememberedValue(rememberedVersion)
        }
        val dataChangeVersion = rememberedVersion as MutableIntState
        // The stored style is reloaded from preferences when the version value differs from the
        // last composition or the window class flips. updateLyricStyle bumps this version after
        // writing.
        val styleChanged = composer.changed(dataChangeVersion.intValue) or composer.changed(isExpandedWindow)
        var rememberedStyle = composer.rememberedValue()
        if (styleChanged || rememberedStyle === empty) {
            rememberedStyle = LyricStylePrefs.load(prefs)
            composer.updateRememberedValue(rememberedStyle)
        }
        val style = rememberedStyle as LyricStyleData
        var rememberedAccent = composer.rememberedValue()
        // The accent state is created once from preferences. It is null when the highlight key is
        // absent; the key is only read with getInt when contains reports it.
        if (rememberedAccent === empty) {
            rememberedAccent = mutableStateOf(if (prefs.contains("lyric_highlight_color_argb")) prefs.getInt("lyric_highlight_color_argb", 0) else null)
            composer.updateRememberedValue(rememberedAccent)
        }
        val accentValue = rememberedAccent as MutableState<Any?>
        // A null highlight falls back to one fixed colour for dark and another for light. A stored
        // ARGB int is converted with fromArgb.
        val highlight = accentValue.value as Int?
        val accentColor = if (highlight != null) {
            Colors.fromArgb(highlight)
        } else if (isDark) {
            -79418240270336L
        } else {
            -7255333634310144L
        }
        val listModifier = Modifier.fillMaxSize(1.0f)
        val topStart = Alignment.TopStart
        val outerPolicy = ComposeCalls.boxPolicy(topStart, false)
        val outerKeyHash = composer.compoundKeyHash.hashCode()
        val outerLocals = composer.currentCompositionLocalMap
        val outerMaterialized = composer.materialize(listModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = ComposeNodes.Constructor
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeNodes.SetMeasurePolicy
        ComposeNodes.set(setMeasurePolicy, composer, outerPolicy)
        val setLocalMap = ComposeNodes.SetResolvedCompositionLocals
        ComposeNodes.set(setLocalMap, composer, outerLocals)
        val setKeyHash = ComposeNodes.SetCompositeKeyHash
        ComposeNodes.set(setKeyHash, composer, outerKeyHash)
        ComposeNodes.reconcile(composer)
        val setModifier = ComposeNodes.SetModifier
        ComposeNodes.set(setModifier, composer, outerMaterialized)
        val backgroundModifier = animatedBackground(listModifier, vectorFactory)
        val innerPolicy = ComposeCalls.boxPolicy(topStart, false)
        val innerKeyHash = composer.compoundKeyHash.hashCode()
        val innerLocals = composer.currentCompositionLocalMap
        val innerMaterialized = composer.materialize(backgroundModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodes.set(setMeasurePolicy, composer, innerPolicy)
        ComposeNodes.set(setLocalMap, composer, innerLocals)
        ComposeNodes.set(setKeyHash, composer, innerKeyHash); ComposeNodes.reconcile(composer)
        ComposeNodes.set(setModifier, composer, innerMaterialized)
        pageBackground(listModifier, composer)
        systemBarStyle(isDark, composer)
        // Closes only the inner background box. The scaffold is then added to the outer box, which
        // the end(true) after it closes.
        composer.endNode()
        // On dark the content colour is a fixed value; on light it is the theme's onSurface.
        val contentColor = if (isDark) -4238664569716736L else containerColor.onSurface.bits()
        val topBar = ComposeCalls.rememberComposableLambda(114369038, LyricStyleTopBar(isDark, containerColor, onBack), composer)
        val content = ComposeCalls.rememberComposableLambda(
                1279728419,
                LyricStyleContent(
                    vectorFactory, isDark, style, accentColor, prefs, isExpandedWindow, dataChangeVersion, accentValue,
                ),
                composer,
            )
        emit(composer) { Scaffold(
            listModifier, { topBar.invoke(currentComposer, 0) },
            containerColor = color(0L), contentColor = color(contentColor),
        ) { padding -> content.invoke(padding, currentComposer, 0) } }
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LyricStyleScreenRestart(onBack, changed))
    }
}

/** Applies [transform] to [style], stores the result and bumps [version] so the style is reloaded. */
fun updateLyricStyle(style: LyricStyleData, preferences: SharedPreferences, version: MutableIntState, transform: (Any?) -> Any?) {
    // Every field is written back, not only the ones the transform changed.
    // SharedPreferences.apply updates the in-memory values at once and writes to disk in the
    // background, so a reload triggered by the version bump already reads the new style.
    val updated = transform.invoke(style) as LyricStyleData
    preferences.edit().putFloat("lyric_style_font_size_sp", updated.fontSize)
        .putFloat("lyric_style_line_spacing_dp", updated.lineSpacing)
        .putFloat("lyric_style_active_alpha", updated.activeAlpha)
        .putFloat("lyric_style_inactive_alpha", updated.inactiveAlpha)
        .putBoolean("lyric_style_scale_current", updated.scaleCurrent).putBoolean("lyric_style_glow", updated.glow)
        .putBoolean("lyric_style_karaoke", updated.karaoke)
        .putBoolean("lyric_style_smooth_scroll", updated.smoothScroll)
        .putBoolean("lyric_style_center_text", updated.centerText)
        .putBoolean("lyric_style_show_translation", updated.showTranslation)
        .putBoolean("lyric_style_show_romanization", updated.showRomanization).apply()
    // The version must be bumped after the write. Bumping it earlier could reload the old values.
    version.intValue = version.intValue + 1
}

/**
 * Bit 1 of defaults forces the horizontal value to 0. Example: (16f, 0) gives start 16, top 0, end
 * 16, bottom 0.
 */
fun horizontalPadding(horizontal: Float, defaults: Int): PaddingValues {
    var resolved = horizontal
    if ((defaults and 1) != 0) {
        resolved = 0.0f
    }
    return Modifiers.paddingValues(resolved, 0.0f, resolved, 0.0f)
}

/**
 * Each bit zeroes one side: bit 1 start, bit 2 top, bit 4 end, bit 8 bottom. Top has no parameter
 * and is 14 unless bit 2 is set. Example: (8, 8, 20, 2) gives start 8, top 0, end 8, bottom 20.
 */
fun paddingOf(start: Float, end: Float, bottom: Float, defaults: Int): PaddingValues {
    val resolvedStart = if ((defaults and 1) != 0) 0.0f else start
    val resolvedTop = if ((defaults and 2) != 0) 0.0f else 14.0f
    val resolvedEnd = if ((defaults and 4) != 0) 0.0f else end
    val resolvedBottom = if ((defaults and 8) != 0) 0.0f else bottom
    return Modifiers.paddingValues(resolvedStart, resolvedTop, resolvedEnd, resolvedBottom)
}

/*
 * Draws a clickable playlist card in Compose from a PlaylistInfo: a cover picked from a fallback
 * chain, a song-count badge over it, and a title and description line below. Every styling choice
 * (text colours, text shadows, corner radius, press shrink, ripple, sheen overlay, badge look)
 * branches on one flag, the glass style of the page (ThemeMode), mixed with the system dark-theme
 * setting. One remembered interaction source is shared by the clickable and the pressed-state
 * reader, so taps drive the scale animation.
 */
@Volatile
var mainHandler: Handler? = null

/**
 * Clickable playlist card: a cover image with a song-count badge, followed by the
 * playlist title and description.
 */
@Composable
fun PlaylistHeader(
    info: PlaylistInfo,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val colors = MaterialTheme.colorScheme
    val isDarkTheme = isSystemInDarkTheme()
    // Every branch below keys off this one value, so changing the scroll state restyles the whole
    // card at once.
    val isScrolling = ThemeMode.isDark(ThemeMode.local.current, currentComposer)
    // Only the scrolling plus dark-theme case swaps the theme colours for near-opaque white. Idle
    // cards, and scrolling cards in light theme, keep onSurface and onSurfaceVariant.
    val primaryTextColor = if (isScrolling && isDarkTheme) Color.White.copy(alpha = 0.98f) else colors.onSurface
    val secondaryTextColor = if (isScrolling && isDarkTheme) Color.White.copy(alpha = 0.88f) else colors.onSurfaceVariant
    // Null means plain text when not scrolling. Dark theme gets a much heavier shadow (alpha 0.8,
    // blur 4) than light theme (alpha 0.08, blur 2.5), and the description's shadow is a step
    // weaker than the title's.
    val titleShadow = if (!isScrolling) null else if (isDarkTheme) Shadow(Color.Black.copy(alpha = 0.8f), Offset(0f, 1f), 4f) else Shadow(Color.Black.copy(alpha = 0.08f), Offset(0f, 1f), 2.5f)
    val descriptionShadow = if (!isScrolling) null else if (isDarkTheme) Shadow(Color.Black.copy(alpha = 0.7f), Offset(0f, 1f), 3f) else Shadow(Color.Black.copy(alpha = 0.06f), Offset(0f, 1f), 2f)
    // remember keeps the same source across recompositions. It is also handed to clickable below,
    // so the press events clickable emits are exactly what collectIsPressedAsState observes.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // The card shrinks only when scrolling and pressed together. Pressing an idle card leaves the
    // target at 1f. A damping ratio of 0.5 is underdamped, so the card overshoots slightly when it
    // springs back.
    val scale by animateFloatAsState(
        targetValue = if (isScrolling && isPressed) 0.95f else 1f,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f),
    )

    val cardShape = RoundedCornerShape(if (isScrolling) 20.dp else 16.dp)
    // The caller's modifier comes first, then the scale, then click handling. While scrolling the
    // indication is null, so the shrink is the only press feedback. When idle, a ripple is used
    // instead.
    val cardModifier = modifier
        .scale(scale, scale)
        .clickable(
            interactionSource = interactionSource,
            indication = if (isScrolling) null else ripple(),
            onClick = onClick,
        )

    Column(
        modifier = cardModifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Children of this Box stack in declaration order: base gradient, cover image, bottom
        // darkening, optional sheen, then the badge, each later one drawn over the earlier.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .then(
                    if (isScrolling) {
                        Modifier.shadow(
                            8.dp,
                            shape = cardShape,
                            ambientColor = Color(0xFF888888).copy(alpha = 0.12f),
                            spotColor = Color(0xFFE63950).copy(alpha = 0.25f),
                        )
                    } else {
                        Modifier
                    }
                )
                .clip(cardShape),
        ) {
            // Background gradient behind the cover image
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color(0xFFFFB7C5).copy(alpha = 0.3f),
                                Color(0xFF87CEEB).copy(alpha = 0.25f),
                                Color(0xFFE6E6FA).copy(alpha = 0.2f),
                            )
                        )
                    )
            )

            // ImageRequest.Builder needs a Context, taken from the composition.
            val context = LocalContext.current
            // Cover first, then the secondary image, then the server's default avatar
            val coverUrl = if (!info.firstMusicCover.isNullOrEmpty()) {
                info.firstMusicCover
            } else if (!info.creatorAvatar.isNullOrEmpty()) {
                ApiConfig.absoluteUrl(info.creatorAvatar)
            } else {
                // The last fallback is a fixed path appended to BASE_URL, so the image request
                // always gets a non-empty URL.
                ApiConfig.baseUrl + "/api/user/avatar/default"
            }
            // Crop fills the whole box and cuts off any overflow. The playlist name doubles as the
            // accessibility description.
            AsyncImage(
                model = ImageRequest.Builder(context).data(coverUrl).crossfade(true).build(),
                contentDescription = info.playlistName,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )

            // Darkens the bottom of the cover so the badge stays readable
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                Color.Transparent,
                                Color.Black.copy(alpha = 0.55f),
                            )
                        )
                    )
            )

            // The sheen is added only while scrolling. Brush.linearGradient's default start and
            // end make it run diagonally from the top-left corner.
            if (isScrolling) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Brush.linearGradient(
                                listOf(
                                    Color.White.copy(alpha = 0.15f),
                                    Color.Transparent,
                                    Color.Transparent,
                                    Color.White.copy(alpha = 0.05f),
                                )
                            )
                        )
                )
            }

            // The first padding insets the badge from the cover's bottom-left corner before the
            // background is drawn. The last padding is the gap between the badge edge and its
            // text.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(10.dp)
                    .background(
                        if (isScrolling) Color(0xFF1A1A1A).copy(alpha = 0.85f) else colors.surfaceContainerHighest,
                        RoundedCornerShape(12.dp),
                    )
                    .then(
                        if (isScrolling) {
                            // The hairline border appears only on the dark scrolling badge,
                            // outlining it against the cover.
                            Modifier.border(0.5.dp, Color.White.copy(alpha = 0.15f), RoundedCornerShape(12.dp))
                        } else {
                            Modifier
                        }
                    )
                    .padding(horizontal = 10.dp, vertical = 5.dp),
            ) {
                // The badge text gets a shadow only when its background is the dark scrolling one.
                val badgeShadow = if (isScrolling) Shadow(Color.Black.copy(alpha = 0.7f), Offset(0f, 1f), 4f) else null
                // songCount is passed as the format argument of the songs_count_format resource.
                Text(
                    text = stringResource(R.string.songs_count_format, info.musicCount),
                    color = if (isScrolling) Color.White.copy(alpha = 0.95f) else colors.onSurface,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 0.3.sp,
                    style = TextStyle(shadow = badgeShadow),
                )
            }
        }

        // This text block sits under the cover, with a small inset so the text does not touch the
        // card edges.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp, vertical = 2.dp),
        ) {
            // The title is cut to one line with an ellipsis, so long names never push the
            // description down.
            Text(
                text = info.playlistName,
                color = primaryTextColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 0.2.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(shadow = titleShadow),
            )

            Spacer(modifier = Modifier.height(3.dp))

            // Only a null description falls back to the localized placeholder. An empty string is
            // shown as an empty line.
            Text(
                text = info.description ?: stringResource(R.string.no_description),
                color = secondaryTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(shadow = descriptionShadow),
            )
        }
    }
}
