/*
 * Pairs a decoded image with a sampled flag as a value object whose equality and hash depend on
 * both fields.
 */
package unnamed;

public final class DecodeResult {
    public final DecodedImage image;
    public final boolean isSampled;

    public DecodeResult(DecodedImage image, boolean isSampled) {
        this.image = image;
        this.isSampled = isSampled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            boolean result;
            if (other instanceof DecodeResult) {
                DecodeResult outer = (DecodeResult) other;
                // image must be non-null, because equals and hashCode call it directly; two
                // results are equal only when the images are equal and the flags match.
                if (image.equals(outer.image)) {
                    boolean isSampled = this.isSampled;
                    boolean otherIs = outer.isSampled;
                    result = isSampled == otherIs ? true : false;
                } else result = false;
            } else result = false;
            return result;
        } else return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the image hash plus Boolean.hashCode of the flag, which is 1231 for
        // true and 1237 for false.
        int result = image.hashCode() * 31;
        return Boolean.hashCode(isSampled) + result;
    }

    @Override
    public final String toString() {
        return "DecodeResult(image=" + image + ", isSampled=" + isSampled + ")";
    }
}
