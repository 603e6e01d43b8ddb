package unnamed;

import com.dorratix.music.data.model.SearchHistory;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable body for the search history panel. It draws a full-width column holding a header row
 * (the title, then the subtitle, which runs onClear when tapped), followed by one row per entry in
 * histories.
 */
public final class SearchHistoryList implements Function2 {
    public final List<SearchHistory> histories;
    public final String title;
    public final long titleColor;
    public final Function0 onClear;
    public final String subtitle;
    public final long subtitleColor;
    public final long secondaryColor;
    public final ActionHandler onItemClick;

    public SearchHistoryList(List<SearchHistory> histories, String title, long titleColor, Function0 onClear, String subtitle, long subtitleColor, long secondaryColor, ActionHandler onItemClick) {
        this.histories = histories;
        this.title = title;
        this.titleColor = titleColor;
        this.onClear = onClear;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
        this.secondaryColor = secondaryColor;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int num = ((Integer) p1).intValue();
        // If this check fails, nothing is laid out and Unit is returned at once.
        if (!composer.shouldExecute((num & 3) != 2, num & 1)) {
            composer.skipToGroupEnd();
            return Unit.a;
        }
        Modifier fillMaxWidth$default = SizeModifiers.c(Modifier.Companion, 1.0f);
        ColumnMeasure columnPolicy = Background.a(AacUtil.i, Theme2.i0, composer, 0);
        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
        DispatcherSet dispatherSet = composer.getCurrentCompositionLocalMap();
        Modifier layoutFlagged = Layout2.P(composer, fillMaxWidth$default);
        Logger.h.getClass();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }

        ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
        ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, dispatherSet);
        ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));

        ComposeNodes.reconcile(composer);
        ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, layoutFlagged);

        Modifier headerModifier = Modifiers.padding(SizeModifiers.c(Modifier.Companion, 1f), 18f, 14f, 8f, 10f);
        VerticalBias headerAlignment = Theme2.g0;
        l74 liabRow = k74.a(AacUtil.g, headerAlignment, composer, 48);
        int d2 = Long.hashCode(composer.getCompoundKeyHash());
        DispatcherSet disp2 = composer.getCurrentCompositionLocalMap();
        Modifier modFlagged = Layout2.P(composer, headerModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, liabRow);
        ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, disp2);
        FloatMath.t(d2, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
        ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, modFlagged);
        long textSize = ScaleFactorUtils.s(20);
        FontWeight style = FontWeight.Z;

        ComposeGraphics.renderText(title, null, titleColor, textSize, style, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x00186000, 0, 262058);
        Spacer.d(composer, new Fill(1f, true));

        long textSize2 = ScaleFactorUtils.s(13);
        FontWeight style2 = FontWeight.X;

        // Only the subtitle is clickable. It is clipped to a 12 rounded shape before padding, so
        // the tap area and its ripple keep the rounded corners.
        Modifier clickRegion = Layout2.w(ClipUtils.s(Modifier.Companion, RoundedShapes.b(12f)), false, null, null, onClear, 15);
        Modifier rippleModifier = Modifiers.padding(clickRegion, 10f, 7f);

        ComposeGraphics.renderText(subtitle, rippleModifier, subtitleColor, textSize2, style2, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x00186000, 0, 262056);
        composer.endNode();

        composer.startReplaceGroup(-677542533);

        Iterator iterator = histories.iterator();
        int index = 0;

        while (iterator.hasNext()) {
            Object item = iterator.next();
            int idx = index + 1;
            // index only goes negative after it overflows past Integer.MAX_VALUE entries. If
            // AacUtil.O() returns normally, throw null raises a NullPointerException.
            if (index < 0) {
                AacUtil.O();
                throw null;
            }

            SearchHistory hist = (SearchHistory) item;
            long dividerColor = secondaryColor;

            // a divider is drawn before every entry except the first
            if (index > 0) {
                composer.startReplaceGroup(1106338314);

                Modifier divModifier = SizeModifiers.c(Modifier.Companion, 1f);
                // Each divider spans the full width with a 48 inset on the first edge and a 0.5
                // thickness.
                Modifier dividerModifier = SizeModifiers.e(Modifiers.padding(divModifier, 48f, 0f, 0f, 0f, 14), 0.5f);

                // The divider tint comes from secondaryColor with a factor of 0.14. It is computed
                // again on every pass, not cached.
                long dividerTint = Color2.b(0.14f, dividerColor);
                Modifier finalDivider = SearchUtils.backgroundWithColor(dividerModifier, dividerTint, BaseProcess.y);

                StyleDefaults.a(finalDivider, composer, 0);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(1106710221);
                composer.endReplaceGroup();
            }

            String textQuery = hist.getQuery();
            ActionHandler clickHandler = onItemClick;

            // The non-short-circuit | runs both comparisons on every pass. The callback is rebuilt
            // only when the handler or this entry changed, or when the slot is still empty.
            // Otherwise the stored callback is reused.
            boolean anyChanged = composer.changed(clickHandler) | composer.changedInstance(hist);
            Object callbackValue = composer.rememberedValue();

            if (anyChanged || callbackValue == ComposerKeys.a) {
                callbackValue = new d72(clickHandler, hist, (byte)18);
                composer.updateRememberedValue(callbackValue);
            }

            // Each row gets the entry's query, titleColor, secondaryColor and the cached click
            // callback.
            SearchUtils.EmptyStateMessage(textQuery, titleColor, dividerColor, (Function0) callbackValue, composer, 0);

            index = idx;
        }

        FloatMath.w(composer, false, Modifier.Companion, 8f, composer);
        composer.endNode();


        return Unit.a;
    }
}
