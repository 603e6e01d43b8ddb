/*
 * Composes a favourites screen as a two-argument composable body. A full-size column holds a
 * 56-high header (a back icon button and a centred bold title), an optional search bar, and then
 * exactly one body chosen from the login flag and the searching and query states. Not logged in
 * gives a login prompt. Otherwise searching gives a progress indicator, a nonempty query gives
 * that text in the error colour, and the remaining case gives a summary row, play-all and shuffle
 * buttons, and either an empty-state message or a LazyColumn of songs. Each layout node is opened
 * with startReusableNode and closed by endNode in reverse order, and the callbacks for the search
 * bar, play-all button and list are kept in composer slots.
 */
package unnamed;

import com.dorratix.music.R;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.text.StringsKt;

public final
class SearchPageContent implements Function2 {

    /**
     * When false the screen shows only the header and the login prompt; the search bar also
     * requires it to be true.
     */
    public final boolean isLoggedIn;

    /**
     * Handed to the search bar, the shuffle button and FavoriteSongItems, and compared by equality
     * when deciding whether to rebuild the list content.
     */
    public final PlaylistDetailLiquidGlassParams focusRequester;

    /**
     * Called by the header's back icon button.
     */
    public final Function0 onBackClick;

    /**
     * Supplies every text, button and cover background colour drawn here.
     */
    public final ColorScheme colors;

    /**
     * Read as a Boolean; true hides the search bar and, for a logged-in user, replaces the body
     * with a progress indicator.
     */
    public final MutableState isSearching;

    /**
     * Read as a String; any nonempty value hides the search bar and, when not searching, is shown
     * as the whole body.
     */
    public final MutableState searchQuery;

    /**
     * Read as a List. Empty hides the search bar, its size fills the song count label, and the
     * state object itself is handed to FavoriteSongItems.
     */
    public final MutableState favoriteSongs;

    /**
     * Read as a String. It holds the search bar text, is written through the remembered setter,
     * and its blankness picks the empty-state texts.
     */
    public final MutableState searchInput;

    /**
     * Decides whether play-all and shuffle are enabled and whether the empty state or the list is
     * shown, and supplies the list content itself.
     */
    public final List songs;

    /**
     * Picks the list item spacing: 8 when true, 4 when false.
     */
    public final boolean isDense;

    /**
     * Captured, with dragState, scrollState and onItemClick, by both PlayFavoritesAction and
     * FavoriteSongItems, and compared by instance.
     */
    public final CoroutineScope listState;

    public final Object dragState;

    public final Object scrollState;

    public final MusicPlayerManager onItemClick;

    /**
     * Passed to FavoriteSongItems and compared by equality, so a new but equal function does not
     * rebuild the list content.
     */
    public final Function1 onSongLongClick;

    public final String title;

    /**
     * Passed straight to the shuffle button.
     */
    public final Function0 onSongPlay;

    /**
     * Stores all seventeen arguments unchanged, in the same order as the fields.
     */
    public SearchPageContent(boolean isLoggedInArg, PlaylistDetailLiquidGlassParams focusRequesterArg, Function0 onBackClickArg,
            ColorScheme colorsArg, MutableState isSearchingArg, MutableState searchQueryArg,
            MutableState favoriteSongsArg, MutableState searchInputArg, List songsArg, boolean isDenseArg,
            CoroutineScope listStateArg, Object dragStateArg, Object scrollStateArg,
            MusicPlayerManager onItemClickArg, Function1 onSongLongClickArg, String titleArg,
            Function0 onSongPlayArg) {
        this.isLoggedIn = isLoggedInArg;
        this.focusRequester = focusRequesterArg;
        this.onBackClick = onBackClickArg;
        this.colors = colorsArg;
        this.isSearching = isSearchingArg;
        this.searchQuery = searchQueryArg;
        this.favoriteSongs = favoriteSongsArg;
        this.searchInput = searchInputArg;
        this.songs = songsArg;
        this.isDense = isDenseArg;
        this.listState = listStateArg;
        this.dragState = dragStateArg;
        this.scrollState = scrollStateArg;
        this.onItemClick = onItemClickArg;
        this.onSongLongClick = onSongLongClickArg;
        this.title = titleArg;
        this.onSongPlay = onSongPlayArg;
    }

