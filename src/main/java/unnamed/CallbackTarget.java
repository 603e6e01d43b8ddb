package unnamed;

/** What a CallbackRunnable calls when it runs. */
public interface CallbackTarget {
    void onCallback();
}
