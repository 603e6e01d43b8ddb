/*
 * Zero-argument action that calls the stored callback with the negation of the captured boolean;
 * for example, false sends true. Every variant makes the same call, so the variant byte does not
 * change the outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    public final byte variant;
    public final Function1 callback;
    public final boolean value;

    public ToggleAction(Function1 callback, boolean value, byte variant) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean value = this.value;
        Function1 callback = this.callback;
        // The value is fixed at construction, so repeated invocations send the same negated value
        // rather than toggling back.
        boolean toggled = !value;
        switch (variant) {
            case 0:
                callback.invoke(toggled);
                return unit;
            case 1:
                callback.invoke(toggled);
                return unit;
            case 2:
                callback.invoke(toggled);
                return unit;
            default:
                callback.invoke(toggled);
                return unit;
        }
    }
}
