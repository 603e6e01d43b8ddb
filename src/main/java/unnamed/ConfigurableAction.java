/*
 * Composable callback that holds an enabled flag, a content lambda and an int, and draws a toggle
 * column (kind 0) or toggle content (kind 1) when invoked with a Composer. The constructor used
 * fixes the kind: the three-argument one gives 0, and the four-argument one gives 1 and ignores
 * its unusedCount argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfigurableAction implements SuspendFunction2 {
    public final byte kind;
    public final int padding;
    public final boolean enabled;
    public final Function0 content;

    public ConfigurableAction(boolean enabled, Function0 content, int padding) {
        this.kind = 0;
        this.enabled = enabled;
        this.content = content;
        this.padding = padding;
    }

    public ConfigurableAction(int padding, int unusedCount, Function0 content, boolean enabled) {
        this.kind = 1;
        this.padding = padding;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        byte current = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 content = this.content;
        boolean enabled = this.enabled;
        int padding = this.padding;
        Composer composer = (Composer) value;
        ((Integer) changed).getClass();
        switch (current) {
            case 0:
                // Only the kind 0 path folds the stored int into the changed flags. With padding
                // 4, for example, 4 | 1 = 5 goes through updateChangedFlags. The kind 1 path
                // passes padding as a plain argument and builds its flags from 1 alone.
                int changedAll = padding | 1;
                ColumnKt.toggleColumn(enabled, content, composer, RecomposeScopeImplKt.updateChangedFlags(changedAll));
                return unit;
            default:
                int changedSpecific = RecomposeScopeImplKt.updateChangedFlags(1);
                ChannelFlowUtil.toggleContent(padding, changedSpecific, content, composer, enabled);
                return unit;
        }
    }
}
