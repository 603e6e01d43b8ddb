/*
 * Draws one of eighteen small fixed pieces of UI through a single Function2 entry point, and the
 * screenId byte captured at construction chooses which piece. Each invoke call receives a Composer
 * and an int of change flags. It checks them with shouldExecute, then either emits nodes tinted
 * with the stored colour or skips the group. The layout cases (0 to 8) open a node with
 * startReusableNode and create or reuse it. They then write the measure policy, local values,
 * composite hash and modifier in that order, emit their children, and close every opened node with
 * endNode, innermost first. The remaining cases emit a single icon or text, and the only state
 * shared between calls is the static icon that case 15 builds once.
 */
package unnamed;

import com.dorratix.music.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/**
 * Small composable pieces of several screens; {@link #screenId} selects which one is drawn,
 * {@link #tint} is the colour used for it.
 */
public final class ScreenComposable implements Function2 {
    /**
     * Drives the switch in invoke. The values 0 to 17 each have their own case, and any other
     * value, negative bytes included, falls into the default back-icon branch.
     */
    public final byte screenId;
    /**
     * Passed as the colour to every drawn piece. Case 14 and the default branch first pass it
     * through ColorUtils.alpha with 0.86 or 0.88, and case 13 hands it unchanged to
     * RecognitionPrivacyHint.
     */
    public final long tint;

    /**
     * Stores both values as given; both fields are final, so an instance always draws the same
     * piece in the same colour.
     */
    public ScreenComposable(byte screenId, long tint) {
        this.screenId = screenId;
        this.tint = tint;
    }

    /**
     * Builds a case-13 instance. screenId is fixed to 13 and the int argument is not read, so two
     * calls with the same tint give instances that draw the same thing.
     */
    public ScreenComposable(long tint, int i) {
        this.screenId = (byte) 13;
        this.tint = tint;
    }

