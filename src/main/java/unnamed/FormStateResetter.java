/*
 * Callback that writes five Compose states, with the mode byte choosing between two behaviors.
 * Modes 0 and 5, and any byte outside 0 to 5, set the states in order to false, an empty string,
 * null, an empty string and true. Modes 1 to 4 read the first state as a Boolean guard and write
 * only while it holds false, putting false, an empty string, null and an empty string into the
 * other four states. Invoking always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class FormStateResetter implements Function0 {
    public final byte mode;
    public final MutableState enabledState;
    public final MutableState textState;
    public final MutableState errorState;
    public final MutableState hintState;
    public final MutableState visibleState;

    public FormStateResetter(MutableState enabledState, MutableState textState, MutableState errorState, MutableState hintState, MutableState visibleState, byte mode) {
        this.mode = mode;
        this.enabledState = enabledState;
        this.textState = textState;
        this.errorState = errorState;
        this.hintState = hintState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // A negative byte also skips every mode check and reaches the innermost else.
        byte mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    if (mode != 3) {
                        if (mode != 4) {
                            if (mode != 5) {
                                // Reached by mode 5 and by any mode outside 0 to 5; it writes the
                                // same values as mode 0.
                                this.enabledState.setValue(false);
                                this.textState.setValue("");
                                this.errorState.setValue(null);
                                this.hintState.setValue("");
                                this.visibleState.setValue(true);
                            } else {
                                this.enabledState.setValue(false);
                                this.textState.setValue("");
                                this.errorState.setValue(null);
                                this.hintState.setValue("");
                                this.visibleState.setValue(true);
                            }
                        } else if (!((Boolean) this.enabledState.getValue()).booleanValue()) {
                            // Mode 4: writes only when enabledState holds false and nothing
                            // otherwise; modes 1 to 3 repeat this guarded block.
                            this.textState.setValue(false);
                            this.errorState.setValue("");
                            this.hintState.setValue(null);
                            this.visibleState.setValue("");
                        }
                    } else if (!((Boolean) this.enabledState.getValue()).booleanValue()) {
                        this.textState.setValue(false);
                        this.errorState.setValue("");
                        this.hintState.setValue(null);
                        this.visibleState.setValue("");
                    }
                } else if (!((Boolean) this.enabledState.getValue()).booleanValue()) {
                    // In these guarded blocks each value lands one state later than in the reset
                    // branches, for example false goes to textState instead of enabledState.
                    this.textState.setValue(false);
                    this.errorState.setValue("");
                    this.hintState.setValue(null);
                    this.visibleState.setValue("");
                }
            } else if (!((Boolean) this.enabledState.getValue()).booleanValue()) {
                // Mode 1. The cast and booleanValue throw if enabledState holds a non-Boolean or
                // null value.
                this.textState.setValue(false);
                this.errorState.setValue("");
                this.hintState.setValue(null);
                this.visibleState.setValue("");
            }
        } else {
            // Mode 0 reset.
            this.enabledState.setValue(false);
            this.textState.setValue("");
            this.errorState.setValue(null);
            this.hintState.setValue("");
            this.visibleState.setValue(true);
        }
        // Returns Unit whichever branch ran, including when a guard skipped every write.
        return Unit.INSTANCE;
    }
}
