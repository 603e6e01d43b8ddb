/*
 * Holds the arguments of one ShareActionItem call and, when invoked with a composer, calls
 * ShareActionItem again with those same values, so that one call can be redrawn on its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ShareActionItem: runs it again with the arguments it was called with.
 */
public final class ShareActionRestart implements Function2 {
    public final Integer iconRes;
    public final String label;
    public final long color;
    public final long textColor;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ShareActionRestart(Integer iconRes, String label, long color, long textColor, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.iconRes = iconRes;
        this.label = label;
        this.color = color;
        this.textColor = textColor;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The second invoke argument is not read. The stored changed flags get their lowest bit
        // set before updateChangedFlags, and defaults is passed on unchanged.
        MusicPlayerComponents.ShareActionItem(this.iconRes, this.label, this.color, this.textColor, this.enabled, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
