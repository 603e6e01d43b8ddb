/*
 * Keeps a slider's value inside a float range and maps drag movement in pixels onto that value.
 * dragBy turns the thumb's pixel position into a fraction of the usable track, interpolates it
 * into the range and sends the result through snapToNearestStep. It then either reports the value
 * to a callback or stores it through setValue. getFraction goes the other way for drawing. Track
 * and thumb sizes live in int states; while they are zero, every drag produces the range start.
 */
package unnamed;

// State of a slider: value, value range, track and thumb sizes and drag position.
public final class RangeSliderState implements SliderState {
    public final FloatRange valueRange;
    public NodeParams orientation;
    public final AudioPlayer rawValue;
    public final MutableIntState trackWidth;
    public final MutableIntState trackHeight;
    public final boolean snapToSteps;
    public final float[] stepValues;
    public final InputHandler dragCallback;
    public final MutableBooleanState isDragging;
    public final MutableIntState thumbWidth;
    public final MutableIntState thumbHeight;
    public final AudioPlayer thumbPosition;
    public final AudioPlayer dragOffset;
    public final ChannelHolder interactionSource;
    public final MutableBooleanState isInteracting;
    public boolean rangeChanged;

    public RangeSliderState(float value, FloatRange valueRange) {
        this.valueRange = valueRange;
        this.orientation = NodeParams.Horizontal;
        this.rawValue = new AudioPlayer(value);
        this.trackWidth = new MutableIntState(0);
        this.trackHeight = new MutableIntState(0);
        this.isDragging = ResultKt.createState(false);
        this.thumbWidth = new MutableIntState(0);
        this.thumbHeight = new MutableIntState(0);
        this.isInteracting = ResultKt.createState(false);
        this.snapToSteps = true;
        SliderConfig defaults = SliderDefaults.instance;
        // With no step values, snapToNearestStep returns its input clamped to the range. The array
        // is final and empty here, so values are only ever clamped.
        this.stepValues = new float[0];
        float start = valueRange.start;
        float span = valueRange.end - start;
        // A zero span gives fraction 0 rather than dividing by zero; for example, value 3 in range
        // 0..10 gives 0.3.
        float fraction = span == 0.0f ? 0.0f : (value - start) / span;
        fraction = ClampingKt.clamp(fraction, 0.0f, 1.0f);
        this.thumbPosition = new AudioPlayer(LerpKt.lerp(0.0F, 0.0f, fraction));
        this.dragOffset = new AudioPlayer(0.0f);
        this.dragCallback = new InputHandler(this, (byte) 1);
        this.interactionSource = new ChannelHolder();
    }

