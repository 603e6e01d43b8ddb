package unnamed;

import android.content.Context;

import com.dorratix.music.data.model.Music;

import java.util.List;
import java.util.Map;

/**
 * Draws a music card from a composer and a change mask: a now-playing header, the player panel, an
 * action sheet while actionSheetVisible is true, and two animated sheets. Every state object comes
 * in from the caller; this body only reads values and hands the objects on to callbacks.
 */
public final class MusicCardContent2 implements Function2 {
    public final boolean wideLayout;
    public final boolean compactHeader;
    public final State playbackState;
    public final MutableState positionState;
    public final MusicPlayerManager playerManager;
    public final Function0 onPanelAction;
    public final Function0 onPanelSecondaryAction;
    public final Function0 onPanelExtraAction;
    public final boolean actionsRestricted;
    public final String readyText;
    public final String processingText;
    public final Music music;
    public final zl0 scope;
    public final Context context;
    public final String successText;
    public final String failureText;
    public final String actionText;
    public final PlaylistInfo playlistInfo;
    public final String playlistText;
    public final SessionStore sessionStore;
    public final String sessionToken;
    public final boolean loggedIn;
    public final Function0 onSheetAction;
    public final Function0 onSheetSecondaryAction;
    public final Function0 onHeaderAction;
    public final Function0 onHeaderSecondaryAction;
    public final qs0 navController;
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
    public final MutableState selectedIndexState;
    public final MutableState itemMapState;
    public final MutableState readyState;
    public final MutableState statusState;
    public final MutableState resultState;
    public final MutableState playlistState;
    public final MutableState secondarySheetVisible;
    public final MutableState primarySheetVisible;
    public final ac2 sheetState;
    public final String primarySheetTitle;
    public final String primarySheetText;
    public final String secondarySheetTitle;
    public final MutableState secondarySheetState;

