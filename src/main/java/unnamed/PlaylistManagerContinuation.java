/*
 * Suspension state for PlaylistManager.removeOthers. Its public fields keep the loop position, the
 * current element, the iterator and the label between suspensions. Resuming stores the result and
 * calls removeOthers again with this object.
 */
package unnamed;

import java.util.Iterator;

public final class PlaylistManagerContinuation extends qk0 {
    public int position;
    public e24 current;
    public Iterator iterator;
    public Object result;
    public int label;
    public final PlaylistManager manager;

    public PlaylistManagerContinuation(PlaylistManager manager, qk0 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        return this.manager.removeOthers(0, this);
    }
}
