/*
 * Parcelable holder for an IntentSender with an optional fill-in Intent and two int flag words.
 * writeToParcel writes the sender, intent, mask and values in that order, and the Parcel
 * constructor reads them back in the same order. The sender must be present; the intent may be
 * null.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderParcel implements Parcelable {
    /**
     * Unmarshalling goes through this creator, which shares the ParcelCreator class with other
     * types and is told apart by its byte tag.
     */
    public static final Parcelable.Creator<IntentSenderParcel> CREATOR = new ParcelCreator((byte) 15);
    public final IntentSender sender;
    public final Intent intent;
    public final int flagsMask;
    public final int flagsValues;

    public IntentSenderParcel(Parcel parcel) {
        Object parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
        // Calling getClass on a null result throws NullPointerException, so a parcel without a
        // sender fails here instead of building an instance.
        parcelable.getClass();
        IntentSender intentSender = (IntentSender) parcelable;
        // The intent is not checked, so a null written by writeToParcel comes back as null.
        Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        int mask = parcel.readInt();
        int values = parcel.readInt();
        this.sender = intentSender;
        this.intent = intent;
        this.flagsMask = mask;
        this.flagsValues = values;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Throws NullPointerException for a null parcel before anything is written.
        parcel.getClass();
        parcel.writeParcelable(this.sender, flags);
        parcel.writeParcelable(this.intent, flags);
        parcel.writeInt(this.flagsMask);
        parcel.writeInt(this.flagsValues);
    }
}
