/*
 * Forwards one argument to two Function1 callbacks in order, first then second, and returns Unit.a. Only
 * kind 0 allows first to be null and skips it. Every other kind calls both, so a null first throws
 * NullPointerException. second is never null-checked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChainedConsumer implements Function1 {
    public final byte kind;
    public final Function1 first;
    public final Function1 second;

    public ChainedConsumer(Function1 first, Function1 second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object param1) {
        switch (this.kind) {
            case 0: {
                Function1 callback = this.first;

                if (callback != null) {
                    callback.invoke(param1);
                }
                // second still runs after a skipped first, but if first throws, second is not
                // called.
                this.second.invoke(param1);
                return Unit.INSTANCE;
            }
            case 1:
                this.first.invoke(param1);
                this.second.invoke(param1);
                return Unit.INSTANCE;
            case 2:
                this.first.invoke(param1);
                this.second.invoke(param1);
                return Unit.INSTANCE;
            case 3: {
                Function1 callback2 = this.first;
                Function1 callback3 = this.second;
                callback2.invoke(param1);
                callback3.invoke(param1);
                return Unit.INSTANCE;
            }
            default: {
                Function1 callback4 = this.first;
                Function1 callback5 = this.second;
                callback4.invoke(param1);
                callback5.invoke(param1);
                return Unit.INSTANCE;
            }
        }
    }
}
