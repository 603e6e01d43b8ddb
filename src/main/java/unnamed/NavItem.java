package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * One item of the bottom navigation: the route it opens, its label and its icon.
 */
public class NavItem {
    public final String route;
    public final int labelRes;
    public final ImageVector icon;

    public NavItem(String route, int labelRes, ImageVector icon) {
        this.route = route;
        this.labelRes = labelRes;
        this.icon = icon;
    }
}
