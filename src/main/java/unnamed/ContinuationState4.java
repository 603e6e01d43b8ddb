/*
 * Continuation frame for LerpKt.execute that holds the motion states, value and result references,
 * timing curve, timestamps, phase and fraction it keeps across suspensions. Resuming stores the
 * value, sets label's top bit, and calls execute with null for every other argument. execute
 * therefore has to read its inputs back from this frame.
 */
package unnamed;

public final class ContinuationState4 extends ScopedContinuation {
    public int label;
    public MotionState motionState;
    public ValueRef startRef;
    public MotionRunner runner;
    public TickSource tickSource;
    public rz1 onEnd;
    public StateHolder holder;
    public ValueRef currentRef;
    public ValueRef targetRef;
    public ResultRef firstResult;
    public MotionState nextMotionState;
    public MotionState lastMotionState;
    public ResultRef secondResult;
    public Object pending;
    public TimingCurve curve;
    public ValueRef previousRef;
    public ValueRef nextRef;
    public boolean flag;
    public long startTime;
    public long lastTime;
    public long elapsedTime;
    public byte phase;
    public float fraction;
    public Object result;

    @Override
    public final Object resumeWithValue(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return LerpKt.execute(null, null, null, null, null, null, null, this);
    }

    public ContinuationState4(mv0 continuation) {
        super(continuation);
    }
}
