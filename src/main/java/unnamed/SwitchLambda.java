/*
 * Two-argument callback that casts its first argument to Composer and forwards it, together with body
 * and uf1.T(7), to owner.run, then returns Unit.a. Both branches of kind behave the same way.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
    public final byte kind;
    public final Function0 owner;
    public final Function0 body;

    public SwitchLambda(Function0 owner, Function0 body, int i, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.body = body;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 adaptiveWrapper = this.body;
        Function0 action = this.owner;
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
