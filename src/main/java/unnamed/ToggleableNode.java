/*
 * Modifier node that reports its enabled and sticky flags and delegates drawing to the drawer
 * function; enabled and drawer can be reassigned after construction, while sticky is fixed.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class ToggleableNode extends ModifierNode implements ToggleBehavior {

    public final boolean sticky;
    public boolean enabled;
    public Function1 drawer;

    public ToggleableNode(
            boolean enabled,
            boolean sticky,
            Function1 drawer) {
        this.enabled = enabled;
        this.sticky = sticky;
        this.drawer = drawer;
    }

    @Override
    public final void draw(DrawTarget drawScope) {
        drawer.invoke(drawScope);
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final boolean isSticky() {
        return sticky;
    }
}
