/*
 * Composable entry point that runs a content lambda inside composer groups, or skips it when the
 * composer says nothing changed. Afterwards it stores a ContentWrapper over the same content and
 * flags as the update block of the current scope.
 */
package unnamed;

public abstract class ContentComposables {
    static {
        TypedValueFactory factory = new TypedValueFactory((byte) 9);
        // Created only for its construction side effects; the instance is not kept.
        new FactoryHolder(factory, (byte) 1);
    }
    
    public static final void RenderContent(ContentLambda content, m12 composer, int i) {
        composer.c0(442516910);
        // The low two bits of i feed S, which decides between running the body and skipping
        // through V.
        if (composer.S(i & 1, (i & 3) != 2)) {
            composer.b0(1766838549);
            composer.p(false);
            composer.b0(1767392772);
            content.invoke(composer, 6);
            composer.p(false);
        } else {
            composer.V();
        }
        
        ScopeUpdate scope = composer.t();
        // t() may return null, in which case no update block is recorded.
        if (scope != null) {
            scope.updateBlock = new ContentWrapper(content, i, (byte) 9);
        }
    }
}
