/*
 * Composable content lambda that either emits an update-failure panel directly through the
 * composer or forwards to ModifierExtensions.hintContent. The panel is a padded column centered
 * horizontally, holding a gradient badge with an accent-filled box and a white bold multiplication
 * sign, a title, the message and a row with a single button. Every emitted node follows the same
 * order: read the compound key hash and composition locals, materialize the modifier, start a
 * reusable node, create or reuse it, set measure policy, locals, key hash and modifier, emit
 * children, then call endNode.
 */
package unnamed;

import com.dorratix.music.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/**
 * One class serves two bodies chosen by kind: 1 is an update-failure panel with a confirm button,
 * and 2 delegates to hintContent (the player's action row, kind 0, is TopActionsContent). arg1 to arg3 and
 * tint hold different types depending on which constructor ran.
 */
public final class PlayerTabsContent implements Function2 {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final long tint;

    /**
     * Kind 2 constructor: arg3 holds the hint, arg1 and arg2 the two relative-time strings, and
     * tint the label color passed on to hintContent.
     */
    public PlayerTabsContent(SearchHint patterns, String relativeTimeString, String relativeTimeString2, long labelColor, int changed) {
        this.kind = 2;
        this.arg3 = patterns;
        this.arg1 = relativeTimeString;
        this.arg2 = relativeTimeString2;
        this.tint = labelColor;
    }

