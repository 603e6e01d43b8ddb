/*
 * Composable body that picks one of three ActionStyle values using two flags and may extend the
 * modifier with a remembered ModifierLambda. It then sets up a node with a yz.c measure policy and
 * passes the chosen value, after rt0.a.a, to g86.j together with AbstractApiImpl.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxKt;

public final class ComposeContent implements Function2 {
    public final ComposableLambda AbstractApiImpl;
    public final ActionStyle Selector;
    public final boolean equals;
    public final boolean fetchStartedExtended;
    public final xj5 getFrontendVisibility;
    public final ComposableLambda setDataCollectionEnabled;
    public final boolean verifyUser;

    public ComposeContent(ActionStyle Selector, boolean verifyUser, boolean equals, xj5 getFrontendVisibility, ComposableLambda setDataCollectionEnabled, boolean fetchStartedExtended, ComposableLambda AbstractApiImpl) {
        this.Selector = Selector;
        this.verifyUser = verifyUser;
        this.equals = equals;
        this.getFrontendVisibility = getFrontendVisibility;
        this.setDataCollectionEnabled = setDataCollectionEnabled;
        this.fetchStartedExtended = fetchStartedExtended;
        this.AbstractApiImpl = AbstractApiImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ah equalsWithAnimation;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The int argument's bits drive this check. For example, 3 gives S(1, true) and 2 gives
        // S(0, false). When S returns false, the else branch only calls V.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ActionStyle style = this.Selector;
            boolean verify = this.verifyUser;
            // When equals is false, fetchStartedExtended is picked whatever verifyUser is. When
            // equals is true, Selector is picked if verifyUser is true, otherwise Factory.
            equalsWithAnimation = ef5.a(!this.equals ? style.fetchStartedExtended : verify ? style.Selector : style.Factory, this.getFrontendVisibility, null, composer, 0, 12);
            Modifier modifier = Modifier.Companion;
            // The extra modifier is added only when setDataCollectionEnabled is non-null and
            // fetchStartedExtended or verifyUser is true. Each branch opens with its own b0 key,
            // and both are closed by p(false).
            if (this.setDataCollectionEnabled == null || (!this.fetchStartedExtended && !verify)) {
                composer.startReplaceGroup(-634793532);
            } else {
                composer.startReplaceGroup(-634794445);
                // The value read from P is reused. Only when it equals zq0.a is a ModifierLambda
                // of kind 21 created and passed to k0.
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new ModifierLambda((byte) 21);
                    composer.updateRememberedValue(remembered);
                }
                modifier = n85.a(modifier, (Function1) remembered);
            }
            composer.endReplaceGroup();
            yc3 measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(x15.c, false);
            Integer compositeKey = Integer.valueOf(Long.hashCode(composer.getCompoundKeyHash()));
            ga4 locals = composer.getCurrentCompositionLocalMap();
            Modifier modifierScope = ComposedModifierKt.materializeModifier(composer, modifier);
            tq0.j0.getClass();
            composer.startReusableNode();
            // T chooses between k(dw2.T) and n0. Then kb6.e applies ac2.n, m, o and l to the
            // measure policy, locals, the hash of U and the modifier scope.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, compositeKey);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, modifierScope);
            g86.j(rt0.a.a((xl0) equalsWithAnimation.getValue()), this.AbstractApiImpl, composer, 8);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
