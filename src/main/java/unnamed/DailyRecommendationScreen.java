/*
 * Compose content lambda that lays out a full-size column below the status bar, draws the header,
 * and then fills the rest with one of four bodies. A loading placeholder shows when refreshing
 * with no items. An error message with a retry shows when isLoading is set with no items. An
 * empty-state message shows when there are simply no items. Otherwise a pull-to-refresh box holds
 * a LazyColumn of the items. Each retry callback and the list content are stored in composer slots
 * and rebuilt only when the instances they capture change.
 */
package unnamed;

import android.content.Context;

import com.dorratix.music.R;

import java.util.List;
import androidx.compose.runtime.Composer;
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
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;

public final class DailyRecommendationScreen implements Function2 {
    public final String userId;
    public final boolean showHeader;
    /**
     * Forwarded only to DailyPage.header along with userId and showHeader.
     */
    public final Function0 onClick;
    public final long dateMillis;
    public final CoroutineScope scope;
    public final Context context;
    public final MusicApi navigator;
    public final long selectedDate;
    /**
     * True together with an empty items list selects the loading placeholder. It is also handed to
     * the error and empty-state retry actions.
     */
    public final MutableState isRefreshing;
    public final MutableState items;
    /**
     * True with an empty items list selects the error message instead of the empty-state message.
     */
    public final MutableState isLoading;
    /**
     * Feeds the pull-to-refresh state and indicator. It takes isRefreshing's place in the list
     * branch's RefreshAction.
     */
    public final MutableState isDone;
    /**
     * Used only by DailyScreenContent and included in the key that decides when that content is
     * rebuilt.
     */
    public final Function1 onRefresh;
    public final MusicRepository musicRepository;
    public final MusicPlayerManager playerController;

