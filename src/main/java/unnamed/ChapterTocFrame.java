/*
 * Represents an ID3 table-of-contents frame labelled CTOC, with an element id, root and ordered
 * flags, child element ids and nested frames. An instance can be built directly or rebuilt from a
 * Parcel. writeToParcel writes the id, root byte, ordered byte, string array, frame count and then
 * each frame, in exactly the order the Parcel constructor reads them. CREATOR is the static field
 * Parcelable uses to recreate instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ChapterTocFrame extends Id3Frame {
    public static final Parcelable.Creator<ChapterTocFrame> CREATOR = new ParcelCreator((byte) 5);
    public final String[] childElementIds;
    public final String elementId;
    public final boolean isOrdered;
    public final boolean isRoot;
    public final Id3Frame[] subFrames;

    public ChapterTocFrame(Parcel parcel) {
        super("CTOC");
        String id = parcel.readString();
        int sdkInt = TimeUtils.SDK_INT;
        this.elementId = id;
        boolean ordered = true;
        boolean root;
        // Any nonzero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
        if (parcel.readByte() != 0) {
            root = true;
        } else {
            root = false;
        }

        this.isRoot = root;
        if (parcel.readByte() == 0) {
            ordered = false;
        }

        this.isOrdered = ordered;
        this.childElementIds = parcel.createStringArray();
        // The count written ahead of the frames sizes the array, so each readParcelable consumes
        // exactly one frame written by writeParcelable.
        int count = parcel.readInt();
        this.subFrames = new Id3Frame[count];

        for (int index = 0; index < count; ++index) {
            // Id3Frame's class loader is used to resolve the concrete frame classes stored in the
            // parcel.
            this.subFrames[index] = parcel.readParcelable(Id3Frame.class.getClassLoader());
        }
    }

    public ChapterTocFrame(String elementId, boolean isRoot, boolean isOrdered, String[] childElementIds, Id3Frame[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isRoot = isRoot;
        this.isOrdered = isOrdered;
        this.childElementIds = childElementIds;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && ChapterTocFrame.class == other.getClass()) {
            ChapterTocFrame frame = (ChapterTocFrame) other;
            // Both arrays are compared element by element rather than by identity.
            if (this.isRoot == frame.isRoot && this.isOrdered == frame.isOrdered && TimeUtils.areEqual(this.elementId, frame.elementId) && Arrays.equals(this.childElementIds, frame.childElementIds) && Arrays.equals(this.subFrames, frame.subFrames)) {
                return true;
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int idHash = 0;
        int result;
        if (this.isRoot) {
            result = 1;
        } else {
            result = 0;
        }

        // Only isRoot, isOrdered and elementId feed the hash. Leaving out the arrays still agrees
        // with equals, because equal frames match on these fields. Example: root true, ordered
        // false and a null id give (31*528+0)*31 = 507408.
        result = (31 * (result + 527) + (this.isOrdered ? 1 : 0)) * 31;
        String id = this.elementId;
        if (id != null) {
            idHash = id.hashCode();
        }

        return result + idHash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.elementId);
        byte ordered = 1;
        byte root;
        if (this.isRoot) {
            root = 1;
        } else {
            root = 0;
        }

        parcel.writeByte(root);
        if (!this.isOrdered) {
            ordered = 0;
        }

        parcel.writeByte(ordered);
        parcel.writeStringArray(this.childElementIds);
        Id3Frame[] frames = this.subFrames;
        // The flags parameter is reused to hold the frame count, and each subframe is written with
        // flags 0.
        flags = frames.length;
        parcel.writeInt(flags);

        for (Id3Frame frame : frames) {
            parcel.writeParcelable(frame, 0);
        }

    }
}
