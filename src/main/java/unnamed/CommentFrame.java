/*
 * ID3 comment frame with id COMM that holds language, description and text strings, with value
 * equality and Parcelable support. Its parcel constructor reads the three strings in the order
 * language, description, text.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommentFrame extends Id3Frame {
    public static final Parcelable.Creator<CommentFrame> CREATOR = new ParcelCreator((byte) 6);
    public final String description;
    public final String language;
    public final String text;

    public CommentFrame(String language, String description, String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }

    public CommentFrame(Parcel parcel) {
        super("COMM");
        this.language = parcel.readString();
        int sdkInt = TimeUtils.SDK_INT;
        this.description = parcel.readString();
        this.text = parcel.readString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, and each of the three fields is compared with
        // TimeUtils.areEqual.
        if (obj != null && CommentFrame.class == obj.getClass()) {
            CommentFrame commentFrame = (CommentFrame) obj;
            if (TimeUtils.areEqual(this.description, commentFrame.description) && TimeUtils.areEqual(this.language, commentFrame.language) && TimeUtils.areEqual(this.text, commentFrame.text)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String language = this.language;
        // Starts from 17 * 31 = 527 and counts a null field as 0; with all three fields null the
        // result is 527 * 31 * 31 = 506447.
        int hash = (527 + (language != null ? language.hashCode() : 0)) * 31;
        String description = this.description;
        int hash2 = (hash + (description != null ? description.hashCode() : 0)) * 31;
        String text = this.text;
        return hash2 + (text != null ? text.hashCode() : 0);
    }

    @Override
    public String toString() {
        // text is left out of the string form.
        return this.id + ": language=" + this.language + ", description=" + this.description;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.language);
        parcel.writeString(this.description);
        parcel.writeString(this.text);
    }
}
