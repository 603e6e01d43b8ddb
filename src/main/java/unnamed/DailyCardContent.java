/*
 * Draws the daily recommendation card by building its layout nodes by hand: a full-width outer box
 * holds a gradient backdrop and a row with the avatar image, a weighted text column and a
 * song-count badge. invoke reads the captured scale and avatar states each time it runs, so their
 * changes show on the next composition. Each node is opened with startReusableNode, configured
 * through ComposeNodes.set and closed with endNode, and that nesting must mirror the layout tree.
 * The press scale, the scheme's primary colour and isExpanded decide the sizes, tints and alphas.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import android.content.Context;

import com.dorratix.music.R;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The home's daily recommendation card content (moved out of DailyRecommendationContent, its kind
 * 0): an image (the first pick's uploader avatar, or the default avatar) with a border, the title
 * and description, and the song-count badge, over a tinted gradient; the card scales with the
 * press state and opens the daily list on click.
 */
public final class DailyCardContent implements Function2 {
    /**
     * Holds the MutableInteractionSource given to the constructor; invoke casts it back and passes
     * it to clickable.
     */
    public final Object shape;
    /**
     * Holds a State whose value is read as a Number and used as both scale factors of the card
     * row.
     */
    public final Object scale;
    public final Object context;
    public final Object songs;
    /**
     * Holds the ColorScheme; only its primary colour is taken, for the gradient, the badge
     * background and the unexpanded badge text.
     */
    public final Object fallbackColor;
    /**
     * Selects between the two gradient alphas, the two badge background alphas and the two badge
     * text colours.
     */
    public final boolean isExpanded;
    /**
     * Decides only whether clickable receives an indication; the avatar border is drawn whether it
     * is true or false.
     */
    public final boolean showBorder;
    /**
     * MutableState whose value is read as a String image address for the avatar request.
     */
    public final Object avatarUrl;
    public final long titleColor;
    public final Function0 onItemClick;
    public final long descColor;

