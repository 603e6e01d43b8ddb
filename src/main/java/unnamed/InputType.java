/*
 * Value type for an int code, compared by value. toString names 1 as Touch, 2 as Keyboard and any
 * other code as Error.
 */
package unnamed;

public final class InputType {
    public final int value;

    public InputType(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof InputType) && this.value == ((InputType) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int i = this.value;
        return i == 1 ? "Touch" : i == 2 ? "Keyboard" : "Error";
    }
}
