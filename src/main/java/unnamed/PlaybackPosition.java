/*
 * Immutable marker holding a playback position in milliseconds.
 */
package unnamed;

public final class PlaybackPosition implements PositionMarker {
    public final long positionMs;

    public PlaybackPosition(long positionMs) {
        this.positionMs = positionMs;
    }
}
