/*
 * Immutable wrapper around one ServiceRef, set once at construction.
 */
package unnamed;

public final class ServiceHolder {

    public ServiceHolder(ServiceRef playerViewModel) {
        this.service = playerViewModel;
    }

    public final ServiceRef service;
}
