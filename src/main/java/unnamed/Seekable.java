/*
 * Declares a scope that can be repositioned through seekTo, given a position in milliseconds.
 */
package unnamed;

public interface Seekable extends Scope {
    void seekTo(long positionMs);
}
