/*
 * No-argument action that starts one of three background loads on scope; which one depends on the
 * constructor that set kind. Kind 0 creates a LyricsSource from the context, sets the first state
 * cell to false and launches a PlaybackLoader for that source. Kind 1 launches a
 * PlaylistCreateCoroutine for a given LyricsSource and two strings. Kind 2 launches a
 * HomeDataLoader for a HomeContent. The Object fields hold different types per kind and are cast
 * back in invoke.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public class SessionStartAction implements Action0 {
    public final byte kind;

    public final TaskScope scope;
    public final Object firstDependency;
    public final Context Context;
    public final Object secondDependency;
    public final MutableState secondState;
    public final MutableState firstState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final Object thirdDependency;

    /**
     * Kind 0: the three trailing state cells are kept in the Object fields and cast back to
     * MutableState when the PlaybackLoader is built.
     */
    public SessionStartAction(Context context, TaskScope scope, MutableState firstState, MutableState secondState, MutableState mutableState3, MutableState mutableState4, MutableState firstDependency, MutableState secondDependency, MutableState thirdDependency) {
        this.kind = 0;
        this.Context = context;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
    }

    /**
     * Kind 1: firstDependency holds the LyricsSource, and the second and third dependency fields
     * hold the two strings passed to PlaylistCreateCoroutine.
     */
    public SessionStartAction(TaskScope scope, LyricsSource lyricsSource, Context context, String secondDependency, String thirdDependency, MutableState firstState, MutableState secondState, MutableState mutableState3, MutableState mutableState4) {
        this.kind = 1;
        this.scope = scope;
        this.firstDependency = lyricsSource;
        this.Context = context;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
    }

    /**
     * Kind 2: thirdDependency holds the HomeContent, and the two trailing state cells go into the
     * first and second dependency fields.
     */
    public SessionStartAction(TaskScope scope, HomeContent homeContent, Context context, MutableState firstState, MutableState secondState, MutableState mutableState3, MutableState mutableState4, MutableState firstDependency, MutableState secondDependency) {
        this.kind = 2;
        this.scope = scope;
        this.thirdDependency = homeContent;
        this.Context = context;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
    }

    @Override
    public Object invoke() {
        switch (this.kind)
        {
            case 0:
                LyricsSource lyricsSource = new LyricsSource(Context);
                // The flag is set to false before launching. The loader receives the new source's
                // id along with the source itself.
                firstState.setValue(false);
                MainScreenHelper.launch(
                    scope,
                    null,
                    null,
                    new PlaybackLoader(
                        lyricsSource.getId(),
                        lyricsSource,
                        Context,
                        secondState,
                        thirdState,
                        fourthState,
                        (MutableState)firstDependency,
                        (MutableState)secondDependency,
                        (MutableState)thirdDependency,
                        null),
                    3);
                
                return Unit.INSTANCE;
            case 1:
                // scope is passed both to launch and into the coroutine itself.
                MainScreenHelper.launch(
                scope,
                null,
                null,
                new PlaylistCreateCoroutine((LyricsSource)firstDependency, Context, (String)secondDependency, scope, (String)thirdDependency, firstState, secondState, thirdState, fourthState, null),
                3);
                return Unit.INSTANCE;
        default: {
            // Unlike the other kinds, this branch returns whatever MainScreenHelper.launch returns
            // rather than Unit.INSTANCE.
            return
            MainScreenHelper.launch(
                scope,
                null,
                null,
                new HomeDataLoader(
                    (HomeContent)thirdDependency,
                    Context,
                    firstState,
                    secondState,
                    thirdState,
                    fourthState,
                    (MutableState)firstDependency,
                    (MutableState)secondDependency,
                    null),
                3);
        }
    }}

}
