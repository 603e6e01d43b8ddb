/*
 * DRM session stub that only carries a session handle. It reports a fixed UUID from ClearKeyUuids,
 * state 1, no secure decoder, no supported MIME types and a null crypto config. It ignores
 * listener registration, so nothing it holds ever changes.
 */
package unnamed;

import java.util.UUID;

public final class PlaceholderDrmSession implements PlayerDrmSession {
    public final DrmSessionHandle session;

    public PlaceholderDrmSession(DrmSessionHandle session) {
        this.session = session;
    }

    @Override
    public final UUID getUuid() {
        return ClearKeyUuids.DEFAULT_UUID;
    }

    @Override
    public final boolean requiresSecureDecoder() {
        return false;
    }

    @Override
    public final void addListener(DrmEventDispatcher listener) {
    }

    @Override
    public final void removeListener(DrmEventDispatcher listener) {
    }

    @Override
    public final int getState() {
        return 1;
    }

    @Override
    public final boolean canHandleMimeType(String mimeType) {
        return false;
    }

    @Override
    public final DrmSessionHandle getSession() {
        return this.session;
    }

    @Override
    public final DrmCryptoConfig getCryptoConfig() {
        return null;
    }
}
