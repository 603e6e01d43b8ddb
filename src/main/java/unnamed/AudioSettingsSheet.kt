/*
 * The player's audio settings sheet, moved out of MusicComposables: a scrim and a card with the
 * sheet's title, its close button, the volume / equaliser / exclusive tabs (VolumeEqTabs, whose
 * tabs are AudioSettingsTab) and the selected tab's page. It opens hidden, becomes visible through
 * a launched effect, and closes (close button, scrim or back) by flagging itself dismissing and
 * hidden, then calling onDismiss.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.media.AudioManager
import com.dorratix.music.R
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

object AudioSettingsSheets {
    @JvmStatic
    fun AudioSettingsTab(
        rowScope: RowScope,
        title: String,
        selected: Boolean,
        lightVariant: Boolean,
        overlayStyle: Boolean,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-2037719870)
        var dirty: Int
        // Each parameter owns a 3-bit slot in dirty, starting at bit 1: 4 means changed and 2
        // means unchanged. A slot already set in changed by the caller is trusted, and the
        // composer is asked only when the caller left it zero.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(rowScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(title)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(selected)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(lightVariant)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(overlayStyle)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 131072 else 65536)
        }
        // The mask 0x12493 picks bit 0 plus the low bit of each of the six slots, and 0x12492
        // is the pattern where every slot says unchanged and bit 0 is clear. Any changed
        // parameter breaks that pattern and forces the body to run.
        if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            val colors = composer.consume(LocalColorScheme)
            // Outside overlay style the text uses the theme's accent or secondary color. In
            // overlay style, fixed colors with alpha are used, with separate values for the
            // light variant, and only the non-light unselected case keeps the theme's
            // secondary color. Changes animate over a 180 ms tween.
            val textColor = composed(composer) { animateColorAsState(color(
                if (!overlayStyle) {
                    if (selected) colors.primary.bits() else colors.onSurfaceVariant.bits()
                } else if (selected) {
                    if (lightVariant) Colors.withAlpha(0.96f, -4294967296L) else Colors.withAlpha(0.86f, -72057594037927936L)
                } else {
                    if (lightVariant) Colors.withAlpha(0.76f, -20062990535491584L) else Colors.withAlpha(0.76f, colors.onSurfaceVariant.bits())
                }),
                tween(180),
                "audioSettingsTabText"
            ) }
            val empty = Modifier
            // The tab takes a weighted share of the row, then the default fill, and is clipped
            // to a capsule before the click modifier, so the pressed area matches the clipped
            // shape.
            val clipped = empty.then(LayoutWeightElement(1.0f, true)).fillMaxHeight().clip(RoundedCornerShape(50))
            val sourceSlot = composer.rememberedValue()
            val emptySlot = Composer.Empty
            // The interaction source comes from a remembered slot, created through
            // rememberInteractionSource on first use; the tab is enabled, with no label and the
            // tab role.
            val clickModifier = clipped.clickable(
                (if (sourceSlot === emptySlot) Interactions.remember(composer) else sourceSlot) as MutableInteractionSource,
                null,
                true,
                null,
                Role.Tab,
                onClick
            )
            val policy = ComposeCalls.boxPolicy(Alignment.Center, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val boxModifier = composer.materialize(clickModifier)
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
            // The current animated color is read here, so every animation frame re-invokes
            // this body with the new packed color.
            val color = textColor.value.bits()
            val fontSize = Units.sp(14)
            val weight = if (selected) FontWeight.SemiBold else FontWeight.Medium
            // ((dirty shr 3) and 0xe) moves the title's slot (bits 4 to 6) down to the text
            // call's first slot. For example, a changed title, 32, becomes 4.
            Texts.Text(
                title, empty, color, fontSize, weight, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, ((dirty shr 3) and 0xe) or 0x6000, 0, 262056
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(TabRestart(rowScope, title, selected, lightVariant, overlayStyle, onClick, changed, 0))
        }
    }

    @JvmStatic
    fun VolumeEqTabs(selectedTab: Int, onTabSelected: (Any?) -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
        composer.startRestartGroup(2111814188)
        // Only selectedTab and onTabSelected are compared here; the modifier's slot is filled
        // solely from the caller's changed bits.
        val dirty = changed or (if (composer.changed(selectedTab)) 4 else 2) or
            (if (composer.changedInstance(onTabSelected)) 32 else 16)
        // Mask 0x93 covers bit 0 and three slots, and 146 (0x92) is all three reporting
        // unchanged, which is the only case where the body may be skipped.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val colors = composer.consume(LocalColorScheme)
            val isOled = ThemeMode.isDark(composer.consume(ThemeMode.local), composer)
            val backdrop = composer.consume(LiquidGlass.LOCAL_BACKDROP)
            val feedback = composer.consume(LocalHapticFeedback)
            val tabs = listOf(
                *arrayOf(
                    ComposeCalls.stringResource(R.string.player_volume_tab, composer),
                    ComposeCalls.stringResource(R.string.player_eq_tab, composer),
                    ComposeCalls.stringResource(R.string.player_exclusive_tab, composer)
                )
            )
            // The remembered tab handler is rebuilt when selectedTab's slot reads 4, when the
            // feedback object changes, or when onTabSelected's slot reads 32, so it never
            // holds a stale index or callback.
            val invalid = ((dirty and 0xe) == 4) or composer.changedInstance(feedback) or ((dirty and 0x70) == 32)
            var handlerSlot = composer.rememberedValue()
            if (invalid || handlerSlot === Composer.Empty) {
                handlerSlot = TabSelectHandler(selectedTab, feedback, onTabSelected)
                composer.updateRememberedValue(handlerSlot)
            }
            val selectHandler = handlerSlot as (Any?) -> Unit
            val sized = Modifiers.height(modifier, 56.0f)
            val backdropEnabled: Boolean
            // A backdrop read is done inside its own replace group. With no backdrop, an empty
            // group with a different key is opened and closed, so both branches keep matching
            // group structure.
            if (backdrop != null) {
                composer.startReplaceGroup(-2066072049)
                backdropEnabled = LiquidGlass.isActive(backdrop, composer)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(376277158)
                composer.endReplaceGroup()
                backdropEnabled = false
            }
            if (backdropEnabled) {
                composer.startReplaceGroup(376355128)
                val scaleLocal = TextScales.local
                val scales = composer.consume(scaleLocal) as TextScales
                // With the backdrop enabled, each text scale is enlarged by its own factor and
                // capped at 1.85. Example: a primary of 1.6 times 1.25 is 2.0, which becomes
                // 1.85, while 1.2 gives 1.5 and is kept.
                val primary = scales.primary * 1.25f
                val cappedPrimary = if (primary > 1.85f) 1.85f else primary
                val secondary = scales.secondary * 1.45f
                val cappedSecondary = if (secondary > 1.85f) 1.85f else secondary
                val tertiary = scales.tertiary * 1.65f
                val cappedTertiary = if (tertiary > 1.85f) 1.85f else tertiary
                val quaternary = scales.quaternary * 1.65f
                val cappedQuaternary = if (quaternary > 1.85f) 1.85f else quaternary
                val tabsContent = ComposeCalls.rememberComposableLambda(-1073827791, TabsContent(selectedTab, selectHandler, backdrop, tabs, isOled, colors, sized), composer)
                emit(composer) { CompositionLocalProvider(
                    scaleLocal provides TextScales(cappedPrimary, cappedSecondary, cappedTertiary, cappedQuaternary)
                ) { tabsContent.invoke(currentComposer, 6) } }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(377772727)
                val style = GlassStyles.BUTTON
                val shape = Shapes.rounded(24.0f)
                val elevation = style.optics
                val low = elevation.blurRadius(isOled)
                val mid = elevation.refraction(isOled)
                val high = elevation.dispersion(isOled)
                // Without the backdrop, the tabs sit on a card with 24-unit rounded corners.
                // On OLED the container color is a fixed value instead of the theme's.
                val containerColor: Long = if (isOled) -72057594037927936L else colors.surfaceContainer.bits()
                val border = style.highlight
                liquidGlass(
                    sized, shape, backdrop, low, mid, high, containerColor, 0.0f, border.angle, border.width,
                    border.alpha, null, null, colors.surfaceVariant.bits(), 0L, 0.0f, 0.0f, null, null,
                    ComposeCalls.rememberComposableLambda(-556524333, TabRowContent(tabs, selectedTab, colors, isOled, selectHandler), composer) as Function2<Composer, Int, Unit>,
                    composer, 0, 48, 2087040
                )
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            // The update block replays the original arguments and the caller's changed bits,
            // not the computed dirty value.
            restartScope.updateScope(IndexRestart(selectedTab, onTabSelected, modifier, changed, 8))
        }
    }

    @JvmStatic
    fun AudioSettingsSheet(onDismiss: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(1138341567)
        val dirty = (if (composer.changedInstance(onDismiss)) 4 else 2) or changed
        // With one parameter, (dirty and 3) != 2 runs the body unless onDismiss is reported
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val colors = composer.consume(LocalColorScheme)
            val isOled = ThemeMode.isDark(composer.consume(ThemeMode.local), composer)
            val title = ComposeCalls.stringResource(R.string.player_audio_settings, composer)
            val closeLabel = ComposeCalls.stringResource(R.string.close, composer)
            // The sheet starts hidden and not dismissing. The launched FlagEffect makes it
            // visible, and the remembered dismiss action writes both states, so opening and
            // closing go through these two flags.
            var visibleSlot = composer.rememberedValue()
            val empty = Composer.Empty
            if (visibleSlot === empty) {
                visibleSlot = mutableStateOf(false)
                composer.updateRememberedValue(visibleSlot)
            }
            val visibleState = visibleSlot as MutableState<Any?>
            var dismissingSlot = composer.rememberedValue()
            if (dismissingSlot === empty) {
                dismissingSlot = mutableStateOf(false)
                composer.updateRememberedValue(dismissingSlot)
            }
            val dismissingState = dismissingSlot as MutableState<Any?>
            val inputs = arrayOfNulls<Any>(0)
            var initializerSlot = composer.rememberedValue()
            if (initializerSlot === empty) {
                initializerSlot = SavedInitializer(12)
                composer.updateRememberedValue(initializerSlot)
            }
            // The selected tab is kept in saved state with no inputs and is created by the
            // remembered initializer, so it outlives the sheet's own slots.
            val selectedTabState = composed(composer) { rememberSaveable(*inputs, init = initializerSlot as () -> Any) } as MutableState<Any?>
            var dismissSlot = composer.rememberedValue()
            if (dismissSlot === empty) {
                dismissSlot = DismissAction(dismissingState, visibleState, 5)
                composer.updateRememberedValue(dismissSlot)
            }
            val dismissAction = dismissSlot as () -> Unit
            var appearEffect = composer.rememberedValue()
            if (appearEffect === empty) {
                appearEffect = FlagEffect(visibleState, null, 3)
                composer.updateRememberedValue(appearEffect)
            }
            emit(composer) { LaunchedEffect(Unit, appearEffect as suspend CoroutineScope.() -> Unit) }
            val visible = visibleState.value as Boolean
            val dismissing = dismissingState.value as Boolean
            // The close effect is rebuilt only when onDismiss's slot reads changed. It is
            // relaunched whenever visible or dismissing flips.
            val dismissChanged = (dirty and 0xe) == 4
            var closeEffect = composer.rememberedValue()
            if (dismissChanged || closeEffect === empty) {
                val effect = SheetCloseEffect(onDismiss, visibleState, dismissingState, null, 3)
                composer.updateRememberedValue(effect)
                closeEffect = effect
            }
            emit(composer) { LaunchedEffect(visible, dismissing, closeEffect as suspend CoroutineScope.() -> Unit) }
            // The scrim fades between 0 and 1 over 180 ms, following the visible flag, so
            // hiding the sheet fades the scrim before anything else reacts.
            val scrimAlpha = composed(composer) { animateFloatAsState(
                if (visibleState.value as Boolean) 1.0f else 0.0f,
                tween(180),
                label = "volume_modal_scrim"
            ) }
            // The back handler is routed to the same dismiss action as the close button, so
            // both exits run the same flag sequence.
            emit(composer) { BackHandler(onBack = dismissAction) }
            val sheetContent = ComposeCalls.rememberComposableLambda(-1756058219, AudioSheetContent(closeLabel, dismissAction, scrimAlpha, visibleState, title, isOled, colors, selectedTabState), composer)
            emit(composer) { Box(
                Modifier.fillMaxSize().zIndex(45.0f),
                Alignment.Center
            ) { sheetContent.invoke(this, currentComposer, 6) } }
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(RecomposeAction(onDismiss, changed, 6))
        }
    }
}

/** Picks a tab: a haptic tick, then the tab's index to the sheet. */
class TabSelectHandler(
    private val selectedTab: Int,
    private val feedback: HapticFeedback,
    private val onTabSelected: (Any?) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(index: Any?) {
        feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        onTabSelected(index)
    }
}

