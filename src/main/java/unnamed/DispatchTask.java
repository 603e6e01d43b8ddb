/*
 * Runs one of two owners' actions when gu3 calls c(): the kind byte, fixed by whichever
 * constructor was used, picks the cast applied to source and decides whether e(du) reaches gu3's
 * own handling.
 */
package unnamed;

/**
 * Callback that runs its owner's action when completed. {@code kind} tells which
 * owner type {@code source} holds: 0 for yp0, 1 for nl4.
 */
public final class DispatchTask extends gu3 {
    public final byte kind;
    public final Object source;

    public DispatchTask(nl4 owner) {
        super(iu3.b, true, 0);
        this.kind = 1;
        this.source = owner;
    }

    private final void noOp() {
    }

    private final void dispatch(du3 du) {
    }

    @Override
    public final void b() {
    }

    @Override  // gu3
    public final void c() {
        switch (kind) {
            case 0: {
                ((yp0) source).c.a();
                return;
            }
            default: {
                // Only the nl4 path checks for a missing callback; with k null, c() does nothing.
                rz1 callback = ((nl4) source).k;
                if (callback != null) {
                    callback.a();
                }
                return;
            }
        }
    }

    @Override  // gu3
    public final void d(du3 du) {
    }

    @Override
    public final void e(du3 du) {
        switch (kind) {
            // For yp0 owners, e(du) ends here and never reaches gu3's own handling.
            case 0: {
                return;
            }
            default: {
                super.e(du);
                return;
            }
        }
    }

    public DispatchTask(yp0 yp, wt wt) {
        super(wt, false, 0);
        this.kind = 0;
        this.source = yp;
    }
}
