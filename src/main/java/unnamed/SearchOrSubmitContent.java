/*
 * Composable body with two modes, set by whichever constructor is used. Mode 0 fills its box with
 * a submit label whose text and colour depend on the submitting flag and on how far an animated
 * progress value lies below size. Mode 1 draws a clickable row, size tall with 16 horizontal
 * padding, that holds a search icon, a 10-wide spacer and a hint text, all tinted with style. Both
 * modes emit their layout node in the same order: start a reusable node, create or reuse it, set
 * the measure policy, locals, key hash and modifier, emit the children, then end the node.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

public final class SearchOrSubmitContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 comes from the progress constructor and 1 from the click
     * constructor.
     */
    public final byte mode;
    /**
     * Holds the Animatable in mode 0 and the click callback in mode 1; invoke casts it back to
     * match the mode.
     */
    public final Object content;
    public final boolean submitting;
    /**
     * Packed colour: the base of the dimmed label colour in mode 0, and the icon and text tint in
     * mode 1.
     */
    public final long style;
    /**
     * Compared against the progress value in mode 0 and used as the row height in mode 1.
     */
    public final float size;

    public SearchOrSubmitContent(boolean submitting, float size, long style, Animatable progress) {
        this.mode = 0;
        this.submitting = submitting;
        this.size = size;
        this.style = style;
        this.content = progress;
    }


    public SearchOrSubmitContent(float size, boolean submitting, Function0 onClick, long style) {
        this.mode = 1;
        this.size = size;
        this.submitting = submitting;
        this.content = onClick;
        this.style = style;

    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object content = this.content;
        boolean submitting = this.submitting;
        float size = this.size;
        switch (mode) {
            case 0: {
                Animatable progress = (Animatable) content;
                Composer composer = (Composer) var1;
                int changed = (Integer) var2;
                // shouldExecute gets whether the low two bits of changed differ from 2; when it
                // returns false, skipToGroupEnd keeps the previous output instead of re-emitting
                // the box.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
                    composer.startReusableNode();
                    // A node is created only while new content is being inserted; on recomposition
                    // the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer keyHashValue = keyHash;
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                    ComposeNodes.reconcile(composer);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                    int groupKey;
                    int labelRes;
                    // Each label is looked up under its own group key, so the two strings stay in
                    // separate groups when submitting changes.
                    if (submitting) {
                        groupKey = -285103016;
                        labelRes = R.string.video_render_submitting;
                    } else {
                        groupKey = -284970212;
                        labelRes = R.string.video_render_submit;
                    }

                    String label = MaterialBridges.stringResourceGroup(composer, groupKey, labelRes);
                    // Example with size 1: progress 0.4 leaves 0.6 and gives white, while progress
                    // 0.6 leaves 0.4 and gives style at half alpha; while submitting the label is
                    // always dimmed.
                    long textColor;
                    // Full colour only while idle and far enough past the current progress
                    if (!submitting && size - ((Float) progress.getValue()).floatValue() >= 0.5F) {
                        textColor = Colors.WHITE;
                    } else {
                        textColor = Colors.withAlpha(0.5F, style);
                    }

                    // Closes the box node opened by startReusableNode; each start must be paired
                    // with this call.
                    Texts.Text(label, null, textColor, 0L, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                Function0 onClick = (Function0) content;
                Composer composer = (Composer) var1;
                int changed = (Integer) var2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier base = Modifier.Companion;
                    // Full width, height set by size and 16 horizontal padding; the click modifier
                    // is added after the padding, so it covers only the area inside it.
                    Modifier searchInputModifier = Modifiers.padding(Modifiers.height(SizeKt.fillMaxWidth(base, 1.0F), size), 16.0F, 0.0F, 2);
                    Modifier clickModifier;
                    // Each branch has its own replace group, so the remembered interaction source
                    // belongs only to the submitting branch; the empty group keeps the group
                    // structure matched when the flag flips.
                    if (submitting) {
                        composer.startReplaceGroup(-1245384441);
                        Object remembered = composer.rememberedValue();
                        // When nothing has been remembered yet (the Empty sentinel), the source
                        // comes from Interactions.remember; otherwise the stored source is reused
                        // across recompositions.
                        MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == Composer.Companion.getEmpty() ? Interactions.remember(composer) : remembered);
                        clickModifier = Modifiers.clickable(base, interactionSource, null, onClick);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1245058042);
                        composer.endReplaceGroup();
                        clickModifier = Modifiers.clickable(base, onClick);
                    }

                    Modifier searchButtonModifier = searchInputModifier.then(clickModifier);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // Children are placed from the start edge and centred vertically in the row.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, searchButtonModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer keyHashValue = keyHash;
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                    ComposeNodes.reconcile(composer);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, rowModifier);
                    ImageVector searchIcon = SearchKt.getSearch(Icons.Filled.INSTANCE);
                    String searchLabel = StringResources_androidKt.stringResource(R.string.search, composer, 0);
                    Modifier iconModifier = Modifiers.size(base, 20.0F);
                    long tint = style;
                    // The icon is 20 in size, tinted by style, and passed the search string
                    // alongside it.
                    IconBridge.Icon(searchIcon, searchLabel, iconModifier, tint, composer, 384, 0);
                    SpacerKt.Spacer(Modifiers.width(base, 10.0F), composer, 0);
                    String hint = StringResources_androidKt.stringResource(R.string.search_music_artist_album, composer, 0);
                    // The hint is set at 15 sp in normal weight and uses the same tint as the
                    // icon.
                    Texts.Text(hint, null, tint, Units.sp(15), FontWeight.Companion.getNormal(), 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }

}
