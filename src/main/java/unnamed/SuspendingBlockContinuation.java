/*
 * Continuation for SuspendingBlockOwner.runBlock. It keeps the resumed result and the label
 * between suspensions, and on resumption re-enters runBlock passing itself.
 */
package unnamed;

public final class SuspendingBlockContinuation extends ContinuationBase {
    public SuspendingBlockContinuation(SuspendingBlockOwner owner, ContinuationBase completion) {
        super(completion);
        $this = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so runBlock can read the value it resumed with.
        $result = result;
        // Flags the label so the resumed call continues this continuation.
        $label |= Integer.MIN_VALUE;
        return $this.runBlock(this);
    }

    public Object $result;
    public int $label;
    public final SuspendingBlockOwner $this;
}
