/*
 * TrackSelection that holds one EmptyModifier2 as its final delegate and adds no behavior of its
 * own.
 */
package unnamed;

public final class DelegatingWrapper implements TrackSelection {
    public final EmptyModifier2 delegate;

    public DelegatingWrapper(EmptyModifier2 delegateModifier) {
        this.delegate = delegateModifier;
    }
}
