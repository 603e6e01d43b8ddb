/*
 * Key subclass whose equality requires both the same concrete type and superclass equality, with a
 * hash scaled by 961 (31 squared).
 */
package unnamed;

public final class HashedConstraints extends Key {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check keeps a plain Key with equal state from comparing equal to a
        // HashedConstraints.
        if (obj == null || !(obj instanceof HashedConstraints) || !super.equals(obj)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal objects still hash equally, because the multiplier is constant.
        return super.hashCode() * 961;
    }

    @Override
    public final String toString() {
        return super.toString();
    }

    public HashedConstraints(Resolver resolver) {
        super(resolver);
    }
}
