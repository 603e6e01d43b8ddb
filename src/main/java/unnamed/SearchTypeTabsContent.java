/*
 * Draws a row of search-type tabs with a sliding indicator under it. e splits the row width
 * reported by searchBarRow.c() equally among items and moves the indicator to index times that
 * share. It then opens a row and emits one SearchTypeChip per pair, in list order. A chip is
 * marked selected when its key matches typeState.selectedType(). Its click handler is rebuilt only
 * when composer.f reports that onClick or the key changed, or when composer.P returns zq0.a; the
 * new handler is then stored with k0.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowKt;

public final class SearchTypeTabsContent implements Function3 {
    public final int index;
    /**
     * Each element is an e74: its a is the key compared with the selected type and passed to the
     * click handler, and its b is the chip text.
     */
    public final List items;
    public final Function1 onClick;
    public final boolean selected;
    public final MusicStyle theme;
    public final TypeState typeState;

    public SearchTypeTabsContent(List list, int i, MusicStyle musicStyle, TypeState typeState, boolean selected, Function1 onClick) {
        this.items = list;
        this.index = i;
        this.theme = musicStyle;
        this.typeState = typeState;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        e00 searchBarRow = (e00) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // When the low flag bits are clear, set bit 4 or bit 2 from whether composer.f reports
        // searchBarRow changed, before the skip test below reads the flags.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(searchBarRow) ? 4 : 2;
        }
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            List list = this.items;
            // Width of one tab, e.g. a row width of 300 over 3 items gives 100, so index 2 places
            // the indicator at 200.
            float size = (searchBarRow.c() / list.size()) + 0.0f;
            // Sliding indicator under the selected tab
            yz.a(za3.K(vs0.n(tf5.o(t01.J(((mb1) bh.a(this.index * size + 0.0f, za3.p0(1.0f, 400.0f, null, 4), "searchTypeIndicator", composer, 432, 8).getValue()).a, 0.0f, 2), size).S(tf5.b), v05.a), this.theme.indicatorColor, kz.m), composer, 0);
            or1 fillModifier = tf5.c;
            nw verticalAlignment = x15.m;
            d15 measurePolicy = RowKt.rowMeasurePolicy(vs0.e, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            ga4 localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode));
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
            composer.startReplaceGroup(1336709192);
            for (e74 pair : (List<e74>) list) {
                String str = (String) pair.a;
                String str2 = (String) pair.b;
                boolean r = r4.r(this.typeState.selectedType(), str);
                Function1 function1 = this.onClick;
                // Both checks use a non-short-circuit or, so composer.f is called for the callback
                // and for the key every time.
                boolean changedInstance = composer.changed(function1) | composer.changed(str);
                Object p = composer.rememberedValue();
                if (changedInstance || p == Composer.Companion.getEmpty()) {
                    p = new TypeClickHandler(function1, str, (byte) 0);
                    composer.updateRememberedValue(p);
                }
                Function0 function0 = (Function0) p;
                FloatMath.SearchTypeChip(f15.a, str2, r, this.selected, false, function0, composer, 24582);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
