/*
 * Draws one of four grey-box loading placeholders in Compose, chosen by variant. Every box uses
 * the shared color, and padding is added on top of each layout's own fixed inner padding. Each
 * branch follows the same node protocol: read the key hash and current locals, then open a layout
 * node, creating it on first composition and reusing it afterwards. Next it writes the measure
 * policy, locals, key hash and modifier into the node, emits skeleton boxes as children and closes
 * the node. When the changed flags say nothing needs recomposing, the whole group is skipped
 * instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

public final class PreviewContentLambda implements Function2 {
    /**
     * Fill color passed to every skeleton box; padding is the extra outer spacing, and variant
     * picks the branch taken in invoke.
     */
    public final long color;
    public final float padding;
    public final byte variant;
    public PreviewContentLambda(float padding, long color, byte variant) {
        this.variant = variant;
        this.padding = padding;
        this.color = color;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Variant 0 and the default branch are two-line column placeholders, variant 1 is a row
        // with a square box beside three lines, and variant 2 is a header row above a pair of wide
        // boxes; any variant above 2 lands in the default branch.
        switch (variant) {
            case 0 -> {
                Composer composer1 = (Composer) composer;
                int intValue = ((Integer) changed).intValue();
                // Bit 0 of changed, and whether its low two bits equal 2, decide whether to
                // compose; when shouldCompose says no, skipGroup keeps the content emitted
                // earlier.
                if (composer1.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Full width, 16 on every side through padAll, then the caller's padding on
                    // top.
                    Modifier columnModifier = Modifiers.padding(Modifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f), padding);
                    // Children stack vertically from the start edge with 8 between them.
                    ColumnPolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(8.0f, true, new Log2((byte) 16)), Alignment.Companion.getStart(), composer1, 6);
                    // The key hash and the locals are read before startNode and are written into
                    // the node once it is open.
                    int keyHash = Long.hashCode(composer1.getCompoundKeyHash());
                    LocalValues locals = composer1.getCurrentCompositionLocalMap();
                    Modifier scopedModifier = ComposeScreens.rememberModifierScope(composer1, columnModifier);
                    ComposeCompanion.INSTANCE.getClass();
                    composer1.startNode();
                    // The first composition creates the node from the factory, while recomposition
                    // reuses the existing node, so the setters below update that node instead of
                    // adding a second one.
                    if (composer1.getInserting()) {
                        composer1.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer1.useNode();
                    }
                    // These setters write into the node just opened, so they must come after
                    // createNode or reuseNode and before any child is emitted.
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer1, columnPolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer1, locals);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer1, Integer.valueOf(keyHash));
                    // commitKeyHash sits between the key hash write and the modifier write; nested
                    // nodes in the other branches use StringFormat.setKeyHash at this point
                    // instead.
                    ComposeNodes.reconcile(composer1);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer1, scopedModifier);
                    // Two bars in the shared color: one 48% of the width and 24 high, above one
                    // 30% wide and 14 high.
                    MusicUtils.skeletonBox(Modifiers.height(SizeKt.fillMaxWidth(Modifier.Companion, 0.48f), 24.0f), this.color, 7.0f, composer1, 390);
                    MusicUtils.skeletonBox(Modifiers.height(SizeKt.fillMaxWidth(Modifier.Companion, 0.30f), 14.0f), this.color, 5.0f, composer1, 390);
                    // Closes the column; it must pair with the single startNode above, or later
                    // nodes end up under the wrong parent.
                    composer1.endNode();
                } else {
                    // Nothing changed, so the column composed earlier stays as it is.
                    composer1.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 1 -> {
                int innerKeyHash;
                Composer composer2 = (Composer) composer;
                int intValue2 = ((Integer) changed).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    float rowPadding = this.padding;
                    // Full width, 12 on every side, plus the caller's padding.
                    Modifier rowModifier = Modifiers.padding(Modifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 12.0f), rowPadding);
                    // Row children start at the leading edge and are centred vertically.
                    RowPolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeUtils.START_ARRANGEMENT, Alignment.Companion.getCenterVertically(), composer2, 0);
                    int rowKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
                    LocalValues rowLocals = composer2.getCurrentCompositionLocalMap();
                    Modifier scopedRowModifier = ComposeScreens.rememberModifierScope(composer2, rowModifier);
                    ComposeCompanion.INSTANCE.getClass();
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, rowPolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, rowLocals);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, Integer.valueOf(rowKeyHash));
                    ComposeNodes.reconcile(composer2);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer2, scopedRowModifier);
                    // A square box of size 40 at the row's leading edge.
                    MusicUtils.skeletonBox(Modifiers.size(Modifier.Companion, 40.0f), this.color, 20.0f, composer2, 390);
                    // weightAfterSpacer builds this modifier with gap 12 and weight 1.0 with fill,
                    // and the nested column below is scoped to it.
                    WeightModifier weightModifier = StringFormat.weightAfterSpacer(Modifier.Companion, 12.0f, composer2, 1.0f, true);
                    // Nested column with children 6 apart; its key hash and locals are captured
                    // while the row is still open.
                    ColumnPolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(6.0f, true, new Log2((byte) 16)), Alignment.Companion.getStart(), composer2, 6);
                    int columnKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
                    LocalValues columnLocals = composer2.getCurrentCompositionLocalMap();
                    Modifier scopedColumnModifier = ComposeScreens.rememberModifierScope(composer2, weightModifier);
                    // Opens the column inside the row, so it becomes the row's second child after
                    // the square box.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, columnPolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, columnLocals);
                    innerKeyHash = columnKeyHash;
                    // The nested node writes its key hash through StringFormat.setKeyHash instead
                    // of the set plus commitKeyHash pair used for the outer node.
                    StringFormat.setKeyHash(innerKeyHash, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer2, scopedColumnModifier);
                    // Three lines at 62%, 92% and 24% of the column width, with heights 15, 12 and
                    // 10.
                    MusicUtils.skeletonBox(Modifiers.height(SizeKt.fillMaxWidth(Modifier.Companion, 0.62f), 15.0f), this.color, 5.0f, composer2, 390);
                    MusicUtils.skeletonBox(Modifiers.height(SizeKt.fillMaxWidth(Modifier.Companion, 0.92f), 12.0f), this.color, 4.0f, composer2, 390);
                    MusicUtils.skeletonBox(Modifiers.height(SizeKt.fillMaxWidth(Modifier.Companion, 0.24f), 10.0f), this.color, 4.0f, composer2, 390);
                    // The first endNode closes the nested column and the second closes the row;
                    // dropping either leaves later content inside the wrong parent.
                    composer2.endNode();
                    composer2.endNode();
                } else {
                    // Unchanged, so the row and its column are kept as they are.
                    composer2.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 2 -> {
                int innerKeyHash;
                Composer composer3 = (Composer) composer;
                int intValue3 = ((Integer) changed).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    float columnPadding = this.padding;
                    // Outer column: full width, 18 on every side plus the caller's padding, with
                    // children 14 apart.
                    Modifier columnModifier = Modifiers.padding(Modifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 18.0f), columnPadding);
                    ColumnPolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(14.0f, true, new Log2((byte) 16)), Alignment.Companion.getStart(), composer3, 6);
                    int columnKeyHash = Long.hashCode(composer3.getCompoundKeyHash());
                    LocalValues columnLocals = composer3.getCurrentCompositionLocalMap();
                    Modifier scopedColumnModifier = ComposeScreens.rememberModifierScope(composer3, columnModifier);
                    ComposeCompanion.INSTANCE.getClass();
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer3.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, columnPolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, columnLocals);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3, Integer.valueOf(columnKeyHash));
                    ComposeNodes.reconcile(composer3);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer3, scopedColumnModifier);
                    // The header row spans the full width and pushes its two children to opposite
                    // ends with a space-between arrangement.
                    Modifier headerModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    RowPolicy headerPolicy = RowKt.rowMeasurePolicy(ComposeUtils.SPACE_BETWEEN_ARRANGEMENT, Alignment.Companion.getCenterVertically(), composer3, 6);
                    int headerKeyHash = Long.hashCode(composer3.getCompoundKeyHash());
                    LocalValues headerLocals = composer3.getCurrentCompositionLocalMap();
                    Modifier scopedHeaderModifier = ComposeScreens.rememberModifierScope(composer3, headerModifier);
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer3.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, headerPolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, headerLocals);
                    innerKeyHash = headerKeyHash;
                    StringFormat.setKeyHash(innerKeyHash, composer3, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer3, scopedHeaderModifier);
                    // Fixed widths here, 96 by 18 and 62 by 22, instead of fractions of the
                    // parent.
                    MusicUtils.skeletonBox(Modifiers.height(Modifiers.width(Modifier.Companion, 96.0f), 18.0f), this.color, 5.0f, composer3, 390);
                    MusicUtils.skeletonBox(Modifiers.height(Modifiers.width(Modifier.Companion, 62.0f), 22.0f), this.color, 6.0f, composer3, 390);
                    // Closes the header row, so the button row opens as the column's next child
                    // rather than inside the header.
                    composer3.endNode();
                    Modifier buttonRowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // Second row, with children 10 apart and vertically centred.
                    RowPolicy buttonRowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(10.0f, true, new Log2((byte) 16)), Alignment.Companion.getCenterVertically(), composer3, 6);
                    int buttonRowKeyHash = Long.hashCode(composer3.getCompoundKeyHash());
                    LocalValues buttonRowLocals = composer3.getCurrentCompositionLocalMap();
                    Modifier scopedButtonRowModifier = ComposeScreens.rememberModifierScope(composer3, buttonRowModifier);
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer3.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, buttonRowPolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, buttonRowLocals);
                    StringFormat.setKeyHash(buttonRowKeyHash, composer3, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer3, scopedButtonRowModifier);
                    // startGroup with a fixed key wraps the children emitted by the loop.
                    composer3.startReplaceGroup(-1760807223);
                    // Two boxes, each 40 high with weight 1 and fill, so they share the row width
                    // equally.
                    for (int i = 0; i < 2; i++) {
                        MusicUtils.skeletonBox(Modifiers.height(new WeightModifier(1.0f, true), 40.0f), this.color, 12.0f, composer3, 384);
                    }
                    // Unlike the other branches, the button row and the outer column get no
                    // endNode call here; everything still open after the loop, together with the
                    // group, is left to this single call.
                    ErrorCodeFormatter.closeGroups(composer3, false, true, true);
                } else {
                    // Unchanged, so the previous header and buttons stay.
                    composer3.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            default -> {
                Composer composer4 = (Composer) composer;
                int intValue4 = ((Integer) changed).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // Full width, 20 on every side plus the caller's padding, with children 7
                    // apart.
                    Modifier columnModifier = Modifiers.padding(Modifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 20.0f), padding);
                    ColumnPolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(7.0f, true, new Log2((byte) 16)), Alignment.Companion.getStart(), composer4, 6);
                    int keyHash = Long.hashCode(composer4.getCompoundKeyHash());
                    LocalValues locals = composer4.getCurrentCompositionLocalMap();
                    Modifier scopedModifier = ComposeScreens.rememberModifierScope(composer4, columnModifier);
                    ComposeCompanion.INSTANCE.getClass();
                    composer4.startNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer4.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer4, columnPolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer4, locals);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer4, Integer.valueOf(keyHash));
                    ComposeNodes.reconcile(composer4);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer4, scopedModifier);
                    // Bars 42% wide by 18 high and 72% wide by 13 high.
                    MusicUtils.skeletonBox(Modifiers.height(SizeKt.fillMaxWidth(Modifier.Companion, 0.42f), 18.0f), this.color, 6.0f, composer4, 390);
                    MusicUtils.skeletonBox(Modifiers.height(SizeKt.fillMaxWidth(Modifier.Companion, 0.72f), 13.0f), this.color, 4.0f, composer4, 390);
                    // Closes the only node this branch opened.
                    composer4.endNode();
                } else {
                    // Unchanged, so the earlier column is kept.
                    composer4.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
