/*
 * Function0 that stores its String argument into a state holder and returns unit. Both variants
 * behave the same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class StringSetter implements Function1 {
    public final byte variant;
    public final MutableState target;

    public StringSetter(MutableState mutableState, byte classId) {
        this.variant = classId;
        this.target = mutableState;
    }

    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.target;
        String s = (String) p;
        switch (this.variant) {
            case 0:
                // A null argument throws at getClass before the state is written, and a non-String
                // argument already fails at the cast above.
                s.getClass();
                mutableState.setValue(s);
                return unit;
            default:
                s.getClass();
                mutableState.setValue(s);
                return unit;
        }
    }
}
