/*
 * Two-argument callback that casts its first argument to Composer and forwards it, together with body
 * and uf1.T(7), to owner.run, then returns Unit.a. Both branches of kind behave the same way.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class SwitchLambda implements h02 {
    public final byte kind;
    public final Action owner;
    public final rz1 body;

    public SwitchLambda(Action owner, rz1 body, int i, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.body = body;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        rz1 adaptiveWrapper = this.body;
        Action action = this.owner;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                action.run(adaptiveWrapper, composer, uf1.T(7));
                return unit;
            default:
                action.run(adaptiveWrapper, composer, uf1.T(7));
                return unit;
        }
    }
}
