/*
 * Supplier over one stored string: kind 0 returns the result of StringParser.parse, and any other
 * kind wraps the string in a new StringWrapper on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StringSupplier implements Function0 {
    public final byte kind;
    public final String value;

    public StringSupplier(String value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return StringParser.parse(this.value);
            default:
                return new StringWrapper(this.value);
        }
    }
}
