package unnamed;

import com.dorratix.music.R;

public final class HomeIcon extends NavItem {
    public static final HomeIcon HOME;

    static {
        // Build the icon once and cache it
        iz1 icon = u31.U;
        if (icon == null) {
            hz1 builder = new hz1("Filled.Home", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
            int defaultFill = ma5.a;
            jm4 fill = new jm4(Colors.BLACK);
            si1 path = new si1(((byte) 2));
            // Coordinates are in the 24 by 24 viewport given to the builder. The path starts at
            // (10, 20) and is closed at the end.
            path.m(10.0f, 20.0f);
            path.s(-6.0f);
            path.j(4.0f);
            path.s(6.0f);
            path.j(5.0f);
            path.s(-8.0f);
            path.j(3.0f);
            path.k(12.0f, 3.0f);
            path.k(2.0f, 12.0f);
            path.j(3.0f);
            path.s(8.0f);
            path.c();
            hz1.a(builder, path.a, fill);
            icon = builder.b();
            u31.U = icon;
        }
        HOME = new HomeIcon("home", R.string.nav_home, icon);
    }

    public HomeIcon(String route, int labelRes, iz1 icon) {
        super(route, labelRes, icon);
    }
}