    /**
     * Takes the composer as p0 and the boxed Integer flags as p1. Passing other types throws
     * ClassCastException, and a null p1 throws NullPointerException when unboxed. Both the drawing
     * path and the skipping path return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        byte screenId = this.screenId;
        long tint = this.tint;
        // Read once before the switch and handed to createNode in every layout branch, including
        // nested column nodes, so every new node comes from the same applier.
        ApplierSlot applier = LayoutSlot.applier;
        // The starting modifier for every size, width, padding and fraction chain in the branches
        // below.
        ColorTokens base = ColorTokens.instance;
        Unit unit = Unit.INSTANCE;
        // Cases 0 and 1 draw one child inside a box, and cases 2 to 8 build rows, some with an
        // inner weighted column. Cases 9 to 17 and the default emit one leaf without opening a
        // node of their own.
        switch (screenId) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    int flags = (Integer) p1;
                    // Bit 0 of flags is the first argument. The second argument is false only when
                    // the low two bits equal 2, so flags 2 gives false while 0, 1 and 3 give true.
                    // When shouldExecute returns false the whole body is replaced by
                    // skipToGroupEnd.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        FillModifier fill = Modifier.Companion;
                        // Box measure policy built from the box alignment, with false as its
                        // second argument.
                        MeasurePolicy measurePolicy = MeasureHelper.measure(Alignment.Companion.getTopStart(), false);
                        // The long composite key hash is folded to an int with Long.hashCode,
                        // which XORs its high and low 32-bit halves; 0x1_00000002 gives 3. The int
                        // is written into the node through SetHash below.
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        // Taken before startReusableNode so that it holds the values of the
                        // calling scope. It is stored into the new node with SetNode.
                        LocalValueMap locals = composer.currentNode();
                        Modifier modifier = ComposeScreens.rememberModifierScope(composer, fill);
                        ComposeCompanion.INSTANCE.getClass();
                        // Pairs with the endNode(true) at the end of this branch. If the two don't
                        // match, the composer's node stack is out of step for every later sibling.
                        composer.startReusableNode();
                        // A composer that is inserting new content gets a fresh node from the
                        // applier; otherwise the node from the previous pass is reused in place.
                        if (composer.getInserting()) {
                            composer.createNode(applier);
                        } else {
                            composer.useNode();
                        }
                        // The slot writes keep a fixed order: measure policy, local values,
                        // composite hash, then modifier. updateHash runs right after the hash
                        // write, and every layout branch repeats this sequence.
                        ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                        ComposeNodes.set(ComposeSlots.SetNode, composer, locals);
                        Integer hash = hashCode;
                        ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                        ComposeNodes.reconcile(composer);
                        ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                        // The only child: the base modifier goes through ColorDefaults.width with
                        // 112, then ColorDefaults.padding with 16, and skeletonBox draws it with
                        // the tint and 7.0 as its third argument.
                        MusicUtils.skeletonBox(Modifiers.padding(Modifiers.width(base, 112.0F), 16.0F), this.tint, 7.0F, composer, 390);
                        // Closes the box opened above, after its only child.
                        composer.endNode();
                    } else {
                        // Keeps the content this group emitted last time.
                        composer.skipToGroupEnd();
                    }
                    // Returned from both the drawing path and the skipping path.
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) p0;
                    int flags = (Integer) p1;
                    // Same flag test as case 0; flags 2 skips the group.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        FillModifier fill = Modifier.Companion;
                        // Same box policy as case 0; only the child differs.
                        MeasurePolicy measurePolicy = MeasureHelper.measure(Alignment.Companion.getTopStart(), false);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        LocalValueMap locals = composer.currentNode();
                        Modifier modifier = ComposeScreens.rememberModifierScope(composer, fill);
                        ComposeCompanion.INSTANCE.getClass();
                        // Opens the box that wraps the search icon and pairs with the endNode
                        // below.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(applier);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                        ComposeNodes.set(ComposeSlots.SetNode, composer, locals);
                        Integer hash = hashCode;
                        ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                        ComposeNodes.reconcile(composer);
                        ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                        // Search icon with a content description resolved from R.string.search,
                        // sized through ColorDefaults.size with 22. The string lookup goes through
                        // the composer, so it happens only on the drawing path.
                        IconHelper.icon(MusicIcons.search(), StringResources_androidKt.stringResource(R.string.search, composer, 0), Modifiers.size(base, 22.0F), this.tint, composer, 384, 0);
                        // Closes the box around the icon.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) p0;
                    int flags = (Integer) p1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Outer row padding of 18 applied to the base modifier.
                        Modifier padded = Modifiers.padding(Modifier.Companion, 18.0F);
                        VerticalAlignment rowAlignment = TextColorSpec.rowAlignment;
                        // Row measure policy from LayoutSpec(14, true, Log2 16) and the row
                        // alignment; the nested column below uses the same shape with 10.
                        LayoutState rowPolicy = ComposeFactory.create(new LayoutSpec(14.0F, true, new Log2((byte) 16)), rowAlignment, composer, 54);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        LocalValueMap locals = composer.currentNode();
                        Modifier modifier = ComposeScreens.rememberModifierScope(composer, padded);
                        ComposeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(applier);
                        } else {
                            composer.useNode();
                        }
                        // The four setters are kept in locals because the nested column node
                        // writes through the same ones a second time.
                        SlotSetter setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeNodes.set(setPolicy, composer, rowPolicy);
                        SlotSetter setNode = ComposeSlots.SetNode;
                        ComposeNodes.set(setNode, composer, locals);
                        Integer hash = hashCode;
                        SlotSetter setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeNodes.set(setHash, composer, hash);
                        ComposeNodes.reconcile(composer);
                        SlotSetter setModifier = ComposeUiNode.Companion.getSetModifier();
                        // Writes the row modifier through setModifier and returns a WeightScope
                        // with weight 1.0 and true. That scope becomes the modifier of the inner
                        // column, not of the row.
                        WeightScope weight = ComposeScope.setModifierWithWeight(composer, modifier, setModifier, 1.0F, true);
                        // Column measure policy from LayoutSpec(10, true, Log2 16) and the column
                        // alignment.
                        RowResult columnPolicy = RowSpec.create(new LayoutSpec(10.0F, true, new Log2((byte) 16)), Alignment.Companion.getStart(), composer, 6);
                        // Read again after the row node is opened instead of reusing hashCode, so
                        // the column gets the value at its own position.
                        int columnHash = Long.hashCode(composer.getCompoundKeyHash());
                        LocalValueMap columnLocals = composer.currentNode();
                        Modifier columnModifier = ComposeScreens.rememberModifierScope(composer, weight);
                        // The second node opened in this branch. It must close, at the first
                        // endNode below, before the trailing square is drawn.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(applier);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setPolicy, composer, columnPolicy);
                        ComposeNodes.set(setNode, composer, columnLocals);
                        // Writes the column hash through setHash in one call, in place of the
                        // separate set and updateHash pair used for the row.
                        ComposeScope.buildNode(columnHash, composer, setHash, composer);
                        ComposeNodes.set(setModifier, composer, columnModifier);
                        // The first of four stacked bars: width 58 with padding 8. The next three
                        // use fractions 0.78, 1.0 and 0.56 with paddings 25, 10 and 10.
                        Modifier firstLine = Modifiers.padding(Modifiers.width(base, 58.0F), 8.0F);
                        long color = this.tint;
                        ScreenParts.Spacer(0.0F, 6, 4, color, composer, firstLine);
                        ScreenParts.Spacer(0.0F, 6, 4, color, composer, Modifiers.padding(ColorDefaults.fraction(base, 0.78F), 25.0F));
                        ScreenParts.Spacer(0.0F, 6, 4, color, composer, Modifiers.padding(ColorDefaults.fraction(base, 1.0F), 10.0F));
                        ScreenParts.Spacer(0.0F, 6, 4, color, composer, Modifiers.padding(ColorDefaults.fraction(base, 0.56F), 10.0F));
                        // Closes the column. The row is still open, so the next call adds a
                        // sibling of the column.
                        composer.endNode();
                        // Second child of the row: size 112 with 24.0 as the first argument and
                        // 390 and 0 as the ints, where the bars use 0.0, 6 and 4.
                        ScreenParts.Spacer(24.0F, 390, 0, color, composer, Modifiers.size(base, 112.0F));
                        // Closes the outer row, balancing the first startReusableNode.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) p0;
                    int flags = (Integer) p1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Symmetric padding with 16 and 0, and 2 as the last argument.
                        Modifier padded = Modifiers.padding(Modifier.Companion, 16.0F, 0.0F, 2);
                        VerticalAlignment rowAlignment = TextColorSpec.rowAlignment;
                        // Row built on the shared rowArrangement rather than a spaced LayoutSpec,
                        // with 48 as the last argument instead of 54.
                        LayoutState rowPolicy = ComposeFactory.create(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        LocalValueMap locals = composer.currentNode();
                        Modifier modifier = ComposeScreens.rememberModifierScope(composer, padded);
                        ComposeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(applier);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                        ComposeNodes.set(ComposeSlots.SetNode, composer, locals);
                        Integer hash = hashCode;
                        ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                        ComposeNodes.reconcile(composer);
                        ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                        // Leading square of size 28, drawn with 14.0 as its first argument.
                        Modifier square = Modifiers.size(base, 28.0F);
                        long color = this.tint;
                        ScreenParts.Spacer(14.0F, 390, 0, color, composer, square);
                        // Fixed gap of width 10 between the square and the bar that follows.
                        SpacerKt.Spacer(Modifiers.width(base, 10.0F), composer, 0);
                        // Trailing bar: width 104 with padding 12.
                        ScreenParts.Spacer(0.0F, 6, 4, color, composer, Modifiers.padding(Modifiers.width(base, 104.0F), 12.0F));
                        // Only one node is open in this branch, so this single endNode balances
                        // it.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) p0;
                    int flags = (Integer) p1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Modifier padded = Modifiers.padding(Modifier.Companion, 10.0F, 0.0F, 2);
                        VerticalAlignment rowAlignment = TextColorSpec.rowAlignment;
                        // Row whose children are spaced by LayoutSpec(8, true, Log2 16).
                        LayoutState rowPolicy = ComposeFactory.create(new LayoutSpec(8.0F, true, new Log2((byte) 16)), rowAlignment, composer, 54);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        LocalValueMap locals = composer.currentNode();
                        Modifier modifier = ComposeScreens.rememberModifierScope(composer, padded);
                        ComposeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(applier);
                        } else {
                            composer.useNode();
                        }
                        SlotSetter setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeNodes.set(setPolicy, composer, rowPolicy);
                        SlotSetter setNode = ComposeSlots.SetNode;
                        ComposeNodes.set(setNode, composer, locals);
                        Integer hash = hashCode;
                        SlotSetter setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeNodes.set(setHash, composer, hash);
                        ComposeNodes.reconcile(composer);
                        SlotSetter setModifier = ComposeUiNode.Companion.getSetModifier();
                        // The row modifier is written directly here, so the weight for the column
                        // is built separately below.
                        ComposeNodes.set(setModifier, composer, modifier);
                        // Children in row order: a handle bar (width 18, padding 8), a square of
                        // size 46, the weighted column, and a trailing bar of width 24.
                        Modifier handle = Modifiers.padding(Modifiers.width(base, 18.0F), 8.0F);
                        long color = this.tint;
                        ScreenParts.Spacer(0.0F, 6, 4, color, composer, handle);
                        ScreenParts.Spacer(10.0F, 390, 0, color, composer, Modifiers.size(base, 46.0F));
                        WeightScope weight = new WeightScope(1.0F, true);
                        // Column spacing of 6, with the same alignment and flag as the column in
                        // case 2.
                        RowResult columnPolicy = RowSpec.create(new LayoutSpec(6.0F, true, new Log2((byte) 16)), Alignment.Companion.getStart(), composer, 6);
                        // Read after the row is open, as in case 2.
                        int columnHash = Long.hashCode(composer.getCompoundKeyHash());
                        LocalValueMap columnLocals = composer.currentNode();
                        Modifier columnModifier = ComposeScreens.rememberModifierScope(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(applier);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setPolicy, composer, columnPolicy);
                        ComposeNodes.set(setNode, composer, columnLocals);
                        // Column hash written through setHash, as in case 2.
                        ComposeScope.buildNode(columnHash, composer, setHash, composer);
                        ComposeNodes.set(setModifier, composer, columnModifier);
                        // Two lines at fractions 0.66 and 0.42, with paddings 11 and 8.
                        ScreenParts.Spacer(0.0F, 6, 4, color, composer, Modifiers.padding(ColorDefaults.fraction(base, 0.66F), 11.0F));
                        ScreenParts.Spacer(0.0F, 6, 4, color, composer, Modifiers.padding(ColorDefaults.fraction(base, 0.42F), 8.0F));
                        // Closes the column before the trailing bar, so the bar ends up in the
                        // row.
                        composer.endNode();
                        // Trailing bar of width 24 with padding 8.
                        ScreenParts.Spacer(0.0F, 6, 4, color, composer, Modifiers.padding(Modifiers.width(base, 24.0F), 8.0F));
                        // Closes the row.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) p0;
                    int flags = (Integer) p1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Same structure and numbers as case 2; only the draw call changes, to
                        // LoadingParts.Divider with the same argument order.
                        Modifier padded = Modifiers.padding(Modifier.Companion, 18.0F);
                        VerticalAlignment rowAlignment = TextColorSpec.rowAlignment;
                        // Same row spacing of 14 as case 2.
                        LayoutState rowPolicy = ComposeFactory.create(new LayoutSpec(14.0F, true, new Log2((byte) 16)), rowAlignment, composer, 54);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        LocalValueMap locals = composer.currentNode();
                        Modifier modifier = ComposeScreens.rememberModifierScope(composer, padded);
                        ComposeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(applier);
                        } else {
                            composer.useNode();
                        }
                        SlotSetter setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeNodes.set(setPolicy, composer, rowPolicy);
                        SlotSetter setNode = ComposeSlots.SetNode;
                        ComposeNodes.set(setNode, composer, locals);
                        Integer hash = hashCode;
                        SlotSetter setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeNodes.set(setHash, composer, hash);
                        ComposeNodes.reconcile(composer);
                        SlotSetter setModifier = ComposeUiNode.Companion.getSetModifier();
                        // Returns the weight scope for the column, as in case 2.
                        WeightScope weight = ComposeScope.setModifierWithWeight(composer, modifier, setModifier, 1.0F, true);
                        // Column spacing of 10.
                        RowResult columnPolicy = RowSpec.create(new LayoutSpec(10.0F, true, new Log2((byte) 16)), Alignment.Companion.getStart(), composer, 6);
                        int columnHash = Long.hashCode(composer.getCompoundKeyHash());
                        LocalValueMap columnLocals = composer.currentNode();
                        Modifier columnModifier = ComposeScreens.rememberModifierScope(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(applier);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setPolicy, composer, columnPolicy);
                        ComposeNodes.set(setNode, composer, columnLocals);
                        // Column hash written through setHash.
                        ComposeScope.buildNode(columnHash, composer, setHash, composer);
                        ComposeNodes.set(setModifier, composer, columnModifier);
                        // Bar widths and fractions match case 2: 58, then 0.78, 1.0 and 0.56.
                        Modifier firstLine = Modifiers.padding(Modifiers.width(base, 58.0F), 8.0F);
                        long color = this.tint;
                        LoadingParts.Divider(0.0F, 6, 4, color, composer, firstLine);
                        LoadingParts.Divider(0.0F, 6, 4, color, composer, Modifiers.padding(ColorDefaults.fraction(base, 0.78F), 25.0F));
                        LoadingParts.Divider(0.0F, 6, 4, color, composer, Modifiers.padding(ColorDefaults.fraction(base, 1.0F), 10.0F));
                        LoadingParts.Divider(0.0F, 6, 4, color, composer, Modifiers.padding(ColorDefaults.fraction(base, 0.56F), 10.0F));
                        // Closes the column first.
                        composer.endNode();
                        // Trailing square of size 112 in the row.
                        LoadingParts.Divider(24.0F, 390, 0, color, composer, Modifiers.size(base, 112.0F));
                        // Closes the row.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) p0;
                    int flags = (Integer) p1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Mirrors case 3 with LoadingParts.Divider in place of ScreenParts.Spacer.
                        Modifier padded = Modifiers.padding(Modifier.Companion, 16.0F, 0.0F, 2);
                        VerticalAlignment rowAlignment = TextColorSpec.rowAlignment;
                        // Same rowArrangement and flag 48 as case 3.
                        LayoutState rowPolicy = ComposeFactory.create(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        LocalValueMap locals = composer.currentNode();
                        Modifier modifier = ComposeScreens.rememberModifierScope(composer, padded);
                        ComposeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(applier);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                        ComposeNodes.set(ComposeSlots.SetNode, composer, locals);
                        Integer hash = hashCode;
                        ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                        ComposeNodes.reconcile(composer);
                        ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                        // Square of 28, gap of 10, bar of 104 by 12, the same numbers as case 3.
                        Modifier square = Modifiers.size(base, 28.0F);
                        long color = this.tint;
                        LoadingParts.Divider(14.0F, 390, 0, color, composer, square);
                        SpacerKt.Spacer(Modifiers.width(base, 10.0F), composer, 0);
                        LoadingParts.Divider(0.0F, 6, 4, color, composer, Modifiers.padding(Modifiers.width(base, 104.0F), 12.0F));
                        // Single node, single close.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) p0;
                    int flags = (Integer) p1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Mirrors case 4 with LoadingParts.Divider, but the handle is 22 by 9
                        // instead of 18 by 8 and the trailing bar is 26 wide instead of 24.
                        Modifier padded = Modifiers.padding(Modifier.Companion, 10.0F, 0.0F, 2);
                        VerticalAlignment rowAlignment = TextColorSpec.rowAlignment;
                        // Row spacing of 8.
                        LayoutState rowPolicy = ComposeFactory.create(new LayoutSpec(8.0F, true, new Log2((byte) 16)), rowAlignment, composer, 54);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        LocalValueMap locals = composer.currentNode();
                        Modifier modifier = ComposeScreens.rememberModifierScope(composer, padded);
                        ComposeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(applier);
                        } else {
                            composer.useNode();
                        }
                        SlotSetter setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeNodes.set(setPolicy, composer, rowPolicy);
                        SlotSetter setNode = ComposeSlots.SetNode;
                        ComposeNodes.set(setNode, composer, locals);
                        Integer hash = hashCode;
                        SlotSetter setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeNodes.set(setHash, composer, hash);
                        ComposeNodes.reconcile(composer);
                        SlotSetter setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeNodes.set(setModifier, composer, modifier);
                        // Handle bar: width 22 with padding 9.
                        Modifier handle = Modifiers.padding(Modifiers.width(base, 22.0F), 9.0F);
                        long color = this.tint;
                        LoadingParts.Divider(0.0F, 6, 4, color, composer, handle);
                        LoadingParts.Divider(10.0F, 390, 0, color, composer, Modifiers.size(base, 46.0F));
                        WeightScope weight = new WeightScope(1.0F, true);
                        // Column spacing of 6.
                        RowResult columnPolicy = RowSpec.create(new LayoutSpec(6.0F, true, new Log2((byte) 16)), Alignment.Companion.getStart(), composer, 6);
                        int columnHash = Long.hashCode(composer.getCompoundKeyHash());
                        LocalValueMap columnLocals = composer.currentNode();
                        Modifier columnModifier = ComposeScreens.rememberModifierScope(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(applier);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setPolicy, composer, columnPolicy);
                        ComposeNodes.set(setNode, composer, columnLocals);
                        // Column hash written through setHash.
                        ComposeScope.buildNode(columnHash, composer, setHash, composer);
                        ComposeNodes.set(setModifier, composer, columnModifier);
                        // Same fractions as case 4: 0.66 and 0.42.
                        LoadingParts.Divider(0.0F, 6, 4, color, composer, Modifiers.padding(ColorDefaults.fraction(base, 0.66F), 11.0F));
                        LoadingParts.Divider(0.0F, 6, 4, color, composer, Modifiers.padding(ColorDefaults.fraction(base, 0.42F), 8.0F));
                        // Closes the column before the trailing bar.
                        composer.endNode();
                        // Trailing bar of width 26.
                        LoadingParts.Divider(0.0F, 6, 4, color, composer, Modifiers.padding(Modifiers.width(base, 26.0F), 8.0F));
                        // Closes the row.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) p0;
                    int flags = (Integer) p1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Symmetric padding with 10 and 0.
                        Modifier padded = Modifiers.padding(Modifier.Companion, 10.0F, 0.0F, 2);
                        // Row built on startArrangement rather than a spaced LayoutSpec.
                        LayoutState rowPolicy = ComposeFactory.create(Arrangements.startArrangement, TextColorSpec.rowAlignment, composer, 54);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        LocalValueMap locals = composer.currentNode();
                        Modifier modifier = ComposeScreens.rememberModifierScope(composer, padded);
                        ComposeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(applier);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                        ComposeNodes.set(ComposeSlots.SetNode, composer, locals);
                        Integer hash = hashCode;
                        ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                        ComposeNodes.reconcile(composer);
                        ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                        // Icon supplied by IconFactory.create, passed below with a null content
                        // description.
                        Icon queueIcon = IconFactory.create();
                        // Icon size 18, followed by a gap of width 5.
                        Modifier iconSize = Modifiers.size(base, 18.0F);
                        long color = this.tint;
                        IconHelper.icon(queueIcon, null, iconSize, color, composer, 432, 0);
                        SpacerKt.Spacer(Modifiers.width(base, 5.0F), composer, 0);
                        // Label resolved from R.string.playlist_add_to_queue at 14 sp with
                        // FontWeight.NORMAL and the same tint as the icon. The remaining
                        // positional arguments and the trailing ints are passed as they stand.
                        Texts.Text(StringResources_androidKt.stringResource(R.string.playlist_add_to_queue, composer, 0), null, color, Units.sp(14), FontWeight.Companion.getNormal(), null, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578);
                        // Closes the row after the icon, gap and text.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) p0;
                    int flags = (Integer) p1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Back icon with a content description from R.string.back, a null modifier
                        // and 4 as the last int; case 12 makes the same call.
                        IconHelper.icon(Icons.back(), StringResources_androidKt.stringResource(R.string.back, composer, 0), null, this.tint, composer, 0, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) p0;
                    int flags = (Integer) p1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Title resolved from R.string.account_info.
                        String title = StringResources_androidKt.stringResource(R.string.account_info, composer, 0);
                        long fontSize = Units.sp(20);
                        FontWeight weight = FontWeight.Companion.getMedium();
                        // Title drawn at 20 sp with FontWeight.MEDIUM in the tint; the other
                        // positional arguments are defaults passed as they stand.
                        Texts.Text(title, null, this.tint, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) p0;
                    int flags = (Integer) p1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Refresh icon with a description from R.string.refresh, no modifier, and
                        // 4 as the last int.
                        IconHelper.icon(MusicIcons.refresh(), StringResources_androidKt.stringResource(R.string.refresh, composer, 0), null, this.tint, composer, 0, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) p0;
                    int flags = (Integer) p1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Identical to case 9.
                        IconHelper.icon(Icons.back(), StringResources_androidKt.stringResource(R.string.back, composer, 0), null, this.tint, composer, 0, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).intValue();
                    ScreenParts.RecognitionPrivacyHint(tint, composer, ComposerUtils.toFlag(1));
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) p0;
                    int flags = (Integer) p1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Description resolved from R.string.next.
                        String description = StringResources_androidKt.stringResource(R.string.next, composer, 0);
                        // The tint at alpha 0.86, which differs from the default branch's 0.88.
                        long color = ColorUtils.alpha(0.86F, tint);
                        // Drawn from the R.drawable.next_song resource through iconRes rather than
                        // from an Icon object, at size 20.
                        IconHelper.iconRes(R.drawable.next_song, description, Modifiers.size(base, 20.0F), color, composer, 384, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) p0;
                    int flags = (Integer) p1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The "Filled.Clear" vector is built once and cached.
                        Icon icon = MusicComposables.cachedProvider;
                        // Null only until this branch first draws. After that, every case-15
                        // invoke on any instance reuses the same static icon.
                        if (icon == null) {
                            // Vector named "Filled.Clear" with 24 for all four dimensions and 96
                            // as the last argument.
                            IconVectorBuilder builder = new IconVectorBuilder("Filled.Clear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            SolidColorBrush brush = new SolidColorBrush(-72057594037927936L);
                            PathBuilder pathBuilder = new PathBuilder((byte) 2);
                            // The twelve points trace two crossing bars around the centre (12,
                            // 12). Each outer pair sits 1.41 in from an edge at 5 or 19, and each
                            // inner vertex sits 1.41 from the centre, for example (12, 10.59) and
                            // (13.41, 12).
                            pathBuilder.moveTo(19.0F, 6.41F);
                            pathBuilder.lineTo(17.59F, 5.0F);
                            pathBuilder.lineTo(12.0F, 10.59F);
                            pathBuilder.lineTo(6.41F, 5.0F);
                            pathBuilder.lineTo(5.0F, 6.41F);
                            pathBuilder.lineTo(10.59F, 12.0F);
                            pathBuilder.lineTo(5.0F, 17.59F);
                            pathBuilder.lineTo(6.41F, 19.0F);
                            pathBuilder.lineTo(12.0F, 13.41F);
                            pathBuilder.lineTo(17.59F, 19.0F);
                            pathBuilder.lineTo(19.0F, 17.59F);
                            pathBuilder.lineTo(13.41F, 12.0F);
                            // Closes the outline back to (19, 6.41).
                            pathBuilder.close();
                            // Adds the finished path nodes to the builder with the brush built
                            // above.
                            IconVectorBuilder.addPath(builder, pathBuilder.nodes, brush);
                            icon = builder.build();
                            // Assigned only after build returns, so the cache never holds an icon
                            // without its path.
                            MusicComposables.cachedProvider = icon;
                        }
                        // The cleared icon drawn at size 18 with a description from
                        // R.string.clear.
                        IconHelper.icon(icon, StringResources_androidKt.stringResource(R.string.clear, composer, 0), Modifiers.size(base, 18.0F), this.tint, composer, 384, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) p0;
                    int flags = (Integer) p1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        FontWeight weight = FontWeight.Companion.getMedium();
                        // Text given as a literal rather than resolved from resources, with 0 as
                        // the font size and FontWeight.MEDIUM.
                        Texts.Text("隐私政策", null, this.tint, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262074);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) p0;
                    int flags = (Integer) p1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Back icon with a literal content description instead of R.string.back,
                        // and 48 in place of 0 as the first int.
                        IconHelper.icon(Icons.back(), "返回", null, this.tint, composer, 48, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    int flags = (Integer) p1;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Reached by every screenId outside 0 to 17.
                        Icon backIcon = Icons.back();
                        String description = StringResources_androidKt.stringResource(R.string.back, composer, 0);
                        // The tint at alpha 0.88.
                        long color = ColorUtils.alpha(0.88F, tint);
                        // Back icon at size 20 with 384 and 0 as the trailing ints, the same pair
                        // that case 14 passes.
                        IconHelper.icon(backIcon, description, Modifiers.size(base, 20.0F), color, composer, 384, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
