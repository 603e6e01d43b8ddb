/*
 * Empty abstract base for Function1 implementations; it adds no members.
 */
package unnamed;

public abstract class AbstractFunction1 implements Function1 {
}
