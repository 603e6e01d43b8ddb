/*
 * Holds the suspended state of MusicRepository.load: a loop index, collector, iterator and last
 * result. Resuming stores the result, sets the sign bit of resultFlags and calls load again with
 * this object.
 */
package unnamed;

import java.util.Iterator;

public final class ContinuationState3 extends Continuation2 {
    public int index;
    public CollectorState collectorState;
    public Iterator iterator;
    public Object result;
    public int resultFlags;
    public final MusicRepository owner;

    public ContinuationState3(MusicRepository musicRepository, Continuation2 continuation2) {
        super(continuation2);
        this.owner = musicRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.load(0, this);
    }
}
