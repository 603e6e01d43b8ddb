/*
 * AbstractWrapper subtype that only forwards its initial value to the superclass constructor.
 */
package unnamed;

public final class ObjectWrapper extends AbstractWrapper {
    public ObjectWrapper(Object initialValue) {
        super(initialValue);
    }
}
