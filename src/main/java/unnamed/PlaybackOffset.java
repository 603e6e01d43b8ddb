/*
 * SampleBuffer of given capacity with an added mutable long position.
 */
package unnamed;

public final class PlaybackOffset extends SampleBuffer {

    public long position;

    public PlaybackOffset(int capacity) {
        super(capacity);
    }

}
