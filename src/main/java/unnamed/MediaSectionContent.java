/*
 * Composes a top-padded box that shows one state of a media search section, chosen from the
 * mutable states read on each composition. The states are checked in a fixed order. Loading comes
 * first, then a non-null error message. Next comes a history list when there are no results and no
 * source id, then an empty-results hint when a source id is set, then an idle hint. Otherwise a
 * result list is picked by the source type. Texts, colors and click handlers come from the
 * constructor fields. Because the states are read during composition, a change to any of them
 * recomposes this content.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MediaSectionContent implements Function2 {

    /**
     * Added to a fixed 35 before being used as the top padding, so 20 gives 55.
     */
    public final float topPadding;
    public final String errorTitle;
    public final String errorFallbackMessage;
    public final ColorScheme theme;
    public final MediaSource mediaSource;
    public final MediaActions mediaActions;
    public final String musicEmptyTitle;
    public final String playlistEmptyTitle;
    public final String otherEmptyTitle;
    public final String emptyMessage;
    /**
     * Selects the primary color over onSurfaceVariant for the empty and idle icons and texts.
     */
    public final boolean useHighlightedColor;
    public final String idleTitle;
    public final String idleMessage;
    /**
     * Not passed on directly. It is wrapped together with mediaActions and mediaSource in a cached
     * lambda for the music list.
     */
    public final Function1 onMusicClick;
    public final Function1 onMusicAction;
    public final Function1 onPlaylistSelect;
    public final Function1 onItemSelect;
    /**
     * Holds a Boolean that is unboxed directly, so it must never hold null.
     */
    public final MutableState loading;
    /**
     * Holds a nullable String. Any non-null value selects the error view, unless loading is true.
     */
    public final MutableState errorMessage;
    /**
     * This list and the next three are cast and then tested with isEmpty, so each state must hold
     * a non-null List.
     */
    public final MutableState musicResults;
    public final MutableState playlistResults;
    public final MutableState otherResults;
    public final MutableState historyItems;

    public MediaSectionContent(float topPadding, String errorTitle, String errorFallbackMessage, ColorScheme theme,
            MediaSource mediaSource, MediaActions mediaActions, String musicEmptyTitle, String playlistEmptyTitle,
            String otherEmptyTitle, String emptyMessage, boolean useHighlightedColor, String idleTitle,
            String idleMessage, Function1 onMusicClick, Function1 onMusicAction,
            Function1 onPlaylistSelect, Function1 onItemSelect, MutableState loading,
            MutableState errorMessage, MutableState musicResults, MutableState playlistResults,
            MutableState otherResults, MutableState historyItems) {
        this.topPadding = topPadding;
        this.errorTitle = errorTitle;
        this.errorFallbackMessage = errorFallbackMessage;
        this.theme = theme;
        this.mediaSource = mediaSource;
        this.mediaActions = mediaActions;
        this.musicEmptyTitle = musicEmptyTitle;
        this.playlistEmptyTitle = playlistEmptyTitle;
        this.otherEmptyTitle = otherEmptyTitle;
        this.emptyMessage = emptyMessage;
        this.useHighlightedColor = useHighlightedColor;
        this.idleTitle = idleTitle;
        this.idleMessage = idleMessage;
        this.onMusicClick = onMusicClick;
        this.onMusicAction = onMusicAction;
        this.onPlaylistSelect = onPlaylistSelect;
        this.onItemSelect = onItemSelect;
        this.loading = loading;
        this.errorMessage = errorMessage;
        this.musicResults = musicResults;
        this.playlistResults = playlistResults;
        this.otherResults = otherResults;
        this.historyItems = historyItems;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int resId = (Integer) p2;
        // The low two bits of the changed mask equal 2 when no input changed. The composer may
        // then skip this body and jump to the group end instead of re-emitting the box.
        if (composer.shouldExecute((resId & 3) != 2, resId & 1)) {
            // The top padding is topPadding plus 35, and the other sides are given as 0.
            Modifier modifier = Modifiers.padding(Modifier.Companion, 0.0f, topPadding + 35.0f, 0.0f, 0.0f, 13);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int currentCompositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            // Opens the box's layout node. When inserting for the first time a node is created;
            // otherwise the existing node is reused. The setters below then update its policy,
            // locals, key hash and modifier before any children are emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, applier);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(currentCompositeKeyHash));
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // Loading takes priority over every other state, including an error message that is
            // already set.
            if ((Boolean) this.loading.getValue()) {
                // Each branch opens a replace group with its own key, so switching states discards
                // the previous branch's slots instead of reusing them for different content.
                composer.startReplaceGroup(-2447706);
                SearchUtils.loadingIndicator(0, composer);
                composer.endReplaceGroup();
            } else {
                String valueOf = (String) this.errorMessage.getValue();
                if (valueOf != null) {
                    composer.startReplaceGroup(-2327581);
                    ImageVector emptyHint = WarningKt.getWarning(Icons.Filled.INSTANCE);
                    // The state is read a second time. errorFallbackMessage covers the case where
                    // that second read returns null.
                    String value = (String) this.errorMessage.getValue();
                    int resId5 = 0;
                    SearchUtils.messageView(emptyHint, this.errorTitle, value == null ? this.errorFallbackMessage : value, MaterialBridges.onSurfaceVariant(this.theme), composer, resId5);
                    composer.endReplaceGroup();
                } else {
                    MediaSource mediaSource = this.mediaSource;
                    MediaActions onRemoveTrackFromPlaylist = this.mediaActions;
                    // History shows only when all three result lists are empty, the source id is
                    // empty and there is at least one history item.
                    if (((List) this.musicResults.getValue()).isEmpty() && ((List) this.playlistResults.getValue()).isEmpty() && ((List) this.otherResults.getValue()).isEmpty() && mediaSource.id().length() == 0 && !((List) this.historyItems.getValue()).isEmpty()) {
                        composer.startReplaceGroup(-1825443);
                        List tracks = (List) this.historyItems.getValue();
                        // The lambda is rebuilt only when mediaSource changed or nothing is cached
                        // yet, so the list keeps a stable callback across recompositions. The
                        // rememberedValue calls must happen in the same order on every pass
                        // because slots are matched by position.
                        boolean changed = composer.changed(mediaSource);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new MediaSourceLambda(mediaSource, (byte) 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function1 mediaSourceLambda = (Function1) rememberedValue;
                        boolean changed2 = composer.changed(onRemoveTrackFromPlaylist);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                            // Captures the historyItems state itself rather than its current
                            // value.
                            rememberedValue2 = new MediaActionsLambda(onRemoveTrackFromPlaylist, this.historyItems, (byte) 17);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        SearchUtils.historyList(tracks, mediaSourceLambda, (Function0) rememberedValue2, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        boolean musicEmpty = ((List) this.musicResults.getValue()).isEmpty();
                        // A source id is set but nothing came back. With type "playlist" the title
                        // is playlistEmptyTitle, and with any type other than "music" or
                        // "playlist" it is otherEmptyTitle.
                        if (musicEmpty && ((List) this.playlistResults.getValue()).isEmpty() && ((List) this.otherResults.getValue()).isEmpty() && mediaSource.id().length() > 0) {
                            composer.startReplaceGroup(-1188176);
                            ImageVector masterHint = SearchKt.getSearch(Icons.Filled.INSTANCE);
                            String type2 = mediaSource.type();
                            String pushBack = Intrinsics.areEqual(type2, "music") ? this.musicEmptyTitle : Intrinsics.areEqual(type2, "playlist") ? this.playlistEmptyTitle : this.otherEmptyTitle;
                            SearchUtils.messageView(masterHint, pushBack, this.emptyMessage, this.useHighlightedColor ? MaterialBridges.primary(this.theme) : MaterialBridges.onSurfaceVariant(this.theme), composer, 0);
                            composer.endReplaceGroup();
                        } else if (((List) this.musicResults.getValue()).isEmpty() && ((List) this.playlistResults.getValue()).isEmpty() && ((List) this.otherResults.getValue()).isEmpty() && mediaSource.id().length() == 0 && ((List) this.historyItems.getValue()).isEmpty()) {
                            composer.startReplaceGroup(-486615);
                            ImageVector progress = SearchKt.getSearch(Icons.Filled.INSTANCE);
                            SearchUtils.messageView(progress, this.idleTitle, this.idleMessage, this.useHighlightedColor ? MaterialBridges.primary(this.theme) : MaterialBridges.onSurfaceVariant(this.theme), composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-75927);
                            // The list is chosen by source type. Only "music" and "playlist" get
                            // dedicated lists, and every other type goes to the generic result
                            // list.
                            if (Intrinsics.areEqual(mediaSource.type(), "music")) {
                                composer.startReplaceGroup(-36712);
                                List tracks2 = (List) this.musicResults.getValue();
                                // The flags are combined with a non-short-circuit OR so each
                                // changed call runs and records its slot on every pass. The cache
                                // is rebuilt if any of the three inputs differs; changedInstance
                                // compares the callback by identity.
                                boolean changed5 = composer.changed(onRemoveTrackFromPlaylist) | composer.changed(mediaSource);
                                Function1 onMusicClick = this.onMusicClick;
                                boolean changed6 = changed5 | composer.changedInstance(onMusicClick);
                                Object rememberedValue6 = composer.rememberedValue();
                                if (changed6 || rememberedValue6 == Composer.Companion.getEmpty()) {
                                    rememberedValue6 = new PlaylistFilterLambda(onRemoveTrackFromPlaylist, mediaSource, onMusicClick, (byte) 22);
                                    composer.updateRememberedValue(rememberedValue6);
                                }
                                // onMusicAction is passed through uncached, unlike the click
                                // handler.
                                SearchUtils.musicList(tracks2, (Function1) rememberedValue6, this.onMusicAction, composer, 0);
                                composer.endReplaceGroup();
                            } else if (Intrinsics.areEqual(mediaSource.type(), "playlist")) {
                                composer.startReplaceGroup(474602);
                                List songs = (List) this.playlistResults.getValue();
                                Function1 onPlaylistSelect = this.onPlaylistSelect;
                                boolean changed3 = composer.changedInstance(onPlaylistSelect);
                                Object rememberedValue4 = composer.rememberedValue();
                                if (changed3 || rememberedValue4 == Composer.Companion.getEmpty()) {
                                    rememberedValue4 = new SelectLambda(onPlaylistSelect, (byte) 17);
                                    composer.updateRememberedValue(rememberedValue4);
                                }
                                SearchUtils.playlistList(songs, (Function1) rememberedValue4, composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(891118);
                                List favorites = (List) this.otherResults.getValue();
                                Function1 onItemSelect = this.onItemSelect;
                                boolean changed4 = composer.changedInstance(onItemSelect);
                                Object rememberedValue5 = composer.rememberedValue();
                                if (changed4 || rememberedValue5 == Composer.Companion.getEmpty()) {
                                    rememberedValue5 = new SelectLambda(onItemSelect, (byte) 18);
                                    composer.updateRememberedValue(rememberedValue5);
                                }
                                SearchUtils.resultList(favorites, (Function1) rememberedValue5, composer, 0);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        }
                    }
                }
            }
            // Closes the node opened after startReusableNode above.
            composer.endNode();
        } else {
            // Taken when the composer reports that nothing changed and skipping is allowed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
