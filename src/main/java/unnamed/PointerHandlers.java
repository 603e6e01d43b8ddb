/*
 * Shares two pointer-input handlers that differ only in their mode byte; invoke returns
 * Unit.INSTANCE at once for both, leaving the pointer scope and continuation untouched.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandlers implements PointerInputEventHandler {

    public static final PointerHandlers DEFAULT_HANDLER = new PointerHandlers((byte) 0x0);
    public static final PointerHandlers ALT_HANDLER = new PointerHandlers((byte) 0x1);

    public final byte mode;

    public PointerHandlers(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(PointerScope delegate, ContinuationHandle cont) {

        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;

        return unit;
      
    }

}
