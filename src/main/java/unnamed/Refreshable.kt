package unnamed

/** Something that reloads what it shows, for example after the VIP status changed. */
fun interface Refreshable {
    fun refresh()
}
