/*
 * Composable body that emits the player bar as one layout node: a Row when isPlaying is set,
 * otherwise a Column whose spacing depends on isCompact. Both branches read the playing flag,
 * title, artist and subtitle from their State holders, substitute a fixed placeholder title and an
 * empty artist for null, remember three callbacks in the composer's slot table, and pass
 * everything to PlayerBarParts.trackInfo followed by PlayerBarParts.queuePanel. When the incoming
 * change flags let the composer skip, nothing is emitted and the previous output stays.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

public final class PlayerStateContent implements Function3 {
    public final boolean isPlaying;
    /**
     * Read only in the Column branch, where it picks 4 instead of 8 as the gap between children.
     */
    public final boolean isCompact;
    public final Function0 onClick;
    public final MusicPlayerManager playerManager;
    public final State coverState;
    public final State titleState;
    public final State artistState;
    public final NavHostController repository;
    public final State isPlayingState;
    public final State subtitleState;
    /**
     * Captured only by the StateCommand, which is remembered once, so a later different holder
     * does not replace it.
     */
    public final MutableState stateHolder;

    public PlayerStateContent(boolean isPlaying, boolean isCompact, Function0 onClick, MusicPlayerManager playerManager, State coverState, State titleState, State artistState, NavHostController repository, State isPlayingState, State subtitleState, MutableState stateHolder) {
        this.isPlaying = isPlaying;
        this.isCompact = isCompact;
        this.onClick = onClick;
        this.playerManager = playerManager;
        this.coverState = coverState;
        this.titleState = titleState;
        this.artistState = artistState;
        this.repository = repository;
        this.isPlayingState = isPlayingState;
        this.subtitleState = subtitleState;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Node setters applied below to the emitted layout node: measure policy, composition
        // locals, key hash and modifier.
        Key2 setModifier = ComposeUiNode.Companion.getSetModifier();
        NodeSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Key2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        NodeSetter setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ContentScope scope = (ContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // Bits 0 and 4 of the change flags decide skipping: flags 16 pass false with bit 0 clear,
        // letting the composer skip; flags 17 differ from 16 and run the body.
        if(!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        }
        else {
            Modifier baseModifier = Modifier.Companion;
            boolean playing = this.isPlaying;
            Function0 clickAction = this.onClick;
            MusicPlayerManager manager = this.playerManager;
            State cover = this.coverState;
            NavHostController repo = this.repository;
            State title = this.titleState;
            State artist = this.artistState;
            State playingState = this.isPlayingState;
            State subtitle = this.subtitleState;
            MutableState holder = this.stateHolder;
            ValueFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Sentinel returned by rememberedValue for a slot that has never been filled.
            Object empty = Composer.Companion.getEmpty();
            if(playing) {
                // Each branch opens a replace group with its own key, so toggling isPlaying swaps
                // the emitted subtree instead of updating it in place.
                composer.startReplaceGroup(1276637743);
                Modifier rowModifier = Modifiers.padding(MusicUiUtils.withDragScope(SizeKt.fillMaxSize(baseModifier, 1f)), 16f, 0f, 16f, 12f, 2);
                // Children sit 8 apart in the row.
                RowPolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8f, true, new CoroutineErrors(((byte) 6))), Theme2.rowAlignment, composer, 54);
                int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                DispatcherSet locals = composer.getCurrentCompositionLocalMap();
                // Key hash, locals and modifier are gathered before startNode so they can be
                // applied right after the node is created or reused.
                Modifier resolvedModifier = Layout2.resolveModifier(composer, rowModifier);
                Logger.instance.getClass();
                composer.startNode();
                // During first insertion a new node is built from the factory; on recomposition
                // the existing node at this position is reused.
                if(composer.getInserting()) {
                    composer.createNode(nodeFactory);
                }
                else {
                    composer.useNode();
                }

                ComposeNodes.set(setPolicy, composer, rowPolicy);
                ComposeNodes.set(setLocals, composer, locals);
                ComposeNodes.set(setKeyHash, composer, keyHash);
                ComposeNodes.reconcile(composer);
                ComposeNodes.set(setModifier, composer, resolvedModifier);
                // Passed as the track info modifier; the queue panel beside it gets a fixed 220
                // size.
                Fill weight = new Fill(1f, true);
                boolean isPlayingNow = ((Boolean) playingState.getValue()).booleanValue();
                String titleText = (String) title.getValue();
                if(titleText == null) {
                    // Placeholder shown when no title is available.
                    titleText = "\u6682\u65E0\u64AD\u653E";
                }

                String artistText = (String) artist.getValue();
                if(artistText == null) {
                    artistText = "";
                }

                String subtitleText = (String) subtitle.getValue();
                // The three rememberedValue reads use consecutive slots in a fixed order; adding
                // or reordering them shifts which stored callback each read receives.
                boolean managerChanged = composer.changedInstance(manager);
                Object playerAction = composer.rememberedValue();
                if(managerChanged || playerAction == empty) {
                    // Rebuilt whenever the manager instance changes, so the callback never refers
                    // to a replaced manager.
                    playerAction = new PlayerCommand(manager, ((byte) 0));
                    composer.updateRememberedValue(playerAction);
                }

                Function0 playerCallback = (Function0) playerAction;
                // Non-short-circuit OR makes every changed call run, so each records its value in
                // its own slot on every pass.
                boolean statesChanged = composer.changed(cover) | composer.changed(title) | composer.changed(artist) | composer.changedInstance(repo);
                Object trackAction = composer.rememberedValue();
                if(statesChanged || trackAction == empty) {
                    trackAction = new TrackCommand(repo, cover, title, artist, ((byte) 0));
                    composer.updateRememberedValue(trackAction);
                }

                Function0 trackCallback = (Function0) trackAction;
                Object holderAction = composer.rememberedValue();
                // Keyed on nothing, so it is created once and then reused for as long as the slot
                // lives.
                if(holderAction == empty) {
                    holderAction = new StateCommand(holder, ((byte) 6));
                    composer.updateRememberedValue(holderAction);
                }

                // Passes the click action and the three remembered callbacks after the three
                // texts.
                PlayerBarParts.trackInfo(weight, isPlayingNow, titleText, artistText, subtitleText, clickAction, playerCallback, trackCallback, ((Function0) holderAction), composer, 100859904, 0);
                // The queue panel gets a fixed size of 220 beside the weighted track info.
                PlayerBarParts.queuePanel(repo, Modifiers.size(baseModifier, 220f), composer, 48, 0);
                // Node and group are closed in reverse order of opening, matching startNode and
                // startReplaceGroup above.
                composer.endNode();
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(1278419902);
                // Same fill and drag handling as the row; only the fourth padding value differs,
                // 16 here against 12.
                Modifier columnModifier = Modifiers.padding(MusicUiUtils.withDragScope(SizeKt.fillMaxSize(baseModifier, 1f)), 16f, 0f, 16f, 16f, 2);
                float spacing;
                if(this.isCompact) {
                    spacing = 4f;
                }
                else {
                    spacing = 8f;
                }

                // Children align to the start edge and are spaced by the compact-dependent gap.
                ButtonColors columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(spacing, true, new CoroutineErrors(((byte) 6))), Alignment.Companion.getStart(), composer, 48);
                int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                DispatcherSet locals = composer.getCurrentCompositionLocalMap();
                Modifier resolvedModifier = Layout2.resolveModifier(composer, columnModifier);
                Logger.instance.getClass();
                composer.startNode();
                if(composer.getInserting()) {
                    composer.createNode(nodeFactory);
                }
                else {
                    composer.useNode();
                }

                ComposeNodes.set(setPolicy, composer, columnPolicy);
                ComposeNodes.set(setLocals, composer, locals);
                ComposeNodes.set(setKeyHash, composer, keyHash);
                ComposeNodes.reconcile(composer);
                ComposeNodes.set(setModifier, composer, resolvedModifier);
                boolean isPlayingNow = ((Boolean) playingState.getValue()).booleanValue();
                String storedTitle = (String) title.getValue();
                // Starts from the placeholder and keeps it unless a stored title exists.
                String titleText = "\u6682\u65E0\u64AD\u653E";
                if(storedTitle != null) {
                    titleText = storedTitle;
                }

                String artistText = (String) artist.getValue();
                if(artistText == null) {
                    artistText = "";
                }

                String subtitleText = (String) subtitle.getValue();
                boolean managerChanged = composer.changedInstance(manager);
                Object playerAction = composer.rememberedValue();
                if(managerChanged || playerAction == empty) {
                    // Mode byte 1 here against 0 in the Row branch; TrackCommand splits the same
                    // way, and StateCommand uses 7 against 6.
                    playerAction = new PlayerCommand(manager, ((byte) 1));
                    composer.updateRememberedValue(playerAction);
                }

                Function0 playerCallback = (Function0) playerAction;
                boolean statesChanged = composer.changed(cover) | composer.changed(title) | composer.changed(artist) | composer.changedInstance(repo);
                Object trackAction = composer.rememberedValue();
                if(statesChanged || trackAction == empty) {
                    trackAction = new TrackCommand(repo, cover, title, artist, ((byte) 1));
                    composer.updateRememberedValue(trackAction);
                }

                Function0 trackCallback = (Function0) trackAction;
                Object holderAction = composer.rememberedValue();
                if(holderAction == empty) {
                    holderAction = new StateCommand(holder, ((byte) 7));
                    composer.updateRememberedValue(holderAction);
                }

                // No weight modifier is passed in the column, unlike the Row branch.
                PlayerBarParts.trackInfo(null, isPlayingNow, titleText, artistText, subtitleText, clickAction, playerCallback, trackCallback, ((Function0) holderAction), composer, 100859904, 1);
                // No size modifier either, so the panel is not given the fixed 220 size used in
                // the row.
                PlayerBarParts.queuePanel(repo, null, composer, 0, 2);
                composer.endNode();
                composer.endReplaceGroup();
            }
        }

        // Unit is returned on both the skip and the emit paths.
        return Unit.INSTANCE;
    }
}
