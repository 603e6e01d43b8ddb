/*
 * Draws one numbered track row as a Compose content lambda, taking a FavoriteMusic when kind is 0
 * and a Music for any other kind. Both branches build the same tree: a padded row holding the
 * index label, a rounded cover loaded from imageUrl, a weighted column of title and artist, an
 * m:ss duration, and a box with an icon button and a Switch. The favorite state is shared by the
 * remembered click actions, the Switch and its content lambda. Every node started on the composer
 * is closed by a matching endGroup before the branch returns.
 */
package unnamed;

import com.dorratix.music.R;
import com.dorratix.music.data.api.FavoriteMusic;
import com.dorratix.music.data.model.Music;

import java.util.Arrays;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

public final class MusicItemContent2 implements BiCallable {
    /**
     * Selects the branch in invoke: 0 renders item as a FavoriteMusic, any other value as a Music.
     * The item must match its kind or the cast throws ClassCastException.
     */
    public final byte kind;
    /**
     * Shown as a decimal label in a slot of fixed width 24 at the start of the row; for example, 7
     * is drawn as "7".
     */
    public final int index;
    /**
     * Supplies the primary and secondary text colors and the background drawn behind the cover.
     */
    public final ColorPalette colors;
    public final Object item;
    /**
     * Passed to loadImage together with the music drawable, which fills both of its painter
     * arguments.
     */
    public final String imageUrl;
    /**
     * Boolean state read as the Switch's checked value. It is also captured by both remembered
     * actions and by the Switch content lambda.
     */
    public final MutableState favorite;
    /**
     * Passed with colors to the KeywordLambda that forms the icon button's content.
     */
    public final String keyword;
    /**
     * Neither click callback is called here; both are handed to the Switch's ActionsLambda
     * together with subtitle, favorite and caption.
     */
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final String subtitle;
    public final String caption;

