/*
 * Draws a song list screen from values captured at construction: a header bar, a search field, a
 * cover and count row, and then a loading placeholder, a message, one of two empty texts, or the
 * song list with an optional bottom action bar. e runs the whole tree in one pass, opening each
 * container with e0, emitting a node with k(nodeFactory) when composer.T is set and n0 otherwise,
 * setting policy, locals, key and modifier, and closing it with p(true). Conditional parts sit
 * between b0 and p(false) so each branch has its own group. Callbacks are cached through P and k0
 * and rebuilt only when the cached slot holds the marker zq0.a, or, for the list items, when a
 * tracked input changes.
 */
package unnamed;

import android.content.Context;

import com.dorratix.music.R;

import java.util.List;
import java.util.WeakHashMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.Shape;

public final class SongListContent implements Function3 {
    /**
     * Height of the spacer placed above the cover row; that row only appears while $emptyState is
     * false.
     */
    public final float spacerHeight;
    /**
     * Drives the list and the no-results text, while $songsState drives the count label and the
     * no-songs text; the two lists are read separately.
     */
    public final List $songs;
    public final Function0 $onPlayAll;
    public final boolean $isHighlighted;
    public final String $title;
    public final boolean $isSearching;
    public final Function0 $onPrimaryAction;
    /**
     * Read for the list's bottom padding and for showing the action bar, and also passed into the
     * toggle, the item content and the bar content.
     */
    public final MutableState $expandedState;
    public final MutableState $searchQueryState;
    public final MutableState $selectedState;
    public final MutableState $loadingState;
    public final MutableState $filterState;
    public final MutableState $moreMenuState;
    public final SearchStyle $textStyle;
    /**
     * Despite the name, this is the holder the body reads as loadingState: when it is true, both
     * the vs0.h element and the ym2.l element are drawn in place of the cover row and the list.
     */
    public final MutableState $emptyState;
    public final float $spacing;
    public final String $imageUrl;
    public final MutableState $songsState;
    /**
     * Its float value sets the count label size and the two thresholds, 0.62 and 0.48, that the
     * r4.f calls receive.
     */
    public final ah $scrollFraction;
    public final String $subtitle;
    public final Integer $badge;
    public final MutableState $favoriteState;
    public final MutableState $selectionState;
    public final MutableState $progressState;
    public final MutableState $menuState;
    public final MutableState $onItemClickState;
    public final fm0 $palette;
    public final Function2 $layoutInfo;
    public final Function1 $onTap;
    /**
     * A non-empty string here takes priority over both empty-list texts and the list itself.
     */
    public final MutableState $messageState;
    public final ez2 $shape;
    public final Function1 $onLongPress;
    public final Function1 $onMore;
    public final Function1 $onDelete;
    public final boolean $isEnabled;
    public final ax0 $contentPadding;
    public final Context $context;
    public final MutableState $retryState;

