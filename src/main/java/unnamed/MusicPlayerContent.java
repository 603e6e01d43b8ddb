/*
 * Builds the player screen in one composer pass: a top column with the dismiss button, an animated
 * body with the playback content, and, depending on state, a music player sheet, an audio settings
 * sheet and two slide-in panels. The class only carries values and MutableState holders captured by its
 * caller. invoke reads those holders through getValue on every pass, so their current values
 * decide which parts appear. Sheet callbacks are kept in composer slots, read with P() and stored
 * with k0, and rebuilt only when their captured inputs change, so the slots must be visited in the
 * same order on every pass.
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
import androidx.compose.runtime.MutableState;

/**
 * Every field is final and is only read in invoke; the boolean and String fields are fixed per
 * instance, while the MutableState fields are holders whose getValue results may differ between passes.
 */
public final class MusicPlayerContent implements CoroutineFunction {
    public final boolean isCompact;
    public final k41 layoutConfig;
    public final Modifier accentModifier;
    public final boolean checkEnabled;
    public final boolean allowSkip;
    public final String fallbackTitle;
    public final String fallbackArtist;
    public final Music music;
    public final ax0 playerState;
    public final Context context;
    public final String titleText;
    public final String artistText;
    public final String albumText;
    public final MusicPlayerManager navigator;
    public final PreviewController downloadStatus;
    public final String coverUrl;
    public final LyricsSource dataSource;
    public final String sourceId;
    public final boolean isFavorite;
    public final ConsentState onPlayClick;
    public final ConsentState onNextClick;
    public final ConsentState onMoreClick;
    public final MutableState isLoadingState;
    public final boolean showDismiss;
    public final ConsentState dismissAction;
    public final MutableState isReadyState;
    public final boolean showAlbumInfo;
    public final boolean showLyrics;
    public final String extraLabel;
    public final MutableState lyricsState;
    public final MutableState repeatState;
    public final n52 dragState;
    public final ConsentState onSeekChange;
    public final ConsentState onSeekEnd;
    public final MutableState currentPosition;
    public final MutableState progressMs;
    public final MutableState bufferedMs;
    public final MutableState speedState;
    public final MutableState timerState;
    public final MutableState volumeState;
    public final MutableState moreMenuOpen;
    public final MutableState sheetOpen;
    public final MutableState speedMenuOpen;
    public final MutableState lyricsSyncState;
    public final MutableState playingState;
    public final MutableState downloadingFlag;
    public final MutableState speedValue;
    public final MutableState trackIndex;
    public final MutableState queueItems;
    public final MutableState sleepMinutes;
    public final MutableState labelMap;
    public final MutableState fallbackEnabled;
    public final MutableState statusState;
    public final MutableState lyricsUrl;
    public final MutableState coverSource;
    public final MutableState showDetailSheet;
    public final MutableState showSecondary;
    public final cv2 colors;
    public final String accentTitle;
    public final String accentArtist;
    public final String shareLabel;
    public final MutableState shareState;