    /**
     * composerArg must be a Composer and changedArg an Integer. Other types fail the casts, and a null
     * changedArg fails on unboxing. Every path returns Unit.a.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Alignment.Horizontal centeredHorizontally = Alignment.Companion.getCenterHorizontally();
        // Work is skipped only when the low two bits equal 2, meaning the caller reports nothing
        // changed and no forced recomposition. So changed 2 skips, while 0, 1 or 3 run the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Used for the root column and again as the cover image modifier, so the image fills
            // its 120-square box.
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier rootModifier = fillMaxSize;
            Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal startHorizontally = Alignment.Companion.getStart();
            // The root column stacks from the top and aligns children at the start;
            // columnArrangement and startHorizontally are reused by later columns.
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, startHorizontally, composer, 0);
            // Each node block reads the key hash, composition locals and materialized modifier
            // before startReusableNode. It then applies them after the node exists, in the order
            // measure policy, locals, key hash, modifier.
            int rootKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // Fetched once and used by every createNode call below.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // While inserting, a new node is created; otherwise the node already at this position
            // is reused.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The four setters are fetched once here and reused by every nested node block.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setMeasurePolicy, composer, rootPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocals, composer, rootLocals);
            // Boxed to Integer for ComposeNodes.set; the nested blocks pass the int directly.
            Integer rootKey = rootKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setKeyHash, composer, rootKey);
            // Only the root block calls ComposeNodes.reconcile after setting the key hash; the nested
            // blocks set the key hash through ComposeNodes.set alone.
            ComposeNodes.reconcile(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, rootMaterialized);
            Modifier modifier = Modifier.Companion;
            // Full width and 56 high, with Modifiers.padding given 8 and 0.
            Modifier headerModifier = Modifiers.padding(Modifiers.height(SizeKt.fillMaxWidth(modifier, 1.0F), 56.0F), 8.0F, 0.0F, 2);
            // The back button sits centre-start in this box, and the full-width title box is
            // stacked over the same area, so the title is centred across the whole header rather
            // than in the space after the button.
            MeasurePolicy headerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
            int headerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            // Every nested node repeats the root sequence: start, create or reuse, then set
            // policy, locals, key hash and modifier before emitting children.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, headerPolicy);
            ComposeNodes.set(setLocals, composer, headerLocals);
            ComposeNodes.set(setKeyHash, composer, headerKeyHash);
            ComposeNodes.set(setModifier, composer, headerMaterialized);
            // 48 square.
            Modifier backButtonModifier = Modifiers.size(modifier, 48.0F);
            ColorScheme scheme;
            scheme = colors;
            // The icon content is a ThemedIcon with tag 2, kept as a remembered composable lambda
            // under its own key.
            ComposableLambda backIcon = ComposableLambdaKt.rememberComposableLambda(1885483002, true, new ThemedIcon((byte) 2, false), composer, 54);
            IconButtonKt.IconButton(onBackClick, backButtonModifier, false, null, null, (Function2) backIcon, composer, 1572912, 60);
            Modifier titleBoxModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy titleBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int titleBoxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap titleBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleBoxMaterialized = ComposedModifierKt.materializeModifier(composer, titleBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, titleBoxPolicy);
            ComposeNodes.set(setLocals, composer, titleBoxLocals);
            ComposeNodes.set(setKeyHash, composer, titleBoxKeyHash);
            ComposeNodes.set(setModifier, composer, titleBoxMaterialized);
            String headerTitle = StringResources_androidKt.stringResource(R.string.my_favorites, composer, 0);
            long headerTitleSize = Units.sp(18);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            Texts.Text(headerTitle, null, MaterialBridges.onSurface(scheme), headerTitleSize, fontWeight, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578);
            // Closes the title box, then the header box, in reverse order of opening.
            composer.endNode();
            composer.endNode();
            // Fields are copied to locals once, so every branch below reads the same references.
            boolean loggedIn = isLoggedIn;
            PlaylistDetailLiquidGlassParams glassParams = focusRequester;
            MutableState searchingState = isSearching;
            MutableState queryState = searchQuery;
            MutableState favoritesState = favoriteSongs;
            MutableState searchInputState = searchInput;
            Object empty = Composer.Companion.getEmpty();
            // The search field is shown only while idle and with favorites to filter
            if (loggedIn && !(Boolean) searchingState.getValue() && ((String) queryState.getValue()).length() == 0
                    && !((List) favoritesState.getValue()).isEmpty()) {
                // Each outcome of the search-bar test gets its own group key; the else branch
                // opens and closes an empty group so a group is present in both outcomes.
                composer.startReplaceGroup(45327446);
                // An 8 spacer separates the header from the bar.
                SpacerKt.Spacer(Modifiers.height(modifier, 8.0F), composer, 0);
                String inputText = (String) searchInputState.getValue();
                // Remembered only when the slot is empty and never compared, so it stays bound to
                // the first searchInput state object seen at this position.
                Object onInputChange = composer.rememberedValue();
                if (onInputChange == empty) {
                    onInputChange = new StateSetter(searchInputState, (byte) 8);
                    composer.updateRememberedValue(onInputChange);
                }
                // The bar shows inputText and reports edits through the setter, which writes back
                // to searchInput. Its placeholder is search_songs, and it spans the full width
                // with padding 16.
                PlaylistScreen.searchBar(inputText, (Function1) onInputChange, glassParams, StringResources_androidKt.stringResource(R.string.search_songs, composer, 0), Modifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 2), composer,
                        24624, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(45832932);
                composer.endReplaceGroup();
            }
            // Exactly one of four bodies follows: login prompt, progress indicator, query message
            // or content.
            if (!loggedIn) {
                composer.startReplaceGroup(45929125);
                // Weight 1 with fill true makes the prompt box take the column height left below
                // the header, padded by 32.
                Modifier promptModifier = Modifiers.padding(ColumnScopeInstance.INSTANCE.weight(SizeKt.fillMaxWidth(modifier, 1.0F), 1.0F, true), 32.0F);
                MeasurePolicy promptBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int promptBoxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap promptBoxLocals = composer.getCurrentCompositionLocalMap();
                Modifier promptBoxMaterialized = ComposedModifierKt.materializeModifier(composer, promptModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, promptBoxPolicy);
                ComposeNodes.set(setLocals, composer, promptBoxLocals);
                ComposeNodes.set(setKeyHash, composer, promptBoxKeyHash);
                ComposeNodes.set(setModifier, composer, promptBoxMaterialized);
                // The inner column centres its children horizontally and stacks them from the top.
                MeasurePolicy promptColumnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, centeredHorizontally, composer, 48);
                int promptColumnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap promptColumnLocals = composer.getCurrentCompositionLocalMap();
                Modifier promptColumnMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, promptColumnPolicy);
                ComposeNodes.set(setLocals, composer, promptColumnLocals);
                ComposeNodes.set(setKeyHash, composer, promptColumnKeyHash);
                ComposeNodes.set(setModifier, composer, promptColumnMaterialized);
                // The prompt title reuses the bold weight, at 24 sp.
                String loginTitle = StringResources_androidKt.stringResource(R.string.please_login_first, composer, 0);
                long loginTitleSize = Units.sp(24);
                Texts.Text(loginTitle, null, MaterialBridges.onSurface(scheme), loginTitleSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                // The hint string comes from MaterialBridges.spacedString, given 16 and the
                // login_after_view resource, and is drawn at 14 sp in onSurfaceVariant.
                String loginHint = MaterialBridges.spacedString(modifier, 16.0F, composer, R.string.login_after_view);
                long loginHintSize = Units.sp(14);
                Texts.Text(loginHint, null, MaterialBridges.onSurfaceVariant(scheme), loginHintSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                // Closes the prompt column, then the prompt box.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Kept for the empty-state texts, which read the search input again.
                MutableState inputState = searchInputState;
                // Searching takes precedence over a nonempty query: with both set, only the
                // progress indicator appears.
                if ((Boolean) searchingState.getValue()) {
                    composer.startReplaceGroup(47111775);
                    Modifier loadingModifier = ColumnScopeInstance.INSTANCE.weight(SizeKt.fillMaxWidth(modifier, 1.0F), 1.0F, true);
                    MeasurePolicy loadingBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int loadingBoxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap loadingBoxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier loadingBoxMaterialized = ComposedModifierKt.materializeModifier(composer, loadingModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setMeasurePolicy, composer, loadingBoxPolicy);
                    ComposeNodes.set(setLocals, composer, loadingBoxLocals);
                    ComposeNodes.set(setKeyHash, composer, loadingBoxKeyHash);
                    ComposeNodes.set(setModifier, composer, loadingBoxMaterialized);
                    // The indicator is the box's only child, so one endNode closes this branch.
                    MaterialBridges.circularProgress(null, MaterialBridges.primary(scheme), composer, 0, 1);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else if (((String) queryState.getValue()).length() > 0) {
                    composer.startReplaceGroup(47553153);
                    Modifier messageModifier = Modifiers.padding(ColumnScopeInstance.INSTANCE.weight(SizeKt.fillMaxWidth(modifier, 1.0F), 1.0F, true), 32.0F);
                    MeasurePolicy messageBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int messageBoxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap messageBoxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier messageBoxMaterialized = ComposedModifierKt.materializeModifier(composer, messageModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setMeasurePolicy, composer, messageBoxPolicy);
                    ComposeNodes.set(setLocals, composer, messageBoxLocals);
                    ComposeNodes.set(setKeyHash, composer, messageBoxKeyHash);
                    ComposeNodes.set(setModifier, composer, messageBoxMaterialized);
                    // The query text itself is the message, shown in MaterialBridges.error(scheme) at size 16 in place
                    // of the list.
                    String message = (String) queryState.getValue();
                    long messageSize = Units.sp(16);
                    Texts.Text(message, null, MaterialBridges.error(scheme), messageSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Reached only when logged in, not searching and with an empty query; the
                    // content column takes the remaining height.
                    composer.startReplaceGroup(48432685);
                    Modifier contentModifier = ColumnScopeInstance.INSTANCE.weight(SizeKt.fillMaxWidth(modifier, 1.0F), 1.0F, true);
                    MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, startHorizontally, composer, 0);
                    int contentKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
                    Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setMeasurePolicy, composer, contentPolicy);
                    ComposeNodes.set(setLocals, composer, contentLocals);
                    ComposeNodes.set(setKeyHash, composer, contentKeyHash);
                    ComposeNodes.set(setModifier, composer, contentMaterialized);
                    // Built by MaterialBridges.spacedFillWidth with 16 and 1, then wrapped by
                    // Modifiers.padding with 16 and 0.
                    Modifier summaryModifier = Modifiers.padding(MaterialBridges.spacedFillWidth(modifier, 16.0F, composer, modifier, 1.0F), 16.0F, 0.0F, 2);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // The row puts 16 between cover and info column and centres them vertically.
                    MeasurePolicy summaryPolicy = RowKt.rowMeasurePolicy(MaterialBridges.spacedBy(16.0F), centerVertically, composer, 54);
                    int summaryKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap summaryLocals = composer.getCurrentCompositionLocalMap();
                    Modifier summaryMaterialized = ComposedModifierKt.materializeModifier(composer, summaryModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setMeasurePolicy, composer, summaryPolicy);
                    ComposeNodes.set(setLocals, composer, summaryLocals);
                    ComposeNodes.set(setKeyHash, composer, summaryKeyHash);
                    ComposeNodes.set(setModifier, composer, summaryMaterialized);
                    // The cover box is 120 square, clipped to a 12-radius rounded shape, with a
                    // surfaceContainerLow background.
                    Modifier coverModifier = MaterialBridges.background(ClipKt.clip(Modifiers.size(modifier, 120.0F), Shapes.rounded(12.0F)), MaterialBridges.surfaceContainerLow(scheme), RectangleShapeKt.getRectangleShape());
                    MeasurePolicy coverPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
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
                    String coverDescription = StringResources_androidKt.stringResource(R.string.my_favorites, composer, 0);
                    // Two separate painterResource calls load the same music drawable.
                    Painter placeholderPainter = PainterResources_androidKt.painterResource(R.drawable.music, composer, 0);
                    Painter errorPainter = PainterResources_androidKt.painterResource(R.drawable.music, composer, 0);
                    // this.title is the first argument to MaterialBridges.asyncImage. The music
                    // drawable serves as both the placeholder and the error painter.
                    MaterialBridges.asyncImage(this.title, coverDescription, fillMaxSize, placeholderPainter, errorPainter, composer, 37248, 6, 31712);
                    composer.endNode();
                    // Weight 1 gives the info column the row width left after the 120 cover and
                    // the 16 gap.
                    Modifier infoWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                    MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), startHorizontally, composer, 6);
                    int infoKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
                    Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composer, infoWeight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setMeasurePolicy, composer, infoPolicy);
                    ComposeNodes.set(setLocals, composer, infoLocals);
                    ComposeNodes.set(setKeyHash, composer, infoKeyHash);
                    ComposeNodes.set(setModifier, composer, infoMaterialized);
                    String favoritesLabel = StringResources_androidKt.stringResource(R.string.my_favorites_label, composer, 0);
                    long favoritesLabelSize = Units.sp(22);
                    long favoritesLabelColor = MaterialBridges.onSurface(scheme);
                    // Allocated here but filled only after the label and spacer are emitted;
                    // stringResource below is its first reader.
                    Object[] countArgs = new Object[1];
                    Texts.Text(favoritesLabel, null, favoritesLabelColor, favoritesLabelSize, fontWeight, 0L, null, 0L, 2, false, 2, 0, null, composer, 1597440, 24960, 241578);
                    SpacerKt.Spacer(Modifiers.height(modifier, 6.0F), composer, 0);
                    // The count comes from favoriteSongs, not from the songs field that drives the
                    // buttons and list. So with 12 favourites and a 3-item songs list, the label
                    // reads 12.
                    countArgs[0] = ((List) favoritesState.getValue()).size();
                    String songsCount = StringResources_androidKt.stringResource(R.string.songs_count_label, countArgs, composer, 0);
                    long songsCountSize = Units.sp(14);
                    Texts.Text(songsCount, null, MaterialBridges.onSurfaceVariant(scheme), songsCountSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    composer.endNode();
                    // Closes the info column, then the summary row.
                    composer.endNode();
                    // A 16 spacer separates the summary row from the buttons.
                    SpacerKt.Spacer(Modifiers.height(modifier, 16.0F), composer, 0);
                    Modifier actionsModifier = Modifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 2);
                    MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(MaterialBridges.spacedBy(10.0F), centerVertically, composer, 54);
                    int actionsKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                    Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composer, actionsModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setMeasurePolicy, composer, actionsPolicy);
                    ComposeNodes.set(setLocals, composer, actionsLocals);
                    ComposeNodes.set(setKeyHash, composer, actionsKeyHash);
                    ComposeNodes.set(setModifier, composer, actionsMaterialized);
                    List songList = this.songs;
                    // An empty songs list disables the play-all button.
                    boolean hasSongs = !songList.isEmpty();
                    Modifier playAllModifier = Modifiers.height(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 42.0F);
                    PaddingValues defaultButtonPadding = ButtonDefaults.INSTANCE.getContentPadding();
                    long primaryColor = MaterialBridges.primary(scheme);
                    // The disabled colours are primaryColor and MaterialBridges.onPrimary(scheme), each passed through
                    // Colors.withAlpha with 0.38.
                    ButtonColors buttonColors = MaterialBridges.buttonColors(primaryColor, MaterialBridges.onPrimary(scheme), Colors.withAlpha(0.38F, primaryColor), Colors.withAlpha(0.38F, MaterialBridges.onPrimary(scheme)), composer, 0);
                    // Radius 21 is half the button height of 42, so the ends are fully rounded.
                    RoundedCornerShape buttonShape = Shapes.rounded(21.0F);
                    PaddingValues buttonPadding = MaterialBridges.paddingValues(12.0F, 0.0F, 2);
                    CoroutineScope scope = this.listState;
                    boolean scopeChanged = composer.changedInstance(scope);
                    Object manager = this.dragState;
                    // The bitwise | makes each changedInstance call run on every pass, keeping the
                    // composer's compared values in step.
                    boolean argsChanged = scopeChanged | composer.changedInstance(manager) | composer.changedInstance(songList);
                    Object source = this.scrollState;
                    boolean sourceChanged = argsChanged | composer.changedInstance(source);
                    MusicPlayerManager player = this.onItemClick;
                    boolean playAllChanged = sourceChanged | composer.changedInstance(player);
                    Object onPlayAll = composer.rememberedValue();
                    CoroutineScope listScope;
                    Object listManager;
                    MusicPlayerManager listPlayer;
                    // The stored action is reused only when a value exists and none of scope,
                    // dragState, songs, scrollState and player changed. Both branches leave
                    // listScope, listManager and listPlayer equal to scope, manager and player,
                    // which the list content check below compares again.
                    if (!playAllChanged && onPlayAll != empty) {
                        listScope = scope;
                        listManager = manager;
                        listPlayer = player;
                    } else {
                        Object playAllSource;
                        // The assignments inside the argument list set the list locals in the same
                        // statement that builds the action.
                        onPlayAll = new PlayFavoritesAction(listScope = scope, listManager = manager, songList, playAllSource = source, listPlayer = player);
                        source = playAllSource;
                        composer.updateRememberedValue(onPlayAll);
                    }
                    // The action is the onClick, hasSongs is the enabled flag, and
                    // PlaylistScreen.getPlayAllContent() is the button content.
                    ButtonKt.Button((Function0) onPlayAll, playAllModifier, hasSongs, buttonShape, buttonColors, null, null, buttonPadding, null, PlaylistScreen.getPlayAllContent(), composer, 817889280, 352);
                    // Same test as hasSongs, recomputed for the shuffle button.
                    boolean canPlay = !songList.isEmpty();
                    Modifier playSongWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                    PlaylistScreen.shuffleButton(canPlay, onSongPlay, glassParams, playSongWeight, composer, 0);
                    // Closes the actions row.
                    composer.endNode();
                    // A 20 spacer sits between the buttons and the list or empty state.
                    SpacerKt.Spacer(Modifiers.height(modifier, 20.0F), composer, 6);
                    // With no songs, the remaining height shows an empty-state message instead of
                    // the list.
                    if (songList.isEmpty()) {
                        composer.startReplaceGroup(899084206);
                        // Weight 1 with fill true and 32 padding centre the empty-state text in
                        // the remaining height.
                        Modifier emptyModifier = Modifiers.padding(ColumnScopeInstance.INSTANCE.weight(SizeKt.fillMaxWidth(modifier, 1.0F), 1.0F, true), 32.0F);
                        MeasurePolicy emptyBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                        int emptyBoxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap emptyBoxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier emptyBoxMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setMeasurePolicy, composer, emptyBoxPolicy);
                        ComposeNodes.set(setLocals, composer, emptyBoxLocals);
                        ComposeNodes.set(setKeyHash, composer, emptyBoxKeyHash);
                        ComposeNodes.set(setModifier, composer, emptyBoxMaterialized);
                        MeasurePolicy emptyColumnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, centeredHorizontally, composer, 48);
                        int emptyColumnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap emptyColumnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier emptyColumnMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setMeasurePolicy, composer, emptyColumnPolicy);
                        ComposeNodes.set(setLocals, composer, emptyColumnLocals);
                        ComposeNodes.set(setKeyHash, composer, emptyColumnKeyHash);
                        ComposeNodes.set(setModifier, composer, emptyColumnMaterialized);
                        int emptyTitleGroup;
                        int emptyTitleRes;
                        // When StringsKt.isBlank holds for the search input, the empty state reads
                        // no_favorites and go_discover; otherwise it reads no_search_results and
                        // try_other_keywords. Each branch passes its own group key to
                        // MaterialBridges.stringResourceGroup.
                        if (StringsKt.isBlank((String) inputState.getValue())) {
                            emptyTitleGroup = -866900056;
                            emptyTitleRes = R.string.no_favorites;
                        } else {
                            emptyTitleGroup = -866757053;
                            emptyTitleRes = R.string.no_search_results;
                        }
                        String emptyTitle = MaterialBridges.stringResourceGroup(composer, emptyTitleGroup, emptyTitleRes);
                        long emptyTitleSize = Units.sp(20);
                        Texts.Text(emptyTitle, null, MaterialBridges.onSurface(scheme), emptyTitleSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        SpacerKt.Spacer(Modifiers.height(modifier, 12.0F), composer, 0);
                        int emptyHintGroup;
                        int emptyHintRes;
                        // The input is read a second time, so title and hint follow the same
                        // blankness test.
                        if (StringsKt.isBlank((String) inputState.getValue())) {
                            emptyHintGroup = -866164023;
                            emptyHintRes = R.string.go_discover;
                        } else {
                            emptyHintGroup = -866021950;
                            emptyHintRes = R.string.try_other_keywords;
                        }
                        String emptyHint = MaterialBridges.stringResourceGroup(composer, emptyHintGroup, emptyHintRes);
                        long emptyHintSize = Units.sp(14);
                        Texts.Text(emptyHint, null, MaterialBridges.onSurfaceVariant(scheme), emptyHintSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        // Closes the empty-state column, then its box.
                        composer.endNode();
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(900970928);
                        Modifier listModifier = ColumnScopeInstance.INSTANCE.weight(SizeKt.fillMaxWidth(modifier, 1.0F), 1.0F, true);
                        // The list gets paddingValues 16, 16, 16 and 150, and takes the remaining
                        // height through weight 1.
                        PaddingValues listPadding = MaterialBridges.paddingValues(16.0F, 16.0F, 16.0F, 150.0F);
                        // isDense true gives 8 between items, false gives 4.
                        float itemSpacing = isDense ? 8.0F : 4.0F;
                        Arrangement.HorizontalOrVertical listArrangement = MaterialBridges.spacedBy(itemSpacing);
                        // The content is rebuilt when songs, scope, dragState, scrollState or the
                        // player change by instance, when onSongLongClick or glassParams change by
                        // equality, or when nothing is stored yet.
                        boolean itemsChanged = composer.changedInstance(songList) | composer.changedInstance(listScope) | composer.changedInstance(listManager) | composer.changedInstance(source) | composer.changedInstance(listPlayer);
                        Function1 onLongClick = this.onSongLongClick;
                        boolean contentChanged = itemsChanged | composer.changed(onLongClick) | composer.changed(glassParams);
                        Object listContent = composer.rememberedValue();
                        if (contentChanged || listContent == empty) {
                            // favoriteSongs is handed over as its state object rather than its
                            // current list, together with tag 0.
                            FavoriteSongItems content = new FavoriteSongItems(songList, listScope, listManager, source, listPlayer, onLongClick, glassParams, favoritesState, (byte) 0);
                            composer.updateRememberedValue(content);
                            listContent = content;
                        }
                        // LazyColumn receives the remembered content lambda as its item builder.
                        LazyDslKt.LazyColumn(listModifier, null, listPadding, false, listArrangement, null, null, false, null, (Function1) listContent, composer, 0, 490);
                        composer.endReplaceGroup();
                    }
                    // Closes the content column and then the content branch's group.
                    composer.endNode();
                    composer.endReplaceGroup();
                }
            }
            // Closes the root column; every startReusableNode above has been matched by an endNode
            // by this point.
            composer.endNode();
        } else {
            // When skipped, the composer keeps everything emitted earlier for this body.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
