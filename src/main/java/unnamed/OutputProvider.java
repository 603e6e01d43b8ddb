/*
 * Supplies an Output through its single method, getOutput.
 */
package unnamed;

public interface OutputProvider {
    public Output getOutput();
}
