/*
 * Passes every call through to the wrapped InputConnection except two. commitContent always
 * returns false, so rich content is refused, and performPrivateCommand reports success without
 * forwarding.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ReadOnlyInputConnection extends InputConnectionWrapper {
    public ReadOnlyInputConnection(InputConnection inputConnection, boolean mutable) {
        super(inputConnection, mutable);
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        return false;
    }

    @Override
    public final boolean performPrivateCommand(String action, Bundle bundle) {
        return true;
    }
}
