package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProfileEditContinuation extends qk0 {
    public p13 visibleState;
    public p13 textState;
    public p13 selectedState;
    public p13 dialogState;
    public p13 focusState;
    public String label;
    public String subtitle;
    public String hint;
    public p13 pickerState;
    public Function0 onClick;
    public String tag;
    public AnimatableFloat shape;
    public AuthApi spec;
    public p13 expandedState;
    public float width;
    public float height;
    public int rows;
    public int columns;
    public p13 enabledState;
    public String title;
    public Object result;
    public int bitmask;

    public ProfileEditContinuation(pk0 continuation) {
        super(continuation);
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The sign bit of bitmask is set before saveProfile is re-entered with this object.
        this.bitmask |= Integer.MIN_VALUE;
        // Every other argument is passed as null or 0.0f; only this object is passed through.
        return ProfileEditor.saveProfile(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0f, 0.0f, this);
    }
}
