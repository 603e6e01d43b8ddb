/*
 * Checked exception that keeps its message in a field and returns it from getMessage.
 */
package unnamed;

public final class MessageException extends Exception
{
    public final String message;
    
    public MessageException(final String message) {
        super(message);
        this.message = message;
    }
    
    @Override
    public final String getMessage() {
        return this.message;
    }
}
