/*
 * Builds a full-screen Compose layout: a root box holds a surface with a top slot and main
 * content, followed by several animated panels and a progress overlay, each shown or hidden by one
 * of the captured MutableState flags. The constructor only stores its arguments. composeContent is
 * then called by the composer with a Composer and a change-flags int. Because the state flags are
 * read during that call, changing any of them recomposes the screen. The root node is opened and
 * configured first and closed at the end, so every child emitted in between belongs to it.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/**
 * Holds every value the child lambdas need as final fields, so each recomposition hands the same
 * references to the remembered lambdas.
 */
public final class ContentScreen implements SuspendFunction2 {
    public final long themeId;
    public final Function0 colorScheme;
    public final float minWidth;
    public final float maxWidth;
    public final float cornerRadius;
    public final long duration;
    /**
     * Read to decide whether the first animated panel is shown, and also passed to ContentLambda
     * and to that panel's ActionLambda.
     */
    public final MutableState visibleState;
    public final Context appContext;
    public final int columnCount;
    public final MutableState selectedItem;
    public final String title;
    public final boolean isEnabled;
    public final long timeoutMillis;
    public final String subtitle;
    public final boolean showDivider;
    public final String label;
    public final Function0 backgroundColor;
    public final MutableState expandedState;
    public final MutableState checkedState;
    /**
     * Shared by the three panel lambdas, so they all read and drive one pager state.
     */
    public final PagerState scrollState;
    public final SheetState actions;
    public final ActionHandler2 onClick;
    public final SuspendFunction2 content;
    public final MutableState isVisibleState;
    public final MutableState dismissState;
    public final MutableState progressState;

    /**
     * Stores each argument as given, with no null or range checks.
     */
    public ContentScreen(long themeId, Function0 colorScheme, float minWidth, float maxWidth, float cornerRadius, long duration, MutableState visibleState, Context appContext, int columnCount, MutableState selectedItem, String title, boolean isEnabled, long timeoutMillis, String subtitle, boolean showDivider, String label, Function0 backgroundColor, MutableState expandedState, MutableState checkedState, PagerState scrollState, SheetState actions, ActionHandler2 onClick, SuspendFunction2 content, MutableState isVisibleState, MutableState dismissState, MutableState progressState) {
        this.themeId = themeId;
        this.colorScheme = colorScheme;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.cornerRadius = cornerRadius;
        this.duration = duration;
        this.visibleState = visibleState;
        this.appContext = appContext;
        this.columnCount = columnCount;
        this.selectedItem = selectedItem;
        this.title = title;
        this.isEnabled = isEnabled;
        this.timeoutMillis = timeoutMillis;
        this.subtitle = subtitle;
        this.showDivider = showDivider;
        this.label = label;
        this.backgroundColor = backgroundColor;
        this.expandedState = expandedState;
        this.checkedState = checkedState;
        this.scrollState = scrollState;
        this.actions = actions;
        this.onClick = onClick;
        this.content = content;
        this.isVisibleState = isVisibleState;
        this.dismissState = dismissState;
        this.progressState = progressState;
    }

