/*
 * Keeps the owner and the fields of a suspended createRender call on VideoRenderApi, and on
 * resumption re-enters createRender with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {

    public Object result;
    public int stateIndex;
    public boolean stateFlag;
    public double stateValue;
    public Object stateCallback;
    public int continuationFlags;
    public final VideoRenderApi owner;

    public SuspendCallContinuation(VideoRenderApi videoRenderApi, Continuation completion) {
        super(completion);
        this.owner = videoRenderApi;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit leaves the lower bits unchanged; createRender then receives 0, 0.0,
        // false and this object.
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.owner.createRender(0, 0.0d, false, this);
    }
}
