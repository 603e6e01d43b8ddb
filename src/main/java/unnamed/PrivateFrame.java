/*
 * An ID3 frame with id "PRIV" that holds an owner string and raw bytes. It can be written to and
 * rebuilt from an Android Parcel through CREATOR. Equality and hashing use both fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PrivateFrame extends Id3Frame {
    public static final Parcelable.Creator<PrivateFrame> CREATOR = new FrameCreator((byte) 4);
    public final byte[] data;
    public final String owner;

    /**
     * Reads the owner first and then the bytes, the same order writeToParcel writes them. Changing
     * one order requires changing the other.
     */
    public PrivateFrame(Parcel parcel) {
        super("PRIV");
        String readString = parcel.readString();
        int i = TimeUtils.sdkInt;
        this.owner = readString;
        this.data = parcel.createByteArray();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so a subclass instance never equals a PrivateFrame.
        if (obj != null && PrivateFrame.class == obj.getClass()) {
            PrivateFrame privateFrame = (PrivateFrame) obj;
            // The owners are compared with TimeUtils.equal and the byte arrays by content.
            if (!TimeUtils.equal(this.owner, privateFrame.owner) || !Arrays.equals(this.data, privateFrame.data)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.owner;
        // A null owner counts as 0, so the hash becomes 527 × 31 = 16337 plus the array's content
        // hash.
        return Arrays.hashCode(this.data) + ((527 + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return this.id + ": owner=" + this.owner;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.owner);
        parcel.writeByteArray(this.data);
    }

    public PrivateFrame(String str, byte[] bArr) {
        super("PRIV");
        this.owner = str;
        this.data = bArr;
    }
}
