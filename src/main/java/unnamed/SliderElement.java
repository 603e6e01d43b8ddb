/*
 * Holds the arguments of one Slider call. When Compose invokes this lambda with a Composer, invoke
 * replays them to setRefreshing.Slider together with two recomputed bitmasks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class SliderElement implements Function2 {
    public final SliderOwner owner;
    public final String label;
    public final Modifier modifier;
    public final ActionHandler start;
    public final ActionHandler end;
   public final o6 colors;
   public final vj0 shape;
   public final float strokeWidth;
   public final int flags;
   public final int density;

    public SliderElement(SliderOwner owner, String label, Modifier modifier, ActionHandler start, ActionHandler end, o6 colors, vj0 shape, float strokeWidth, int flags, int density) {
        super();
        this.owner = owner;
        this.label = label;
        this.modifier = modifier;
        this.start = start;
        this.end = end;
        this.colors = colors;
        this.shape = shape;
        this.strokeWidth = strokeWidth;
        this.flags = flags;
        this.density = density;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer)composerObject;
        // The first bitmask ORs 1 into the stored flags before updateChangedFlags. The second
        // comes from density through the same function. The incoming changed argument is never
        // read.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int densityFlags = RecomposeScopeImplKt.updateChangedFlags(this.density);
        setRefreshing.Slider(this.owner, this.label, this.modifier, this.start, this.end, this.colors, this.shape, this.strokeWidth, composer, changed, densityFlags);
        return Unit.INSTANCE;
    }
}
