/*
 * Holds an integer control code and a URL as one Parcelable metadata entry. toString prints both
 * fields, and writeToParcel stores the URL first, then the code.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AitInfo implements MetadataEntry {
    /**
     * The parcel reader lives in ParcelCreator, selected by the byte 2.
     */
    public static final Parcelable.Creator<AitInfo> CREATOR = new ParcelCreator((byte) 2);
    public final int controlCode;
    public final String url;

    public AitInfo(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return StringBuilders.finish(new StringBuilder("Ait(controlCode=").append(controlCode).append(",url="), url,
                ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The URL is written before the code; whatever reads the parcel must read the same two
        // values in this order.
        parcel.writeString(url);
        parcel.writeInt(controlCode);
    }
}
