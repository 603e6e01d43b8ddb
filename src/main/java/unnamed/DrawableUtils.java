/*
 * Packs a drawable's intrinsic width and height as floats into one long.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableUtils {
	public static final LazyValue defaultState = LazyFactory.create(LazyMode.NONE, new InitLambda((byte) 16));
	/**
	 * A negative intrinsic width or height means no intrinsic size, and then the fixed unspecified
	 * value is returned. For 24 by 48 the high half holds the bits of 24.0 and the low half those
	 * of 48.0.
	 */
	public static final long getIntrinsicSize(Drawable drawable) {
		if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
			float width = drawable.getIntrinsicWidth();
			float height = drawable.getIntrinsicHeight();
			// width in the high 32 bits, height in the low 32 bits
			return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
		}
		// both halves hold NaN when there is no intrinsic size
		return 9205357640488583168L;
	}
}
