/*
 * Bridge to GraphicsLayerScope members that take an inline value class, which Java cannot call
 * (their JVM names carry a -xxxx suffix).
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

object Layers {
    /** scope.transformOrigin = origin, the origin as its packed bits (TransformOriginKt.TransformOrigin(x, y)). */
    @JvmStatic fun setTransformOrigin(scope: GraphicsLayerScope, origin: Long) {
        scope.transformOrigin = TransformOrigin(origin.toFloatX(), origin.toFloatY())
    }

    private fun Long.toFloatX(): Float = java.lang.Float.intBitsToFloat((this ushr 32).toInt())
    private fun Long.toFloatY(): Float = java.lang.Float.intBitsToFloat((this and 0xFFFFFFFFL).toInt())
}
