/*
 * Extends qk0 around a parent pk0 and carries many public mutable fields. q records the incoming
 * result, sets the sign bit of bitmask and calls ProfileEditor.saveProfile again with null and
 * zero arguments and itself as the final argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ProfileEditContinuation extends qk0 {
    public MutableState visibleState;
    public MutableState textState;
    public MutableState selectedState;
    public MutableState dialogState;
    public MutableState focusState;
    public String label;
    public String subtitle;
    public String hint;
    public MutableState pickerState;
    public Function0 onClick;
    public String tag;
    public AnimatableFloat shape;
    public AuthApi spec;
    public MutableState expandedState;
    public float width;
    public float height;
    public int rows;
    public int columns;
    public MutableState enabledState;
    public String title;
    public Object result;
    public int bitmask;

    public ProfileEditContinuation(pk0 continuation) {
        super(continuation);
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the top bit, so bitmask turns negative while its
        // lower bits stay as they were.
        this.bitmask |= Integer.MIN_VALUE;
        return ProfileEditor.saveProfile(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0f, 0.0f, this);
    }
}
