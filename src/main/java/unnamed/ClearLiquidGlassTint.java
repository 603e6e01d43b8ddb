/*
 * A callback with no arguments whose behaviour is fixed by the constructor that built it. The
 * SharedPreferences constructor sets up a reset: five liquid-glass keys are removed, one shared
 * default is pushed into four sliders, and a state is set to true. The CoroutineScope constructor
 * sets up a launch: one state flag is lowered, another is raised, and a BackgroundTask carrying
 * the text, Context and all states is started on the scope. The four generic slots are cast back
 * in invoke, so each slot must hold the type its branch expects.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * An Function0 with two behaviours. Kind 0 resets the liquid glass settings; any other kind starts a
 * background task. What each field holds depends on kind.
 */
public final class ClearLiquidGlassTint implements Function0 {
    /**
     * Only the constructors set kind, to 0 or 1; invoke takes any non-zero value down the launch
     * branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * fifth and sixth are MutableState in the launch constructor, but the reset constructor stores
     * AnimatableFloat sliders here and invoke casts them back.
     */
    public final MutableState fifth;
    public final MutableState sixth;
    public final MutableState state;

    /**
     * Launch constructor: first is the scope, second the other state, third the text and fourth
     * the Context, all read back by the default branch.
     */
    public ClearLiquidGlassTint(CoroutineScope scope, MutableState state, MutableState otherState, String text,
            Context context, MutableState fifth, MutableState sixth) {
        kind = 1;
        first = scope;
        this.state = state;
        second = otherState;
        third = text;
        fourth = context;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        byte variant = kind;
        Unit unit = Unit.INSTANCE;
        Object fourthValue = fourth;
        Object thirdValue = third;
        Object secondValue = second;
        Object firstValue = first;
        switch (variant) {
            case 0:
                {
                    SharedPreferences preferences = (SharedPreferences) firstValue;
                    ValueRange range = (ValueRange) secondValue;
                    AnimatableFloat firstSlider = (AnimatableFloat) thirdValue;
                    AnimatableFloat secondSlider = (AnimatableFloat) fourthValue;
                    AnimatableFloat thirdSlider = (AnimatableFloat) fifth;
                    AnimatableFloat fourthSlider = (AnimatableFloat) sixth;
                    // apply() updates the in-memory preferences at once and writes to disk
                    // asynchronously, so readers see the removal right away.
                    preferences.edit()
                            .remove("liquid_glass_tint")
                            .remove("liquid_glass_blur")
                            .remove("liquid_glass_lens_h")
                            .remove("liquid_glass_lens_amt")
                            .remove("liquid_glass_hardware_effects")
                            .apply();
                    // One default is computed from 1.0 and the range bounds and is written to all
                    // four sliders, so they always agree after a reset.
                    float defaultValue = SharedUtils.coerceInFloat(1.0F, range.min, range.max);
                    firstSlider.setFloat(defaultValue);
                    secondSlider.setFloat(defaultValue);
                    thirdSlider.setFloat(defaultValue);
                    fourthSlider.setFloat(defaultValue);
                    Boolean done = Boolean.TRUE;
                    // The state becomes true only after the preferences and sliders have been
                    // reset.
                    state.setValue(done);
                    return unit;
                }
            default:
                {
                    CoroutineScope scope = (CoroutineScope) firstValue;
                    MutableState otherState = (MutableState) secondValue;
                    String text = (String) thirdValue;
                    Context context = (Context) fourthValue;
                    MutableState flagState = state;
                    // Both flag changes happen on the calling thread before the launch, so the UI
                    // sees them even if the task has not started yet.
                    StateSetters.storeFlag(flagState, false);
                    StateSetters.storeSecondFlag(otherState, true);
                    // The task also receives fifth, sixth and both flag states, so it can change
                    // them when it finishes.
                    Coroutines.launch(scope, null, null,
                            new BackgroundTask(text, context, fifth, flagState, sixth, otherState, null, (byte) 1), 3);
                    return unit;
                }
        }
    }

    /**
     * Reset constructor: the slot order must match the casts in case 0 (preferences, range, then
     * the four sliders).
     */
    public ClearLiquidGlassTint(SharedPreferences preferences, ValueRange range, AnimatableFloat firstSlider,
            AnimatableFloat secondSlider, AnimatableFloat fifth, AnimatableFloat sixth, MutableState state) {
        kind = 0;
        first = preferences;
        second = range;
        third = firstSlider;
        fourth = secondSlider;
        this.fifth = fifth;
        this.sixth = sixth;
        this.state = state;
    }
}
