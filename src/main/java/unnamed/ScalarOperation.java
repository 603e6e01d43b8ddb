/*
 * Two-argument function that ignores its second argument and applies the stored float through the
 * given Composer. Mode 0 calls setOpacity, 1 calls setScale, 2 calls setRotation, and any other
 * mode calls setOffset. Each call receives changed flags derived from 1, and the function always
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScalarOperation implements Function2 {
    public final byte mode;
    public final float value;

    @Override
    public final Object invoke(Object composer, Object unusedInt) {
        int changeFlags = RunSpacer.updateChangedFlags(1);
        Unit result = null;
        switch (this.mode) {
            case 0:
                ChannelUtils.setOpacity(this.value, (Composer) composer, changeFlags);
                result = Unit.INSTANCE;
                break;
            case 1:
                CameraUtils.setScale(this.value, (Composer) composer, changeFlags);
                result = Unit.INSTANCE;
                break;
            case 2:
                CameraUtils.setRotation(this.value, (Composer) composer, changeFlags);
                result = Unit.INSTANCE;
                break;
            default:
                CameraUtils.setOffset(this.value, (Composer) composer, changeFlags);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }

    /**
     * The int argument is not stored.
     */
    public ScalarOperation(float value, int unused, byte mode) {
        this.mode = mode;
        this.value = value;
    }
}
