/*
 * Pairs a coroutine scope with an offset animatable created from 0.0f and 0.01f.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import kotlinx.coroutines.CoroutineScope;

public final class AnimationHolder {
    public final Animatable offsetAnimatable;
    public final CoroutineScope scope;

    public AnimationHolder(CoroutineScope coroutineScope) {
        if (coroutineScope == null) {
            // throw null raises NullPointerException, so a null scope fails before any field is
            // set.
            throw null;
        }
        this.scope = coroutineScope;
        this.offsetAnimatable = AnimatableKt.Animatable(0.0f, 0.01f);
    }
}
