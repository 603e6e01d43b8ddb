package unnamed;

import com.dorratix.music.R;
import com.dorratix.music.data.api.VipPricingItem;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

/**
 * Composable price card. It draws a padded column containing a row with the label and the price,
 * followed by a row of two equal-width buttons. Both buttons call onClick through separately
 * cached callbacks.
 */
public final class VipPriceItem implements Function2 {
    public final boolean highlighted;
    public final ColorScheme style;
    public final String label;
    public final VipPricingItem item;
    public final boolean enabled;
    public final ActionHandler onClick;

    public VipPriceItem(boolean highlighted, ColorScheme style, String str, VipPricingItem item, boolean z, ActionHandler onClick) {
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
        // If this check fails, the else branch lays out nothing.
        if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
            Modifier paddedModifier = Modifiers.padding(Modifier.Companion, 18.0f);
            ColumnMeasure columnPolicy = Background.a(AacUtil.i, Theme2.i0, composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            DispatcherSet disp = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = Layout2.P(composer, paddedModifier);
            Logger.h.getClass();
            composer.startReusableNode();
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

            Modifier rowModifier = SizeModifiers.c(Modifier.Companion, 1.0f);
            HorizontalArrangement rowArrangement = AacUtil.m;
            VerticalBias rowAlignment = Theme2.f0;
            l74 rowPolicy = k74.a(rowArrangement, rowAlignment, composer, 0x36);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            DispatcherSet rowDisp = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = Layout2.P(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowDisp);
            FloatMath.t(rowKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);

            FontWeight style1 = FontWeight.Z;
            dz4 panelTokens = ((k55) composer.consume(StyleTokens.tokensLocal)).h;

            // A highlighted card draws the label in a fixed color at a 0.95 factor. Otherwise it
            // uses style.q.
            long multix = this.highlighted ? Color2.b(0.95f, Layout2.i(4293980405L)) : this.style.q;

            Fill b2 = new Fill(1f, true);
            ComposeGraphics.renderText(this.label, b2, multix, 0L, style1, 0L, null, 0L, 0, false, 0, 0, panelTokens, composer, 0x180000, 0, 131000);
            // The price text comes from the vip_price_yuan string resource, with item.d as its
            // single format argument.
            String moneyStr = StringResources_androidKt.stringResource(R.string.vip_price_yuan, new Object[]{this.item.d}, composer, 0);
            FontWeight priceWeight = FontWeight.a0;
            long priceSize = ScaleFactorUtils.s(22);
            long priceColor = Color3.b;

            ComposeGraphics.renderText(moneyStr, null, priceColor, priceSize, priceWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x00186000, 0, 262058);
            FloatMath.w(composer, true, Modifier.Companion, 14.0f, composer);

            Modifier buttonRowModifier = SizeModifiers.c(Modifier.Companion, 1.0f);

            // The two buttons are spaced 10 apart.
            SpacedArrangement arr = new SpacedArrangement(10.0f, true, new CoroutineErrors((byte) 6));

            l74 latter = k74.a(arr, rowAlignment, composer, 6);
            int buttonKeyHash = Long.hashCode(composer.getCompoundKeyHash());

            DispatcherSet buttonDisp = composer.getCurrentCompositionLocalMap();
            Modifier buttonRowMaterialized = Layout2.P(composer, buttonRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, latter);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, buttonDisp);
            FloatMath.t(buttonKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, buttonRowMaterialized);

            boolean fallbackEnabled = !this.enabled;

            // Both buttons use Fill(1f, true), so they split the width left after the spacing
            // evenly.
            Fill mainFill = new Fill(1f, true);
            c74 corner = RoundedShapes.b(12.0f);
            tw buttonColors = uw.a(priceColor, 0L, 0L, 0L, composer, 14);

            ActionHandler handler = this.onClick;
            // The first button's callback is rebuilt only when onClick changed or the slot is
            // empty. Otherwise the stored callback is reused.
            boolean handlerChanged = composer.changed(handler);
            Object primaryCallback = composer.rememberedValue();

            if (handlerChanged || primaryCallback == ComposerKeys.a) {
                primaryCallback = new ja1(handler, (byte)3);
                composer.updateRememberedValue(primaryCallback);
            }
            si5.b((Function0) primaryCallback, mainFill, fallbackEnabled, corner, buttonColors, null, null, null, ComposableLambdaKt.rememberComposableLambda(1341588053, true, new MutableState((byte)2, this.enabled), composer, 54), composer, 0x30000000, 480);

            Fill secondaryFill = new Fill(1f, true);
            c74 corner2 = RoundedShapes.b(12.0f);
            // The second button keeps its own cached slot, checked the same way. It is built with
            // tag 4 rather than 3, so the two buttons never share one callback object.
            boolean handlerChanged2 = composer.changed(handler);
            Object secondaryCallback = composer.rememberedValue();

            if (handlerChanged2 || secondaryCallback == ComposerKeys.a) {
                secondaryCallback = new ja1(handler, (byte)4);
                composer.updateRememberedValue(secondaryCallback);
            }
            si5.d((Function0) secondaryCallback, secondaryFill, fallbackEnabled, corner2, null, null, null, MusicComposeUtils.g, composer, 0x30000000, 496);

            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.a;
    }
}