/** The tabs on their card: one AudioSettingsTab per title, the selected one marked. */
class TabRowContent(
    private val tabs: List<String>,
    private val selectedTab: Int,
    @Suppress("UNUSED_PARAMETER") colors: ColorScheme,
    private val isOled: Boolean,
    private val onSelect: (Any?) -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = emit(composer) {
        Row(Modifier.fillMaxSize().padding(4.dp)) {
            tabs.forEachIndexed { index, title ->
                AudioSettingsSheets.AudioSettingsTab(this, title, index == selectedTab, isOled, false, { onSelect(index) }, currentComposer, 0)
            }
        }
    }
}

/** The tabs on the glass (backdrop on): the same row, in the overlay style. */
class TabsContent(
    private val selectedTab: Int,
    private val onSelect: (Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") backdrop: BackgroundLayer?,
    private val tabs: List<String>,
    private val isOled: Boolean,
    @Suppress("UNUSED_PARAMETER") colors: ColorScheme,
    private val modifier: Modifier,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = emit(composer) {
        Row(modifier.padding(4.dp)) {
            tabs.forEachIndexed { index, title ->
                AudioSettingsSheets.AudioSettingsTab(this, title, index == selectedTab, isOled, true, { onSelect(index) }, currentComposer, 0)
            }
        }
    }
}

/** The text scales the tabs on the glass enlarge; each is 1 unless a page provides others. */
class TextScales(
    @JvmField val primary: Float,
    @JvmField val secondary: Float,
    @JvmField val tertiary: Float,
    @JvmField val quaternary: Float,
) {
    companion object {
        @JvmField val local = staticCompositionLocalOf { TextScales(1f, 1f, 1f, 1f) }
    }
}

/** The selected tab's saved state: the volume tab first. */
class SavedInitializer(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any {
    override fun invoke(): Any = mutableStateOf<Any?>(0)
}

/** Close: the sheet is flagged dismissing and hidden (SheetCloseEffect then calls onDismiss). */
class DismissAction(
    private val dismissingState: MutableState<Any?>,
    private val visibleState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        dismissingState.value = true
        visibleState.value = false
    }
}

/** Shows the sheet once it is composed (hidden first, so it slides in). */
class FlagEffect(
    private val visibleState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        visibleState.value = true
    }
}

