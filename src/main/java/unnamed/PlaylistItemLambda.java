package unnamed;

import android.content.Context;

import com.dorratix.music.data.model.Playlist;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/**
 * Body of one playlist row: the cover, the title and subtitle, and an optional overflow menu with
 * three actions.
 */
public final class PlaylistItemLambda implements Function2 {
    public final ColorScheme colorScheme;
    public final boolean actionsHidden;
    public final String coverUrl;
    public final String coverDescription;
    public final Playlist playlist;
    public final String subtitle;
    public final MutableState menuExpanded;
    public final String moreDescription;
    public final Function0 onFirstItem;
    public final Function0 onSecondItem;
    public final Function0 onThirdItem;
    public final String firstItemLabel;
    public final String secondItemLabel;
    public final String thirdItemLabel;

    public PlaylistItemLambda(ColorScheme colorScheme, boolean actionsHidden, String coverUrl, String coverDescription,
                      Playlist playlist, String subtitle, MutableState menuExpanded, String moreDescription,
                      Function0 onFirstItem, Function0 onSecondItem, Function0 onThirdItem, String firstItemLabel,
                      String secondItemLabel, String thirdItemLabel) {
        this.colorScheme = colorScheme;
        this.actionsHidden = actionsHidden;
        this.coverUrl = coverUrl;
        this.coverDescription = coverDescription;
        this.playlist = playlist;
        this.subtitle = subtitle;
        this.menuExpanded = menuExpanded;
        this.moreDescription = moreDescription;
        this.onFirstItem = onFirstItem;
        this.onSecondItem = onSecondItem;
        this.onThirdItem = onThirdItem;
        this.firstItemLabel = firstItemLabel;
        this.secondItemLabel = secondItemLabel;
        this.thirdItemLabel = thirdItemLabel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // When the composer reports nothing changed, the body is skipped. skipToGroupEnd then
        // keeps the groups balanced.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier modifier = Modifier.Companion;
            // The row fills the width, with padding of 16 at left and right and 12 at top and
            // bottom.
            Modifier rowModifier = Modifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 12.0F, 16.0F, 12.0F);
            VerticalBias centerVertically = Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SharedStatics.HORIZONTAL_ARRANGEMENT, centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            DispatcherSet rowLocals = composer.currentDispatcherSet();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            // Every node below follows the same order: start the node, create or reuse it, then
            // set the measure policy, locals, key hash and modifier. Keep that order for each
            // node.
            composer.startNode();
            boolean inserting = composer.getInserting();
            NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A new node is created only on first composition, and later passes reuse the existing
            // one.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Key2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setMeasurePolicy, composer, rowPolicy);
            Key setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocals, composer, rowLocals);
            Integer rowKeyHashValue = rowKeyHash;
            Key2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setKeyHash, composer, rowKeyHashValue);
            ComposeNodes.reconcile(composer);
            Key setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, rowMaterialized);

            // Rounded cover image
            Modifier clippedCover = ClipModifiers.clip(Modifiers.size(modifier, 48.0F), Shapes.rounded(12.0F));
            ColorScheme scheme = this.colorScheme;
            Modifier coverModifier = ModifierExtensions.background(clippedCover, scheme.coverBackgroundColor,
                    SearchUtils.RECTANGLE_SHAPE);
            MeasurePolicy coverPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Theme2.IMAGE_ALIGNMENT, false);
            int coverKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            DispatcherSet coverLocals = composer.currentDispatcherSet();
            Modifier coverMaterialized = ComposedModifierKt.materializeModifier(composer, coverModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, coverPolicy);
            ComposeNodes.set(setLocals, composer, coverLocals);
            ComposeSupport.setCompositeKeyHash(coverKeyHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, coverMaterialized);
            ImageLoadRequestBuilder requestBuilder = new ImageLoadRequestBuilder(
                    (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            requestBuilder.data = this.coverUrl;
            ImageRequestSetup.configure(requestBuilder);
            requestBuilder.placeholderFactory = new ProviderLambda((byte) 29);
            requestBuilder.errorFactory = new ImageLambda((byte) 0);
            ImageLoadRequest request = requestBuilder.build();
            FillModifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            BasicComposables.asyncImage(request, this.coverDescription, fillMaxSize, ContentScales.COVER_SCALE, 0.0F,
                    composer, 1573248, 1976);
            // Closes the cover box, matching its startNode with end(true).
            composer.endNode();
            // A gap of 20 separates the cover from the text.
            SpacerKt.Spacer(Modifiers.width(modifier, 20.0F), composer, 0);

            // Title and subtitle column
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(SharedStatics.VERTICAL_ARRANGEMENT, Theme2.TEXT_ALIGNMENT, composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            DispatcherSet columnLocals = composer.currentDispatcherSet();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodes.set(setLocals, composer, columnLocals);
            ComposeSupport.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, columnMaterialized);
            String functionName = this.playlist.getName();
            long titleSize = Units.sp(16);
            FontWeight titleWeight = FontWeight.TITLE;
            ProcessUtils.renderText(functionName, null, scheme.titleColor, titleSize, titleWeight,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            // This spacer takes the column's free height, which pushes the subtitle to the bottom.
            SpacerKt.Spacer(SizeKt.fillMaxHeight(modifier, 1.0F), composer, 0);
            long subtitleSize = Units.sp(14);
            long subtitleColor = scheme.subtitleColor;
            ProcessUtils.renderText(this.subtitle, null, subtitleColor, subtitleSize, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer,
                    24576, 0, 262122);
            // Closes the text column node.
            composer.endNode();
            // Both branches open a replaceable group with its own key, so the composer can tell
            // the menu and no-menu states apart.
            if (!this.actionsHidden) {
                composer.startReplaceableGroup(-1121050534);
                MeasurePolicy menuPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Theme2.MENU_ALIGNMENT, false);
                int menuKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                DispatcherSet menuLocals = composer.currentDispatcherSet();
                Modifier menuMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, menuPolicy);
                ComposeNodes.set(setLocals, composer, menuLocals);
                ComposeSupport.setCompositeKeyHash(menuKeyHash, composer, setKeyHash, composer);
                ComposeNodes.set(setModifier, composer, menuMaterialized);
                // The toggle action is built on first composition only, then reused from the slot
                // on later passes.
                Object rememberedValue = composer.rememberedValue();
                MutableState expandedState = this.menuExpanded;
                Object empty = ComposerKt.Empty;
                if (rememberedValue == empty) {
                    rememberedValue = new StateLambda(expandedState, (byte) 12);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onToggleMenu = (Function0) rememberedValue;
                Modifier buttonModifier = Modifiers.size(modifier, 40.0F);
                long transparent = Colors.TRANSPARENT;
                CompositionLocalKey localContentColor = LocalContentColor.DEFAULT;
                long contentColor = ((Color2) composer.consume(localContentColor)).packedValue;
                long unspecified = Colors.UNSPECIFIED;
                // The disabled colour is the current content colour at alpha 0.38.
                long disabledContentColor = Colors.withAlpha(0.38F, contentColor);
                ColorScheme currentScheme = (ColorScheme) composer.consume(ColorSchemeLocals.LOCAL);
                long defaultContentColor = ((Color2) composer.consume(localContentColor)).packedValue;
                ButtonColorsCache cachedColors = currentScheme.cachedColors;
                // Button colours are built once per scheme and stored on it, so later rows reuse
                // them.
                if (cachedColors == null) {
                    cachedColors = new ButtonColorsCache(transparent, defaultContentColor, transparent,
                            Colors.withAlpha(0.38F, defaultContentColor));
                    currentScheme.cachedColors = cachedColors;
                }
                SharedFunctions.iconButton(onToggleMenu, buttonModifier, false,
                        cachedColors.colorsFor(transparent, contentColor, unspecified, disabledContentColor), null,
                        ComposableLambdaKt.rememberComposableLambda(-495648075, true, new ContentLambda(this.moreDescription, scheme, (byte) 1), composer, 54),
                        composer, 1572918, 52);
                // Reading the state here ties the menu's visibility to the current expanded value.
                boolean booleanValue = (Boolean) expandedState.getValue();
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateLambda(expandedState, (byte) 13);
                    composer.updateRememberedValue(dismissValue);
                }
                MenuComposables.dropdownMenu(booleanValue, (Function0) dismissValue, null, 0L, null, null, null, 0L, 0.0F,
                        ComposableLambdaKt.rememberComposableLambda(2012960892, true, new PlaylistMenuContent(this.onFirstItem,
                                this.onSecondItem, this.onThirdItem, this.firstItemLabel, expandedState,
                                this.secondItemLabel, this.thirdItemLabel), composer, 54), composer, 48);
                // end(true) closes the menu box node, and end(false) closes the replaceable group
                // opened above.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1118050292);
                composer.endReplaceGroup();
            }
            // Closes the row node opened first.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
