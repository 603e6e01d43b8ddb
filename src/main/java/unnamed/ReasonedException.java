/*
 * Checked exception that carries an n61 reason along with its message.
 */
package unnamed;

public final class ReasonedException extends Exception {
    public final n61 reason;

    public ReasonedException(String message, n61 reason) {
        super(message);
        this.reason = reason;
    }
}
