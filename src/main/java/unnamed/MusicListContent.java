/*
 * Renders one of two music list screens, chosen by variant, and picks among four states in a fixed
 * order. It shows a loading indicator while loading with no songs, and an error message with a
 * retry button when an error is flagged and there are no songs. Otherwise an empty list gets an
 * empty message with a refresh button, and a non-empty list gets a pull-to-refresh box holding a
 * lazy column. The MutableState fields are shared with the caller and handed to the
 * LoadRetryAction and PlaylistRankingContent objects built here. Those callback objects are cached
 * in the composer's remembered slots and rebuilt only when their listed inputs change.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import com.dorratix.music.R;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/**
 * A composable body taking (Composer, changed flags) and returning Unit. Configuration is fixed at
 * construction, while the list and the loading, error and refreshing flags are read from their
 * state holders on every invocation, so each recomposition sees current values.
 */
public final class MusicListContent implements Function2 {
    // 0 renders the latest music list, any other value the hot music list
    public final byte variant;
    /**
     * Forwarded unchanged to the loading view, the status views and the row builder, and one of
     * the inputs whose change rebuilds the row builder.
     */
    public final boolean compact;
    /**
     * Colour forwarded to the loading, status and row views; composer.changed on it decides, with
     * the other keys, whether the row builder is rebuilt.
     */
    public final long contentColor;
    /**
     * Inset used in three places: as padding on the loading and status views, plus 6 as the list's
     * top content padding, and plus 4 as the refresh indicator's top offset.
     */
    public final float padding;
    public final CoroutineScope scope;
    public final MusicApi callbacks;
    /**
     * Boolean state that selects the loading view only together with an empty list; it is handed
     * to the retry actions of the error and empty branches.
     */
    public final MutableState isLoadingState;
    /**
     * State holding a List whose emptiness decides among the first three branches; the holder
     * itself is passed to every retry action and to the row builder.
     */
    public final MutableState musicListState;
    /**
     * Boolean state that only matters while the list is empty; with songs present an error still
     * shows the list.
     */
    public final MutableState hasErrorState;
    /**
     * Boolean state read twice in the list branch: once to remember the pull-refresh state and
     * once to drive the indicator.
     */
    public final MutableState isRefreshingState;
    /**
     * Owned by the caller and passed straight to LazyColumn, so the scroll position lives outside
     * this object.
     */
    public final LazyListState listState;
    /**
     * Used only by the row builder; compared with changedInstance, so a new function object
     * rebuilds the builder.
     */
    public final Function1 onRefresh;
    /**
     * title, subtitle and hint reach only the row builder; the status views take their texts from
     * string resources instead.
     */
    public final String title;
    public final String subtitle;
    public final String hint;
    /**
     * Used only by the row builder.
     */
    public final MusicPlayerManager itemHandler;
    /**
     * Supplies the onSurface and surface colours passed to the refresh indicator.
     */
    public final ColorScheme colors;

    /**
     * Only stores references and reads no state, so one instance can be reused across
     * recompositions while the states change underneath it.
     */
    public MusicListContent(boolean compact, long contentColor, float padding, CoroutineScope scope, MusicApi callbacks, MutableState isLoadingState, MutableState musicListState, MutableState hasErrorState, MutableState isRefreshingState, LazyListState listState, Function1 onRefresh, String title, String subtitle, String hint, MusicPlayerManager itemHandler, ColorScheme colors, byte variant) {
        this.variant = variant;
        this.compact = compact;
        this.contentColor = contentColor;  // store parameter value
        this.padding = padding;  // store parameter value
        this.scope = scope;
        this.callbacks = callbacks;
        this.isLoadingState = isLoadingState;
        this.musicListState = musicListState;
        this.hasErrorState = hasErrorState;
        this.isRefreshingState = isRefreshingState;
        this.listState = listState;
        this.onRefresh = onRefresh;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.itemHandler = itemHandler;
        this.colors = colors;
    }

