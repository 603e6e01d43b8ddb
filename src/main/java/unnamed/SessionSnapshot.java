/*
 * Wraps a list of SegmentEntry objects as a Parcelable. The list is written as a count followed by
 * each entry's fields in a fixed order. The Parcel constructor reads the count and builds one
 * SegmentEntry(parcel) per entry from that stream.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SessionSnapshot extends ParcelableBase {
   public static final Parcelable.Creator<SessionSnapshot> CREATOR = new ParcelableCreator((byte)13);
   public final List entries;

   public SessionSnapshot(ArrayList list) {
      // Wrapped unmodifiable, so add or remove through entries throws
      // UnsupportedOperationException.
      this.entries = Collections.unmodifiableList(list);
   }

   public SessionSnapshot(Parcel parcel) {
      // The count comes first; a negative value makes new ArrayList(count) throw
      // IllegalArgumentException.
      int count = parcel.readInt();
      ArrayList list = new ArrayList(count);

      for(int i = 0; i < count; ++i) {
         list.add(new SegmentEntry(parcel));
      }

      this.entries = Collections.unmodifiableList(list);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      List list = this.entries;
      int size = list.size();
      parcel.writeInt(size);

      for(int i = 0; i < size; ++i) {
         SegmentEntry entry = (SegmentEntry)list.get(i);
         parcel.writeLong(entry.startUs);
         // Each boolean is written as one byte, 1 for true and 0 for false.
         parcel.writeByte((byte)(entry.isEnabled ? 1 : 0));
         parcel.writeByte((byte)(entry.isLocked ? 1 : 0));
         parcel.writeByte((byte)(entry.isVisible ? 1 : 0));
         List points = entry.points;
         int pointCount = points.size();
         // Point count precedes the points, each written as type then timeUs.
         parcel.writeInt(pointCount);

         for(int j = 0; j < pointCount; ++j) {
            SegmentPoint point = (SegmentPoint)points.get(j);
            parcel.writeInt(point.type);
            parcel.writeLong(point.timeUs);
         }

         parcel.writeLong(entry.endUs);
         parcel.writeByte((byte)(entry.isFaded ? 1 : 0));
         parcel.writeLong(entry.fadeDurationUs);
         parcel.writeInt(entry.repeatCount);
         parcel.writeInt(entry.volumePercent);
         parcel.writeInt(entry.pitchCents);
      }

   }
}
