/*
 * Provides one shared DefaultHolder2 instance that adds nothing to HolderBase.
 */
package unnamed;

public final class DefaultHolder2 extends HolderBase {
    public static final DefaultHolder2 instance = new DefaultHolder2();
}
