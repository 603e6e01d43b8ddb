/*
 * Immutable value holding a character range, its start and end times in milliseconds, and tone
 * timing with a tone character index and count. equals compares all eight fields, and hashCode and
 * toString read the same fields in the same order.
 */
package unnamed;

public final class GlyphTiming {
    public final int startChar;
    public final int endChar;
    public final float startMs;
    public final float endMs;
    public final float toneStartMs;
    public final float toneDurationMs;
    public final int toneCharacterIndex;
    public final int toneCharacterCount;

    public GlyphTiming(int startChar, int endChar, float startMs, float endMs, float toneStartMs,
            float toneDurationMs, int toneCharacterIndex, int toneCharacterCount) {
        this.startChar = startChar;
        this.endChar = endChar;
        this.startMs = startMs;
        this.endMs = endMs;
        this.toneStartMs = toneStartMs;
        this.toneDurationMs = toneDurationMs;
        this.toneCharacterIndex = toneCharacterIndex;
        this.toneCharacterCount = toneCharacterCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GlyphTiming)) {
            return false;
        }
        GlyphTiming other = (GlyphTiming) o;
        if (startChar != other.startChar) {
            return false;
        }
        if (endChar != other.endChar) {
            return false;
        }
        // Float.compare is used instead of ==, so NaN times equal each other and 0.0 differs from
        // -0.0, which keeps equals consistent with hashing the floats.
        if (Float.compare(startMs, other.startMs) != 0) {
            return false;
        }
        if (Float.compare(endMs, other.endMs) != 0) {
            return false;
        }
        if (Float.compare(toneStartMs, other.toneStartMs) != 0) {
            return false;
        }
        if (Float.compare(toneDurationMs, other.toneDurationMs) != 0) {
            return false;
        }
        if (toneCharacterIndex != other.toneCharacterIndex) {
            return false;
        }
        return toneCharacterCount == other.toneCharacterCount;
    }

    @Override
    public final int hashCode() {
        // Starts from startChar times 31, then folds in endChar, the four times and
        // toneCharacterIndex each added and then multiplied by 31.
        int result = Integer.hashCode(startChar) * 31;
        result = (((((result + Integer.hashCode(endChar)) * 31 + Float.hashCode(startMs)) * 31
                + Float.hashCode(endMs)) * 31 + Float.hashCode(toneStartMs)) * 31
                + Float.hashCode(toneDurationMs)) * 31;
        result = (result + Integer.hashCode(toneCharacterIndex)) * 31;
        // toneCharacterCount is added last, without a final multiply.
        return Integer.hashCode(toneCharacterCount) + result;
    }

    @Override
    public final String toString() {
        // The builder writes the label with startChar and endChar first, and the builder chain
        // then appends the remaining fields in declaration order.
        return new StringBuilder("AppleGlyphTiming(startChar=").append(startChar).append(", endChar=").append(endChar)
                .append(", startMs=").append(startMs).append(", endMs=").append(endMs).append(", toneStartMs=")
                .append(toneStartMs).append(", toneDurationMs=").append(toneDurationMs)
                .append(", toneCharacterIndex=").append(toneCharacterIndex).append(", toneCharacterCount=")
                .append(toneCharacterCount).append(")").toString();
    }
}
