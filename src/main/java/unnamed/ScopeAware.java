/*
 * Marker subtype of SuspendTask that adds no members.
 */
package unnamed;

public interface ScopeAware extends SuspendTask {
}
