/*
 * The pieces of the lyric style settings screen (CommentComponentsKt.kt) that the first commit
 * calls but does not hold: its top bar and page content, the slider and switch rows' wrappers,
 * the preview line's layer, the page background, and the style changes that PreferenceSaver
 * hands to updateLyricStyle (one per setting code).
 */
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("CommentComponentsKt")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.app.Activity
import android.content.SharedPreferences
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.dorratix.music.R

/** Whether the system is in dark mode. */
fun systemDark(composer: Composer): Boolean {
    var dark = false
    emit(composer) { dark = isSystemInDarkTheme() }
    return dark
}

/** The page colour, animated towards [target]. */
fun animateColor(target: Color, composer: Composer): State<Color> {
    var state: State<Color>? = null
    emit(composer) { state = animateColorAsState(target, label = "lyric_style_background") }
    return state!!
}

/** Fills [modifier] with the animated page colour. */
fun animatedBackground(modifier: Modifier, color: State<Color>): Modifier = modifier.background(color.value)

/** The sub page's background: the theme's primary colour fading out from the top. */
fun pageBackground(modifier: Modifier, composer: Composer) = emit(composer) {
    Spacer(modifier.background(Brush.verticalGradient(listOf(MaterialTheme.colorScheme.primary.copy(alpha = 0.08f), Color.Transparent))))
}

/** Light or dark status bar icons, following [isDark]. */
fun systemBarStyle(isDark: Boolean, composer: Composer) = emit(composer) {
    val view = LocalView.current
    SideEffect {
        val activity = view.context as? Activity
        if (activity != null) WindowCompat.getInsetsController(activity.window, view).isAppearanceLightStatusBars = !isDark
    }
}

/** The colour of the lines between the rows of a card: light on the dark page, dark on the light one. */
fun dividerColor(enabled: Boolean): Long = Colors.withAlpha(0.08f, Colors.fromArgb(if (enabled) -1 else -16777216))

/** Keeps the slider's state on the stored value. */
class SliderSync(
    private val state: SliderState,
    private val value: Float,
    @Suppress("UNUSED_PARAMETER") range: ClosedFloatingPointRange<Float>,
) : () -> Unit {
    override fun invoke() {
        if (state.value != value) state.value = value
    }
}

/** A move of the slider: the state follows it and the row's callback gets the new value. */
class SliderChange(private val state: SliderState, private val onChange: (Any?) -> Any?) : (Float) -> Unit {
    override fun invoke(value: Float) {
        state.value = value
        onChange(value)
    }
}

/** The row's click flips its switch. */
class SwitchRowClick(private val onClick: (Any?) -> Any?, private val checked: Boolean) : () -> Unit {
    override fun invoke() {
        onClick(!checked)
    }
}

/** The preview's previous line scales from the side its text is aligned to. */
class PreviewLineLayer(private val style: LyricStyleData) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.transformOrigin = TransformOrigin(if (style.centerText) 0.5f else 0f, 0.5f)
    }
}

/** Ends the transition when it leaves the composition. */
class TransitionDisposer(private val transition: Transition<Any?>) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose { transition.onDisposed() }
}

/** The lyric style's numbers by setting code: 5 line spacing, 6 and 7 the alphas, 8 the font size. */
class FloatSettingUpdate(private val value: Float, private val code: Byte) : (Any?) -> Any? {
    override fun invoke(style: Any?): Any? {
        val current = style as LyricStyleData
        return when (code.toInt()) {
            5 -> current.copy(lineSpacing = value)
            6 -> current.copy(activeAlpha = value)
            7 -> current.copy(inactiveAlpha = value)
            else -> current.copy(fontSize = value)
        }
    }
}

/**
 * The lyric style's switches by setting code: 1 smooth scroll, 2 centre text, 3 translation,
 * 4 karaoke, 5 glow, 6 romanization, 7 scale current.
 */
class BooleanSettingUpdate(private val code: Byte, private val value: Boolean) : (Any?) -> Any? {
    override fun invoke(style: Any?): Any? {
        val current = style as LyricStyleData
        return when (code.toInt()) {
            1 -> current.copy(smoothScroll = value)
            2 -> current.copy(centerText = value)
            3 -> current.copy(showTranslation = value)
            4 -> current.copy(karaoke = value)
            5 -> current.copy(glow = value)
            6 -> current.copy(showRomanization = value)
            else -> current.copy(scaleCurrent = value)
        }
    }
}

/** The screen's top bar: back and the title. */
class LyricStyleTopBar(
    private val isDark: Boolean,
    private val colors: ColorScheme,
    private val onBack: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = emit(composer) {
        val tint = if (isDark) Color.White else colors.onSurface
        Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back), tint = tint)
            }
            Text(stringResource(R.string.lyrics_style_entry_title), color = tint, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.SemiBold)
        }
    }
}

/**
 * The page under the top bar: the preview card, then the layout card (size, spacing, alignment,
 * translations) and the effects card (karaoke, glow, scrolling, alphas). A wide window puts the
 * preview beside the cards.
 */
class LyricStyleContent(
    @Suppress("UNUSED_PARAMETER") background: State<Color>,
    private val isDark: Boolean,
    private val style: LyricStyleData,
    private val accentColor: Long,
    private val preferences: SharedPreferences,
    private val isExpandedWindow: Boolean,
    private val version: MutableIntState,
    @Suppress("UNUSED_PARAMETER") accent: MutableState<Any?>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = emit(composer) {
        val cards: @androidx.compose.runtime.Composable ColumnScope.() -> Unit = {
            for (kind in 1 downTo 0) {
                // The rows' flag picks the fixed light texts of the dark page, or the theme's colours.
                val rows = remember(style, kind, isDark) { LyricStyleSettingsContent(style, isDark, preferences, version, kind.toByte()) }
                Card(
                    Modifier.fillMaxWidth(), RoundedCornerShape(20.dp),
                    CardDefaults.cardColors(containerColor = if (isDark) Color.White.copy(alpha = 0.06f) else MaterialTheme.colorScheme.surface),
                ) { rows.invoke(this, currentComposer, 0) }
            }
        }
        if (isExpandedWindow) {
            Row(Modifier.fillMaxSize().padding(padding).padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                Column(Modifier.weight(1f)) { LyricStylePreview(style, accentColor, isDark, currentComposer, 0) }
                Column(Modifier.weight(1f).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(16.dp), content = cards)
            }
        } else {
            Column(
                Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                LyricStylePreview(style, accentColor, isDark, currentComposer, 0)
                cards()
            }
        }
    }
}
