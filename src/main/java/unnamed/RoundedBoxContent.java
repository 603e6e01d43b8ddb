/*
 * Composable slot content that draws MusicComposables.DividerBar with the three stored floats when
 * the composer requests execution, and skips the group otherwise.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class RoundedBoxContent implements CardContent {
    
    public final float cornerTopStart;
    public final float cornerTopEnd;
    public final float cornerBottom;

    public RoundedBoxContent(float cornerTopStart, float cornerTopEnd, float cornerBottom) {
        this.cornerTopStart = cornerTopStart;
        this.cornerTopEnd = cornerTopEnd;
        this.cornerBottom = cornerBottom;
    }

    @Override
    public final Object draw(Object columnScope, Object composer, Object changed) {
        ColumnScope scope = (ColumnScope) columnScope;
        Composer comp = (Composer) composer;
        int changedInt = (Integer) changed;

        // This null-checks the column scope, which is otherwise unused.
        scope.getClass();

        // Bit 0 of changed is passed on, and the second argument is false only when bits 0 and 4
        // read 0b10000. For example, 16 gives false and 17 gives true.
        boolean shouldExecute = comp.shouldExecute((changedInt & 0b10001) != 0b10000, changedInt & 0b0001);

        if (shouldExecute) {
            MusicComposables.DividerBar(
                cornerTopStart, 
                cornerTopEnd, 
                cornerBottom, 
                comp, 
                0
            );
        } else {
            comp.skipCurrentGroup();
        }

        return Unit.INSTANCE;
    }
}
