/*
 * Turns a packed size into a pill outline: width sits in the upper 32 bits of size and height in
 * the lower 32, each as raw float bits. a returns an oe3 rectangle when the radius is zero. It
 * returns an ne3 wrapping a path traced from precomputed corner curves when style is not Circular
 * and either the sides differ or the radius is below halfMin. Otherwise it returns a pe3 round
 * rectangle. equals and hashCode read style alone.
 */
package unnamed;

import android.graphics.Path;

public final class CapsuleShape implements ph4 {
	/**
	 * Set to Continuous for every instance, so all instances are equal and share one hash.
	 */
	public final CornerStyle style = CornerStyle.Continuous;

	@Override
	public final c81 a(long size, ic2 layoutDirection, ov0 density) {
		float radius = ij4.c(size) * 0.5F;
		// With the bits of 200f in the upper half and those of 80f in the lower, width is 200 and
		// height 80.
		int widthBits = (int) (size >> 32);
		float width = Float.intBitsToFloat(widthBits);
		int heightBits = (int) (size & 0xFFFFFFFFL);
		float height = Float.intBitsToFloat(heightBits);
		float halfMin = ij4.c(size) * 0.5F;
		// A zero radius needs no curves, so the bounds go out as a plain rectangle.
		if (radius == 0.0F) {
			return new oe3(new y14(0.0F, 0.0F, width, height));
		}
		if (this.style != CornerStyle.Circular && (width != height || !(radius >= halfMin))) {
			float pathWidth = Float.intBitsToFloat(widthBits);
			float pathHeight = Float.intBitsToFloat(heightBits);
			nb bezierPath = qb.a();
			Path path = bezierPath.a;
			rk0 curves = rk0.l;
			double w = pathWidth;
			double h = pathHeight;
			double r = radius;
			// Each ratio is the half side's excess over the radius, in radii, clamped to 0..1. For
			// w 200, h 80 and r 40, ratioX is (100 - 40) / 40 = 1.5, clamped to 1, and ratioY is
			// 0.
			double ratioX = (w * 0.5 - r) / r;
			if (ratioX < 0.0) {
				ratioX = 0.0;
			}
			if (ratioX > 1.0) {
				ratioX = 1.0;
			}
			double ratioY = (0.5 * h - r) / r;
			if (ratioY < 0.0) {
				ratioY = 0.0;
			}
			if (ratioY > 1.0) {
				ratioY = 1.0;
			}
			double[] points;
			// The table k serves only ratios of exactly 0 or 1, with ratioX picking the row and
			// ratioY the column, so the example reads k[1][0]. Any other ratio goes to a when the
			// two are equal and to b otherwise.
			select: {
				int row;
				if (ratioX == 0.0) {
					row = 0;
				} else {
					if (ratioX != 1.0) {
						if (ratioX == ratioY) {
							points = curves.a(ratioX);
							break select;
						}
						points = curves.b(ratioX, ratioY);
						break select;
					}
					row = 1;
				}
				if (ratioY == 0.0) {
					points = curves.k[row][0];
				} else if (ratioY != 1.0) {
					if (ratioX == ratioY) {
						points = curves.a(ratioX);
					} else {
						points = curves.b(ratioX, ratioY);
					}
				} else {
					points = curves.k[row][1];
				}
			}
			// 用预先算好的贝塞尔控制点依次绘制四个角
			if (points.length >= 20) {
				// points holds ten x,y pairs in radius units: a start point plus three groups of
				// six for d. Scaled by r, x is offset by w - r on the right or mirrored as r - x
				// on the left, and y is mirrored as h - y at the bottom. Corners run top right,
				// bottom right, bottom left, top left.
				double offset = w - r;
				path.moveTo((float) (points[0] * r + offset), (float) (points[1] * r + 0.0));
				bezierPath.d((float) (points[2] * r + offset), (float) (points[3] * r + 0.0), (float) (points[4] * r + offset),
						(float) (points[5] * r + 0.0), (float) (points[6] * r + offset), (float) (points[7] * r + 0.0));
				bezierPath.d((float) (points[8] * r + offset), (float) (points[9] * r + 0.0), (float) (points[10] * r + offset),
						(float) (points[11] * r + 0.0), (float) (points[12] * r + offset), (float) (points[13] * r + 0.0));
				bezierPath.d((float) (points[14] * r + offset), (float) (points[15] * r + 0.0), (float) (points[16] * r + offset),
						(float) (points[17] * r + 0.0), (float) (points[18] * r + offset), (float) (points[19] * r + 0.0));
				// Each f moves to the first point of the next corner, which is the previous
				// corner's last pair mirrored. That is why the bottom right and top left corners
				// walk the pairs backwards.
				bezierPath.f((float) (points[18] * r + offset), (float) (h - points[19] * r));
				bezierPath.d((float) (points[16] * r + offset), (float) (h - points[17] * r), (float) (points[14] * r + offset),
						(float) (h - points[15] * r), (float) (points[12] * r + offset), (float) (h - points[13] * r));
				bezierPath.d((float) (points[10] * r + offset), (float) (h - points[11] * r), (float) (points[8] * r + offset),
						(float) (h - points[9] * r), (float) (points[6] * r + offset), (float) (h - points[7] * r));
				bezierPath.d((float) (points[4] * r + offset), (float) (h - points[5] * r), (float) (points[2] * r + offset),
						(float) (h - points[3] * r), (float) (points[0] * r + offset), (float) (h - points[1] * r));
				bezierPath.f((float) (r - points[0] * r), (float) (h - points[1] * r));
				bezierPath.d((float) (r - points[2] * r), (float) (h - points[3] * r), (float) (r - points[4] * r),
						(float) (h - points[5] * r), (float) (r - points[6] * r), (float) (h - points[7] * r));
				bezierPath.d((float) (r - points[8] * r), (float) (h - points[9] * r), (float) (r - points[10] * r),
						(float) (h - points[11] * r), (float) (r - points[12] * r), (float) (h - points[13] * r));
				bezierPath.d((float) (r - points[14] * r), (float) (h - points[15] * r), (float) (r - points[16] * r),
						(float) (h - points[17] * r), (float) (r - points[18] * r), (float) (h - points[19] * r));
				bezierPath.f((float) (r - points[18] * r), (float) (points[19] * r + 0.0));
				bezierPath.d((float) (r - points[16] * r), (float) (points[17] * r + 0.0), (float) (r - points[14] * r),
						(float) (points[15] * r + 0.0), (float) (r - points[12] * r), (float) (points[13] * r + 0.0));
				bezierPath.d((float) (r - points[10] * r), (float) (points[11] * r + 0.0), (float) (r - points[8] * r),
						(float) (points[9] * r + 0.0), (float) (r - points[6] * r), (float) (points[7] * r + 0.0));
				bezierPath.d((float) (r - points[4] * r), (float) (points[5] * r + 0.0), (float) (r - points[2] * r),
						(float) (points[3] * r + 0.0), (float) (r - points[0] * r), (float) (points[1] * r + 0.0));
				path.close();
			}
			// With fewer than 20 values no segment was added, so the wrapped path is empty.
			return new ne3(bezierPath);
		}
		// The radius is packed into both halves of one long, in the same layout as size, and used
		// for all four corners.
		long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32
				| Float.floatToRawIntBits(radius) & 0xFFFFFFFFL;
		return new pe3(new a74(0.0F, 0.0F, width, height,
				cornerRadius, cornerRadius, cornerRadius, cornerRadius));
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (other instanceof CapsuleShape == false) {
			return false;
		} else if (this.style != ((CapsuleShape) other).style) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		return this.style.hashCode();
	}

	@Override
	public final String toString() {
		return "Capsule(style=" + this.style + ')';
	}
}
