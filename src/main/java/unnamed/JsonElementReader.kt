/*
 * Reads one JSON element by dispatching on the peeked token code to the source's primitive, array
 * or object reader; combine runs a fresh reader seeded with a pending token.
 */
package unnamed

internal class JsonElementReader(private val source: JsonSource) {
    private var pendingToken: JsonToken? = null

    suspend fun combine(token: JsonToken, unit: Unit): Any {
        val reader = JsonElementReader(source)
        reader.pendingToken = token
        return reader.read()
    }

    suspend fun read(): Any {
        val r = source.reader
        return when (r.peekToken().toInt()) {
            1 -> source.readPrimitive(true)
            0 -> source.readPrimitive(false)
            8 -> source.readArray()
            6 -> {
                // The object branch needs pendingToken set, as combine does, and clears it so it
                // is used once.
                val t = pendingToken!!
                pendingToken = null
                source.readObject(t)
            }
            else -> r.fail("Can't begin reading element, unexpected token")
        }
    }
}
