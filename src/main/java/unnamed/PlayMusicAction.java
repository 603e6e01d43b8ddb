/*
 * Click callback that launches a ShareMusicAction coroutine in the stored scope, passing the
 * track, context, path and player state. The launch uses an empty context and the default start,
 * so invoke returns Unit without waiting for the work. Kind 0 passes mode 0 to ShareMusicAction,
 * and any other kind passes mode 1.
 */
package unnamed;

import android.content.Context;

import com.dorratix.music.data.model.Music;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class PlayMusicAction implements Function0 {
    public final byte kind;
    public final MutableState player;
    public final String path;
    public final CoroutineScope scope;
    public final Music music;
    public final Context context;

    public PlayMusicAction(CoroutineScope scope, Music music, Context context, String path, MutableState player, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.music = music;
        this.context = context;
        this.path = path;
        this.player = player;
    }

    @Override
    public final Object invoke() {
        byte current = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = this.scope;
        switch (current) {
            case 0:
                // Each invoke builds a new ShareMusicAction, so repeated clicks start independent
                // coroutines.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareMusicAction(this.music, this.context, this.path, this.player, null, (byte)0));
                return unit;
            default:
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareMusicAction(this.music, this.context, this.path, this.player, null, (byte)1));
                return unit;
        }
    }
}
