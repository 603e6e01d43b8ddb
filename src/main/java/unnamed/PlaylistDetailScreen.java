/*
 * Draws a playlist detail screen as one composable body, called with a Composer and a
 * changed-flags integer. From top to bottom it builds a top bar with a back button, either a
 * selection toggle or a secondary action, and a menu button; then an optional search bar; a row
 * with the cover, song count, description and creator; play-all and shuffle buttons; and one
 * content area. That content area shows, in order of precedence, a progress indicator, an error
 * message, an empty-playlist message, a no-results message, or the lazy song list with a glass
 * selection bar underneath. Reading the MutableState holders it shares with its caller during
 * composition subscribes the screen to them, so writes made by the remembered click actions cause
 * recomposition. Every layout node follows the same sequence: start the node, set its policy,
 * locals, key hash and modifier, emit its children, then end it. Start and end calls must stay
 * strictly nested.
 */
package unnamed;

import android.content.Context;

import com.dorratix.music.R;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import coil.request.ImageRequest;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * A two-argument function taking (Composer, changed flags) and returning Unit, which is the form a
 * composable lambda body takes. Every input arrives through the constructor, so one instance draws
 * one screen configuration; changing a plain field value requires building a new instance.
 */
public final class PlaylistDetailScreen implements Function2 {
    public final PlaylistDetailLiquidGlassParams glassParams;
    /**
     * The songs actually shown in the lazy list. The song count, the button enablement and the
     * empty check use the songs state instead, so this list can be smaller, for example after a
     * search filter.
     */
    public final List filteredSongs;
    public final Function0 onBack;
    public final boolean darkTheme;
    public final String title;
    public final boolean selectionSupported;
    public final Function0 onSecondaryAction;
    /**
     * Boolean state for selection mode. It hides the search bar and chooses the list's bottom
     * padding. When selection is supported, it also decides whether the glass selection bar
     * appears.
     */
    public final MutableState selectionMode;
    public final MutableState searchQuery;
    public final MutableState selectedSongs;
    /**
     * Boolean state; when true, the secondary action button is left out even if selection is not
     * supported.
     */
    public final MutableState secondaryActionHidden;
    public final MutableState secondaryIconState;
    public final MutableState menuExpanded;
    public final MutableState isLoading;
    public final MutableState errorMessage;
    /**
     * Holds the full song list. It drives the count label, the enabled state of play-all and
     * shuffle, and the empty-playlist message, and it is handed to the play, shuffle and
     * selection-bar actions.
     */
    public final MutableState songs;
    public final String coverUrl;
    public final String creatorName;
    /**
     * Initial creator id, used only while loadedCreatorId holds null. A value of null or -1 hides
     * the creator row entirely.
     */
    public final Integer creatorId;
    public final MutableState description;
    public final MutableState descriptionInput;
    public final MutableState descriptionDialogVisible;
    public final MutableState loadedCreatorName;
    /**
     * A loaded id that is not null takes precedence over creatorId, even when it is -1, which then
     * hides the row.
     */
    public final MutableState loadedCreatorId;
    public final ColorScheme colorScheme;
    public final Function2 onPlayAll;
    public final Function1 onShuffle;
    public final Function1 onSongClick;
    public final Function1 onSongRemove;
    public final Function1 onSongMore;
    /**
     * Passed unchanged to the list content; a change to it forces that content to be rebuilt.
     */
    public final boolean compactList;
    public final CoroutineScope coroutineScope;
    public final Context context;
    /**
     * Handed only to the selection bar's content; this body never reads it.
     */
    public final MutableState glassBarState;

