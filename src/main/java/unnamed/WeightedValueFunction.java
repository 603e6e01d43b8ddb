/*
 * Adapts a two-argument call to pa1.H. The first argument is cast to wb4 and the second is unboxed
 * from Float. kind picks the boolean passed on: false for 0, true otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class WeightedValueFunction implements Function2 {
    public final byte kind;
    public final g82[] functions;

    public WeightedValueFunction(g82[] functions, byte kind) {
        this.kind = kind;
        this.functions = functions;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        byte b = this.kind;
        g82[] items = this.functions;
        wb4 children = (wb4) param1;
        float weight = ((Float) param2).floatValue();

        switch (b) {
            case 0:
                return pa1.H(children, false, items, weight);
            default:
                return pa1.H(children, true, items, weight);
        }
    }
}
