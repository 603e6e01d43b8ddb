package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The server's answer to the version check: the latest version name and where its APK is.
 * Both fields are required; {@link VersionResponseSerializer} reads and writes them.
 */
public final class VersionResponse {
    public final String ver;
    public final String updateUrl;

    // Used by the serializer: bit 1 marks ver as read, bit 2 updateUrl.
    public VersionResponse(int seenMask, String ver, String updateUrl) {
        if ((seenMask & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, VersionResponseSerializer.INSTANCE.getDescriptor());
        }
        this.ver = ver;
        this.updateUrl = updateUrl;
    }
}
