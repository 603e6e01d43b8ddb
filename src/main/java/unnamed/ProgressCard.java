/*
 * Composable content for a progress screen that holds every value both of its cards need. Kind 1,
 * given a BoxScope, notes whether the scope changed and renders a ProgressLayout whose content is
 * a kind-0 copy of this card. Kind 0, given a column scope, builds a scrolling, padded column
 * node. The column holds two rounded cards, one showing info content and one showing detail
 * content, followed by a spacer. Either kind skips to the group's end when the composer declines
 * to execute.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

public final class ProgressCard implements CardContent {
    public final float width;
    public final float height;
    public final float radius;
    public final Function0 icon;
    public final long duration;
    public final Context context;
    public final int index;
    public final MutableState state;
    public final String label;
    public final long lastTime;
    public final boolean selected;
    public final long offset;
    public final String tag;
    public final Function0 action;
    public final boolean enabled;
    public final String title;
    public final byte kind;

    public ProgressCard(float f, float f2, float f3, Function0 function0, long j, Context context, int i, MutableState mutableState, String str, long j2, boolean z, long j3, String str2, boolean z2, String str3, Function0 function02, byte b) {
        this.kind = b;
        this.width = f;
        this.height = f2;
        this.radius = f3;
        this.icon = function0;
        this.duration = j;
        this.context = context;
        this.index = i;
        this.state = mutableState;
        this.label = str;
        this.lastTime = j2;
        this.selected = z;
        this.offset = j3;
        this.tag = str2;
        this.enabled = z2;
        this.title = str3;
        this.action = function02;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Modifier base = Modifier.Companion;
        boolean fallback = false;
        if (this.kind == 0) {
            ColumnContentScope scope = (ColumnContentScope) obj;
            Composer composer = (Composer) obj2;
            int flags = (Integer) obj3;
            scope.getClass();
            // The second test is false only when the bits under mask 0x11 equal exactly 16.
            // Example: 0x10 gives false, and 0x11 gives true.
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                // The column fills its parent, is made scrollable with a remembered scroll state,
                // and is padded by 16.
                Modifier modifier = Modifiers.padding(ComposableLambdas.scrollable(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), ComposableLambdas.rememberScroll(composer), true), 16.0F);
                MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                LocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                UiNode.COMPANION.getClass();
                // The node is created when the composer is inserting and reused otherwise. The
                // measure policy, locals, key hash and modifier are then written through the
                // updaters before any child is emitted.
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(NodeSetters.MEASURE_POLICY, composer, policy);
                ComposeNodes.set(NodeSetters.LOCALS, composer, locals);
                Integer boxedHash = keyHash;
                ComposeNodes.set(NodeSetters.KEY_HASH, composer, boxedHash);
                ComposeNodes.reconcile(composer);
                ComposeNodes.set(NodeSetters.MODIFIER, composer, materialized);
                // Each card's modifier comes from spacedWeight with weight 1; the first card uses
                // 8 and the second uses 16 for the other value.
                Modifier firstCard = LayoutHelpers.spacedWeight(base, 8.0F, composer, base, 1.0F);
                RoundedShape shape = Shapes.rounded(16.0F);
                Function0 icon = this.icon;
                long duration = this.duration;
                // The first card's content receives the icon, duration, context, index and state.
                // The second card's content receives the label, times, selection, offset, tag,
                // enabled flag, title and action.
                ContentLambda top = ComposableLambdaKt.rememberComposableLambda(-321286708, true, new ProgressInfoContent(icon, duration, context, index, state), composer, 54);
                float width = this.width;
                float height = this.height;
                float radius = this.radius;
                Cards.card(firstCard, shape, null, width, height, radius, 0L, 0.0F, 0.0F, 0.0F, 0.0F, null, null, 0L, 0L, 0.0F, 0.0F, null,
                        null, top, composer, 6, 0, 48, 2097092);
                Cards.card(LayoutHelpers.spacedWeight(base, 16.0F, composer, base, 1.0F), Shapes.rounded(16.0F), null, width, height, radius, 0L, 0.0F, 0.0F, 0.0F, 0.0F,
                        null, null, 0L, 0L, 0.0F, 0.0F, null, null,
                        ComposableLambdaKt.rememberComposableLambda(1649406133, true, new ProgressDetailContent(label, icon, lastTime, duration, selected, this.offset, tag, this.enabled, title, action), composer, 54), composer, 6, 0, 48,
                        2097092);
                // A fixed 160 spacer ends the column, and endNode closes the node opened by
                // startNode.
                SpacerKt.Spacer(Modifiers.height(base, 160.0F), composer, 0);
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }
        BoxScope scope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        scope.getClass();
        // When bits 1 and 2 are both clear, 4 is added if the scope changed and 2 if it did not.
        // Example: 0 with an unchanged scope becomes 2, and 2 & 0x13 is 2, not 18, so execution is
        // requested.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute((flags & 0x13) != 18 ? true : fallback, flags & 1)) {
            // The nested content is a new ProgressCard of kind 0 carrying the same values, so it
            // renders the column path.
            ProgressLayout.render(ScopeFactory.within(base, scope), 720.0F,
                    ComposableLambdaKt.rememberComposableLambda(-1457813769, true, new ProgressCard(this.width, this.height, this.radius, this.icon, this.duration, this.context, this.index, this.state, this.label, this.lastTime, this.selected, this.offset, this.tag, this.enabled, this.title, this.action, (byte) 0), composer, 54), composer, 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
