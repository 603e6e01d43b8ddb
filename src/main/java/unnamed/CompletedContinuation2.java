/*
 * Two shared continuation instances, told apart by mode. COMPLETED (mode 0) throws
 * IllegalStateException from both i() and t() and returns that same message from toString. RESUMED
 * (mode 1) returns q51.U from i(), ignores whatever t() receives and uses the default toString.
 */
package unnamed;

public final class CompletedContinuation2 implements pk0 {

    public static final CompletedContinuation2 COMPLETED = new CompletedContinuation2((byte) 0);
    public static final CompletedContinuation2 RESUMED = new CompletedContinuation2((byte) 1);
    public final byte mode;

    public CompletedContinuation2(byte mode) {
        this.mode = mode;
    }

    private final void acceptResult(Object obj) {
    }

    private final void acceptFailure(Object obj) {
    }

    @Override
    public final rl0 i() {
        switch (this.mode) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return q51.U;
        }
    }

    @Override
    public final void t(Object obj) {
        switch (this.mode) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
