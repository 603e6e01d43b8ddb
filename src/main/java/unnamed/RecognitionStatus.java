/*
 * Composable lambda that shows the status of a recognition session for the RecordingState passed
 * as its second argument. It picks a title and an optional hint from string resources by the
 * state's ordinal, then emits a centered column with the title and, when a hint exists, a small
 * spacer and the hint below it. Ordinal 1 formats count into its title, ordinal 4 uses the
 * captured primaryText or fallbackText and shows no hint, and any ordinal above 4 throws
 * NoWhenBranchMatchedException.
 */
package unnamed;

import com.dorratix.music.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

public final class RecognitionStatus implements Function4 {
    public final long activeColorSeed;
    public final int count;
    public final String fallbackText;
    public final long hintColorSeed;
    public final String primaryText;
    public final ColorScheme style;


    public RecognitionStatus(int count, String primaryText, String fallbackText, ColorScheme style, long activeColorSeed, long hintColorSeed) {
        this.count = count;
        this.primaryText = primaryText;
        this.fallbackText = fallbackText;
        this.style = style;
        this.activeColorSeed = activeColorSeed;
        this.hintColorSeed = hintColorSeed;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // p0 is unused; p1 must be a RecordingState and p3 the change bitmask, otherwise the casts
        // throw.
        RecordingState phase = (RecordingState) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        // When the caller left this parameter's change bits unset, they are computed here from the
        // ordinal: 32 marks it changed, 16 unchanged.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(phase.ordinal()) ? 32 : 16;
        }
        // Composes unless the composer allows skipping; otherwise the whole group is skipped and
        // the earlier output is kept.
        if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
            int ordinal = phase.ordinal();
            String hint = null;
            String title;
            if (ordinal == 0) {
                title = MaterialBridges.stringResourceGroup(composer, 762203707, R.string.recognition_ready);
            } else if (ordinal == 1) {
                // The listening title is formatted with count, so a different count changes the
                // text even within the same phase.
                composer.startReplaceGroup(762206914);
                title = StringResources_androidKt.stringResource(R.string.recognition_listening, new Object[]{this.count}, composer, 0);
                composer.endReplaceGroup();
            } else if (ordinal == 2) {
                title = MaterialBridges.stringResourceGroup(composer, 762213149, R.string.recognition_success);
            } else if (ordinal == 3) {
                title = MaterialBridges.stringResourceGroup(composer, 762216254, R.string.recognition_no_match);
            } else if (ordinal == 4) {
                // An empty group keeps the group structure balanced for this branch, which reads
                // no resource.
                composer.startReplaceGroup(-2141003304);
                composer.endReplaceGroup();
                // Uses primaryText unless it is null or StringsKt.isBlank accepts it, and falls back to
                // fallbackText in either case.
                title = this.primaryText;
                if (title != null) {
                    if (StringsKt.isBlank(title)) {
                        title = null;
                    }
                    if (title == null) {
                        title = this.fallbackText;
                    }
                } else {
                    title = this.fallbackText;
                }
            } else {
                // Ordinals past 4 open and close a group before the throw, so the composer is left
                // balanced.
                composer.startReplaceGroup(762202001);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }
            // The hint uses the same ordinal mapping as the title; ordinal 4 leaves hint null,
            // which later drops both the spacer and the hint text.
            int hintOrdinal = phase.ordinal();
            if (hintOrdinal == 0) {
                hint = MaterialBridges.stringResourceGroup(composer, 762226368, R.string.recognition_ready_hint);
            } else if (hintOrdinal == 1) {
                hint = MaterialBridges.stringResourceGroup(composer, 762229636, R.string.recognition_recording_hint);
            } else if (hintOrdinal == 2) {
                hint = MaterialBridges.stringResourceGroup(composer, 762232962, R.string.recognition_matched_hint);
            } else if (hintOrdinal == 3) {
                hint = MaterialBridges.stringResourceGroup(composer, 762236227, R.string.recognition_no_match_hint);
            } else if (hintOrdinal == 4) {
                composer.startReplaceGroup(-2140381972);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(762224493);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            // Column layout: children are stacked from the top and centered horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            // Creates the layout node on first insertion and reuses the existing one on
            // recomposition; the setters that follow apply policy, locals, key hash and modifier
            // to it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer hashValue = keyHash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // Only RecordingState.Error uses the style's color; every other phase uses activeColorSeed.
            long titleColor = phase == RecordingState.Error ? MaterialBridges.error(this.style) : this.activeColorSeed;
            // The title is semibold, 19sp on a 24sp line height.
            long titleSize = Units.sp(19);
            long titleLineHeight = Units.sp(24);
            Texts.Text(title, null, titleColor, titleSize, FontWeight.Companion.getSemiBold(), 0L, 3, titleLineHeight, 2, false, 3, 0, null, composer, 1597440, 25008, 238506);
            // Both branches open a group with a distinct key so the composer can tell whether the
            // hint part is present when the phase changes.
            if (hint != null) {
                composer.startReplaceGroup(842057902);
                // A spacer 5 units tall separates the title from the hint.
                SpacerKt.Spacer(Modifiers.height(modifier, 5.0F), composer, 0);
                long hintSize = Units.sp(12);
                long hintLineHeight = Units.sp(17);
                int textAlign = 3;
                Texts.Text(hint, null, this.hintColorSeed, hintSize, null, 0L, textAlign, hintLineHeight, 2, false, 2, 0, null, composer, 24576, 25008, 238570);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(842573959);
                composer.endReplaceGroup();
            }
            // Closes the column node opened above; every path that reaches here opened it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
