package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The mini bar card's drags: the vertical part of each drag goes to onDragDelta and the horizontal
 * part to onGestureDelta; at the end onDragEnd and onGestureAction run.
 */
class MiniBarGestures(
    private val onDragDelta: (Any?) -> Unit,
    private val onDragEnd: () -> Unit,
    private val onGestureAction: () -> Unit,
    private val onGestureDelta: (Any?) -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectDragGestures(
            onDragEnd = {
                onDragEnd()
                onGestureAction()
            },
        ) { change, amount ->
            change.consume()
            onDragDelta(amount.y)
            onGestureDelta(amount.x)
        }
    }
}
