/*
 * Reads one integer from a Typography2 owner at call time, chosen by mode. Mode 0 takes j().o, and
 * mode 1 takes k from the PageInfo held in f. Any other mode takes a from the nf2 that na0.r0
 * returns for j().l, or -1 when that is null.
 */
package unnamed;

public final class LazyValueSupplier implements Action {
    public final byte mode;
    public final Typography2 owner;

    public LazyValueSupplier(Typography2 typography2, byte b) {
        this.mode = b;
        this.owner = typography2;
    }

    @Override
    public final Object a() {
        byte mode = this.mode;
        Typography2 state = this.owner;
        int value;
        switch (mode) {
            case 0:
                value = state.j().o;
                break;
            case 1:
                value = ((PageInfo) state.f.getValue()).k;
                break;
            default:
                nf2 last = (nf2) na0.r0(state.j().l);

                return last != null ? last.a : -1;
        }
        return value;
    }
}
