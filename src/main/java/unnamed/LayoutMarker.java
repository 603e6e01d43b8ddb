package unnamed;

/**
 * Marker interface that extends BaseMarker and declares no members.
 */
public interface LayoutMarker extends BaseMarker {
}
