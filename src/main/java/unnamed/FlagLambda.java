/*
 * No-argument callback that calls body.a() depending on flag and kind, and always returns Unit.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagLambda implements Function0 {
    public final byte kind;
    public final boolean flag;
    public final Function0 body;

    public FlagLambda(boolean flag, Function0 body, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.body = body;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        Function0 consentState = this.body;
        // Kind 0 runs body only when flag is true; kinds 1 to 4 and every other value run it only
        // when flag is false.
        switch (kind) {
            case 0:
                if (flag) {
                    consentState.invoke();
                }
                break;
            case 1:
                if (!flag) {
                    consentState.invoke();
                }
                break;
            case 2:
                if (!flag) {
                    consentState.invoke();
                }
                break;
            case 3:
                if (!flag) {
                    consentState.invoke();
                }
                break;
            case 4:
                if (!flag) {
                    consentState.invoke();
                }
                break;
            default:
                if (!flag) {
                    consentState.invoke();
                }
                break;
        }
        return unit;
    }
}
