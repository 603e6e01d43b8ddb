/*
 * Builds a class-keyed table of adapter singletons once, during static initialization, and
 * publishes the finished result through ib3.b as adapters. It covers String, the primitive types
 * and their arrays, and several other value types. Later entries sit in separate try blocks that
 * catch ClassNotFoundException and NoClassDefFoundError, so a class that is absent at runtime only
 * drops its own entry instead of failing initialization of the whole registry.
 */
package unnamed;

public abstract class TypeAdapterRegistry {
    /**
     * Assigned exactly once, after every put has run.
     */
    public static final ib3 adapters;

    static {
        ib3 map = new ib3();
        map.put(cv4.a(String.class), jo5.a);
        // Keys use the primitive classes (char.class, Double.TYPE and the like) rather than their
        // boxed counterparts.
        map.put(cv4.a(char.class), pi0.a);
        map.put(cv4.a(char[].class), hi0.c);
        map.put(cv4.a(Double.TYPE), hb1.a);
        map.put(cv4.a(double[].class), bb1.c);
        map.put(cv4.a(Float.TYPE), ys1.a);
        map.put(cv4.a(float[].class), ws1.c);
        map.put(cv4.a(Long.TYPE), y63.a);
        map.put(cv4.a(long[].class), l63.c);
        map.put(cv4.a(i96.class), m96.a);
        map.put(cv4.a(Integer.TYPE), rl2.a);
        map.put(cv4.a(int[].class), dl2.c);
        map.put(cv4.a(d96.class), h96.a);
        map.put(cv4.a(Short.TYPE), ie5.a);
        map.put(cv4.a(short[].class), he5.c);
        map.put(cv4.a(s96.class), w96.a);
        map.put(cv4.a(Byte.TYPE), z30.a);
        map.put(cv4.a(byte[].class), p20.c);
        map.put(cv4.a(y86.class), c96.a);
        map.put(cv4.a(Boolean.TYPE), rx.a);
        map.put(cv4.a(boolean[].class), qx.c);
        map.put(cv4.a(ka6.class), la6.b);
        map.put(cv4.a(Void.class), gy3.a);
        // Optional entries: skipped when the class is not available at runtime
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Reading of1.b loads of1 inside the try, so a missing class surfaces here and is
            // caught before the put.
            yr0 companion = of1.b;
            map.put(cv4.a(of1.class), sf1.a);
        } catch (ClassNotFoundException | NoClassDefFoundError unused) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Reading UtcInstant.MIN forces that class to load within the guarded block.
            UtcInstant utcInstant = UtcInstant.MIN;
            map.put(cv4.a(UtcInstant.class), bl2.a);
        } catch (ClassNotFoundException | NoClassDefFoundError unused2) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // This entry has no preload step; the class literal and qf6.a are resolved within the
            // try, so a failure there skips only this entry.
            map.put(cv4.a(pf6.class), qf6.a);
        } catch (ClassNotFoundException | NoClassDefFoundError unused3) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(cv4.a(j96.class), l96.c);
        } catch (ClassNotFoundException | NoClassDefFoundError unused4) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(cv4.a(e96.class), g96.c);
        } catch (ClassNotFoundException | NoClassDefFoundError unused5) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(cv4.a(t96.class), v96.c);
        } catch (ClassNotFoundException | NoClassDefFoundError unused6) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(cv4.a(z86.class), b96.c);
        } catch (ClassNotFoundException | NoClassDefFoundError unused7) {
        }
        // ib3.b builds the published value from the map after all required and optional entries
        // are added.
        adapters = map.b();
    }
}
