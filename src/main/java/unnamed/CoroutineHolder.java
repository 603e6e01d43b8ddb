/*
 * Pairs a ScopeOwner with a fresh TextPaintHolder and a mutable closed flag that starts false.
 */
package unnamed;

public final class CoroutineHolder {
    public final ScopeOwner scope;
    public final TextPaintHolder listeners;
    
    public boolean closed = false;
    
    public CoroutineHolder(ScopeOwner scope) {
        this.listeners = new TextPaintHolder();
        this.scope = scope;
    }
}