    /**
     * Both switch arms share one layout and differ only in string resources, group keys and the
     * tags passed to the actions and the row builder; the result is always Unit.
     */
    @Override
    public final Object invoke(Object t1, Object t2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) t1;
                int changedFlags = (Integer) t2;
                // The body runs unless the low two bits of changedFlags equal 2 and the composer
                // allows skipping; in that case skipToGroupEnd keeps the previous output, e.g.
                // flags 2 on a skippable recomposition redraw nothing new.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Loading wins only when there is nothing to show: with isLoading true but 12
                    // songs already present, control falls through to the list branch and the
                    // existing songs stay visible.
                    if ((Boolean) this.isLoadingState.getValue() && ((List) this.musicListState.getValue()).isEmpty()) {
                        // Each branch opens a replaceable group with its own key, so switching
                        // branches replaces the old content instead of reusing its slots; every
                        // start is closed by endReplaceGroup in the same branch.
                        composer.startReplaceableGroup(-855297921);
                        // The indicator fills the available space, offset by padding, and shows
                        // the latest-music loading text.
                        ListStatusViews.LoadingIndicator(this.compact, StringResources_androidKt.stringResource(R.string.loading_latest_music, composer, 0), this.contentColor, Modifiers.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 0.0F, this.padding, 0.0F, 0.0F, 13), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // Reached when not both loading and empty; an error with songs present
                        // still falls through, e.g. hasError true with 3 songs goes to the list
                        // branch.
                        if ((Boolean) this.hasErrorState.getValue() && ((List) this.musicListState.getValue()).isEmpty()) {
                            composer.startReplaceableGroup(-854837912);
                            ImageVector icon = InfoKt.getInfo(Icons.Filled.INSTANCE);
                            String message = StringResources_androidKt.stringResource(R.string.load_failed, composer, 0);
                            String detail = StringResources_androidKt.stringResource(R.string.network_error, composer, 0);
                            String actionLabel = StringResources_androidKt.stringResource(R.string.retry, composer, 0);
                            // The bitwise | makes both changed calls run even when the first is
                            // true; each call records its value in the composer's slot table, so
                            // skipping one would misalign the slots read after it.
                            boolean invalid = composer.changed(this.scope) | composer.changed(this.callbacks);
                            Object retryAction = composer.rememberedValue();
                            // The action is rebuilt when scope or callbacks changed or when the
                            // slot is still empty on first composition; otherwise the cached
                            // instance is reused, so StatusMessage receives the same callback
                            // object.
                            if (invalid || retryAction == Composer.Companion.getEmpty()) {
                                // Each LoadRetryAction built in this class gets its own tag: 0, 1
                                // and 2 in this arm, 3, 4 and 5 in the other.
                                retryAction = new LoadRetryAction(this.scope, this.isLoadingState, this.callbacks, this.musicListState, this.hasErrorState, (byte) 0);
                                composer.updateRememberedValue(retryAction);
                            }
                            ListStatusViews.StatusMessage(icon, message, detail, actionLabel, (Function0) retryAction, this.contentColor, this.compact, Modifiers.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 0.0F, this.padding, 0.0F, 0.0F, 13), composer, 0);
                            composer.endReplaceGroup();
                        } else if (((List) this.musicListState.getValue()).isEmpty()) {
                            composer.startReplaceableGroup(-854153122);
                            ImageVector icon = InfoKt.getInfo(Icons.Filled.INSTANCE);
                            String message = StringResources_androidKt.stringResource(R.string.no_latest_music, composer, 0);
                            String detail = StringResources_androidKt.stringResource(R.string.latest_empty_hint, composer, 0);
                            String actionLabel = StringResources_androidKt.stringResource(R.string.refresh, composer, 0);
                            boolean invalid = composer.changed(this.scope) | composer.changed(this.callbacks);
                            Object retryAction = composer.rememberedValue();
                            if (invalid || retryAction == Composer.Companion.getEmpty()) {
                                // Built from the same states as the error retry; only the tag, the
                                // texts and the button label differ.
                                retryAction = new LoadRetryAction(this.scope, this.isLoadingState, this.callbacks, this.musicListState, this.hasErrorState, (byte) 1);
                                composer.updateRememberedValue(retryAction);
                            }
                            ListStatusViews.StatusMessage(icon, message, detail, actionLabel, (Function0) retryAction, this.contentColor, this.compact, Modifiers.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 0.0F, this.padding, 0.0F, 0.0F, 13), composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            // Non-empty list: a layout node is built by hand as a Box around a
                            // LazyColumn and a pull-refresh indicator.
                            composer.startReplaceableGroup(-853383578);
                            boolean refreshing = (Boolean) this.isRefreshingState.getValue();
                            boolean invalid = composer.changed(this.scope) | composer.changed(this.callbacks);
                            Object refreshAction = composer.rememberedValue();
                            if (invalid || refreshAction == Composer.Companion.getEmpty()) {
                                // This action gets isRefreshingState where the error and empty
                                // actions get isLoadingState; the indicator below reads
                                // isRefreshingState too.
                                refreshAction = new LoadRetryAction(this.scope, this.isRefreshingState, this.callbacks, this.musicListState, this.hasErrorState, (byte) 2);
                                composer.updateRememberedValue(refreshAction);
                            }
                            // One PullRefreshState feeds both the pullRefresh modifier on the box
                            // and the Indicator, so the gesture and the indicator share one state.
                            // It is remembered from the current refreshing flag and the cached
                            // action.
                            PullRefreshState switchAndMaybeMore = PullRefresh.rememberState(refreshing, (Function0) refreshAction, composer);
                            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                            Modifier refreshModifier = PullRefresh.pullRefresh(fillModifier, switchAndMaybeMore);
                            // Top-start alignment, with min constraints not passed on to the
                            // children.
                            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                            // The key hash, the composition locals and the materialized modifier
                            // are read before the node starts, because the setters below apply
                            // them to the node being emitted.
                            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, refreshModifier);
                            // On first composition a new layout node is created, and on
                            // recomposition the existing one is reused; startReusableNode must be
                            // matched by endNode after the children.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(ComposeUiNode.Companion.getConstructor());
                            } else {
                                composer.useNode();
                            }
                            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocalMap);
                            Integer keyHash = hashCode;
                            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                            ComposeNodes.reconcile(composer);
                            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                            // Content padding is 16 on each side, padding + 6 on top and 180 at
                            // the bottom. With padding 24 the first row starts 30 down, and when
                            // scrolled to the end the last row stops 180 above the bottom edge.
                            PaddingValues contentPadding = Modifiers.paddingValues(16.0F, this.padding + 6.0F, 16.0F, 180.0F);
                            // Rows are separated by 10 units of space.
                            Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(10.0F);
                            // All nine checks run because of the bitwise |. The musicListState
                            // holder is not among the keys, and the holder stays the same object
                            // when its list changes, so a new list alone does not rebuild the
                            // builder.
                            boolean itemsInvalid = composer.changedInstance(this.title) | composer.changedInstance(this.subtitle) | composer.changed(this.contentColor) | composer.changed(this.compact)
                                    | composer.changedInstance(this.hint) | composer.changed(this.itemHandler) | composer.changed(this.scope) | composer.changed(this.callbacks)
                                    | composer.changedInstance(this.onRefresh);
                            Object musicListRefresh = composer.rememberedValue();
                            if (itemsInvalid || musicListRefresh == Composer.Companion.getEmpty()) {
                                // The remembered row builder is the LazyColumn content lambda; it
                                // gets tag 0 here and 1 in the hot-music arm.
                                musicListRefresh = new PlaylistRankingContent(this.title, this.subtitle, this.contentColor, this.compact, this.hint, this.itemHandler, this.musicListState, this.onRefresh, this.scope, this.callbacks, (byte) 0);
                                composer.updateRememberedValue(musicListRefresh);
                            }
                            // The column fills the box, scrolls with the caller's listState and
                            // takes its rows from the remembered builder.
                            LazyDslKt.LazyColumn(fillModifier, this.listState, contentPadding, false, arrangement, null, null, false, null, (Function1) musicListRefresh, composer, 24582, 488);
                            // Emitted after the LazyColumn in the same box, so it draws on top. It
                            // is aligned top-centre and pushed down by padding + 4, e.g. 28 for
                            // padding 24.
                            PullRefresh.Indicator((Boolean) this.isRefreshingState.getValue(), switchAndMaybeMore, Modifiers.padding(BoxScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getTopCenter()), 0.0F, this.padding + 4.0F, 0.0F, 0.0F, 13), Colors.onSurface(this.colors), Colors.surface(this.colors), composer, 64);
                            // Closes the node opened by startReusableNode before the group ends;
                            // swapping these two calls would unbalance the composer.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                    }
                } else {
                    // Skipped: the previous output stays in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same four-state flow as case 0, with the hot-music loading and empty texts, its own
            // group keys, action tags 3 to 5 and row-builder tag 1.
            default: {
                Composer composer = (Composer) t1;
                int changedFlags = (Integer) t2;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Same order of checks as the latest-music arm: loading with an empty list
                    // comes first.
                    if ((Boolean) this.isLoadingState.getValue() && ((List) this.musicListState.getValue()).isEmpty()) {
                        composer.startReplaceableGroup(1346426493);
                        ListStatusViews.LoadingIndicator(this.compact, StringResources_androidKt.stringResource(R.string.loading_hot_music, composer, 0), this.contentColor, Modifiers.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 0.0F, this.padding, 0.0F, 0.0F, 13), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        if ((Boolean) this.hasErrorState.getValue() && ((List) this.musicListState.getValue()).isEmpty()) {
                            composer.startReplaceableGroup(1346883619);
                            ImageVector icon = InfoKt.getInfo(Icons.Filled.INSTANCE);
                            String message = StringResources_androidKt.stringResource(R.string.load_failed, composer, 0);
                            String detail = StringResources_androidKt.stringResource(R.string.network_error, composer, 0);
                            String actionLabel = StringResources_androidKt.stringResource(R.string.retry, composer, 0);
                            boolean invalid = composer.changed(this.scope) | composer.changed(this.callbacks);
                            Object retryAction = composer.rememberedValue();
                            if (invalid || retryAction == Composer.Companion.getEmpty()) {
                                // Error retry for the hot list, tag 3, with the same states as in
                                // the other arm.
                                retryAction = new LoadRetryAction(this.scope, this.isLoadingState, this.callbacks, this.musicListState, this.hasErrorState, (byte) 3);
                                composer.updateRememberedValue(retryAction);
                            }
                            ListStatusViews.StatusMessage(icon, message, detail, actionLabel, (Function0) retryAction, this.contentColor, this.compact, Modifiers.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 0.0F, this.padding, 0.0F, 0.0F, 13), composer, 0);
                            composer.endReplaceGroup();
                        } else if (((List) this.musicListState.getValue()).isEmpty()) {
                            composer.startReplaceableGroup(1347568347);
                            ImageVector icon = InfoKt.getInfo(Icons.Filled.INSTANCE);
                            String message = StringResources_androidKt.stringResource(R.string.no_hot_music, composer, 0);
                            String detail = StringResources_androidKt.stringResource(R.string.ranking_empty_hint, composer, 0);
                            String actionLabel = StringResources_androidKt.stringResource(R.string.refresh, composer, 0);
                            boolean invalid = composer.changed(this.scope) | composer.changed(this.callbacks);
                            Object retryAction = composer.rememberedValue();
                            if (invalid || retryAction == Composer.Companion.getEmpty()) {
                                // As in the latest-music empty branch, the refresh button's action
                                // is handed isLoadingState.
                                retryAction = new LoadRetryAction(this.scope, this.isLoadingState, this.callbacks, this.musicListState, this.hasErrorState, (byte) 4);
                                composer.updateRememberedValue(retryAction);
                            }
                            ListStatusViews.StatusMessage(icon, message, detail, actionLabel, (Function0) retryAction, this.contentColor, this.compact, Modifiers.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 0.0F, this.padding, 0.0F, 0.0F, 13), composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(1348334853);
                            boolean refreshing = (Boolean) this.isRefreshingState.getValue();
                            boolean invalid = composer.changed(this.scope) | composer.changed(this.callbacks);
                            Object refreshAction = composer.rememberedValue();
                            if (invalid || refreshAction == Composer.Companion.getEmpty()) {
                                // Pull-refresh action with tag 5, handed isRefreshingState as in
                                // the other arm.
                                refreshAction = new LoadRetryAction(this.scope, this.isRefreshingState, this.callbacks, this.musicListState, this.hasErrorState, (byte) 5);
                                composer.updateRememberedValue(refreshAction);
                            }
                            PullRefreshState switchAndMaybeMore = PullRefresh.rememberState(refreshing, (Function0) refreshAction, composer);
                            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                            Modifier refreshModifier = PullRefresh.pullRefresh(fillModifier, switchAndMaybeMore);
                            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, refreshModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(ComposeUiNode.Companion.getConstructor());
                            } else {
                                composer.useNode();
                            }
                            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocalMap);
                            Integer keyHash = hashCode;
                            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                            ComposeNodes.reconcile(composer);
                            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                            // Same insets as the latest-music list: 16 at the sides, padding + 6
                            // on top and 180 at the bottom.
                            PaddingValues contentPadding = Modifiers.paddingValues(16.0F, this.padding + 6.0F, 16.0F, 180.0F);
                            Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(10.0F);
                            boolean itemsInvalid = composer.changedInstance(this.title) | composer.changedInstance(this.subtitle) | composer.changed(this.contentColor) | composer.changed(this.compact)
                                    | composer.changedInstance(this.hint) | composer.changed(this.itemHandler) | composer.changed(this.scope) | composer.changed(this.callbacks)
                                    | composer.changedInstance(this.onRefresh);
                            Object musicListRefresh = composer.rememberedValue();
                            if (itemsInvalid || musicListRefresh == Composer.Companion.getEmpty()) {
                                // Row builder tag 1; the builder's keys and its other arguments
                                // match the latest-music arm.
                                musicListRefresh = new PlaylistRankingContent(this.title, this.subtitle, this.contentColor, this.compact, this.hint, this.itemHandler, this.musicListState, this.onRefresh, this.scope, this.callbacks, (byte) 1);
                                composer.updateRememberedValue(musicListRefresh);
                            }
                            LazyDslKt.LazyColumn(fillModifier, this.listState, contentPadding, false, arrangement, null, null, false, null, (Function1) musicListRefresh, composer, 24582, 488);
                            PullRefresh.Indicator((Boolean) this.isRefreshingState.getValue(), switchAndMaybeMore, Modifiers.padding(BoxScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getTopCenter()), 0.0F, this.padding + 4.0F, 0.0F, 0.0F, 13), Colors.onSurface(this.colors), Colors.surface(this.colors), composer, 64);
                            // Ends the box node before its replaceable group, mirroring the other
                            // arm.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