    /**
     * Parameters come in a different order than the fields; the interaction source, State,
     * Context, MutableState, List and ColorScheme are stored as Object and cast back in invoke.
     */
    public DailyCardContent(boolean isExpanded, MutableInteractionSource shape, boolean showBorder, Function0 onItemClick, State scale, Context context, MutableState avatarUrl, long titleColor, long descColor, List songs, ColorScheme fallbackColor) {
        this.isExpanded = isExpanded;
        this.shape = shape;
        this.showBorder = showBorder;
        this.onItemClick = onItemClick;
        this.scale = scale;
        this.context = context;
        this.avatarUrl = avatarUrl;
        this.titleColor = titleColor;
        this.descColor = descColor;
        this.songs = songs;
        this.fallbackColor = fallbackColor;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Modifier base = Modifier.Companion;
        Object fallbackColor = this.fallbackColor;
        Object songs = this.songs;
        Object avatarUrl = this.avatarUrl;
        Object context = this.context;
        Object scale = this.scale;
        Object shape = this.shape;
        MutableInteractionSource apiCall = (MutableInteractionSource) shape;
        State readableState = (State) scale;
        Context ctx = (Context) context;
        State avatarState = (MutableState) avatarUrl;
        List songList = (List) songs;
        ColorScheme theme = (ColorScheme) fallbackColor;
        Composer composer = (Composer) obj1;
        // Example: flags 2 give (2 & 3) == 2, so shouldExecute gets false with a hint of 0 and may
        // skip; flags 0 or 3 make the first argument true, and 3 also sets the hint bit.
        int changedFlags = (Integer) obj2;
        // When this check fails, the whole group is skipped with skipToGroupEnd and nothing
        // below is emitted.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            // The outer box only fills the width; its height follows the row, and the gradient box
            // is sized to it.
            Modifier background = SizeKt.fillMaxWidth(base, 1.0F);
            Alignment qr1 = Alignment.Companion.getTopStart();
            // The same TopStart alignment with false is reused for the avatar and badge boxes.
            MeasurePolicy contentWithColor = BoxKt.maybeCachedBoxMeasurePolicy(qr1, false);
            // Long.hashCode XORs the high and low 32 bits, so a compound key of 0x0000000100000002
            // gives the int 3 that SetCompositeKeyHash receives.
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap g0 = composer.getCurrentCompositionLocalMap();
            Modifier modifierComposed5 = ComposedModifierKt.materializeModifier(composer, background);
            // Every layout node here follows the same order: start it, create it when
            // inserting or reuse it otherwise, then set the measure policy, local map, key
            // hash and modifier. Each startNode needs a matching endNode(true).
            composer.startReusableNode();
            boolean z1 = composer.getInserting();
            // The node constructor and the four setters fetched below are read once and reused for
            // every node this body emits.
            Function0 contentKey = ComposeUiNode.Companion.getConstructor();
            if (z1) {
                composer.createNode(contentKey);
            } else {
                composer.useNode();
            }
            Function2 setterKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setterKey, composer, contentWithColor);
            Function2 key = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(key, composer, g0);
            Integer hashedComposite = hashCode;
            Function2 setterKey2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setterKey2, composer, hashedComposite);
            ComposeNodes.reconcile(composer);
            Function2 key2 = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(key2, composer, modifierComposed5);
            // matchParentSize sizes the gradient box to the outer box after the row is measured,
            // so the backdrop never widens or heightens the card.
            Modifier modifierInsets = BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
            // One primary colour read tints the gradient, the badge background and, when not
            // expanded, the badge text.
            final long j0 = MaterialBridges.primary(theme);
            // The gradient runs from tint at this alpha to transparent, 0.16 when expanded
            // and 0.08 otherwise.
            float heroAlpha = isExpanded ? 0.16F : 0.08F;

            long heroEndColor = Colors.withAlpha(heroAlpha, j0);
            long heroStartColor = Colors.TRANSPARENT;

            // The gradient box is emitted before the row inside the same outer box, so the
            // card content comes after it.
            BoxKt.Box(BackgroundKt.background(modifierInsets, Brushes.linearGradient(heroEndColor, heroStartColor), RectangleShapeKt.getRectangleShape(), 1.0F), composer, 0);

            Modifier outerBoxModifier = SizeKt.fillMaxWidth(base, 1.0F);
            // The same state value scales both axes, so the card scales uniformly.
            float column2 = ((Number) readableState.getValue()).floatValue();
            // Scale comes before clickable and padding in the chain, so the padded content and its
            // touch area scale together while the gradient box, a sibling outside this chain,
            // keeps its size.
            Modifier alignedModifier = ScaleKt.scale(outerBoxModifier, column2, column2);
            // With showBorder false the click gets an indication from Fill2.indication;
            // with it true, null is passed.
            Modifier finalClickableModifier = Modifiers.clickable(alignedModifier, apiCall, !showBorder ? TextStyleBridges.ripple() : null, onItemClick);
            // Padding after clickable keeps the 16 inset inside the touch area.
            Modifier cardPaddedModifier = Modifiers.padding(finalClickableModifier, 16.0F);
            Alignment.Vertical constraints = Alignment.Companion.getCenterVertically();
            // Children start at the leading edge and are centred vertically within the row.
            MeasurePolicy outerRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), constraints, composer, 48);
            int outerRowKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap outerRowApplier = composer.getCurrentCompositionLocalMap();
            Modifier outerRowModifier = ComposedModifierKt.materializeModifier(composer, cardPaddedModifier);

            // This node is the row; it stays open through the avatar, column and badge and is
            // closed by the second of the last three endNode calls.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(contentKey);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setterKey, composer, outerRowMeasurePolicy);
            ComposeNodes.set(key, composer, outerRowApplier);
            ComposeNodes.set(setterKey2, composer, outerRowKey);
            ComposeNodes.set(key2, composer, outerRowModifier);
            // The clip and the border use the same 18 rounded shape, so the border follows
            // the clipped avatar edge.
            Modifier avatarSizedModifier = ClipKt.clip(Modifiers.size(base, 82.0F), Shapes.rounded(18.0F));
            long white = Colors.WHITE;
            // A 0.8 wide border in white at 0.18 alpha.
            Modifier finalOuterAvatarModifier = Modifiers.border(
                    avatarSizedModifier,
                    0.8F,
                    Colors.withAlpha(0.18F, white),
                    Shapes.rounded(18.0F)
            );
            MeasurePolicy avatarPremeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(qr1, false);
            int avatarHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap avatarApplier = composer.getCurrentCompositionLocalMap();
            Modifier avatarOuterModifier = ComposedModifierKt.materializeModifier(composer, finalOuterAvatarModifier);

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(contentKey);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setterKey, composer, avatarPremeasurePolicy);
            ComposeNodes.set(key, composer, avatarApplier);
            ComposeNodes.set(setterKey2, composer, avatarHashCode);
            ComposeNodes.set(key2, composer, avatarOuterModifier);

            // A new request is built each time the body runs; crossfade(true) makes Coil fade the
            // image in when it loads.
            ImageRequest.Builder request = new ImageRequest.Builder(ctx);

            // When the avatar state holds null, the request falls back to the default
            // avatar address.
            String value = (String) avatarState.getValue();
            // Only null triggers the fallback; an empty string is passed through as the data.
            if (value == null) {
                value = ApiConfig.INSTANCE.getBaseUrl() + "/api/user/avatar/default";
            }
            request.data(value);
            request.crossfade(true);
            // The image fills the 82 avatar box and uses the card title as its content
            // description.
            MaterialBridges.asyncImage(request.build(), StringResources_androidKt.stringResource(R.string.daily_recommendation_title, composer, 0), SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, null, composer, 1573248, 0, 1976);
            // Closes the avatar box so the spacer and column that follow become children of the
            // row.
            composer.endNode();
            SpacerKt.Spacer(Modifiers.width(base, 14.0F), composer, 0);
            // Weight 1 with fill true gives the column all row width left after the avatar,
            // spacers and badge, which keeps the badge at the row's end.
            Modifier weightedModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy background2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int i4 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap d02 = composer.getCurrentCompositionLocalMap();
            Modifier modifierComposed2 = ComposedModifierKt.materializeModifier(composer, weightedModifier);
            // The column node holds the title and description and is closed right after the
            // description text.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(contentKey);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setterKey, composer, background2);
            ComposeNodes.set(key, composer, d02);
            ComposeNodes.set(setterKey2, composer, i4);
            ComposeNodes.set(key2, composer, modifierComposed2);
            String title = StringResources_androidKt.stringResource(R.string.daily_recommendation_title, composer, 0);
            long sp1 = Units.sp(18);
            long sp2 = Units.sp(23);
            FontWeight textStyle2 = FontWeight.Companion.getBold();
            long titleColor = this.titleColor;
            Texts.Text(title, null, titleColor, sp1, textStyle2, 0L, null, sp2, 2, false, 1, 0, null, composer, 1597440, 25008, 239530);
            // The description text comes from spacedString, called with the base modifier, 4.0F
            // and the description resource.
            String desc = MaterialBridges.spacedString(base, 4.0F, composer, R.string.daily_recommendation_desc);
            long sp3 = Units.sp(12);
            long sp4 = Units.sp(17);
            long descColor = this.descColor;
            Texts.Text(desc, null, descColor, sp3, null, 0L, null, sp4, 2, false, 2, 0, null, composer, 24576, 25008, 239594);
            // Closes the column; the spacer and badge that follow are again children of the row.
            composer.endNode();
            SpacerKt.Spacer(Modifiers.width(base, 10.0F), composer, 0);
            // The circle clip rounds the rectangle background drawn next, so the badge ends up as
            // a pill or a circle depending on its size.
            Modifier badgeModifier = ClipKt.clip(base, RoundedCornerShapeKt.getCircleShape());
            // The badge background is tint at 0.2 alpha when expanded and 0.12 otherwise.
            float badgeBorderAlpha = isExpanded ? 0.2F : 0.12F;
            Modifier finalBadgeModifier = Modifiers.background(
                    badgeModifier,
                    Colors.withAlpha(badgeBorderAlpha, j0),
                    RectangleShapeKt.getRectangleShape()
            );
            // Padding sits inside the background, so the tinted area grows by the padding around
            // the count text.
            Modifier badgePaddedModifier = Modifiers.padding(finalBadgeModifier, 10.0F, 6.0F);
            MeasurePolicy badgePremeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(qr1, false);
            int badgeHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap badgeApplier = composer.getCurrentCompositionLocalMap();
            Modifier badgeOuterModifier = ComposedModifierKt.materializeModifier(composer, badgePaddedModifier);
            // The badge box is the last child of the row and the first node closed by the three
            // endNode calls below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(contentKey);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setterKey, composer, badgePremeasurePolicy);
            ComposeNodes.set(key, composer, badgeApplier);
            ComposeNodes.set(setterKey2, composer, badgeHashCode);
            ComposeNodes.set(key2, composer, badgeOuterModifier);
            // The badge text is the song count filled into a format string, so an empty
            // list shows 0.
            String text = StringResources_androidKt.stringResource(R.string.songs_count_short, new Object[]{songList.size()}, composer, 0);
            long sp5 = Units.sp(11);
            FontWeight textStyle3 = FontWeight.Companion.getMedium();
            // Expanded badges use white at 92% alpha; otherwise the badge text takes the
            // theme color.
            long textColor = isExpanded
                    ? Colors.withAlpha(0.92F, white)
                    : MaterialBridges.primary(theme);
            Texts.Text(text, null, textColor, sp5, textStyle3, 0L, null, 0L, 0, false, 1, 0, null, composer, 1597440, 24576, 245674);
            // These three ends close the badge, the row and the outer box, in that order,
            // balancing the earlier startNode calls.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