    /**
     * Stores every argument unchanged; all fields are final, so later changes reach the tree only
     * through the state holders.
     */
    public SongListContent(float spacerHeight, List songs, Function0 onPlayAll, boolean isHighlighted, String title,
            boolean isSearching, Function0 onPrimaryAction, MutableState expandedState, MutableState searchQueryState, MutableState selectedState,
            MutableState loadingState, MutableState filterState, MutableState moreMenuState, SearchStyle textStyle, MutableState emptyState,
            float spacing, String imageUrl, MutableState songsState, ah scrollFraction, String subtitle, Integer badge,
            MutableState favoriteState, MutableState selectionState, MutableState progressState, MutableState menuState, MutableState onItemClickState,
            fm0 palette, Function2 layoutInfo, Function1 onTap, MutableState messageState, ez2 shape, Function1 onLongPress, Function1 onMore,
            Function1 onDelete, boolean isEnabled, ax0 contentPadding, Context context, MutableState retryState) {
        this.spacerHeight = spacerHeight;
        this.$songs = songs;
        this.$onPlayAll = onPlayAll;
        this.$isHighlighted = isHighlighted;
        this.$title = title;
        this.$isSearching = isSearching;
        this.$onPrimaryAction = onPrimaryAction;
        this.$expandedState = expandedState;
        this.$searchQueryState = searchQueryState;
        this.$selectedState = selectedState;
        this.$loadingState = loadingState;
        this.$filterState = filterState;
        this.$moreMenuState = moreMenuState;
        this.$textStyle = textStyle;
        this.$emptyState = emptyState;
        this.$spacing = spacing;
        this.$imageUrl = imageUrl;
        this.$songsState = songsState;
        this.$scrollFraction = scrollFraction;
        this.$subtitle = subtitle;
        this.$badge = badge;
        this.$favoriteState = favoriteState;
        this.$selectionState = selectionState;
        this.$progressState = progressState;
        this.$menuState = menuState;
        this.$onItemClickState = onItemClickState;
        this.$palette = palette;
        this.$layoutInfo = layoutInfo;
        this.$onTap = onTap;
        this.$messageState = messageState;
        this.$shape = shape;
        this.$onLongPress = onLongPress;
        this.$onMore = onMore;
        this.$onDelete = onDelete;
        this.$isEnabled = isEnabled;
        this.$contentPadding = contentPadding;
        this.$context = context;
        this.$retryState = retryState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        b00 scope = (b00) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        // When S returns false the whole body is skipped and V() is called instead. With changed
        // 16, (16 & 0x11) is 16, so the second argument is false; with 17 it is 17 and the
        // argument is true.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            or1 fillMax = tf5.c;
            Modifier rootModifier = vs0.V(fillMax, vs0.H);
            fm arrangementTop = vs0.g;
            mw alignmentStart = x15.o;
            qm0 rootPolicy = om0.a(arrangementTop, alignmentStart, composer, 0);
            // Each container takes its key from composer.U at the moment it is opened, so the key
            // must be read before e0 runs.
            int rootKey = Long.hashCode(composer.getCompoundKeyHash());
            ga4 rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            tq0.j0.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            j82 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Creation with nodeFactory happens only when composer.T is set; the rest of the tree
            // repeats this same sequence for each container.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setPolicy, composer, rootPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocals, composer, rootLocals);
            Integer rootKeyValue = rootKey;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setKey, composer, rootKeyValue);
            ComposeNodes.reconcile(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, rootMaterialized);
            bj3 base = Modifier.Companion;
            // Header bar: full width, 56 tall, holding the play-all button, the centred title and
            // the row of actions.
            Modifier headerModifier = za3.g0(tf5.f(tf5.d(base, 1.0F), 56.0F), 8.0F, 0.0F, 2);
            yc3 headerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(x15.f, false);
            int headerKey = Long.hashCode(composer.getCompoundKeyHash());
            ga4 headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, composer, headerPolicy);
            ComposeNodes.set(setLocals, composer, headerLocals);
            gt0.s(headerKey, composer, setKey, composer);
            ComposeNodes.set(setModifier, composer, headerMaterialized);
            Modifier backModifier = tf5.k(base, 48.0F);
            boolean dark;
            // dark is assigned inside this call from $isHighlighted and then picks every theme
            // colour below.
            ComposableLambda backIcon = ComposableLambdaKt.rememberComposableLambda(2144843465, true, new LambdaHolder((byte) 1, dark = this.$isHighlighted), composer, 54);
            ua1.c(this.$onPlayAll, backModifier, false, null, null, backIcon, composer, 1572912, 60);
            Modifier titleBoxModifier = tf5.d(base, 1.0F);
            ow center = x15.g;
            yc3 titlePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int titleKey = Long.hashCode(composer.getCompoundKeyHash());
            ga4 titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, titleBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, composer, titlePolicy);
            ComposeNodes.set(setLocals, composer, titleLocals);
            gt0.s(titleKey, composer, setKey, composer);
            ComposeNodes.set(setModifier, composer, titleMaterialized);
            long titleSize = Units.sp(18);
            kx1 titleWeight = kx1.f;
            // The title is drawn at size 18 with weight kx1.f, in one colour for dark and a fixed
            // one otherwise.
            long titleColor = dark ? Colors.withAlpha(0.95F, -4238664569716736L) : -72057594037927936L;
            Texts.Text(this.$title, null, titleColor, titleSize, titleWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578);
            composer.endNode();
            ow centerEnd = x15.h;
            // The actions row is aligned to the centre end of the header box through c00.a.
            Modifier actionsModifier = c00.a.a(base, centerEnd);
            hm actionsArrangement = new hm(0.0F, true, new fl1((byte) 16));
            nw centerVertically = x15.m;
            d15 actionsPolicy = RowKt.rowMeasurePolicy(actionsArrangement, centerVertically, composer, 54);
            int actionsKey = Long.hashCode(composer.getCompoundKeyHash());
            ga4 actionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composer, actionsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, composer, actionsPolicy);
            ComposeNodes.set(setLocals, composer, actionsLocals);
            gt0.s(actionsKey, composer, setKey, composer);
            ComposeNodes.set(setModifier, composer, actionsMaterialized);
            boolean searching = this.$isSearching;
            MutableState expandedState = this.$expandedState;
            MutableState searchQuery = this.$searchQueryState;
            MutableState selectedState = this.$selectedState;
            Object empty = Composer.Companion.getEmpty();
            boolean darkTheme;
            if (searching) {
                composer.startReplaceGroup(-1770908546);
                // The toggle callback is created once while the slot holds the marker, and is then
                // reused on later passes even if the state holders passed to it change.
                Object toggle = composer.rememberedValue();
                if (toggle == empty) {
                    toggle = new SearchCallbacks(expandedState, searchQuery, selectedState, (byte) 1);
                    composer.updateRememberedValue(toggle);
                }
                // darkTheme is assigned inside this call; the other branch gives it the same
                // value, so it always equals dark.
                g86.q((Function0) toggle, za3.i0(base, 0.0F, 0.0F, 2.0F, 0.0F, 11), false, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(1669040747, true, new BatchModeToggle(darkTheme = dark, expandedState, (byte) 0), composer, 54),
                        composer, 805306422, 508);
                composer.endReplaceGroup();
            } else {
                darkTheme = dark;
                composer.startReplaceGroup(-1769462241);
                composer.endReplaceGroup();
            }
            // The filter button is left out while searching or while $loadingState is true; an
            // empty b0 group is still opened so both branches keep a group.
            if (!searching && !(Boolean) this.$loadingState.getValue()) {
                composer.startReplaceGroup(-1769369768);
                Modifier filterModifier = tf5.k(base, 48.0F);
                ComposableLambda filterIcon = ComposableLambdaKt.rememberComposableLambda(397632211, true, new LoadMoreHandler(this.$filterState, (byte) 9), composer, 54);
                ua1.c(this.$onPrimaryAction, filterModifier, false, null, null, filterIcon, composer, 1572912, 60);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1768748001);
                composer.endReplaceGroup();
            }
            Object moreAction = composer.rememberedValue();
            if (moreAction == empty) {
                moreAction = new MoreActionHandler(this.$moreMenuState, (byte) 5);
                composer.updateRememberedValue(moreAction);
            }
            // The more button is always drawn, with a cached MoreActionHandler over
            // $moreMenuState.
            ua1.c((Function0) moreAction, tf5.k(base, 48.0F), false, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-318541723, true, new LambdaHolder((byte) 2, darkTheme), composer, 54), composer, 1572918, 60);
            // The first p(true) closes the actions row and the second closes the header box.
            composer.endNode();
            composer.endNode();
            // Column holding an 8-tall spacer and the search field, closed at the p(true) after
            // the field.
            qm0 searchPolicy = om0.a(arrangementTop, alignmentStart, composer, 0);
            int searchKey = Long.hashCode(composer.getCompoundKeyHash());
            ga4 searchLocals = composer.getCurrentCompositionLocalMap();
            Modifier searchMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, composer, searchPolicy);
            ComposeNodes.set(setLocals, composer, searchLocals);
            gt0.s(searchKey, composer, setKey, composer);
            ComposeNodes.set(setModifier, composer, searchMaterialized);
            na1.f(composer, tf5.f(base, 8.0F));
            // The field shows the current value of searchQueryState, and its change handler is
            // cached with that same holder.
            String query = (String) searchQuery.getValue();
            Object queryChange = composer.rememberedValue();
            if (queryChange == empty) {
                queryChange = new SearchTextHandler(searchQuery, (byte) 19);
                composer.updateRememberedValue(queryChange);
            }
            Function1 onQueryChange = (Function1) queryChange;
            Modifier searchBarModifier = za3.g0(tf5.d(base, 1.0F), 16.0F, 0.0F, 2);
            SearchStyle textStyle = this.$textStyle;
            vs0.k(query, onQueryChange, textStyle, null, searchBarModifier, composer, 24624, 8);
            composer.endNode();
            zk5 loadingState = this.$emptyState;
            boolean loading = (Boolean) loadingState.getValue();
            MutableState songsState = this.$songsState;
            fm0 palette = this.$palette;
            // Fallback colour for the light theme, shared by the message and the two empty texts
            // below.
            long defaultTextColor = -33626879508348928L;
            if (loading) {
                composer.startReplaceGroup(-962645234);
                vs0.h(tf5.d(base, 1.0F), 0.0F, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-962105865);
                // Cover and count row, shown only while $emptyState is false.
                na1.f(composer, tf5.f(base, this.spacerHeight));
                Modifier rowModifier = za3.g0(tf5.d(base, 1.0F), 16.0F, 0.0F, 2);
                d15 rowPolicy = RowKt.rowMeasurePolicy(new hm(16.0F, true, new fl1((byte) 16)), centerVertically, composer, 54);
                int rowKey = Long.hashCode(composer.getCompoundKeyHash());
                ga4 rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setPolicy, composer, rowPolicy);
                ComposeNodes.set(setLocals, composer, rowLocals);
                gt0.s(rowKey, composer, setKey, composer);
                ComposeNodes.set(setModifier, composer, rowMaterialized);
                // The cover is a square of side $spacing with shape v05.b(12), and its background
                // colour is chosen by darkTheme.
                Modifier coverModifier = za3.K(vs0.n(tf5.k(base, this.$spacing), Shapes.rounded(12.0F)),
                        darkTheme ? Colors.withAlpha(0.6F, -61602041616662528L) : -2825792128024576L, kz.m);
                yc3 coverPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int coverKey = Long.hashCode(composer.getCompoundKeyHash());
                ga4 coverLocals = composer.getCurrentCompositionLocalMap();
                Modifier coverMaterialized = ComposedModifierKt.materializeModifier(composer, coverModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setPolicy, composer, coverPolicy);
                ComposeNodes.set(setLocals, composer, coverLocals);
                gt0.s(coverKey, composer, setKey, composer);
                ComposeNodes.set(setModifier, composer, coverMaterialized);
                // The image request takes its context from composer.j(ta.b) and its c field from
                // $imageUrl, and eg2.a receives it before a() builds the value drawn at full size
                // with R.drawable.music passed for both fallback slots.
                zf2 request = new zf2((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                request.c = this.$imageUrl;
                eg2.a(request);
                na1.b(request.a(), "\u6b4c\u5355\u5c01\u9762", fillMax, og1.K(R.drawable.music, composer, 0),
                        og1.K(R.drawable.music, composer, 0), composer, 37296, 6, 31712);
                composer.endNode();
                // The info column takes weight 1, so it fills the row width the cover leaves.
                sw2 weightModifier = new sw2(1.0F, true);
                qm0 infoPolicy = om0.a(vs0.i, alignmentStart, composer, 6);
                int infoKey = Long.hashCode(composer.getCompoundKeyHash());
                ga4 infoLocals = composer.getCurrentCompositionLocalMap();
                Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composer, weightModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setPolicy, composer, infoPolicy);
                ComposeNodes.set(setLocals, composer, infoLocals);
                gt0.s(infoKey, composer, setKey, composer);
                ComposeNodes.set(setModifier, composer, infoMaterialized);
                // Counts songsState's list, not $songs, so the label can differ from the number of
                // rows drawn.
                String countLabel = StringResources_androidKt.stringResource(R.string.songs_count_label, new Object[]{((List) songsState.getValue()).size()}, composer, 0);
                ah scrollFraction = this.$scrollFraction;
                // The size shrinks as scrollFraction grows: 0 gives 14, 0.5 gives 13 and 1 gives
                // 12.
                long countSize = ae1.M(14.0F - ((Number) scrollFraction.getValue()).floatValue() * 2.0F, 4294967296L);
                Texts.Text(countLabel, null, darkTheme ? Colors.withAlpha(0.8F, -20062990535491584L) : -33626879508348928L, countSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
                // Both r4.f calls get a flag from the same fraction: at 0.5 this one gets true
                // (0.5 < 0.62) and the later one gets false (0.5 is not below 0.48).
                r4.f(((Number) scrollFraction.getValue()).floatValue() < 0.62F, null,
                        pj1.e(za3.s0(160, 6, null), 0.0F, 2).a(pj1.d(za3.s0(200, 6, null), 12)),
                        pj1.f(za3.s0(120, 6, null), 0.0F, 2).a(pj1.k(za3.s0(200, 6, null), 12)), null,
                        ComposableLambdaKt.rememberComposableLambda(-1220205609, true, new SongListSlots(darkTheme, this.$subtitle, this.$badge,
                                this.$favoriteState, this.$selectionState, this.$progressState, this.$menuState,
                                this.$onItemClickState), composer, 54),
                        composer, 1600518);
                // These close the info column and then the cover row, so the second r4.f call sits
                // directly in the parent column.
                composer.endNode();
                composer.endNode();
                r4.f(((Number) scrollFraction.getValue()).floatValue() < 0.48F, null,
                        pj1.e(za3.s0(160, 6, null), 0.0F, 2).a(pj1.d(za3.s0(200, 6, null), 12)),
                        pj1.f(za3.s0(120, 6, null), 0.0F, 2).a(pj1.k(za3.s0(200, 6, null), 12)), null,
                        ComposableLambdaKt.rememberComposableLambda(1871810289, true, new SongRowSlots(palette, this.$layoutInfo, this.$onTap, textStyle,
                                songsState), composer, 54),
                        composer, 1600518);
                composer.endReplaceGroup();
            }
            // Reads $emptyState again, so this chain matches the branch chosen above for the same
            // pass.
            if ((Boolean) loadingState.getValue()) {
                composer.startReplaceGroup(-950472278);
                ym2.l(rm0.a(tf5.d(base, 1.0F)), 5, za3.y(16.0F, 16.0F, 40.0F, 2), 0.0F, composer, 432);
                composer.endReplaceGroup();
            } else {
                zk5 messageState = this.$messageState;
                // Checked in order: a message first, then an empty songsState, then an empty
                // $songs. When both lists are empty, no_songs is shown rather than
                // no_search_results.
                if (((String) messageState.getValue()).length() > 0) {
                    composer.startReplaceGroup(-950072502);
                    Modifier messageModifier = za3.g0(tf5.d(base, 1.0F), 0.0F, 40.0F, 1);
                    yc3 messagePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int messageKey = Long.hashCode(composer.getCompoundKeyHash());
                    ga4 messageLocals = composer.getCurrentCompositionLocalMap();
                    Modifier messageMaterialized = ComposedModifierKt.materializeModifier(composer, messageModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setPolicy, composer, messagePolicy);
                    ComposeNodes.set(setLocals, composer, messageLocals);
                    gt0.s(messageKey, composer, setKey, composer);
                    ComposeNodes.set(setModifier, composer, messageMaterialized);
                    String message = (String) messageState.getValue();
                    long messageSize = Units.sp(16);
                    Texts.Text(message, null, darkTheme ? Colors.withAlpha(0.8F, -20062990535491584L) : defaultTextColor, messageSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else if (((List) songsState.getValue()).isEmpty()) {
                    composer.startReplaceGroup(-949299920);
                    Modifier noSongsModifier = za3.g0(tf5.d(base, 1.0F), 0.0F, 40.0F, 1);
                    yc3 noSongsPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int noSongsKey = Long.hashCode(composer.getCompoundKeyHash());
                    ga4 noSongsLocals = composer.getCurrentCompositionLocalMap();
                    Modifier noSongsMaterialized = ComposedModifierKt.materializeModifier(composer, noSongsModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setPolicy, composer, noSongsPolicy);
                    ComposeNodes.set(setLocals, composer, noSongsLocals);
                    gt0.s(noSongsKey, composer, setKey, composer);
                    ComposeNodes.set(setModifier, composer, noSongsMaterialized);
                    String noSongs = StringResources_androidKt.stringResource(R.string.no_songs, composer, 0);
                    long noSongsSize = Units.sp(16);
                    Texts.Text(noSongs, null, darkTheme ? Colors.withAlpha(0.8F, -20062990535491584L) : defaultTextColor, noSongsSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Reached only when no message is set and songsState is not empty.
                    List songs = this.$songs;
                    if (songs.isEmpty()) {
                        composer.startReplaceGroup(-948494137);
                        Modifier noResultsModifier = za3.g0(tf5.d(base, 1.0F), 0.0F, 40.0F, 1);
                        yc3 noResultsPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                        int noResultsKey = Long.hashCode(composer.getCompoundKeyHash());
                        ga4 noResultsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier noResultsMaterialized = ComposedModifierKt.materializeModifier(composer, noResultsModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setPolicy, composer, noResultsPolicy);
                        ComposeNodes.set(setLocals, composer, noResultsLocals);
                        gt0.s(noResultsKey, composer, setKey, composer);
                        ComposeNodes.set(setModifier, composer, noResultsMaterialized);
                        String noResults = StringResources_androidKt.stringResource(R.string.no_search_results, composer, 0);
                        long noResultsSize = Units.sp(16);
                        Texts.Text(noResults, null, darkTheme ? Colors.withAlpha(0.8F, -20062990535491584L) : defaultTextColor, noResultsSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-947287462);
                        Modifier listBoxModifier = rm0.a(tf5.d(base, 1.0F));
                        qm0 listBoxPolicy = om0.a(arrangementTop, alignmentStart, composer, 0);
                        int listBoxKey = Long.hashCode(composer.getCompoundKeyHash());
                        ga4 listBoxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier listBoxMaterialized = ComposedModifierKt.materializeModifier(composer, listBoxModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setPolicy, composer, listBoxPolicy);
                        ComposeNodes.set(setLocals, composer, listBoxLocals);
                        gt0.s(listBoxKey, composer, setKey, composer);
                        ComposeNodes.set(setModifier, composer, listBoxMaterialized);
                        Modifier listModifier = rm0.a(tf5.d(base, 1.0F));
                        hm itemSpacing = new hm(8.0F, true, new fl1((byte) 16));
                        // Leave room for the batch action bar while it is shown.
                        float bottomPadding = searching && ((Boolean) expandedState.getValue()).booleanValue()
                                ? 108.0F : 150.0F;
                        d64 listPadding = new d64(16.0F, 16.0F, 16.0F, bottomPadding);
                        // Uses | rather than ||, so every h, g and f call runs on each pass even
                        // once a change has been found.
                        boolean itemsChanged = composer.changedInstance(songs) | composer.changed(searching);
                        Function1 onLongPress = this.$onLongPress;
                        boolean itemsChanged2 = itemsChanged | composer.changed(onLongPress);
                        Function1 onMore = this.$onMore;
                        boolean itemsChanged3 = itemsChanged2 | composer.changed(onMore);
                        Function1 onDelete = this.$onDelete;
                        boolean itemsChanged4 = itemsChanged3 | composer.changed(onDelete);
                        boolean enabled = this.$isEnabled;
                        boolean itemsChanged5 = itemsChanged4 | composer.changed(enabled) | composer.changed(textStyle);
                        Object items = composer.rememberedValue();
                        boolean batchMode;
                        // The items content is rebuilt only when songs, searching, the three
                        // callbacks, isEnabled or textStyle changed, or when the slot is empty;
                        // expandedState and selectedState are captured but do not trigger a
                        // rebuild.
                        if (!itemsChanged5 && items != empty) {
                            batchMode = searching;
                        } else {
                            items = new SongItemsContent(songs, batchMode = searching, onLongPress, onMore, onDelete,
                                    enabled, textStyle, expandedState, selectedState);
                            composer.updateRememberedValue(items);
                        }
                        Function1 itemsContent = (Function1) items;
                        // The list gets $shape, padding of 16 on three sides plus bottomPadding,
                        // and 8 of spacing between items.
                        na1.c(listModifier, this.$shape, listPadding, itemSpacing, null, null, false, null, null,
                                itemsContent, composer, 24576, 1000);
                        // batchMode equals searching in both branches above, so the bar appears
                        // only while searching and expandedState is true, the same case that uses
                        // the 108 bottom padding.
                        if (batchMode && (Boolean) expandedState.getValue()) {
                            composer.startReplaceGroup(1761354715);
                            Shape barShape = v05.c(20.0F, 20.0F, 12);
                            Modifier barWidth = tf5.d(base, 1.0F);
                            WeakHashMap insets = mo6.v;
                            // The bar is full width with shape v05.c(20, 20, 12), and b20.k0
                            // applies the e value of wc6.c(composer).
                            Modifier barModifier = b20.k0(barWidth, wc6.c(composer).e);
                            long barColor;
                            float firstAlpha;
                            float secondAlpha;
                            float thirdAlpha;
                            // In the dark theme the bar uses a fixed colour at 0.55 alpha with
                            // alphas 0.34, 0.24 and 0.1; otherwise it uses palette.A with 0.3, 0.2
                            // and 0.12.
                            if (darkTheme) {
                                barColor = Colors.withAlpha(0.55F, -79418240270336L);
                                firstAlpha = 0.34F;
                                secondAlpha = 0.24F;
                                thirdAlpha = 0.1F;
                            } else {
                                barColor = palette.A;
                                firstAlpha = 0.3F;
                                secondAlpha = 0.2F;
                                thirdAlpha = 0.12F;
                            }
                            // The bar content gets the selection and songs holders together with
                            // $contentPadding, $context and $retryState.
                            ae1.a(barModifier, barShape, null, firstAlpha, secondAlpha, thirdAlpha, barColor, 0.0F,
                                    12.0F, 18.0F, 30.0F, null, null, 0L, 0L, 0.0F, 0.0F, null, null,
                                    ComposableLambdaKt.rememberComposableLambda(-506415860, true, new ComposeLambdaContent(selectedState, songsState,
                                            this.$contentPadding, this.$context, this.$retryState), composer, 54),
                                    composer, 0, 0, 48, 2095236);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1772620518);
                            composer.endReplaceGroup();
                        }
                        // Closes the list column; the p(false) that follows closes the list
                        // branch's group.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                }
            }
            // Closes the root column opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
