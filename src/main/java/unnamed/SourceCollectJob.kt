package unnamed

private suspend fun SequenceScope<Any>.sourceCollectJob(source: Action) {
    // Yield values until the source returns null
    while (true) {
        // A null ends the sequence and is never yielded.
        val item = source.produce() ?: break
        yield(item)
    }
}
