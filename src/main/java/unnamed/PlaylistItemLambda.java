/*
 * Composable body for one playlist row. The row holds a rounded cover image loaded from coverUrl,
 * a weighted column with the playlist name above a subtitle, and, unless actionsHidden is set, an
 * overflow button that opens a dropdown with three labelled actions. Every layout node is emitted
 * the same way: its measure policy, key hash, composition locals and materialized modifier are
 * read, the node is created or reused, those values are set on it, its children run, and endNode
 * closes it. Whether the menu is open lives in the shared menuExpanded state, which the button,
 * the dismiss callback and the menu content all receive.
 */
package unnamed;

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
import com.dorratix.music.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonDefaults;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import coil.request.ImageRequest;
import kotlin.jvm.functions.Function3;

/**
 * Captures everything the row shows, plus the three menu callbacks. invoke emits the UI and always
 * returns Unit.
 */
public final class PlaylistItemLambda implements Function2 {
    public final MusicStyle colorScheme;
    public final boolean actionsHidden;
    public final String coverUrl;
    public final String coverDescription;
    public final Playlist playlist;
    public final String subtitle;
    /**
     * Open-or-closed state of the dropdown. Its value sets the dropdown's visibility, and it is
     * passed to both remembered lambdas and to the menu content.
     */
    public final MutableState menuExpanded;
    public final String moreDescription;
    /**
     * The three menu callbacks, matched by position to the three labels below and handed together
     * to the menu content.
     */
    public final Function0 onFirstItem;
    public final Function0 onSecondItem;
    public final Function0 onThirdItem;
    public final String firstItemLabel;
    public final String secondItemLabel;
    public final String thirdItemLabel;

    public PlaylistItemLambda(MusicStyle colorScheme, boolean actionsHidden, String coverUrl, String coverDescription,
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
        // When the change flags show nothing to redo and skipping is allowed, the whole body is
        // skipped and the previous output is kept.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier modifier = Modifier.Companion;
            Modifier rowModifier = Modifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 12.0F, 16.0F, 12.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Row children are start-aligned horizontally and centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The first composition creates a new layout node from the factory. Later compositions
            // reuse the node already stored at this position.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocals, composer, rowLocals);
            Integer rowKeyHashValue = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setKeyHash, composer, rowKeyHashValue);
            ComposeNodes.reconcile(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, rowMaterialized);

