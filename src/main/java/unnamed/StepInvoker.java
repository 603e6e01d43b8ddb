/*
 * Runs one of six steps when a() is called, chosen by the kind byte passed in. Kinds 0 and 1 call
 * ym2.g, kinds 3 and 4 call g86.o, and all others set flagA and launch a FlagsStep. Every kind
 * returns the unit value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class StepInvoker implements Function0 {

    private final byte kind;
    private final ax0 scope;
    private final MutableState flagA;
    private final ChannelOwner serviceRef;
    private final MutableState flagB;
    private final MutableState flagC;

    public StepInvoker(ax0 scope, MutableState flagA, ChannelOwner serviceRef, MutableState flagB, MutableState flagC, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.flagA = flagA;
        this.serviceRef = serviceRef;
        this.flagB = flagB;
        this.flagC = flagC;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ym2.g(scope, flagA, serviceRef, flagB, flagC);
                return unit;
            case 1:
                ym2.g(scope, flagA, serviceRef, flagB, flagC);
                return unit;
            case 2:
                // flagA is set true before the step is built, so it already reads true when
                // FlagsStep starts; FlagsStep takes the flags in the order flagB, flagC, flagA.
                flagA.setValue(Boolean.TRUE);
                ab3.X(scope, null, null, new FlagsStep(serviceRef, flagB, flagC, flagA, null, (byte) 1), 3);
                return unit;
            case 3:
                g86.o(scope, flagA, serviceRef, flagB, flagC);
                return unit;
            case 4:
                g86.o(scope, flagA, serviceRef, flagB, flagC);
                return unit;
            default:
                flagA.setValue(Boolean.TRUE);
                ab3.X(scope, null, null, new FlagsStep(serviceRef, flagB, flagC, flagA, null, (byte) 3), 3);
                return unit;
        }
    }
}
