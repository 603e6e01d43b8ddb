/*
 * Keeps a queue of pending captures, a listener list and a closed flag around an s90 image-reader
 * chain. processPending removes at most one queued capture per call, and only while the reader
 * reports spare capacity. a does no work itself beyond submitting a tg2 task, built with this
 * session and tag 9, to the executor from to2.t().
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;

public final class CameraCaptureSession2 implements bj1 {
    public s90 imageReader;
    public final ArrayDeque pendingCaptures;
    public boolean closed;
    public final ArrayList listeners;

    public CameraCaptureSession2(qh1 settings) {
        this.pendingCaptures = new ArrayDeque();
        this.closed = false;
        a61.h();
        this.listeners = new ArrayList();
    }

    @Override
    public final void a(cj1 context) {
        ScheduledExecutorService executor = to2.t();
        tg2 task = new tg2(this, ((byte)9));
        executor.execute(task);
    }

    public final void closeAll() {
        a61.h();
        new cm("Camera is closed.", null);
        Iterator iterator0 = this.pendingCaptures.iterator();
        // With nothing queued, the queue is cleared and the listener list is copied before it is
        // read.
        if(!iterator0.hasNext()) {
            this.pendingCaptures.clear();
            ArrayList arrayList0 = new ArrayList(this.listeners);
            if(arrayList0.size() > 0) {
                nr4.i(arrayList0.get(0));
                throw null;
            }
            return;
        }
        iterator0.next().getClass();
        tr2.a();
    }

    public final void processPending() {
        a61.h();
        // A closed session skips all work here, leaving queued captures in place.
        if(!this.closed) {
            s90 pipeline = this.imageReader;
            a61.h();
            s90 inner = (s90)pipeline.W;
            a61.h();
            k41.m("The ImageReader is not initialized.", inner.V != null);
            j50 reader = (j50)inner.V;
            // Number of images the reader can still hand out
            int available;
            // Both values are read while holding reader.W, so they come from one consistent
            // moment.
            synchronized(reader.W) {
                available = ((uy1)reader.X).l() - reader.U;
            }
            // Because of &&, poll runs only when capacity is non-zero, so nothing leaves the queue
            // while the reader is full; an empty queue yields null and nothing follows.
            if(available != 0 && this.pendingCaptures.poll() != null) {
                tr2.a();
            }
        }
    }
}