            // Rounded cover image
            Modifier clippedCover = ClipKt.clip(Modifiers.size(modifier, 48.0F), Shapes.rounded(12.0F));
            MusicStyle scheme = this.colorScheme;
            Modifier coverModifier = MaterialBridges.background(clippedCover, scheme.surfaceColor,
                    RectangleShapeKt.getRectangleShape());
            // The cover box centres its single image child.
            MeasurePolicy coverPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int coverKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap coverLocals = composer.getCurrentCompositionLocalMap();
            Modifier coverMaterialized = ComposedModifierKt.materializeModifier(composer, coverModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, coverPolicy);
            ComposeNodes.set(setLocals, composer, coverLocals);
            ComposeNodes.set(setKeyHash, composer, coverKeyHash);
            ComposeNodes.set(setModifier, composer, coverMaterialized);
            // Building the request needs the Android context from the composition. The playlist
            // drawable is shown both while loading and when loading fails, and crossfade fades the
            // loaded image in.
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(
                    composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            requestBuilder.data(this.coverUrl);
            requestBuilder.crossfade(true);
            requestBuilder.placeholder(R.drawable.playlist);
            requestBuilder.error(R.drawable.playlist);
            ImageRequest request = requestBuilder.build();
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The image fills the 48-unit cover box. The trailing integers are Compose's flag
            // masks for this exact argument list, so they must change if the arguments change.
            MaterialBridges.asyncImage(request, this.coverDescription, fillMaxSize, null, null,
                    composer, 1573248, 0, 1976);
            // Closes the cover box, so the spacer and the column that follow become children of
            // the row.
            composer.endNode();
            SpacerKt.Spacer(Modifiers.width(modifier, 20.0F), composer, 0);

            // Title and subtitle column
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodes.set(setLocals, composer, columnLocals);
            ComposeNodes.set(setKeyHash, composer, columnKeyHash);
            ComposeNodes.set(setModifier, composer, columnMaterialized);
            // The title is the playlist name, at 16 sp, semibold, in the scheme's primary colour.
            String functionName = this.playlist.getName();
            long titleSize = Units.sp(16);
            FontWeight titleWeight = FontWeight.Companion.getSemiBold();
            Texts.Text(functionName, null, scheme.primaryColor, titleSize, titleWeight,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            // A fill-max-height spacer sits between the title and the subtitle.
            SpacerKt.Spacer(SizeKt.fillMaxHeight(modifier, 1.0F), composer, 0);
            long subtitleSize = Units.sp(14);
            long subtitleColor = scheme.secondaryColor;
            // The subtitle uses the scheme's secondary colour at 14 sp with the default weight.
            Texts.Text(this.subtitle, null, subtitleColor, subtitleSize, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer,
                    24576, 0, 262122);
            // Closes the column, so the menu box, if shown, follows it in the row.
            composer.endNode();
            // Each branch has its own group key, so when actionsHidden flips the menu nodes are
            // removed or inserted as a whole group instead of being matched to unrelated slots.
            if (!this.actionsHidden) {
                composer.startReplaceableGroup(-1121050534);
                // The menu box wraps the button and the dropdown, with top-start alignment and no
                // modifier of its own.
                MeasurePolicy menuPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int menuKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap menuLocals = composer.getCurrentCompositionLocalMap();
                Modifier menuMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, menuPolicy);
                ComposeNodes.set(setLocals, composer, menuLocals);
                ComposeNodes.set(setKeyHash, composer, menuKeyHash);
                ComposeNodes.set(setModifier, composer, menuMaterialized);
                Object rememberedValue = composer.rememberedValue();
                MutableState expandedState = this.menuExpanded;
                Object empty = Composer.Companion.getEmpty();
                // The lambda is created only on the first composition and stored in the slot
                // table. Later passes reuse that same instance, which stays bound to the state
                // object captured at that time.
                if (rememberedValue == empty) {
                    rememberedValue = new StateLambda(expandedState, (byte) 12);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onToggleMenu = (Function0) rememberedValue;
                Modifier buttonModifier = Modifiers.size(modifier, 40.0F);
                // The icon button's default colours (IconButtonDefaults.iconButtonColors()).
                IconButtonColors buttonColors = IconButtonDefaults.INSTANCE.iconButtonColors(composer, 6);
                // A 40-unit icon button whose click runs the remembered lambda. Its content is the
                // overflow icon built from moreDescription and the colour scheme, remembered under
                // its own key.
                IconButtonKt.IconButton(onToggleMenu, buttonModifier, false,
                        buttonColors, null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-495648075, true, new OverflowIcon(this.moreDescription, scheme, (byte) 1), composer, 54),
                        composer, 1572918, 52);
                // The state is read on every composition, so the dropdown's visible flag follows
                // its current value.
                boolean booleanValue = (Boolean) expandedState.getValue();
                Object dismissValue = composer.rememberedValue();
                // The same remember-once pattern, used for the callback passed next to the
                // dropdown's visible flag.
                if (dismissValue == empty) {
                    dismissValue = new StateLambda(expandedState, (byte) 13);
                    composer.updateRememberedValue(dismissValue);
                }
                // The dropdown content receives all three callbacks, their labels and the shared
                // state, and is remembered under its own key.
                MaterialBridges.dropdown(booleanValue, (Function0) dismissValue,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(2012960892, true, new PlaylistMenuContent(this.onFirstItem,
                                this.onSecondItem, this.onThirdItem, this.firstItemLabel, expandedState,
                                this.secondItemLabel, this.thirdItemLabel), composer, 54), composer, 48);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // An empty group with its own key keeps the slot structure consistent when the
                // menu is hidden.
                composer.startReplaceableGroup(-1118050292);
                composer.endReplaceGroup();
            }
            // Closes the row node opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
