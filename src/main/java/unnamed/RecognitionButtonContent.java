/*
 * Draws a centred music recognition icon inside a full-size box, in the form the Compose compiler
 * gives a composable lambda. invoke takes the composer and change flags, and either emits a layout
 * node holding the icon or skips the whole group. The tint is white when dark is set and the
 * scheme's primary colour otherwise.
 */
package unnamed;

import com.dorratix.music.R;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The home header's square button content: the song recognition icon, centred, white on the
 * glass style and the scheme's primary colour otherwise. Moved out of the merged AboutPageContent
 * (its index 3).
 */
public final class RecognitionButtonContent implements Function2 {
    /**
     * This flag only chooses the tint; when it is true, the colour scheme is not consulted.
     */
    public final boolean dark;
    public final ColorScheme colors;

    public RecognitionButtonContent(boolean z, ColorScheme colorScheme) {
        this.dark = z;
        this.colors = colorScheme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            int intValue = ((Integer) obj2).intValue();
            // A value of 2 in the low two flag bits means nothing changed, and bit 0 is the force
            // bit. shouldExecute gets both values and decides whether to emit again or keep the
            // last output.
            if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                // Centre alignment with propagateMinConstraints false lets the icon keep its 23dp
                // size inside the full-size box instead of being stretched to fill it.
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
                composer.startReusableNode();
                // A new node is created on the first composition. On later passes the existing
                // node is reused, and only its measure policy, locals, key hash and modifier are
                // set again.
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                Integer boxedKeyHash = keyHash;
                ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
                ComposeNodes.reconcile(composer);
                ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_music_recognition, composer, 0);
                String description = StringResources_androidKt.stringResource(R.string.music_recognition, composer, 0);
                long tint = this.dark ? Colors.WHITE : MaterialBridges.primary(this.colors);
                IconBridge.Icon(painter, description, Modifiers.size(Modifier.Companion, 23.0F), tint, composer, 392, 0);
                composer.endNode();
            } else {
                // Skipping leaves the box and icon from the previous composition as they were.
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
    }
}
