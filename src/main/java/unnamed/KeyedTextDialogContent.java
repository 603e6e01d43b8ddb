/*
 * Compose content lambda that takes a Composer and an int of changed flags and renders dialog text
 * in one of two ways, chosen by the variant byte fixed by the constructor. Variant 0 emits a
 * column node holding the confirm_delete_cache string at 16 sp, a spacer of height 8, and then the
 * captured text in bold at 14 sp. Any other variant hands the text and the theme flag to
 * DialogText.render. In the column, the dark theme gives both texts fixed colors with alpha;
 * otherwise their color is left unspecified.
 */
package unnamed;

import com.dorratix.music.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnKt;

public final class KeyedTextDialogContent implements Function2 {
    /**
     * 0 when built by the (String, boolean) constructor, which makes invoke build the column
     * inline; the three-argument constructor always stores 1, which routes invoke to
     * DialogText.render.
     */
    public final byte variant;
    public final String text;
    public final boolean darkTheme;

    /**
     * Stores variant 1 whatever int is passed, so instances from this constructor always take the
     * DialogText.render branch.
     */
    public KeyedTextDialogContent(int i, String str, boolean z) {
        this.variant = 1;
        this.text = str;
        this.darkTheme = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean z = this.darkTheme;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // When the low two bits of the flags equal 2, no input is marked changed, so the
                // composer may skip the body; for example, flags of 2 lead to skipToGroupEnd if
                // skipping is allowed.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The column stacks its children from the top and aligns them to the start
                    // edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier emptyModifier = Modifier.Companion;

                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                    ComposeUiNode.Companion.getClass();
                    // startNode opens the column node, which endNode must close; on first
                    // composition (inserting) a new ComposeUiNode is created, otherwise the
                    // existing node is reused.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are written to the
                    // node before any child is emitted.
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
                    ComposeNodes.reconcile(composer);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                    // With the dark theme, the heading uses a fixed color at 0.8 alpha; otherwise
                    // UNSPECIFIED lets Text choose its own color.
                    Texts.Text(StringResources_androidKt.stringResource(R.string.confirm_delete_cache, composer, 0), null,
                            z ? Colors.withAlpha(0.8f, Colors.fromArgb(4290296017L)) : Colors.UNSPECIFIED,
                            Units.sp(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    SpacerKt.Spacer(Modifiers.height(emptyModifier, 8.0f), composer, 0);
                    // The caller's text goes below the heading in bold, at 0.95 alpha of a second
                    // fixed color when dark.
                    Texts.Text(this.text, null, z ? Colors.withAlpha(0.95f, Colors.fromArgb(4293980405L)) : Colors.UNSPECIFIED, Units.sp(14), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    // Closes the column node opened by startNode above.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                // The incoming flags are not used here; the changed flags passed on are derived
                // from the constant 49 by updateChangedFlags.
                DialogText.render(this.text, z, composer2, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
        }
    }

    /**
     * Selects variant 0, the inline column layout.
     */
    public KeyedTextDialogContent(String str, boolean z) {
        this.variant = 0;
        this.darkTheme = z;
        this.text = str;
    }
}
