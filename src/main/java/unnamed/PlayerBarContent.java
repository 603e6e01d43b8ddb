/*
 * Composable lambda for the player bar. When the composer cannot skip, it renders a PlayerBarBody
 * holding every captured value, wrapped in a composable lambda, through FloatMath.render. All
 * sixteen fields reach the body unchanged, including the three MutableState holders, so the body
 * reads and writes the same state objects as the caller.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class PlayerBarContent implements Function2 {
    public final Function0 theme;
    public final boolean expanded;
    public final MusicStyle shape;
    public final float width;
    public final float height;
    public final float elevation;
    public final float alpha;

    public final String title;

    public final int index;

    public final CoroutineScope scope;

    public final MusicPlayerManager manager;

    public final Context context;

    public final Function1 events;

    public final MutableState state;

    public final MutableState selected;

    public final MutableState progress;

    public PlayerBarContent(Function0 theme, boolean expanded, MusicStyle shape, float width, float height, float elevation, float alpha, String title, int index, CoroutineScope scope, MusicPlayerManager manager, Context context, Function1 events, MutableState state, MutableState selected, MutableState progress) {
        this.theme = theme;
        this.expanded = expanded;
        this.shape = shape;
        this.width = width;
        this.height = height;
        this.elevation = elevation;
        this.alpha = alpha;
        this.title = title;
        this.index = index;
        this.scope = scope;
        this.manager = manager;
        this.context = context;
        this.events = events;
        this.state = state;
        this.selected = selected;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // Bit 0 of changed feeds shouldCompose, and a low-bit pair equal to 2 lets the composer
        // skip; when it does, skipRemaining keeps the content already emitted.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // A new PlayerBarBody is built on every composing pass; the group key and the 384 and
            // 3 flags are fixed arguments.
            FloatMath.render(null, 0.0f, ComposableLambdaKt.rememberComposableLambda(80482889, true, new PlayerBarBody(this.theme, this.expanded, this.shape, this.width, this.height, this.elevation, this.alpha, this.title, this.index, this.scope, this.manager, this.context, this.events, this.state, this.selected, this.progress), composer, 54), composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
