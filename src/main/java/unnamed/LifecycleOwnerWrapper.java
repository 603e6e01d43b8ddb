/*
 * Exposes a fixed gh2, given at construction, as the dh2 result of g().
 */
package unnamed;

public final class LifecycleOwnerWrapper implements dh2 {

    public final gh2 scope;

    public LifecycleOwnerWrapper(gh2 scope) {
        this.scope = scope;
    }

    @Override // unnamed.dh2
    public final gh2 g() {
        return this.scope;
    }
}
