/*
 * Holds every argument of one MiniBarContent call so that Compose can run that call again by
 * itself when the mini bar needs to recompose. The constructor captures the values as they stood
 * at the call. invoke replays them unchanged with the composer it is handed, so nothing is re-read
 * from outside state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of MiniBarContent: runs it again with the arguments it was called with.
 */
public final class MiniBarContentUpdate implements Function2 {
    public final Modifier modifier;
    public final boolean isPlaying;
    public final String title;
    public final String subtitle;
    public final String coverUrl;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Function0 onClick;
    public final Function0 onGestureAction;
    public final Function1 onGestureDelta;
    public final Function1 onDragDelta;
    public final Function0 onDragEnd;
    public final Shape shapeSpec;
    public final SharedTransitionScope colorSchemeSource;
    public final AnimatedVisibilityScope animationSource;
    public final Integer num;
    public final boolean useSharedTransition;
    /**
     * These are the call's two change-flag words. They are passed back only after
     * updateChangedFlags, never as they were stored.
     */
    public final int changed;
    public final int changed1;

    public MiniBarContentUpdate(Modifier modifier, boolean isPlaying, String title, String subtitle, String coverUrl, Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onClick, Function0 onGestureAction, Function1 onGestureDelta, Function1 onDragDelta, Function0 onDragEnd, Shape shapeSpec, SharedTransitionScope colorSchemeSource, AnimatedVisibilityScope animationSource, Integer num, boolean useSharedTransition, int changed, int changed1) {
        this.modifier = modifier;
        this.isPlaying = isPlaying;
        this.title = title;
        this.subtitle = subtitle;
        this.coverUrl = coverUrl;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onClick = onClick;
        this.onGestureAction = onGestureAction;
        this.onGestureDelta = onGestureDelta;
        this.onDragDelta = onDragDelta;
        this.onDragEnd = onDragEnd;
        this.shapeSpec = shapeSpec;
        this.colorSchemeSource = colorSchemeSource;
        this.animationSource = animationSource;
        this.num = num;
        this.useSharedTransition = useSharedTransition;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // OR-ing 1 into the first word sets its lowest bit, which Compose reads as a forced
        // recomposition, so MiniBarContent runs even when no argument changed; the force parameter
        // itself is not read. updateChangedFlags turns any "same" or "different" claims about
        // arguments into ones that make them be compared again, since those claims held only for
        // the earlier call.
        MiniBarComponents.MiniBarContent(this.modifier, this.isPlaying, this.title, this.subtitle, this.coverUrl, this.onPrimaryAction, this.onSecondaryAction, this.onClick, this.onGestureAction, this.onGestureDelta, this.onDragDelta, this.onDragEnd, this.shapeSpec, this.colorSchemeSource, this.animationSource, this.num, this.useSharedTransition, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        // Function2 has to return an object, so Unit.INSTANCE stands for "no result".
        return Unit.INSTANCE;
    }
}
