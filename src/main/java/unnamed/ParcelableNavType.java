/*
 * Navigation argument type for one fixed class that must be Parcelable or Serializable; values are
 * written to and read from a Bundle under a key, and parsing a default value from a string always
 * throws.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class ParcelableNavType extends NavType {
    public final Class type;

    public ParcelableNavType(Class clazz) {
        super(true);
        // The class is checked once here, so put only has to choose between the two interfaces.
        if (!Parcelable.class.isAssignableFrom(clazz) && !Serializable.class.isAssignableFrom(clazz)) {
            Preconditions3.fail(clazz, " does not implement Parcelable or Serializable.");
            throw null;
        }
        this.type = clazz;
    }

    @Override
    public final Object get(String str, android.os.Bundle bundle) {
        // Throws on a null bundle; a missing key yields whatever Bundle.get returns for it.
        bundle.getClass();
        return bundle.get(str);
    }

    @Override
    public final String getName() {
        return this.type.getName();
    }

    @Override
    public final Object parseValue(String str) {
        throw new UnsupportedOperationException("Parcelables don't support default values.");
    }

    @Override
    public final void put(android.os.Bundle bundle, String str, Object obj) {
        str.getClass();
        // The cast throws ClassCastException if obj is not of the stored type, while null passes
        // through.
        this.type.cast(obj);
        // Null is written with putParcelable, so the key is stored with a null value.
        if (obj == null || (obj instanceof Parcelable)) {
            bundle.putParcelable(str, (Parcelable) obj);
        } else if (obj instanceof Serializable) {
            bundle.putSerializable(str, (Serializable) obj);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes, so equality holds only for two ParcelableNavType objects that
        // wrap the same class.
        if (obj == null || !ParcelableNavType.class.equals(obj.getClass())) {
            return false;
        }
        return this.type.equals(((ParcelableNavType) obj).type);
    }

    public final int hashCode() {
        return this.type.hashCode();
    }
}
