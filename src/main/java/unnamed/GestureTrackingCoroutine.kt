/*
 * Runs one of four pointer-gesture routines in a pointer-input scope, chosen by kind, and casts
 * the untyped constructor slots to what that routine reads. Kind 0 cancels an auto-fling job on a
 * press and relaunches it once all pointers lift. Kind 1 records how far the first pointer sits
 * from the down position. Kind 2 counts repeated clicks and routes them to mouse-button or tap
 * handlers. Any other kind waits for a press of type 3 or 4 that moves past touch slop before the
 * timeout, activates the first TargetNode found from the gesture node, then calls onPressed and
 * consumes that pointer's later presses.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// 手势跟踪协程：根据 kind 执行不同的指针事件处理逻辑
class GestureTrackingCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val target: Any?,
    private val kind: Byte
) {
    /**
     * Leaves first and second null, so it supplies only what kind 1 and kinds other than 0 and 2
     * read.
     */
    constructor(target: Any?, kind: Byte) : this(null, null, target, kind)

    suspend fun invoke(ss: FrameDelayDensity) {
        // Which slot is cast to which type depends on kind; a slot holding another type makes the
        // cast throw ClassCastException.
        when (kind.toInt()) {
            0 -> runGesture0(ss)
            1 -> runGesture1(ss, target as DragTracker)
            2 -> runGesture2(ss, first as SuspendTask2)
            else -> runGesture3(ss, target as PressGestureNode)
        }
    }

    private suspend fun runGesture0(ss: FrameDelayDensity) {
        val isAutoFlingActive = target as MutableState<Boolean>
        val autoFlingJob = second as MutableState<Job?>
        // The earlier fling job is cancelled only after a press arrives, and the flag is set
        // before the wait so it stays true while pointers are down.
        awaitAnyPress(ss, 2)
        autoFlingJob.value?.cancel()
        isAutoFlingActive.value = true
        // 等待所有指针抬起
        var event = ss.awaitEvent(DispatchMode.Main)
        while (event.changes.any { it.pressed }) {
            event = ss.awaitEvent(DispatchMode.Main)
        }
        // The job is stored back into second so the next run of this routine can cancel it.
        autoFlingJob.value = (first as CoroutineScope).launch {
            AutoFlingTask(isAutoFlingActive, 2.toByte()).invoke()
        }
    }

    private suspend fun runGesture1(ss: FrameDelayDensity, tracker: DragTracker) {
        val down = awaitPress(ss, false, DispatchMode.Initial)
        tracker.dragOffset.value = TimeSpan(0L)

        var event = ss.awaitEvent(DispatchMode.Initial)
        // Keeps reading Initial-pass events until every change passes isStillDown; only then is
        // the first change compared with the down.
        while (!event.changes.all { isStillDown(it) }) {
            event = ss.awaitEvent(DispatchMode.Initial)
        }
        val trackingItem = event.changes[0]
        val offset = TimeSpan.difference(trackingItem.position, down.position)
        tracker.dragOffset.value = TimeSpan(offset)
    }

    private suspend fun runGesture2(ss: FrameDelayDensity, tracker: SuspendTask2) {
        val event = awaitNextEvent(ss)
        val config = tracker.config as GestureConfig
        val previous = tracker.lastChange as TrackItem?
        val current = event.changes[0]

        // No previous change, or a gap of at least repeatTimeoutMillis, restarts the count; e.g.
        // previous at 1000, current at 1250 and a 300 ms timeout give a 250 ms gap, so the slop
        // test decides.
        if (previous == null || current.uptimeMillis - previous.uptimeMillis >= config.repeatTimeoutMillis()) {
            tracker.clickCount = 1
        } else {
            // Slop depends on the previous change's pointer type, and the distance must be
            // strictly below it to extend the count.
            val slop = touchSlopFor(config, previous.type)
            if (TimeSpan.distance(TimeSpan.difference(previous.position, current.position)) < slop) {
                tracker.clickCount++
            } else {
                tracker.clickCount = 1
            }
        }

        tracker.lastChange = current

        val fromMouse = isFromMouse(event)
        // Mouse events reach the button handler only when the button mask matches and no change is
        // consumed; other mouse events reach neither handler.
        if (fromMouse && (event.buttons and 0x21) != 0) {
            if (event.changes.none { it.isConsumed }) {
                handleButtonPress(ss, second as ButtonPressHandler, tracker, event)
                return
            }
        }
        if (!fromMouse) {
            val tapHandler = target as TapHandler?
            if (tapHandler != null) {
                val count = tracker.clickCount
                // A count of 1 is a first tap; any higher count goes to handleRepeatedTap with
                // that count, e.g. a third quick tap passes 3.
                if (count == 1) {
                    handleFirstTap(ss, tapHandler, event)
                } else {
                    handleRepeatedTap(ss, tapHandler, event, count)
                }
            }
        }
    }

    private suspend fun runGesture3(ss: FrameDelayDensity, gestureNode: PressGestureNode) {
        val down = awaitPress(ss, true, DispatchMode.Initial)
        val type = down.type
        val position = down.position
        if (type != 3 && type != 4) {
            return
        }
        // Position packs x float bits in the high 32 bits and y in the low 32; e.g.
        // 0x3F800000_40000000 gives x 1.0 and y 2.0. Size is read as two packed ints, so the test
        // is 0 ≤ x < width and 0 ≤ y < height.
        val xBits = (position shr 32).toInt()
        val yBits = (position and 0xffffffffL).toInt()
        val size = ss.owner.boundsSize
        val inBounds = Float.fromBits(xBits) >= 0.0f && Float.fromBits(xBits) < (size shr 32).toInt().toFloat() &&
            Float.fromBits(yBits) >= 0.0f && Float.fromBits(yBits) < (0xffffffffL and size).toInt().toFloat()
        val pass = if (gestureNode.alwaysInitialPass || inBounds) DispatchMode.Initial else DispatchMode.Main

        var event = ss.awaitEvent(pass)
        var match: TrackItem? = null
        while (true) {
            match = event.changes.firstOrNull { !it.isConsumed && it.id == down.id && it.pressed }
            // The wait fails, leaving match null, when the pointer is gone, unpressed or consumed,
            // when timeoutMillis has passed since the down, or on an event of type 2.
            if (match == null || match.uptimeMillis - down.uptimeMillis >= ss.viewSettings().timeoutMillis() || event.type == 2) {
                match = null
                break
            }
            // Moving past touchSlop ends the wait with match kept; staying within slop keeps
            // waiting.
            if (TimeSpan.distance(TimeSpan.difference(match.position, down.position)) > ss.viewSettings().touchSlop()) {
                break
            }
            event = ss.awaitEvent(pass)
        }
        if (match == null) {
            return
        }

        // Runs only when alwaysInitialPass is false, first following the gesture node's own
        // delegate chain.
        if (!gestureNode.alwaysInitialPass) {
            // 先在自身的委托链中查找 TargetNode，找不到再遍历子节点，找到第一个即激活
            var current: UiNode? = gestureNode.node
            var stack: NodeVector? = null
            while (true) {
                // Reached once the node's own chain yields no TargetNode; descendants are then
                // searched depth-first from a vector used as a stack, and the outer loop ends
                // whether or not one was found.
                if (current == null) {
                    if (!gestureNode.node.isAttached) {
                        illegalState("visitChildren called on an unattached node")
                    }
                    val children = NodeVector(arrayOfNulls<UiNode>(16))
                    val root = gestureNode.node
                    val firstChild = root.child
                    if (firstChild == null) {
                        addChildrenOf(children, root)
                    } else {
                        children.add(firstChild)
                    }
                    outer@ while (true) {
                        var index = children.size
                        if (index == 0) {
                            break
                        }
                        index--
                        val popped = children.removeAt(index) as UiNode
                        // Nodes whose childKindSet lacks bit 0x400 are skipped by pushing their
                        // children; otherwise the child chain from popped is walked to the first
                        // node with that bit.
                        if ((popped.childKindSet and 0x400) == 0) {
                            addChildrenOf(children, popped)
                            continue
                        }
                        var candidate: UiNode? = popped
                        chain@ while (true) {
                            if (candidate == null) {
                                continue@outer
                            }
                            // Uses the same delegate walk as the own-chain loop below; if no
                            // TargetNode turns up, the search moves to the next vector entry
                            // without pushing popped's children.
                            if ((candidate.kindSet and 0x400) != 0) {
                                var delegates: NodeVector? = null
                                while (candidate != null) {
                                    if (candidate is TargetNode) {
                                        TargetNode.activate(candidate)
                                        break@chain
                                    }
                                    if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingUiNode) {
                                        var delegate = candidate.firstDelegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x400) != 0) {
                                                count++
                                                if (count == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (delegates == null) {
                                                        delegates = NodeVector(arrayOfNulls<UiNode>(16))
                                                    }
                                                    if (candidate != null) {
                                                        delegates.add(candidate)
                                                        candidate = null
                                                    }
                                                    delegates.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    candidate = popOrNull(delegates)
                                }
                                continue@outer
                            }
                            candidate = candidate.child
                        }
                        break
                    }
                    break
                }
                if (current is TargetNode) {
                    TargetNode.activate(current)
                    break
                }
                // A single matching delegate becomes current directly; with two or more, all of
                // them, the first included, go on stack and the last pushed is examined next. With
                // none, the next node comes from popOrNull(stack).
                if ((current.kindSet and 0x400) != 0 && current is DelegatingUiNode) {
                    var delegate = current.firstDelegate
                    var count = 0
                    while (delegate != null) {
                        if ((delegate.kindSet and 0x400) != 0) {
                            count++
                            if (count == 1) {
                                current = delegate
                            } else {
                                if (stack == null) {
                                    stack = NodeVector(arrayOfNulls<UiNode>(16))
                                }
                                if (current != null) {
                                    stack.add(current)
                                    current = null
                                }
                                stack.add(delegate)
                            }
                        }
                        delegate = delegate.child
                    }
                    if (count == 1) {
                        continue
                    }
                }
                current = popOrNull(stack)
            }
        }

        gestureNode.pressListener.onPressed()
        match.consume()
        // 消费同一指针后续的按下事件，直到其不再出现
        while (true) {
            // Marks each pressed change of this pointer consumed in the Initial pass until an
            // event arrives without one.
            val next = ss.awaitEvent(DispatchMode.Initial).changes
                .firstOrNull { !it.isConsumed && it.id == down.id && it.pressed } ?: break
            next.consume()
        }
    }
}
