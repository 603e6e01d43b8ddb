/*
 * Composes one VIP pricing card: an 18-padded column holding a row with the plan label and the
 * formatted price, a 14-high gap, and a row of two equally weighted rounded buttons. Both buttons
 * call onClick through remembered PayTypeClick wrappers, mode 3 for the filled button and mode 4
 * for the outlined one. Three layout nodes are opened by hand and must be closed in reverse: the
 * price row closes right after the price text, and the button row and column close at the end.
 */
package unnamed;

import com.dorratix.music.R;
import com.dorratix.music.data.api.VipPricingItem;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class VipPriceItem implements Function2 {
    public final boolean highlighted;
    public final ColorScheme style;
    public final String label;
    public final VipPricingItem item;
    public final boolean enabled;
    public final Function1 onClick;

    public VipPriceItem(boolean highlighted, ColorScheme style, String str, VipPricingItem item, boolean z, Function1 onClick) {
        this.highlighted = highlighted;
        this.style = style;
        this.label = str;
        this.item = item;
        this.enabled = z;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The body runs only when shouldExecute allows; otherwise the composer skips to the group
        // end and keeps the previous card.
        if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
            Modifier paddedModifier = Modifiers.padding(Modifier.Companion, 18.0f);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap disp = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // On first insertion a new column node is created; later passes reuse it and only
            // refresh its measure policy, locals, key hash and modifier.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, disp);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, columnModifier);

            // The label row fills the column's width, so SpaceBetween has the full card width to
            // distribute.
            Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // With SpaceBetween and the label weighted to 1, the label takes the leftover width
            // and the price sits at the row's end.
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 0x36);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowDisp = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowDisp);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, rowKeyHash);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);

            FontWeight style1 = FontWeight.Companion.getSemiBold();
            TextStyle panelTokens = composer.consume(TypographyKt.getLocalTypography()).getTitleMedium();

            // A highlighted card draws the label in a fixed ARGB color at 95 percent alpha;
            // otherwise the label uses the scheme's onSurface color.
            long multix = this.highlighted ? Colors.withAlpha(0.95f, Colors.fromArgb(4293980405L)) : SchemeColors.onSurface(this.style);

            Modifier b2 = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
            Texts.Text(this.label, b2, multix, 0L, style1, 0L, null, 0L, 0, false, 0, 0, panelTokens, composer, 0x180000, 0, 131000);
            // The price string comes from a string resource formatted with item.priceYuan as its
            // single argument, so the resource must expect one format argument.
            String moneyStr = StringResources_androidKt.stringResource(R.string.vip_price_yuan, new Object[]{this.item.priceYuan}, composer, 0);
            FontWeight priceWeight = FontWeight.Companion.getBold();
            // The price uses a bold 22 sp size, while the label takes its size and style from the
            // theme's titleMedium typography.
            long priceSize = Units.sp(22);
            long priceColor = SchemeColors.primary(this.style);

            Texts.Text(moneyStr, null, priceColor, priceSize, priceWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x00186000, 0, 262058);
            // Closes the label-and-price row before the spacer, so the spacer and the button row
            // are siblings in the column.
            composer.endNode();
            SpacerKt.Spacer(Modifiers.height(Modifier.Companion, 14.0f), composer, 0);

            Modifier buttonRowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);

            // The buttons are separated by 10 and reuse the centered vertical alignment from the
            // price row.
            Arrangement.HorizontalOrVertical arr = Arrangements.spacedBy(10.0f);

            MeasurePolicy latter = RowKt.rowMeasurePolicy(arr, rowAlignment, composer, 6);
            int buttonKeyHash = Long.hashCode(composer.getCompoundKeyHash());

            CompositionLocalMap buttonDisp = composer.getCurrentCompositionLocalMap();
            Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, latter);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, buttonDisp);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, buttonKeyHash);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, buttonRowMaterialized);

            // Both buttons receive this negated flag as their enabled argument, while the filled
            // button's label lambda receives the field itself.
            boolean fallbackEnabled = !this.enabled;

            Modifier mainFill = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
            Shape corner = Shapes.rounded(12.0f);
            ButtonColors buttonColors = Buttons.buttonColors(priceColor, 0L, 0L, 0L, composer, 14);

            Function1 handler = this.onClick;
            // The remembered callback is rebuilt only when onClick changed or the slot is still
            // empty, so recomposing with the same handler keeps the same PayTypeClick instance.
            boolean handlerChanged = composer.changed(handler);
            Object primaryCallback = composer.rememberedValue();

            if (handlerChanged || primaryCallback == Composer.Companion.getEmpty()) {
                primaryCallback = new PayTypeClick(handler, (byte)3);
                composer.updateRememberedValue(primaryCallback);
            }
            // The filled button's content is a remembered composable lambda, built under a fixed
            // key around PayButtonLabel mode 2 and the enabled field.
            ButtonKt.Button((Function0) primaryCallback, mainFill, fallbackEnabled, corner, buttonColors, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1341588053, true, new PayButtonLabel((byte)2, this.enabled), composer, 54), composer, 0x30000000, 480);

            Modifier secondaryFill = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
            Shape corner2 = Shapes.rounded(12.0f);
            // A second changed call and a second rememberedValue read use the next slots, so the
            // outlined button keeps its own mode-4 callback apart from the first.
            boolean handlerChanged2 = composer.changed(handler);
            Object secondaryCallback = composer.rememberedValue();

            if (handlerChanged2 || secondaryCallback == Composer.Companion.getEmpty()) {
                secondaryCallback = new PayTypeClick(handler, (byte)4);
                composer.updateRememberedValue(secondaryCallback);
            }
            // The outlined button uses a shared PayButtonLabel constant as its content and passes
            // no custom colors.
            ButtonKt.OutlinedButton((Function0) secondaryCallback, secondaryFill, fallbackEnabled, corner2, null, null, null, null, null, PayButtonLabel.WECHAT, composer, 0x30000000, 496);

            // The first endNode closes the button row, and the second closes the column opened at
            // the top.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
