/*
 * Holds a shared ValueHolder and wraps a generator function in a SwitchLambda.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ComposeWrapper {
    public static final ValueHolder DEFAULT = new ValueHolder((byte) 10);

    public static final SwitchLambda create(Function0 generator) {
        // The second constructor argument is always null here.
        return new SwitchLambda(generator, null);
    }
}
