package unnamed

/**
 * The equaliser settings: on or off, the preamp and one gain per band (dB, -12 to 12), and the
 * preset they came from.
 */
data class EqualizerState(
    @JvmField val enabled: Boolean,
    @JvmField val preamp: Float,
    @JvmField val bands: List<Float>,
    @JvmField val preset: String,
)
