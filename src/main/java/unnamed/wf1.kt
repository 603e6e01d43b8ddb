package unnamed

class wf1(
    private val action: suspend (Any?) -> Any?,
    private val target: i24,
    private val mode: Byte
) : df1 {
    // Keeps the first value the predicate accepts and aborts the collection.
    override suspend fun k(value: Any?) {
        // A result that is not a Boolean makes this cast throw.
        if (action(value) as Boolean) {
            target.U = value
            throw e(this)
        }
    }
}
