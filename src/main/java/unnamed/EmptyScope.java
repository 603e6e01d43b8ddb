/*
 * Shared, stateless scope exposed as the single instance EMPTY.
 */
package unnamed;

public final class EmptyScope extends ScopeBase {
	public static final EmptyScope EMPTY = new EmptyScope();
}
