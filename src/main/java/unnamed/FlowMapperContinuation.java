/*
 * Works the same way for FlowMapper: resume saves the value, sets the top bit of label and calls
 * run again with this continuation.
 */
package unnamed;

public final class FlowMapperContinuation extends ScopedContinuation {
    public Object result;
    public int label;

    public final FlowMapper owner;

    public FlowMapperContinuation(FlowMapper flowMapper, Continuation continuation) {
        super(continuation);
        this.owner = flowMapper;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.run(null, this);
    }
}
