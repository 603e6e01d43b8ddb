/*
 * Composable lambda that returns the stored RemoteAction's title as a String, read inside a
 * replaceable group keyed -1376593684. The Integer argument is unboxed and otherwise ignored, and
 * the group holds no emitted content.
 */
package unnamed;

import android.app.RemoteAction;

public final class ActionTitleLabel implements Function2 {
    public final RemoteAction action;

    public ActionTitleLabel(RemoteAction remoteAction) {
        this.action = remoteAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoteAction action = this.action;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        composer.startReplaceableGroup(-1376593684);
        String charSequence = action.getTitle().toString();
        composer.endReplaceableGroup(false);
        return charSequence;
    }
}
