/*
 * Stores an opcode and two captured values, then on invoke casts them and both call arguments to
 * the types that opcode expects and runs one body. Most bodies are Compose content: they read the
 * changed-flags to decide whether to run or skip the group, cache callbacks through
 * rememberedValue and updateRememberedValue, and call a composable. Other bodies measure a
 * subcomposition, place grid items, release remembered slots, or turn playlist entries into Music
 * and queue them on the player. Opcode 6 builds a dispatcher with opcode 7 as its subcomposed
 * content, so those two bodies run in that order.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.dorratix.music.R;
import com.dorratix.music.data.api.PlaylistInfo;
import com.dorratix.music.data.api.PlaylistMusic;
import com.dorratix.music.data.model.Music;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;

// One class backs many two-argument lambdas; the opcode picks which body runs.
public final class ComposeLambdaDispatcher implements SuspendFunction2 {
    /**
     * Selects the case in invoke; it must match the types stored in first and second, or the casts
     * there throw ClassCastException.
     */
    public final byte opcode;

    /**
     * First captured value, typed per opcode, for example an AnimatedVisibilityScope for 0 or a
     * MusicPlayerManager for 24.
     */
    public final Object first;

    /**
     * Second captured value, typed per opcode like first; often the ComposableLambda run as
     * content.
     */
    public final Object second;

    /**
     * The int argument is accepted but not stored.
     */
    public ComposeLambdaDispatcher(byte b2, int i, Object obj, Object obj2) {
        this.opcode = b2;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Argument order differs from the other constructors: the lambda goes to second and obj to
     * first, which is the layout case 7 reads when case 6 builds it.
     */
    public ComposeLambdaDispatcher(ComposableLambda composedLambda, Object obj, byte b2) {
        this.opcode = b2;
        this.second = composedLambda;
        this.first = obj;
    }

    public ComposeLambdaDispatcher(Object obj, Object obj2, byte b2) {
        this.opcode = b2;
        this.first = obj;
        this.second = obj2;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Modifier companion = Modifier.Companion;
        // Sentinel that rememberedValue returns while the slot holds nothing yet; comparing
        // against it makes each remember block below build its value on first composition as well
        // as when an input changed.
        Object composerKt = Composer.Companion.getEmpty();
        switch (this.opcode) {
            case 0:
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) this.first;
                ComposableLambda composedLambda = (ComposableLambda) this.second;
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // Compose changed-flags: a low pair equal to 2 means no argument changed, so
                // together with the lowest bit shouldExecute may allow skipping. Flags 2 can reach
                // skipToGroupEnd and keep the previous output, while flags 0 or 3 run the body.
                // Later cases repeat this check.
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    SlideIntoContainerContent slideContent = new SlideIntoContainerContent(composedLambda, (byte) 8);
                    // The integer given to rememberComposableLambda is a fixed group key, so the
                    // same lambda is matched across recompositions; the content is a
                    // SlideIntoContainerContent with code 8 wrapping the captured lambda.
                    AndroidWindow_androidKt.animatedVisibility(animatedVisibilityScope, SizeKt.fillMaxSize(Modifier.Companion, 1.0f), TransitionDefaults.ENTER, TransitionDefaults.EXIT, null, ComposableLambdaKt.rememberComposableLambda(-24439434, true, slideContent, composer, 54), composer, 196656);
                } else {
                    composer.skipToGroupEnd();
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                Function0 callback = (Function0) this.first;
                ComposableLambda composedLambda2 = (ComposableLambda) this.second;
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    // The button fills the maximum size, and its content wraps the captured lambda
                    // in a FlowCollectorSanitizer with code 5 under its own fixed group key.
                    ContrastContrastTargets.iconButton(callback, SizeKt.fillMaxSize(Modifier.Companion, 1.0f), false, null, null, ComposableLambdaKt.rememberComposableLambda(-205787255, true, new FlowCollectorSanitizer(composedLambda2, (byte) 5), composer2, 54), composer2, 1572912, 60);
                } else {
                    composer2.skipToGroupEnd();
                }
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 2:
                LazyGridMeasureContext lazyGridMeasureContext = (LazyGridMeasureContext) this.first;
                LazyGridItemPlacementAnimator lazyGridItemPlacementAnimator = (LazyGridItemPlacementAnimator) this.second;
                int iIntValue3 = ((Integer) obj).intValue();
                LazyGridMeasuredItem lazyGridMeasuredItem = (LazyGridMeasuredItem) obj2;
                // Only items whose key is not already active go to the animator, and each
                // placement emits Unit on changeSignal; an item with an active key is left
                // untouched and nothing is emitted.
                if (!lazyGridMeasureContext.activeKeys.contains(lazyGridMeasuredItem.key)) {
                    lazyGridItemPlacementAnimator.placeItem(iIntValue3, lazyGridMeasuredItem);
                    lazyGridItemPlacementAnimator.changeSignal.emit(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                Modifier modifier = (Modifier) this.first;
                SuspendFunction2 function2 = (SuspendFunction2) this.second;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                PlaylistScreen.screenContent(modifier, function2, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                LazyItemScope lazyItemScope = (LazyItemScope) this.first;
                ComposableLambda composedLambda6 = (ComposableLambda) this.second;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same replay pattern as case 3, but with updateChangedFlags(27655) instead of 1.
                LazyItemContent.itemContent(lazyItemScope, composedLambda6, composer4, RecomposeScopeImplKt.updateChangedFlags(27655));
                return Unit.INSTANCE;
            case 5:
                String str = (String) this.first;
                Modifier modifier2 = (Modifier) this.second;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                BuilderUtils.headerText(str, modifier2, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                MeasurePolicy measurePolicy = (MeasurePolicy) this.first;
                ComposableLambda composedLambda3 = (ComposableLambda) this.second;
                SubcomposeMeasureScope subcomposeMeasureScope = (SubcomposeMeasureScope) obj;
                long j = ((Constraints) obj2).value;
                LayoutKt2 layoutKt2 = new LayoutKt2(subcomposeMeasureScope, j);
                // The subcomposition's content is a new dispatcher with opcode 7 holding layoutKt2
                // and the lambda, so the lambda later runs with a scope that carries these
                // constraints.
                ComposeLambdaDispatcher composeLambdaDispatcher = new ComposeLambdaDispatcher(composedLambda3, layoutKt2, (byte) 7);
                // Subcomposes under key Unit.INSTANCE and passes the resulting measurables and the
                // same constraints j to the policy; unlike most cases this returns the measure
                // result instead of Unit.
                return measurePolicy.measure(subcomposeMeasureScope, subcomposeMeasureScope.subcompose(ComposableLambdaKt.composableLambdaInstance(-431986394, true, composeLambdaDispatcher), Unit.INSTANCE), j);
            case 7:
                LayoutKt2 layoutKt22 = (LayoutKt2) this.first;
                ComposableLambda composedLambda7 = (ComposableLambda) this.second;
                Composer composer6 = (Composer) obj;
                int iIntValue4 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute((iIntValue4 & 3) != 2, iIntValue4 & 1)) {
                    // Runs the lambda with the LayoutKt2 built in case 6 as its first argument.
                    composedLambda7.invoke(layoutKt22, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                ActionRenderer actionRenderer = (ActionRenderer) this.first;
                ActionHost actionHost = (ActionHost) this.second;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                actionRenderer.render(actionHost, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                DefaultActionRenderer defaultActionRenderer = (DefaultActionRenderer) this.first;
                ActionLookup actionLookup = (ActionLookup) this.second;
                TranslateValue translateValue = (TranslateValue) obj;
                AlphaValue alphaValue = (AlphaValue) obj2;
                translateValue.getClass();
                // translateValue is only null-checked; the lookup must be a PositionedLookup or
                // the cast throws, and its position is wrapped in a fresh Vec2 before the handler
                // is called with the renderer itself and the alpha.
                defaultActionRenderer.handler.invoke(defaultActionRenderer, new Vec2(((PositionedLookup) actionLookup).position), alphaValue);
                return Unit.INSTANCE;
            case 11:
                GlobalActionHandler globalActionHandler = (GlobalActionHandler) this.first;
                GlobalActionRenderer globalActionRenderer = (GlobalActionRenderer) this.second;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                globalActionHandler.renderContent(globalActionRenderer, composer9, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                ContentRenderer contentRenderer = (ContentRenderer) this.first;
                ElementRenderer elementRenderer = (ElementRenderer) this.second;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                contentRenderer.drawContent(elementRenderer, composer10, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                MountController mountController = (MountController) this.first;
                AnchorManager anchorManager = (AnchorManager) this.second;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                mountController.render(anchorManager, composer11, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                ContextMenuRoot contextMenuRoot = (ContextMenuRoot) this.first;
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.second;
                Composer composer12 = (Composer) obj;
                int iIntValue6 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute((iIntValue6 & 3) != 2, iIntValue6 & 1)) {
                    // The State is rebuilt only when contextMenuRoot changed or nothing was
                    // remembered yet, so recompositions with the same root reuse it.
                    boolean zF = composer12.changed(contextMenuRoot);
                    Object objO = composer12.rememberedValue();
                    if (zF || objO == composerKt) {
                        objO = StateFactory.create(new MemberReference(0, contextMenuRoot, ContextMenuRoot.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte) 1));
                        composer12.updateRememberedValue(objO);
                    }
                    // The State value is read on every run and rendered together with the
                    // selection manager.
                    PlatformRendererImpl.render(textFieldSelectionManager, (TextContextMenuData) ((State) objO).getValue(), composer12, 0);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                TextFieldSelectionManager textFieldSelectionManager2 = (TextFieldSelectionManager) this.first;
                TextContextMenuData textContextMenuData = (TextContextMenuData) this.second;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                PlatformRendererImpl.render(textFieldSelectionManager2, textContextMenuData, composer13, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                List items = (List) this.first;
                Collection collection = (Collection) this.second;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                AndroidWindow_androidKt.listItems(items, collection, composer14, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                SaveableStateHolderImpl saveableStateHolderImpl = (SaveableStateHolderImpl) this.first;
                SceneNodeObject sceneNode = (SceneNodeObject) this.second;
                Composer composer15 = (Composer) obj;
                int iIntValue7 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute((iIntValue7 & 3) != 2, iIntValue7 & 1)) {
                    // Runs the holder's content with the captured scene node, passing 0 as its
                    // changed-flags.
                    saveableStateHolderImpl.content.invoke(sceneNode, composer15, 0);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                SnapshotMutableStateImpl snapshotMutableStateImpl = (SnapshotMutableStateImpl) this.first;
                TraceEntry traceEntry = (TraceEntry) this.second;
                int iIntValue8 = ((Integer) obj).intValue();
                Object obj4 = obj2;
                // Slot values are tested in this order, so the first matching type wins: lifecycle
                // callbacks are only collected into listeners, IgnoredSlot values are left alone,
                // and values of any other type are ignored.
                if (obj4 instanceof LifecycleCallback) {
                    snapshotMutableStateImpl.listeners.add((LifecycleCallback) obj4);
                } else if (!(obj4 instanceof IgnoredSlot)) {
                    // For remembered holders and releasable scopes the slot at index iIntValue8 is
                    // cleared from traceEntry before the value is forgotten or released.
                    if (obj4 instanceof RememberedHolder) {
                        AndroidWindow_androidKt.clearSlot(traceEntry, iIntValue8, obj4);
                        snapshotMutableStateImpl.forget((RememberedHolder) obj4);
                    } else if (obj4 instanceof ReleasableScope) {
                        AndroidWindow_androidKt.clearSlot(traceEntry, iIntValue8, obj4);
                        ((ReleasableScope) obj4).release();
                    }
                }
                return Unit.INSTANCE;
            case 19:
                PlaylistInfo playlistInfo = (PlaylistInfo) this.first;
                Callback2 callback22 = (Callback2) this.second;
                Composer composer16 = (Composer) obj;
                int iIntValue9 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute((iIntValue9 & 3) != 2, iIntValue9 & 1)) {
                    // The bitwise OR makes both changed calls run every time; the InfoCallback is
                    // rebuilt when the callback changed or a different PlaylistInfo instance
                    // arrives.
                    boolean z3 = composer16.changed(callback22) | composer16.changedInstance(playlistInfo);
                    Object objO2 = composer16.rememberedValue();
                    if (z3 || objO2 == composerKt) {
                        objO2 = new InfoCallback(callback22, playlistInfo, (byte) 0);
                        composer16.updateRememberedValue(objO2);
                    }
                    // The row receives the cached callback and fills the available width.
                    PlaylistScreen.playlistRow(playlistInfo, (Function0) objO2, SizeKt.fillMaxWidth(companion, 1.0f), composer16, 384);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                StateStack stateStack = (StateStack) this.first;
                SuspendFunction2 content = (SuspendFunction2) this.second;
                Composer composer17 = (Composer) obj;
                int iIntValue10 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute((iIntValue10 & 3) != 2, iIntValue10 & 1)) {
                    // The Boolean is unboxed from the state, so a null value throws; the same
                    // Boolean is passed as the key to startReusableGroup.
                    Boolean bool = (Boolean) stateStack.state.getValue();
                    boolean zBooleanValue = bool;
                    composer17.startReusableGroup(bool);
                    boolean zG = composer17.changed(zBooleanValue);
                    // When true the content composes normally; when false the group is deactivated
                    // instead of composed.
                    if (zBooleanValue) {
                        content.invoke(composer17, 0);
                    } else {
                        // Deactivation requires that no node was emitted in this group yet;
                        // otherwise a runtime error is reported.
                        if (composer17.nodeIndex != 0) {
                            ComposeErrors.runtimeError("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        // While inserting there is no existing group to deactivate. Otherwise an
                        // unchanged flag just moves the reader past the group, and a changed flag
                        // flushes pending writes, pushes an operation, drops invalidations between
                        // the group's start and end, and finishes the reader.
                        if (!composer17.getInserting()) {
                            if (!zG) {
                                composer17.skipReaderToGroupEnd();
                            } else {
                                GroupInfo groupInfo = composer17.reader;
                                int i2 = groupInfo.start;
                                int i3 = groupInfo.end;
                                Writer writer = composer17.changeListWriter;
                                writer.getClass();
                                writer.flushPending(false);
                                writer.changeList.operations.push(SdkStubsFallback.DEFAULT);
                                AndroidWindow_androidKt.removeRange(i2, i3, composer17.invalidations);
                                composer17.reader.finish();
                            }
                        }
                    }
                    // If the reader has reached the index where reuse was scheduled, reuse mode
                    // ends here so later groups compose normally.
                    int i4 = composer17.reuseIndex;
                    if (composer17.reusing && composer17.reader.index == i4) {
                        composer17.reuseIndex = -1;
                        composer17.reusing = false;
                    }
                    composer17.endReplaceGroup();
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                LazyPagingItems lazyPagingItems = (LazyPagingItems) this.first;
                PagingItemSlot pagingItemSlot = (PagingItemSlot) this.second;
                Composer composer18 = (Composer) obj;
                int iIntValue11 = ((Integer) obj2).intValue();
                if (composer18.shouldExecute((iIntValue11 & 3) != 2, iIntValue11 & 1)) {
                    // The current snapshot is read on each run, so the index stored in the slot
                    // may point at a shifted item.
                    ItemSnapshotList itemSnapshotList = (ItemSnapshotList) lazyPagingItems.itemSnapshotList.current();
                    int i5 = pagingItemSlot.index;
                    Object obj5 = pagingItemSlot.key;
                    // The remembered index may be stale; look the key up again.
                    if (i5 >= itemSnapshotList.size() || !itemSnapshotList.get(i5).equals(obj5)) {
                        // Example: stored index 5 with a list of 4 items fails the range check,
                        // and indexOf finds the key at 2, so both the slot and i5 become 2; if the
                        // key is gone, i5 becomes -1 while the slot keeps its old index.
                        int iE = itemSnapshotList.indexOf(obj5);
                        if (iE != -1) {
                            pagingItemSlot.index = iE;
                        }
                        i5 = iE;
                    }
                    // The two replace groups have different keys, so the item content and the
                    // empty branch keep separate groups when the item appears or disappears.
                    if (i5 != -1) {
                        composer18.startReplaceGroup(-1664741271);
                        PagingItemContent.itemContent(itemSnapshotList, lazyPagingItems.content, i5, pagingItemSlot.key, composer18, 0);
                        composer18.endReplaceGroup();
                    } else {
                        composer18.startReplaceGroup(-1664505826);
                        composer18.endReplaceGroup();
                    }
                    // The ResumeAction is cached per slot instance, and the disposable effect is
                    // keyed on the item key, so it restarts when the key changes.
                    boolean zF2 = composer18.changedInstance(pagingItemSlot);
                    Object objO3 = composer18.rememberedValue();
                    if (zF2 || objO3 == composerKt) {
                        objO3 = new ResumeAction(pagingItemSlot, (byte) 10);
                        composer18.updateRememberedValue(objO3);
                    }
                    ChannelFlowUtil.disposableEffect(obj5, (Callback2) objO3, composer18);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                LazyPagingItems lazyPagingItems3 = (LazyPagingItems) this.first;
                LazyLayoutItemProvider lazyLayoutItemProvider = (LazyLayoutItemProvider) this.second;
                SubcomposeMeasureScope subcomposeMeasureScope2 = (SubcomposeMeasureScope) obj;
                long j2 = ((Constraints) obj2).value;
                // Measuring delegates to the provider, with the paging items and the measure scope
                // combined into a PagingItemScope and the constraints passed unchanged.
                return lazyLayoutItemProvider.measure(new PagingItemScope(lazyPagingItems3, subcomposeMeasureScope2), j2);
            case 23:
                LazyLayoutMeasureScope lazyLayoutMeasureScope2 = (LazyLayoutMeasureScope) this.first;
                ComposableLambda composedLambda8 = (ComposableLambda) this.second;
                Composer composer19 = (Composer) obj;
                int iIntValue12 = ((Integer) obj2).intValue();
                if (composer19.shouldExecute((iIntValue12 & 3) != 2, iIntValue12 & 1)) {
                    // Runs the lambda with the captured measure scope, passing 0 as its
                    // changed-flags.
                    composedLambda8.invoke(lazyLayoutMeasureScope2, composer19, 0);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                MusicPlayerManager musicPlayerManager = (MusicPlayerManager) this.first;
                Context context = (Context) this.second;
                List list = (List) obj;
                int iIntValue13 = ((Integer) obj2).intValue();
                list.getClass();
                // Each PlaylistMusic becomes a Music carrying its id, title, artist, cover,
                // duration and url; a null album becomes an empty string and the remaining fields
                // get fixed defaults.
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
                for (PlaylistMusic playlistMusic : (List<PlaylistMusic>) list) {
                    String str5 = playlistMusic.album;
                    if (str5 == null) {
                        str5 = "";
                    }
                    arrayList.add(new Music(playlistMusic.id, playlistMusic.title, playlistMusic.artist, playlistMusic.cover, playlistMusic.duration, playlistMusic.url, str5, Integer.valueOf(0), "", null, null, false, null, null, null, null, null, null, null, null, null, 2096640, null));
                }
                // Adding to the player happens in a coroutine on the player's scope, with the
                // converted list and the int argument; this method does not wait for it.
                BuilderUtils.launch(musicPlayerManager.coroutineScope, null, null, new ItemSyncContinuation(musicPlayerManager, arrayList, iIntValue13, null), 3);
                // The short toast is shown right after launching, so its count is the number of
                // converted songs, not a result reported by the coroutine.
                Toast.makeText(context, "已添加 " + arrayList.size() + " 首歌曲到播放列表", 0).show();
                return Unit.INSTANCE;
            case 26:
                Context context2 = (Context) this.first;
                MutableState mutableState = (MutableState) this.second;
                Composer composer21 = (Composer) obj;
                int iIntValue15 = ((Integer) obj2).intValue();
                if (composer21.shouldExecute((iIntValue15 & 3) != 2, iIntValue15 & 1)) {
                    // Only a new Context instance rebuilds the callback; the captured MutableState
                    // is not part of the check.
                    boolean zH = composer21.changedInstance(context2);
                    Object objO7 = composer21.rememberedValue();
                    if (zH || objO7 == composerKt) {
                        objO7 = new ContextCallback(mutableState, context2);
                        composer21.updateRememberedValue(objO7);
                    }
                    // Renders a text button with the cached callback and ButtonKt.CONTENT as its
                    // content.
                    ButtonKt.textButton((Function0) objO7, null, false, null, null, null, ButtonKt.CONTENT, composer21, 805306368, 510);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                DefaultProgressBars defaultProgressBars = (DefaultProgressBars) this.first;
                Function0 callback2 = (Function0) this.second;
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).getClass();
                NavigationKt2.progressBar(defaultProgressBars, callback2, composer22, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 28:
                SceneNodeObject sceneNodeObject = (SceneNodeObject) this.first;
                ComposableLambda composedLambda5 = (ComposableLambda) this.second;
                Composer composer23 = (Composer) obj;
                int iIntValue16 = ((Integer) obj2).intValue();
                if (composer23.shouldExecute((iIntValue16 & 3) != 2, iIntValue16 & 1)) {
                    // The same scene node is provided for all three composition locals before the
                    // lambda runs.
                    BuilderUtils.provideValues(new PairSpec[]{ParameterSpec.LOCAL.provides(sceneNodeObject), DimensionSpec.LOCAL.provides(sceneNodeObject), PrimitiveSpec.LOCAL.provides(sceneNodeObject)}, composedLambda5, composer23, 8);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any opcode without its own case, such as 8 or 25, runs this body, which expects a
            // WatchNextScreen and a ComposableLambda and replays with updateChangedFlags(49).
            default:
                WatchNextScreen watchNextScreen = (WatchNextScreen) this.first;
                ComposableLambda composedLambda9 = (ComposableLambda) this.second;
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).getClass();
                AnimateValue.content(watchNextScreen, composedLambda9, composer24, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
