/*
 * A single-method step, run with a StepCallback, that may throw StepException or
 * StepInterruptedException.
 */
package unnamed;

public interface Step {
    Object execute2(StepCallback callback) throws StepException, StepInterruptedException;
}
