/*
 * Wraps an arbitrary value as a serializable result whose equality, hash and text follow the
 * wrapped value, with ExceptionHolder values treated as failures.
 */
package unnamed;

import java.io.Serializable;

public final class SuccessResult implements Serializable {
    public final Object value;

    public SuccessResult(Object obj) {
        this.value = obj;
    }

    /**
     * Returns the held exception when obj is an ExceptionHolder and null for anything else,
     * including null.
     */
    public static final Throwable failureOf(Object obj) {
        if (obj instanceof ExceptionHolder) {
            return ((ExceptionHolder) obj).exception;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof SuccessResult) && ComposableLambdas.areEqual(this.value, ((SuccessResult) obj).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        // A wrapped failure prints as the holder itself rather than as Success(...).
        if (obj instanceof ExceptionHolder) {
            return ((ExceptionHolder) obj).toString();
        }
        return "Success(" + obj + ")";
    }
}
