/*
 * Supplies a long from a wrapped supplier; the constructor chosen fixes whether the supplier's
 * result is returned or the supplier is only run and -1 reported.
 */
package unnamed;

public final class LongProvider extends pt5 {
    // 0: run the supplier and report -1; 1: report the supplier's number.
    public final byte kind;
    public final rz1 supplier;

    public LongProvider(String str, rz1 supplier) {
        super(str, true);
        this.kind = 1;
        this.supplier = supplier;
    }

    @Override
    public final long a() {
        rz1 supplier = this.supplier;
        switch (kind) {
            case 0: {
                supplier.a();
                return -1L;
            }
            default:
                // A result that is not a Number throws ClassCastException; null throws
                // NullPointerException.
                return ((Number) supplier.a()).longValue();
        }
    }

    public LongProvider(String str, boolean z, rz1 supplier) {
        super(str, z);
        this.kind = 0;
        this.supplier = supplier;
    }
}
