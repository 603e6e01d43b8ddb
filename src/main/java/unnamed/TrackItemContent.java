/*
 * Composes a track detail block as a column. It holds a 52-unit circle with an icon, a title, a
 * subtitle and a 42-unit-high clickable rounded card whose content is a TrackItemLambda. songId is
 * used as a colour value for the circle fill, the icon and the card fill. The progress state sets
 * the card's scale, and selected raises the card's alpha values. Kind 0 reads the tone colour from
 * the ThemeLocals.COLORS composition local; kind 1 uses the colors passed in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

public final class TrackItemContent implements Function2 {
    /**
     * Set to 0 or 1 by the constructor chosen, and selects which branch of invoke runs.
     */
    public final byte kind;
    /**
     * Passed wherever a colour is expected: the circle fill at 0.12 alpha, the icon, the card fill
     * and the card content.
     */
    public final long songId;
    public final String title;
    public final long titleColor;
    public final String subtitle;
    public final long subtitleColor;
    public final ApiCall imageModel;
    public final Function0 onClick;
    public final ThemeColors colors;
    public final boolean selected;
    public final ImageSource painter;
    /**
     * Read during composition to scale the card on both axes. Because it is a State, a new value
     * triggers recomposition.
     */
    public final State progress;
    public final String artworkUrl;

    /**
     * Builds kind 0. Its tone colour comes from ThemeLocals.COLORS, and colors supplies only the
     * unselected edge colour.
     */
    public TrackItemContent(long songId, String title, long titleColor, String subtitle, long subtitleColor, ApiCall imageModel, Function0 onClick, boolean selected, PlaylistDetailLiquidGlassParams lg, ThemeColors colors, ImageSource painter, State progress, String artworkUrl) {
        this.kind = 0;
        this.songId = songId;
        this.title = title;
        this.titleColor = titleColor;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
        this.imageModel = imageModel;
        this.onClick = onClick;
        this.selected = selected;
        this.colors = colors;
        this.painter = painter;
        this.progress = progress;
        this.artworkUrl = artworkUrl;
    }

    /**
     * Builds kind 1, with colors and selected in swapped parameter order compared with the kind 0
     * constructor. Here colors also supplies the tone colour.
     */
    public TrackItemContent(long songId, String title, long titleColor, String subtitle, long subtitleColor, ApiCall imageModel, Function0 onClick, ThemeColors colors, boolean selected, PlaylistDetailLiquidGlassParams lg, ImageSource painter, State progress, String artworkUrl) {
        this.kind = 1;
        this.songId = songId;
        this.title = title;
        this.titleColor = titleColor;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
        this.imageModel = imageModel;
        this.onClick = onClick;
        this.colors = colors;
        this.selected = selected;
        this.painter = painter;
        this.progress = progress;
        this.artworkUrl = artworkUrl;
    }

    // Both kinds draw the same row; they differ only in where the tone colour is read from.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        ValueFactory valueFactory = ComposeUiNode.Companion.getConstructor();
        Modifier modifier = Modifier.Companion;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The lowest two bits of the flags decide whether the body runs. A value of 2 lets
                // the composer skip this group; any other value, or a set force bit, runs it.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier base = Modifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 24.0f, 30.0f);
                    HorizontalBias horizontal = Alignment.Companion.getStart();
                    LayoutPolicy columnPolicy = ColumnKt.columnMeasurePolicy(Spacings.DEFAULT, horizontal, composer, 48);
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    DispatcherSet dispatcherSet = composer.getRecomposeScope();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, base);
                    UiNodes.COMPANION.getClass();
                    // Emits the column node. The composer creates it on first insertion and reuses
                    // it otherwise, then applies the measure policy, locals, key hash and modifier
                    // in that order.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(valueFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeNodes.set(setPolicy, composer, columnPolicy);
                    NodeUpdater setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeNodes.set(setLocals, composer, dispatcherSet);
                    Integer numValueOf = hashCode;
                    NodeSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeNodes.set(setKeyHash, composer, numValueOf);
                    ComposeNodes.reconcile(composer);
                    NodeUpdater setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeNodes.set(setModifier, composer, rowModifier);
                    // The icon sits inside a 52-unit circle filled with songId at 0.12 alpha, laid
                    // out as a top-start box.
                    Modifier circleModifier = Background.filled(Modifiers.size(modifier, 52.0f), Colors.withAlpha(0.12f, this.songId), Shapes.CIRCLE);
                    BoxPolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode2 = Long.hashCode(composer.getCompoundKeyHash());
                    DispatcherSet dispatcherSet2 = composer.getRecomposeScope();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, circleModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(valueFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setPolicy, composer, boxPolicy);
                    ComposeNodes.set(setLocals, composer, dispatcherSet2);
                    // Sets the composite key hash on the box node through FloatMath.applyKeyHash,
                    // in place of the direct set used for the column.
                    FloatMath.applyKeyHash(hashCode2, composer, setKeyHash, composer);
                    ComposeNodes.set(setModifier, composer, boxModifier);
                    Artwork.icon(this.painter, null, Modifiers.size(modifier, 23.0f), this.songId, composer, 432, 0);
                    FloatMath.finishAndSpace(composer, true, modifier, 16.0f, composer);
                    ComposeGraphics.text(this.title, null, this.titleColor, ScaleFactorUtils.textSize(19), TypefaceWeight.TITLE, 0L, new FontFeatures(3), 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261034);
                    Gaps.gap(composer, Modifiers.height(modifier, 7.0f));
                    ComposeGraphics.text(this.subtitle, null, this.subtitleColor, ScaleFactorUtils.textSize(13), null, 0L, new FontFeatures(3), ScaleFactorUtils.textSize(19), 0, false, 0, 0, null, composer, 24576, 48, 259050);
                    Gaps.gap(composer, Modifiers.height(modifier, 20.0f));
                    Modifier buttonBase = Modifiers.height(modifier, 42.0f);
                    float scale = ((Number) this.progress.getValue()).floatValue();
                    // The click handling wraps the scaled 42-unit modifier, so scaling also
                    // changes the clickable area. imageModel and onClick are passed on to
                    // Layout2.clickable.
                    Modifier clickModifier = Layout2.clickable(ModifierUtils.scale(buttonBase, scale, scale), this.imageModel, null, false, null, this.onClick, 28);
                    Shape2 cornerShape = Shapes.rounded(21.0f);
                    Shape2 fullShape = Shapes.full();
                    long toneColor = ((ThemeColors) composer.read(ThemeLocals.COLORS)).toneColor;
                    // When selected, the surface and edge alphas rise (0.34 and 0.24 instead of
                    // 0.3 and 0.2), the depth alpha falls from 0.12 to 0.1, and the fill rises
                    // from 0.06 to 0.1.
                    float surfaceAlpha = this.selected ? 0.34f : 0.3f;
                    float edgeAlpha = this.selected ? 0.24f : 0.2f;
                    float depthAlpha = this.selected ? 0.1f : 0.12f;
                    // A selected card uses Color2.BASE_TINT for its edge, and an unselected one
                    // uses the edge colour from colors.
                    long edgeColor = this.selected ? Color2.BASE_TINT : this.colors.edgeColor;
                    long fillColor = Colors.withAlpha(this.selected ? 0.1f : 0.06f, this.songId);
                    // The lambda key -639662552 and TrackItemLambda kind 0 belong to this branch
                    // only, so its remembered card content stays separate from kind 1's.
                    ComposeUtils2.card(clickModifier, cornerShape, null, surfaceAlpha, edgeAlpha, depthAlpha, edgeColor, 0.0f, 12.0f, 18.0f, 30.0f, new Color2(fillColor), fullShape, toneColor, 0L, 0.0f, 0.0f, null, null, ComposableLambdaKt.rememberComposableLambda(-639662552, true, new TrackItemLambda(this.songId, this.artworkUrl, this.titleColor, (byte) 0), composer, 54), composer, 0, 0, 2080900);
                    // Must match the earlier startReusableNode calls so the emitted node tree
                    // stays balanced.
                    composer.endNode();
                } else {
                    // Skipping keeps the nodes and content from the previous composition
                    // unchanged.
                    composer.skip();
                }
                return VoidValue.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Uses the same skip rule as kind 0.
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    Modifier base2 = Modifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 24.0f, 30.0f);
                    HorizontalBias horizontal2 = Alignment.Companion.getStart();
                    LayoutPolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(Spacings.DEFAULT, horizontal2, composer2, 48);
                    int hashCode3 = Long.hashCode(composer2.getCompoundKeyHash());
                    DispatcherSet dispatcherSet3 = composer2.getRecomposeScope();
                    Modifier rowModifier2 = ComposedModifierKt.materializeModifier(composer2, base2);
                    UiNodes.COMPANION.getClass();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(valueFactory);
                    } else {
                        composer2.useNode();
                    }
                    NodeSetter setPolicy2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeNodes.set(setPolicy2, composer2, columnPolicy2);
                    NodeUpdater setLocals2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeNodes.set(setLocals2, composer2, dispatcherSet3);
                    Integer numValueOf2 = hashCode3;
                    NodeSetter setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeNodes.set(setKeyHash2, composer2, numValueOf2);
                    ComposeNodes.reconcile(composer2);
                    NodeUpdater setModifier2 = ComposeUiNode.Companion.getSetModifier();
                    ComposeNodes.set(setModifier2, composer2, rowModifier2);
                    Modifier circleModifier2 = Background.filled(Modifiers.size(modifier, 52.0f), Colors.withAlpha(0.12f, this.songId), Shapes.CIRCLE);
                    BoxPolicy boxPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode4 = Long.hashCode(composer2.getCompoundKeyHash());
                    DispatcherSet dispatcherSet4 = composer2.getRecomposeScope();
                    Modifier boxModifier2 = ComposedModifierKt.materializeModifier(composer2, circleModifier2);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(valueFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodes.set(setPolicy2, composer2, boxPolicy2);
                    ComposeNodes.set(setLocals2, composer2, dispatcherSet4);
                    FloatMath.applyKeyHash(hashCode4, composer2, setKeyHash2, composer2);
                    ComposeNodes.set(setModifier2, composer2, boxModifier2);
                    Artwork.icon(this.painter, null, Modifiers.size(modifier, 23.0f), this.songId, composer2, 432, 0);
                    FloatMath.finishAndSpace(composer2, true, modifier, 16.0f, composer2);
                    ComposeGraphics.text(this.title, null, this.titleColor, ScaleFactorUtils.textSize(19), TypefaceWeight.TITLE, 0L, new FontFeatures(3), 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 261034);
                    Gaps.gap(composer2, Modifiers.height(modifier, 7.0f));
                    ComposeGraphics.text(this.subtitle, null, this.subtitleColor, ScaleFactorUtils.textSize(13), null, 0L, new FontFeatures(3), ScaleFactorUtils.textSize(19), 0, false, 0, 0, null, composer2, 24576, 48, 259050);
                    Gaps.gap(composer2, Modifiers.height(modifier, 20.0f));
                    Modifier buttonBase2 = Modifiers.height(modifier, 42.0f);
                    float scale2 = ((Number) this.progress.getValue()).floatValue();
                    Modifier clickModifier2 = Layout2.clickable(ModifierUtils.scale(buttonBase2, scale2, scale2), this.imageModel, null, false, null, this.onClick, 28);
                    Shape2 cornerShape2 = Shapes.rounded(21.0f);
                    Shape2 fullShape2 = Shapes.full();
                    // Taken from the colors given to the constructor, so this row does not follow
                    // changes to ThemeLocals.COLORS.
                    long toneColor2 = this.colors.toneColor;
                    float surfaceAlpha2 = this.selected ? 0.34f : 0.3f;
                    float edgeAlpha2 = this.selected ? 0.24f : 0.2f;
                    float depthAlpha2 = this.selected ? 0.1f : 0.12f;
                    long edgeColor2 = this.selected ? Color2.BASE_TINT : this.colors.edgeColor;
                    long fillColor2 = Colors.withAlpha(this.selected ? 0.1f : 0.06f, this.songId);
                    // Uses its own lambda key, -1673553995, and TrackItemLambda kind 1, so its
                    // remembered content is kept apart from kind 0's.
                    ComposeUtils2.card(clickModifier2, cornerShape2, null, surfaceAlpha2, edgeAlpha2, depthAlpha2, edgeColor2, 0.0f, 12.0f, 18.0f, 30.0f, new Color2(fillColor2), fullShape2, toneColor2, 0L, 0.0f, 0.0f, null, null, ComposableLambdaKt.rememberComposableLambda(-1673553995, true, new TrackItemLambda(this.songId, this.artworkUrl, this.titleColor, (byte) 1), composer2, 54), composer2, 0, 0, 2080900);
                    composer2.endNode();
                } else {
                    // Reached only when the composer allows the skip.
                    composer2.skip();
                }
                return VoidValue.INSTANCE;
        }
    }
}
