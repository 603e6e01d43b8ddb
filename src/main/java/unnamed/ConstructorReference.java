/*
 * Singleton zero-argument factory whose reference metadata names LongTriple's three-Long
 * constructor. Each call to a() returns a fresh LongTriple built with its no-argument constructor.
 */
package unnamed;

public final class ConstructorReference extends f5 implements rz1 {
    public static final ConstructorReference INSTANCE = new ConstructorReference(0, t50.a, LongTriple.class, "<init>", "<init>(Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;)V", 0);

    @Override
    public final Object a() {
        return new LongTriple();
    }

    public ConstructorReference(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
