/*
 * Fields hold the suspended state of owner.cachePlaylist: items, music, resultIndex and the resume
 * value. On resume, q stores the result, sets the sign bit of labelFlags and re-enters
 * cachePlaylist with this object as its continuation.
 */
package unnamed;

import com.dorratix.music.data.model.Music;

import java.util.List;

public final class MusicContinuation2 extends qk0 {
    public List items;
    public int labelFlags;
    public final MusicPlayerManager owner;
    public int resultIndex;
    public Object suspendResult;
    public Music music;

    public MusicContinuation2(final MusicPlayerManager musicPlayerManager,
                       final qk0 continuationBase) {
        super(continuationBase);
        this.owner = musicPlayerManager;
    }

    @Override
    public final Object q(Object result) {
        this.suspendResult = result;
        this.labelFlags |= Integer.MIN_VALUE;
        return this.owner.cachePlaylist(0, this, null);
    }
}
