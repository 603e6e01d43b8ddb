/*
 * Rebuilds a ValueList from a Parcel through a single read path that both createFromParcel
 * overloads share, and allocates arrays for the Parcelable array protocol.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValueListCreator implements Parcelable.ClassLoaderCreator {
    // Reads a count followed by that many values
    public static ValueList read(Parcel parcel, ClassLoader classLoader) {
        // A null loader, as passed by the one-argument overload, falls back to this class's loader
        // for readValue.
        if (classLoader == null) {
            classLoader = ValueListCreator.class.getClassLoader();
        }
        int i = parcel.readInt();
        // A count of 0 returns an empty ValueList without touching the builder.
        if (i == 0) {
            return new ValueList();
        }
        ValueListBuilder raw = PersistentValueList.EMPTY.builder();
        for (int i2 = 0; i2 < i; i2++) {
            raw.add(parcel.readValue(classLoader));
        }
        return new ValueList(raw.build());
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return read(parcel, null);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ValueList[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return read(parcel, classLoader);
    }
}