    public DailyRecommendationScreen(
            String userIdArg,
            boolean showHeaderArg,
            Function0 onClickArg,
            long dateMillisArg,
            CoroutineScope scopeArg,
            Context contextArg,
            MusicApi navigatorArg,
            long selectedDateArg,
            MutableState isRefreshingArg,
            MutableState itemsArg,
            MutableState isLoadingArg,
            MutableState isDoneArg,
            Function1 onRefreshArg,
            MusicRepository musicRepositoryArg,
            MusicPlayerManager playerControllerArg) {
        this.userId = userIdArg;
        this.showHeader = showHeaderArg;
        this.onClick = onClickArg;
        this.dateMillis = dateMillisArg;
        this.scope = scopeArg;
        this.context = contextArg;
        this.navigator = navigatorArg;
        this.selectedDate = selectedDateArg;
        this.isRefreshing = isRefreshingArg;
        this.items = itemsArg;
        this.isLoading = isLoadingArg;
        this.isDone = isDoneArg;
        this.onRefresh = onRefreshArg;
        this.musicRepository = musicRepositoryArg;
        this.playerController = playerControllerArg;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // When this check fails, nothing is emitted and skipToGroupEnd is called instead.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier fillModifier = WindowInsetsPadding_androidKt.statusBarsPadding(fillMaxSize);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The compound key hash is a long, so it is folded to an int because the node setter
            // takes an Integer.
            int composite = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier earlyMaterialize = ComposedModifierKt.materializeModifier(composer, fillModifier);
            // A node is created the first time this group is inserted and reused on later
            // recompositions. After that, the measure policy, locals, key hash and modifier are
            // written in this order, with reconcile called before the modifier.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 policyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(policyKey, composer, columnPolicy);
            Function2 localsKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(localsKey, composer, currentCompositionLocalMap);
            Integer compositeKey = composite;
            Function2 hashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(hashKey, composer, compositeKey);
            ComposeNodes.reconcile(composer);
            Function2 layoutKey = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(layoutKey, composer, earlyMaterialize);

            boolean showHeader = this.showHeader;
            // The header is emitted before the branch below, so it stays at the top in every
            // state.
            DailyPage.header(this.userId, showHeader, this.onClick, composer, 0);

            MutableState isRefreshingState = this.isRefreshing;
            boolean isRefreshingValue = (Boolean)isRefreshingState.getValue();

            long dateMillis = this.dateMillis;
            MutableState itemsState = this.items;

            Modifier lv = Modifier.Companion;
            // Refreshing while items already exist does not enter this branch, so the existing
            // list stays visible during a refresh.
            if (isRefreshingValue && ((List)itemsState.getValue()).isEmpty()) {

                // Each branch has its own replace-group key, so switching state throws away the
                // previous branch's remembered slots instead of mixing them up.
                composer.startReplaceGroup(-14465016);
                DailyPage.loadingContent(showHeader, dateMillis, ColumnScopeInstance.INSTANCE.weight(SizeKt.fillMaxWidth(lv, 1.0f), 1.0f, true), composer, 0);
                composer.endReplaceGroup();

            } else {
                MutableState isLoadingState = this.isLoading;
                boolean isLoadingValue = (Boolean)isLoadingState.getValue();
                // This sentinel marks a slot that has never been written, so the first composition
                // always builds the callbacks below.
                Object empty = Composer.Companion.getEmpty();

                // When isLoading is true and there are no items, the error icon and strings are
                // shown, not the empty-state ones.
                if (isLoadingValue && ((List)itemsState.getValue()).isEmpty()) {

                    composer.startReplaceGroup(-14063163);

                    ImageVector errorIcon = WarningKt.getWarning(Icons.Filled.INSTANCE);
                    String stringResource = StringResources_androidKt.stringResource(R.string.daily_error_title, composer, 0);
                    String stringResource2 = StringResources_androidKt.stringResource(R.string.daily_error_hint, composer, 0);
                    String stringResource3 = StringResources_androidKt.stringResource(R.string.daily_refresh, composer, 0);

                    // The bitwise | makes all three changedInstance calls run on every
                    // composition. This keeps their slot records in step, which a short-circuit ||
                    // would not do.
                    boolean changed = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(navigator);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        // Mode byte 0 marks the error-branch retry. The action receives the states
                        // themselves, not the values already read here.
                        RefreshAction refreshAction = new RefreshAction(scope, isRefreshingState, context, navigator, itemsState, isLoadingState, (byte) 0);
                        composer.updateRememberedValue(refreshAction);
                        rememberedValue = refreshAction;
                    }

                    // The weight of 1 with fillMaxWidth makes the message take all the column
                    // height left under the header.
                    DailyPage.messageContent(errorIcon, stringResource, stringResource2, stringResource3, (Function0) rememberedValue, showHeader, selectedDate, dateMillis, ColumnScopeInstance.INSTANCE.weight(SizeKt.fillMaxWidth(lv, 1.0f), 1.0f, true), composer, 0);
                    composer.endReplaceGroup();

                } else if (((List)itemsState.getValue()).isEmpty()) {

                    // Reached when nothing is refreshing or loading and the list is still empty.
                    composer.startReplaceGroup(-13271206);
                    ImageVector emptyIcon = InfoKt.getInfo(Icons.Filled.INSTANCE);
                    String stringResource4 = StringResources_androidKt.stringResource(R.string.no_daily_recommendation, composer, 0);
                    String stringResource5 = StringResources_androidKt.stringResource(R.string.daily_empty_hint, composer, 0);
                    String stringResource6 = StringResources_androidKt.stringResource(R.string.daily_refresh, composer, 0);

                    boolean changed2 = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(navigator);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        // Same inputs as the error retry, but with mode byte 1.
                        RefreshAction refreshAction2 = new RefreshAction(scope, isRefreshingState, context, navigator, itemsState, isLoadingState, (byte) 1);
                        composer.updateRememberedValue(refreshAction2);
                        rememberedValue2 = refreshAction2;
                    }

                    DailyPage.messageContent(emptyIcon, stringResource4, stringResource5, stringResource6, (Function0) rememberedValue2, showHeader, selectedDate, dateMillis, ColumnScopeInstance.INSTANCE.weight(SizeKt.fillMaxWidth(lv, 1.0f), 1.0f, true), composer, 0);
                    composer.endReplaceGroup();

                } else {

                    // The list is non-empty here, whatever the refreshing and loading flags say.
                    composer.startReplaceGroup(-12405283);
                    MutableState toggleButtonVisibleState = isDone;
                    boolean toggleButtonVisibleValue = (Boolean)toggleButtonVisibleState.getValue();

                    boolean changed3 = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(navigator);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        // Here isDone is passed in the slot where the other two branches pass
                        // isRefreshing, together with mode byte 2.
                        RefreshAction refreshAction3 = new RefreshAction(
                                scope,
                                toggleButtonVisibleState,
                                context,
                                navigator,
                                itemsState,
                                isLoadingState,
                                (byte)2);
                        composer.updateRememberedValue(refreshAction3);
                        rememberedValue3 = refreshAction3;
                    }

