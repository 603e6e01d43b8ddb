/*
 * Exposes a single count through size(), with no other members.
 */
package unnamed;

public interface SizeProvider {
    int size();
}
