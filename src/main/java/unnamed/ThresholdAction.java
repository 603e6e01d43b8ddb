/*
 * Serves as one ActionHandler whose invoke branches on a kind byte; the meaning of source, input
 * and threshold depends on the kind. Kind 0 keeps a latch in an ExceptionHolder, driven by status,
 * orientation and threshold. Kind 2 turns video positions into elapsed times for a
 * PlaybackSession. Every other kind bounds a float between 0 and threshold and passes it to an
 * AnimatableFloat.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * One handler for four behaviours picked by kind; source and threshold mean something different in
 * each. Kind 1, the player's speed row items, is SpeedRowItems.
 */
public final class ThresholdAction implements ActionHandler {

    public final byte kind;

    public final float threshold;

    public final Object source;


    /**
     * Fixes kind to 2, so threshold is used as the time scale.
     */
    public ThresholdAction(PlaybackSession session, float threshold) {
        this.kind = 2;
        this.source = session;
        this.threshold = threshold;
    }


    @Override
    public final Object invoke(Object input) {
        // Every branch except kind 0 returns Unit.a unchanged.
        Object obj = Unit.INSTANCE;
        Object source = this.source;
        byte kind = this.kind;
        float f = this.threshold;
        switch (kind) {
            case 0:
                ExceptionHolder exceptionHolder = (ExceptionHolder) source;
                PlaybackState2 progress = (PlaybackState2) input;

                // isWaiting is whatever p60.w returns for the status and "waiting".
                boolean isWaiting = p60.w(progress.getStatus(), "waiting");

                boolean latched = false;
                // Horizontal accepts up to 30, otherwise the value must lie in (30, 90]
                boolean inRange = progress.getOrientation() != null
                        && (progress.getOrientation() == ie3.Horizontal ? f <= 30.0f : f > 30.0f && f <= 90.0f);

                // The latch stays set once U is true; the result is the inverse of the latch, so
                // it is true only while nothing has latched. For example, waiting, Horizontal and
                // a threshold of 20 set U and return false from then on.
                if (exceptionHolder.U || (isWaiting && inRange)) latched = true;
                exceptionHolder.U = latched;

                obj = Boolean.valueOf(!latched);
                break;

            case 2:
                PlaybackSession playbackSession = (PlaybackSession) source;
                // The input must be a Long position, otherwise the cast throws.
                long videoProgress = (Long) input;

                long currentVideoPositionMs = videoProgress;

                // Nothing happens while playbackSession.g() is true.
                if (!playbackSession.g()) {
                    Counter counter = playbackSession.h;
                    // First frame: remember the start time
                    if (counter.j() == Long.MIN_VALUE) {
                        counter.k(currentVideoPositionMs);
                        ((MutableState) playbackSession.a.U).setValue(Boolean.TRUE);
                    }
                    long elapsedMs = currentVideoPositionMs - counter.j();

                    // Scale the elapsed time unless the scale is zero
                    if (f != 0.0f) {
                        // The elapsed time is divided by the scale and then passed through vp2.Y;
                        // for example, 3000 ms with scale 2 gives 1500 before vp2.Y.
                        elapsedMs = vp2.Y(elapsedMs / (double) f);
                    }
                    playbackSession.n(elapsedMs);
                    // The second argument tells the session whether the scale was zero.
                    playbackSession.h(elapsedMs, f == 0.0f);
                }
                break;

            // Handles kind 1 and every kind other than 0 and 2. The input is bounded between 0 and
            // threshold through ComposeUtils2.coerceInFloat and then passed to floatAnimation.k.
            default:
                AnimatableFloat floatAnimation = (AnimatableFloat) source;
                Float targetValue = (Float) input;
                float coercedValue = ComposeUtils2.coerceInFloat(targetValue, 0f, f);
                floatAnimation.k(coercedValue);
                break;
        }
        return obj;
    }


    /**
     * Accepts any kind; source must match the type that the kind's branch casts to.
     */
    public ThresholdAction(float threshold, Object source, byte kind) {
        this.kind = kind;
        this.threshold = threshold;
        this.source = source;
    }
}
