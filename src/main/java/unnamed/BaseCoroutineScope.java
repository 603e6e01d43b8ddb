/*
 * Empty abstract base for CoroutineScope implementations; it adds no members of its own.
 */
package unnamed;

public abstract class BaseCoroutineScope implements CoroutineScope {
}
