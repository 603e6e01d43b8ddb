/*
 * Defines the navigation entry for the "my_playlists" route with a list icon. The icon is built
 * once and kept in VectorIcons.list, so any later use of that field gets the same vector. The icon
 * is drawn on a 24 by 24 viewport as three small squares, each with a bar to its right.
 */
package unnamed;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

import com.dorratix.music.R;

public final class PlaylistsNavItem extends NavItem {
    public static final PlaylistsNavItem MY_PLAYLISTS;

    static {
        // Builds the list icon once and caches it
        ImageVector icon = VectorIcons.list;
        // A vector already stored in VectorIcons.list is reused, and no path is built.
        if (icon == null) {
            ImageVector.Builder builder = VectorIcons.builder("AutoMirrored.Filled.List", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
            int fillType = VectorKt.getDefaultFillType();
            SolidColor fill = VectorIcons.solid(Colors.BLACK);
            PathBuilder path = new PathBuilder();
            // Left column: 2 by 2 squares at x 3 to 5, spanning y 11 to 13, then 15 to 17, then 7
            // to 9.
            path.moveTo(3.0f, 13.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(-2.0f);
            path.lineTo(3.0f, 11.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            path.moveTo(3.0f, 17.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(-2.0f);
            path.lineTo(3.0f, 15.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            path.moveTo(3.0f, 9.0f);
            path.horizontalLineToRelative(2.0f);
            path.lineTo(5.0f, 7.0f);
            path.lineTo(3.0f, 7.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            // Right column: bars from x 7 to 21 on the same rows, 2 high each.
            path.moveTo(7.0f, 13.0f);
            path.horizontalLineToRelative(14.0f);
            path.verticalLineToRelative(-2.0f);
            path.lineTo(7.0f, 11.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            path.moveTo(7.0f, 17.0f);
            path.horizontalLineToRelative(14.0f);
            path.verticalLineToRelative(-2.0f);
            path.lineTo(7.0f, 15.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            // The top bar traces the same rectangle as the others, starting at a different corner.
            path.moveTo(7.0f, 7.0f);
            path.verticalLineToRelative(2.0f);
            path.horizontalLineToRelative(14.0f);
            path.lineTo(21.0f, 7.0f);
            path.lineTo(7.0f, 7.0f);
            path.close();
            VectorIcons.addPath(builder, path.getNodes(), fill);
            icon = builder.build();
            // Stored so later reads of VectorIcons.list find the icon and skip rebuilding it.
            VectorIcons.list = icon;
        }
        // The constant is created only after the icon has been resolved.
        MY_PLAYLISTS = new PlaylistsNavItem("my_playlists", R.string.nav_my_playlists, icon);
    }

    public PlaylistsNavItem(String route, int titleRes, ImageVector icon) {
        super(route, titleRes, icon);
    }
}
