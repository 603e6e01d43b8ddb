/*
 * Contract for DRM session managers. NONE is a shared default instance. acquireSession, prepare
 * and release have defaults, so an implementer must supply only getCryptoType, openSession and
 * setPlayer.
 */
package unnamed;

import android.os.Looper;

public interface DrmSessionManager {
    public static final DummyDrmSessionManager NONE = new DummyDrmSessionManager();

    default PlaceholderSession acquireSession(DrmInitData drmInitData, Format format) {
        return PlaceholderSession.PLACEHOLDER;
    }

    int getCryptoType(Format format);

    default void prepare() {
    }

    default void release() {
    }

    DrmSession openSession(DrmInitData drmInitData, Format format);

    void setPlayer(Looper looper, SessionIdHolder sessionIdHolder);
}