                    // The current isDone value tells the pull-to-refresh state whether a refresh
                    // is in progress. The remembered action runs when the user pulls.
                    PullRefreshState refreshState = PullRefresh.rememberState(toggleButtonVisibleValue, (Function0) rememberedValue3, composer);
                    // The pull gesture is attached to the weighted area below the header, so
                    // pulling on the header itself does nothing.
                    Modifier background = PullRefresh.pullRefresh(ColumnScopeInstance.INSTANCE.weight(SizeKt.fillMaxWidth(lv, 1.0f), 1.0f, true), refreshState);

                    // A top-start box lets the indicator be drawn over the list instead of beside
                    // it.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int composite2 = Long.hashCode(composer.getCompoundKeyHash());

                    CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier earlyMaterialize2 = ComposedModifierKt.materializeModifier(composer, background);
                    // This second node reuses the outer factory and setter keys, and it does not
                    // call reconcile before setting the modifier.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(policyKey, composer, boxPolicy);
                    ComposeNodes.set(localsKey, composer, currentCompositionLocalMap2);
                    ComposeNodes.set(hashKey, composer, composite2);
                    ComposeNodes.set(layoutKey, composer, earlyMaterialize2);
                    // The 180 bottom padding lets the last items scroll clear of anything drawn
                    // over the lower part of the screen.
                    PaddingValues paddingValues = Modifiers.paddingValues(16.0f, 6.0f, 16.0f, 180.0f);
                    Arrangement.HorizontalOrVertical verticalArrangement = MaterialBridges.spacedBy(10.0f);

                    // Every captured input except itemsState is part of this key. A change to any
                    // of them rebuilds the list content lambda.
                    boolean changed4 = composer.changed(userId) | composer.changed(showHeader) | composer.changed(selectedDate) | composer.changed(dateMillis) | composer.changedInstance(scope) | composer.changedInstance(musicRepository) | composer.changedInstance(navigator) | composer.changedInstance(playerController) | composer.changed(onRefresh);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed4 || rememberedValue4 == empty) {
                        DailyScreenContent dailyScreenContent = new DailyScreenContent(userId, showHeader, selectedDate, dateMillis, itemsState, onRefresh, scope, musicRepository, navigator, playerController);
                        composer.updateRememberedValue(dailyScreenContent);
                        rememberedValue4 = dailyScreenContent;
                    }

                    // The list is given the plain fillMaxSize modifier, so it fills the box and
                    // not the whole screen.
                    LazyDslKt.LazyColumn(fillMaxSize, null, paddingValues, false, verticalArrangement, null, null, false, null, (Function1) rememberedValue4, composer, 24582, 490);

                    // The value is read again so the indicator follows the state as it stands at
                    // this point in composition.
                    boolean toggleButtonVisibleValue2 = (Boolean)toggleButtonVisibleState.getValue();
                    Alignment alignment = Alignment.Companion.getTopCenter();
                    // The indicator is centred at the top of the box and pushed down by 4.
                    Modifier paddedModifier = Modifiers.padding(BoxScopeInstance.INSTANCE.align(lv, alignment), 0.0f, 4.0f, 0.0f, 0.0f, 13);
                    ColorScheme colorsLocal = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
                    // The indicator's colours come from the current theme's surface and primary.
                    PullRefresh.Indicator(toggleButtonVisibleValue2, refreshState, paddedModifier, MaterialBridges.surface(colorsLocal), MaterialBridges.primary(colorsLocal), composer, 64);
                    // This closes the box node. The endNode near the bottom closes the outer
                    // column.
                    composer.endNode();
                    composer.endReplaceGroup();
                }
            }

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
