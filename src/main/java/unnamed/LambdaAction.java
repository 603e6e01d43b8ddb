/*
 * Holds the arguments for one of two composable calls and replays them in n. Kind 0, from the
 * three-argument constructor, calls OptionsComposables.DefaultOptionsView; kind 1 calls
 * MusicComposables2.DailyPlayAllButton. Both return Unit.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LambdaAction implements Function2 {
    public final byte kind;
    public final int changed;
    public final boolean enabled;
    public final Function0 onClick;

    public LambdaAction(int changed, int defaults, Function0 onClick, boolean enabled) {
        this.kind = (byte) 1;
        this.changed = changed;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // changed is passed with its low bit set through uf1.T; kind 1 passes uf1.T(1) and
                // changed separately.
                OptionsComposables.DefaultOptionsView(this.enabled, this.onClick, (Composer) obj, uf1.T(this.changed | 1));
                return Unit.INSTANCE;
            default:
                MusicComposables2.DailyPlayAllButton(this.changed, uf1.T(1), this.onClick, (Composer) obj, this.enabled);
                return Unit.INSTANCE;
        }
    }

    public LambdaAction(boolean enabled, Function0 onClick, int changed) {
        this.kind = (byte) 0;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }
}
