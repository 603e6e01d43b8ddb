/*
 * Answers a media browser's root request by identifying the controller that is currently calling
 * the session. createRoot reads that caller's package name, pid and uid into a
 * RemoteControllerInfo inside a new holder; onResult does nothing.
 */
package unnamed;

import android.media.session.MediaSessionManager;
import android.text.TextUtils;

import com.dorratix.music.MusicPlayerService;

public class MediaBrowserRootCallback extends ControllerSessionBase {
    public MediaBrowserRootCallback(MusicPlayerService musicPlayerService) {
        super(musicPlayerService);
    }

    @Override
    public final ControllerInfoHolder createRoot() {
        MediaSessionManager.RemoteUserInfo currentControllerInfo = mediaSession.getCurrentControllerInfo();
        ControllerInfoHolder holder = new ControllerInfoHolder();
        String packageName = currentControllerInfo.getPackageName();
        // A null package name fails through Preconditions3.fail and an empty one through
        // Log2.reportError; both return null instead of a holder.
        if (packageName != null) {
            if (!TextUtils.isEmpty(packageName)) {
                holder.info = new RemoteControllerInfo(currentControllerInfo.getPackageName(), currentControllerInfo.getPid(), currentControllerInfo.getUid());
                return holder;
            } else {
                Log2.reportError("packageName should be nonempty");
                return null;
            }
        } else {
            Preconditions3.fail("package shouldn't be null");
            return null;
        }
    }

    @Override
    public final void onResult(ControllerInfoHolder holder) {
    }
}