    @Override
    public final Object composeContent(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        Alignment alignment = Alignment.Companion.getCenter();
        // When the low two bits of the flags equal 2 (for example 6 & 3 == 2), the first argument
        // is false and the composer may skip the whole body, keeping the previously emitted nodes.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The root box aligns its children with ComposeKeys.contentAlignment, not with the
            // centered alignment the overlay uses.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComposeKeys.contentAlignment, false);
            // The composer's current id is hashed to an int and later written to the node through
            // setId.
            int hashCode = Long.hashCode(composer.currentId);
            DispatcherSet applier = composer.getApplier();
            ComposedModifier materialize = ComposedModifierKt.materializeModifier(composer, fillMax);
            Dispatchers4.DISPATCHER.getClass();
            composer.startDefaults();
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused, and the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(ColorScheme.APPLIER_KEY);
            } else {
                composer.useNode();
            }
            // Measure policy, dispatcher and id are applied before reconcile, and the materialized
            // modifier is set last.
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxMeasurePolicy);
            ComposeNodes.set(ComposeKeys.setDispatcher, composer, applier);
            ComposeNodes.set(ComposeKeys.setId, composer, Integer.valueOf(hashCode));
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialize);
            long j = DimensionValues.transparent;
            // Remembered with a fixed key, so the lambda object survives recomposition; it is
            // passed to surface together with ContentLambda, which receives most of the layout
            // fields.
            ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(-94621663, true, new ThemeLambda(this.themeId, this.colorScheme), composer, 54);
            ComposableLambda composableLambda2 = ComposableLambdaKt.rememberComposableLambda(-2063234516, true, new ContentLambda(this.minWidth, this.maxWidth, this.cornerRadius, this.duration, this.visibleState, this.appContext, this.columnCount, this.selectedItem, this.title, this.themeId, this.isEnabled, this.timeoutMillis, this.subtitle, this.showDivider, this.label, this.backgroundColor, this.expandedState, this.checkedState), composer, 54);
            Surface2.surface(fillMax, composableLambda, null, null, null, 0, j, this.themeId, null, composableLambda2, composer, 806879286, 316);
            // Reading getValue here subscribes this composition to the flag, so toggling it
            // recomposes and animates the panel.
            boolean booleanValue = ((Boolean) this.visibleState.getValue()).booleanValue();
            Modifier size = Modifiers.size(fillMax, 45.0f);
            ContentShape contentShape = ThemeDefaults.shape;
            BorderStroke borderStroke = ThemeDefaults.border;
            // The three panels share a 45-unit size, shape and border and differ only by their
            // flag and content lambda; the trailing byte is passed to each lambda unchanged.
            AnimatedVisibility.animatedVisibility(booleanValue, size, contentShape, borderStroke, null, ComposableLambdaKt.rememberComposableLambda(2021835573, true, new ActionLambda(this.scrollState, this.actions, this.visibleState, (byte) 1), composer, 54), composer, 196656, 16);
            AnimatedVisibility.animatedVisibility(((Boolean) this.checkedState.getValue()).booleanValue(), Modifiers.size(fillMax, 45.0f), contentShape, borderStroke, null, ComposableLambdaKt.rememberComposableLambda(-1186286804, true, new ActionLambda(this.scrollState, this.onClick, this.checkedState, (byte) 2), composer, 54), composer, 196656, 16);
            AnimatedVisibility.animatedVisibility(((Boolean) this.expandedState.getValue()).booleanValue(), Modifiers.size(fillMax, 45.0f), contentShape, borderStroke, null, ComposableLambdaKt.rememberComposableLambda(-1325072211, true, new ItemLambda(this.scrollState, this.title, this.content, this.expandedState, (byte) 2), composer, 54), composer, 196656, 16);
            // Semi-transparent overlay with a centered progress indicator
            if (((Boolean) this.isVisibleState.getValue()).booleanValue()) {
                // Each branch uses its own replaceable-group key, so the composer can tell the
                // overlay apart from its absence; the empty else group keeps the group structure
                // the same on both paths.
                composer.startReplaceableGroup(-439640204);
                // Fills the screen with the overlay color at 0.5 alpha, so the content behind
                // stays faintly visible.
                Modifier modifier = SearchUtils.backgroundWithColor(fillMax, DimensionValues.withAlpha(0.5f, DimensionValues.overlayColor), ChannelFlowUtil.defaultShape);
                MeasurePolicy boxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                int hashCode2 = Long.hashCode(composer.currentId);
                DispatcherSet applier2 = composer.getApplier();
                ComposedModifier materialize2 = ComposedModifierKt.materializeModifier(composer, modifier);
                composer.startDefaults();
                if (composer.getInserting()) {
                    composer.createNode(ColorScheme.APPLIER_KEY);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxMeasurePolicy2);
                ComposeNodes.set(ComposeKeys.setDispatcher, composer, applier2);
                // Here the id is written through ComposerSetter rather than through
                // ComposeNodes.set as in the root box.
                ComposerSetter.set(hashCode2, composer, ComposeKeys.setId, composer);
                ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialize2);
                ProgressIndicator.progressIndicator(null, ProgressColors.defaultColors, 0.0f, 0L, 0, 0.0f, composer, 0, 61);
                // Closes the overlay box before its group ends; the nodes must close in the same
                // order they were opened.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-439347099);
                composer.endReplaceGroup();
            }
            boolean booleanValue2 = ((Boolean) this.dismissState.getValue()).booleanValue();
            // Shape and border are both built from the same padding combination, so the dismiss
            // panel's shape and border match.
            ContentShape plus = Modifiers.padding(null, 3).plus(Modifiers.padding(null, 0.0f, 7));
            BorderStroke plus2 = Modifiers.padding(null, 3).plus(Modifiers.padding(null, 0.0f, 7));
            // This panel is placed through a centered arrangement modifier, and ColumnLambda
            // receives dismissState so its content can change the flag that shows it.
            AnimatedVisibility.animatedVisibility(booleanValue2, ColorSchemeProvider.INSTANCE.modify(Arrangement.INSTANCE, alignment), plus, plus2, null, ComposableLambdaKt.rememberComposableLambda(-1463857618, true, new ColumnLambda(this.isEnabled, this.themeId, this.progressState, this.dismissState), composer, 54), composer, 200064, 16);
            // Closes the root box opened above, so every panel and the overlay are its children.
            composer.endNode();
        }
        // Returns Unit on both paths, whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
