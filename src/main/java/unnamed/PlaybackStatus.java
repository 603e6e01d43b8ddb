/*
 * The vocal separation's state for the current song, as StemSeparationManager publishes it:
 * WAITING before anything runs, PROCESSING while the server separates and the stems download,
 * ACTIVE once the player mixes a separated part, FALLBACK while it plays a part with no stems yet
 * (or memory ran short), UNSUPPORTED for audio the mixer cannot take, and the failures (FAILED,
 * LOGIN_REQUIRED, VIP_REQUIRED), which stay until a retry or a new song.
 */
package unnamed;

public enum PlaybackStatus {
    WAITING,
    PROCESSING,
    ACTIVE,
    FALLBACK,
    UNSUPPORTED,
    FAILED,
    LOGIN_REQUIRED,
    VIP_REQUIRED
}
