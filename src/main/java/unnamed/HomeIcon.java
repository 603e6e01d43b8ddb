/*
 * Defines the HOME navigation entry, whose icon is built once as a 24 by 24 vector and cached in
 * VectorIcons.home so later loads reuse it.
 */
package unnamed;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

import com.dorratix.music.R;

public final class HomeIcon extends NavItem {
    public static final HomeIcon HOME;

    static {
        // Build the icon once and cache it
        ImageVector icon = VectorIcons.home;
        if (icon == null) {
            ImageVector.Builder builder = VectorIcons.builder("Filled.Home", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
            int defaultFill = VectorKt.getDefaultFillType();
            SolidColor fill = VectorIcons.solid(Colors.BLACK);
            // Trace: from (10,20) up to (10,14), right to (14,14), down to (14,20), right to
            // (19,20), up to (19,12), right to (22,12), to the peak (12,3), to (2,12), right to
            // (5,12), down to (5,20), then close back to the start, leaving a notch between x 10
            // and 14 below y 14.
            PathBuilder path = new PathBuilder();
            path.moveTo(10.0f, 20.0f);
            path.verticalLineToRelative(-6.0f);
            path.horizontalLineToRelative(4.0f);
            path.verticalLineToRelative(6.0f);
            path.horizontalLineToRelative(5.0f);
            path.verticalLineToRelative(-8.0f);
            path.horizontalLineToRelative(3.0f);
            path.lineTo(12.0f, 3.0f);
            path.lineTo(2.0f, 12.0f);
            path.horizontalLineToRelative(3.0f);
            path.verticalLineToRelative(8.0f);
            path.close();
            VectorIcons.addPath(builder, path.getNodes(), fill);
            icon = builder.build();
            VectorIcons.home = icon;
        }
        HOME = new HomeIcon("home", R.string.nav_home, icon);
    }

    public HomeIcon(String route, int labelRes, ImageVector icon) {
        super(route, labelRes, icon);
    }
}
