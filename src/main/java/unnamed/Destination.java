package unnamed;

/**
 * A deep-link destination posted on NavigationEvents.bus: a PlayerKey, a PlaylistId or the
 * PrivacyRoute.
 */
public abstract class Destination {
}
