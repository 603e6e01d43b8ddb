/*
 * Exposes a single shared instance and a reference to PlaylistOptions.DEFAULT.
 */
package unnamed;

public final class PlaylistDefaults {
    public static final PlaylistDefaults instance = new PlaylistDefaults();
    public static final PlaylistOptions defaultOptions = PlaylistOptions.DEFAULT;
}
