/*
 * Holds the saved state of the owner's suspending process call. Its fields keep working values
 * across suspension, and label tracks where to resume. invokeSuspend stores the result and calls
 * process again with this object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class SuspendContinuation2 extends ScopedContinuation
{
    public PendingResult holder;
    public DeferredTask task;
    public String text;
    public ArrayList items;
    public Iterator iterator;
    public Object result;
    public int label;
    public final SuspendingWorker owner;
    
    public SuspendContinuation2(final SuspendingWorker owner, final ContinuationRef continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
