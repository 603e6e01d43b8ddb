/*
 * Holds one immutable bundle of default settings: a file system, three rl0 contexts for
 * interceptors, fetchers and decoders, three cache policies, three dk1 factories for placeholder,
 * error and fallback, a size resolver, scale, precision and extras. The static initializer builds
 * the shared DEFAULTS instance once, when the class loads, and callers read its public final
 * fields directly. equals, hashCode and toString each cover all fourteen fields, so two bundles
 * with matching fields compare equal and hash alike.
 */
package unnamed;

public final class Defaults {
    public static final Defaults DEFAULTS;
    public final hd1 fileSystem;
    public final rl0 interceptorContext;
    public final rl0 fetcherContext;
    public final rl0 decoderContext;
    public final rz memoryCachePolicy;
    public final rz diskCachePolicy;
    public final rz networkCachePolicy;
    public final dk1 placeholderFactory;
    public final dk1 errorFactory;
    public final dk1 fallbackFactory;
    public final mj4 sizeResolver;
    public final t94 scale;
    public final zt3 precision;
    public final cb1 extras;

    static {
        dc fallback = dc.b0;
        x72 fileSystem = hd1.U;
        dt0 dispatcher = mx0.a;
        // ioDispatchers serves as both the fetcher and the decoder context, while q51.U becomes
        // the interceptor context.
        zr0 ioDispatchers = zr0.W;
        y04 sizeResolver = mj4.A;
        zt3 precision = zt3.EXACT;
        cb1 extras = cb1.b;
        rz enabled;
        // Arguments follow the constructor's order: fileSystem, the interceptor, fetcher and
        // decoder contexts, the memory, disk and network policies, the placeholder, error and
        // fallback factories, then size resolver, t94.FIT scale, precision and extras. Java
        // evaluates arguments left to right, so enabled = rz.ENABLED is assigned before enabled is
        // reused for the next two policy slots, and the one dc value fills all three factory
        // slots.
        DEFAULTS =
                new Defaults(fileSystem, q51.U, ioDispatchers, ioDispatchers, enabled = rz.ENABLED, enabled, enabled, fallback, fallback, fallback, sizeResolver, t94.FIT, precision, extras);
    }

    /**
     * Stores each argument as given, with no null checks; hashCode later calls hashCode on every
     * field, so each argument must be non-null for hashing to work.
     */
    public Defaults(hd1 fileSystem, rl0 interceptorContext, rl0 fetcherContext, rl0 decoderContext, rz memoryCachePolicy, rz diskCachePolicy, rz networkCachePolicy, dk1 placeholderFactory, dk1 errorFactory, dk1 fallbackFactory, mj4 sizeResolver, t94 scale, zt3 precision, cb1 extras) {
        this.fileSystem = fileSystem;
        this.interceptorContext = interceptorContext;
        this.fetcherContext = fetcherContext;
        this.decoderContext = decoderContext;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.placeholderFactory = placeholderFactory;
        this.errorFactory = errorFactory;
        this.fallbackFactory = fallbackFactory;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.precision = precision;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Defaults)) {
            return false;
        }
        Defaults defaults = (Defaults) other;
        // Object-typed fields are compared through p60.w, while the three cache policies, scale
        // and precision are compared by identity with !=; the first mismatch returns false at
        // once.
        if (!p60.w(this.fileSystem, defaults.fileSystem)) {
            return false;
        }
        if (!p60.w(this.interceptorContext, defaults.interceptorContext)) {
            return false;
        }
        if (!p60.w(this.fetcherContext, defaults.fetcherContext)) {
            return false;
        }
        if (!p60.w(this.decoderContext, defaults.decoderContext)) {
            return false;
        }
        if (this.memoryCachePolicy != defaults.memoryCachePolicy) {
            return false;
        }
        if (this.diskCachePolicy != defaults.diskCachePolicy) {
            return false;
        }
        if (this.networkCachePolicy != defaults.networkCachePolicy) {
            return false;
        }
        if (!p60.w(this.placeholderFactory, defaults.placeholderFactory)) {
            return false;
        }
        if (!p60.w(this.errorFactory, defaults.errorFactory)) {
            return false;
        }
        if (!p60.w(this.fallbackFactory, defaults.fallbackFactory)) {
            return false;
        }
        if (!p60.w(this.sizeResolver, defaults.sizeResolver)) {
            return false;
        }
        if (this.scale != defaults.scale) {
            return false;
        }
        if (this.precision != defaults.precision) {
            return false;
        }
        boolean w = p60.w(this.extras, defaults.extras);
        return w;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with the usual multiply-by-31 step: h starts as
        // fileSystem's hash times 31, then each later field is added and the sum multiplied by 31.
        // The final extras term is added without a multiply, and extras contributes through its
        // field a rather than its own hash.
        int hashCode = this.fileSystem.hashCode() * 31;
        return this.extras.a.hashCode() + ((this.precision.hashCode() + ((this.scale.hashCode() + ((this.sizeResolver.hashCode() + ((this.fallbackFactory.hashCode() + ((this.errorFactory.hashCode() + ((this.placeholderFactory.hashCode() + ((this.networkCachePolicy.hashCode() + ((this.diskCachePolicy.hashCode() + ((this.memoryCachePolicy.hashCode() + ((this.decoderContext.hashCode() + ((this.fetcherContext.hashCode() + ((this.interceptorContext.hashCode() + hashCode) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The three rl0 fields are printed under the labels interceptorCoroutineContext,
        // fetcherCoroutineContext and decoderCoroutineContext, not under their field names.
        return "Defaults(fileSystem=" + this.fileSystem + ", interceptorCoroutineContext=" + this.interceptorContext + ", fetcherCoroutineContext=" + this.fetcherContext + ", decoderCoroutineContext=" + this.decoderContext + ", memoryCachePolicy=" + this.memoryCachePolicy + ", diskCachePolicy=" + this.diskCachePolicy + ", networkCachePolicy=" + this.networkCachePolicy + ", placeholderFactory=" + this.placeholderFactory + ", errorFactory=" + this.errorFactory + ", fallbackFactory=" + this.fallbackFactory + ", sizeResolver=" + this.sizeResolver + ", scale=" + this.scale + ", precision=" + this.precision + ", extras=" + this.extras + ')';
    }
}
