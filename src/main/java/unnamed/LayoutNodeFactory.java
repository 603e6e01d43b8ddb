/*
 * Creates layout nodes from a spec and a view type; DEFAULT supplies a shared
 * DefaultLayoutNodeFactory.
 */
package unnamed;

public interface LayoutNodeFactory {
    public static final DefaultLayoutNodeFactory DEFAULT = new DefaultLayoutNodeFactory();

    LayoutNode create(NodeSpec spec, int viewType);
}
