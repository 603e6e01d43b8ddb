/*
 * Resolver bound to a resource container: it looks keys up in the container's registry and closes
 * resources when asked.
 */
package unnamed;

public final class ResourceHandler extends AbstractResolver {
    public final ResourceContainer owner;

    public ResourceHandler(ResourceContainer container) {
        super(25);
        this.owner = container;
    }

    @Override
    public final Object resolve(Object obj) {
        // The key must be a String; any other type throws ClassCastException.
        return this.owner.registry.lookup((String) obj);
    }

    @Override
    public final void closeResources(Object obj, Object obj2, Object obj3) {
        try {
            // Only the second argument is used, and it must be a CachedResource; any failure from
            // close propagates as the original throwable.
            AutoCloseable resource = (CachedResource) obj2;
            resource.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
