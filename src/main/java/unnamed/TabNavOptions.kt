/*
 * Bridge for the sources that fill a NavOptionsBuilder field by field (the inlined body of
 * popUpTo(id) { inclusive = ...; saveState = ... }): the builder keeps those two as private
 * state that only popUpTo sets, so each step here calls popUpTo again with everything set so far.
 */
package unnamed

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import java.util.WeakHashMap

object TabNavOptions {
    private class PopUpTo(val id: Int, var inclusive: Boolean = false, var saveState: Boolean = false)

    private val pending = WeakHashMap<NavOptionsBuilder, PopUpTo>()

    private fun apply(builder: NavOptionsBuilder, p: PopUpTo) {
        pending[builder] = p
        builder.popUpTo(p.id) {
            inclusive = p.inclusive
            saveState = p.saveState
        }
    }

    /** popUpTo(id). */
    @JvmStatic fun popUpTo(builder: NavOptionsBuilder, id: Int) = apply(builder, PopUpTo(id))

    /** popUpTo(id) { inclusive = value } for the id given last. */
    @JvmStatic fun inclusive(builder: NavOptionsBuilder, value: Boolean) {
        val p = pending[builder] ?: PopUpTo(builder.popUpToId)
        p.inclusive = value
        apply(builder, p)
    }

    /** popUpTo(id) { saveState = value } for the id given last. */
    @JvmStatic fun saveState(builder: NavOptionsBuilder, value: Boolean) {
        val p = pending[builder] ?: PopUpTo(builder.popUpToId)
        p.saveState = value
        apply(builder, p)
    }

    /** The id of the start destination of the controller's current graph. */
    @JvmStatic fun startDestinationId(controller: NavHostController): Int = controller.graph.findStartDestination().id
}
