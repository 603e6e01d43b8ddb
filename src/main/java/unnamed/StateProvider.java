/*
 * Gives implementers one accessor that returns their StateDelegate.
 */
package unnamed;

public interface StateProvider {
    StateDelegate getDelegate();
}
