/*
 * Presents a char array as a CharSequence whose length is the mutable size field, which starts at
 * the array length.
 */
package unnamed;

public final class CharArrayWrapper implements CharSequence {
    public final char[] originalArray;
    public int size;

    public CharArrayWrapper(char[] cArr) {
        this.originalArray = cArr;
        this.size = cArr.length;
    }

    @Override // java.lang.CharSequence
    public final char charAt(int i) {
        // Indexes the array directly, so the bound is the array length, not size.
        return this.originalArray[i];
    }

    @Override // java.lang.CharSequence
    public final int length() {
        return this.size;
    }

    @Override // java.lang.CharSequence
    public final CharSequence subSequence(int i, int i2) {
        // The end argument is clamped to size before Strings.fromChars is called; with size 4, an
        // end of 9 becomes 4.
        return Strings.fromChars(this.originalArray, i, i2 <= this.size ? i2 : this.size);
    }

    @Override // java.lang.CharSequence
    public final String toString() {
        return Strings.fromChars(this.originalArray, 0, this.size);
    }
}
