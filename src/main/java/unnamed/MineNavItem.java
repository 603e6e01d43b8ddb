package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.dorratix.music.R;

/**
 * The third item of the bottom navigation: the user's own page.
 */
public final class MineNavItem extends NavItem {
    public static final MineNavItem MINE = new MineNavItem("mine", R.string.nav_mine, PersonKt.getPerson(Icons.Filled.INSTANCE));

    public MineNavItem(String route, int labelRes, ImageVector icon) {
        super(route, labelRes, icon);
    }
}
