/*
 * Bundles two suspend actions behind one function type, chosen by the constructor: one sends a
 * float through the node's offset action, the other queues a ValueUpdateBlock on the holder's
 * guard.
 */
package unnamed

class FloatValueContinuation private constructor(
    private val kind: Byte,
    private val owner: Any,
    private val value: Float,
) : suspend (Any?) -> Any? {

    constructor(owner: PlaygroundHolder, value: Float) : this(1, owner, value)

    constructor(owner: PlaceAction) : this(0, owner, 0f)

    override suspend fun invoke(p1: Any?): Any? {
        if (kind.toInt() == 0) {
            val floatValue = (p1 as Number).toFloat()
            val action = owner as PlaceAction
            val config = action.node.config
            // Throws if the node's config has no offsetAction; the scrollRange lookup below also
            // throws when that property is absent, though its value is unused.
            val offsetAction = checkNotNull(
                config.props.get(ActionKeys.offsetAction) as (suspend (OffsetValue) -> OffsetValue)?,
            )
            action.node.config.getOrThrow(PropertyKeys.scrollRange)
            // Packs (0, floatValue) into one long and returns the low half of the result as a float.
            val bits = 0.0f.toRawBits().toLong() shl 32 or
                (floatValue.toRawBits().toLong() and 0xffffffffL)
            val result2 = offsetAction(OffsetValue(bits))
            return Float.fromBits((result2.value and 0xffffffffL).toInt())
        } else {
            val wx = owner as PlaygroundHolder
            wx.guard.execute(ValueUpdateBlock(wx, value, null))
            return Unit
        }
    }
}
