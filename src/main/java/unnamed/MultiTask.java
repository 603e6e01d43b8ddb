/*
 * Zero-argument callback whose behavior depends on which constructor built it. Kind 1 brings a wx3
 * object in line with a flag and two FloatBox values and may start AnimateToTask coroutines. Kind
 * 2 forwards an animated float and a flag to a two-argument callback. The first, second and third
 * fields are untyped, and perform() casts them back to the types each constructor stored.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;

// taskKind picks which of the two actions perform() runs (kind 0 is LoginStateAction).
public final class MultiTask implements Function0 {

    public final byte taskKind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    public MultiTask(wx3 array, boolean flag, FloatBox param1, FloatBox param2) {
        this.taskKind = 1;
        this.first = array;
        this.second = param1;
        this.third = param2;
        this.flag = flag;
    }

    public MultiTask(boolean flag, Function2 lambda, MutableState state, AnimatableFloat intVal) {
        this.taskKind = 2;
        this.flag = flag;
        this.first = lambda;
        this.third = state;
        this.second = intVal;
    }

    @Override
    public final Object invoke() {
        return perform();
    }

    public final Object perform() {
        byte kind = this.taskKind;
        Unit defaultRetVal = Unit.INSTANCE;

        Object context = this.first;
        Object message = this.second;
        Object assignedState = this.third;
        boolean condition = this.flag;

        // Any kind other than 1 takes the callback branch.
        if (kind == 1) {
            wx3 slide = (wx3) context;
            FloatBox ref0 = (FloatBox) message;
            FloatBox ref1 = (FloatBox) assignedState;
            boolean stateCondition = slide.b();
            CoroutineScope array = slide.a;
            AnimatableFloat intBlock = slide.h;

            // Only when the flag differs is the new flag stored and an animation launched. The
            // animation heads toward intBlock's value when the flag is true and toward 0 when it
            // is false.
            if (stateCondition != condition) {
                slide.d.setValue(condition);
                slide.f.k(0.0f);
                float targetVal = 0.0f;
                if (condition) {
                    targetVal = intBlock.getFloat();
                }
                vp2.S(array, null, null, new AnimateToTask(slide, targetVal, null), 3);
            }

            slide.g.k(ref0.value);
            float equality = ref1.value;
            // A new target is stored only when it differs from the current one. An animation
            // toward it starts only if slide.b() returns true after the possible change above.
            if (intBlock.getFloat() != equality) {
                intBlock.setFloat(equality);
                if (slide.b()) {
                    vp2.S(array, null, null, new AnimateToTask(slide, equality, null), 3);
                }
            }
        } else {
            Function2 func = (Function2) context;
            State opt = (MutableState) assignedState;
            AnimatableFloat aniFloat = (AnimatableFloat) message;
            // With flag false the callback always gets true. With flag true it gets the Boolean
            // held in the state. For example, value 0.5f with flag false calls func(0.5, true).
            boolean resolvedFlag = condition ? ((Boolean) opt.getValue()).booleanValue() : true;
            func.invoke((double) aniFloat.getFloat(), resolvedFlag);
        }
        return defaultRetVal;
    }
}
