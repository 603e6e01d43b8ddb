/*
 * A singleton whose flag lives in a static Boolean shared across every caller. Reading it before
 * any setEnabled call throws an illegal state error.
 */
package unnamed;

public final class s40 implements Listener2 {
    public static final s40 INSTANCE = new s40();

    public static Boolean canFocusValue;

    @Override
    public final boolean isEnabled() {
        Boolean bool = canFocusValue;
        if (bool != null) {
            return bool.booleanValue();
        }
        throw m00.illegalState("canFocus is read before it is written");
    }

    @Override
    public final void setEnabled(boolean z) {
        canFocusValue = Boolean.valueOf(z);
    }
}
