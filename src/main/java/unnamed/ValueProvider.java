/*
 * Declares provide, which takes an mv0, and a shared defaultScope built once from
 * Dispatcher.INSTANCE.
 */
package unnamed;

public interface ValueProvider {

    ScopeHolder defaultScope = createDefaultScope();

    static ScopeHolder createDefaultScope() {
        Dispatcher dispatcher = Dispatcher.INSTANCE;
        return new ScopeHolder(dispatcher);
    }

    Object provide(mv0 continuation);
}
