/*
 * Produces an object from a source and a service key on each get call. Kinds 0, 1 and 2 pass the
 * source, cast to Class, and the key to FactoryUtils.create. Any other kind builds a new Provider
 * from the key and the binding of a BindingHolder source.
 */
package unnamed;

public final class FactoryProvider implements Callback2 {
    public final Object source;
    public final ServiceKey factory;
    public final byte kind;

    /**
     * source must be a Class for kinds 0 to 2 and a BindingHolder otherwise, or get fails on the
     * cast.
     */
    public FactoryProvider(byte b, ServiceKey serviceKey, Object obj) {
        this.kind = b;
        this.source = obj;
        this.factory = serviceKey;
    }

    @Override
    public final Object get() {
        if (this.kind != 0) {
            if (this.kind != 1) {
                if (this.kind != 2) {
                    ServiceKey serviceKey = this.factory;
                    return new Provider(serviceKey, (Binding) ((BindingHolder) this.source).binding);
                }
                return FactoryUtils.create((Class) this.source, this.factory);
            }
            return FactoryUtils.create((Class) this.source, this.factory);
        }
        return FactoryUtils.create((Class) this.source, this.factory);
    }
}
