/*
 * Holds a boolean, a long and an ov2 from its constructor. When invoked with a Composer and an
 * Integer, it passes them with that Composer to sw.g, giving the result of h51.e0(1) last.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final boolean val$hasError;

    public final long val$currentPosition;
    public final ov2 val$modifier;

    // The last argument is not used.
    public ScreenContent(boolean hasError, long currentPosition, ov2 modifier, int ignored) {
        val$hasError = hasError;
        val$currentPosition = currentPosition;
        val$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = h51.e0(1);
        sw.g(val$hasError, val$currentPosition, val$modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
