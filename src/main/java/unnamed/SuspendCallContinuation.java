package unnamed;

public final class SuspendCallContinuation extends qk0 {

    public Object result;
    public int stateIndex;
    public boolean stateFlag;
    public double stateValue;
    public x62 stateCallback;
    public int continuationFlags;
    public final VideoRenderApi owner;

    public SuspendCallContinuation(VideoRenderApi videoRenderApi, qk0 completion) {
        super(completion);
        this.owner = videoRenderApi;
    }

    @Override
    public final Object q(Object value) {
        this.result = value;
        // The sign bit marks that createRender is being re-entered through this continuation; the
        // resumed value is kept in result.
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.owner.createRender(0, 0.0d, false, this);
    }
}
