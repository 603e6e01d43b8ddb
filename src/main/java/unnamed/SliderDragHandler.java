/*
 * Handles a pointer press on a slider-captcha thumb. If none of three boolean states is set and
 * the track is wide enough, it checks whether the finger's x position lies on the thumb. If it
 * does, it records the start time, clears the collected drag samples, and passes those states, the
 * thumb position and the challenge to DragHelper.startDrag. A press off the thumb changes no
 * state.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.dorratix.music.data.api.SliderCaptchaChallengeDto;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SliderDragHandler implements Function1 {
    public final float trackWidthPx;
    public final float thumbSizePx;
    public final SliderCaptchaChallengeDto dto;
    public final MutableState dependencies;
    public final MutableState dataProvider;
    public final MutableState needResolution;
    public final MutableFloatState thumbPositionX;
    public final MutableState dragStartTime;
    public final MutableState dragSamples;

    public SliderDragHandler(float trackWidthPx, float thumbSizePx, MutableState dependencies,
                             MutableState dataProvider, MutableState needResolution,
                             MutableState dragStartTime, MutableState dragSamples,
                             MutableFloatState thumbPositionX, SliderCaptchaChallengeDto dto) {
        this.trackWidthPx = trackWidthPx;
        this.thumbSizePx = thumbSizePx;
        this.dto = dto;
        this.dependencies = dependencies;
        this.dataProvider = dataProvider;
        this.needResolution = needResolution;
        this.thumbPositionX = thumbPositionX;
        this.dragStartTime = dragStartTime;
        this.dragSamples = dragSamples;
    }

    @Override
    public final Object invoke(Object obj) {
        Offset offset = (Offset) obj;
        // All three flags must be false; if any of them is true, the press is ignored entirely.
        if (!((Boolean) this.dependencies.getValue()).booleanValue()
                && !((Boolean) this.dataProvider.getValue()).booleanValue()
                && !((Boolean) this.needResolution.getValue()).booleanValue()) {
            float thumbSize = this.thumbSizePx;
            float trackWidth = this.trackWidthPx;
            // The track needs at least two pixels beyond the thumb. A 41-pixel track with a
            // 40-pixel thumb gives 41 < 42, so the press is ignored, while a 42-pixel track goes
            // ahead.
            if (!(trackWidth < 2.0f + thumbSize)) {
                // The x coordinate is stored in the upper 32 bits of the packed offset
                int xBits = (int) (offset.getPackedValue() >> 32);
                float value = Float.intBitsToFloat(xBits);
                MutableFloatState animatableFloat = this.thumbPositionX;
                boolean z;
                // The hit test includes both edges: a thumb whose left edge is at 10 with a size
                // of 40 accepts a finger x from 10 through 50.
                if (value >= animatableFloat.getFloatValue()
                        && Float.intBitsToFloat(xBits) <= animatableFloat.getFloatValue() + thumbSize) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    // Uptime is time since boot and is not affected by wall-clock changes. The
                    // start time and the emptied sample list are set before startDrag so the
                    // helper begins from the new drag's state.
                    this.dragStartTime.setValue(Long.valueOf(SystemClock.uptimeMillis()));
                    this.dragSamples.setValue(CollectionsKt.emptyList());
                    DragHelper.startDrag(this.dragStartTime, animatableFloat, this.dragSamples, this.dto,
                            trackWidth, thumbSize);
                    // Logs the finger position and the thumb's left edge for each press that lands
                    // on the thumb.
                    Log.w("RegisterSliderCaptcha", "dragStart fingerX=" + Float.intBitsToFloat(xBits)
                            + " thumbLeftPx=" + animatableFloat.getFloatValue() + " onThumb=" + z);
                }
            }
        }
        // Returns Unit whether or not a drag started.
        return Unit.INSTANCE;
    }
}
