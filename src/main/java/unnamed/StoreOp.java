/*
 * Stack operations that move values between a frame, local slots and a writer; the four shared
 * instances cover kinds 0 to 3, and emit branches on kind. Kind 0 builds a value and stores it in
 * a local. Kind 1 puts a local's value into the writer. Kinds 2 and 3 replace a stored value, in a
 * local or at the root.
 */
package unnamed;

public final class StoreOp extends StackOp {
    public static final StoreOp loadFirst = new StoreOp(1, 1, (byte) 1);
    public static final StoreOp loadSecond = new StoreOp(1, 1, (byte) 3);
    public static final StoreOp storeFirst = new StoreOp(1, 2, (byte) 0);
    public static final StoreOp storeSecond = new StoreOp(1, 2, (byte) 2);
    public final byte kind;

    public StoreOp(int i, int i2, byte b) {
        super(i, i2);
        this.kind = b;
    }

    @Override
    public final void emit(Frame frame, StackWriter writer, Emitter emitter, StackContext context, Options options) {
        if (this.kind == 0) {
            // Kind 0 calls the factory taken from the frame, stores the result at the local's
            // index, inserts it into the writer at the frame's int position, and retains it.
            Object obj = ((Function0) frame.get(0)).invoke();
            Local local = (Local) frame.get(1);
            int i = frame.getInt(0);
            local.getClass();
            int c = emitter.indexOf(local);
            emitter.set(c, obj);
            writer.insertAt(i, obj);
            writer.retain(obj);
        } else if (this.kind == 1) {
            Local local2 = (Local) frame.get(0);
            int i2 = frame.getInt(0);
            // Kind 1 flushes the writer before the local's value is put at the frame's position.
            writer.flush();
            local2.getClass();
            writer.put(i2, emitter.valueAt(emitter.indexOf(local2)));
        } else if (this.kind == 2) {
            Object obj2 = frame.get(0);
            Local local3 = (Local) frame.get(1);
            int i3 = frame.getInt(0);
            // The incoming Ref is acquired before the replaced value is handled. A replaced Ref is
            // released, a replaced ScopeUpdate is closed, and any other replaced value is dropped.
            if (obj2 instanceof Ref) {
                context.acquire((Ref) obj2);
            }
            Object replaced = emitter.replace(emitter.indexOf(local3), i3, obj2);
            if (replaced instanceof Ref) {
                context.release((Ref) replaced);
            } else if (replaced instanceof ScopeUpdate) {
                ((ScopeUpdate) replaced).close();
            }
        } else {
            Object obj3 = frame.get(0);
            int i4 = frame.getInt(0);
            if (obj3 instanceof Ref) {
                context.acquire((Ref) obj3);
            }
            // Same replacement as kind 2, but addressed through emitter.rootRef instead of a
            // local's index.
            Object replaced2 = emitter.replace(emitter.rootRef, i4, obj3);
            if (replaced2 instanceof Ref) {
                context.release((Ref) replaced2);
            } else if (replaced2 instanceof ScopeUpdate) {
                ((ScopeUpdate) replaced2).close();
            }
        }
    }

    @Override
    public final Local outputOf(Frame frame) {
        // Kinds 0 and 1 report the Local they touch, kept at frame slot 1 and slot 0 respectively;
        // kinds 2 and 3 defer to the base class.
        if (this.kind == 0) {
            return (Local) frame.get(1);
        }
        if (this.kind != 1) {
            return super.outputOf(frame);
        }
        return (Local) frame.get(0);
    }
}
