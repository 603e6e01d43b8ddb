/*
 * Three-part version number that orders by major, then minor, then patch, prints as dotted text,
 * and travels through a Parcel as three ints; static keys name its fields for bundle storage.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Version implements Comparable, Parcelable, BundleCompatible {
    public final int major;
    public final int minor;
    public final int patch;
    public static final Parcelable.Creator<Version> CREATOR;
    public static final String FIELD_MAJOR;
    public static final String FIELD_MINOR;
    public static final String FIELD_PATCH;

    static {
        CREATOR = new ParcelCreator(((byte) 14));
        int sdk = Platform.sdkInt;
        // Keys are the base-36 strings of 0, 1 and 2, so major, minor and patch are stored under
        // 0, 1 and 2.
        FIELD_MAJOR = Integer.toString(0, 36);
        FIELD_MINOR = Integer.toString(1, 36);
        FIELD_PATCH = Integer.toString(2, 36);
    }

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    /**
     * Reads in the same order writeToParcel writes, major first.
     */
    public Version(Parcel parcel) {
        this.major = parcel.readInt();
        this.minor = parcel.readInt();
        this.patch = parcel.readInt();
    }

    @Override
    public final int compareTo(Object other) {
        // Lexicographic: 1.2.3 against 1.3.0 ties on major and returns 2 minus 3, which is -1.
        int result = this.major - ((Version) other).major;
        if(result == 0) {
            result = this.minor - ((Version) other).minor;
            if(result == 0) {
                return this.patch - ((Version) other).patch;
            }
        }

        return result;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        // Requires the exact class, not a subclass.
        if(other != null && Version.class == other.getClass()) {
            Version version = (Version) other;
            return this.major == version.major && this.minor == version.minor && this.patch == version.patch;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // For 1.2.3: (1*31+2)*31+3 = 1026.
        return (this.major * 0x1F + this.minor) * 0x1F + this.patch;
    }

    @Override
    public final String toString() {
        // Major 1, minor 2, patch 3 prints as 1.2.3.
        return this.major + "." + this.minor + "." + this.patch;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.major);
        parcel.writeInt(this.minor);
        parcel.writeInt(this.patch);
    }
}
