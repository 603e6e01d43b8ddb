package unnamed

suspend fun SequenceScope<Any?>.traverseTree(tree: LinkedElementSet, k: LinkedElementIterator) {
    val of = tree.storage
    val ar = of.nodes
    var x = of.head
    // Int.MAX_VALUE marks the end of the chain; k.current holds the node just yielded.
    while (x != Int.MAX_VALUE) {
        // the link to the following element sits in bits 31..61 of the node
        val left = (ar[x] shr 31 and 0x7fffffffL).toInt()
        k.current = x
        val value = tree.storage.elements[x]
        val key = value
        yield(key)
        x = left
    }
}
