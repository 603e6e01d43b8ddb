/*
 * Completion handler that forwards every error it receives to the observer function and reports
 * itself as not buffered.
 */
package unnamed;

public final class ErrorCallbackSubscriber extends CompletionHandler {
    public final Function1 observer;

    public ErrorCallbackSubscriber(Function1 observer) {
        this.observer = observer;
    }

    @Override
    public boolean isBuffered() {
        return false;
    }

    @Override
    public void onError(Throwable error) {
        this.observer.invoke(error);
    }
}
