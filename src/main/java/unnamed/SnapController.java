/*
 * Converts positions between a decoration coordinate space and an inner coordinate space, and uses
 * them to query a text layout. Each position is a long that packs the float x in its high 32 bits
 * and the float y in its low 32 bits. innerCoordinates starts null and is set by other code; until
 * it is set and attached, conversions return their input unchanged and clamping falls back to
 * Bounds.ZERO. offsetForPosition and isPositionOnText clamp in decoration space, then convert to
 * inner space before querying the paragraphs.
 */
package unnamed;

public final class SnapController {
    public final TextLayoutData layoutResult;
    /**
     * Mutable and null after construction; every method checks it for null and isAttached before
     * use.
     */
    public Coordinates innerCoordinates;
    public Coordinates decorationCoordinates;

    public SnapController(TextLayoutData textLayoutData, Coordinates coordinates) {
        this.layoutResult = textLayoutData;
        this.innerCoordinates = null;
        this.decorationCoordinates = coordinates;
    }

    /** Clamps a packed (x, y) position to the visible bounds of the inner coordinates. */
    public final long coerceInVisibleBounds(long j) {
        Coordinates inner = this.innerCoordinates;
        // This fallback stays in effect unless inner is attached and decoration exists.
        Bounds bounds = Bounds.ZERO;
        if (inner != null && inner.isAttached()) {
            Coordinates decoration = this.decorationCoordinates;
            // The visible region is the inner layout's bounding box inside the decoration, with
            // the flag passed as true.
            Bounds visible = decoration != null ? decoration.boundingBoxOf(inner, true) : null;
            if (visible != null) {
                bounds = visible;
            }
        }
        // x is decoded from the high 32 bits; with left 0 and right 100, an x of -5 becomes 0, 130
        // becomes 100, and 40 is kept.
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        if (!(intBitsToFloat < bounds.left)) {
            intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
            if (intBitsToFloat > bounds.right) {
                intBitsToFloat = bounds.right;
            }
        } else {
            intBitsToFloat = bounds.left;
        }
        // y comes from the low 32 bits and is clamped between top and bottom in the same way as x.
        float intBitsToFloat2 = Float.intBitsToFloat((int) (4294967295L & j));
        float f = bounds.top;
        if (intBitsToFloat2 < f) {
            intBitsToFloat2 = bounds.top;
        } else {
            intBitsToFloat2 = Float.intBitsToFloat((int) (4294967295L & j));
            if (intBitsToFloat2 > bounds.bottom) {
                intBitsToFloat2 = bounds.bottom;
            }
        }
        // Masking the y bits to 32 bits stops a negative int from sign-extending into the x half
        // when the two are packed again.
        return (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L) | ((long) Float.floatToRawIntBits(intBitsToFloat) << 32);
    }

    public final int offsetForPosition(long j, boolean z) {
        // Clamping is optional here, so an unclamped position can map outside the visible area.
        if (z) {
            j = coerceInVisibleBounds(j);
        }
        // The layout is queried in inner coordinates, so the position is converted after clamping.
        return this.layoutResult.paragraphs.offsetForPosition(toInnerPosition(j));
    }

    public final boolean isPositionOnText(long j) {
        // This always clamps first, then converts to inner coordinates.
        long position = toInnerPosition(coerceInVisibleBounds(j));
        // The line is chosen from the y coordinate alone.
        int line = this.layoutResult.paragraphs.lineForVerticalPosition(Float.intBitsToFloat((int) (position & 4294967295L)));
        TextLayoutData layout = this.layoutResult;
        // True only when x lies within that line's left and right extents, both ends included; a
        // point past the end of a short line returns false.
        return Float.intBitsToFloat((int) (position >> 32)) >= layout.lineLeft(line) && Float.intBitsToFloat((int) (position >> 32)) <= layout.lineRight(line);
    }

    /** Maps a position from the decoration coordinates into the inner coordinates when both are attached. */
    public final long toInnerPosition(long j) {
        Coordinates inner = this.innerCoordinates;
        if (inner != null && inner.isAttached()) {
            Coordinates decoration = this.decorationCoordinates;
            if (decoration != null && decoration.isAttached()) {
                // Converts from decoration space into inner space.
                return inner.positionOf(decoration, j);
            }
        }
        return j;
    }

    /** Maps a position from the inner coordinates into the decoration coordinates when both are attached. */
    public final long toDecorationPosition(long j) {
        Coordinates inner = this.innerCoordinates;
        if (inner != null && inner.isAttached()) {
            Coordinates decoration = this.decorationCoordinates;
            if (decoration != null && decoration.isAttached()) {
                // Converts in the opposite direction to toInnerPosition.
                return decoration.positionOf(inner, j);
            }
        }
        return j;
    }
}
