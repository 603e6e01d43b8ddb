/*
 * A base for coroutine dispatchers that also acts as the context element stored under
 * InterceptorKey. get and minusKey resolve both that plain key and SubtypeKey lookups. A
 * SubtypeKey matches when it is this element's key or its base key is, and its safeCast accepts
 * this instance. Unless a subclass overrides them, dispatch and dispatchYield send work to the
 * default dispatcher.
 */
package unnamed;

public abstract class ContinuationDispatcher extends ContextElement implements ContextElement2 {
    public static final SubtypeKey KEY;

    static {
        CastLambda cast = new CastLambda((byte) 26);
        KEY = new SubtypeKey(InterceptorKey.INSTANCE, cast);
    }

    public ContinuationDispatcher() {
        super(InterceptorKey.INSTANCE);
    }

    @Override
    public final ContextElement2 get(ContextKey contextKey) {
        contextKey.getClass();
        if (contextKey instanceof SubtypeKey) {
            SubtypeKey subtypeKey = (SubtypeKey) contextKey;
            ContextKey ownKey = key;
            // A SubtypeKey made for another base key does not match, so the lookup returns null
            // without calling the cast.
            if (ownKey != subtypeKey && subtypeKey.baseKey != ownKey) {
                return null;
            }
            // If safeCast rejects this instance, control falls through to the final null.
            ContextElement2 element = (ContextElement2) subtypeKey.safeCast.invoke(this);
            if (element != null) {
                return element;
            }
        } else if (InterceptorKey.INSTANCE == contextKey) {
            return this;
        }
        return null;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey contextKey) {
        contextKey.getClass();
        if (contextKey instanceof SubtypeKey) {
            SubtypeKey subtypeKey = (SubtypeKey) contextKey;
            ContextKey ownKey = key;
            if (ownKey != subtypeKey && subtypeKey.baseKey != ownKey) {
                return this;
            }
            // minusKey removes this element, leaving EmptyContext, only in exactly the cases where
            // get would have returned it.
            if ((ContextElement2) subtypeKey.safeCast.invoke(this) == null) {
                return this;
            }
        } else if (InterceptorKey.INSTANCE != contextKey) {
            return this;
        }
        return EmptyContext.INSTANCE;
    }

    public void dispatch(CoroutineContext context, Runnable runnable) {
        DefaultDispatchers.DEFAULT.dispatch(context, runnable);
    }

    public void dispatchYield(CoroutineContext context, Runnable runnable) {
        SearchUtils.dispatchSafely(this, context, runnable);
    }

    public boolean isDispatchNeeded(CoroutineContext context) {
        // Only instances of UnconfinedDispatcher report that no dispatch is needed.
        return !(this instanceof UnconfinedDispatcher);
    }

    public ContinuationDispatcher limitedParallelism(int i) {
        ComponentHelpers.checkParallelism(i);
        // The parallelism value is checked before the wrapper is built around this dispatcher.
        return new LimitedDispatcher(this, i);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + MusicUiUtils.identityHexString(this);
    }
}