    /**
     * Stores each argument by reference with no copying or checks. The state holders therefore
     * remain shared with whoever created them, and writes from either side are visible to both.
     */
    public PlaylistDetailScreen(PlaylistDetailLiquidGlassParams glassParams, List filteredSongs, Function0 onBack, boolean darkTheme, String title, boolean selectionSupported, Function0 onSecondaryAction, MutableState selectionMode, MutableState searchQuery, MutableState selectedSongs, MutableState secondaryActionHidden, MutableState secondaryIconState, MutableState menuExpanded, MutableState isLoading, MutableState errorMessage, MutableState songs, String coverUrl, String creatorName, Integer creatorId, MutableState description, MutableState descriptionInput, MutableState descriptionDialogVisible, MutableState loadedCreatorName, MutableState loadedCreatorId, ColorScheme colorScheme, Function2 onPlayAll, Function1 onShuffle, Function1 onSongClick, Function1 onSongRemove, Function1 onSongMore, boolean compactList, CoroutineScope coroutineScope, Context context, MutableState glassBarState) {
        this.glassParams = glassParams;
        this.filteredSongs = filteredSongs;
        this.onBack = onBack;
        this.darkTheme = darkTheme;
        this.title = title;
        this.selectionSupported = selectionSupported;
        this.onSecondaryAction = onSecondaryAction;
        this.selectionMode = selectionMode;
        this.searchQuery = searchQuery;
        this.selectedSongs = selectedSongs;
        this.secondaryActionHidden = secondaryActionHidden;
        this.secondaryIconState = secondaryIconState;
        this.menuExpanded = menuExpanded;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.songs = songs;
        this.coverUrl = coverUrl;
        this.creatorName = creatorName;
        this.creatorId = creatorId;
        this.description = description;
        this.descriptionInput = descriptionInput;
        this.descriptionDialogVisible = descriptionDialogVisible;
        this.loadedCreatorName = loadedCreatorName;
        this.loadedCreatorId = loadedCreatorId;
        this.colorScheme = colorScheme;
        this.onPlayAll = onPlayAll;
        this.onShuffle = onShuffle;
        this.onSongClick = onSongClick;
        this.onSongRemove = onSongRemove;
        this.onSongMore = onSongMore;
        this.compactList = compactList;
        this.coroutineScope = coroutineScope;
        this.context = context;
        this.glassBarState = glassBarState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // The low two flag bits carry the parent's change information. A value of 2 in those bits
        // means nothing changed, so shouldExecute may decline and the prior output is kept through
        // skipToGroupEnd. For example, flags 2 gives (2 & 3) != 2 == false, which permits
        // skipping; flags 0 or 3 gives true, which forces the body to run.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The root is a Box that aligns its children top-start and does not propagate minimum
            // constraints. It fills the screen using the fillMaxSize modifier built above.
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The composer's long compound key hash is folded into an int because the node setter
            // is given an Integer. Each node below repeats this call at its own position, so every
            // node gets its own hash.
            int rootHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            // On first composition the composer is inserting, so a new layout node is created. On
            // recomposition the existing node at this slot is reused instead, which keeps node
            // identity stable.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // The four property setters are fetched once here and reused for every nested node in
            // this body. That keeps the per-node setup to four identical set calls.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setMeasurePolicy, composer, rootPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocalMap, composer, rootLocals);
            Integer rootHashBoxed = rootHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setKeyHash, composer, rootHashBoxed);
            ComposeNodes.reconcile(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, rootModifier);

            // Main column
            Modifier columnModifier = fillMaxSize;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // The main column stacks every section below it top-down and aligns children to the
            // start edge. It reuses the full-size modifier, so it takes the whole root box.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int columnHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodes.set(setLocalMap, composer, columnLocals);
            ComposeNodes.set(setKeyHash, composer, columnHash);
            ComposeNodes.set(setModifier, composer, columnMaterialized);

            // Top bar
            Modifier emptyModifier = Modifier.Companion;
            // The top bar is 56 units tall and fills the width, with horizontal inset 8. Because
            // it is a Box, its children overlap rather than sit side by side.
            Modifier topBarModifier = Modifiers.padding(Modifiers.height(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 56.0F), 8.0F, 0.0F, 2);
            // Children with no alignment of their own sit vertically centred at the start edge.
            // That is where the back button ends up.
            MeasurePolicy topBarPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
            int topBarHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap topBarLocals = composer.getCurrentCompositionLocalMap();
            Modifier topBarMaterialized = ComposedModifierKt.materializeModifier(composer, topBarModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, topBarPolicy);
            ComposeNodes.set(setLocalMap, composer, topBarLocals);
            ComposeNodes.set(setKeyHash, composer, topBarHash);
            ComposeNodes.set(setModifier, composer, topBarMaterialized);
            Modifier backButtonModifier = Modifiers.size(emptyModifier, 48.0F);
            // The theme flag is copied to a local because it is read repeatedly below to choose
            // colours and is captured by several icon lambdas.
            boolean dark = darkTheme;
            // Remembering the composable lambda under a fixed key keeps the same lambda instance
            // across recompositions. As a result, IconButton sees a stable content parameter.
            ComposableLambda backIcon = ComposableLambdaKt.rememberComposableLambda(1048287160, true, new ThemedIcon((byte) 2, dark), composer, 54);
            // The back button is a 48-unit icon button that invokes onBack directly, with no
            // remembered wrapper, because the callback is already a Function0.
            IconButtonKt.IconButton(onBack, backButtonModifier, false, null, null, (Function2) backIcon, composer, 1572912, 60);

