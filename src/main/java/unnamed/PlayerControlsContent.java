/*
 * Emits the player overlay into an enclosing Box scope: a top header node, the player panel at the
 * bottom, an options sheet only while actionSheetVisible is true, and two fading full-screen
 * sheets. Each callback handed down is cached in the composer's remembered slots and rebuilt only
 * when an input it is keyed on changes. rememberedValue returns the next slot in call order, so
 * the sequence of remember blocks must stay fixed; the options-sheet slots sit inside their own
 * replace group. State values are read during composition, so a change to any of them recomposes
 * this body.
 */
package unnamed;

import android.content.Context;

import com.dorratix.music.data.model.Music;

import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import com.google.accompanist.permissions.PermissionState;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The player screen's controls (MusicPlayerComponents.PlayerScreen's PlayerControlsContent), drawn
 * over its pager from a composer and a change mask: the top bar, the player panel at the bottom,
 * the more sheet while actionSheetVisible is true, and the new-playlist sheet. Every state object
 * comes in from the caller; this body only reads values and hands the objects on to callbacks.
 * The field names come from a reading of this class alone; PlayerScreen's call says what each
 * holds (playingState the detail loading, bufferingState the player's loading, likedState its
 * playing, panelTextState the play URL, panelModelState the play mode, panelToggleState the
 * favourite, panelInfoState the quality, progressState the speed, countState the timer's minutes,
 * itemsState the user's playlists, itemMapState their covers, navController the pager).
 */
public final class PlayerControlsContent implements Function2 {
    /**
     * Chooses the header's horizontal padding and is passed on to the panel.
     */
    public final boolean wideLayout;
    /**
     * Passed to both the top bar and the panel.
     */
    public final boolean compactHeader;
    /**
     * Passed to the panel without being read here.
     */
    public final State playbackState;
    /**
     * Read as a long for the panel, used as the seek callback's key and handed to the primary
     * sheet.
     */
    public final State positionState;
    /**
     * Captured by the seek, command, save, data and sleep-timer callbacks, each of which is
     * rebuilt when this instance changes.
     */
    public final MusicPlayerManager playerManager;
    public final Function0 onPanelAction;
    public final Function0 onPanelSecondaryAction;
    public final Function0 onPanelExtraAction;
    /**
     * Inverted into the options sheet's enabled flag.
     */
    public final boolean actionsRestricted;
    /**
     * Sheet message used while readyState is true.
     */
    public final String readyText;
    /**
     * Sheet message used while statusState is "pending" or "processing" and readyState is false.
     */
    public final String processingText;
    public final Music music;
    /**
     * Captured by the navigate, copy-link, download, play and playlist callbacks and by both
     * animated sheets.
     */
    public final CoroutineScope scope;
    public final Context context;
    public final String successText;
    public final String failureText;
    public final String actionText;
    /**
     * Compared with changed() as one key of the sleep-timer callback.
     */
    public final PermissionState playlistInfo;
    public final String playlistText;
    public final TokenProvider sessionStore;
    public final String sessionToken;
    public final boolean loggedIn;
    public final Function0 onSheetAction;
    public final Function0 onSheetSecondaryAction;
    public final Function0 onHeaderAction;
    public final Function0 onHeaderSecondaryAction;
    /**
     * Captured with scope by the navigate callback given to the top bar.
     */
    public final PagerState navController;
    /**
     * Its value decides whether the options sheet is emitted; the top bar's show callback, the
     * dismiss callback and most sheet callbacks capture it.
     */
    public final MutableState actionSheetVisible;
    public final MutableState playingState;
    public final State bufferingState;
    public final State likedState;
    public final MutableState panelTextState;
    public final State panelModelState;
    public final State panelToggleState;
    public final MutableState panelSwitchState;
    public final State panelInfoState;
    public final MutableState panelLabelState;
    public final State progressState;
    public final State countState;
    public final MutableState itemsState;
    /**
     * Its value is passed as the selected item, and the playlist callback captures the state
     * object itself.
     */
    public final MutableState selectedIndexState;
    public final MutableState itemMapState;
    /**
     * readyState, statusState and resultState together decide the sheet message and the done flag.
     */
    public final MutableState readyState;
    public final MutableState statusState;
    public final MutableState resultState;
    /**
     * Handed only to the sleep-timer callback.
     */
    public final MutableState playlistState;
    /**
     * Drives the second animated sheet and is captured by the login callback.
     */
    public final MutableState secondarySheetVisible;
    /**
     * Drives the first animated sheet, which also receives it.
     */
    public final MutableState primarySheetVisible;
    /**
     * Shared by both animated sheets.
     */
    public final BackgroundLayer sheetState;
    public final String primarySheetTitle;
    public final String primarySheetText;
    public final String secondarySheetTitle;
    public final MutableState secondarySheetState;

    /**
     * Stores each reference as given, with no copy or check.
     */
    public PlayerControlsContent(boolean wideLayout, boolean compactHeader, State playbackState, State positionState, MusicPlayerManager playerManager, Function0 onPanelAction, Function0 onPanelSecondaryAction, Function0 onPanelExtraAction, boolean actionsRestricted, String readyText, String processingText, Music music, CoroutineScope scope, Context context, String successText, String failureText, String actionText, PermissionState playlistInfo, String playlistText, TokenProvider sessionStore, String sessionToken, boolean loggedIn, Function0 onSheetAction, Function0 onSheetSecondaryAction, Function0 onHeaderAction, Function0 onHeaderSecondaryAction, PagerState navController, MutableState actionSheetVisible, MutableState playingState, State bufferingState, State likedState, MutableState panelTextState, State panelModelState, State panelToggleState, MutableState panelSwitchState, State panelInfoState, MutableState panelLabelState, State progressState, State countState, MutableState itemsState, MutableState selectedIndexState, MutableState itemMapState, MutableState readyState, MutableState statusState, MutableState resultState, MutableState playlistState, MutableState secondarySheetVisible, MutableState primarySheetVisible, BackgroundLayer sheetState, String primarySheetTitle, String primarySheetText, String secondarySheetTitle, MutableState secondarySheetState) {
        this.wideLayout = wideLayout;
        this.compactHeader = compactHeader;
        this.playbackState = playbackState;
        this.positionState = positionState;
        this.playerManager = playerManager;
        this.onPanelAction = onPanelAction;
        this.onPanelSecondaryAction = onPanelSecondaryAction;
        this.onPanelExtraAction = onPanelExtraAction;
        this.actionsRestricted = actionsRestricted;
        this.readyText = readyText;
        this.processingText = processingText;
        this.music = music;
        this.scope = scope;
        this.context = context;
        this.successText = successText;
        this.failureText = failureText;
        this.actionText = actionText;
        this.playlistInfo = playlistInfo;
        this.playlistText = playlistText;
        this.sessionStore = sessionStore;
        this.sessionToken = sessionToken;
        this.loggedIn = loggedIn;
        this.onSheetAction = onSheetAction;
        this.onSheetSecondaryAction = onSheetSecondaryAction;
        this.onHeaderAction = onHeaderAction;
        this.onHeaderSecondaryAction = onHeaderSecondaryAction;
        this.navController = navController;
        this.actionSheetVisible = actionSheetVisible;
        this.playingState = playingState;
        this.bufferingState = bufferingState;
        this.likedState = likedState;
        this.panelTextState = panelTextState;
        this.panelModelState = panelModelState;
        this.panelToggleState = panelToggleState;
        this.panelSwitchState = panelSwitchState;
        this.panelInfoState = panelInfoState;
        this.panelLabelState = panelLabelState;
        this.progressState = progressState;
        this.countState = countState;
        this.itemsState = itemsState;
        this.selectedIndexState = selectedIndexState;
        this.itemMapState = itemMapState;
        this.readyState = readyState;
        this.statusState = statusState;
        this.resultState = resultState;
        this.playlistState = playlistState;
        this.secondarySheetVisible = secondarySheetVisible;
        this.primarySheetVisible = primarySheetVisible;
        this.sheetState = sheetState;
        this.primarySheetTitle = primarySheetTitle;
        this.primarySheetText = primarySheetText;
        this.secondarySheetTitle = secondarySheetTitle;
        this.secondarySheetState = secondarySheetState;
    }

    /**
     * Composes one pass; the composer and the change mask arrive boxed as Object, so a null mask
     * fails on unboxing.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The pass runs unless the low two bits of the mask equal 2 and the composer allows
        // skipping; for example, a mask of 2 can go straight to skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Alignment topAlignment = Alignment.Companion.getTopCenter();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier modifierCompanion = Modifier.Companion;
            // The header is centred at the top, fills the width and gets z-index 2, drawing above
            // the panel's 1 and below the sheets' 45.
            Modifier headerModifier = WindowInsetsPadding_androidKt.statusBarsPadding(ZIndexModifierKt.zIndex(SizeKt.fillMaxWidth(boxScope.align(modifierCompanion, topAlignment), 1.0F), 2.0F));
            boolean wide = wideLayout;
            // Horizontal padding is 28 when wideLayout is set and 16 otherwise; vertical padding is
            // 6.
            Modifier paddedModifier = Modifiers.padding(headerModifier, wide ? 28.0F : 16.0F, 6.0F);
            // Top-start box policy without propagating minimum constraints.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            // Emit the header container node
            composer.startReusableNode();
            // On first composition a new layout node is created; later passes reuse the existing
            // one.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals and key hash are set before
            // ComposeNodes.reconcile runs and the modifier is set after it; keep that order.
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, nodeModifier);
            CoroutineScope scope = this.scope;
            // changedInstance compares by identity and changed by equality; either key changing
            // rebuilds the navigate callback.
            boolean scopeChanged = composer.changedInstance(scope);
            PagerState navController = this.navController;
            boolean navigateChanged = scopeChanged | composer.changed(navController);
            Object navigateAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A slot holds Composer.Empty on first composition, which forces creation even when no
            // key changed.
            if (navigateChanged || navigateAction == empty) {
                navigateAction = new NavigateAction(scope, navController, (byte) 4);
                composer.updateRememberedValue(navigateAction);
            }
            Function0 onNavigate = (Function0) navigateAction;
            Object showSheetAction = composer.rememberedValue();
            MutableState actionSheetVisible = this.actionSheetVisible;
            // Only an empty slot creates this callback; no input is compared, so the first one
            // stays in the slot.
            if (showSheetAction == empty) {
                showSheetAction = new StateAction(actionSheetVisible, (byte) 18);
                composer.updateRememberedValue(showSheetAction);
            }
            Function0 onShowActionSheet = (Function0) showSheetAction;
            boolean compact = compactHeader;
            MusicPlayerComponents.PlayerTopBar(compact, onHeaderAction, onHeaderSecondaryAction, onNavigate, onShowActionSheet, composer, 24576);
            // Closes the header node, so what follows is laid out as siblings in the enclosing
            // box.
            composer.endNode();
            // The panel is centred at the bottom, fills the width and uses z-index 1.
            Modifier panelModifier = ZIndexModifierKt.zIndex(SizeKt.fillMaxWidth(boxScope.align(modifierCompanion, Alignment.Companion.getBottomCenter()), 1.0F), 1.0F);
            State position = positionState;
            // Each value is cast to its expected type; a null Boolean or Number here throws on
            // unboxing.
            long positionValue = ((Number) position.getValue()).longValue();
            boolean playing = (Boolean) playingState.getValue();
            boolean buffering = (Boolean) bufferingState.getValue();
            boolean liked = (Boolean) likedState.getValue();
            String panelText = (String) panelTextState.getValue();
            PlayMode panelModel = (PlayMode) panelModelState.getValue();
            boolean panelToggle = (Boolean) panelToggleState.getValue();
            boolean panelSwitch = (Boolean) panelSwitchState.getValue();
            AudioQuality panelInfo = (AudioQuality) panelInfoState.getValue();
            String panelLabel = (String) panelLabelState.getValue();
            // The seek callback is keyed on the position State object and the manager instance.
            boolean positionChanged = composer.changed(position);
            MusicPlayerManager manager = playerManager;
            boolean seekChanged = positionChanged | composer.changedInstance(manager);
            Object seekAction = composer.rememberedValue();
            if (seekChanged || seekAction == empty) {
                seekAction = new PositionAction(manager, position, (byte) 10);
                composer.updateRememberedValue(seekAction);
            }
            Function1 onSeek = (Function1) seekAction;
            // Play/pause, previous, next and mode all use PlayerCommandAction with codes 3, 4, 5
            // and 6. Each depends only on the manager. Keep each code paired with its own stored
            // slot.
            boolean playPauseChanged = composer.changedInstance(manager);
            Object playPauseAction = composer.rememberedValue();
            if (playPauseChanged || playPauseAction == empty) {
                playPauseAction = new PlayerCommandAction(manager, (byte) 3);
                composer.updateRememberedValue(playPauseAction);
            }
            Function0 onPlayPause = (Function0) playPauseAction;
            boolean previousChanged = composer.changedInstance(manager);
            Object previousAction = composer.rememberedValue();
            if (previousChanged || previousAction == empty) {
                previousAction = new PlayerCommandAction(manager, (byte) 4);
                composer.updateRememberedValue(previousAction);
            }
            Function0 onPrevious = (Function0) previousAction;
            boolean nextChanged = composer.changedInstance(manager);
            Object nextAction = composer.rememberedValue();
            if (nextChanged || nextAction == empty) {
                nextAction = new PlayerCommandAction(manager, (byte) 5);
                composer.updateRememberedValue(nextAction);
            }
            Function0 onNext = (Function0) nextAction;
            boolean toggleModeChanged = composer.changedInstance(manager);
            Object toggleModeAction = composer.rememberedValue();
            if (toggleModeChanged || toggleModeAction == empty) {
                toggleModeAction = new PlayerCommandAction(manager, (byte) 6);
                composer.updateRememberedValue(toggleModeAction);
            }
            Function0 onToggleMode = (Function0) toggleModeAction;
            // The preference-save callback uses code 0 and is keyed only on the manager.
            boolean saveChanged = composer.changedInstance(manager);
            Object saveAction = composer.rememberedValue();
            if (saveChanged || saveAction == empty) {
                saveAction = new PreferenceSaveAction(manager, (byte) 0);
                composer.updateRememberedValue(saveAction);
            }
            Function1 onSave = (Function1) saveAction;
            // The panel receives the header's width and compact flags, the values read above and
            // the cached callbacks.
            MusicPlayerComponents.PlayerPanel(panelModifier, wide, compact, playbackState, positionValue, playing, buffering, liked, panelText, panelModel, panelToggle, panelSwitch, panelInfo, panelLabel, onSeek, onPlayPause, onPrevious, onNext, onPanelAction, onPanelSecondaryAction, onToggleMode, onSave, onPanelExtraAction, composer, 0);
            boolean sheetVisible = (Boolean) actionSheetVisible.getValue();
            Music music = this.music;
            Context context = this.context;
            TokenProvider sessionStore = this.sessionStore;
            String sessionToken = this.sessionToken;
            MutableState items = itemsState;
            MutableState itemMap = itemMapState;
            MutableState ready = readyState;
            MutableState status = statusState;
            MutableState result = resultState;
            MutableState secondaryVisible = secondarySheetVisible;
            if (sheetVisible) {
                // Distinct group keys for the two branches let the composer drop this branch's
                // slots when the sheet closes and restore them cleanly when it opens.
                composer.startReplaceGroup(-1736600403);
                float progress = ((Number) progressState.getValue()).floatValue();
                int count = ((Number) countState.getValue()).intValue();
                List itemList = (List) items.getValue();
                MutableState selectedIndex = selectedIndexState;
                Integer selected = (Integer) selectedIndex.getValue();
                Map map = (Map) itemMap.getValue();
                boolean actionsEnabled = !actionsRestricted;
                String message;
                // Message choice: readyText if ready; otherwise processingText for status
                // "pending" or "processing"; otherwise null, for example when status is "done".
                if ((Boolean) ready.getValue()) {
                    message = readyText;
                } else {
                    message = !Intrinsics.areEqual((String) status.getValue(), "pending") && !Intrinsics.areEqual((String) status.getValue(), "processing")
                            ? null : processingText;
                }
                // done holds only when status equals "done" and resultState is non-null.
                boolean done = Intrinsics.areEqual((String) status.getValue(), "done") && (String) result.getValue() != null;
                Object dismissAction = composer.rememberedValue();
                // The dismiss callback, like the show callback, is created only when its slot is
                // empty.
                if (dismissAction == empty) {
                    dismissAction = new StateAction(actionSheetVisible, (byte) 19);
                    composer.updateRememberedValue(dismissAction);
                }
                Function0 onDismiss = (Function0) dismissAction;
                // The copy-link callback is keyed on scope, context, music and both message texts;
                // the visibility state it captures is not a key.
                boolean taskInputsChanged = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(music);
                String successText = this.successText;
                boolean successChanged = taskInputsChanged | composer.changed(successText);
                String failureText = this.failureText;
                boolean taskChanged = successChanged | composer.changed(failureText);
                Object task = composer.rememberedValue();
                if (taskChanged || task == empty) {
                    task = new CopyLinkAction(scope, context, music, successText, failureText, actionSheetVisible);
                    composer.updateRememberedValue(task);
                }
                Function0 onTask = (Function0) task;
                // The sheet's Download tile (MultiCaseAction case 6): SongDownloadAction.
                boolean multiCaseChanged = composer.changedInstance(scope) | composer.changedInstance(music) | composer.changedInstance(context);
                Object multiCase = composer.rememberedValue();
                if (multiCaseChanged || multiCase == empty) {
                    multiCase = new SongDownloadAction(scope, music, context, actionSheetVisible);
                    composer.updateRememberedValue(multiCase);
                }
                Function0 onMultiCase = (Function0) multiCase;
                // Both play callbacks share the same keys and differ only in their code, 0 and 1,
                // each in its own slot.
                boolean playInputsChanged = composer.changedInstance(scope) | composer.changedInstance(music) | composer.changedInstance(context);
                String actionText = this.actionText;
                boolean playChanged = playInputsChanged | composer.changed(actionText);
                Object play = composer.rememberedValue();
                if (playChanged || play == empty) {
                    play = new PlayMusicAction(scope, music, context, actionText, actionSheetVisible, (byte) 0);
                    composer.updateRememberedValue(play);
                }
                Function0 onPlay = (Function0) play;
                boolean playAlternateChanged = composer.changedInstance(scope) | composer.changedInstance(music) | composer.changedInstance(context) | composer.changed(actionText);
                Object playAlternate = composer.rememberedValue();
                if (playAlternateChanged || playAlternate == empty) {
                    playAlternate = new PlayMusicAction(scope, music, context, actionText, actionSheetVisible, (byte) 1);
                    composer.updateRememberedValue(playAlternate);
                }
                Function0 onPlayAlternate = (Function0) playAlternate;
                // The data callback is keyed on the manager and context.
                boolean dataChanged = composer.changedInstance(manager) | composer.changedInstance(context);
                Object data = composer.rememberedValue();
                if (dataChanged || data == empty) {
                    data = new DataAction(manager, context, (byte) 2);
                    composer.updateRememberedValue(data);
                }
                Function1 onData = (Function1) data;
                PermissionState playlistInfo = this.playlistInfo;
                // The sleep-timer callback is keyed on permission state, manager, text and
                // context; playlistState is captured but not compared.
                boolean playlistInputsChanged = composer.changed(playlistInfo) | composer.changedInstance(manager);
                String playlistText = this.playlistText;
                boolean multiStepChanged = playlistInputsChanged | composer.changed(playlistText) | composer.changedInstance(context);
                Object multiStep = composer.rememberedValue();
                if (multiStepChanged || multiStep == empty) {
                    multiStep = new SleepTimerAction(playlistInfo, manager, playlistText, context, playlistState);
                    composer.updateRememberedValue(multiStep);
                }
                Function1 onMultiStep = (Function1) multiStep;
                // Keyed on scope, music, context, session store and token; the selected-index
                // state is captured but not compared.
                boolean playlistSheetChanged = composer.changedInstance(scope) | composer.changedInstance(music) | composer.changedInstance(context) | composer.changedInstance(sessionStore) | composer.changed(sessionToken);
                Object playlistSheet = composer.rememberedValue();
                if (playlistSheetChanged || playlistSheet == empty) {
                    playlistSheet = new PlaylistSheetAction(scope, selectedIndex, music, context, sessionStore, sessionToken, actionSheetVisible);
                    composer.updateRememberedValue(playlistSheet);
                }
                Function1 onPlaylistSheet = (Function1) playlistSheet;
                boolean loggedIn = this.loggedIn;
                // The login callback is keyed on loggedIn, context and token, and captures the
                // secondary sheet's visibility state.
                boolean multiTaskChanged = composer.changed(loggedIn) | composer.changedInstance(context) | composer.changed(sessionToken);
                Object multiTask = composer.rememberedValue();
                if (multiTaskChanged || multiTask == empty) {
                    multiTask = new LoginStateAction(loggedIn, context, sessionToken, secondaryVisible);
                    composer.updateRememberedValue(multiTask);
                }
                Function0 onMultiTask = (Function0) multiTask;
                Function0 onSheetAction = this.onSheetAction;
                // Each close-sheet callback is keyed only on the callback it wraps, with codes 9
                // and 10.
                boolean sheetActionChanged = composer.changed(onSheetAction);
                Object sheetAction = composer.rememberedValue();
                if (sheetActionChanged || sheetAction == empty) {
                    sheetAction = new CloseSheetAction(onSheetAction, actionSheetVisible, (byte) 9);
                    composer.updateRememberedValue(sheetAction);
                }
                Function0 onSheetActionClick = (Function0) sheetAction;
                Function0 onSheetSecondaryAction = this.onSheetSecondaryAction;
                boolean sheetSecondaryChanged = composer.changed(onSheetSecondaryAction);
                Object sheetSecondaryAction = composer.rememberedValue();
                if (sheetSecondaryChanged || sheetSecondaryAction == empty) {
                    sheetSecondaryAction = new CloseSheetAction(onSheetSecondaryAction, actionSheetVisible, (byte) 10);
                    composer.updateRememberedValue(sheetSecondaryAction);
                }
                MusicPlayerComponents.MoreOptionsSheet(music, onDismiss, onTask, onMultiCase, onPlay, onPlayAlternate, onData, progress, onMultiStep, count, itemList, selected, onPlaylistSheet, map, onMultiTask,
                        onSheetActionClick, actionsEnabled, message, done, (Function0) sheetSecondaryAction, composer, Music.$stable | 0x30);
                composer.endReplaceGroup();
            } else {
                // The empty group keeps the slot table's structure consistent while the sheet is
                // hidden.
                composer.startReplaceGroup(-1725673399);
                composer.endReplaceGroup();
            }
            MutableState primaryVisible = primarySheetVisible;
            // The animated sheets are emitted on every pass, whether or not the action sheet is
            // showing. They share the 45 z-index and the same enter and exit transitions (fadeIn and
            // fadeOut at their defaults).
            boolean showPrimary = (Boolean) primaryVisible.getValue();
            // Both transitions use a spring with damping ratio 1 and stiffness 400 and start or
            // end at alpha 0.
            EnterTransition enter = EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
            ExitTransition exit = EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
            // Fills the whole box at fraction 1 before the shared z-index is applied.
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The primary sheet (the video render sheet) gets the same position, ready, result and
            // status objects that the panel and action sheet read.
            AnimatedVisibilityKt.AnimatedVisibility(showPrimary, ZIndexModifierKt.zIndex(fillModifier, 45.0F), enter, exit, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(617174337, true, new PlaylistSheetContent(music, sessionStore, sheetState, scope, context, sessionToken, primarySheetTitle, primarySheetText, position, ready, primaryVisible, result, status), composer, 54), composer, 196656, 16);
            // The secondary sheet receives the item list and item map states and its own state
            // object; each sheet's content lambda is remembered under its own key.
            AnimatedVisibilityKt.AnimatedVisibility((Boolean) secondaryVisible.getValue(), ZIndexModifierKt.zIndex(fillModifier, 45.0F), enter, exit, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1711549590, true, new SheetContent(sheetState, scope, sessionStore, context, secondarySheetTitle, sessionToken, secondarySheetState, secondaryVisible, items, itemMap), composer, 54), composer, 196656, 16);
        } else {
            // With nothing to redo, the composer keeps the previous output for this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
