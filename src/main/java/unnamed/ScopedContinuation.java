/*
 * A continuation that keeps its coroutine context and an owner continuation, with a dispose step
 * that tears down the owner. dispose cancels the cancellable continuation held inside an
 * intercepted owner, then marks the owner as disposed; getContext requires the context to be
 * non-null.
 */
package unnamed;

import sun.misc.Unsafe;

// 带作用域调用者的延续对象
public abstract class ScopedContinuation extends AbstractContinuation {
    public transient Continuation owner;
    public final CoroutineContextHolder context;

    @Override
    public final void dispose() {
        Continuation intercepted = this.owner;
        // Nothing is cancelled when there is no owner or the owner is this object.
        if (intercepted != null && intercepted != this) {
            CoroutineContextElement elementFind = getContext().get(TextColorSpec.Key);
            elementFind.getClass();
            Interceptor interceptor = (Interceptor) elementFind;
            InterceptedContinuation dispatched = (InterceptedContinuation) intercepted;
            Unsafe unsafe;
            long offset;
            // 等待状态离开占用标记后再读取
            do {
                unsafe = UnsafeHolder.UNSAFE;
                offset = InterceptedContinuation.stateOffset;
            } while (unsafe.getObjectVolatile(dispatched, offset) == ComposeUtils.REUSABLE_CLAIMED_STATE);
            Object state = unsafe.getObjectVolatile(dispatched, offset);
            CancellableContinuation cancellable;
            if (state instanceof CancellableContinuation) {
                cancellable = (CancellableContinuation) state;
            } else {
                cancellable = null;
            }
            // Only a cancellable state is cancelled; any other state is left untouched.
            if (cancellable != null) {
                cancellable.cancel();
            }
        }
        // Replacing the owner with the empty marker means a second dispose does nothing.
        this.owner = Empty.INSTANCE;
    }

    @Override
    public CoroutineContextHolder getContext() {
        CoroutineContextHolder coroutineContextHolder = this.context;
        coroutineContextHolder.getClass();
        return coroutineContextHolder;
    }

    public ScopedContinuation(Continuation completion) {
        // The context is taken from the completion continuation, or null when there is none.
        this(completion, completion != null ? completion.getContext() : null);
    }

    public ScopedContinuation(Continuation completion, CoroutineContextHolder context) {
        super(completion);
        this.context = context;
    }
}
