/*
 * Composes a full-width column for a search-history section. At the top is a header row with the
 * title and a clickable subtitle that calls onClear, then one entry per history item separated by
 * thin dividers, then an 8-unit spacer. Each layout node is emitted by hand: start a reusable
 * node, create or reuse it, set its measure policy, composition locals, key hash and modifier, and
 * later close it with endNode in reverse order. Per-item click callbacks are remembered until
 * onItemClick or the item changes.
 */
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
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;

public final class SearchHistoryList implements Function2 {
    public final List<SearchHistory> histories;
    public final String title;
    public final long titleColor;
    public final Function0 onClear;
    public final String subtitle;
    public final long subtitleColor;
    public final long secondaryColor;
    public final Function1 onItemClick;

    public SearchHistoryList(List<SearchHistory> histories, String title, long titleColor, Function0 onClear, String subtitle, long subtitleColor, long secondaryColor, Function1 onItemClick) {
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
        // The first argument is false only when the low two bits of num equal 2; if shouldExecute
        // then declines, the whole body is skipped and the previous output is kept.
        if (!composer.shouldExecute((num & 3) != 2, num & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier fillMaxWidth$default = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
        CompositionLocalMap dispatherSet = composer.getCurrentCompositionLocalMap();
        Modifier layoutFlagged = ComposedModifierKt.materializeModifier(composer, fillMaxWidth$default);
        ComposeUiNode.Companion.getClass();
        composer.startReusableNode();
        // getInserting is true the first time this spot is composed, so a new node is created; on
        // later passes the existing node is reused and only its properties are updated below.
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

        Modifier headerModifier = Modifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 18f, 14f, 8f, 10f);
        Alignment.Vertical headerAlignment = Alignment.Companion.getCenterVertically();
        MeasurePolicy liabRow = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), headerAlignment, composer, 48);
        int d2 = Long.hashCode(composer.getCompoundKeyHash());
        CompositionLocalMap disp2 = composer.getCurrentCompositionLocalMap();
        Modifier modFlagged = ComposedModifierKt.materializeModifier(composer, headerModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, liabRow);
        ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, disp2);
        ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, d2);
        ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, modFlagged);
        long textSize = Units.sp(20);
        FontWeight style = FontWeight.Companion.getSemiBold();

        Texts.Text(title, null, titleColor, textSize, style, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x00186000, 0, 262058);
        // The weighted spacer with fill set takes all width left over by the title, pushing the
        // subtitle to the row's end.
        SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), composer, 0);

        long textSize2 = Units.sp(13);
        FontWeight style2 = FontWeight.Companion.getMedium();

        // Clip comes before clickable and padding after it, so the tap area is rounded to 12 and
        // includes the 10 by 7 padding around the subtitle text.
        Modifier clickRegion = MaterialBridges.clickable(ClipKt.clip(Modifier.Companion, Shapes.rounded(12f)), onClear);
        Modifier rippleModifier = Modifiers.padding(clickRegion, 10f, 7f);

        Texts.Text(subtitle, rippleModifier, subtitleColor, textSize2, style2, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x00186000, 0, 262056);
        // Closes the header row; the column opened first stays open for the list entries.
        composer.endNode();

        // All entries sit inside one replace group with a fixed key, so a changing number of
        // entries stays grouped under a single slot-table position.
        composer.startReplaceGroup(-677542533);

        Iterator iterator = histories.iterator();
        int index = 0;

        while (iterator.hasNext()) {
            Object item = iterator.next();
            int idx = index + 1;
            // index only goes negative after it overflows past Integer.MAX_VALUE entries.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            SearchHistory hist = (SearchHistory) item;
            long dividerColor = secondaryColor;

            // a divider is drawn before every entry except the first
            if (index > 0) {
                composer.startReplaceGroup(1106338314);

                Modifier divModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                // The divider is full width and 0.5 high, with the secondary color at 14 percent
                // alpha as its rectangular background; a list of three entries gets two dividers.
                Modifier dividerModifier = Modifiers.height(Modifiers.padding(divModifier, 48f, 0f, 0f, 0f, 14), 0.5f);

                long dividerTint = Colors.withAlpha(0.14f, dividerColor);
                Modifier finalDivider = SearchUtils.backgroundWithColor(dividerModifier, dividerTint, RectangleShapeKt.getRectangleShape());

                BoxKt.Box(finalDivider, composer, 0);
                composer.endReplaceGroup();
            }
            else {
                // The first entry still opens and closes an empty group with its own key, so the
                // divider and no-divider branches occupy distinct groups when an entry moves to or
                // from the first position.
                composer.startReplaceGroup(1106710221);
                composer.endReplaceGroup();
            }

            String textQuery = hist.getQuery();
            Function1 clickHandler = onItemClick;

            // The non-short-circuit | evaluates both checks on every pass, so each keeps its slot
            // in step. A new SearchHistoryAction with mode 1 is built only when the handler or the
            // history instance changed, or when nothing was remembered yet.
            boolean anyChanged = composer.changed(clickHandler) | composer.changedInstance(hist);
            Object callbackValue = composer.rememberedValue();

            if (anyChanged || callbackValue == Composer.Companion.getEmpty()) {
                callbackValue = new SearchHistoryAction(clickHandler, hist, (byte) 1);
                composer.updateRememberedValue(callbackValue);
            }

            SearchUtils.EmptyStateMessage(textQuery, titleColor, dividerColor, (Function0) callbackValue, composer, 0);

            index = idx;
        }

        composer.endReplaceGroup();
        // The trailing spacer adds 8 below the last entry, and the following endNode closes the
        // column.
        SpacerKt.Spacer(Modifiers.height(Modifier.Companion, 8f), composer, 0);
        composer.endNode();


        return Unit.INSTANCE;
    }
}
