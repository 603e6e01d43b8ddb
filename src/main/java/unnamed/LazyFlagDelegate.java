/*
 * A FlagSource wrapper. The two flags are computed lazily from a FlagScope by FlagInit kinds 0 and
 * 1, each on its first read. scaleFloat, isEnabled and collect are forwarded unchanged to the
 * delegate. The delegate's own primary and secondary flags are never consulted.
 */
package unnamed;

public final class LazyFlagDelegate implements FlagSource {
    public final FlagSource delegate;
    public final Lazy primaryFlag;
    public final Lazy secondaryFlag;

    public LazyFlagDelegate(FlagSource flagSource, FlagScope flagScope) {
        this.delegate = flagSource;
        // LazyUtils.lazy defers the FlagInit until the first getValue call.
        this.primaryFlag = LazyUtils.lazy(new FlagInit(flagScope, (byte) 0));
        this.secondaryFlag = LazyUtils.lazy(new FlagInit(flagScope, (byte) 1));
    }

    @Override
    public final boolean isPrimarySet() {
        // The lazy value must be a Boolean; a null would throw on unboxing.
        return ((Boolean) this.primaryFlag.getValue()).booleanValue();
    }

    @Override
    public final boolean isSecondarySet() {
        return ((Boolean) this.secondaryFlag.getValue()).booleanValue();
    }

    @Override
    public final float scaleFloat(float f) {
        return this.delegate.scaleFloat(f);
    }

    @Override
    public final boolean isEnabled() {
        return this.delegate.isEnabled();
    }

    @Override
    public final Object collect(Suspendable suspendable, Function2 function2, ContinuationBase continuationBase) {
        return this.delegate.collect(suspendable, function2, continuationBase);
    }
}
