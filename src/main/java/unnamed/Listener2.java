/*
 * Listener with an enabled flag; its attach, detach and rectangle-change callbacks default to
 * doing nothing.
 */
package unnamed;

public interface Listener2 {
    boolean isEnabled();

    void setEnabled(boolean z);

    default void onAttach(AttachedNode attachedNode) {
    }

    default void onDetach(AttachedNode attachedNode) {
    }

    default void onChange(FloatRect rect) {
    }
}
