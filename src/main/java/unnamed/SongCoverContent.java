/*
 * Builds Compose UI bodies as a function of a Composer and a changed-flags value, choosing one of
 * five layouts by the kind byte that the constructor sets. Each constructor stores its arguments
 * into the same six generic Object fields, so what a field holds depends on kind, and invoke casts
 * them back using that same per-kind mapping. Kind 0 draws a cover-file row and kinds 1 and 2
 * forward to renderItem and commentItemView. Kind 3 draws an indicator card whose text comes from
 * getter functions. Kind 4, taken by the default branch, draws a sheet surface with a header,
 * buttons and a body. Every branch returns Unit.
 */
package unnamed;

import com.dorratix.music.R;
import com.dorratix.music.data.api.CommentItem;

import java.io.File;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;

public final class SongCoverContent implements Function2 {
    /**
     * Selects the branch in invoke; the constructors set 0 to 4, and any value other than 0 to 3
     * falls through to the sheet branch.
     */
    public final byte kind;
    /**
     * Holds kind 0's File, kind 1's Modifier, kind 2's CommentItem, kind 3's ContentStyle or kind
     * 4's dismiss callback; the other Object fields are reused per kind in the same way, so each
     * constructor and its case in invoke must agree on the mapping.
     */
    public final Object content;
    /**
     * Theme flag passed to every branch; in kind 0 it swaps the MusicStyle text colors for fixed
     * alpha-tinted colors.
     */
    public final boolean dark;
    public final Object modifier;
    public final Object colors;
    public final Object textStyle;
    public final Object textStyle2;

    /**
     * Kind 2 constructor for one comment row; changed is not stored, because invoke supplies fixed
     * flags for this kind.
     */
    public SongCoverContent(final CommentItem comment, final Source source, final boolean isDark, final Function0 onClick, final Function1 onAvatarClick, final Function1 onLongPress, final int changed) {
        this.kind = 2;
        this.content = comment;
        this.colors = source;
        this.dark = isDark;
        this.modifier = onClick;
        this.textStyle = onAvatarClick;
        this.textStyle2 = onLongPress;
    }

    /**
     * Kind 1 constructor; the Modifier goes into content and the label string into modifier, and
     * case 1 reads them back the same way.
     */
    public SongCoverContent(final boolean dark, final Modifier content, final Colors colors, final Typography textStyle, final String modifier, final ContentLambda textStyle2, final int changed) {
        this.kind = 1;
        this.dark = dark;
        this.content = content;
        this.colors = colors;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.textStyle2 = textStyle2;
    }

    /**
     * Kind 0 constructor for a file row: fileName becomes the title, and detailText with idText
     * form the subtitle.
     */
    public SongCoverContent(final File file, final boolean isDarkTheme, final MusicStyle colors, final String fileName, final String detailText, final String idText) {
        this.kind = 0;
        this.content = file;
        this.dark = isDarkTheme;
        this.colors = colors;
        this.modifier = fileName;
        this.textStyle = detailText;
        this.textStyle2 = idText;
    }

    /**
     * Kind 4 constructor; content holds the dismiss callback, and the three MutableState values
     * are passed on to the sheet body.
     */
    public SongCoverContent(final boolean isDarkTheme, final MusicStyle colors, final Function0 content, final MutableState modifier, final MutableState textStyle, final MutableState textStyle2) {
        this.kind = 4;
        this.dark = isDarkTheme;
        this.colors = colors;
        this.content = content;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.textStyle2 = textStyle2;
    }

    /**
     * Kind 3 constructor; the three getters are stored unevaluated and handed to the card's
     * content lambda.
     */
    public SongCoverContent(final MusicStyle style, final ContentStyle contentStyle, final boolean isDark, final Function0 getContent, final Function0 getTitle, final Function0 getSubtitle) {
        this.kind = 3;
        this.colors = style;
        this.content = contentStyle;
        this.dark = isDark;
        this.modifier = getContent;
        this.textStyle = getTitle;
        this.textStyle2 = getSubtitle;
    }

