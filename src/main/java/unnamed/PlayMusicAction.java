package unnamed;

import android.content.Context;

import com.dorratix.music.data.model.Music;

/**
 * Launches a ShareMusicAction coroutine in scope. Kind 0 passes kind 0 through, and every other
 * kind passes 1.
 */
public final class PlayMusicAction implements Callback {
    public final byte kind;
    public final MutableState player;
    public final String path;
    public final CoroutineScope2 scope;
    public final Music music;
    public final Context context;

    public PlayMusicAction(CoroutineScope2 scope, Music music, Context context, String path, MutableState player, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.music = music;
        this.context = context;
        this.path = path;
        this.player = player;
    }

    @Override
    public final Object execute() {
        byte current = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope2 scope = this.scope;
        switch (current) {
            case 0:
                BuilderUtils.launch(scope, null, null, new ShareMusicAction(this.music, this.context, this.path, this.player, null, (byte)0), 3);
                return unit;
            default:
                BuilderUtils.launch(scope, null, null, new ShareMusicAction(this.music, this.context, this.path, this.player, null, (byte)1), 3);
                return unit;
        }
    }
}
