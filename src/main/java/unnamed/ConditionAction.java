/*
 * A Function0 whose mode picks the check it runs. Modes 0 and 1 behave alike: they return false
 * for a null target and otherwise delegate to a new mode-2 instance on the same target. Any other
 * mode passes target.b and the ig nested in target.a's current value to p60.w and returns the
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConditionAction implements Function0 {
    public final byte mode;
    public final py4 target;

    public ConditionAction(py4 target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        py4 target = this.target;
        switch (b) {
            case 0:
                return target != null ? ((Boolean) new ConditionAction(target, (byte) 2).invoke()).booleanValue() : false;
            case 1:
                return target != null ? ((Boolean) new ConditionAction(target, (byte) 2).invoke()).booleanValue() : false;
            default:
                ig current = target.b;
                my4 value = (my4) target.a.getValue();
                ly4 entry;
                // A null value or a null entry yields null for other rather than throwing.
                ig other = (value == null || (entry = value.a) == null) ? null : entry.a;
                return p60.w(current, other);
        }
    }
}