    @Override
    public final Object drag(SuspendMusicTask task, Continuation continuation) {
        // Runs a SuspendTaskLambda wrapping this state and the task. If it suspends, the
        // COROUTINE_SUSPENDED marker is passed up so the caller suspends too; otherwise Unit is
        // returned.
        Object result = MusicUtils.runBlockingTest(new SuspendTaskLambda(this, task, (Continuation) null, (byte) 26), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final float snapToNearestStep(float value) {
        FloatRange range = this.valueRange;
        float clamped = ClampingKt.clamp(value, (Float) range.start, Float.valueOf(range.end));
        float start = (Float) range.start;
        float end = range.end;
        SliderConfig defaults = SliderDefaults.instance;
        float[] steps = this.stepValues;
        if (steps.length == 0) {
            return clamped;
        } else {
            int lastIndex = steps.length - 1;
            int count = steps.length;
            float minDistance = Float.POSITIVE_INFINITY;
            float nearest = clamped;

            for (int index = 0; index < count; ++index) {
                double startValue = start;
                // Candidates are spread evenly from start to end by index, computed in double, so
                // only the array's length matters and not its contents. For range 0..10 with three
                // entries the candidates are 0, 5 and 10, and an input of 6 snaps to 5.
                float candidate = (float) ((end - startValue) * index / lastIndex + startValue);
                float distance = Math.abs(candidate - clamped);
                // The strict comparison keeps the earlier candidate on a tie, so 2.5 between 0 and
                // 5 snaps to 0.
                if (distance < minDistance) {
                    nearest = candidate;
                    minDistance = distance;
                }
            }

            return nearest;
        }
    }

    public final void dragBy(float delta, Function1 onValueChange) {
        float maxPx;
        float minPx;
        if (this.orientation == NodeParams.Vertical) {
            // The usable pixel range runs from half a thumb in from each end; a 200 px track with
            // a 20 px thumb gives 10..190. maxPx is floored at 0 and minPx capped at maxPx, so the
            // span is never negative.
            maxPx = Math.max((float) this.trackHeight.getInt() - (float) this.thumbHeight.getInt() / 2.0F, 0.0f);
            minPx = Math.min((float) this.thumbHeight.getInt() / 2.0F, maxPx);
        } else {
            maxPx = Math.max((float) this.trackWidth.getInt() - (float) this.thumbWidth.getInt() / 2.0F, 0.0f);
            minPx = Math.min((float) this.thumbWidth.getInt() / 2.0F, maxPx);
        }

        AudioPlayer position = this.thumbPosition;
        float moved = position.getFloat() + delta;
        AudioPlayer offset = this.dragOffset;
        // Any pending dragOffset is folded into the stored position once and then reset to 0. The
        // stored position itself stays unclamped; only the copy used for the value is clamped.
        position.setFloat(offset.getFloat() + moved);
        offset.setFloat(0.0f);
        float clamped = ClampingKt.clamp(position.getFloat(), minPx, maxPx);
        FloatRange range = this.valueRange;
        float start = range.start;
        float end = range.end;
        SliderConfig defaults = SliderDefaults.instance;
        float span = maxPx - minPx;
        float fraction;
        if (span == 0.0f) {
            fraction = 0.0f;
        } else {
            // Example: position 100 within 10..190 gives fraction 0.5, which lerps to 5 in a 0..10
            // range.
            fraction = (clamped - minPx) / span;
        }

        float newValue = this.snapToNearestStep(LerpKt.lerp(start, end, ClampingKt.clamp(fraction, 0.0f, 1.0f)));
        // An unchanged value returns early, so onValueChange is not called for moves that land on
        // the same value.
        if (newValue == this.rawValue.getFloat()) {
            return;
        } else {
            // A supplied callback takes over storing the value; with null, the state stores the
            // value itself.
            if (onValueChange != null) {
                onValueChange.invoke(newValue);
            } else {
                this.setValue(newValue);
            }

        }
    }

    public final float getFraction() {
        FloatRange range = this.valueRange;
        float start = range.start;
        float end = range.end;
        // The stored value is clamped first, so an out-of-range value reads as 0 or 1, and a zero
        // span reads as 0.
        float value = ClampingKt.clamp(this.rawValue.getFloat(), range.start, end);
        SliderConfig defaults = SliderDefaults.instance;
        float span = end - start;
        float fraction;
        if (span == 0.0f) {
            fraction = 0.0f;
        } else {
            fraction = (value - start) / span;
        }

        return ClampingKt.clamp(fraction, 0.0f, 1.0f);
    }

    public final void setInteracting(boolean interacting) {
        this.isInteracting.setValue(interacting);
    }

    public final void setValue(float value) {
        float snapped = value;
        // snapToSteps is final and set true in the constructor, so every stored value goes through
        // snapToNearestStep.
        if (this.snapToSteps) {
            snapped = this.snapToNearestStep(value);
        }

        this.rawValue.setFloat(snapped);
    }

    // Bit 4 of the mask selects the default 0..1 value range.
    public RangeSliderState(float value, FloatRange valueRange, int mask) {
        // Other mask bits are ignored: mask 5 also selects 0..1, while mask 2 keeps the given
        // range.
        this(value, (mask & 4) != 0 ? new FloatRange(0.0F, 1.0F) : valueRange);
    }
}
