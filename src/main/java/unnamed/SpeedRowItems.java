/*
 * The player's speed row items: the six speeds (PlaybackSpeedSelector), each keyed by its index
 * (moved out of ThresholdAction, whose kind 1 it was; SpeedRow's list holds them).
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class SpeedRowItems implements Function1 {
    public final float threshold;
    public final Object source;

    public SpeedRowItems(float threshold, Object source) {
        this.threshold = threshold;
        this.source = source;
    }

    @Override
    public final Object invoke(Object input) {
        float f = this.threshold;
        Function1 listener = (Function1) source;
        LazyListScope channelScope = (LazyListScope) input;
        // The key of each item is its index (the first commit's TaskDispatcher.TypedHandler kind
        // 10); the content type is left at its default, none.
        channelScope.items(
                6,
                (Function1) index -> index,
                (Function1) index -> null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(465747510, true, new PlaybackSpeedSelector(f, listener)));
        return Unit.INSTANCE;
    }
}
