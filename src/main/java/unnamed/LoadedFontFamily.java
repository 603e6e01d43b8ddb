/*
 * Font family backed by one loaded typeface handle; two instances are equal only when they hold
 * the same handle object.
 */
package unnamed;

public final class LoadedFontFamily extends FontFamilyBase {
    public final TypefaceHandle typeface;

    public LoadedFontFamily(TypefaceHandle typeface) {
        this.typeface = typeface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedFontFamily)) {
            return false;
        }
        // Reference comparison: handles with equal contents but different identities make unequal
        // families.
        return this.typeface == ((LoadedFontFamily) obj).typeface;
    }

    @Override
    public final int hashCode() {
        // Equal families share one handle, so their hashes agree as the equals contract requires.
        return this.typeface.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadedFontFamily(typeface=" + this.typeface + ")";
    }
}
