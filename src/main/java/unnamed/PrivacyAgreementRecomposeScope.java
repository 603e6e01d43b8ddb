/*
 * Stores the arguments of one AuthScreens.PrivacyAgreement call so the Compose runtime can repeat
 * it when its scope is invalidated. invoke passes agreed and both callbacks back unchanged,
 * together with the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PrivacyAgreement: runs it again with the arguments it was called with.
 */
public final class PrivacyAgreementRecomposeScope implements Function2 {
    public final boolean agreed;
    public final Function1 onAgreeChange;
    public final Function0 onPrivacyClick;
    public final int changed;
    public final byte kind;

    public PrivacyAgreementRecomposeScope(boolean agreed, Function1 onAgreeChange, Function0 onPrivacyClick, int changed, byte kind) {
        this.agreed = agreed;
        this.onAgreeChange = onAgreeChange;
        this.onPrivacyClick = onPrivacyClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Only the stored flags go through updateChangedFlags, with bit 0 set as the force bit,
        // and the second invoke argument is not read.
        AuthScreens.PrivacyAgreement(this.agreed, this.onAgreeChange, this.onPrivacyClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
