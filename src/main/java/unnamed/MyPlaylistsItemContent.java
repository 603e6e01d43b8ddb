/*
 * Draws one row of a lazy playlist list in Compose. invoke decides from the change bits whether
 * the row can be skipped. It then draws an optional divider and builds four click actions, each
 * kept in the composer's remembered slots and rebuilt only when its inputs change. It passes those
 * actions to PlaylistContent with the row's playlist, the selection list and the playlist's name.
 */
package unnamed;

import com.dorratix.music.data.model.Playlist;

import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.jvm.functions.Function6;

/**
 * All state objects are captured by the constructor; invoke reads them again on every call.
 */
public final class MyPlaylistsItemContent implements Function4 {
    public final MutableState $coverStateA;
    public final MutableState $coverStateB;
    public final MutableState $coverStateC;
    public final MutableState $coverStateD;
    public final MutableState $coverStateE;
    public final MutableState $itemCountState;
    public final Function0 $onPlaylistClick;
    public final Function6 $onPlaylistLongClick;
    public final List<Playlist> $playlists;
    public final MutableState $playlistsState;
    public final MutableState $selectedState;
    public final ColorScheme $theme;
    public final MutableState $namesState;

    public MyPlaylistsItemContent(List list, ColorScheme theme, Function0 onPlaylistClick, Function6 onPlaylistLongClick, MutableState itemCountState, MutableState playlistsState, MutableState selectedState, MutableState namesState, MutableState coverStateA, MutableState coverStateB, MutableState coverStateC, MutableState coverStateD, MutableState coverStateE) {
        this.$playlists = list;
        this.$theme = theme;
        this.$onPlaylistClick = onPlaylistClick;
        this.$onPlaylistLongClick = onPlaylistLongClick;
        this.$itemCountState = itemCountState;
        this.$playlistsState = playlistsState;
        this.$selectedState = selectedState;
        this.$namesState = namesState;
        this.$coverStateA = coverStateA;
        this.$coverStateB = coverStateB;
        this.$coverStateC = coverStateC;
        this.$coverStateD = coverStateD;
        this.$coverStateE = coverStateE;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int dirty = ((Number) changedArg).intValue();
        List<Playlist> playlists = this.$playlists;
        ColorScheme theme = this.$theme;
        Function0 onPlaylistClick = this.$onPlaylistClick;
        Function6 onPlaylistLongClick = this.$onPlaylistLongClick;
        MutableState itemCountState = this.$itemCountState;
        MutableState playlistsState = this.$playlistsState;
        MutableState selectedState = this.$selectedState;
        MutableState namesState = this.$namesState;
        MutableState coverStateA = this.$coverStateA;
        MutableState coverStateB = this.$coverStateB;
        MutableState coverStateC = this.$coverStateC;
        MutableState coverStateD = this.$coverStateD;
        MutableState coverStateE = this.$coverStateE;
        int $dirty = dirty;
        // When the caller sent no change bits for the scope (mask 6) or the index (mask 48), they
        // are computed here. Bit 4 or 32 means changed, and bit 2 or 16 means unchanged.
        if ((dirty & 6) == 0) {
            $dirty |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            $dirty |= composer.changed(index) ? 32 : 16;
        }
        // Masked to 147, the value is 146 only when both parameters report unchanged, bit 128 is
        // set and bit 1 is clear. Only then may the composer skip the body and jump to the group
        // end.
        if (composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            // Reads the playlist before the divider check; an index outside the list throws
            // IndexOutOfBoundsException.
            Playlist playlist = playlists.get(index);
            // Each branch of the divider check opens its own keyed group, even the empty one. This
            // keeps the slot layout consistent as the condition changes between recompositions.
            composer.startReplaceableGroup(-1389396292);
            // The divider appears once, at the index one past the item-count list size. For
            // example, a size of 3 puts it above row 4. It is drawn only while the playlists list
            // is non-empty.
            if (index == ((List) itemCountState.getValue()).size() + 1 && !((List) playlistsState.getValue()).isEmpty()) {
                composer.startReplaceableGroup(-1389226878);
                SpacerKt.Spacer(MaterialBridges.background(Modifiers.height(Modifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 8.0f, 1), 1.0f), MaterialBridges.backgroundColor(theme), RectangleShapeKt.getRectangleShape()), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1388803077);
                composer.endReplaceGroup();
            }
            List value = (List) selectedState.getValue();
            // Names are looked up by playlist id; a missing entry passes null as the name.
            String str = (String) ((Map) namesState.getValue()).get(playlist.getId());
            // The four remembered actions read slots by position, so their order must not change.
            // Each is rebuilt when the playlist instance changes or the slot is still empty.
            boolean changed = composer.changedInstance(playlist);
            Object rememberedValue = composer.rememberedValue();
            Object companion = Composer.Companion.getEmpty();
            if (changed || rememberedValue == companion) {
                rememberedValue = new PlaylistCoverAction(playlist, coverStateA, coverStateB, coverStateC);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 action = (Function0) rememberedValue;
            boolean changed2 = composer.changedInstance(playlist);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == companion) {
                rememberedValue2 = new PlaylistModeAction(playlist, coverStateD, (byte) 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 action2 = (Function0) rememberedValue2;
            boolean changed3 = composer.changedInstance(playlist);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == companion) {
                rememberedValue3 = new PlaylistModeAction(playlist, coverStateE, (byte) 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 action3 = (Function0) rememberedValue3;
            boolean changed4 = composer.changedInstance(playlist);
            Function0 action4 = onPlaylistClick;
            // This action is also rebuilt when either outer click callback is replaced, since it
            // holds both of them.
            boolean anyChanged = changed4 | composer.changed(action4);
            Function6 longClickAction = onPlaylistLongClick;
            boolean anyChanged2 = anyChanged | composer.changed(longClickAction);
            Object rememberedValue4 = composer.rememberedValue();
            if (anyChanged2 || rememberedValue4 == companion) {
                rememberedValue4 = new PlaylistSaveAction(playlist, action4, longClickAction);
                composer.updateRememberedValue(rememberedValue4);
            }
            // Playlist.$stable is passed as the changed flags for this call.
            PlaylistConstants.PlaylistContent(playlist, value, str, action, action2, action3, (Function0) rememberedValue4, composer, Playlist.$stable);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
