/*
 * Slider model that turns drags into values in a float range. A drag adds to a pixel offset
 * bounded by the track and half the thumb. The offset is snapped to steps, turned into a fraction
 * and mapped into the range. The new value goes to onValueChange if one is set, or else to
 * setValue, which clamps and snaps when coercion is on.
 */
package unnamed;

public final class SliderState {
	public ActionHandler onValueChange;
	public boolean started;
	public final FloatRange valueRange;
	public final AnimatableFloat rawValue;
	public final boolean coerceEnabled;
	public final float[] steps;
	public final CompletionHandler trackWidth;
	public final CompletionHandler trackHeight;
	public final CompletionHandler thumbWidth;
	public final CompletionHandler thumbHeight;
	public final Orientation orientation;
	public final MutableState2 draggingState;
	public final BackgroundTask2 dragger;
	public final AnimatableFloat offset;
	public final AnimatableFloat velocity;
	public final SliderSemantics semantics;
	public final InteractionSource interactionSource;

	public SliderState(float f, FloatRange range) {
		this.valueRange = range;
		this.rawValue = new AnimatableFloat(f);
		this.coerceEnabled = true;
		// An empty steps array is passed to snapValue everywhere.
		this.steps = new float[0];
		this.trackWidth = new CompletionHandler(0);
		this.trackHeight = new CompletionHandler(0);
		this.thumbWidth = new CompletionHandler(0);
		this.thumbHeight = new CompletionHandler(0);
		this.orientation = Orientation.Horizontal;
		this.draggingState = ComposeUtils.createState(Boolean.FALSE);
		this.dragger = new BackgroundTask2(this, (byte) 11);
		float fs = range.start;
		float ls = range.end - fs;
		float u = isActive.lerp(0.0F, 0.0F,
				ComposeUtils2.coerceInFloat(ls == 0.0F ? 0.0F : (f - fs) / ls, 0.0F, 1.0F));
		this.offset = new AnimatableFloat(u);
		this.velocity = new AnimatableFloat(0.0F);
		this.semantics = new SliderSemantics(this);
		this.interactionSource = new InteractionSource();
	}

	public final void dispatchRawDelta(float f) {
		float max;
		float min;
		if(this.orientation == Orientation.Vertical) {
			float fs = this.trackHeight.getValue();
			CompletionHandler cv = this.thumbHeight;
			// The thumb centre runs from half the thumb size to the track size minus half the
			// thumb. For track 200 and thumb 20 that is 10 to 190. max is clamped at 0, and min at
			// max, so tiny tracks stay ordered.
			max = Math.max(fs - cv.getValue() / 2.0F, 0.0F);
			min = Math.min(cv.getValue() / 2.0F, max);
		} else {
			float fs = this.trackWidth.getValue();
			CompletionHandler cv = this.thumbWidth;
			max = Math.max(fs - cv.getValue() / 2.0F, 0.0F);
			min = Math.min(cv.getValue() / 2.0F, max);
		}
		float fs = this.offset.getValue() + f;
		AnimatableFloat u = this.velocity;
		// Any stored velocity is added once and then reset to 0, so it is not applied twice.
		fs = u.getValue() + fs;
		this.offset.setValue(fs);
		u.setValue(0.0F);
		f = this.offset.getValue();
		f = SliderMath.snapValue(f, this.steps, min, max);
		float rs = this.valueRange.start;
		float fs2 = this.valueRange.end;
		float span = max - min;
		// Maps the snapped offset to a 0..1 fraction within min..max. With bounds 10..190, offset
		// 100 gives (100 - 10) / 180 = 0.5, and zero span gives 0.
		float fs3 = span == 0.0F ? 0.0F : (f - min) / span;
		rs = isActive.lerp(rs, fs2,
				ComposeUtils2.coerceInFloat(fs3, 0.0F, 1.0F));
		// An unchanged value skips the callback and the state update.
		if(rs == this.rawValue.getValue())
			return;
		ActionHandler handler = this.onValueChange;
		if(handler != null)
			handler.invoke(rs);
		else
			this.setValue(rs);
	}

	/**
	 * Clamps the raw value into the range and scales it to 0..1. Range 0..10 with value 15 gives
	 * 1.0, and a zero-width range gives 0.
	 */
	public final float getFraction() {
		float rs = this.valueRange.start;
		float fs = this.valueRange.end;
		float t = ComposeUtils2.coerceInFloat(this.rawValue.getValue(),
				this.valueRange.start, fs);
		float fs2 = fs - rs;
		t = ComposeUtils2.coerceInFloat((fs2 == 0.0F ? 0.0F : (t - rs) / fs2), 0.0F, 1.0F);
		return t;
	}

	public final void setValue(float f) {
		if(this.coerceEnabled) {
			FloatRange range = this.valueRange;
			// Clamping happens before snapping, so snapped values also stay in range.
			f = ComposeUtils2.coerceInFloat(f, range.start, range.end);
			f = SliderMath.snapValue(f, this.steps, range.start, range.end);
		}
		this.rawValue.setValue(f);
	}
}
