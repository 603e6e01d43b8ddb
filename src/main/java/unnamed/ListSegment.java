/*
 * Base for linked segments that pack two counters into one volatile int: live pointers in the
 * upper 16 bits and cleaned slots in the lower bits. Each step of 65536 adds or drops one pointer,
 * and each cleaned slot adds 1. A segment is treated as removable when that int equals getSize(),
 * meaning every slot is cleaned and no pointer remains, and c() is non-null.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sun.misc.Unsafe;

public abstract class ListSegment extends es0 implements cy3 {
    public static final AtomicIntegerFieldUpdater CLEANED_UPDATER;
    public static final long CLEANED_OFFSET;

    private volatile int cleanedAndPointers$volatile;

    public final long index;

    static {
        CLEANED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ListSegment.class, "cleanedAndPointers$volatile");
        try {
            Unsafe unsafe = an.a;
            Field declaredField = ListSegment.class.getDeclaredField("cleanedAndPointers$volatile");
            CLEANED_OFFSET = unsafe.objectFieldOffset(declaredField);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * E.g. i = 2 starts the word at 131072: two pointers and no cleaned slots.
     */
    public ListSegment(long j, ListSegment listSegment, int i) {
        super(listSegment);
        this.index = j;
        // Pointer count lives in the upper 16 bits
        this.cleanedAndPointers$volatile = i << 16;
    }

    public abstract void cleanSlot(int i, sw0 context);

    public abstract int getSize();

    @Override
    public final boolean d() {
        return an.a.getIntVolatile(this, CLEANED_OFFSET) == getSize() && c() != null;
    }

    public final boolean tryRelease() {
        // Drops one pointer; returns true when that leaves the segment removable.
        return CLEANED_UPDATER.addAndGet(this, -65536) == getSize() && c() != null;
    }

    public final void decrementAndRelease() {
        // Counts one more cleaned slot and calls e() once the word reaches getSize(), that is, all
        // slots are cleaned and no pointers are held.
        if (CLEANED_UPDATER.incrementAndGet(this) == getSize()) {
            e();
        }
    }

    public final boolean tryIncrement() {
        int i;
        do {
            i = an.a.getIntVolatile(this, CLEANED_OFFSET);
            // Refuses a new pointer once the segment is removable; otherwise it retries the
            // compare-and-swap until the pointer count rises by one.
            if (i == getSize() && c() != null) {
                return false;
            }
        } while (!an.a.compareAndSwapInt(this, CLEANED_OFFSET, i, i + 65536));
        return true;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
