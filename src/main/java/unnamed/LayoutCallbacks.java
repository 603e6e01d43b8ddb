/*
 * Declares two callbacks: one takes d84 data, and the other lays out a child with an output and an
 * id generator.
 */
package unnamed;

public interface LayoutCallbacks {
    void applySemantics(d84 data);

    void layoutChild(e26 childLayout, yo1 output, l66 idGenerator);
}
