/*
 * Function adapter that passes its input to the delegate and casts the result to
 * ConcurrentSkipListMap, for ResampleCache's computeIfAbsent. Both switch branches do the same
 * thing, so kind doesn't alter the outcome.
 */
package unnamed;

import java.util.concurrent.ConcurrentSkipListMap;
import java.util.function.Function;
import kotlin.jvm.functions.Function1;

public final class SkipListMapFunction implements Function {
    public final byte kind;
    public final Function1 delegate;

    public SkipListMapFunction(Function1 fn, byte kind) {
        this.kind = kind;
        this.delegate = fn;
    }

    @Override
    public final Object apply(Object from) {
        byte kind = this.kind;
        Function1 holder = this.delegate;
        ConcurrentSkipListMap skipListMap = null;

        switch (kind) {
            case 0:
                skipListMap = (ConcurrentSkipListMap) holder.invoke(from);
                break;
            default:
                skipListMap = (ConcurrentSkipListMap) holder.invoke(from);
        }

        return skipListMap;
    }
}
