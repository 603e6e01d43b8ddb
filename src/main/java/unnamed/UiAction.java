/*
 * Wraps a context and a string as a no-argument callback that either opens the string as a URI or
 * shows it as a short toast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UiAction implements Function0 {
    /**
     * The constructor overload sets the kind. (Context, String) gives 1, the toast, and (String,
     * Context) gives 0, the view intent.
     */
    public final byte kind;

    public final String text;

    public final Context context;

    public UiAction(Context context, String text) {
        this.kind = 1;
        this.context = context;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 opens a view intent. Every other value, including 1, shows the toast.
        switch (this.kind) {
            case 0: {
                // The text must parse as a URI, and an activity must exist to handle the VIEW
                // action.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.text));
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 1:
            default: {
                Toast.makeText(context, this.text, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
        }
    }

    public UiAction(String text, Context context) {
        this.kind = 0;
        this.text = text;
        this.context = context;
    }
}
