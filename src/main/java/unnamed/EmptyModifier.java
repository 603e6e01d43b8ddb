/*
 * Singleton identity element for modifier chaining. Folding returns the initial value unchanged,
 * all() holds for any predicate, and then() returns the other modifier, so combining with this
 * instance changes nothing.
 */
package unnamed;

public final class EmptyModifier implements Modifier2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public final Object foldIn(Function2 operation, Object initial) {
        return initial;
    }

    @Override
    public final boolean all(ActionHandler predicate) {
        return true;
    }

    @Override
    public final Modifier2 then(Modifier2 other) {
        return other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
