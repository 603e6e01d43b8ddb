package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The player route's content, shared by every graph that registers "player/{id}/{title}/{artist}"
 * (MusicPlayerComponents.PlayerScreen shows there once it is in the build; until then the route
 * shows nothing more than the host gives).
 */
public final class PlayerScreen implements Function4 {
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-1393497395, false, new PlayerScreen());

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
