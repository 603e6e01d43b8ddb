/*
 * Carries a load event, made of a request, a response, an IOException and a success flag, to a
 * listener's p method as a Runnable that can be posted to another thread. type decides how the
 * listener and the first two p arguments are found in firstArg and secondArg; the other fields
 * pass through unchanged.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class LoadErrorNotifier implements Runnable {

    public final byte type;
    public final Object firstArg;
    public final Object secondArg;
    public final c43 request;
    public final bt1 response;
    public final IOException error;
    public final boolean success;

    public LoadErrorNotifier(final Object first, final Object second, final c43 request, final bt1 response, final IOException error, final boolean success, final byte type) {
        this.type = type;
        this.firstArg = first;
        this.secondArg = second;
        this.request = request;
        this.response = response;
        this.error = error;
        this.success = success;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                final ez1 entry = (ez1)this.firstArg;
                final xf3 listener = (xf3)this.secondArg;
                // Type 0: firstArg must be an ez1 whose b and c give the first two arguments, with
                // c cast to sf3, and secondArg is the listener.
                listener.p(entry.b, (sf3)entry.c, this.request, this.response, this.error, this.success);
                return;
            }
            default: {
                final nf3 component = (nf3)this.firstArg;
                final Pair pair = (Pair)this.secondArg;
                final eg3 target = (eg3)component.c;
                // Any other type: the listener is reached through component.c cast to eg3, and
                // pair.first must hold an Integer or the unboxing cast throws.
                target.h.p((int) pair.first, (sf3) pair.second, this.request, this.response, this.error, this.success);
                return;
            }
        }
    }
}
