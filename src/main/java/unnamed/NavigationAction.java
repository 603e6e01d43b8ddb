/*
 * Kotlin no-argument callback that turns a small byte id, fixed at construction, into one
 * navigation step on the held NavHostController: either navigate to a fixed route string or pop
 * the back stack. Each invoke performs exactly one such step and returns Unit. The same instance
 * can therefore serve as a click handler and repeats the same step on every call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavHostController;

public final class NavigationAction implements Function0 {
    public final byte screenId;
    public final NavHostController navigator;

    /**
     * The controller comes first and the id second. The id is stored as given with no range check,
     * because invoke treats any id outside its listed cases as a pop.
     */
    public NavigationAction(NavHostController playlistRepository, byte screenId) {
        this.screenId = screenId;
        this.navigator = playlistRepository;
    }

    @Override
    public final Object invoke() {
        byte b = this.screenId;
        Unit unit = Unit.INSTANCE;
        NavHostController playlistRepository = this.navigator;
        // Several ids share an outcome: 0 and 13 both open "favorites", and 11 and 18 both open
        // "auth/login". Any id not listed, such as 29 or a negative byte, reaches default and
        // pops, just like 1, 2 and 3.
        switch (b) {
            case 0:
                playlistRepository.navigate("favorites");
                break;
            case 1:
                playlistRepository.popBackStack();
                break;
            case 2:
                playlistRepository.popBackStack();
                break;
            case 3:
                playlistRepository.popBackStack();
                break;
            case 4:
                playlistRepository.navigate("vip");
                break;
            case 5:
                playlistRepository.popBackStack();
                break;
            case 6:
                playlistRepository.popBackStack();
                break;
            case 7:
                playlistRepository.popBackStack();
                break;
            case 8:
                playlistRepository.popBackStack();
                break;
            case 9:
                playlistRepository.popBackStack();
                break;
            case 10:
                playlistRepository.popBackStack();
                break;
            case 11:
                playlistRepository.navigate("auth/login");
                break;
            case 12:
                playlistRepository.popBackStack();
                break;
            case 13:
                playlistRepository.navigate("favorites");
                break;
            case 14:
                playlistRepository.navigate("ranking");
                break;
            case 15:
                playlistRepository.navigate("latest");
                break;
            case 16:
                playlistRepository.navigate("recent_play");
                break;
            case 17:
                playlistRepository.navigate("notifications");
                break;
            case 18:
                playlistRepository.navigate("auth/login");
                break;
            case 19:
                playlistRepository.navigate("local_music");
                break;
            case 20:
                playlistRepository.navigate("about");
                break;
            case 21:
                playlistRepository.navigate("settings");
                break;
            case 22:
                playlistRepository.navigate("account_info");
                break;
            case 23:
                playlistRepository.popBackStack();
                break;
            case 24:
                playlistRepository.popBackStack();
                break;
            case 25:
                playlistRepository.popBackStack();
                break;
            case 26:
                playlistRepository.navigate("cache_management");
                break;
            case 27:
                playlistRepository.navigate("personalization");
                break;
            case 28:
                playlistRepository.navigate("privacy_policy");
                break;
            // The boolean returned by popBackStack is ignored in this branch and in every other
            // pop branch, so invoke gives the same Unit result whether or not an entry was
            // actually removed.
            default:
                playlistRepository.popBackStack();
                break;
        }
        // Unit is returned for every id because Function0 must hand back an object. Callers
        // therefore get no sign of which branch ran.
        return unit;
    }
}
