/*
 * Carries a name as a context element under one shared key, and compares and hashes by the name
 * alone.
 */
package unnamed;

public final class CoroutineNameElement extends ContextElement {

    public static final InteractionPathKt KEY = new InteractionPathKt((byte) 21);

    public final String name;

    public CoroutineNameElement(String str) {
        super(KEY);

        this.name = str;

    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise only another instance with an equal name
        // matches.
        if (this != obj) {
            return (obj instanceof CoroutineNameElement) && this.name.equals(((CoroutineNameElement) obj).name);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "CoroutineName(" + this.name + ")";
    }

}
