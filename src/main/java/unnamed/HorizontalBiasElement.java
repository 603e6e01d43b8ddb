/*
 * Carries a bias into fr1 nodes. e creates a fresh node that holds the bias in i0, and g writes
 * the current bias into an existing node, so a node can be refreshed without being recreated.
 * Equality compares the bias.
 */
package unnamed;

public final class HorizontalBiasElement extends tv2 {
    public final or bias;

    public HorizontalBiasElement(or bias) {
        this.bias = bias;
    }

    @Override
    public final nv2 e() {
        fr1 node = new fr1();
        node.i0 = this.bias;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        HorizontalBiasElement other = obj instanceof HorizontalBiasElement ? (HorizontalBiasElement) obj : null;
        if (other == null) {
            return false;
        }
        return this.bias.equals(other.bias);
    }

    @Override
    public final void g(nv2 node) {
        ((fr1) node).i0 = this.bias;
    }

    @Override
    public final int hashCode() {
        // The hash reads only the bias's a field.
        return Float.hashCode(this.bias.a);
    }
}
