package unnamed;

public final class ContinuationState extends nv0 {
    public Holder owner10;
    public ConditionalEmitter helper;
    public Object result;
    public int state;

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return IndicatorRenderer.render(null, null, this);
    }

    public ContinuationState(mv0 continuation) {
        super(continuation);
    }
}
