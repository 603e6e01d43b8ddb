/*
 * Combines Listener2 and Density into one type with no members of its own.
 */
package unnamed;

public interface CompositeListener extends Listener2, Density {
}
