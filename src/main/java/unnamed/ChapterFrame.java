/*
 * Holds one chapter frame of media metadata under the frame id "CHAP". A chapter has an id, a
 * start and end time, a start and end offset, and an array of nested sub-frames. It can be written
 * to an Android Parcel and rebuilt from one. writeToParcel and the Parcel constructor must keep
 * the same field order, with the sub-frame count written just before the sub-frames themselves.
 * equals compares every field, including the sub-frames element by element, while hashCode leaves
 * the sub-frames out.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ChapterFrame extends MetadataFrame {
    public static final Parcelable.Creator<ChapterFrame> CREATOR = new ParcelCreator((byte) 4);
    public final String chapterId;
    public final int endTime;
    public final long endOffset;
    public final int startTime;
    public final long startOffset;
    public final MetadataFrame[] subFrames;

    /**
     * Rebuilds a frame from a Parcel in exactly the order writeToParcel wrote it. Any change to
     * one side must be made to the other, or every later field will be misread.
     */
    public ChapterFrame(Parcel parcel) {
        super("CHAP");
        String readString = parcel.readString();
        int i = MediaUtil.sdkInt;
        this.chapterId = readString;
        this.startTime = parcel.readInt();
        this.endTime = parcel.readInt();
        this.startOffset = parcel.readLong();
        this.endOffset = parcel.readLong();
        // The count comes first, so the array can be sized before each nested frame is read back
        // through the MetadataFrame class loader.
        int readInt = parcel.readInt();
        this.subFrames = new MetadataFrame[readInt];
        for (int i2 = 0; i2 < readInt; i2++) {
            this.subFrames[i2] = (MetadataFrame) parcel.readParcelable(MetadataFrame.class.getClassLoader());
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ChapterFrame.class == obj.getClass()) {
            ChapterFrame chapterFrame = (ChapterFrame) obj;
            // Sub-frames are compared with Arrays.equals, which calls each element's own equals.
            if (this.startTime == chapterFrame.startTime && this.endTime == chapterFrame.endTime && this.startOffset == chapterFrame.startOffset && this.endOffset == chapterFrame.endOffset && MediaUtil.areEqual(this.chapterId, chapterFrame.chapterId) && Arrays.equals(this.subFrames, chapterFrame.subFrames)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Offsets are cut to int, so offsets that differ only in their high 32 bits hash the same.
        // Sub-frames are not hashed, which stays consistent with equals because equal frames also
        // have equal other fields.
        int i = (((((((this.startTime + 527) * 31) + this.endTime) * 31) + ((int) this.startOffset)) * 31) + ((int) this.endOffset)) * 31;
        String str = this.chapterId;
        return i + (str != null ? str.hashCode() : 0);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.chapterId);
        parcel.writeInt(this.startTime);
        parcel.writeInt(this.endTime);
        parcel.writeLong(this.startOffset);
        parcel.writeLong(this.endOffset);
        // Writes the length before the frames so the Parcel constructor knows how many nested
        // frames to read.
        MetadataFrame[] frames = this.subFrames;
        parcel.writeInt(frames.length);
        for (MetadataFrame frame : frames) {
            parcel.writeParcelable(frame, 0);
        }
    }

    public ChapterFrame(String str, int i, int i2, long j, long j2, MetadataFrame[] subFrames) {
        super("CHAP");
        this.chapterId = str;
        this.startTime = i;
        this.endTime = i2;
        this.startOffset = j;
        this.endOffset = j2;
        this.subFrames = subFrames;
    }
}
