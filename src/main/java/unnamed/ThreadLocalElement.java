/*
 * Context element that carries one value for a ThreadLocal, keyed by a ThreadLocalKey that wraps
 * that ThreadLocal, so lookup and removal match by key equality. installValue writes the carried
 * value into the thread local and returns the value it replaced. setValue can later write any
 * saved value back. Because a ThreadLocal is per thread, both calls act only on the calling
 * thread.
 */
package unnamed;

public final class ThreadLocalElement implements ContextElement {
    public final Object value;
    public final ThreadLocal threadLocal;
    public final ThreadLocalKey key;

    public ThreadLocalElement(Object obj, ThreadLocal threadLocal) {
        this.value = obj;
        this.threadLocal = threadLocal;
        // The key is derived from the ThreadLocal, not from the value, so elements for the same
        // ThreadLocal are matched by whatever equality ThreadLocalKey defines.
        this.key = new ThreadLocalKey(threadLocal);
    }

    @Override
    public final ContextElement get(ContextKey contextKey) {
        // Returns this element only for a matching key and null for any other.
        if (this.key.equals(contextKey)) {
            return this;
        }
        return null;
    }

    @Override
    public final Object fold(Function2 function2, Object obj) {
        // As a single element, fold applies the function once, with the initial value and this
        // element.
        return function2.invoke(obj, this);
    }

    @Override
    public final TaskContext minusKey(ContextKey contextKey) {
        // Removing this element's own key leaves EmptyContext; any other key leaves the element
        // unchanged.
        return this.key.equals(contextKey) ? EmptyContext.INSTANCE : this;
    }

    @Override
    public final TaskContext plus(TaskContext taskContext) {
        // Combining with another context is delegated to SearchUtils.plusKey.
        return SearchUtils.plusKey(this, taskContext);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    public final void setValue(Object obj) {
        // Writes the given object into the thread local, for example the previous value returned
        // by installValue.
        this.threadLocal.set(obj);
    }

    /** Puts this element's value into the thread local and returns the value it replaced. */
    public final Object installValue() {
        ThreadLocal local = this.threadLocal;
        // The previous value is read before it is overwritten, so the caller receives it.
        Object previous = local.get();
        local.set(this.value);
        return previous;
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ')';
    }
}
