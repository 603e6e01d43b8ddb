/*
 * The pieces that SliderCaptchaContent (the captcha panel) calls, written from its calls: the
 * puzzle with its slider (CaptchaSliderImage), the drag's trace that its drag handlers add to
 * (SliderPhysics, DragHelper), the reload of a challenge (CaptchaSliderCallback), the retry
 * button's label and the decoding of the challenge's Base64 images.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.SystemClock
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.dorratix.music.R
import com.dorratix.music.data.api.SliderCaptchaChallengeDto
import com.dorratix.music.data.api.SliderDragSample
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/** Decodes a challenge image sent as Base64; null when it is no image. */
object ImageDecoding {
    @JvmStatic fun decode(base64: String?): Bitmap? = try {
        val bytes = Base64.decode(base64 ?: "", Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * The drag's trace, written from the calls of the first commit's drag handlers: the drag's start
 * (DragHelper.startDrag, on a press on the thumb) and each step (SliderPhysics.applyDrag) add the
 * thumb's place, in the image's pixels, with the time since the drag began.
 */
object SliderPhysics {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun applyDrag(
        startTime: MutableState<*>, thumb: MutableFloatState, samples: MutableState<*>, dto: SliderCaptchaChallengeDto,
        trackWidth: Float, thumbSize: Float,
    ) {
        val travel = (trackWidth - thumbSize).coerceAtLeast(1f)
        val x = (thumb.floatValue.coerceIn(0f, travel) / travel * (dto.bgWidth - dto.sliderWidth).coerceAtLeast(0)).roundToInt()
        (samples as MutableState<List<SliderDragSample>>).value =
            samples.value + SliderDragSample(SystemClock.uptimeMillis() - startTime.value as Long, x)
    }
}

object DragHelper {
    @JvmStatic fun startDrag(
        startTime: MutableState<*>, thumb: MutableFloatState, samples: MutableState<*>, dto: SliderCaptchaChallengeDto,
        trackWidth: Float, thumbSize: Float,
    ) = SliderPhysics.applyDrag(startTime, thumb, samples, dto, trackWidth, thumbSize)
}

/** The label of the panel's retry buttons. */
object CaptchaRetryLabel : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = emit(composer) {
        Text(stringResource(R.string.retry))
    }
}

/**
 * Asks for a new challenge: the panel shows its spinner, the slider goes back to the start and the
 * last drag and result are dropped; a refused request shows its message with the retry button.
 */
class CaptchaSliderCallback(
    private val scope: CoroutineScope,
    private val api: AuthApi,
    private val isLoading: MutableState<Boolean>,
    private val verifying: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val challenge: MutableState<SliderCaptchaChallengeDto?>,
    private val thumbPosition: MutableFloatState,
    private val releasedOffset: MutableState<Int>,
    private val samples: MutableState<List<SliderDragSample>>,
    private val result: MutableState<Boolean?>,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        isLoading.value = true
        errorMessage.value = null
        challenge.value = null
        verifying.value = false
        thumbPosition.floatValue = 0f
        releasedOffset.value = 0
        samples.value = emptyList()
        result.value = null
        scope.launch {
            val envelope = api.getSliderCaptcha()
            isLoading.value = false
            if (envelope.success && envelope.data != null) {
                challenge.value = envelope.data
            } else {
                errorMessage.value = envelope.message
            }
        }
    }
}

/**
 * The puzzle: the background with the piece at [offset] (image pixels), then the track with the
 * thumb at [thumbPosition]. Dragging the thumb (the first commit's SliderDragHandler and
 * SliderCaptchaDragLambda) records the drag and, on release, keeps the piece's offset and calls
 * [onVerify]; setting the slider's progress (accessibility) does the same at once.
 */
class CaptchaSliderImage(
    private val dto: SliderCaptchaChallengeDto,
    private val measuredWidth: MutableFloatState,
    private val trackWidth: Float,
    private val thumbSize: Float,
    private val scope: CoroutineScope,
    private val sliderLabel: String,
    private val api: AuthApi,
    private val tipText: String,
    private val verifyingText: String,
    private val sendingText: String,
    private val successText: String,
    private val failText: String,
    private val onVerify: () -> Unit,
    private val background: Bitmap,
    private val piece: Bitmap,
    private val offset: Float,
    private val pieceWidthPx: Float,
    private val dragging: MutableState<Boolean>,
    private val verifying: MutableState<Boolean>,
    private val result: MutableState<Boolean?>,
    private val thumbPosition: MutableFloatState,
    private val trackColor: MutableState<Long>,
    private val thumbColor: MutableState<Long>,
    private val samples: MutableState<List<SliderDragSample>>,
    private val releasedOffset: MutableState<Int>,
    private val challenge: MutableState<SliderCaptchaChallengeDto?>,
    private val density: Density,
    private val contentDescription: String,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
) : Function2<Composer, Int, Unit> {
    private val travel: Float get() = (trackWidth - thumbSize).coerceAtLeast(1f)

    private fun moveTo(x: Float, dragStart: MutableState<Long>) {
        thumbPosition.floatValue = x.coerceIn(0f, travel)
        SliderPhysics.applyDrag(dragStart, thumbPosition, samples, dto, trackWidth, thumbSize)
    }

    private fun release() {
        dragging.value = false
        val maxOffset = (dto.bgWidth - dto.sliderWidth).coerceAtLeast(0)
        releasedOffset.value = (thumbPosition.floatValue.coerceIn(0f, travel) / travel * maxOffset).roundToInt()
        onVerify()
    }

    override fun invoke(composer: Composer, changed: Int) = emit(composer) {
        val imageWidth = dto.bgWidth.dp
        val busy = verifying.value || result.value == true
        // The drag's start time (0 before a drag): the first commit's handlers trace from it.
        val dragStart = remember(dto.captchaToken) { mutableStateOf(0L) }
        Column {
            Box(
                Modifier.size(imageWidth, dto.bgHeight.dp).clip(RoundedCornerShape(8.dp))
                    .onSizeChanged { measuredWidth.floatValue = it.width.toFloat() }
                    .semantics { this.contentDescription = this@CaptchaSliderImage.contentDescription }
            ) {
                Image(background.asImageBitmap(), contentDescription = null, modifier = Modifier.size(imageWidth, dto.bgHeight.dp))
                Image(
                    piece.asImageBitmap(), contentDescription = null,
                    modifier = Modifier.offset { IntOffset((offset / dto.bgWidth * trackWidth).roundToInt(), dto.puzzleY.dp.roundToPx()) }
                        .size(dto.sliderWidth.dp, dto.sliderHeight.dp),
                )
            }
            Box(
                Modifier.size(imageWidth, 48.dp).background(color(trackColor.value), RoundedCornerShape(24.dp))
                    .semantics {
                        this.contentDescription = sliderLabel
                        setProgress { value ->
                            if (busy) false else {
                                dragStart.value = SystemClock.uptimeMillis()
                                samples.value = emptyList()
                                moveTo(value * travel, dragStart); release(); true
                            }
                        }
                    }
                    // A press on the thumb starts a drag (SliderDragHandler), each move drags it
                    // (SliderCaptchaDragLambda); neither acts while loading or verifying.
                    .pointerInput(dto.captchaToken) {
                        detectDragGestures(
                            onDragStart = SliderDragHandler(trackWidth, thumbSize, isLoading, verifying, verifying, dragStart, samples, thumbPosition, dto)
                                as (Offset) -> Unit,
                            onDragEnd = { if (dragStart.value > 0L) { dragStart.value = 0L; release() } },
                            onDragCancel = { dragStart.value = 0L; dragging.value = false },
                            onDrag = SliderCaptchaDragLambda(trackWidth, thumbSize, isLoading, verifying, verifying, dragStart, samples, thumbPosition, dto)
                                as (PointerInputChange, Offset) -> Unit,
                        )
                    },
                contentAlignment = Alignment.CenterStart,
            ) {
                Text(
                    when {
                        verifying.value && result.value == true -> sendingText
                        verifying.value -> verifyingText
                        result.value == true -> successText
                        result.value == false -> failText
                        else -> sliderLabel
                    },
                    modifier = Modifier.align(Alignment.Center),
                    style = MaterialTheme.typography.bodySmall,
                )
                Box(
                    Modifier.offset { IntOffset(thumbPosition.floatValue.roundToInt(), 0) }.size(48.dp)
                        .background(color(thumbColor.value), RoundedCornerShape(24.dp))
                )
            }
            Text(tipText, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
