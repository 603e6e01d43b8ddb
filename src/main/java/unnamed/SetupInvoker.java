/*
 * Replays one BaseProcess.itemRow call with the arguments captured at construction, using the
 * composer passed in each time. The second argument is only cast to Integer; the flags handed to
 * itemRow come from RecomposeScopeImplKt.updateChangedFlags applied to 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SetupInvoker implements Function2 {
    public final IconSource activity;
    public final String text;
    public final String extra;
    public final String icon;
    public final Function0 finish;
    public final boolean selected;
    public final long rotation;
    public final long alpha;
    public final Modifier ratio;

    public SetupInvoker(IconSource activity, String text, String extra, String icon, Function0 finish, boolean selected, long rotation, long alpha, Modifier ratio, int mask) {
        this.activity = activity;
        this.text = text;
        this.extra = extra;
        this.icon = icon;
        this.finish = finish;
        this.selected = selected;
        this.rotation = rotation;
        this.alpha = alpha;
        this.ratio = ratio;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments go through in the order they were captured, with composer and flags last.
        BaseProcess.itemRow(this.activity, this.text, this.extra, this.icon, this.finish, this.selected, this.rotation, this.alpha, this.ratio, composer, changed);
        return Unit.INSTANCE;
    }
}
