/*
 * Contract for a playback backend: lifecycle control, volume, swapping two items, and updating the
 * queue with separate left and right volumes.
 */
package unnamed;

public interface PlaybackCallbacks {
    void pause();

    void prepare(wx4 itemA, nz1 playbackConfig, a3 dispatcher, al0 listener);

    void release();

    void resume();

    void setVolume(y14 volume);

    void stop();

    void swapItems(wx4 itemA, wx4 itemB);

    void updateQueue(wx4 currentItem, db3 queue, my4 queueInfo, ec queueOptions, y14 leftVolume, y14 rightVolume);
}
