/*
 * What PlaybackPosition implements, written from that one use: the first commit names no member
 * of it.
 */
package unnamed;

public interface PositionMarker {
}
