/*
 * Forwards one argument to two tz1 callbacks in order, first then second, and returns Unit.a. Only
 * kind 0 allows first to be null and skips it. Every other kind calls both, so a null first throws
 * NullPointerException. second is never null-checked.
 */
package unnamed;

import kotlin.Unit;

public final class ChainedConsumer implements tz1 {
    public final byte kind;
    public final tz1 first;
    public final tz1 second;

    public ChainedConsumer(tz1 first, tz1 second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object b(Object param1) {
        switch (this.kind) {
            case 0: {
                tz1 callback = this.first;

                if (callback != null) {
                    callback.b(param1);
                }
                // second still runs after a skipped first, but if first throws, second is not
                // called.
                this.second.b(param1);
                return Unit.INSTANCE;
            }
            case 1:
                this.first.b(param1);
                this.second.b(param1);
                return Unit.INSTANCE;
            case 2:
                this.first.b(param1);
                this.second.b(param1);
                return Unit.INSTANCE;
            case 3: {
                tz1 callback2 = this.first;
                tz1 callback3 = this.second;
                callback2.b(param1);
                callback3.b(param1);
                return Unit.INSTANCE;
            }
            default: {
                tz1 callback4 = this.first;
                tz1 callback5 = this.second;
                callback4.b(param1);
                callback5.b(param1);
                return Unit.INSTANCE;
            }
        }
    }
}
