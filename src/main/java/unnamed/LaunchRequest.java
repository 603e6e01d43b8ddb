/*
 * Parcelable holding a required IntentSender, an optional Intent and two int flag words. The
 * Parcel constructor reads sender, intent, flags and extraFlags in exactly the order writeToParcel
 * writes them, so both sides must change together. CREATOR comes from ParcelCreator with kind 15.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class LaunchRequest implements Parcelable {
    public static final Creator<LaunchRequest> CREATOR = new ParcelCreator((byte) 15);
    public final Intent intent;
    public final IntentSender sender;
    public final int flags;
    public final int extraFlags;

    public LaunchRequest(Parcel in) {
        Parcelable readParcelable = in.readParcelable(IntentSender.class.getClassLoader());
        // The sender must be present: a null read throws NullPointerException here, while a null
        // intent is accepted as is.
        Objects.requireNonNull(readParcelable);
        IntentSender sender = (IntentSender) readParcelable;
        Parcelable readParcelable2 = in.readParcelable(Intent.class.getClassLoader());
        int flags = in.readInt();
        int extraFlags = in.readInt();

        this.sender = sender;
        this.intent = (Intent) readParcelable2;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.sender, flags);
        dest.writeParcelable(this.intent, flags);
        dest.writeInt(this.flags);
        dest.writeInt(this.extraFlags);
    }
}
