package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action for logged-in users only: a true flag sets the state to true, otherwise the message is
 * shown as a toast. (Moved from the merged class MultiTask, kind 0.)
 */
public final class LoginStateAction implements Function0 {
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    public LoginStateAction(boolean flag, Context context, String message, MutableState state) {
        this.first = context;
        this.flag = flag;
        this.second = message;
        this.third = state;
    }

    @Override
    public final Object invoke() {
        Object context = this.first;
        Object message = this.second;
        Object assignedState = this.third;
        boolean condition = this.flag;
        Context ctx = (Context) context;
        String msg = (String) message;
        MutableState setFlag = (MutableState) assignedState;
        if (condition) {
            setFlag.setValue(Boolean.TRUE);
        } else {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(ctx, msg, 0).show();
        }
        return Unit.INSTANCE;
    }
}