            // Title
            Modifier titleBoxModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy titlePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int titleHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, titleBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, titlePolicy);
            ComposeNodes.set(setLocalMap, composer, titleLocals);
            ComposeNodes.set(setKeyHash, composer, titleHash);
            ComposeNodes.set(setModifier, composer, titleMaterialized);
            // Title text is set to 18sp in bold.
            long titleSize = Units.sp(18);
            FontWeight bold = FontWeight.Companion.getBold();
            // In dark mode the title uses a custom colour at 95% alpha; otherwise the scheme's
            // onSurface.
            long titleColor = dark ? Colors.withAlpha(0.95F, Colors.fromArgb(4293980405L)) : SchemeColors.onSurface(this.colorScheme);
            Texts.Text(title, null, titleColor, titleSize, bold, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578);
            // Closes the title box. The actions row that follows is therefore a sibling inside the
            // top-bar Box, not a child of the title box.
            composer.endNode();

            // Actions on the right of the top bar
            Alignment centerEnd = Alignment.Companion.getCenterEnd();
            // Aligning to center-end inside the top-bar Box puts the actions on the right edge,
            // drawn over the full-width title box.
            Modifier actionsModifier = BoxScopeInstance.INSTANCE.align(emptyModifier, centerEnd);
            Arrangement.HorizontalOrVertical actionsArrangement = MaterialBridges.spacedBy(0.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The actions row places its buttons with zero spacing and centres them vertically.
            MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(actionsArrangement, centerVertically, composer, 54);
            int actionsHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composer, actionsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, actionsPolicy);
            ComposeNodes.set(setLocalMap, composer, actionsLocals);
            ComposeNodes.set(setKeyHash, composer, actionsHash);
            ComposeNodes.set(setModifier, composer, actionsMaterialized);
            boolean selectable = selectionSupported;
            MutableState selection = this.selectionMode;
            MutableState query = this.searchQuery;
            MutableState selected = this.selectedSongs;
            // The composer's empty sentinel marks a remembered slot that has not yet been filled.
            // The checks against it below create each action object only once.
            Object empty = Composer.Companion.getEmpty();
            if (selectable) {
                // Each branch opens a replace group with its own key, and the alternative branch
                // opens an empty group with a different key. This lets the composer tell which
                // branch ran and discard the other branch's slots when the condition flips.
                composer.startReplaceGroup(438827055);
                // The toggle action is created on first composition only and captures the
                // selection, query and selected-songs holders. It is not rebuilt later, even if a
                // new instance passes different holders.
                Object toggleSelection = composer.rememberedValue();
                if (toggleSelection == empty) {
                    toggleSelection = new StateToggleAction(selection, query, selected, (byte) 2);
                    composer.updateRememberedValue(toggleSelection);
                }
                // The text button gets a start padding of 2 units. Its content lambda reads the
                // selection state, so its appearance can follow selection mode.
                ButtonKt.TextButton((Function0) toggleSelection, Modifiers.padding(emptyModifier, 0.0F, 0.0F, 2.0F, 0.0F, 11), false, null, null, null, null, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(4198490, true, new SelectionIcon(dark, selection, (byte) 3), composer, 54), composer, 805306422, 508);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(440273360);
                composer.endReplaceGroup();
            }
            // The secondary action appears only when selection is not supported and the hidden
            // flag is false. For example, selectable=true never shows it; selectable=false with
            // hidden=false shows it; selectable=false with hidden=true shows nothing. The hidden
            // state must hold a non-null Boolean, or the unboxing throws.
            if (!selectable && !(Boolean) secondaryActionHidden.getValue()) {
                composer.startReplaceGroup(440368933);
                Modifier secondaryButtonModifier = Modifiers.size(emptyModifier, 48.0F);
                // The icon lambda receives the secondary-icon state holder, so changing that state
                // can change the icon without rebuilding this button.
                ComposableLambda secondaryIcon = ComposableLambdaKt.rememberComposableLambda(1014639810, true, new StateIcon(secondaryIconState, (byte) 16), composer, 54);
                IconButtonKt.IconButton(this.onSecondaryAction, secondaryButtonModifier, false, null, null, (Function2) secondaryIcon, composer, 1572912, 60);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(441086800);
                composer.endReplaceGroup();
            }
            // The menu button is always present. Its action is remembered once and captures only
            // the menu-expanded state.
            Object openMenu = composer.rememberedValue();
            if (openMenu == empty) {
                openMenu = new OpenMenuAction(this.menuExpanded, (byte) 8);
                composer.updateRememberedValue(openMenu);
            }
            IconButtonKt.IconButton((Function0) openMenu, Modifiers.size(emptyModifier, 48.0F), false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1232549716, true, new ThemedIcon((byte) 0, dark), composer, 54), composer,
                    1572918, 60);
            // The first end closes the actions row and the second closes the top bar. After that,
            // emission continues in the main column.
            composer.endNode();
            composer.endNode();

            // Search bar, shown only when the list has loaded without errors
            MutableState loadingState = this.isLoading;
            // The loading state must hold a non-null Boolean, and the error state must hold a
            // non-null String. Both are dereferenced here without null checks.
            boolean loading = (Boolean) loadingState.getValue();
            PlaylistDetailLiquidGlassParams glass = glassParams;
            MutableState errorState = this.errorMessage;
            MutableState songsState = this.songs;
            // The search bar shows only when all four conditions hold: not loading, an empty error
            // message, at least one song, and not in selection mode. For example, a loaded
            // playlist of 10 songs outside selection mode shows it; entering selection mode hides
            // it, but the query text stays in its state.
            if (!loading && ((String) errorState.getValue()).length() == 0 && !((List) songsState.getValue()).isEmpty()
                    && !(Boolean) selection.getValue()) {
                composer.startReplaceGroup(473487842);
                SpacerKt.Spacer(Modifiers.height(emptyModifier, 8.0F), composer, 0);
                // The query is read during composition, so each write made by the remembered
                // setter recomposes this body and passes the new text back into the search bar.
                String queryText = (String) query.getValue();
                Object onQueryChange = composer.rememberedValue();
                if (onQueryChange == empty) {
                    // The setter is remembered once and writes each new query into the shared
                    // query state.
                    onQueryChange = new StateSetter(query, (byte) 12);
                    composer.updateRememberedValue(onQueryChange);
                }
                // The search bar fills the width, with horizontal inset 16, and is styled from the
                // same glass parameters used by the shuffle button and the song list.
                PlaylistScreen.searchBar(queryText, (Function1) onQueryChange, glass, null, Modifiers.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 16.0F, 0.0F, 2), composer, 24624, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(473952966);
                composer.endReplaceGroup();
            }

            // Playlist info row: cover and details
            Modifier infoRowModifier = Modifiers.padding(MaterialBridges.spacedFillWidth(emptyModifier, 16.0F, composer, emptyModifier, 1.0F), 16.0F, 0.0F, 2);
            MeasurePolicy infoRowPolicy = RowKt.rowMeasurePolicy(MaterialBridges.spacedBy(16.0F), centerVertically, composer, 54);
            int infoRowHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap infoRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier infoRowMaterialized = ComposedModifierKt.materializeModifier(composer, infoRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, infoRowPolicy);
            ComposeNodes.set(setLocalMap, composer, infoRowLocals);
            ComposeNodes.set(setKeyHash, composer, infoRowHash);
            ComposeNodes.set(setModifier, composer, infoRowMaterialized);
            // The cover is a 120-unit square. It is clipped to 12-unit rounded corners before the
            // background is applied, so the background follows the rounded outline.
            Modifier coverClip = ClipKt.clip(Modifiers.size(emptyModifier, 120.0F), Shapes.rounded(12.0F));
            long coverBackground;
            // The cover background depends on the theme: a dimmed colour at 60% alpha when dark,
            // an opaque colour when light. It is visible wherever the image or placeholder does
            // not cover the box.
            if (dark) {
                coverBackground = Colors.withAlpha(0.6F, Colors.fromArgb(4280624453L));
            } else {
                coverBackground = Colors.fromArgb(4294309365L);
            }
            Modifier coverBoxModifier = MaterialBridges.background(coverClip, coverBackground, RectangleShapeKt.getRectangleShape());
            MeasurePolicy coverPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int coverHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap coverLocals = composer.getCurrentCompositionLocalMap();
            Modifier coverMaterialized = ComposedModifierKt.materializeModifier(composer, coverBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, coverPolicy);
            ComposeNodes.set(setLocalMap, composer, coverLocals);
            ComposeNodes.set(setKeyHash, composer, coverHash);
            ComposeNodes.set(setModifier, composer, coverMaterialized);
            ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            // The image request is built from the composition's local Context, not from the
            // context field. Coil receives the cover address and cross-fades in the loaded image.
            ImageRequest.Builder coverRequest = new ImageRequest.Builder((Context) composer.consume(localContext));
            coverRequest.data(coverUrl);
            coverRequest.crossfade(true);
            // The same music drawable is passed for both painter arguments, so one placeholder
            // image is shown in both cases. The image is drawn with the fillMaxSize modifier, so
            // it covers the whole cover box.
            MaterialBridges.asyncImage(coverRequest.build(), "\u6b4c\u5355\u5c01\u9762", fillMaxSize, PainterResources_androidKt.painterResource(R.drawable.music, composer, 0), PainterResources_androidKt.painterResource(R.drawable.music, composer, 0),
                    composer, 37296, 6, 31712);
            // Closes the cover box. The details column that follows becomes the row's second
            // child.
            composer.endNode();

            // A weight of 1 with fill makes the details column take all the row width left after
            // the fixed 120-unit cover and the 16-unit gap.
            Modifier infoWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            // The details are centred vertically within the column's height and aligned to the
            // start edge.
            MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), start, composer, 6);
            int infoHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composer, infoWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, infoPolicy);
            ComposeNodes.set(setLocalMap, composer, infoLocals);
            ComposeNodes.set(setKeyHash, composer, infoHash);
            ComposeNodes.set(setModifier, composer, infoMaterialized);
            // The count comes from the full songs state, not the filtered list. For example, a
            // 30-song playlist filtered down to 3 results still shows the label formatted with 30.
            String songsCountText = StringResources_androidKt.stringResource(R.string.songs_count_label, new Object[]{((List) songsState.getValue()).size()}, composer, 0);
            long songsCountSize = Units.sp(14);
            long songsCountColor;
            if (dark) {
                songsCountColor = Colors.withAlpha(0.8F, Colors.fromArgb(4290296017L));
            } else {
                songsCountColor = MaterialBridges.GRAY;
            }
            Texts.Text(songsCountText, null, songsCountColor, songsCountSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            MutableState descriptionState = this.description;
            // The description state must hold a non-null String. A length of 0 switches to the
            // clickable placeholder instead of the description text.
            int descriptionLength = ((String) descriptionState.getValue()).length();
            MutableState descriptionInputState = this.descriptionInput;
            MutableState dialogState = this.descriptionDialogVisible;
            if (descriptionLength > 0) {
                composer.startReplaceGroup(891233005);
                SpacerKt.Spacer(Modifiers.height(emptyModifier, 6.0F), composer, 0);
                String descriptionText = (String) descriptionState.getValue();
                long descriptionSize = Units.sp(13);
                long descriptionColor = dark ? Colors.withAlpha(0.8F, Colors.fromArgb(4290296017L)) : MaterialBridges.GRAY;
                Object onDescriptionClick = composer.rememberedValue();
                if (onDescriptionClick == empty) {
                    // Tapping the description runs an action that captures the description, the
                    // dialog input and the dialog-visibility holders. This gives it access to the
                    // current text when the edit dialog opens.
                    onDescriptionClick = new StateToggleAction(descriptionState, descriptionInputState, dialogState, (byte) 1);
                    composer.updateRememberedValue(onDescriptionClick);
                }
                // The description is clickable and shown at 13sp in the secondary colour.
                Texts.Text(descriptionText, MaterialBridges.clickable(emptyModifier, (Function0) onDescriptionClick), descriptionColor, descriptionSize, null, 0L, null, 0L, 2, false, 2, 0,
                        null, composer, 24576, 24960, 241640);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(892175405);
                SpacerKt.Spacer(Modifiers.height(emptyModifier, 6.0F), composer, 0);
                String placeholderText = StringResources_androidKt.stringResource(R.string.no_description_click_to_edit, composer, 0);
                long placeholderSize = Units.sp(13);
                long placeholderColor = dark ? Colors.withAlpha(0.8F, Colors.fromArgb(4290296017L)) : MaterialBridges.GRAY;
                Object onPlaceholderClick = composer.rememberedValue();
                if (onPlaceholderClick == empty) {
                    // The placeholder's action captures only the input and dialog-visibility
                    // holders, because there is no existing description to carry over.
                    onPlaceholderClick = new PlaylistSelectionUpdater(descriptionInputState, dialogState, (byte) 5);
                    composer.updateRememberedValue(onPlaceholderClick);
                }
                Texts.Text(placeholderText, MaterialBridges.clickable(emptyModifier, (Function0) onPlaceholderClick), placeholderColor, placeholderSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 24576, 0, 262120);
                composer.endReplaceGroup();
            }

            // Creator, preferring the loaded values over the initial ones
            String loadedName = (String) this.loadedCreatorName.getValue();
            // A loaded value that is not null overrides the constructor value. For example,
            // loadedCreatorName null with creatorName set uses creatorName; once a loaded name
            // arrives, it wins even if it differs.
            String name = loadedName == null ? creatorName : loadedName;
            Integer loadedId = (Integer) this.loadedCreatorId.getValue();
            Integer id = loadedId == null ? creatorId : loadedId;
            // The creator row is emitted only for an id that is not null and not -1; the sentinel
            // -1 is treated like a missing id. The row's emission is wrapped in its own replace
            // group, so hiding it discards its slots.
            if (id != null && id.intValue() != -1) {
                composer.startReplaceGroup(893382917);
                SpacerKt.Spacer(Modifiers.height(emptyModifier, 8.0F), composer, 0);
                // The creator row places the avatar and text 8 units apart and centres them
                // vertically. Its modifier is empty, so it is only as wide as its content.
                MeasurePolicy creatorRowPolicy = RowKt.rowMeasurePolicy(MaterialBridges.spacedBy(8.0F), centerVertically, composer, 54);
                int creatorRowHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap creatorRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier creatorRowMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, creatorRowPolicy);
                ComposeNodes.set(setLocalMap, composer, creatorRowLocals);
                ComposeNodes.set(setKeyHash, composer, creatorRowHash);
                ComposeNodes.set(setModifier, composer, creatorRowMaterialized);
                // The avatar request appends the numeric id to a fixed address. It cross-fades in,
                // and the image is clipped to a 20-unit circle.
                ImageRequest.Builder avatarRequest = new ImageRequest.Builder((Context) composer.consume(localContext));
                avatarRequest.data("https://music.example/api/user/avatar/" + id);
                avatarRequest.crossfade(true);
                MaterialBridges.asyncImage(avatarRequest.build(), "\u521b\u5efa\u8005\u5934\u50cf", ClipKt.clip(Modifiers.size(emptyModifier, 20.0F), RoundedCornerShapeKt.getCircleShape()),
                        PainterResources_androidKt.painterResource(R.drawable.user, composer, 0), PainterResources_androidKt.painterResource(R.drawable.user, composer, 0), composer, 36912, 0, 32736);
                String creatorText;
                // With a known name, the creator line is formatted from the name; otherwise it
                // falls back to a resource formatted with the id. Each case sits in its own
                // replace group because the two branches read different resources.
                if (name != null) {
                    composer.startReplaceGroup(-769500804);
                    creatorText = StringResources_androidKt.stringResource(R.string.creator_info, new Object[]{name}, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-769491262);
                    creatorText = StringResources_androidKt.stringResource(R.string.creator_id_info, new Object[]{id}, composer, 0);
                    composer.endReplaceGroup();
                }
                long creatorTextSize = Units.sp(12);
                Texts.Text(creatorText, null, dark ? Colors.withAlpha(0.8F, Colors.fromArgb(4290296017L)) : MaterialBridges.GRAY, creatorTextSize, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 24576, 0, 262122);
                // The creator row's node is ended before its replace group closes. Reversing these
                // two calls would break the nesting the composer expects.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(895561504);
                composer.endReplaceGroup();
            }
            // These two ends close the details column and then the info row, in that order,
            // returning emission to the main column.
            composer.endNode();
            composer.endNode();

            // Play all and shuffle buttons
            SpacerKt.Spacer(Modifiers.height(emptyModifier, 16.0F), composer, 0);
            // The button row fills the width, with horizontal inset 16 and a 10-unit gap between
            // the two buttons.
            Modifier buttonRowModifier = Modifiers.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 16.0F, 0.0F, 2);
            MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(MaterialBridges.spacedBy(10.0F), centerVertically, composer, 54);
            int buttonRowHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, buttonRowPolicy);
            ComposeNodes.set(setLocalMap, composer, buttonRowLocals);
            ComposeNodes.set(setKeyHash, composer, buttonRowHash);
            ComposeNodes.set(setModifier, composer, buttonRowMaterialized);
            // Play-all is enabled only when the full song list is not empty. Filtering does not
            // affect this, so play-all stays enabled while the search has no results.
            boolean hasSongs = !((List) songsState.getValue()).isEmpty();
            // The play-all button takes weight 1 and is 42 units tall. The shuffle button also
            // takes weight 1, so the two split the row evenly after the gap.
            Modifier playAllModifier = Modifiers.height(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 42.0F);
            ColorScheme scheme = this.colorScheme;
            long primary = MaterialBridges.primary(scheme);
            // The disabled colours are the enabled primary and onPrimary at 38% alpha. An empty
            // playlist therefore shows a faded version of the same button.
            ButtonColors playAllColors = MaterialBridges.buttonColors(primary, MaterialBridges.onPrimary(scheme), Colors.withAlpha(0.38F, primary), Colors.withAlpha(0.38F, MaterialBridges.onPrimary(scheme)), composer, 0);
            // A corner radius of 21 is half the 42-unit height, so the button's ends are fully
            // rounded.
            RoundedCornerShape playAllShape = Shapes.rounded(21.0F);
            PaddingValues playAllPadding = MaterialBridges.paddingValues(12.0F, 0.0F, 2);
            Function2 playAll = this.onPlayAll;
            // The action is rebuilt whenever the play-all callback instance changes, and otherwise
            // reused. It captures the songs state holder, not the current list value.
            boolean playAllChanged = composer.changed(playAll);
            Object playAllAction = composer.rememberedValue();
            if (playAllChanged || playAllAction == empty) {
                playAllAction = new SongsAction(playAll, songsState, (byte) 13);
                composer.updateRememberedValue(playAllAction);
            }
            // The button's label comes from shared content supplied elsewhere, so this screen
            // never builds the label.
            ButtonKt.Button((Function0) playAllAction, playAllModifier, hasSongs, playAllShape, playAllColors, null, null, playAllPadding, null, PlaylistScreen.getPlayAllContent(), composer, 817889280, 352);
            boolean canShuffle = !((List) songsState.getValue()).isEmpty();
            Function1 shuffle = this.onShuffle;
            boolean shuffleChanged = composer.changed(shuffle);
            Object shuffleAction = composer.rememberedValue();
            if (shuffleChanged || shuffleAction == empty) {
                // This follows the same rule as play-all: a new shuffle callback rebuilds the
                // action, which captures the callback and the songs state holder.
                shuffleAction = new SongsAction(shuffle, songsState, (byte) 14);
                composer.updateRememberedValue(shuffleAction);
            }
            // The shuffle button gets its own enabled flag, which is also computed from the full
            // song list, and uses the glass styling.
            PlaylistScreen.shuffleButton(canShuffle, (Function0) shuffleAction, glass, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
            composer.endNode();
            SpacerKt.Spacer(Modifiers.height(emptyModifier, 20.0F), composer, 6);

            // Content: loading, error, empty states or the song list
            if ((Boolean) loadingState.getValue()) {
                composer.startReplaceGroup(483531129);
                // Each status message uses a full-size box that centres its content, with extra
                // padding so the content sits below the buttons.
                Modifier statusModifier = Modifiers.padding(SizeKt.fillMaxSize(emptyModifier, 1.0f), 0.0F, 40.0F, 1);
                MeasurePolicy statusPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int statusHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap statusLocals = composer.getCurrentCompositionLocalMap();
                Modifier statusMaterialized = ComposedModifierKt.materializeModifier(composer, statusModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, statusPolicy);
                ComposeNodes.set(setLocalMap, composer, statusLocals);
                ComposeNodes.set(setKeyHash, composer, statusHash);
                ComposeNodes.set(setModifier, composer, statusMaterialized);
                // The progress indicator is tinted with the same primary colour as the play-all
                // button.
                MaterialBridges.circularProgress(null, primary, composer, 0, 1);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (((String) errorState.getValue()).length() > 0) {
                composer.startReplaceGroup(483972507);
                Modifier statusModifier = Modifiers.padding(SizeKt.fillMaxSize(emptyModifier, 1.0f), 0.0F, 40.0F, 1);
                MeasurePolicy statusPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int statusHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap statusLocals = composer.getCurrentCompositionLocalMap();
                Modifier statusMaterialized = ComposedModifierKt.materializeModifier(composer, statusModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, statusPolicy);
                ComposeNodes.set(setLocalMap, composer, statusLocals);
                ComposeNodes.set(setKeyHash, composer, statusHash);
                ComposeNodes.set(setModifier, composer, statusMaterialized);
                // The error string is displayed exactly as stored, at 16sp in the secondary text
                // colour.
                String error = (String) errorState.getValue();
                long errorSize = Units.sp(16);
                Texts.Text(error, null, dark ? Colors.withAlpha(0.8F, Colors.fromArgb(4290296017L)) : MaterialBridges.GRAY, errorSize, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 24576, 0, 262122);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (((List) songsState.getValue()).isEmpty()) {
                composer.startReplaceGroup(484745089);
                Modifier statusModifier = Modifiers.padding(SizeKt.fillMaxSize(emptyModifier, 1.0f), 0.0F, 40.0F, 1);
                MeasurePolicy statusPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int statusHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap statusLocals = composer.getCurrentCompositionLocalMap();
                Modifier statusMaterialized = ComposedModifierKt.materializeModifier(composer, statusModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, statusPolicy);
                ComposeNodes.set(setLocalMap, composer, statusLocals);
                ComposeNodes.set(setKeyHash, composer, statusHash);
                ComposeNodes.set(setModifier, composer, statusMaterialized);
                String noSongsText = StringResources_androidKt.stringResource(R.string.no_songs, composer, 0);
                long noSongsSize = Units.sp(16);
                Texts.Text(noSongsText, null, dark ? Colors.withAlpha(0.8F, Colors.fromArgb(4290296017L)) : MaterialBridges.GRAY, noSongsSize, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 24576, 0, 262122);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                List visibleSongs = filteredSongs;
                // Here the full list has songs but the filtered list is empty, which means the
                // current search matched nothing. The no-results message is shown instead of an
                // empty list.
                if (visibleSongs.isEmpty()) {
                    composer.startReplaceGroup(485550872);
                    Modifier statusModifier = Modifiers.padding(SizeKt.fillMaxSize(emptyModifier, 1.0f), 0.0F, 40.0F, 1);
                    MeasurePolicy statusPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int statusHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap statusLocals = composer.getCurrentCompositionLocalMap();
                    Modifier statusMaterialized = ComposedModifierKt.materializeModifier(composer, statusModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setMeasurePolicy, composer, statusPolicy);
                    ComposeNodes.set(setLocalMap, composer, statusLocals);
                    ComposeNodes.set(setKeyHash, composer, statusHash);
                    ComposeNodes.set(setModifier, composer, statusMaterialized);
                    String noResultsText = StringResources_androidKt.stringResource(R.string.no_search_results, composer, 0);
                    long noResultsSize = Units.sp(16);
                    Texts.Text(noResultsText, null, dark ? Colors.withAlpha(0.8F, Colors.fromArgb(4290296017L)) : MaterialBridges.GRAY, noResultsSize, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 24576, 0, 262122);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(486750076);
                    // The list column takes the remaining height of the main column through weight
                    // 1. The lazy list inside it gets weight 1 again, leaving room for the
                    // selection bar below it.
                    Modifier listColumnModifier = ColumnScopeInstance.INSTANCE.weight(SizeKt.fillMaxSize(emptyModifier, 1.0f), 1.0F, true);
                    MeasurePolicy listColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    int listColumnHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap listColumnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier listColumnMaterialized = ComposedModifierKt.materializeModifier(composer, listColumnModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setMeasurePolicy, composer, listColumnPolicy);
                    ComposeNodes.set(setLocalMap, composer, listColumnLocals);
                    ComposeNodes.set(setKeyHash, composer, listColumnHash);
                    ComposeNodes.set(setModifier, composer, listColumnMaterialized);
                    Modifier listModifier = ColumnScopeInstance.INSTANCE.weight(SizeKt.fillMaxSize(emptyModifier, 1.0f), 1.0F, true);
                    Arrangement.HorizontalOrVertical listArrangement = MaterialBridges.spacedBy(8.0F);
                    // Leave room for the selection bar while selecting
                    float bottomPadding = selectable && (Boolean) selection.getValue() ? 108.0F : 150.0F;
                    PaddingValues listPadding = MaterialBridges.paddingValues(16.0F, 16.0F, 16.0F, bottomPadding);
                    // Non-short-circuit | is used so every changed call runs on every pass. Each
                    // call consumes a composer slot, and skipping one would misalign the slots
                    // compared with the previous composition. The selection and selected-songs
                    // holders are not checked, because the content captures the holders
                    // themselves.
                    boolean invalid = composer.changedInstance(visibleSongs) | composer.changed(selectable);
                    Function1 songClick = this.onSongClick;
                    invalid = invalid | composer.changed(songClick);
                    Function1 songRemove = this.onSongRemove;
                    invalid = invalid | composer.changed(songRemove);
                    Function1 songMore = this.onSongMore;
                    invalid = invalid | composer.changed(songMore);
                    boolean compact = this.compactList;
                    invalid = invalid | composer.changed(compact) | composer.changed(glass);
                    Object listContent = composer.rememberedValue();
                    if (invalid || listContent == empty) {
                        // The item builder captures the visible songs, the callbacks and the
                        // styling, together with the selection and selected-songs holders. Items
                        // can therefore read and change the current selection.
                        listContent = new PlaylistSongItems(visibleSongs, selectable, songClick, songRemove, songMore, compact, glass, selection, selected);
                        composer.updateRememberedValue(listContent);
                    }
                    // The lazy column separates items by 8 units and uses the padding chosen
                    // above. The remembered content lambda is invoked to declare the items.
                    LazyDslKt.LazyColumn(listModifier, null, listPadding, false, listArrangement, null, null, false, null, (Function1) listContent, composer, 24576, 490);
                    // The glass selection bar appears only when selection is supported and
                    // selection mode is on, which matches the smaller list padding chosen above.
                    if (selectable && (Boolean) selection.getValue()) {
                        composer.startReplaceGroup(1461820204);
                        // Only the top two corners are rounded, by 20 units each, so the bar sits
                        // flush against the bottom edge.
                        RoundedCornerShape barShape = MaterialBridges.roundedCorners(20.0F, 20.0F, 0.0F, 0.0F, 12);
                        Modifier barBase = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
                        // Padding by the navigation-bar insets keeps the bar's content above the
                        // system navigation area.
                        Modifier barModifier = WindowInsetsPaddingKt.windowInsetsPadding(barBase, WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 6));
                        // The tint and border alphas are higher and the shadow alpha is lower in
                        // dark mode. For example, dark uses tint 0.34, border 0.24 and shadow 0.1,
                        // while light uses 0.3, 0.2 and 0.12.
                        float tintAlpha = dark ? 0.34F : 0.3F;
                        float borderAlpha = dark ? 0.24F : 0.2F;
                        float shadowAlpha = dark ? 0.1F : 0.12F;
                        // The bar's base colour is black at 55% alpha in dark mode and the scheme
                        // surface in light mode. Its content lambda receives the selected songs,
                        // the full songs state, the coroutine scope, the context and the glass-bar
                        // state.
                        PlaylistScreen.liquidGlass(barModifier, barShape, null, tintAlpha, borderAlpha, shadowAlpha, dark ? Colors.withAlpha(0.55F, Colors.BLACK) : MaterialBridges.surface(scheme), 0.0F, 12.0F, 18.0F, 30.0F,
                                null, null, 0L, 0L, 0.0F, 0.0F, null, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(2131891579, true, new GlassBarContent(selected, songsState, coroutineScope, context, glassBarState, (byte) 8), composer, 54), composer, 0, 0, 2095236);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1473086007);
                        composer.endReplaceGroup();
                    }
                    // The list column's node is ended before its replace group closes, preserving
                    // the required nesting.
                    composer.endNode();
                    composer.endReplaceGroup();
                }
            }
            // These two ends close the main column and then the root box. Together they balance
            // the two nodes opened at the top.
            composer.endNode();
            composer.endNode();
        } else {
            // Reached when shouldExecute returned false. The composer keeps the output of the
            // previous composition for this group without running the body.
            composer.skipToGroupEnd();
        }
        // Unit is returned to satisfy the Function2 contract expected by the composable lambda.
        return Unit.INSTANCE;
    }
}
