/*
 * Immutable pair of an image vector and integer flags with value semantics. equals and hashCode
 * both use exactly these two fields, so equal entries hash alike and can serve as map keys.
 */
package unnamed;

public final class ImageVectorEntry {
    public final ImageVectorModel imageVector;
    public final int configFlags;

    public ImageVectorEntry(ImageVectorModel imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    @Override
    public final String toString() {
        ImageVectorModel vector = this.imageVector;
        int flags = this.configFlags;
        StringBuilder builder = new StringBuilder("ImageVectorEntry(imageVector=");
        builder.append(vector);
        builder.append(", configFlags=");
        builder.append(flags);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Combines the two fields as vector hash times 31 plus the flags; for example, a vector
        // hash of 1 and flags of 2 give 33.
        return this.imageVector.hashCode() * 31 + Integer.hashCode(this.configFlags);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageVectorEntry)) {
            return false;
        } else {
            ImageVectorEntry entry = (ImageVectorEntry)other;
            // Vectors are compared first; the flags are compared only when the vectors are equal.
            if (!this.imageVector.equals(entry.imageVector)) {
                return false;
            } else {
                return this.configFlags == entry.configFlags;
            }
        }
    }
}
