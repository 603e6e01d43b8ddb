/*
 * Declares a Stateful ValueStream that also offers refresh and an input check.
 */
package unnamed;

public interface ActionHandler2 extends Stateful, ValueStream {
    void refresh();

    boolean matches(Object input);
}
