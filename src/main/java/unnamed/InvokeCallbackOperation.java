/*
 * Composition operation that, when executed, calls the Function1 stored in object argument 0 with
 * the CompositionHandle stored in object argument 1.
 */
package unnamed;

public final class InvokeCallbackOperation extends BaseOperation {
    /**
     * Shared instance that declares two object arguments, matching the two reads in execute.
     */
    public static final InvokeCallbackOperation INSTANCE = new InvokeCallbackOperation(0, 2, 1);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotWriter writer, RememberTracker tracker, ExecutionContext context) {
        ((Function1) args.get(0)).invoke((CompositionHandle) args.get(1));
    }

    public InvokeCallbackOperation(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}
