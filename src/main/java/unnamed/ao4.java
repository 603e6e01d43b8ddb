/*
 * A field-less marker whose instances all compare equal and share one constant hash; toString
 * renders a SharingStarted.WhileSubscribed(...) text from na0.p0 over a list built around jj2(2).
 */
package unnamed;

public final class ao4 {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ao4;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(0L) is 0 and Long.hashCode(Long.MAX_VALUE) is Integer.MIN_VALUE, so every
        // instance hashes to Integer.MIN_VALUE.
        int hashCode = Long.hashCode(0L) * 31;
        return Long.hashCode(Long.MAX_VALUE) + hashCode;
    }

    @Override
    public final String toString() {
        jj2 initializer = new jj2(2);
        String initStrategy = na0.p0(s42.l(initializer), null, null, null, null, 63);
        return "SharingStarted.WhileSubscribed(" + initStrategy + ')';
    }
}
