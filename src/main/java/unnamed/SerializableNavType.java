/*
 * Navigation argument type for one Serializable class, writing values to a Bundle and reading them
 * back under a key. The first constructor also rejects enums, while the int-taking form skips that
 * check and passes false instead of true to ut3. Equality and hashing use only the class, so both
 * forms for the same class compare equal.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public class SerializableNavType extends ut3 {

    public final Class type;

    public SerializableNavType(Class type) {
        super(true);
        if (!Serializable.class.isAssignableFrom(type)) {
            pm2.e(type, " does not implement Serializable.");
            // Should pm2.e return, throw null raises NullPointerException, so construction never
            // finishes for a class that fails the check.
            throw null;
        }
        if (type.isEnum()) {
            pm2.e(type, " is an Enum. You should use EnumType instead.");
            throw null;
        }
        this.type = type;
    }

    public SerializableNavType(int marker, Class type) {
        super(false);
        if (!Serializable.class.isAssignableFrom(type)) {
            pm2.e(type, " does not implement Serializable.");
            throw null;
        }
        this.type = type;
    }

    @Override
    public Serializable d(String str) {
        throw new UnsupportedOperationException("Serializables don't support default values.");
    }

    @Override
    public final Object a(String key, Bundle bundle) {
        return (Serializable) bundle.get(key);
    }

    @Override
    public final void e(Bundle bundle, String key, Object value) {
        Serializable aSerializable = (Serializable) value;
        // Throws ClassCastException before anything is stored when the value is not of this type;
        // null passes the cast.
        type.cast(aSerializable);
        bundle.putSerializable(key, aSerializable);
    }

    @Override
    public String b() {
        return type.getName();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof SerializableNavType) == false) {
            return false;
        }
        Class type = ((SerializableNavType) other).type;
        return this.type.equals(type);
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }
}
