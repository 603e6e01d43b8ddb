/*
 * Passes a name and a marker byte straight to NamedKey.
 */
package unnamed;

public final class LabeledKey
extends NamedKey {
    public LabeledKey(String name, byte marker) {
        super(name, marker);
    }
}