    /**
     * The final byte becomes kind; the content argument is stored as subtitle and the title
     * argument as caption.
     */
    public MusicItemContent2(int index, ColorPalette colorPalette, Object item, String imageUrl, MutableState favorite, String keyword, Function0 onPrimaryClick, Function0 onSecondaryClick, String content, String title, byte b) {
        this.kind = b;
        this.index = index;
        this.colors = colorPalette;
        this.item = item;
        this.imageUrl = imageUrl;
        this.favorite = favorite;
        this.keyword = keyword;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.subtitle = content;
        this.caption = title;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte b = this.kind;
        NodeConstructor nodeFactory = Flag.KEY;
        Modifier emptyModifier = Modifier.Companion;
        String keyword = this.keyword;
        Object item = this.item;
        ColorPalette colors = this.colors;
        int index = this.index;
        switch (b) {
            case 0: {
                FavoriteMusic music = (FavoriteMusic) item;
                CompositionWriter composer = (CompositionWriter) composerArg;
                int changed = (Integer) changedArg;
                // The first argument is the lowest bit of changed; the second is false only when
                // the low two bits equal 2. For example, changed 6 gives 6 & 3 = 2, so false,
                // while changed 5 gives 1, so true.
                if (composer.shouldRecompose(changed & 1, (changed & 3) != 2)) {
                    // Kept in fill because it is also passed to loadImage as the cover image's
                    // modifier, so the image fills its box of size 48.
                    FillModifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    Modifier rowModifier = Modifiers.padding(fill, 12.0F, 0.0F, 2);
                    VerticalAlign centerVertical = Alignment.Companion.getCenterVertically();
                    // Children are spaced 8 apart and centered vertically.
                    RowLayoutPolicy rowMeasurePolicy = RowLayouts.rememberSpaced(new SpacedArrangement(8.0F, true, new CoroutineErrors((byte) 6)), centerVertical, composer, 54);
                    // The key hash, scope values and materialized modifier are gathered before
                    // startReusableNode, then written to the node once it exists.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localValues = composer.currentScope();
                    Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    UiNodeFactory.instance.getClass();
                    composer.startReusableNode();
                    // While inserting, a new node is created with the shared factory; on
                    // recomposition the existing node is reused. In both cases the setters that
                    // follow write onto it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setter objects fetched here are reused for the box, column and menu
                    // nodes below. Each node receives them in the order policy, scope values, key
                    // hash, modifier.
                    NodeSetter setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeNodes.set(setPolicy, composer, rowMeasurePolicy);
                    NodeUpdater setScope = Theme2.SET_SCOPE;
                    ComposeNodes.set(setScope, composer, localValues);
                    Integer hashValue = hashCode;
                    NodeSetter setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeNodes.set(setHash, composer, hashValue);
                    NodeUpdates.applyPendingHash(composer);
                    NodeUpdater setMaterialized = Theme2.SET_MATERIALIZED;
                    ComposeNodes.set(setMaterialized, composer, materialize2);
                    // The fixed width lines titles up across rows whatever the digit count of the
                    // index.
                    ComposeGraphics.renderText(String.valueOf(index), Modifiers.width(emptyModifier, 24.0F), colors.secondaryText, Units.sp(14), null, 0L, new TextIndentSpec(3), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
                    // Cover box: size 48, clipped to rounded corners of 8, with the placeholder
                    // background drawn under the image.
                    Modifier boxModifier = SearchUtils.backgroundWithColor(Row.clip(Modifiers.size(emptyModifier, 48.0F), Shapes.rounded(8.0F)), colors.placeholderBackground, BaseProcess.RECTANGLE);
                    BoxLayoutPolicy boxPolicy = StyleDefaults.styleFor(Theme2.BOX_KEY, false);
                    int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localValues1 = composer.currentScope();
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setPolicy, composer, boxPolicy);
                    ComposeNodes.set(setScope, composer, localValues1);
                    // Writes the box's key hash through setHash, the step the row performed with
                    // an explicit set.
                    AacUtil.updateIfStale(hashCode1, composer, setHash, composer);
                    ComposeNodes.set(setMaterialized, composer, materialize);
                    // The content description comes from the cover string. The music drawable is
                    // loaded twice, once for each of loadImage's two painter slots.
                    String coverDescription = StringResources_androidKt.stringResource(R.string.cover, composer, 0);
                    ResourcePainter placeholder = Spacer.painterResource(R.drawable.music, composer, 0);
                    ResourcePainter error = Spacer.painterResource(R.drawable.music, composer, 0);
                    Spacer.loadImage(this.imageUrl, coverDescription, fill, placeholder, error, composer, 37248, 6, 31712);
                    // Closes the cover box; the text column that follows is its sibling inside the
                    // row.
                    composer.endGroup(true);
                    // Weight 1 with fill true gives the text column the row width left over by the
                    // fixed-size parts.
                    Fill weight = new Fill(1.0F, true);
                    ColumnLayoutPolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Theme2.BACKGROUND_KEY, composer, 6);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localValues2 = composer.currentScope();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setPolicy, composer, columnPolicy);
                    ComposeNodes.set(setScope, composer, localValues2);
                    AacUtil.updateIfStale(hashCode2, composer, setHash, composer);
                    ComposeNodes.set(setMaterialized, composer, modifier);
                    // Title uses primaryText at 15sp with the title font weight. The artist below
                    // uses secondaryText at 13sp, after a spacer of height 4.
                    ComposeGraphics.renderText(music.title, null, colors.primaryText, Units.sp(15), FontWeights.TITLE, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578);
                    Spacer.verticalSpace(composer, Modifiers.height(emptyModifier, 4.0F));
                    ComposeGraphics.renderText(music.artist, null, colors.secondaryText, Units.sp(13), null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
                    // Closes the text column before the duration and menu box are added to the
                    // row.
                    composer.endGroup(true);
                    // Splits duration by 60 into uncapped minutes and zero-padded remainder: 185
                    // gives "3:05" and 3700 gives "61:40".
                    String durationText = String.format("%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(music.duration / 60), Integer.valueOf(music.duration % 60)}, 2));
                    ComposeGraphics.renderText(durationText, null, colors.secondaryText, Units.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    BoxLayoutPolicy menuBoxPolicy = StyleDefaults.styleFor(Theme2.COLUMN_KEY, false);
                    int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localValues3 = composer.currentScope();
                    Modifier menuModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setPolicy, composer, menuBoxPolicy);
                    ComposeNodes.set(setScope, composer, localValues3);
                    AacUtil.updateIfStale(hashCode3, composer, setHash, composer);
                    ComposeNodes.set(setMaterialized, composer, menuModifier);
                    // rememberedValue returns Composer's empty sentinel on first composition, so
                    // the action is built once and stored; later recompositions get the same
                    // instance back. Slots are read in call order, so this read must stay before
                    // the dismissAction read.
                    Object openAction = composer.rememberedValue();
                    MutableState favorite = this.favorite;
                    Object empty = Composer.Companion.getEmpty();
                    if (openAction == empty) {
                        openAction = new FavoriteToggleAction(favorite, (byte) 24);
                        composer.updateRememberedValue(openAction);
                    }
                    // Icon button of size 36 whose content is a remembered composable keyed
                    // 287157850 and built from keyword and colors.
                    IconButtons.iconButton((Function0) openAction, Modifiers.size(emptyModifier, 36.0F), false, null, null, ComposableLambdaKt.rememberComposableLambda(287157850, true, new KeywordLambda(keyword, colors, (byte) 0), composer, 54), composer, 1572918, 60);
                    // Reading favorite during composition makes later changes to it recompose this
                    // content.
                    boolean expanded = (Boolean) favorite.getValue();
                    Object dismissAction = composer.rememberedValue();
                    if (dismissAction == empty) {
                        dismissAction = new FavoriteToggleAction(favorite, (byte) 22);
                        composer.updateRememberedValue(dismissAction);
                    }
                    // The Switch gets the current favorite value and the remembered action. Its
                    // content lambda receives the two click callbacks, subtitle, favorite and
                    // caption.
                    SwitchControls.Switch(expanded, (Function0) dismissAction, null, 0L, null, null, null, 0L, 0.0F, ComposableLambdaKt.rememberComposableLambda(-1162785503, true, new ActionsLambda(this.onPrimaryClick, this.onSecondaryClick, this.subtitle, favorite, this.caption, (byte) 0), composer, 54), composer, 48);
                    // Closes the menu box, then the row opened at the top of the branch.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    // When shouldRecompose declines, the composer jumps past this group and the
                    // nodes emitted earlier stay as they were.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0, including negative bytes, lands here. The layout matches
                // the kind 0 branch, but title, artist and duration are read through Music
                // getters. Both remembered actions are ResetStateAction, and the composable keys
                // differ.
                Music music = (Music) item;
                CompositionWriter composer = (CompositionWriter) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRecompose(changed & 1, (changed & 3) != 2)) {
                    FillModifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    Modifier rowModifier = Modifiers.padding(fill, 12.0F, 0.0F, 2);
                    VerticalAlign centerVertical = Alignment.Companion.getCenterVertically();
                    RowLayoutPolicy rowMeasurePolicy = RowLayouts.rememberSpaced(new SpacedArrangement(8.0F, true, new CoroutineErrors((byte) 6)), centerVertical, composer, 54);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localValues = composer.currentScope();
                    Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    UiNodeFactory.instance.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeNodes.set(setPolicy, composer, rowMeasurePolicy);
                    NodeUpdater setScope = Theme2.SET_SCOPE;
                    ComposeNodes.set(setScope, composer, localValues);
                    Integer hashValue = hashCode;
                    NodeSetter setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeNodes.set(setHash, composer, hashValue);
                    NodeUpdates.applyPendingHash(composer);
                    NodeUpdater setMaterialized = Theme2.SET_MATERIALIZED;
                    ComposeNodes.set(setMaterialized, composer, materialize2);
                    ComposeGraphics.renderText(String.valueOf(index), Modifiers.width(emptyModifier, 24.0F), colors.secondaryText, Units.sp(14), null, 0L, new TextIndentSpec(3), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
                    Modifier boxModifier = SearchUtils.backgroundWithColor(Row.clip(Modifiers.size(emptyModifier, 48.0F), Shapes.rounded(8.0F)), colors.placeholderBackground, BaseProcess.RECTANGLE);
                    BoxLayoutPolicy boxPolicy = StyleDefaults.styleFor(Theme2.BOX_KEY, false);
                    int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localValues1 = composer.currentScope();
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setPolicy, composer, boxPolicy);
                    ComposeNodes.set(setScope, composer, localValues1);
                    AacUtil.updateIfStale(hashCode1, composer, setHash, composer);
                    ComposeNodes.set(setMaterialized, composer, materialize);
                    String coverDescription = StringResources_androidKt.stringResource(R.string.cover, composer, 0);
                    ResourcePainter placeholder = Spacer.painterResource(R.drawable.music, composer, 0);
                    ResourcePainter error = Spacer.painterResource(R.drawable.music, composer, 0);
                    Spacer.loadImage(this.imageUrl, coverDescription, fill, placeholder, error, composer, 37248, 6, 31712);
                    composer.endGroup(true);
                    Fill weight = new Fill(1.0F, true);
                    ColumnLayoutPolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Theme2.BACKGROUND_KEY, composer, 6);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localValues2 = composer.currentScope();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setPolicy, composer, columnPolicy);
                    ComposeNodes.set(setScope, composer, localValues2);
                    AacUtil.updateIfStale(hashCode2, composer, setHash, composer);
                    ComposeNodes.set(setMaterialized, composer, modifier);
                    ComposeGraphics.renderText(music.getTitle(), null, colors.primaryText, Units.sp(15), FontWeights.TITLE, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578);
                    Spacer.verticalSpace(composer, Modifiers.height(emptyModifier, 4.0F));
                    ComposeGraphics.renderText(music.getArtist(), null, colors.secondaryText, Units.sp(13), null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
                    composer.endGroup(true);
                    // Read once so the division and the remainder use the same value; for example,
                    // 59 gives "0:59".
                    int duration = music.getDuration();
                    String durationText = String.format("%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(duration / 60), Integer.valueOf(duration % 60)}, 2));
                    ComposeGraphics.renderText(durationText, null, colors.secondaryText, Units.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    BoxLayoutPolicy menuBoxPolicy = StyleDefaults.styleFor(Theme2.COLUMN_KEY, false);
                    int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localValues3 = composer.currentScope();
                    Modifier menuModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setPolicy, composer, menuBoxPolicy);
                    ComposeNodes.set(setScope, composer, localValues3);
                    AacUtil.updateIfStale(hashCode3, composer, setHash, composer);
                    ComposeNodes.set(setMaterialized, composer, menuModifier);
                    Object openAction = composer.rememberedValue();
                    MutableState favorite = this.favorite;
                    Object empty = Composer.Companion.getEmpty();
                    if (openAction == empty) {
                        // Same remember-once rule as in the kind 0 branch; the order of the two
                        // reads must be kept.
                        openAction = new ResetStateAction(favorite, (byte) 12);
                        composer.updateRememberedValue(openAction);
                    }
                    // Uses key -1806362058 and KeywordLambda kind 3, so this content lambda is
                    // remembered separately from the kind 0 branch's.
                    IconButtons.iconButton((Function0) openAction, Modifiers.size(emptyModifier, 36.0F), false, null, null, ComposableLambdaKt.rememberComposableLambda(-1806362058, true, new KeywordLambda(keyword, colors, (byte) 3), composer, 54), composer, 1572918, 60);
                    boolean expanded = (Boolean) favorite.getValue();
                    Object dismissAction = composer.rememberedValue();
                    if (dismissAction == empty) {
                        dismissAction = new ResetStateAction(favorite, (byte) 10);
                        composer.updateRememberedValue(dismissAction);
                    }
                    // Same Switch as the kind 0 branch, with ActionsLambda kind 1 and its own key.
                    SwitchControls.Switch(expanded, (Function0) dismissAction, null, 0L, null, null, null, 0L, 0.0F, ComposableLambdaKt.rememberComposableLambda(-1348651907, true, new ActionsLambda(this.onPrimaryClick, this.onSecondaryClick, this.subtitle, favorite, this.caption, (byte) 1), composer, 54), composer, 48);
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
