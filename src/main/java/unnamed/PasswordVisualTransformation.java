/*
 * Turns any text into a run of bullet characters of the same length, so the displayed result drops
 * the original characters.
 */
package unnamed;

public final class PasswordVisualTransformation implements ge5 {

    // Masks every character of the text with a bullet
    @Override
    public final m25 a(ig text) {
        String masked = bq4.q0(String.valueOf('\u2022'), text.V.length());
        return new m25(new ig(masked), cb3.a);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PasswordVisualTransformation;
    }

    /**
     * A constant hash matches equals, which treats all instances as equal.
     */
    @Override
    public final int hashCode() {
        return Character.hashCode('\u2022');
    }
}
