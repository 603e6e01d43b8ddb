/*
 * Keeps the initializer it was built with (BannerAdAdapter's kind 0 builds one).
 */
package unnamed;

public final class LazyHolder {
    public final AdapterLambda initializer;

    public LazyHolder(AdapterLambda initializer) {
        this.initializer = initializer;
    }
}
