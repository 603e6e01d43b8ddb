/*
 * Argument type for arrays of one Parcelable class: it resolves the array class once, names itself
 * after it, writes values with Bundle.putParcelableArray and compares values element by element
 * through ArrayHelpers. Two instances are equal only with the exact same class and the same array
 * class, consistent with hashCode.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public final class ParcelableArrayNavType extends ArgumentType {
    public final Class arrayClass;

    public ParcelableArrayNavType(Class cls) {
        super(true);
        if (Parcelable.class.isAssignableFrom(cls)) {
            try {
                // For a class a.B the name built here is [La.B; which Class.forName resolves to
                // the class of B[].
                this.arrayClass = Class.forName("[L" + cls.getName() + ';');
                return;
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        Preconditions3.failWithMessage(cls, " does not implement Parcelable.");
        throw null;
    }

    @Override
    public final String getName() {
        return this.arrayClass.getName();
    }

    @Override
    public final void putValue(Bundle bundle, String str, Object obj) {
        Parcelable[] parcelableArr = (Parcelable[]) obj;
        // The key must be non-null, and the cast check throws unless the array's runtime class is
        // assignable to arrayClass; the cast result itself is discarded.
        str.getClass();
        this.arrayClass.cast(parcelableArr);
        bundle.putParcelableArray(str, parcelableArr);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ParcelableArrayNavType.class.equals(obj.getClass())) {
            return ComposableLambdas.objectsEqual(this.arrayClass, ((ParcelableArrayNavType) obj).arrayClass);
        }
        return false;
    }

    @Override
    public final boolean valuesEqual(Object obj, Object obj2) {
        return ArrayHelpers.arraysEqual((Parcelable[]) obj, (Parcelable[]) obj2);
    }

    @Override
    public final int hashCode() {
        return this.arrayClass.hashCode();
    }
}
