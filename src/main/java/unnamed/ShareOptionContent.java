/*
 * Compose content lambda that draws one of four share-sheet tiles, chosen by a byte variant fixed
 * at construction; each tile is tinted with the stored color and runs the stored onClick. Compose
 * calls invoke with a receiver, the Composer and an Integer change mask. Variants 0 to 2 delegate
 * to MusicPlayerComponents.ShareActionItem, each with its own drawable, label string and fixed
 * ARGB accent. Any other variant builds a "create new" tile inline by emitting a Box node that
 * holds a Row with an icon and a label.
 */
package unnamed;

import com.dorratix.music.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

public final class ShareOptionContent implements Function3 {
    public final long color;
    public final Function0 onClick;
    public final byte variant;

    public ShareOptionContent(byte variant, long color, Function0 onClick) {
        this.variant = variant;
        this.color = color;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object parent, Object remaining) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        int intValue = ((Integer) remaining).intValue();
        switch (b) {
            case 0:
                Composer composer = (Composer) parent;
                // The first argument is false only when the mask bits 16 and 1 read exactly 16.
                // For example, mask 16 can skip the body, while 0, 1 or 17 run it. On the skip
                // path, skipToGroupEnd keeps the content emitted by the previous composition.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Among the first three branches only the drawable, the string resource and
                    // the ARGB constant differ. this.color and this.onClick pass straight through,
                    // and the trailing 3072 and 33 are identical in each branch.
                    MusicPlayerComponents.ShareActionItem(R.drawable.twitter, StringResources_androidKt.stringResource(R.string.share_to_twitter, composer, 0), Colors.fromArgb(4280132082L), this.color, false, this.onClick, composer, 3072, 33);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) parent;
                if (composer2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    MusicPlayerComponents.ShareActionItem(R.drawable.qq, StringResources_androidKt.stringResource(R.string.share_to_qq, composer2, 0), Colors.fromArgb(4279416821L), this.color, false, this.onClick, composer2, 3072, 33);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) parent;
                if (composer3.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    MusicPlayerComponents.ShareActionItem(R.drawable.download, StringResources_androidKt.stringResource(R.string.download, composer3, 0), Colors.fromArgb(4285225877L), this.color, false, this.onClick, composer3, 3072, 33);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer4 = (Composer) parent;
                if (composer4.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Modifier sizedModifier = Modifiers.height(Modifiers.width(Modifier.Companion, 70.0f), 56.0f);
                    RoundedCornerShape pill = Shapes.rounded(12.0f);
                    // The modifier is built from the inside out: a 70 by 56 size, then a 2-wide
                    // border in color with corners rounded by 12, then a fill of the same color at
                    // 0.12 alpha with the same rounding, and last a clickable that runs onClick.
                    // The whole tile, not just the icon or text, therefore responds to taps.
                    Modifier clickableModifier = Modifiers.clickable(Modifiers.background(Modifiers.border(sizedModifier, 2.0f, this.color, pill), Colors.withAlpha(0.12f, this.color), Shapes.rounded(12.0f)), false, null, null, this.onClick, 15);
                    MeasurePolicy painter = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // The key hash, the current locals and the materialized modifier are captured
                    // before the node is started, and the set calls below then write them onto it.
                    int hash = Long.hashCode(composer4.getCompoundKeyHash());
                    CompositionLocalMap scheduler = composer4.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer4, clickableModifier);
                    composer4.startReusableNode();
                    // getInserting is true on the first composition, so a new layout node is
                    // created. On recomposition the existing node is reused through useNode, and
                    // the following set calls update that node instead of building a new one.
                    if (composer4.getInserting()) {
                        composer4.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer4.useNode();
                    }
                    // The measure policy, the locals and the key hash are set, then reconcile
                    // runs, and only then is the modifier applied. The Row node below repeats the
                    // same sequence for itself.
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer4, painter);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer4, scheduler);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer4, Integer.valueOf(hash));
                    ComposeNodes.reconcile(composer4);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer4, materialized);
                    Alignment.Vertical horizontalBias = Alignment.Companion.getCenterVertically();
                    // The Row spaces its children 4 apart and centers them vertically. It carries
                    // a plain Modifier.Companion because the size, border, fill and click all sit
                    // on the enclosing Box.
                    MeasurePolicy arrangementSpacedBy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(4.0f), horizontalBias, composer4, 54);
                    int hash2 = Long.hashCode(composer4.getCompoundKeyHash());
                    CompositionLocalMap scheduler2 = composer4.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer4, Modifier.Companion);
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer4.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer4, arrangementSpacedBy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer4, scheduler2);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer4, Integer.valueOf(hash2));
                    ComposeNodes.reconcile(composer4);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer4, materialized2);
                    IconBridge.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.create_new, composer4, 0), Modifiers.size(Modifier.Companion, 24.0f), this.color, composer4, 384, 0);
                    // The create_new string is resolved twice: once as the icon's content
                    // description and once as the visible label, and both use this.color. The
                    // label is drawn at 10 sp in medium weight.
                    String stringResource = StringResources_androidKt.stringResource(R.string.create_new, composer4, 0);
                    Texts.Text(stringResource, null, this.color, Units.sp(10), FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, null, composer4, 1597440, 0, 262058);
                    // The first endNode closes the Row and the second closes the Box, matching the
                    // two startReusableNode calls in reverse order. Dropping either would leave
                    // the emitted node tree unbalanced.
                    composer4.endNode();
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
