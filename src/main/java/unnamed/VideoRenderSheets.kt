/*
 * The video render sheet's pieces that the first commit calls but does not hold, written from
 * their calls: the sheet itself (SheetComposables.showSheet, hosting VideoRenderDialogContent over
 * a scrim), its submit step (SheetLambda, creating the render task), the start slider's and the
 * watermark switch's handlers, the buttons' labels and actions, and the slider and switch that
 * Java cannot call.
 */
package unnamed

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorratix.music.R
import com.dorratix.music.data.model.Music
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object VideoRenderSheets {
    /** material3's Slider over the range, in the accent colour with the inactive track given. */
    @JvmStatic fun slider(
        value: Float, onValueChange: (Any?) -> Unit, enabled: Boolean, range: ClosedFloatingPointRange<Float>, accent: Long,
        inactiveTrack: Long, composer: Composer,
    ) = emit(composer) {
        Slider(
            value, { onValueChange(it) }, Modifier.fillMaxWidth(), enabled, range,
            colors = SliderDefaults.colors(thumbColor = color(accent), activeTrackColor = color(accent), inactiveTrackColor = color(inactiveTrack)),
        )
    }

    /** material3's Switch, checked in the colour given. */
    @JvmStatic fun toggle(checked: Boolean, onCheckedChange: (Any?) -> Unit, enabled: Boolean, checkedColor: Long, composer: Composer) =
        emit(composer) {
            Switch(checked, { onCheckedChange(it) }, enabled = enabled, colors = SwitchDefaults.colors(checkedTrackColor = color(checkedColor)))
        }
}

object SheetComposables {
    /**
     * The video render sheet over a scrim: its start slider begins at the song's start, the
     * watermark is on, and the start may go to the song's last second. The scrim and back
     * dismiss it (onDismiss keeps it while a render is being created).
     */
    @JvmStatic fun showSheet(
        music: Music, durationSeconds: Int, isVip: Boolean, rendering: Boolean, backdrop: BackgroundLayer?, onDismiss: () -> Unit,
        onSubmit: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int,
    ) = emit(composer) {
        val colors = MaterialTheme.colorScheme
        val dark = ThemeMode.isDarkTheme()
        val start = remember(music.id) { Animatable(0f) }
        val watermark = remember(music.id) { mutableStateOf<Any?>(true) }
        BackHandler(onBack = onDismiss)
        Box(
            Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f))
                .clickable(remember { MutableInteractionSource() }, null, onClick = onDismiss),
            contentAlignment = Alignment.BottomCenter,
        ) {
            Surface(
                Modifier.fillMaxWidth().clickable(remember { MutableInteractionSource() }, null) {},
                RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp), colors.surfaceContainerLow,
            ) {
                VideoRenderDialogContent(
                    colors.onSurface.bits(), music, colors.onSurfaceVariant.bits(), isVip, (durationSeconds - 1).coerceAtLeast(0).toFloat(),
                    rendering, dark, colors, start, durationSeconds.toFloat(), colors.primary.bits(), watermark as MutableState<*>,
                    onDismiss, onSubmit, backdrop, GlassStyles.BUTTON, GlassStyles.BUTTON,
                ).invoke(currentComposer, 0)
            }
        }
    }
}

/**
 * The sheet's submit step: creates the render task for the song from the start second, with or
 * without the watermark (createVideoRender), which marks the sheet busy while it runs, keeps the
 * task's id and status and closes the sheet.
 */
class SheetLambda(
    private val scope: CoroutineScope,
    private val session: TokenProvider,
    private val context: Context,
    private val loginFirstText: String,
    private val music: Music,
    private val submittedText: String,
    private val busy: MutableState<*>,
    private val taskId: MutableState<*>,
    private val status: MutableState<*>,
    private val visible: MutableState<*>,
    private val failedText: String,
) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(startSeconds: Any?, watermarked: Any?) {
        scope.launch {
            createVideoRender(
                session, context, loginFirstText, music, (startSeconds as Number).toDouble(), watermarked as Boolean, submittedText,
                busy as MutableState<Boolean>, taskId as MutableState<String?>, status as MutableState<String>,
                visible as MutableState<Boolean>, failedText,
            )
        }
    }
}

/** The start slider's change: the start second, held to 0..maxStart. */
class RangeChangeLambda(private val maxStart: Float, private val start: Animatable<Float, *>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        CoroutineScope(Dispatchers.Main.immediate).launch { start.snapTo((value as Float).coerceIn(0f, maxStart.coerceAtLeast(0f))) }
    }
}

/** The watermark switch: only a member may turn the watermark off. */
class ActionLambda2(private val isVip: Boolean, private val watermark: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (Any?) -> Unit {
    override fun invoke(checked: Any?) {
        if (isVip) watermark.value = checked
    }
}

/** The start button: submits the start second and the watermark (always on without membership). */
class RenderStartAction(
    private val isVip: Boolean,
    private val onStart: Function2<Any?, Any?, Any?>,
    private val watermark: MutableState<*>,
    private val start: Animatable<Float, *>,
) : () -> Unit {
    override fun invoke() {
        onStart(start.value, if (isVip) watermark.value as Boolean else true)
    }
}

/** The cancel button's label in the sheet's secondary colour. */
class RenderCancelLabel(private val textColor: Long) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = emit(composer) {
        Text(stringResource(R.string.cancel), color = color(textColor))
    }
}
