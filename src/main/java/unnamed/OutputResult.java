/*
 * Wraps one value so that equality, hash code and string form all come from it.
 */
package unnamed;

public final class OutputResult {
    public final Object result;

    public OutputResult(Object obj) {
        this.result = obj;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof OutputResult) {
            // result must be non-null, or equals and hashCode throw NullPointerException.
            return this.result.equals(((OutputResult) obj).result);
        }
        return false;
    }

    public final int hashCode() {
        return this.result.hashCode();
    }

    public final String toString() {
        return "OutputResult(result=" + this.result + ")";
    }
}
