/*
 * Has track allocators configured with a type, index and width arrays, and a scope. They are then
 * queried per placeable, for times, and to select tracks.
 */
package unnamed;

public interface TrackAllocator {
    void configure(int trackType, int[] indices, int[] widths, iq2 measureScope);

    int getCapacity(Placeable2 placeable2);

    long getTimeUs(int index, int trackIndex, int startX, boolean isStart);

    int getTrackType(Placeable2 placeable2);

    hq2 selectTracks(Placeable2[] placeables, iq2 measureScope, int[] result, int length, int index);
}
