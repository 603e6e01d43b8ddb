/*
 * Continuation that stores the resumed value and re-enters delegate.a with itself.
 */
package unnamed;

public final class MapperContinuation extends nv0 {
    public final zt1 delegate;
    public Object result;
    public int label;

    public MapperContinuation(zt1 delegate, mv0 continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object t(Object x) {
        this.result = x;
        // OR-ing in the top bit leaves the low bits of label intact.
        this.label |= 0x80000000;
        return this.delegate.a(null, this);
    }
}
