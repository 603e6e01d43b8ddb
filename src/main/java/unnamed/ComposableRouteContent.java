/*
 * Holds the arguments for ComposeScreens.renderMenuItem and passes them through unchanged when the
 * composer invokes this lambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable lambda that calls ComposeScreens.renderMenuItem with the captured arguments.
public final class ComposableRouteContent implements Function2 {
    public final String name;
    public final Function0 modifier;
    public final String artist;
    public final String album;
    public final int flags;
    public final long timeStamp;
    public final int code;
    public final byte mode;

    public ComposableRouteContent(String name, int code, long timeStamp, String artist, String album,
                           Function0 modifier, int flags, int mode) {
        this.name = name;
        this.code = code;
        this.timeStamp = timeStamp;
        this.artist = artist;
        this.album = album;
        this.modifier = modifier;
        this.flags = flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        String name = this.name;
        // The changed argument is ignored. The stored flags get bit 1 set before
        // updateChangedFlags, and mode was already narrowed to a byte in the constructor.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposeScreens.renderMenuItem(name, this.code, this.timeStamp, this.artist, this.album, this.modifier, composer, updatedFlags, this.mode);
        return Unit.INSTANCE;
    }
}
