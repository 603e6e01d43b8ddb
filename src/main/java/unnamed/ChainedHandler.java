/*
 * Fans a single mh1 argument out to every kh1 child in array order; a child that throws stops the
 * children after it.
 */
package unnamed;

public final class ChainedHandler implements kh1 {
    public final kh1[] children;

    public ChainedHandler(kh1[] children) {
        this.children = children;
    }

    @Override
    public final void a(mh1 argument) {
        for (kh1 child : this.children) {
            child.a(argument);
        }
    }
}
