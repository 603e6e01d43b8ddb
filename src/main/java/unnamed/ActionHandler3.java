/*
 * Contract for a handler that reports readiness, then acts on a target.
 */
package unnamed;

public interface ActionHandler3 {
    boolean isReady();

    void handle(CoroutineScopeLike scope, DensityProvider density, LayoutTarget target, ActionHandler callback);
}
