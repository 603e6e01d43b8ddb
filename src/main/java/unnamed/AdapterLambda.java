/*
 * Pairs an owner with a kind byte: BannerAdAdapter builds kind 9 around itself as the initializer
 * of a LazyHolder.
 */
package unnamed;

public final class AdapterLambda {
    public final Object owner;
    public final byte kind;

    public AdapterLambda(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
