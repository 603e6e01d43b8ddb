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

/**
 * Builds the favorites page. It has a header with a back button and a title, an optional search
 * field, and then exactly one body: a login prompt, a progress indicator, a query message, or the
 * favorites summary with its song list.
 */
public final
class SearchPageContent implements Function2 {

    public final boolean isLoggedIn;

    public final PlaylistDetailLiquidGlassParams focusRequester;

    public final Function0 onBackClick;

    public final fb0 colors;

    public final MutableState isSearching;

    public final MutableState searchQuery;

    public final MutableState favoriteSongs;

    public final MutableState searchInput;

    public final List songs;

    public final boolean isDense;

    public final CoroutineScope listState;

    public final PlaylistManager dragState;

    public final MusicSource scrollState;

    public final MusicPlayerManager onItemClick;

    public final Function1 onSongLongClick;

    public final String title;

    public final Function0 onSongPlay;

    /**
     * Stores every argument as given, with no null checks. Each reference field is read only on
     * the branch that uses it; for example, songs is read only when logged in, not searching and
     * with an empty query.
     */
    public SearchPageContent(boolean isLoggedInArg, PlaylistDetailLiquidGlassParams focusRequesterArg, Function0 onBackClickArg,
            fb0 colorsArg, MutableState isSearchingArg, MutableState searchQueryArg,
            MutableState favoriteSongsArg, MutableState searchInputArg, List songsArg, boolean isDenseArg,
            CoroutineScope listStateArg, PlaylistManager dragStateArg, MusicSource scrollStateArg,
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
        // Read before the check so the two centred columns, the login prompt and the empty state,
        // share one alignment value.
        or centeredHorizontally = dv1.j0;
        // The body runs only when R accepts bit 0 of changed together with the test (changed & 3)
        // != 2; otherwise composer.U() runs instead. For example, changed = 2 gives (2 & 3) == 2,
        // so the second argument is false.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            rd1 fillMaxSize = kj4.c;
            ov2 rootModifier = d5.O(fillMaxSize);
            bi columnArrangement = s42.i;
            or startHorizontally = dv1.i0;
            ub0 rootPolicy = sb0.a(columnArrangement, startHorizontally, composer, 0);
            // Every block below repeats one sequence: key hash from composer.T, locals from l(),
            // the materialized modifier, d0(), then k(nodeFactory) or n0() chosen by composer.S.
            // After that come the measure policy, locals, key hash and modifier, in that order.
            // Keep this order when adding a block.
            int rootKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            ak3 rootLocals = composer.getCurrentCompositionLocalMap();
            ov2 rootMaterialized = so2.P(composer, rootModifier);
            xf0.h.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            xu1 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            wf0 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setMeasurePolicy, composer, rootPolicy);
            af0 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocals, composer, rootLocals);
            Integer rootKey = rootKeyHash;
            wf0 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setKeyHash, composer, rootKey);
            // Only the root block calls i41.L after setting the key hash; the nested blocks set
            // the key hash through m00.t instead.
            ComposeNodes.reconcile(composer);
            af0 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, rootMaterialized);
            Modifier modifier = Modifier.Companion;
            ov2 headerModifier = mh3.Y(kj4.e(kj4.c(modifier, 1.0F), 56.0F), 8.0F, 0.0F, 2);
            gq2 headerPolicy = xu.c(dv1.Z, false);
            int headerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            ak3 headerLocals = composer.getCurrentCompositionLocalMap();
            ov2 headerMaterialized = so2.P(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, headerPolicy);
            ComposeNodes.set(setLocals, composer, headerLocals);
            m00.t(headerKeyHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, headerMaterialized);
            ov2 backButtonModifier = kj4.j(modifier, 48.0F);
            fb0 scheme;
            // scheme is bound to colors here and reused for every text and button colour below.
            // The icon content is keyed by 1885483002 and built from ColorSchemeLambda variant 2.
            ComposableLambda backIcon = ComposableLambdaKt.rememberComposableLambda(1885483002, true, new ColorSchemeLambda(scheme = colors, (byte) 2), composer, 54);
            p60.m(onBackClick, backButtonModifier, false, null, null, backIcon, composer, 1572912, 60);
            ov2 titleBoxModifier = kj4.c(modifier, 1.0F);
            qr center = dv1.a0;
            gq2 titleBoxPolicy = xu.c(center, false);
            int titleBoxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            ak3 titleBoxLocals = composer.getCurrentCompositionLocalMap();
            ov2 titleBoxMaterialized = so2.P(composer, titleBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, titleBoxPolicy);
            ComposeNodes.set(setLocals, composer, titleBoxLocals);
            m00.t(titleBoxKeyHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, titleBoxMaterialized);
            String headerTitle = StringResources_androidKt.stringResource(R.string.my_favorites, composer, 0);
            long headerTitleSize = Units.sp(18);
            ji1 fontWeight = ji1.Z;
            jy4.b(headerTitle, null, scheme.q, headerTitleSize, fontWeight, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578);
            // Two p(true) calls, one for each d0() opened for the header and the title box,
            // innermost first.
            composer.endNode();
            composer.endNode();
            boolean loggedIn = isLoggedIn;
            PlaylistDetailLiquidGlassParams glassParams = focusRequester;
            bo4 searchingState = isSearching;
            bo4 queryState = searchQuery;
            bo4 favoritesState = favoriteSongs;
            MutableState searchInputState = searchInput;
            // Whenever composer.O() returns this sentinel, a new value is built and stored with
            // k0; otherwise the returned value is reused.
            Object empty = Composer.Companion.getEmpty();
            // The search field is shown only while idle and with favorites to filter
            if (loggedIn && !(Boolean) searchingState.getValue() && ((String) queryState.getValue()).length() == 0
                    && !((List) favoritesState.getValue()).isEmpty()) {
                // Both branches call a0 with their own key and end with p(false), so the calls
                // stay balanced whichever way the test goes. The same holds for every a0 below.
                composer.startReplaceGroup(45327446);
                a61.d(composer, kj4.e(modifier, 8.0F));
                String inputText = (String) searchInputState.getValue();
                // Built only when O() returns the sentinel, with no change check. The stored
                // ViewModelAction keeps the searchInputState it first captured for as long as it
                // stays cached.
                Object onInputChange = composer.rememberedValue();
                if (onInputChange == empty) {
                    onInputChange = new ViewModelAction(searchInputState, (byte) 8);
                    composer.updateRememberedValue(onInputChange);
                }
                FavoritesScreen.searchField(inputText, (Function1) onInputChange, glassParams, StringResources_androidKt.stringResource(R.string.search_songs, composer, 0), mh3.Y(kj4.c(modifier, 1.0F), 16.0F, 0.0F, 2), composer,
                        24624, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(45832932);
                composer.endReplaceGroup();
            }
            // Exactly one body follows, tested in this order: not logged in, searching, non-empty
            // searchQuery, then the favorites content. The search field needs login, no search in
            // progress and an empty query, so it never appears beside the prompt, the progress
            // indicator or the query message.
            if (!loggedIn) {
                composer.startReplaceGroup(45929125);
                ov2 promptModifier = mh3.W(vb0.a(kj4.c(modifier, 1.0F)), 32.0F);
                gq2 promptBoxPolicy = xu.c(center, false);
                int promptBoxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                ak3 promptBoxLocals = composer.getCurrentCompositionLocalMap();
                ov2 promptBoxMaterialized = so2.P(composer, promptModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, promptBoxPolicy);
                ComposeNodes.set(setLocals, composer, promptBoxLocals);
                m00.t(promptBoxKeyHash, composer, setKeyHash, composer);
                ComposeNodes.set(setModifier, composer, promptBoxMaterialized);
                ub0 promptColumnPolicy = sb0.a(columnArrangement, centeredHorizontally, composer, 48);
                int promptColumnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                ak3 promptColumnLocals = composer.getCurrentCompositionLocalMap();
                ov2 promptColumnMaterialized = so2.P(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, promptColumnPolicy);
                ComposeNodes.set(setLocals, composer, promptColumnLocals);
                m00.t(promptColumnKeyHash, composer, setKeyHash, composer);
                ComposeNodes.set(setModifier, composer, promptColumnMaterialized);
                String loginTitle = StringResources_androidKt.stringResource(R.string.please_login_first, composer, 0);
                long loginTitleSize = Units.sp(24);
                jy4.b(loginTitle, null, scheme.q, loginTitleSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                String loginHint = m00.l(modifier, 16.0F, composer, R.string.login_after_view, composer);
                long loginHintSize = Units.sp(14);
                jy4.b(loginHint, null, scheme.s, loginHintSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                composer.endNode();
                composer.endNode();
                // Pairs with a0(45929125); the two p(true) before it end the prompt column and
                // box.
                composer.endReplaceGroup();
            } else {
                // Same holder as searchInputState; the empty-state texts read it.
                bo4 inputState = searchInputState;
                if ((Boolean) searchingState.getValue()) {
                    composer.startReplaceGroup(47111775);
                    ov2 loadingModifier = vb0.a(kj4.c(modifier, 1.0F));
                    gq2 loadingBoxPolicy = xu.c(center, false);
                    int loadingBoxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    ak3 loadingBoxLocals = composer.getCurrentCompositionLocalMap();
                    ov2 loadingBoxMaterialized = so2.P(composer, loadingModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setMeasurePolicy, composer, loadingBoxPolicy);
                    ComposeNodes.set(setLocals, composer, loadingBoxLocals);
                    m00.t(loadingBoxKeyHash, composer, setKeyHash, composer);
                    ComposeNodes.set(setModifier, composer, loadingBoxMaterialized);
                    vw3.a(null, scheme.a, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else if (((String) queryState.getValue()).length() > 0) {
                    composer.startReplaceGroup(47553153);
                    ov2 messageModifier = mh3.W(vb0.a(kj4.c(modifier, 1.0F)), 32.0F);
                    gq2 messageBoxPolicy = xu.c(center, false);
                    int messageBoxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    ak3 messageBoxLocals = composer.getCurrentCompositionLocalMap();
                    ov2 messageBoxMaterialized = so2.P(composer, messageModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setMeasurePolicy, composer, messageBoxPolicy);
                    ComposeNodes.set(setLocals, composer, messageBoxLocals);
                    m00.t(messageBoxKeyHash, composer, setKeyHash, composer);
                    ComposeNodes.set(setModifier, composer, messageBoxMaterialized);
                    // The query text itself is the message, shown in scheme.w at size 16 in place
                    // of the list.
                    String message = (String) queryState.getValue();
                    long messageSize = Units.sp(16);
                    jy4.b(message, null, scheme.w, messageSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Favorites content: a summary row (cover, label, count), a row with two play
                    // buttons, then either the empty state or the song list.
                    composer.startReplaceGroup(48432685);
                    ov2 contentModifier = vb0.a(kj4.c(modifier, 1.0F));
                    ub0 contentPolicy = sb0.a(columnArrangement, startHorizontally, composer, 0);
                    int contentKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    ak3 contentLocals = composer.getCurrentCompositionLocalMap();
                    ov2 contentMaterialized = so2.P(composer, contentModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setMeasurePolicy, composer, contentPolicy);
                    ComposeNodes.set(setLocals, composer, contentLocals);
                    m00.t(contentKeyHash, composer, setKeyHash, composer);
                    ComposeNodes.set(setModifier, composer, contentMaterialized);
                    ov2 summaryModifier = mh3.Y(gj1.e(modifier, 16.0F, composer, modifier, 1.0F), 16.0F, 0.0F, 2);
                    pr centerVertically = dv1.g0;
                    l74 summaryPolicy = k74.a(new di(16.0F, true, new q71((byte) 6)), centerVertically, composer, 54);
                    int summaryKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    ak3 summaryLocals = composer.getCurrentCompositionLocalMap();
                    ov2 summaryMaterialized = so2.P(composer, summaryModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setMeasurePolicy, composer, summaryPolicy);
                    ComposeNodes.set(setLocals, composer, summaryLocals);
                    m00.t(summaryKeyHash, composer, setKeyHash, composer);
                    ComposeNodes.set(setModifier, composer, summaryMaterialized);
                    ov2 coverModifier = mh3.x(h9.s(kj4.j(modifier, 120.0F), Shapes.rounded(12.0F)), scheme.H, sw.y);
                    gq2 coverPolicy = xu.c(center, false);
                    int coverKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    ak3 coverLocals = composer.getCurrentCompositionLocalMap();
                    ov2 coverMaterialized = so2.P(composer, coverModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setMeasurePolicy, composer, coverPolicy);
                    ComposeNodes.set(setLocals, composer, coverLocals);
                    m00.t(coverKeyHash, composer, setKeyHash, composer);
                    ComposeNodes.set(setModifier, composer, coverMaterialized);
                    String coverDescription = StringResources_androidKt.stringResource(R.string.my_favorites, composer, 0);
                    wg3 placeholderPainter = a61.A(R.drawable.music, composer, 0);
                    wg3 errorPainter = a61.A(R.drawable.music, composer, 0);
                    // this.title is the first argument to a61.b. The music drawable serves as both
                    // the placeholder and the error painter.
                    a61.b(this.title, coverDescription, fillMaxSize, placeholderPainter, errorPainter, composer, 37248, 6, 31712);
                    composer.endNode();
                    nd2 infoWeight = new nd2(1.0F, true);
                    ub0 infoPolicy = sb0.a(s42.k, startHorizontally, composer, 6);
                    int infoKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    ak3 infoLocals = composer.getCurrentCompositionLocalMap();
                    ov2 infoMaterialized = so2.P(composer, infoWeight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setMeasurePolicy, composer, infoPolicy);
                    ComposeNodes.set(setLocals, composer, infoLocals);
                    m00.t(infoKeyHash, composer, setKeyHash, composer);
                    ComposeNodes.set(setModifier, composer, infoMaterialized);
                    String favoritesLabel = StringResources_androidKt.stringResource(R.string.my_favorites_label, composer, 0);
                    long favoritesLabelSize = Units.sp(22);
                    long favoritesLabelColor = scheme.q;
                    // Allocated here but filled only just before the count string is formatted.
                    Object[] countArgs = new Object[1];
                    jy4.b(favoritesLabel, null, favoritesLabelColor, favoritesLabelSize, fontWeight, 0L, null, 0L, 2, false, 2, 0, null, composer, 1597440, 24960, 241578);
                    a61.d(composer, kj4.e(modifier, 6.0F));
                    // The count comes from favoriteSongs, while the buttons and the list use
                    // songs. The number shown can therefore differ from the rows drawn when songs
                    // holds fewer entries.
                    countArgs[0] = ((List) favoritesState.getValue()).size();
                    String songsCount = StringResources_androidKt.stringResource(R.string.songs_count_label, countArgs, composer, 0);
                    long songsCountSize = Units.sp(14);
                    jy4.b(songsCount, null, scheme.s, songsCountSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    composer.endNode();
                    composer.endNode();
                    a61.d(composer, kj4.e(modifier, 16.0F));
                    ov2 actionsModifier = mh3.Y(kj4.c(modifier, 1.0F), 16.0F, 0.0F, 2);
                    l74 actionsPolicy = k74.a(new di(10.0F, true, new q71((byte) 6)), centerVertically, composer, 54);
                    int actionsKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    ak3 actionsLocals = composer.getCurrentCompositionLocalMap();
                    ov2 actionsMaterialized = so2.P(composer, actionsModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setMeasurePolicy, composer, actionsPolicy);
                    ComposeNodes.set(setLocals, composer, actionsLocals);
                    m00.t(actionsKeyHash, composer, setKeyHash, composer);
                    ComposeNodes.set(setModifier, composer, actionsMaterialized);
                    List songList = this.songs;
                    boolean hasSongs = !songList.isEmpty();
                    ov2 playAllModifier = kj4.e(new nd2(1.0F, true), 42.0F);
                    xf3 defaultButtonPadding = uw.a;
                    long primaryColor = scheme.a;
                    // The disabled colours are primaryColor and scheme.b, each passed through
                    // ua0.b with 0.38.
                    tw buttonColors = uw.a(primaryColor, scheme.b, Colors.withAlpha(0.38F, primaryColor), Colors.withAlpha(0.38F, scheme.b), composer, 0);
                    c74 buttonShape = Shapes.rounded(21.0F);
                    xf3 buttonPadding = mh3.h(2, 12.0F);
                    CoroutineScope scope = this.listState;
                    boolean scopeChanged = composer.changedInstance(scope);
                    PlaylistManager manager = this.dragState;
                    // Using | rather than || makes every h call run on each pass, whatever the
                    // earlier results were.
                    boolean argsChanged = scopeChanged | composer.changedInstance(manager) | composer.changedInstance(songList);
                    MusicSource source = this.scrollState;
                    boolean sourceChanged = argsChanged | composer.changedInstance(source);
                    MusicPlayerManager player = this.onItemClick;
                    boolean playAllChanged = sourceChanged | composer.changedInstance(player);
                    Object onPlayAll = composer.rememberedValue();
                    CoroutineScope listScope;
                    PlaylistManager listManager;
                    MusicPlayerManager listPlayer;
                    // The cached PlayFavoritesAction is reused only when none of listState,
                    // dragState, songs, scrollState or onItemClick changed and a value is cached.
                    // In both branches listScope, listManager and listPlayer end up equal to
                    // scope, manager and player; the song list below relies on that.
                    if (!playAllChanged && onPlayAll != empty) {
                        listScope = scope;
                        listManager = manager;
                        listPlayer = player;
                    } else {
                        MusicSource playAllSource;
                        onPlayAll = new PlayFavoritesAction(listScope = scope, listManager = manager, songList, playAllSource = source, listPlayer = player);
                        source = playAllSource;
                        composer.updateRememberedValue(onPlayAll);
                    }
                    // Play-all is enabled only when songs is non-empty.
                    si5.b((Function0) onPlayAll, playAllModifier, hasSongs, buttonShape, buttonColors, null, null, buttonPadding, mh3.g, composer, 817889280, 352);
                    boolean canPlay = !songList.isEmpty();
                    nd2 playSongWeight = new nd2(1.0F, true);
                    // canPlay repeats the hasSongs test, so both buttons share one enabled rule.
                    FavoritesScreen.playSongButton(canPlay, onSongPlay, glassParams, playSongWeight, composer, 0);
                    m00.w(composer, true, modifier, 20.0F, composer);
                    if (songList.isEmpty()) {
                        composer.startReplaceGroup(899084206);
                        ov2 emptyModifier = mh3.W(vb0.a(kj4.c(modifier, 1.0F)), 32.0F);
                        gq2 emptyBoxPolicy = xu.c(center, false);
                        int emptyBoxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        ak3 emptyBoxLocals = composer.getCurrentCompositionLocalMap();
                        ov2 emptyBoxMaterialized = so2.P(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setMeasurePolicy, composer, emptyBoxPolicy);
                        ComposeNodes.set(setLocals, composer, emptyBoxLocals);
                        m00.t(emptyBoxKeyHash, composer, setKeyHash, composer);
                        ComposeNodes.set(setModifier, composer, emptyBoxMaterialized);
                        ub0 emptyColumnPolicy = sb0.a(columnArrangement, centeredHorizontally, composer, 48);
                        int emptyColumnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        ak3 emptyColumnLocals = composer.getCurrentCompositionLocalMap();
                        ov2 emptyColumnMaterialized = so2.P(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setMeasurePolicy, composer, emptyColumnPolicy);
                        ComposeNodes.set(setLocals, composer, emptyColumnLocals);
                        m00.t(emptyColumnKeyHash, composer, setKeyHash, composer);
                        ComposeNodes.set(setModifier, composer, emptyColumnMaterialized);
                        int emptyTitleGroup;
                        int emptyTitleRes;
                        // When up4.F0 holds for the search input, the empty state reads
                        // no_favorites and go_discover; otherwise it reads no_search_results and
                        // try_other_keywords. Each branch passes its own group key to m00.k.
                        if (up4.F0((String) inputState.getValue())) {
                            emptyTitleGroup = -866900056;
                            emptyTitleRes = R.string.no_favorites;
                        } else {
                            emptyTitleGroup = -866757053;
                            emptyTitleRes = R.string.no_search_results;
                        }
                        String emptyTitle = m00.k(composer, emptyTitleGroup, emptyTitleRes, composer, false);
                        long emptyTitleSize = Units.sp(20);
                        jy4.b(emptyTitle, null, scheme.q, emptyTitleSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        a61.d(composer, kj4.e(modifier, 12.0F));
                        int emptyHintGroup;
                        int emptyHintRes;
                        // The input is read again rather than reusing the first result. Keep both
                        // tests identical so the title and hint come from the same pair.
                        if (up4.F0((String) inputState.getValue())) {
                            emptyHintGroup = -866164023;
                            emptyHintRes = R.string.go_discover;
                        } else {
                            emptyHintGroup = -866021950;
                            emptyHintRes = R.string.try_other_keywords;
                        }
                        String emptyHint = m00.k(composer, emptyHintGroup, emptyHintRes, composer, false);
                        long emptyHintSize = Units.sp(14);
                        jy4.b(emptyHint, null, scheme.s, emptyHintSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        composer.endNode();
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(900970928);
                        ov2 listModifier = vb0.a(kj4.c(modifier, 1.0F));
                        xf3 listPadding = new xf3(16.0F, 16.0F, 16.0F, 150.0F);
                        // isDense true gives a spacing of 8; false gives 4.
                        float itemSpacing = isDense ? 8.0F : 4.0F;
                        di listArrangement = new di(itemSpacing, true, new q71((byte) 6));
                        boolean itemsChanged = composer.changedInstance(songList) | composer.changedInstance(listScope) | composer.changedInstance(listManager) | composer.changedInstance(source) | composer.changedInstance(listPlayer);
                        Function1 onLongClick = this.onSongLongClick;
                        // onLongClick and glassParams are checked with f, the list values with h.
                        // favoriteSongs is captured by PlaylistLambda but not checked, so a new
                        // holder alone does not rebuild the cached content.
                        boolean contentChanged = itemsChanged | composer.changed(onLongClick) | composer.changed(glassParams);
                        Object listContent = composer.rememberedValue();
                        if (contentChanged || listContent == empty) {
                            PlaylistLambda content = new PlaylistLambda(songList, listScope, listManager, source, listPlayer, onLongClick, glassParams, favoritesState, (byte) 0);
                            composer.updateRememberedValue(content);
                            listContent = content;
                        }
                        u41.b(listModifier, null, listPadding, listArrangement, null, null, false, null, (Function1) listContent, composer, 0, 490);
                        composer.endReplaceGroup();
                    }
                    // Ends the content column; the p(false) after it pairs with a0(48432685).
                    composer.endNode();
                    composer.endReplaceGroup();
                }
            }
            // Ends the root column.
            composer.endNode();
        } else {
            // Reached when the check on changed fails; the body is not run.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
