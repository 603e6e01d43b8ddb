/*
 * Lets Java callers use SharedTransitionScope's sharedBounds and sharedElement. These are member
 * extensions that need the scope as receiver, so each method enters the given scope with with()
 * and chains onto the given modifier.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.BoundsTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.ui.Modifier

/** SharedTransitionScope's sharedBounds / sharedElement with their other parameters at their defaults (for Java). */
@OptIn(ExperimentalSharedTransitionApi::class)
object SharedTransitions {
    /**
     * The result extends the modifier passed in. enter and exit animate the shared bounds as
     * visibility's content appears and leaves.
     */
    @JvmStatic fun sharedBounds(
        scope: SharedTransitionScope, modifier: Modifier, state: SharedTransitionScope.SharedContentState,
        visibility: AnimatedVisibilityScope, enter: EnterTransition, exit: ExitTransition, boundsTransform: BoundsTransform,
    ): Modifier = with(scope) { modifier.sharedBounds(state, visibility, enter, exit, boundsTransform) }

    /**
     * zIndexInOverlay is passed by name, so any parameters between boundsTransform and it keep
     * their defaults.
     */
    @JvmStatic fun sharedElement(
        scope: SharedTransitionScope, modifier: Modifier, state: SharedTransitionScope.SharedContentState,
        visibility: AnimatedVisibilityScope, boundsTransform: BoundsTransform, zIndexInOverlay: Float,
    ): Modifier = with(scope) { modifier.sharedElement(state, visibility, boundsTransform, zIndexInOverlay = zIndexInOverlay) }
}
