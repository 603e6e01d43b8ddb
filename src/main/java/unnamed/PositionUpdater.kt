/*
 * Shifts the owner's position state by the fixed offset (offsetX, offsetY) on each invoke.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

class PositionUpdater(private val owner: Animatable2, private val offsetX: Float, private val offsetY: Float){
    suspend fun invoke(): Unit {
        val offset = Offset(offsetX,offsetY)
        owner.positionState.moveBy(offset)
    }
}