    /**
     * Copies all fields into locals once, then switches on kind; composerObject must be a
     * Composer, and for kinds 0, 3 and 4 changedObject must be an Integer, since both are cast
     * without checks.
     */
    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        final byte kind = this.kind;
        final ColorTokens tokens = Modifier.Companion;
        final boolean dark = this.dark;
        final Unit instance = Unit.INSTANCE;
        final Object textStyle2 = this.textStyle2;
        final Object textStyle = this.textStyle;
        final Object modifier = this.modifier;
        final Object content = this.content;
        final Object colors = this.colors;
        switch (kind) {
            case 0: {
                final File file = (File) content;
                final MusicStyle musicStyle = (MusicStyle) colors;
                final String title = (String) modifier;
                final String detail = (String) textStyle;
                final String id = (String) textStyle2;
                final Composer composer = (Composer) composerObject;
                final int changed = (Integer) changedObject;
                // The low two bits of changed go to shouldExecute; when it returns false,
                // skipToGroupEnd skips the whole row and the earlier output stays in place.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The row takes weight 1 inside its parent and 16 of padding on every side,
                    // and centers its children vertically.
                    final Modifier rowModifier = Modifiers.padding(ColorDefaults.weight(tokens, 1.0F), 16.0F);
                    final Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    final RowLayoutPolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeUtils.rowArrangement, centerVertically, composer, 48);
                    final int rowHash = Long.hashCode(composer.getCompoundKeyHash());
                    final LayoutNode rowNode = composer.currentNode();
                    final Modifier rowScope = ComposeScreens.rememberModifierScope(composer, rowModifier);
                    // Node sequence used three times in this branch: open a reusable node, create
                    // it while the composer is inserting or else reuse the existing one, then
                    // write the measure policy, locals, composite hash and modifier in that order.
                    composer.startReusableNode();
                    final boolean inserting = composer.getInserting();
                    final NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    final SlotSetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeNodes.set(setMeasurePolicy, composer, rowPolicy);
                    final SlotSetter setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeNodes.set(setLocals, composer, rowNode);
                    final Integer rowHashValue = rowHash;
                    final SlotSetter setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeNodes.set(setCompositeHash, composer, rowHashValue);
                    ComposeNodes.reconcile(composer);
                    final SlotSetter setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeNodes.set(setModifier, composer, rowScope);
                    // Cover box of 56 by 56 with rounded corners of 10 and a background at 10
                    // percent alpha; the box policy centers whatever it holds.
                    final Modifier coverModifier = CommentComponentsKt.background(Modifiers.size(tokens, 56.0F), Colors.withAlpha(0.1F, -7255333634310144L), Shapes.rounded(10.0F));
                    final BoxPolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    final int boxHash = Long.hashCode(composer.getCompoundKeyHash());
                    final LayoutNode boxNode = composer.currentNode();
                    final Modifier boxScope = ComposeScreens.rememberModifierScope(composer, coverModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setMeasurePolicy, composer, boxPolicy);
                    ComposeNodes.set(setLocals, composer, boxNode);
                    ComposeScope.updateCompositeHash(boxHash, composer, setCompositeHash, composer);
                    ComposeNodes.set(setModifier, composer, boxScope);
                    // Show the cover file when it exists, otherwise the default music icon
                    if (file != null && file.exists()) {
                        // Each branch opens its own group key, so switching between image and icon
                        // replaces the group instead of reusing slots written by the other path.
                        composer.startReplaceableGroup(-956866333);
                        // Reached only for a non-null file that exists on disk.
                        ImageWidgets.show(file, "\u5c01\u9762", ColorDefaults.fallbackColor, null, 0.0F, composer, 432, 2040);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-956621216);
                        // The fallback drawable is drawn at 28 inside the 56 box.
                        IndicatorRenderer.image(ResourceHelpers.painter(R.drawable.music, composer, 0), null, Modifiers.size(tokens, 28.0F), null, null, 0.0F, null, composer, 440,
                                120);
                        composer.endReplaceGroup();
                    }
                    // Closes the box node; the spacer and column that follow are its siblings
                    // inside the row.
                    composer.endNode();
                    SpacerKt.Spacer(Modifiers.padding(tokens, 16.0F), composer, 0);
                    // The column takes the remaining row width (weight 1 with fill true), which
                    // pushes the delete icon to the row's end.
                    final WeightSpec weightSpec = new WeightSpec(1.0F, true);
                    final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeUtils.columnArrangement, Alignment.Companion.getStart(), composer, 0);
                    final int columnHash = Long.hashCode(composer.getCompoundKeyHash());
                    final LayoutNode columnNode = composer.currentNode();
                    final Modifier columnScope = ComposeScreens.rememberModifierScope(composer, weightSpec);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
                    ComposeNodes.set(setLocals, composer, columnNode);
                    ComposeScope.updateCompositeHash(columnHash, composer, setCompositeHash, composer);
                    ComposeNodes.set(setModifier, composer, columnScope);
                    final long titleSize = Units.sp(16);
                    final FontWeight titleFont = FontWeight.Companion.getSemiBold();
                    // The dark theme uses a fixed color at 0.95 alpha; the light theme uses the
                    // style's textColor. The title is 16 sp.
                    Texts.Text(title, null, dark ? Colors.withAlpha(0.95F, -4238664569716736L) : musicStyle.textColor, titleSize, titleFont, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 1597440, 24576, 245674);
                    // Joins detail and id with a middle dot; for example, detail "3.2 MB" and id
                    // "42" give "3.2 MB · ID: 42", drawn at 13 sp.
                    final String subtitle = detail + " \u00b7 ID: " + id;
                    final long subtitleSize = Units.sp(13);
                    Texts.Text(subtitle, null, dark ? Colors.withAlpha(0.8F, -20062990535491584L) : musicStyle.secondaryTextColor, subtitleSize, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 24576, 24576, 245738);
                    // Closes the column node.
                    composer.endNode();
                    // The delete icon, 24 square, is the row's last child and uses the same color
                    // constant as the cover background, here without the 0.1 alpha.
                    ResourceHelpers.icon(MainScreenHelper.deleteIcon(), StringResources_androidKt.stringResource(R.string.delete, composer, 0), Modifiers.size(tokens, 24.0F), -7255333634310144L, composer, 384, 0);
                    // Closes the row node opened at the start of this branch.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 1: {
                final Modifier itemModifier = (Modifier) content;
                final Colors itemColors = (Colors) colors;
                final Typography typography = (Typography) textStyle;
                final String label = (String) modifier;
                final ContentLambda itemContent = (ContentLambda) textStyle2;
                final Composer composer = (Composer) composerObject;
                // changedObject is ignored here, and fixed flags go through updateChangedFlags
                // instead.
                final int changed = RecomposeScopeImplKt.updateChangedFlags(1600519);
                // Arguments are read back under the kind 1 field mapping, with dark taken directly
                // from the field.
                ComposableLambdas.renderItem(this.dark, itemModifier, itemColors, typography, label, itemContent, composer, changed);
                return instance;
            }
            case 2: {
                final CommentItem commentItem = (CommentItem) content;
                final Source source = (Source) colors;
                final Function0 onClick = (Function0) modifier;
                final Function1 onAvatarClick = (Function1) textStyle;
                final Function1 onLongPress = (Function1) textStyle2;
                final Composer composer = (Composer) composerObject;
                // As in kind 1, the incoming flags are replaced by a fixed value.
                final int changed = RecomposeScopeImplKt.updateChangedFlags(9);
                CommentComponentsKt.commentItemView(commentItem, source, this.dark, onClick, onAvatarClick, onLongPress, composer, changed);
                return instance;
            }
            case 3: {
                final MusicStyle musicStyle = (MusicStyle) colors;
                final ContentStyle style = (ContentStyle) content;
                final Function0 getContent = (Function0) modifier;
                final Function0 getTitle = (Function0) textStyle;
                final Function0 getSubtitle = (Function0) textStyle2;
                final Composer composer = (Composer) composerObject;
                final int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The card takes weight 1 with 24 padding; the two rounded shapes, 24 and 28,
                    // fill separate shape parameters of renderIndicator.
                    final Modifier padAll = Modifiers.padding(ColorDefaults.weight(tokens, 1.0F), 24.0F);
                    final Shape rounded = Shapes.rounded(24.0F);
                    final Shape rounded2 = Shapes.rounded(28.0F);
                    final long containerColor = musicStyle.containerColor;
                    // Button colors come from the local provider, and the default local is read
                    // when it yields null; the two paths open groups with different keys, and the
                    // single endReplaceableGroup below closes whichever one opened.
                    ButtonColors buttonColors = (ButtonColors) composer.consume(ColorLocals.LOCAL_BUTTON_COLORS);
                    if (buttonColors == null) {
                        composer.startReplaceableGroup(850626371);
                        buttonColors = (ButtonColors) composer.consume(ColorLocals.DEFAULT_BUTTON_COLORS);
                    } else {
                        composer.startReplaceableGroup(850623829);
                    }
                    composer.endReplaceGroup();
                    final ContentDefaults defaults = style.defaults;
                    // Three float dimensions from style.defaults, each picked by the theme flag.
                    final float mainSpacing = defaults.first(dark);
                    final float modalMaxWidth = defaults.second(dark);
                    final float modalMaxHeight = defaults.third(dark);
                    final long contentColor = musicStyle.contentColor;
                    final ContentSizes sizes = style.sizes;
                    // The container and content colors come from musicStyle; the content lambda
                    // receives the style and the three getters, and sizes supplies width, height
                    // and depth.
                    IndicatorRenderer.renderIndicator(padAll, rounded, buttonColors, mainSpacing, modalMaxWidth, modalMaxHeight, contentColor, 0.0F, sizes.width, sizes.height, sizes.depth, null, rounded2, containerColor, 0L, 0.0F, 0.0F, null,
                            null, ComposableLambdaKt.rememberComposableLambda(-1087510607, true, new IconLambda(musicStyle, getContent, getTitle, getSubtitle, (byte) 4), composer, 54), composer, 6, 0, 48, 2082944);
                } else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            default: {
                final MusicStyle musicStyle = (MusicStyle) colors;
                final Function0 onDismiss = (Function0) content;
                final MutableState hiddenSourceSet = (MutableState) modifier;
                final MutableState packageCache = (MutableState) textStyle;
                final MutableState selectedIds = (MutableState) textStyle2;
                final Composer composer = (Composer) composerObject;
                final int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The sheet surface gets three remembered lambdas: a header built from the
                    // theme and style, buttons that receive onDismiss, and a body that receives
                    // the three MutableState objects, all on the default surface color.
                    SheetComposables.surface(ComposableLambdaKt.rememberComposableLambda(817691360, true, new BackdropHeaderLambda(dark, musicStyle, (byte) 15), composer, 54), null,
                            ComposableLambdaKt.rememberComposableLambda(-1968175458, true, new BackdropButtonsLambda(onDismiss, dark, musicStyle, (byte) 6), composer, 54),
                            ComposableLambdaKt.rememberComposableLambda(-316421163, true, new BackdropBodyLambda(hiddenSourceSet, packageCache, selectedIds, (byte) 0), composer, 54), 0.0F, null, SurfaceDefaults.defaultColor(0L, composer, 62),
                            null, composer, 3462, 434);
                } else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
        }
    }
}
