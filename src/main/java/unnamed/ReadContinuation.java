/*
 * Keeps StreamReader.read's state across suspensions: counters, mode and phase bytes, the source,
 * the target and a helper. On resume it stores the result, sets the label's sign bit, and calls
 * read again with itself as the continuation.
 */
package unnamed;

public final class ReadContinuation extends ContinuationBase {
    public int index;
    public int count;
    public int length;
    public byte mode;
    public byte phase;
    public et1 source;
    public ReadTarget target;
    public StreamReader helper;
    public Object result;
    public final StreamReader owner;
    public int label;

    public ReadContinuation(StreamReader reader, ContinuationBase completion) {
        super(completion);
        this.owner = reader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.read(null, 0, 0, this);
    }
}
