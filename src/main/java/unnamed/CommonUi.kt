package unnamed

/** Text helpers shared by the screens. */
object CommonUi {
    /**
     * Minutes are not carried into hours and the fraction of a second is dropped. 125500 gives
     * "2:05"; 3600000 gives "60:00".
     */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val totalSeconds = millis / 1000L
        return String.format("%d:%02d", totalSeconds / 60L, totalSeconds % 60L)
    }
}
