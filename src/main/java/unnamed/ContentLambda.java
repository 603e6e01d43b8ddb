/*
 * Function object that captures the arguments of Surface2.renderContent and replays them when
 * invoked with a Composer. The mode byte selects one of three branches, but each branch reads the
 * same fields and makes the same call, so the result does not depend on mode. The first invoke
 * argument is cast to Composer and the second is never read. The two int fields are passed on as
 * changed-flags values after normalization by updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavHostController;

public final class ContentLambda implements Function2 {
    /**
     * Read only by invoke to choose a branch; 0, 1 and every other value lead to identical calls.
     */
    public final byte mode;
    /**
     * Passed as the first argument of renderContent.
     */
    public final NavHostController state;
    public final ContentConfig config;
    public final Modifier modifier;
    public final Alignment padding;
    public final ActionHandler primaryLambda;
    public final ActionHandler secondaryLambda;
    public final ActionHandler tertiaryLambda;
    public final ActionHandler quaternaryLambda;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    /**
     * Used as the first changed-flags value: bit 0 is set and the result is normalized by
     * updateChangedFlags before it reaches renderContent.
     */
    public final int paddingStart;
    /**
     * Used as the second changed-flags value and normalized by updateChangedFlags without setting
     * any extra bit.
     */
    public final int paddingEnd;

    /**
     * mode is the last parameter but the first field assigned; the other arguments keep the order
     * in which renderContent takes them.
     */
    public ContentLambda(NavHostController state, ContentConfig config, Modifier modifier, Alignment padding, ActionHandler primaryLambda, ActionHandler secondaryLambda, ActionHandler tertiaryLambda, ActionHandler quaternaryLambda, Function2 leadingContent, Function2 trailingContent, int paddingStart, int paddingEnd, byte mode) {
        this.mode = mode;
        this.state = state;
        this.config = config;
        this.modifier = modifier;
        this.padding = padding;
        this.primaryLambda = primaryLambda;
        this.secondaryLambda = secondaryLambda;
        this.tertiaryLambda = tertiaryLambda;
        this.quaternaryLambda = quaternaryLambda;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    /**
     * obj must be a Composer or the cast throws ClassCastException; obj2 is ignored in every
     * branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Mode 0 takes the else branch, mode 1 the middle branch, and any other value the
        // innermost one; all three end in the same renderContent call.
        byte b = this.mode;
        if (b != 0) {
            if (b != 1) {
                Composer $composer = (Composer) obj;
                NavHostController state = this.state;
                ContentConfig config = this.config;
                Modifier modifier = this.modifier;
                Alignment padding = this.padding;
                ActionHandler primaryLambda = this.primaryLambda;
                ActionHandler secondaryLambda = this.secondaryLambda;
                ActionHandler tertiaryLambda = this.tertiaryLambda;
                ActionHandler quaternaryLambda = this.quaternaryLambda;
                Function2 leadingContent = this.leadingContent;
                Function2 trailingContent = this.trailingContent;
                // Setting bit 0 before normalizing marks the restarted call as forced, as Compose
                // restart lambdas do.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.paddingStart | 1);
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.paddingEnd);
                // Fields are passed in constructor order, with the composer and the two flag
                // values last.
                Surface2.renderContent(state, config, modifier, padding, primaryLambda, secondaryLambda, tertiaryLambda, quaternaryLambda, leadingContent, trailingContent, $composer, changedFlags, updateChangedFlags);
                // Unit is returned to satisfy Function2's Object result.
                return Unit.INSTANCE;
            }
            Composer $composer2 = (Composer) obj;
            NavHostController state2 = this.state;
            ContentConfig config2 = this.config;
            Modifier modifier2 = this.modifier;
            Alignment padding2 = this.padding;
            ActionHandler primaryLambda2 = this.primaryLambda;
            ActionHandler secondaryLambda2 = this.secondaryLambda;
            ActionHandler tertiaryLambda2 = this.tertiaryLambda;
            ActionHandler quaternaryLambda2 = this.quaternaryLambda;
            Function2 leadingContent2 = this.leadingContent;
            Function2 trailingContent2 = this.trailingContent;
            int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.paddingStart | 1);
            int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.paddingEnd);
            Surface2.renderContent(state2, config2, modifier2, padding2, primaryLambda2, secondaryLambda2, tertiaryLambda2, quaternaryLambda2, leadingContent2, trailingContent2, $composer2, changedFlags2, updateChangedFlags2);
            return Unit.INSTANCE;
        } else {
            Composer $composer3 = (Composer) obj;
            NavHostController state3 = this.state;
            ContentConfig config3 = this.config;
            Modifier modifier3 = this.modifier;
            Alignment padding3 = this.padding;
            ActionHandler primaryLambda3 = this.primaryLambda;
            ActionHandler secondaryLambda3 = this.secondaryLambda;
            ActionHandler tertiaryLambda3 = this.tertiaryLambda;
            ActionHandler quaternaryLambda3 = this.quaternaryLambda;
            Function2 leadingContent3 = this.leadingContent;
            Function2 trailingContent3 = this.trailingContent;
            int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.paddingStart | 1);
            int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.paddingEnd);
            Surface2.renderContent(state3, config3, modifier3, padding3, primaryLambda3, secondaryLambda3, tertiaryLambda3, quaternaryLambda3, leadingContent3, trailingContent3, $composer3, changedFlags3, updateChangedFlags3);
            return Unit.INSTANCE;
        }
    }
}
