/*
 * Draws a "play all" header row. It shows a circular accent-tinted play icon, then the bold title
 * that takes the remaining width, and finally a faded line with the formatted track count. The
 * colours and count are captured in the constructor, and invoke runs as the composable body,
 * emitting the row node and a nested icon box in the same order as the other layout code.
 */
package unnamed;

import com.dorratix.music.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

public final class PlayAllHeader implements Function2 {
    public final long accentColor;
    public final long textColor;
    public final int trackCount;

    public PlayAllHeader(int trackCount, long accentColor, long textColor) {
        this.accentColor = accentColor;
        this.textColor = textColor;
        this.trackCount = trackCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The row is skipped only when the changed bits for this lambda read the unchanged pattern
        // 2 and bit 0 is clear.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Only the horizontal padding of 16 is given. The value 2 is the defaults mask passed
            // with it.
            Modifier rowModifier = Modifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 0.0F, 2);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocalMap, composer, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setKeyHash, composer, Integer.valueOf(keyHash));
            ComposeNodes.reconcile(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, materialized);
            Modifier empty = Modifier.Companion;
            Modifier iconBoxSize = Modifiers.size(empty, 28.0F);
            long accent = this.accentColor;
            // The icon box is 28 units with a circle background in the accent colour at 14% alpha,
            // and the icon inside is 18 units in the full accent.
            Modifier iconBoxModifier = Modifiers.background(iconBoxSize, Colors.withAlpha(0.14F, accent), RoundedCornerShapeKt.getCircleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int iconKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap iconLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier iconMaterialized = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, boxPolicy);
            ComposeNodes.set(setLocalMap, composer, iconLocalMap);
            ComposeNodes.set(setKeyHash, composer, iconKeyHash);
            ComposeNodes.set(setModifier, composer, iconMaterialized);
            IconBridge.Icon(PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), null, Modifiers.size(empty, 18.0F), accent, composer, 432, 0);
            composer.endNode();
            SpacerKt.Spacer(Modifiers.width(empty, 10.0F), composer, 0);
            String playAll = StringResources_androidKt.stringResource(R.string.play_all, composer, 0);
            // The weight of 1 with fill lets the title take all width left after the icon and
            // spacer, which pushes the count text to the row's end.
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            long titleSize = Units.sp(15);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            long textColor = this.textColor;
            Texts.Text(playAll, weight, textColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
            // The track count is boxed into the format arguments. The count text uses the same
            // colour as the title at 52% alpha.
            String trackCountText = StringResources_androidKt.stringResource(R.string.daily_track_count, new Object[]{this.trackCount}, composer, 0);
            long countSize = Units.sp(11);
            FontWeight countWeight = FontWeight.Companion.getMedium();
            Texts.Text(trackCountText, null, Colors.withAlpha(0.52F, textColor), countSize, countWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            // This closes the row node opened above. The icon box was already closed by end(true)
            // right after the icon.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
