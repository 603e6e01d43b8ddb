/*
 * Compose content for a per-track sheet. On each execution it works out the song length in whole
 * seconds, remembered and keyed on the track id, the live duration and the stored duration. It
 * remembers one selection updater for the whole composition, and a SheetLambda that is rebuilt
 * whenever a captured input changes. It then passes these, with the VIP and lyrics flags, to
 * SheetComposables.showSheet. When the change flags allow, the whole group is skipped instead.
 */
package unnamed;

import android.content.Context;

import com.dorratix.music.data.model.Music;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;

/**
 * The video render sheet for one track (SheetComposables.showSheet): the song's length in seconds,
 * the membership flag and the busy flag; the scrim dismisses it unless a render is being created
 * (PlaylistSelectionUpdater kind 3); its start submits the render (SheetLambda). invoke receives
 * the visibility scope, the composer and the change flags, in that order.
 */
public final class PlaylistSheetContent implements Function3 {
    public final Music music;
    public final TokenProvider playerController;
    public final BackgroundLayer sheetState;
    public final CoroutineScope composer;
    public final Context context;
    public final String playlistId;
    public final String title;
    public final String coverPath;
    public final State durationFlow;
    public final MutableState lyricsEnabledFlow;
    public final MutableState favoriteFlow;
    public final MutableState queueFlow;
    public final MutableState shuffleFlow;


    public PlaylistSheetContent(
            Music music,
            TokenProvider playerController,
            BackgroundLayer pagerState,
            CoroutineScope coroutineScope, Context context,
            String str, String str2, String str3,
            State mutableState,
            MutableState mutableState2,
            MutableState mutableState3,
            MutableState mutableState4,
            MutableState mutableState5) {
        this.music = music;
        this.playerController = playerController;
        this.sheetState = pagerState;
        this.composer = coroutineScope;
        this.context = context;
        this.playlistId = str;
        this.title = str2;
        this.coverPath = str3;
        this.durationFlow = mutableState;
        this.lyricsEnabledFlow = mutableState2;
        this.favoriteFlow = mutableState3;
        this.queueFlow = mutableState4;
        this.shuffleFlow = mutableState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BackgroundLayer pagerState = this.sheetState;
        Object columnScope = obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Object empty = Composer.Companion.getEmpty();
        columnScope.getClass();
        // The change flags decide whether the body runs; if not, skipToGroupEnd keeps the previous
        // output and nothing below is evaluated.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            int id = this.music.getId();
            long longValue = ((Number) this.durationFlow.getValue()).longValue();
            int duration = this.music.getDuration();
            boolean changed = composer.changed(id) | composer.changed(longValue) | composer.changed(duration);
            // rememberedValue returns the composer's slots in call order, so the three reads in
            // this body must happen in this order on every execution; moving or conditionally
            // skipping one would hand each read another's value.
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == empty) {
                int duration2 = this.music.getDuration();
                long longValue2 = ((Number) this.durationFlow.getValue()).longValue();
                // Prefer the known playback duration in milliseconds; very large stored durations are treated as milliseconds too.
                if (longValue2 > 0) {
                    // For example, a live duration of 215400 ms gives 215 s, while 500 ms gives 0,
                    // which is raised to 1.
                    duration2 = (int) (longValue2 / 1000);
                    if (duration2 < 1) {
                        duration2 = 1;
                    }
                } else if (duration2 > 0) {
                    // With no live duration, a stored 240 stays 240 s, while a stored 240000
                    // exceeds 36000 and also becomes 240; no duration at all gives 1.
                    duration2 = duration2 > 36000 ? duration2 / 1000 : duration2;
                    if (duration2 < 1) {
                        duration2 = 1;
                    }
                } else {
                    duration2 = 1;
                }
                int i = duration2;
                Integer rememberedDuration = i;
                composer.updateRememberedValue(rememberedDuration);
                rememberedValue = rememberedDuration;
            }
            int intValue2 = ((Number) rememberedValue).intValue();
            // A plain static field read, not a Compose state, so a change to it is seen only when
            // this content runs again for another reason.
            boolean sharedFlag = TokenProvider.isVip;
            boolean booleanValue = ((Boolean) this.lyricsEnabledFlow.getValue()).booleanValue();
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // Remembered without keys, so it keeps the lyricsEnabledFlow and favoriteFlow
                // objects captured at first composition even if this lambda later holds different
                // ones.
                rememberedValue2 = new PlaylistSelectionUpdater(this.lyricsEnabledFlow, this.favoriteFlow, (byte) 3);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 selectionUpdater = (Function0) rememberedValue2;
            // Strings are compared by equality and the other inputs by instance. The four
            // MutableState objects are not among the keys, so the SheetLambda is rebuilt only when
            // one of the seven listed inputs differs.
            boolean inputsChanged = composer.changedInstance(this.composer) | composer.changedInstance(this.playerController) | composer.changedInstance(this.context) | composer.changed(this.playlistId) | composer.changedInstance(this.music) | composer.changed(this.title) | composer.changed(this.coverPath);
            Object rememberedValue3 = composer.rememberedValue();
            if (inputsChanged || rememberedValue3 == empty) {
                Object sheetLambda = new SheetLambda(
                        this.composer,
                        this.playerController,
                        this.context,
                        this.playlistId,
                        this.music, this.title,
                        this.lyricsEnabledFlow,
                        this.queueFlow,
                        this.shuffleFlow,
                        this.favoriteFlow,
                        this.coverPath);
                composer.updateRememberedValue(sheetLambda);
                rememberedValue3 = sheetLambda;
            }
            // Receives the remembered seconds value, always at least 1, rather than the raw stored
            // duration.
            SheetComposables.showSheet(this.music, intValue2, sharedFlag, booleanValue, pagerState, selectionUpdater, (Function2) rememberedValue3, composer, Music.$stable | 196608);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
