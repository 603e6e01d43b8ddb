/*
 * Builds the body of the delete confirmation as a Compose column: the delete question, and a
 * second note only when the target is a top-level comment that still has replies. The first field
 * is the sheet's CommentColors and the second the CommentDeleteTarget, both cast on every call.
 * invoke receives the composer and the changed mask, emits one layout node, closes it and returns
 * Unit.
 */
package unnamed;

import com.dorratix.music.R;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Text of the delete confirmation: the question, and for a top-level comment with replies the note
 * that they go too (moved out of ComposeLambdaDispatcher, whose other opcodes are Compose internals).
 */
public final class CommentDeleteText implements Function2 {
    public final Object first;
    public final Object second;

    public CommentDeleteText(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier companion = Modifier.Companion;
                CommentColors commentDialogColors = (CommentColors) this.first;
                CommentDeleteTarget commentScreenState = (CommentDeleteTarget) this.second;
                Composer composer7 = (Composer) obj;
                int iIntValue5 = ((Integer) obj2).intValue();
                // The body runs unless the low two bits of the mask equal 2 with bit 0 clear. In
                // that case the group is skipped and the earlier output is kept.
                if (composer7.shouldExecute((iIntValue5 & 3) != 2, iIntValue5 & 1)) {
                    // The node follows the same steps as the sheet's other nodes: measure policy,
                    // key hash, locals and materialized modifier, then create the node when
                    // inserting or reuse it, then apply the setters. The endNode near the end
                    // closes it.
                    MeasurePolicy painterA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer7, 0);
                    int iHashCode = Long.hashCode(composer7.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer7.getCurrentCompositionLocalMap();
                    Modifier modifierD = ComposedModifierKt.materializeModifier(composer7, companion);
                    composer7.startReusableNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer7.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer7, painterA);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer7, localMap);
                    Integer num = iHashCode;
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer7, num);
                    ComposeNodes.reconcile(composer7);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer7, modifierD);
                    String charSequenceU = StringResources_androidKt.stringResource(R.string.comment_delete_message, composer7, 0);
                    // Both texts use the same textSecondary colour and 13 sp size, so the note
                    // reads as part of the question.
                    long textUnitS = Units.sp(13);
                    Texts.Text(charSequenceU, null, commentDialogColors.textSecondary, textUnitS, null, 0L, null, Units.sp(19), 0, false, 0, 0, null, composer7, 24576, 48, 260074);
                    // For example, a top-level comment with 3 replies gets the 6 dp spacer and the
                    // second note. One with 0 replies, or any reply, shows only the question.
                    if (commentScreenState.isTopLevel && commentScreenState.replyCount > 0) {
                        composer7.startReplaceGroup(1490090331);
                        Modifier modifierE = Modifiers.height(companion, 6.0f);
                        SpacerKt.Spacer(modifierE, composer7, 0);
                        Texts.Text(StringResources_androidKt.stringResource(R.string.comment_delete_floor_message, composer7, 0), null, commentDialogColors.textSecondary, Units.sp(13), null, 0L, null, Units.sp(19), 0, false, 0, 0, null, composer7, 24576, 48, 260074);
                        composer7.endReplaceGroup();
                    } else {
                        // This empty group has its own key and keeps the group calls balanced.
                        // Switching between the two branches therefore stays consistent across
                        // recompositions.
                        composer7.startReplaceGroup(1490463199);
                        composer7.endReplaceGroup();
                    }
                    composer7.endNode();
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
    }
}