    public MusicCardContent2(boolean wideLayout, boolean compactHeader, MutableState playbackState, MutableState positionState, MusicPlayerManager playerManager, Function0 onPanelAction, Function0 onPanelSecondaryAction, Function0 onPanelExtraAction, boolean actionsRestricted, String readyText, String processingText, Music music, zl0 scope, Context context, String successText, String failureText, String actionText, PlaylistInfo playlistInfo, String playlistText, SessionStore sessionStore, String sessionToken, boolean loggedIn, Function0 onSheetAction, Function0 onSheetSecondaryAction, Function0 onHeaderAction, Function0 onHeaderSecondaryAction, qs0 navController, MutableState actionSheetVisible, MutableState playingState, MutableState bufferingState, MutableState likedState, MutableState panelTextState, MutableState panelModelState, MutableState panelToggleState, MutableState panelSwitchState, MutableState panelInfoState, MutableState panelLabelState, MutableState progressState, MutableState countState, MutableState itemsState, MutableState selectedIndexState, MutableState itemMapState, MutableState readyState, MutableState statusState, MutableState resultState, MutableState playlistState, MutableState secondarySheetVisible, MutableState primarySheetVisible, ac2 sheetState, String primarySheetTitle, String primarySheetText, String secondarySheetTitle, MutableState secondarySheetState) {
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

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        zl1 composer = (zl1) composerArg;
        int changed = (Integer) changedArg;
        // The low bits of changed decide whether the body runs. When R returns false, only U is
        // called and Unit is returned.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            qr topAlignment = dv1.X;
            cv boxScope = cv.a;
            lv2 modifierCompanion = lv2.U;
            ov2 headerModifier = d5.O(a81.Z(kj4.c(boxScope.a(modifierCompanion, topAlignment), 1.0F), 2.0F));
            boolean wide = wideLayout;
            // Horizontal padding is 28 when wideLayout is set and 16 otherwise. The 6 is passed
            // through unchanged.
            ov2 paddedModifier = mh3.X(headerModifier, wide ? 28.0F : 16.0F, 6.0F);
            gq2 measurePolicy = xu.c(dv1.W, false);
            // This hash is written into the header node together with the measure policy, the
            // local map and the modifier.
            int keyHash = Long.hashCode(composer.T);
            ak3 localMap = composer.l();
            ov2 nodeModifier = so2.P(composer, paddedModifier);
            xf0.h.getClass();
            // Emit the header container node
            composer.d0();
            if (composer.S) {
                composer.k(zc2.M0);
            } else {
                composer.n0();
            }
            i41.O(dv1.s0, composer, measurePolicy);
            i41.O(dv1.r0, composer, localMap);
            Integer keyHashValue = keyHash;
            i41.O(dv1.t0, composer, keyHashValue);
            i41.L(composer);
            i41.O(dv1.q0, composer, nodeModifier);
            zl0 scope = this.scope;
            boolean scopeChanged = composer.h(scope);
            qs0 navController = this.navController;
            boolean navigateChanged = scopeChanged | composer.f(navController);
            Object navigateAction = composer.O();
            ay4 empty = dg0.a;
            // The callback is rebuilt only when scope or navController has changed or the stored
            // object is empty. Otherwise the stored one is reused, along with the scope and
            // controller it captured.
            if (navigateChanged || navigateAction == empty) {
                navigateAction = new NavigateAction(scope, navController, (byte) 4);
                composer.k0(navigateAction);
            }
            Function0 onNavigate = (Function0) navigateAction;
            Object showSheetAction = composer.O();
            MutableState actionSheetVisible = this.actionSheetVisible;
            // There is no change check here. The first instance is kept with the
            // actionSheetVisible it captured at that time.
            if (showSheetAction == empty) {
                showSheetAction = new StateToggleAction(actionSheetVisible, (byte) 18);
                composer.k0(showSheetAction);
            }
            Function0 onShowActionSheet = (Function0) showSheetAction;
            boolean compact = compactHeader;
            MusicPlayerComponents.showNowPlayingHeader(compact, onHeaderAction, onHeaderSecondaryAction, onNavigate, onShowActionSheet, composer, 24576);
            composer.p(true);
            ov2 panelModifier = a81.Z(kj4.c(boxScope.a(modifierCompanion, dv1.d0), 1.0F), 1.0F);
            MutableState position = positionState;
            // State values are read once, before the callbacks are built. The panel gets them as
            // plain values.
            long positionValue = ((Number) position.getValue()).longValue();
            boolean playing = (Boolean) playingState.getValue();
            boolean buffering = (Boolean) bufferingState.getValue();
            boolean liked = (Boolean) likedState.getValue();
            String panelText = (String) panelTextState.getValue();
            Payload panelModel = (Payload) panelModelState.getValue();
            boolean panelToggle = (Boolean) panelToggleState.getValue();
            boolean panelSwitch = (Boolean) panelSwitchState.getValue();
            TrackInfo panelInfo = (TrackInfo) panelInfoState.getValue();
            String panelLabel = (String) panelLabelState.getValue();
            // Seek is the only panel callback that also depends on the position state object. A
            // change of either position or manager rebuilds it.
            boolean positionChanged = composer.f(position);
            MusicPlayerManager manager = playerManager;
            boolean seekChanged = positionChanged | composer.h(manager);
            Object seekAction = composer.O();
            if (seekChanged || seekAction == empty) {
                seekAction = new PositionAction(manager, position, (byte) 10);
                composer.k0(seekAction);
            }
            dk1 onSeek = (dk1) seekAction;
            // Previous, play/pause, next and mode all use PlayerCommandAction with codes 3, 4, 5
            // and 6. Each depends only on the manager. Keep each code paired with its own stored
            // slot.
            boolean previousChanged = composer.h(manager);
            Object previousAction = composer.O();
            if (previousChanged || previousAction == empty) {
                previousAction = new PlayerCommandAction(manager, (byte) 3);
                composer.k0(previousAction);
            }
            Function0 onPrevious = (Function0) previousAction;
            boolean togglePlayChanged = composer.h(manager);
            Object togglePlayAction = composer.O();
            if (togglePlayChanged || togglePlayAction == empty) {
                togglePlayAction = new PlayerCommandAction(manager, (byte) 4);
                composer.k0(togglePlayAction);
            }
            Function0 onTogglePlay = (Function0) togglePlayAction;
            boolean nextChanged = composer.h(manager);
            Object nextAction = composer.O();
            if (nextChanged || nextAction == empty) {
                nextAction = new PlayerCommandAction(manager, (byte) 5);
                composer.k0(nextAction);
            }
            Function0 onNext = (Function0) nextAction;
            boolean toggleModeChanged = composer.h(manager);
            Object toggleModeAction = composer.O();
            if (toggleModeChanged || toggleModeAction == empty) {
                toggleModeAction = new PlayerCommandAction(manager, (byte) 6);
                composer.k0(toggleModeAction);
            }
            Function0 onToggleMode = (Function0) toggleModeAction;
            boolean saveChanged = composer.h(manager);
            Object saveAction = composer.O();
            if (saveChanged || saveAction == empty) {
                // Save uses code 0 and is also keyed only on the manager.
                saveAction = new PreferenceSaveAction(manager, (byte) 0);
                composer.k0(saveAction);
            }
            dk1 onSave = (dk1) saveAction;
            // The panel gets both the raw playbackState object and the values read above. The flag
            // 0 is passed.
            MusicPlayerComponents.showPlayerPanel(panelModifier, wide, compact, playbackState, positionValue, playing, buffering, liked, panelText, panelModel, panelToggle, panelSwitch, panelInfo, panelLabel, onSeek, onPrevious, onTogglePlay, onNext, onPanelAction, onPanelSecondaryAction, onToggleMode, onSave, onPanelExtraAction, composer, 0);
            boolean sheetVisible = (Boolean) actionSheetVisible.getValue();
            Music music = this.music;
            Context context = this.context;
            SessionStore sessionStore = this.sessionStore;
            String sessionToken = this.sessionToken;
            MutableState items = itemsState;
            MutableState itemMap = itemMapState;
            MutableState ready = readyState;
            MutableState status = statusState;
            MutableState result = resultState;
            MutableState secondaryVisible = secondarySheetVisible;
            // The two branches pass different keys to a0 and both end with p(false). Keep the two
            // keys distinct.
            if (sheetVisible) {
                composer.a0(-1736600403);
                float progress = ((Number) progressState.getValue()).floatValue();
                int count = ((Number) countState.getValue()).intValue();
                List itemList = (List) items.getValue();
                MutableState selectedIndex = selectedIndexState;
                Integer selected = (Integer) selectedIndex.getValue();
                Map map = (Map) itemMap.getValue();
                // The flag is inverted, so a restricted card hands the sheet actionsEnabled =
                // false.
                boolean actionsEnabled = !actionsRestricted;
                String message;
                // The message is readyText when ready is true. Otherwise it is processingText when
                // status is "pending" or "processing", and null in every other case. Example:
                // ready false with status "done" gives null.
                if ((Boolean) ready.getValue()) {
                    message = readyText;
                } else {
                    message = !Intrinsics.areEqual((String) status.getValue(), "pending") && !Intrinsics.areEqual((String) status.getValue(), "processing")
                            ? null : processingText;
                }
                // Both conditions are required: status "done" with a null result leaves done
                // false.
                boolean done = Intrinsics.areEqual((String) status.getValue(), "done") && (String) result.getValue() != null;
                Object dismissAction = composer.O();
                // Built once with code 19, separate from the code-18 instance above. Neither of
                // them is ever rebuilt.
                if (dismissAction == empty) {
                    dismissAction = new StateToggleAction(actionSheetVisible, (byte) 19);
                    composer.k0(dismissAction);
                }
                Function0 onDismiss = (Function0) dismissAction;
                // Rebuilt when scope, context, music, successText or failureText changes.
                // actionSheetVisible is also captured but is not part of the check.
                boolean taskInputsChanged = composer.h(scope) | composer.h(context) | composer.h(music);
                String successText = this.successText;
                boolean successChanged = taskInputsChanged | composer.f(successText);
                String failureText = this.failureText;
                boolean taskChanged = successChanged | composer.f(failureText);
                Object task = composer.O();
                if (taskChanged || task == empty) {
                    task = new MusicActionTask(scope, context, music, successText, failureText, actionSheetVisible);
                    composer.k0(task);
                }
                Function0 onTask = (Function0) task;
                boolean multiCaseChanged = composer.h(scope) | composer.h(music) | composer.h(context);
                Object multiCase = composer.O();
                if (multiCaseChanged || multiCase == empty) {
                    multiCase = new MultiCaseAction(scope, music, context, actionSheetVisible, (byte) 6);
                    composer.k0(multiCase);
                }
                Function0 onMultiCase = (Function0) multiCase;
                // Play and the alternate play use the same inputs and checks. They differ only in
                // code 0 versus code 1.
                boolean playInputsChanged = composer.h(scope) | composer.h(music) | composer.h(context);
                String actionText = this.actionText;
                boolean playChanged = playInputsChanged | composer.f(actionText);
                Object play = composer.O();
                if (playChanged || play == empty) {
                    play = new PlayMusicAction(scope, music, context, actionText, actionSheetVisible, (byte) 0);
                    composer.k0(play);
                }
                Function0 onPlay = (Function0) play;
                boolean playAlternateChanged = composer.h(scope) | composer.h(music) | composer.h(context) | composer.f(actionText);
                Object playAlternate = composer.O();
                if (playAlternateChanged || playAlternate == empty) {
                    playAlternate = new PlayMusicAction(scope, music, context, actionText, actionSheetVisible, (byte) 1);
                    composer.k0(playAlternate);
                }
                Function0 onPlayAlternate = (Function0) playAlternate;
                // Keyed on manager and context only.
                boolean dataChanged = composer.h(manager) | composer.h(context);
                Object data = composer.O();
                if (dataChanged || data == empty) {
                    data = new DataAction(manager, context, (byte) 2);
                    composer.k0(data);
                }
                dk1 onData = (dk1) data;
                PlaylistInfo playlistInfo = this.playlistInfo;
                // Rebuilt when playlistInfo, manager, playlistText or context changes.
                // playlistState is captured without a check.
                boolean playlistInputsChanged = composer.f(playlistInfo) | composer.h(manager);
                String playlistText = this.playlistText;
                boolean multiStepChanged = playlistInputsChanged | composer.f(playlistText) | composer.h(context);
                Object multiStep = composer.O();
                if (multiStepChanged || multiStep == empty) {
                    multiStep = new MultiStepAction(playlistInfo, manager, playlistText, context, playlistState, (byte) 7);
                    composer.k0(multiStep);
                }
                dk1 onMultiStep = (dk1) multiStep;
                // Rebuilt when scope, music, context, sessionStore or sessionToken changes.
                // selectedIndex and actionSheetVisible are captured without a check.
                boolean playlistSheetChanged = composer.h(scope) | composer.h(music) | composer.h(context) | composer.h(sessionStore) | composer.f(sessionToken);
                Object playlistSheet = composer.O();
                if (playlistSheetChanged || playlistSheet == empty) {
                    playlistSheet = new PlaylistSheetAction(scope, selectedIndex, music, context, sessionStore, sessionToken, actionSheetVisible);
                    composer.k0(playlistSheet);
                }
                dk1 onPlaylistSheet = (dk1) playlistSheet;
                boolean loggedIn = this.loggedIn;
                // A change of loggedIn, context or sessionToken rebuilds the callback with the
                // current login flag. secondaryVisible is captured without a check.
                boolean multiTaskChanged = composer.g(loggedIn) | composer.h(context) | composer.f(sessionToken);
                Object multiTask = composer.O();
                if (multiTaskChanged || multiTask == empty) {
                    multiTask = new MultiTask(loggedIn, context, sessionToken, secondaryVisible);
                    composer.k0(multiTask);
                }
                Function0 onMultiTask = (Function0) multiTask;
                Function0 onSheetAction = this.onSheetAction;
                boolean sheetActionChanged = composer.f(onSheetAction);
                Object sheetAction = composer.O();
                if (sheetActionChanged || sheetAction == empty) {
                    // Both sheet buttons wrap the caller's callback together with
                    // actionSheetVisible, using codes 9 and 10. Each is rebuilt only when the
                    // callback it wraps changes.
                    sheetAction = new ToggleAction(onSheetAction, actionSheetVisible, (byte) 9);
                    composer.k0(sheetAction);
                }
                Function0 onSheetActionClick = (Function0) sheetAction;
                Function0 onSheetSecondaryAction = this.onSheetSecondaryAction;
                boolean sheetSecondaryChanged = composer.f(onSheetSecondaryAction);
                Object sheetSecondaryAction = composer.O();
                if (sheetSecondaryChanged || sheetSecondaryAction == empty) {
                    sheetSecondaryAction = new ToggleAction(onSheetSecondaryAction, actionSheetVisible, (byte) 10);
                    composer.k0(sheetSecondaryAction);
                }
                // Music.$stable is OR-ed with 0x30 to form the flags.
                MusicPlayerComponents.showActionSheet(music, onDismiss, onTask, onMultiCase, onPlay, onPlayAlternate, onData, progress, onMultiStep, count, itemList, selected, onPlaylistSheet, map, onMultiTask,
                        onSheetActionClick, actionsEnabled, message, done, (Function0) sheetSecondaryAction, composer, Music.$stable | 0x30);
                composer.p(false);
            } else {
                composer.a0(-1725673399);
                composer.p(false);
            }
            MutableState primaryVisible = primarySheetVisible;
            // Both animated sheets are emitted on every pass, whether or not the action sheet is
            // showing. They share the 45 size value and the same enter and exit transitions.
            boolean showPrimary = (Boolean) primaryVisible.getValue();
            e71 enter = ki2.a;
            z81 exit = ki2.b;
            rd1 fillModifier = kj4.c;
            // The primary sheet gets the same position, ready, result and status objects that the
            // panel and action sheet read.
            jj.d(showPrimary, a81.Z(fillModifier, 45.0F), enter, exit, null,
                    sw.S(617174337, new PlaylistSheetContent(music, sessionStore, sheetState, scope, context, sessionToken, primarySheetTitle, primarySheetText, position, ready, primaryVisible, result, status), composer), composer,
                    196656, 16);
            // The secondary sheet shares the items and itemMap objects with the action sheet.
            jj.d((Boolean) secondaryVisible.getValue(), a81.Z(fillModifier, 45.0F), enter, exit, null,
                    sw.S(-1711549590, new SheetContent(sheetState, scope, sessionStore, context, secondarySheetTitle, sessionToken, secondarySheetState, secondaryVisible, items, itemMap), composer), composer, 196656, 16);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
