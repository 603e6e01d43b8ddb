/*
 * Immutable rating made of a star count and a score. The one-argument constructor leaves the score
 * at -1 to mark no rating. The two-argument constructor requires a score between 0 and the star
 * count inclusive. Equality and hashing use both fields.
 */
package unnamed;

import java.util.Arrays;

public final class StarRating extends RecordSpec {
    static {
        int sdkLevel = DeviceInfo.SDK_LEVEL;
    }

    /**
     * These are the base-36 strings of 1 and 2, that is "1" and "2".
     */
    public static final String FIELD_MAX_STARS = Integer.toString(1, 36);
    public static final String FIELD_STAR_RATING = Integer.toString(2, 36);
    public static final RectInteraction CREATOR = new RectInteraction((byte) 11);
    public final int maxStars;
    public final float starRating;

    public StarRating(int i) {
        Row.require("maxStars must be a positive integer", i > 0);
        this.maxStars = i;
        this.starRating = -1.0f;
    }

    public StarRating(int i, float f) {
        Row.require("maxStars must be a positive integer", i > 0);
        // Both bounds are inclusive: with 5 stars, scores of 0.0 and 5.0 pass the check and 5.5
        // does not.
        Row.require("starRating is out of range [0, maxStars]", f >= 0.0f && f <= ((float) i));
        this.maxStars = i;
        this.starRating = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof StarRating)) {
            return false;
        }
        StarRating starRating = (StarRating) obj;
        return this.maxStars == starRating.maxStars && this.starRating == starRating.starRating;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.maxStars), Float.valueOf(this.starRating)});
    }
}
