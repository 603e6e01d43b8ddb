/*
 * Concrete FlagsBase that passes its int and two booleans straight through.
 */
package unnamed;

public final class FlagsConfig extends FlagsBase {
    public FlagsConfig(int i, boolean z, boolean z2) {
        super(i, z, z2);
    }
}
