/*
 * Final subclass of MethodAdapter that only hands the given Class to its superclass constructor.
 * That constructor may throw NoSuchMethodException.
 */
package unnamed;

public final class ReflectiveMethodAdapter extends MethodAdapter {
    public ReflectiveMethodAdapter(Class type) throws NoSuchMethodException {
        super(type);
    }
}
