/*
 * Composable lambda with two modes chosen by kind. The String constructor sets kind 0, which emits
 * a row node holding the text and, when selected, a 20 dp icon. The Function0 constructor sets
 * kind 1, which forwards the colors, the selected flag and the action to s45.w. Both modes share
 * the same fields, and payload holds either the text or the action.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextLambda2 implements Function2 {
    public final byte kind;
    public final long primaryColor;
    public final long secondaryColor;
    public final boolean selected;
    public final Object payload;

    public TextLambda2(boolean selected, long primaryColor, long secondaryColor, String text) {
        this.kind = (byte) 0;
        this.selected = selected;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.payload = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                String text = (String) payload;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The body runs unless the low two bits of changed equal 2; otherwise
                // skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ov2 modifier = mh3.Y(kj4.c, 14.0f, 0.0f, 2);
                    pr alignment = dv1.g0;
                    l74 measurePolicy = k74.a(s42.m, alignment, composer, 54);
                    int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
                    ak3 locals = composer.getCurrentCompositionLocalMap();
                    ov2 materialized = so2.P(composer, modifier);
                    // When inserting, a new node is created; otherwise the existing node is
                    // reused. The property sets that follow must happen before endNode closes this
                    // node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals and composite key are set, and reconcile runs
                    // before the materialized modifier is applied.
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer key = compositeKey;
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, key);
                    ComposeNodes.reconcile(composer);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    long fontSize = Units.sp(15);
                    boolean isSelected = selected;
                    // Selected text uses ji1.Y and primaryColor, and unselected text uses ji1.X
                    // and secondaryColor.
                    ji1 weight = isSelected ? ji1.Y : ji1.X;
                    long color = isSelected ? primaryColor : secondaryColor;
                    jy4.b(text, new nd2(1.0f, true), color, fontSize, weight, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241576);
                    if (isSelected) {
                        // Each branch has its own group key, and the empty group in the else
                        // branch keeps the group structure consistent when selected toggles.
                        composer.startReplaceGroup(1556126175);
                        iz1 icon = so2.H();
                        long tint = za0.b;
                        zw1.a(icon, null, kj4.j(Modifier.Companion, 20.0f), tint, composer, 432, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1556345717);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // In this mode, obj2 is not read; the changed value is computed by h51.e0(1)
                // instead.
                Function0 action = (Function0) payload;
                Composer composer = (Composer) obj;
                int changed = h51.e0(1);
                s45.w(primaryColor, secondaryColor, selected, action, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    public TextLambda2(long primaryColor, long secondaryColor, boolean selected, Function0 action, int mask) {
        // Kind 1 selects the branch that forwards to s45.w, with payload holding the action.
        this.kind = (byte) 1;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.selected = selected;
        this.payload = action;
    }
}