    /**
     * Copies each argument into the field of the same name; many parameters share a type (MutableState,
     * ConsentState, String, boolean), so a positional mix-up at the call site still compiles and
     * only shows up as wrong behaviour.
     */
    public MusicPlayerContent(boolean isCompact, k41 layoutConfig, Modifier accentModifier, boolean checkEnabled, boolean allowSkip, String fallbackTitle, String fallbackArtist, Music music, ax0 playerState, Context context, String titleText, String artistText, String albumText, MusicPlayerManager navigator, PreviewController downloadStatus, String coverUrl, LyricsSource dataSource, String sourceId, boolean isFavorite, ConsentState onPlayClick, ConsentState onNextClick, ConsentState onMoreClick, MutableState isLoadingState, boolean showDismiss, ConsentState dismissAction, MutableState isReadyState, boolean showAlbumInfo, boolean showLyrics, String extraLabel, MutableState lyricsState, MutableState repeatState, n52 dragState, ConsentState onSeekChange, ConsentState onSeekEnd, MutableState currentPosition, MutableState progressMs, MutableState bufferedMs, MutableState speedState, MutableState timerState, MutableState volumeState, MutableState moreMenuOpen, MutableState sheetOpen, MutableState speedMenuOpen, MutableState lyricsSyncState, MutableState playingState, MutableState downloadingFlag, MutableState speedValue, MutableState trackIndex, MutableState queueItems, MutableState sleepMinutes, MutableState labelMap, MutableState fallbackEnabled, MutableState statusState, MutableState lyricsUrl, MutableState coverSource, MutableState showDetailSheet, MutableState showSecondary, cv2 colors, String accentTitle, String accentArtist, String shareLabel, MutableState shareState) {
        this.isCompact = isCompact;
        this.layoutConfig = layoutConfig;
        this.accentModifier = accentModifier;
        this.checkEnabled = checkEnabled;
        this.allowSkip = allowSkip;
        this.fallbackTitle = fallbackTitle;
        this.fallbackArtist = fallbackArtist;
        this.music = music;
        this.playerState = playerState;
        this.context = context;
        this.titleText = titleText;
        this.artistText = artistText;
        this.albumText = albumText;
        this.navigator = navigator;
        this.downloadStatus = downloadStatus;
        this.coverUrl = coverUrl;
        this.dataSource = dataSource;
        this.sourceId = sourceId;
        this.isFavorite = isFavorite;
        this.onPlayClick = onPlayClick;
        this.onNextClick = onNextClick;
        this.onMoreClick = onMoreClick;
        this.isLoadingState = isLoadingState;
        this.showDismiss = showDismiss;
        this.dismissAction = dismissAction;
        this.isReadyState = isReadyState;
        this.showAlbumInfo = showAlbumInfo;
        this.showLyrics = showLyrics;
        this.extraLabel = extraLabel;
        this.lyricsState = lyricsState;
        this.repeatState = repeatState;
        this.dragState = dragState;
        this.onSeekChange = onSeekChange;
        this.onSeekEnd = onSeekEnd;
        this.currentPosition = currentPosition;
        this.progressMs = progressMs;
        this.bufferedMs = bufferedMs;
        this.speedState = speedState;
        this.timerState = timerState;
        this.volumeState = volumeState;
        this.moreMenuOpen = moreMenuOpen;
        this.sheetOpen = sheetOpen;
        this.speedMenuOpen = speedMenuOpen;
        this.lyricsSyncState = lyricsSyncState;
        this.playingState = playingState;
        this.downloadingFlag = downloadingFlag;
        this.speedValue = speedValue;
        this.trackIndex = trackIndex;
        this.queueItems = queueItems;
        this.sleepMinutes = sleepMinutes;
        this.labelMap = labelMap;
        this.fallbackEnabled = fallbackEnabled;
        this.statusState = statusState;
        this.lyricsUrl = lyricsUrl;
        this.coverSource = coverSource;
        this.showDetailSheet = showDetailSheet;
        this.showSecondary = showSecondary;
        this.colors = colors;
        this.accentTitle = accentTitle;
        this.accentArtist = accentArtist;
        this.shareLabel = shareLabel;
        this.shareState = shareState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both arguments arrive as Object through the CoroutineFunction override and are cast
        // here; a non-Integer changedArg throws ClassCastException, and a null one throws
        // NullPointerException on unboxing.
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Everything below runs only when composer.S returns true. S receives the low bit of
        // changed and whether the two low bits differ from 2, so changed = 2 passes false as the
        // second argument. When S returns false, the else branch only calls composer.V().
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ow topAlignment = TextColorSpec.d;
            c00 boxScope = c00.a;
            Modifier modifier = Modifier.Companion;
            Modifier baseModifier = vs0.V(jf6.c(tf5.d(boxScope.a(modifier, topAlignment), 1.0F), 2.0F), vs0.H);
            boolean isCompact = this.isCompact;
            // Horizontal padding depends on isCompact: 28 when compact, 16 otherwise; the 0.0F and
            // 2 are passed to padSymmetricDefaults unchanged.
            Modifier paddedModifier = Modifiers.padding(baseModifier, isCompact ? 28.0F : 16.0F, 0.0F, 2);
            k41 layoutConfig = this.layoutConfig;
            int layoutMode = layoutConfig.k();
            Modifier accentModifier = this.accentModifier;
            // accentModifier goes on the column unless layoutConfig.k() is 1, and the dismiss
            // button takes it only when k() is 1, so the accent lands on exactly one of the two.
            // Example: k() = 0 puts it on the column and gives the button the plain modifier.
            Modifier columnModifier = paddedModifier.then(layoutMode != 1 ? accentModifier : modifier);
            qm0 measurePolicy = om0.a(vs0.g, TextColorSpec.o, composer, 0);
            // These values are gathered before composer.e0() and written into the column through
            // ComposeWriter once it has been opened.
            int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            ga4 localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = CollectionUtils.rememberModifierScope(composer, columnModifier);
            ComposeCompanion.j0.getClass();
            composer.startReusableNode();
            // composer.T decides the opening step, k(LayoutSlot.T) when true and n0() otherwise;
            // both paths then reach the same writes.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            // Writes the measure policy, local map, key hash and materialized modifier into
            // ComposeSlots n, m, o and l, with ComposeWriter.d between the hash and the modifier;
            // keep this order when adding writes.
            ComposeWriter.e(ComposeSlots.n, composer, measurePolicy);
            ComposeWriter.e(ComposeSlots.m, composer, localMap);
            Integer hashValue = compositeKeyHash;
            ComposeWriter.e(ComposeSlots.o, composer, hashValue);
            ComposeWriter.d(composer);
            ComposeWriter.e(ComposeSlots.l, composer, materializedModifier);
            Modifier dismissModifier = layoutConfig.k() != 1 ? modifier : accentModifier;
            ConsentState dismissAction = this.dismissAction;
            boolean showDismiss = this.showDismiss;
            // The dismiss button is the column's only child; p(true) then closes what e0() opened,
            // so nothing emitted after it belongs to the column.
            PlayerLocks.DismissButton(0, dismissAction, composer, dismissModifier, showDismiss);
            composer.endNode();
            // With checkEnabled false the body is always visible; with it true, visibility follows
            // isReadyState, so the body animates in only once that holder becomes true.
            boolean visible = !this.checkEnabled || (Boolean) this.isReadyState.getValue();
            Modifier contentModifier = jf6.c(tf5.d(boxScope.a(modifier, TextColorSpec.j), 1.0F), 1.0F);
            // Enter transition: a fade with a 220 spec combined through wj1.a with a pj1.l offset
            // using a 260 spec; the exit below mirrors it with a 260 fade and a 280 pj1.m offset.
            wj1 fadeIn = pj1.e(CommentComponentsKt.createAnimationSpec(220, 6, null), 0.0F, 2);
            AnimationSpecHolder enterSpec = CommentComponentsKt.createAnimationSpec(260, 6, null);
            // The offset lambdas are remembered without any key: the slot is filled only when P()
            // returns the empty marker, so the same ActionHandler instance is reused on later
            // passes.
            Object enterOffset = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (enterOffset == empty) {
                enterOffset = new ActionHandler((byte) 22);
                composer.updateRememberedValue(enterOffset);
            }

            wj1 enterTransition = fadeIn.a(pj1.l(enterSpec, (ContentLambda) enterOffset));
            mm1 fadeOut = pj1.f(CommentComponentsKt.createAnimationSpec(260, 6, null), 0.0F, 2);
            AnimationSpecHolder exitSpec = CommentComponentsKt.createAnimationSpec(280, 6, null);
            Object exitOffset = composer.rememberedValue();
            if (exitOffset == empty) {
                exitOffset = new ActionHandler((byte) 23);
                composer.updateRememberedValue(exitOffset);
            }

            mm1 exitTransition = fadeOut.a(pj1.m(exitSpec, (ContentLambda) exitOffset));
            // lyricsDone starts true and is cleared in the sheet branch unless statusState is
            // "done" and lyricsUrl is non-null; it is only read when the sheet is shown. Example:
            // status "done" with a null URL gives false.
            boolean lyricsDone = true;
            Music music = this.music;
            MutableState repeatState = this.repeatState;
            MusicPlayerManager navigator = this.navigator;
            MutableState isLoadingState = this.isLoadingState;
            ax0 playerState = this.playerState;
            // r4.e shows the r4.Y-wrapped body according to visible, using the transitions built
            // above; PlayerBodyContent receives the state holders themselves rather than their
            // values.
            r4.e(visible, contentModifier, enterTransition, exitTransition, null,
                    ComposableLambdaKt.rememberComposableLambda(1140195618, true, new PlayerBodyContent(music, this.showAlbumInfo, isCompact, this.showLyrics, showDismiss, this.extraLabel,
                    this.lyricsState, repeatState, navigator, this.dragState, this.onSeekChange, this.onSeekEnd,
                    isLoadingState, playerState, layoutConfig, this.currentPosition, this.progressMs, this.bufferedMs,
                    this.speedState, this.timerState, this.volumeState, this.moreMenuOpen, this.sheetOpen,
                    this.speedMenuOpen, this.lyricsSyncState), composer, 54), composer, 200064, 16);
            MutableState playingState = this.playingState;
            // The music player sheet is emitted only while playingState holds true; the locals
            // gathered here are shared by that branch and by the panels after it.
            boolean sheetVisible = (Boolean) playingState.getValue();
            Context context = this.context;
            LyricsSource dataSource = this.dataSource;
            String sourceId = this.sourceId;
            MutableState queueItems = this.queueItems;
            MutableState labelMap = this.labelMap;
            MutableState fallbackEnabled = this.fallbackEnabled;
            MutableState statusState = this.statusState;
            MutableState lyricsUrl = this.lyricsUrl;
            MutableState showDetailSheet = this.showDetailSheet;
            if (sheetVisible) {
                // Each branch opens a group with its own b0 key and closes it with p(false), so
                // both outcomes leave the same open/close pairing; the empty else group keeps that
                // symmetry.
                composer.startReplaceGroup(1635304822);
                boolean downloading = (Boolean) this.downloadingFlag.getValue();
                float speed = ((Number) this.speedValue.getValue()).floatValue();
                int trackIndex = ((Number) this.trackIndex.getValue()).intValue();
                List queue = (List) queueItems.getValue();
                MutableState sleepMinutes = this.sleepMinutes;
                Integer sleepValue = (Integer) sleepMinutes.getValue();
                Map labels = (Map) labelMap.getValue();
                boolean skipDisabled = !this.allowSkip;
                String statusText;
                // statusText is fallbackTitle when fallbackEnabled is true. Otherwise it is
                // fallbackArtist while statusState is "pending" or "processing", and null for any
                // other status. Example: fallbackEnabled false with status "done" gives null.
                if ((Boolean) fallbackEnabled.getValue()) {
                    statusText = this.fallbackTitle;
                } else {
                    statusText = !r4.r((String) statusState.getValue(), "pending") && !r4.r((String) statusState.getValue(), "processing") ? null
                            : this.fallbackArtist;
                }

                if (!r4.r((String) statusState.getValue(), "done") || (String) lyricsUrl.getValue() == null) {
                    lyricsDone = false;
                }

                // The dismiss action is remembered with no change check; it captures playingState,
                // the same holder that decides whether this branch runs.
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateFlagAction(playingState, (byte) 25);
                    composer.updateRememberedValue(dismissSlot);
                }

                ConsentState onDismiss = (ConsentState) dismissSlot;
                // The change checks are joined with | rather than ||, so every composer.h and
                // composer.f call runs on each pass even after an earlier one reports a change;
                // keep that when editing these chains.
                boolean titleInputsChanged = composer.changedInstance(playerState) | composer.changedInstance(context) | composer.changedInstance(music);
                String titleText = this.titleText;
                boolean titleChanged = titleInputsChanged | composer.changed(titleText);
                String artistText = this.artistText;
                boolean textChanged = titleChanged | composer.changed(artistText);
                Object titleSlot = composer.rememberedValue();
                // Every action below follows the same pattern. It reuses the remembered slot
                // unless a change check fired or the slot is still empty. In that case it builds a
                // new action, stores it with k0 and uses it.
                if (textChanged || titleSlot == empty) {
                    titleSlot = new TitleArtistAction(playerState, context, music, titleText, artistText, playingState);
                    composer.updateRememberedValue(titleSlot);
                }

                ConsentState onTitleAction = (ConsentState) titleSlot;
                // MusicContextAction depends on playerState, music and context only; titleText and
                // artistText do not affect it.
                boolean musicChanged = composer.changedInstance(playerState) | composer.changedInstance(music) | composer.changedInstance(context);
                Object musicSlot = composer.rememberedValue();
                if (musicChanged || musicSlot == empty) {
                    musicSlot = new MusicContextAction(playerState, music, context, playingState, (byte) 9);
                    composer.updateRememberedValue(musicSlot);
                }

                ConsentState onMusicAction = (ConsentState) musicSlot;
                // There are two AlbumTextAction slots with identical inputs, told apart only by
                // the byte 0 or 1; they occupy separate consecutive slots and are rebuilt by
                // separate checks.
                boolean albumInputsChanged = composer.changedInstance(playerState) | composer.changedInstance(music) | composer.changedInstance(context);
                String albumText = this.albumText;
                boolean albumChanged = albumInputsChanged | composer.changed(albumText);
                Object albumSlot = composer.rememberedValue();
                if (albumChanged || albumSlot == empty) {
                    albumSlot = new AlbumTextAction(playerState, music, context, albumText, playingState, (byte) 0);
                    composer.updateRememberedValue(albumSlot);
                }

                ConsentState onAlbumAction = (ConsentState) albumSlot;
                boolean albumSecondChanged = composer.changedInstance(playerState) | composer.changedInstance(music) | composer.changedInstance(context) | composer.changed(albumText);
                Object albumSecondSlot = composer.rememberedValue();
                if (albumSecondChanged || albumSecondSlot == empty) {
                    albumSecondSlot = new AlbumTextAction(playerState, music, context, albumText, playingState, (byte) 1);
                    composer.updateRememberedValue(albumSecondSlot);
                }

                ConsentState onAlbumSecondAction = (ConsentState) albumSecondSlot;
                // The navigate action captures only navigator and context, and it is typed as
                // ContentLambda rather than ConsentState.
                boolean navigatorChanged = composer.changedInstance(navigator) | composer.changedInstance(context);
                Object navigatorSlot = composer.rememberedValue();
                if (navigatorChanged || navigatorSlot == empty) {
                    navigatorSlot = new NavigatorAction(navigator, context, (byte) 2);
                    composer.updateRememberedValue(navigatorSlot);
                }

                ContentLambda onNavigate = (ContentLambda) navigatorSlot;
                PreviewController downloadStatus = this.downloadStatus;
                boolean previewChanged = composer.changed(downloadStatus) | composer.changedInstance(navigator);
                String coverUrl = this.coverUrl;
                boolean coverChanged = previewChanged | composer.changed(coverUrl) | composer.changedInstance(context);
                Object previewSlot = composer.rememberedValue();
                if (coverChanged || previewSlot == empty) {
                    previewSlot = new PlayerActionLambda(downloadStatus, navigator, coverUrl, context, this.coverSource, (byte) 5);
                    composer.updateRememberedValue(previewSlot);
                }

                ContentLambda onPreview = (ContentLambda) previewSlot;
                // The source action is keyed on five inputs, including dataSource and sourceId,
                // and also captures sleepMinutes and playingState as holders.
                boolean sourceChanged = composer.changedInstance(playerState) | composer.changedInstance(music) | composer.changedInstance(context) | composer.changedInstance(dataSource) | composer.changed(sourceId);
                Object sourceSlot = composer.rememberedValue();
                if (sourceChanged || sourceSlot == empty) {
                    sourceSlot = new MusicSourceAction(playerState, sleepMinutes, music, context, dataSource, sourceId, playingState);
                    composer.updateRememberedValue(sourceSlot);
                }

                ContentLambda onSourceAction = (ContentLambda) sourceSlot;
                boolean isFavorite = this.isFavorite;
                // isFavorite is checked with composer.g alongside context and sourceId; the
                // resulting action also receives showDetailSheet, the holder that shows the detail
                // panel at the end.
                boolean favoriteChanged = composer.changed(isFavorite) | composer.changedInstance(context) | composer.changed(sourceId);
                Object favoriteSlot = composer.rememberedValue();
                if (favoriteChanged || favoriteSlot == empty) {
                    favoriteSlot = new FavoriteAction(isFavorite, context, sourceId, showDetailSheet);
                    composer.updateRememberedValue(favoriteSlot);
                }

                ConsentState onFavorite = (ConsentState) favoriteSlot;
                ConsentState onPlayClick = this.onPlayClick;
                // The play and next wrappers are keyed only on their callback; both pair it with
                // playingState and differ by the byte 7 or 8.
                boolean playChanged = composer.changed(onPlayClick);
                Object playSlot = composer.rememberedValue();
                if (playChanged || playSlot == empty) {
                    playSlot = new DelayedAssignCoroutine(onPlayClick, playingState, (byte) 7);
                    composer.updateRememberedValue(playSlot);
                }

                ConsentState onPlay = (ConsentState) playSlot;
                ConsentState onNextClick = this.onNextClick;
                boolean nextChanged = composer.changed(onNextClick);
                Object nextSlot = composer.rememberedValue();
                if (nextChanged || nextSlot == empty) {
                    nextSlot = new DelayedAssignCoroutine(onNextClick, playingState, (byte) 8);
                    composer.updateRememberedValue(nextSlot);
                }

                ConsentState onNext = (ConsentState) nextSlot;
                // SourceStateAction checks the same five inputs as the source action above, in a
                // different order; keep each chain's order as it is.
                boolean sourceStateChanged = composer.changedInstance(playerState) | composer.changedInstance(dataSource) | composer.changedInstance(context) | composer.changed(sourceId) | composer.changedInstance(music);
                Object sourceStateSlot = composer.rememberedValue();
                if (sourceStateChanged || sourceStateSlot == empty) {
                    sourceStateSlot = new SourceStateAction(playerState, playingState, dataSource, context, sourceId, music);
                    composer.updateRememberedValue(sourceStateSlot);
                }

                ConsentState onSourceState = (ConsentState) sourceStateSlot;
                int sheetFlags = Music.$stable | 0x30;
                // skipDisabled is the negation of allowSkip, and speed and trackIndex are unboxed
                // from their holders. queue, labels and sleepValue are passed as read, so a null
                // sleepMinutes value reaches the sheet as null.
                PlayerLocks.MusicPlayerSheet(music, onDismiss, onTitleAction, onMusicAction, onAlbumAction, onAlbumSecondAction,
                        onNavigate, speed, onPreview, trackIndex, queue, sleepValue, onSourceAction, labels, onFavorite, onPlay,
                        skipDisabled, statusText, lyricsDone, onNext, onSourceState, downloading, this.onMoreClick, composer, sheetFlags);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1649189784);
                composer.endReplaceGroup();
            }

            // The audio settings sheet shows while isLoadingState holds true; its action wraps
            // that same holder and is rebuilt when composer.f reports a change in it.
            if ((Boolean) isLoadingState.getValue()) {
                composer.startReplaceGroup(1649226302);
                boolean loadingChanged = composer.changed(isLoadingState);
                Object loadingSlot = composer.rememberedValue();
                if (loadingChanged || loadingSlot == empty) {
                    loadingSlot = new StateFlagAction(isLoadingState, (byte) 24);
                    composer.updateRememberedValue(loadingSlot);
                }

                MusicComposables.AudioSettingsSheet((ConsentState) loadingSlot, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1649312792);
                composer.endReplaceGroup();
            }

            MutableState showSecondary = this.showSecondary;
            // The secondary and detail panels share the f23 enter and exit transitions and the
            // jf6.c(tf5.c, 45) modifier. Each is shown from its own holder, showSecondary or
            // showDetailSheet, and its content receives that holder too.
            boolean secondaryVisible = (Boolean) showSecondary.getValue();
            wj1 sheetEnter = f23.a;
            mm1 sheetExit = f23.b;
            or1 fullModifier = tf5.c;
            cv2 colors = this.colors;
            r4.e(secondaryVisible, jf6.c(fullModifier, 45.0F), sheetEnter, sheetExit, null,
                    ComposableLambdaKt.rememberComposableLambda(-1987115175, true, new SecondaryPanelContent(music, dataSource, colors, playerState, context, sourceId, this.accentTitle,
                    this.accentArtist, repeatState, fallbackEnabled, showSecondary, lyricsUrl, statusState), composer, 54), composer,
                    196656, 16);
            r4.e((Boolean) showDetailSheet.getValue(), jf6.c(fullModifier, 45.0F), sheetEnter, sheetExit, null,
                    ComposableLambdaKt.rememberComposableLambda(-157908838, true, new DetailSheetContent(colors, playerState, dataSource, context, this.shareLabel, sourceId,
                    this.shareState, showDetailSheet, queueItems, labelMap), composer, 54), composer, 196656, 16);
        } else {
            composer.skipToGroupEnd();
        }

        // The same Unit.a is returned whether or not content was emitted.
        return Unit.INSTANCE;
    }
}
