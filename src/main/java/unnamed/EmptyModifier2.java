/*
 * A TrackSelection implementation that declares no members of its own.
 */
package unnamed;

public final class EmptyModifier2 implements TrackSelection {
}
