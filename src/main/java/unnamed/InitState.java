/*
 * Four initialization states: Idle, Initializing, and the two outcomes Ready and Failed.
 */
package unnamed;

public enum InitState {
    Idle,
    Initializing,
    Ready,
    Failed
}
