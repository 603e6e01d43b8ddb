/*
 * Turns one callback argument into either a navigation or a set of options for popping back,
 * depending on the variant byte fixed at construction. Variant 0 takes an Integer playlist id,
 * logs it, and navigates the host to a playlist-detail route built from it. Every other variant
 * takes a NavOptionsBuilder and sets it to pop back to the start destination of the host's current
 * graph. Every path returns the shared unit value Unit.a, so the return carries no information. A
 * wrong argument type fails with ClassCastException before anything is changed.
 */
package unnamed;

import android.util.Log;

import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavHostController;

public final class PlaylistNavCallback implements Function1 {
    public final byte variant;
    public final NavHostController host;

    public PlaylistNavCallback(NavHostController navigationHost, byte classId) {
        this.variant = classId;
        this.host = navigationHost;
    }

    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        NavHostController host = this.host;
        switch (this.variant) {
            case 0:
                Log.d("MainActivity", "导航到歌单详情: " + ((Integer) p).intValue());
                // Only the id varies in the route; the other path segments are fixed literals, so
                // id 42 gives "playlist_detail/42/" followed by the same constant tail every time.
                host.navigate("playlist_detail/" + ((Integer) p).intValue() + "/歌单/null/null/null/-1/false");
                return unit;
            case 1:
                NavOptionsBuilder state = (NavOptionsBuilder) p;
                // The start id is read from the graph on each call, not captured at construction,
                // so it follows whatever graph is current when the callback runs.
                int indexById = TabNavOptions.startDestinationId(host);
                // getClass() here acts only as a null check: a null argument throws
                // NullPointerException before the target or any flag is set.
                state.getClass();
                TabNavOptions.popUpTo(state, indexById);
                TabNavOptions.inclusive(state, false);
                TabNavOptions.saveState(state, true);
                state.setLaunchSingleTop(true);
                state.setRestoreState(true);
                return unit;
            // Cases 1 to 5 are identical; only the default branch differs.
            case 2:
                NavOptionsBuilder state2 = (NavOptionsBuilder) p;
                int indexById2 = TabNavOptions.startDestinationId(host);
                state2.getClass();
                TabNavOptions.popUpTo(state2, indexById2);
                TabNavOptions.inclusive(state2, false);
                TabNavOptions.saveState(state2, true);
                state2.setLaunchSingleTop(true);
                state2.setRestoreState(true);
                return unit;
            case 3:
                NavOptionsBuilder state3 = (NavOptionsBuilder) p;
                int indexById3 = TabNavOptions.startDestinationId(host);
                state3.getClass();
                TabNavOptions.popUpTo(state3, indexById3);
                TabNavOptions.inclusive(state3, false);
                TabNavOptions.saveState(state3, true);
                state3.setLaunchSingleTop(true);
                state3.setRestoreState(true);
                return unit;
            case 4:
                NavOptionsBuilder state4 = (NavOptionsBuilder) p;
                int indexById4 = TabNavOptions.startDestinationId(host);
                state4.getClass();
                TabNavOptions.popUpTo(state4, indexById4);
                TabNavOptions.inclusive(state4, false);
                TabNavOptions.saveState(state4, true);
                state4.setLaunchSingleTop(true);
                state4.setRestoreState(true);
                return unit;
            case 5:
                NavOptionsBuilder state5 = (NavOptionsBuilder) p;
                int indexById5 = TabNavOptions.startDestinationId(host);
                state5.getClass();
                TabNavOptions.popUpTo(state5, indexById5);
                TabNavOptions.inclusive(state5, false);
                TabNavOptions.saveState(state5, true);
                state5.setLaunchSingleTop(true);
                state5.setRestoreState(true);
                return unit;
            default:
                NavOptionsBuilder state6 = (NavOptionsBuilder) p;
                int indexById6 = TabNavOptions.startDestinationId(host);
                state6.getClass();
                TabNavOptions.popUpTo(state6, indexById6);
                TabNavOptions.inclusive(state6, false);
                // Unlike cases 1 to 5, the default turns saveState off and never touches
                // restoreState, so restoreState keeps whatever value the object already had.
                TabNavOptions.saveState(state6, false);
                state6.setLaunchSingleTop(true);
                return unit;
        }
    }
}
