package unnamed;

import com.dorratix.music.R;

public final class PlaylistsNavItem extends NavItem {
    public static final PlaylistsNavItem MY_PLAYLISTS;

    static {
        // Builds the list icon once and caches it
        iz1 icon = c81.b;
        if (icon == null) {
            hz1 builder = new hz1("AutoMirrored.Filled.List", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
            int fillType = ma5.a;
            jm4 fill = new jm4(Colors.BLACK);
            si1 path = new si1((byte) 2);
            // Coordinates lie in the builder's 24 by 24 viewport. Rows start at y 7, 11 and 15;
            // short marks run from x 3 and long ones from x 7 to 21.
            path.m(3.0f, 13.0f);
            path.j(2.0f);
            path.s(-2.0f);
            path.k(3.0f, 11.0f);
            path.s(2.0f);
            path.c();
            path.m(3.0f, 17.0f);
            path.j(2.0f);
            path.s(-2.0f);
            path.k(3.0f, 15.0f);
            path.s(2.0f);
            path.c();
            path.m(3.0f, 9.0f);
            path.j(2.0f);
            path.k(5.0f, 7.0f);
            path.k(3.0f, 7.0f);
            path.s(2.0f);
            path.c();
            path.m(7.0f, 13.0f);
            path.j(14.0f);
            path.s(-2.0f);
            path.k(7.0f, 11.0f);
            path.s(2.0f);
            path.c();
            path.m(7.0f, 17.0f);
            path.j(14.0f);
            path.s(-2.0f);
            path.k(7.0f, 15.0f);
            path.s(2.0f);
            path.c();
            path.m(7.0f, 7.0f);
            path.s(2.0f);
            path.j(14.0f);
            path.k(21.0f, 7.0f);
            path.k(7.0f, 7.0f);
            path.c();
            hz1.a(builder, path.a, fill);
            icon = builder.b();
            c81.b = icon;
        }
        MY_PLAYLISTS = new PlaylistsNavItem("my_playlists", R.string.nav_my_playlists, icon);
    }

    public PlaylistsNavItem(String route, int titleRes, iz1 icon) {
        super(route, titleRes, icon);
    }
}
