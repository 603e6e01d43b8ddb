/*
 * Function object that returns the iterator of its Iterable argument.
 */
package unnamed;

public final class IterableIteratorFunction extends ReflectiveFunction implements ActionHandler {
	public static final IterableIteratorFunction ITERATOR = new IterableIteratorFunction(1, Iterable.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

	@Override
	public final Object invoke(Object object) {
		((Iterable) object).getClass();
		return ((Iterable) object).iterator();
	}

	public IterableIteratorFunction(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}
}
