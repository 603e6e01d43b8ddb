/*
 * Turns one callback argument into either a navigation or a set of options for popping back,
 * depending on the variant byte fixed at construction. Variant 0 takes an Integer playlist id,
 * logs it, and navigates the host to a playlist-detail route built from it. Every other variant
 * takes a PlayerState and sets it to pop back to the start destination of the host's current
 * graph. Every path returns the shared unit value Unit.a, so the return carries no information. A
 * wrong argument type fails with ClassCastException before anything is changed.
 */
package unnamed;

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
                AppLog.debug("MainActivity", "导航到歌单详情: " + ((Integer) p).intValue());
                // Only the id varies in the route; the other path segments are fixed literals, so
                // id 42 gives "playlist_detail/42/" followed by the same constant tail every time.
                host.navigate("playlist_detail/" + ((Integer) p).intValue() + "/歌单/null/null/null/-1/false");
                return unit;
            case 1:
                PlayerState state = (PlayerState) p;
                // The start id is read from the graph on each call, not captured at construction,
                // so it follows whatever graph is current when the callback runs.
                int indexById = host.navigator.currentGraph().start.id;
                // getClass() here acts only as a null check: a null argument throws
                // NullPointerException before the target or any flag is set.
                state.getClass();
                state.setTargetId(indexById);
                state.inclusive = false;
                state.saveState = true;
                state.singleTop = true;
                state.restoreState = true;
                return unit;
            // Cases 1 to 5 are identical; only the default branch differs.
            case 2:
                PlayerState state2 = (PlayerState) p;
                int indexById2 = host.navigator.currentGraph().start.id;
                state2.getClass();
                state2.setTargetId(indexById2);
                state2.inclusive = false;
                state2.saveState = true;
                state2.singleTop = true;
                state2.restoreState = true;
                return unit;
            case 3:
                PlayerState state3 = (PlayerState) p;
                int indexById3 = host.navigator.currentGraph().start.id;
                state3.getClass();
                state3.setTargetId(indexById3);
                state3.inclusive = false;
                state3.saveState = true;
                state3.singleTop = true;
                state3.restoreState = true;
                return unit;
            case 4:
                PlayerState state4 = (PlayerState) p;
                int indexById4 = host.navigator.currentGraph().start.id;
                state4.getClass();
                state4.setTargetId(indexById4);
                state4.inclusive = false;
                state4.saveState = true;
                state4.singleTop = true;
                state4.restoreState = true;
                return unit;
            case 5:
                PlayerState state5 = (PlayerState) p;
                int indexById5 = host.navigator.currentGraph().start.id;
                state5.getClass();
                state5.setTargetId(indexById5);
                state5.inclusive = false;
                state5.saveState = true;
                state5.singleTop = true;
                state5.restoreState = true;
                return unit;
            default:
                PlayerState state6 = (PlayerState) p;
                int indexById6 = host.navigator.currentGraph().start.id;
                state6.getClass();
                state6.setTargetId(indexById6);
                state6.inclusive = false;
                // Unlike cases 1 to 5, the default turns saveState off and never touches
                // restoreState, so restoreState keeps whatever value the object already had.
                state6.saveState = false;
                state6.singleTop = true;
                return unit;
        }
    }
}
