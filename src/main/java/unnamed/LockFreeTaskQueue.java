/*
 * Queue of Runnables that keeps its current e63 in one volatile field, read and swapped through
 * Unsafe at curOffset. addTask, close and removeFirst each loop: they act on the current e63, and
 * when it reports it cannot go on, they swap in the e63 returned by c() and try again. size reads
 * its count straight from the current e63's state word.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public class LockFreeTaskQueue {
    /**
     * Offset of _cur$volatile that every Unsafe read and compare-and-swap below depends on. A
     * failed lookup is rethrown from the static initialiser, so the class fails to load.
     */
    public static final long curOffset;

    private volatile Object _cur$volatile = new e63(8, false);

    static {
        try {
            Unsafe unsafe = an.a;
            Field declaredField = LockFreeTaskQueue.class.getDeclaredField("_cur$volatile");
            curOffset = unsafe.objectFieldOffset(declaredField);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final boolean addTask(Runnable task) {
        while (true) {
            e63 _cur = (e63) an.a.getObjectVolatile(this, curOffset);
            // A result of 0 returns true and 2 returns false. A result of 1 swaps in a successor
            // before retrying. Any other value just retries.
            int addLast = _cur.a(task);
            if (addLast == 0) {
                return true;
            }
            if (addLast != 1) {
                if (addLast == 2) {
                    return false;
                }
            } else {
                e63 removeFirstIfEmptyOrIfSegmentClosed = _cur.c();
                // Spins until this thread installs the successor or sees that another thread
                // already replaced _cur; either way the outer loop rereads the field.
                while (!an.a.compareAndSwapObject(this, curOffset, _cur, removeFirstIfEmptyOrIfSegmentClosed)
                        && an.a.getObjectVolatile(this, curOffset) == _cur) {
                }
            }
        }
    }

    public final void close() {
        while (true) {
            e63 _cur = (e63) an.a.getObjectVolatile(this, curOffset);
            // Stops once b() returns true on the current e63; otherwise it moves to the successor
            // and retries.
            if (_cur.b()) {
                return;
            }
            e63 removeFirstIfEmptyOrIfSegmentClosed = _cur.c();
            while (!an.a.compareAndSwapObject(this, curOffset, _cur, removeFirstIfEmptyOrIfSegmentClosed)
                    && an.a.getObjectVolatile(this, curOffset) == _cur) {
            }
        }
    }

    public final int size() {
        e63 _cur = (e63) an.a.getObjectVolatile(this, curOffset);
        long state = an.a.getLongVolatile(_cur, e63.g);
        // Tail index minus head index, both packed into the state word
        return (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state) & 0x3fffffff;
    }

    public final Object removeFirst() {
        while (true) {
            e63 _cur = (e63) an.a.getObjectVolatile(this, curOffset);
            Object removeFirstOrNull = _cur.d();
            // e63.e means the current e63 gave no element and must be replaced; any other result
            // is returned as is.
            if (removeFirstOrNull != e63.e) {
                return removeFirstOrNull;
            }
            e63 removeFirstIfEmptyOrIfSegmentClosed = _cur.c();
            while (!an.a.compareAndSwapObject(this, curOffset, _cur, removeFirstIfEmptyOrIfSegmentClosed)
                    && an.a.getObjectVolatile(this, curOffset) == _cur) {
            }
        }
    }

    /**
     * Lets a checked Throwable escape without wrapping, through an unchecked generic cast.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
