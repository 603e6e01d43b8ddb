/*
 * Deferred dispatcher: the constructor stores an et2 handler, a pj1, an ek2, an es2 and an opcode.
 * Later, run passes the pj1's V and W fields (W cast to at2), the ek2 and the es2 to one handler
 * method, chosen by the opcode.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final byte opcode;
    public final pj1 pending;
    public final et2 handler;
    public final ek2 request;
    public final es2 callback;

    public ActionRunnable(pj1 lifecycle, et2 network, ek2 swipeCallback, es2 icon, byte opcode) {
        this.opcode = opcode;
        this.pending = lifecycle;
        this.handler = network;
        this.request = swipeCallback;
        this.callback = icon;
    }

    @Override
    public final void run() {
        byte b = this.opcode;
        es2 callback = this.callback;
        ek2 request = this.request;
        et2 handler = this.handler;
        pj1 lifecycle = this.pending;
        switch(b) {
            case 0:
                handler.y(lifecycle.V, (at2)lifecycle.W, request, callback);
                return;
            case 1:
                handler.s(lifecycle.V, (at2)lifecycle.W, request, callback);
                return;
            // Any opcode other than 0 or 1, including negative bytes, lands here.
            default:
                handler.l(lifecycle.V, (at2)lifecycle.W, request, callback);
        }
    }
}
