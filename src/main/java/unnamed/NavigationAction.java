package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Maps a numeric screen id to one navigation step on the held navigator. The ids are positional,
 * so renumbering a case changes what every caller passing that id gets.
 */
public final class NavigationAction implements Function0 {
    public final byte screenId;
    public final PlaylistRepository navigator;

    public NavigationAction(PlaylistRepository playlistRepository, byte screenId) {
        this.screenId = screenId;
        this.navigator = playlistRepository;
    }

    /**
     * Each call performs exactly one navigation and returns the same shared value on every path.
     */
    @Override // unnamed.Action
    public final Object run() {
        byte b = this.screenId;
        Unit unit = Unit.INSTANCE;
        PlaylistRepository playlistRepository = this.navigator;
        switch (b) {
            case 0:
                PlaylistRepository.navigateTo(playlistRepository, "favorites");
                break;
            case 1:
                playlistRepository.navigateBack();
                break;
            case 2:
                playlistRepository.navigateBack();
                break;
            case 3:
                playlistRepository.navigateBack();
                break;
            case 4:
                PlaylistRepository.navigateTo(playlistRepository, "vip");
                break;
            case 5:
                playlistRepository.navigateBack();
                break;
            case 6:
                playlistRepository.navigateBack();
                break;
            case 7:
                playlistRepository.navigateBack();
                break;
            case 8:
                playlistRepository.navigateBack();
                break;
            case 9:
                playlistRepository.navigateBack();
                break;
            case 10:
                playlistRepository.navigateBack();
                break;
            // This replaces the current entry with the login route, while id 18 pushes the same
            // route on top. Keep the two distinct.
            case 11:
                PlaylistRepository.navigateReplacing(playlistRepository, "auth/login");
                break;
            case 12:
                playlistRepository.navigateBack();
                break;
            case 13:
                PlaylistRepository.navigateTo(playlistRepository, "favorites");
                break;
            case 14:
                PlaylistRepository.navigateTo(playlistRepository, "ranking");
                break;
            case 15:
                PlaylistRepository.navigateTo(playlistRepository, "latest");
                break;
            case 16:
                PlaylistRepository.navigateTo(playlistRepository, "recent_play");
                break;
            case 17:
                PlaylistRepository.navigateTo(playlistRepository, "notifications");
                break;
            case 18:
                PlaylistRepository.navigateTo(playlistRepository, "auth/login");
                break;
            case 19:
                PlaylistRepository.navigateTo(playlistRepository, "local_music");
                break;
            case 20:
                PlaylistRepository.navigateTo(playlistRepository, "about");
                break;
            case 21:
                PlaylistRepository.navigateTo(playlistRepository, "settings");
                break;
            case 22:
                PlaylistRepository.navigateTo(playlistRepository, "account_info");
                break;
            case 23:
                playlistRepository.navigateBack();
                break;
            case 24:
                playlistRepository.navigateBack();
                break;
            case 25:
                playlistRepository.navigateBack();
                break;
            case 26:
                PlaylistRepository.navigateTo(playlistRepository, "cache_management");
                break;
            case 27:
                PlaylistRepository.navigateTo(playlistRepository, "personalization");
                break;
            case 28:
                PlaylistRepository.navigateTo(playlistRepository, "privacy_policy");
                break;
            // Any id without a case goes back, including negative bytes and ids of 29 or more. A
            // new destination needs its own case, or it silently becomes a back step.
            default:
                playlistRepository.navigateBack();
                break;
        }
        return unit;
    }
}