    /**
     * Kind 1 constructor: tint is the accent color, arg1 the color scheme, arg2 the message shown
     * under the title, and arg3 the confirm action.
     */
    public PlayerTabsContent(long icon, ColorScheme iconColor, String labelColor, Function0 action) {
        this.kind = 1;
        this.tint = icon;
        this.arg1 = iconColor;
        this.arg2 = labelColor;
        this.arg3 = action;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        byte kind = this.kind;
        // A single node factory serves all four nodes created by the kind 1 body.
        NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier empty = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object second = arg2;
        Object first = arg1;
        Object third = arg3;
        // Only kind 1 has its own branch; every other value falls to the default, which casts the
        // fields to the kind 2 constructor's types.
        switch (kind) {
            case 1:
                {
                    ColorScheme colorScheme = (ColorScheme) first;
                    String message = (String) second;
                    Function0 onConfirm = (Function0) third;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    // The panel is emitted unless the low two bits of the flags equal 2 and the
                    // composer can skip; a skip keeps the previous panel.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Modifier padded = Modifiers.padding(empty, 32.0F);
                        HorizontalAlignment centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Layouts.COLUMN_ARRANGEMENT, centerHorizontally, composer, 48);
                        // The compound key hash is a long and is narrowed to an int with
                        // Long.hashCode before it is stored on the node.
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
                        NodeOps.INSTANCE.getClass();
                        composer.startReusableNode();
                        // On first composition the node is created from nodeFactory; on
                        // recomposition the node already at this position is reused and only its
                        // properties are set again.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // The column gets its measure policy, resolved locals and key hash before
                        // its modifier, and later nodes reuse these same setters.
                        ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
                        NodeUpdater setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeNodes.set(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeNodes.set(setKeyHash, composer, keyHashValue);
                        ComposeNodes.reconcile(composer);
                        NodeUpdater setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeNodes.set(setModifier, composer, columnModifier);
                        // The outer badge is 64 in size and clipped to a rounded shape of radius
                        // 20 before the background is drawn, so the gradient follows the clip.
                        Modifier badgeClip = Row.clip(Modifiers.size(empty, 64.0F), Shapes.rounded(20.0F));
                        Color2[] gradientColors = new Color2[2];
                        long accent = tint;
                        // Both gradient stops are drawn at alpha 0.15: the first from the accent
                        // color and the second from a fixed color built by ComposeUtils.color.
                        long accentFaded = Colors.withAlpha(0.15F, accent);
                        gradientColors[0] = new Color2(accentFaded);
                        long secondFaded = Colors.withAlpha(0.15F, ComposeUtils.color(4293874512L));
                        gradientColors[1] = new Color2(secondFaded);
                        Modifier badgeBackground = ModifierExtensions.background(badgeClip, Brushes.gradient(14, Layouts.listOf(gradientColors)), null, 6);
                        BoxAlignment boxCenter = Theme2.BOX_CENTER;
                        // Both boxes use the same center-aligned box measure policy, so each box's
                        // content sits in its middle.
                        MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxCenter, false);
                        int keyHash1 = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                        Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, badgeBackground);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setMeasurePolicy, composer, outerPolicy);
                        ComposeNodes.set(setLocalMap, composer, localMap1);
                        // Nested nodes set the key hash through CompositionHelpers.updateKeyHash
                        // rather than the direct setter used for the column.
                        CompositionHelpers.updateKeyHash(keyHash1, composer, setKeyHash, composer);
                        ComposeNodes.set(setModifier, composer, outerModifier);
                        // The inner box is 40 in size and filled with the full accent color, so it
                        // shows against the faded badge behind it.
                        Modifier innerBackground = ModifierExtensions.backgroundColor(Modifiers.size(empty, 40.0F), accent, Shapes.rounded(20.0F));
                        MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxCenter, false);
                        int keyHash2 = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, innerBackground);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setMeasurePolicy, composer, innerPolicy);
                        ComposeNodes.set(setLocalMap, composer, localMap2);
                        CompositionHelpers.updateKeyHash(keyHash2, composer, setKeyHash, composer);
                        ComposeNodes.set(setModifier, composer, innerModifier);
                        long closeSize = Units.sp(32);
                        long closeColor = Colors.WHITE;
                        FontWeight bold = FontWeight.Companion.getBold();
                        // The sign is drawn white, bold and at 32 sp inside the inner box.
                        Texts.Text("\u00d7", null, closeColor, closeSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                        // The first endNode closes the inner box and the second closes the badge,
                        // which leaves the column open for the text and the button row.
                        composer.endNode();
                        composer.endNode();
                        SpacerKt.Spacer(Modifiers.height(empty, 20.0F), composer, 0);
                        // The title reads R.string.update_failed in the accent color, bold at 22
                        // sp, with 0.3 em letter spacing.
                        Texts.Text(StringResources_androidKt.stringResource(R.string.update_failed, composer, 0), null, accent, Units.sp(22), bold, TextUnits.em(0.3), null, 0L, 0, false, 0, 0, null, composer, 102261120, 0, 261802);
                        SpacerKt.Spacer(Modifiers.height(empty, 16.0F), composer, 0);
                        long messageSize = Units.sp(17);
                        // The message uses the scheme's text color at 17 sp in medium weight, so
                        // it stands apart from the accent-colored title.
                        Texts.Text(message, null, colorScheme.textColor, messageSize, FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        Modifier buttonRowSpace = LayoutHelpers.spaceAndFill(empty, 28.0F, composer, empty, 1.0F);
                        RowMeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(Layouts.SECONDARY_ROW_ARRANGEMENT, Theme2.ALIGN_TOP, composer, 6);
                        int keyHash3 = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                        Modifier buttonRowModifier = ComposedModifierKt.materializeModifier(composer, buttonRowSpace);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setMeasurePolicy, composer, buttonRowPolicy);
                        ComposeNodes.set(setLocalMap, composer, localMap3);
                        CompositionHelpers.updateKeyHash(keyHash3, composer, setKeyHash, composer);
                        ComposeNodes.set(setModifier, composer, buttonRowModifier);
                        // onConfirm is handed to the button as its action, and the button's
                        // content comes from BaseProcess.BUTTON_CONTENT.
                        Buttons.button(onConfirm, null, false, null, null, null, BaseProcess.BUTTON_CONTENT, composer, 805306368, 510);
                        // These two endNode calls close the button row and then the column,
                        // matching the four startReusableNode calls.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    SearchHint hint = (SearchHint) third;
                    String relativeTimeString = (String) first;
                    String relativeTimeString2 = (String) second;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    int changed = ComposeFlags.updateChangedFlags(1);
                    ModifierExtensions.hintContent(hint, relativeTimeString, relativeTimeString2, tint, composer, changed);
                    return unit;
                }
        }
    }

    /**
     * Set only by the constructors, to 1 or 2, and read once per invocation to choose the branch.
     */
    public final byte kind;
}
