/*
 * One-method check that reports whether something is open.
 */
package unnamed;

public interface Gate {
    boolean isOpen();
}
