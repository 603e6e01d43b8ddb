/*
 * Bundle-convertible holder for one Uri taken from a builder, with equality and hash code both
 * based only on that Uri.
 */
package unnamed;

import android.net.Uri;

public final class UriItem implements BundleConvertible {
    public static final String FIELD_URI;
    public static final DispatchHelper CREATOR;
    public final Uri uri;

    static {
        int sdk = DeviceInfo.sdkInt;
        // Writes 0 in base 36, giving the key "0".
        FIELD_URI = Integer.toString(0, 36);
        CREATOR = new DispatchHelper((byte) 28);
    }

    public UriItem(UriItemBuilder item) {
        this.uri = (Uri) item.uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UriItem)) {
            return false;
        }
        UriItem pr = (UriItem) other;
        if (!this.uri.equals(pr.uri)) {
            return false;
        }
        int i = DeviceInfo.sdkInt;
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only uri.
        return this.uri.hashCode() * 31;
    }
}
