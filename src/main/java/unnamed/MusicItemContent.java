/*
 * Renders one row of a lazy list of Music items as a four-argument composable callback. p2 picks
 * the song from musics, and the variant byte chooses the renderer: FavoritesScreen.musicItem for
 * variant 0, PlaylistScreen.musicRow for any other value. Both paths build the same change flags
 * and skip when the composer reports nothing to do. Both also remember a MusicItemLambda that
 * captures the song and the four shared fields, and rebuild it only when one of those inputs
 * changes. isPlaying and startPosition pass straight through to whichever renderer is chosen.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import com.dorratix.music.data.model.Music;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

public final
class MusicItemContent implements Function4 {
    /**
     * Fixed at construction. 0 selects the favourites item path, and every other value, including
     * negative bytes, falls to the default playlist row path.
     */
    public final byte variant;

    /**
     * Indexed by the p2 argument of invoke; an index outside the list makes list.get throw.
     */
    public final List musics;

    public final boolean isPlaying;

    public final long startPosition;

    /**
     * Compared with composer.changed, which tests equality, while the three fields below are
     * compared by instance.
     */
    public final Function1 onSongClick;

    /**
     * Captured, together with scrollState and onItemLongClick, by every MusicItemLambda this
     * object creates; a new instance here makes the next composition build a new lambda.
     */
    public final CoroutineScope listState;

    public final MusicApi scrollState;

    public final MusicPlayerManager onItemLongClick;

    /**
     * Stores each argument in the field of matching position; variantArg comes last here but is
     * stored first.
     */
    public MusicItemContent(List watchers, boolean watcher, long size, Function1 messageSent, CoroutineScope length, MusicApi arguments, MusicPlayerManager connectedToMessage, byte variantArg) {
        this.variant = variantArg;
        this.musics = watchers;
        this.isPlaying = watcher;
        this.startPosition = size;
        this.onSongClick = messageSent;
        this.listState = length;
        this.scrollState = arguments;
        this.onItemLongClick = connectedToMessage;
    }

    /**
     * p1 is the item scope, p2 the Number index into musics, p3 the composer and p4 the change
     * flags. Always returns Unit.a.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        byte kind = variant;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        MusicPlayerManager player = this.onItemLongClick;
        MusicApi source = this.scrollState;
        CoroutineScope scope = listState;
        Function1 clickHandler = onSongClick;
        List list = musics;
        // Flag value meaning the item scope is unchanged; 4 is used when it changed.
        int unchangedFlag = 2;
        boolean execute = true;
        switch (kind) {
            default:
                {
                    LazyItemScope itemScope = (LazyItemScope) p1;
                    int index = ((Number) p2).intValue();
                    Composer composer = (Composer) p3;
                    int changed = ((Number) p4).intValue();
                    int dirty;
                    // Bits 1 and 2 (mask 6) carry the item scope's state. When the caller left
                    // both clear, the composer is asked and 4 or 2 is ORed in.
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(itemScope) ? 4 : unchangedFlag);
                    } else {
                        dirty = changed;
                    }
                    // Bits 4 and 5 (mask 0x30) do the same for the index: 32 when it changed, 16
                    // when not.
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    // Only a masked value of 146 (2 + 16 + 128) skips: scope and index unchanged,
                    // bit 128 set by the caller and the force bit 0 clear. A changed index sets 32
                    // instead of 16, which gives 130, so the row recomposes.
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        Music song = (Music) list.get(index);
                        // The replace group wraps the remembered lambda and the row, and is closed
                        // by endReplaceGroup before returning.
                        composer.startReplaceGroup(1755902287);
                        // Rows are numbered from 1
                        int position = index + 1;
                        boolean scopeChanged = composer.changedInstance(scope);
                        boolean sourceChanged = composer.changedInstance(source) | scopeChanged;
                        // The bitwise | instead of || makes every changed and changedInstance call
                        // run on each pass, so the composer records the same sequence of compared
                        // values every time.
                        boolean anyChanged = composer.changedInstance(player) | sourceChanged | composer.changed(clickHandler) | composer.changedInstance(song);
                        Object value = composer.rememberedValue();
                        // The empty sentinel means nothing has been remembered yet, as on the
                        // first composition of this item.
                        if (anyChanged || value == empty) {
                            Function1 onClick = onSongClick;
                            CoroutineScope clickScope = listState;
                            MusicApi clickSource = this.scrollState;
                            MusicPlayerManager clickPlayer = this.onItemLongClick;
                            // Tag 2 marks the playlist-row lambda; the favourites path builds the
                            // same lambda with tag 1.
                            value = new MusicItemLambda(song, clickScope, clickSource, clickPlayer, onClick, (byte) 2);
                            composer.updateRememberedValue(value);
                        }
                        Function0 onLongClick = (Function0) value;
                        int rowChanged = Music.$stable;
                        // Only Music.$stable is passed as change flags here, so the index flags
                        // computed above never reach musicRow; index 4 appears as position 5.
                        PlaylistScreen.musicRow(song, position, isPlaying, startPosition, onLongClick, composer, rowChanged);
                        composer.endReplaceGroup();
                    } else {
                        // Nothing needs recomposing, so the composer keeps the previously emitted
                        // row.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 0:
                {
                    LazyItemScope itemScope = (LazyItemScope) p1;
                    int index = ((Number) p2).intValue();
                    Composer composer = (Composer) p3;
                    int changed = ((Number) p4).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(itemScope) ? 4 : unchangedFlag);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    // Same skip test as the default path, written as a ternary on execute.
                    if (composer.shouldExecute((dirty & 0x93) == 146 ? false : execute, dirty & 1)) {
                        Music song = (Music) list.get(index);
                        composer.startReplaceGroup(215587074);
                        boolean scopeChanged = composer.changedInstance(scope);
                        boolean sourceChanged = composer.changedInstance(source) | scopeChanged;
                        boolean anyChanged = composer.changedInstance(player) | sourceChanged | composer.changed(clickHandler) | composer.changedInstance(song);
                        Object value = composer.rememberedValue();
                        if (anyChanged || value == empty) {
                            Function1 onClick = onSongClick;
                            CoroutineScope clickScope = listState;
                            MusicApi clickSource = this.scrollState;
                            MusicPlayerManager clickPlayer = this.onItemLongClick;
                            value = new MusicItemLambda(song, clickScope, clickSource, clickPlayer, onClick, (byte) 1);
                            composer.updateRememberedValue(value);
                        }
                        Function0 onLongClick = (Function0) value;
                        // By operator precedence this is Music.$stable | (dirty & 0x70). It
                        // forwards the index flags to musicItem: 16 when unchanged, 32 when
                        // changed.
                        int itemChanged = Music.$stable | dirty & 0x70;
                        // The index is passed zero-based here, unlike the +1 position of the
                        // playlist row.
                        FavoritesScreen.musicItem(song, index, isPlaying, startPosition, onLongClick, composer, itemChanged);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

}