/**
 * Once the sheet is hidden and dismissing, waits out the 180 ms fade, then calls onDismiss (the
 * body moved out of PlayerTaskCoroutine, whose kind 3 it was).
 */
class SheetCloseEffect(
    private val subject: () -> Unit,
    private val captured: MutableState<Any?>,
    private val argument: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Both flags are read once before the 180 ms delay and not checked again. The
        // callback still runs if they change during the wait.
        if (!(captured as MutableState<Boolean>).value && (argument as MutableState<Boolean>).value) {
            delay(180L)
            (subject as () -> Any?)()
        }
        Unit
    }
}

/**
 * The sheet over its scrim: the scrim (a tap closes), then the card sliding up from the bottom
 * with the title and the close button, the tabs, and the selected tab's page: the music
 * volume (through the player's AudioManager), the equaliser (EqualizerPanel), or exclusive output (its page is not in the first
 * commit).
 */
class AudioSheetContent(
    private val closeLabel: String,
    private val dismissAction: () -> Unit,
    private val scrimAlpha: State<Float>,
    private val visibleState: MutableState<Any?>,
    private val title: String,
    private val isOled: Boolean,
    private val colors: ColorScheme,
    private val selectedTabState: MutableState<Any?>,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = emit(composer) {
        Box(
            Modifier.fillMaxSize().graphicsLayer { alpha = scrimAlpha.value }.background(Color.Black.copy(alpha = 0.4f))
                .clickable(null, null, onClick = dismissAction)
        )
        AnimatedVisibility(
            visibleState.value as Boolean, with(scope) { Modifier.align(Alignment.BottomCenter) },
            slideInVertically { it }, slideOutVertically { it },
        ) {
            Surface(Modifier.fillMaxWidth(), RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp), colors.surfaceContainerLow) {
                Column(Modifier.heightIn(max = 560.dp).verticalScroll(rememberScrollState()).padding(16.dp)) {
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
                        TextButton(dismissAction) { Text(closeLabel) }
                    }
                    val selectedTab = selectedTabState.value as Int
                    AudioSettingsSheets.VolumeEqTabs(selectedTab, { selectedTabState.value = it }, Modifier.fillMaxWidth(), currentComposer, 0)
                    when (selectedTab) {
                        0 -> {
                            val audio = MusicPlayerManager.getInstance(LocalContext.current).getAudioManager()
                            val volume = remember { mutableStateOf(audio.getStreamVolume(AudioManager.STREAM_MUSIC)) }
                            Slider(volume.value.toFloat(), {
                                volume.value = it.roundToInt()
                                audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume.value, 0)
                            }, Modifier.fillMaxWidth().padding(vertical = 16.dp), valueRange = 0f..audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat())
                        }
                        1 -> EqualizerPanel(isOled, currentComposer, 0)
                    }
                }
            }
        }
    }
}
