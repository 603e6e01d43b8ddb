/*
 * Navigation callback whose branch is picked by variant. Variants 0 to 3, 5, 6 and 8 open the
 * player route for a Music item, 4 does the same for an UploadedMusic, and 7 opens a playlist
 * detail route for an integer id; every other value, negative bytes included, fills a
 * NavOptionsBuilder that returns to the start destination. Player routes have the shape
 * player/id/title/artist with title and artist URL-encoded as UTF-8, and any checked exception
 * from the encoder is rethrown unchecked through sneakyThrow.
 */
package unnamed;

import com.dorratix.music.data.api.UploadedMusic;
import com.dorratix.music.data.model.Music;

import java.net.URLEncoder;
import kotlin.Unit;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import kotlin.jvm.functions.Function1;

public final class PlayerUrlAction implements Function1 {
    public final byte variant;
    /**
     * Serves both as the navigation target and, in the options branches, as the source of the
     * graph's start destination id.
     */
    public final NavHostController repository;

    public PlayerUrlAction(NavHostController repository, byte variant) {
        this.variant = variant;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        // The try covers every branch so the checked exception declared by URLEncoder.encode can
        // leave invoke, whose signature declares none.
        try {
            switch (this.variant) {
                case 0:
                    Music music = (Music) obj;
                    // Example: id 42, title "A/B C", artist "X" gives player/42/A%2FB+C/X;
                    // encoding keeps a slash in a title from adding a path segment.
                    this.repository.navigate("player/" + music.getId() + "/" + URLEncoder.encode(music.getTitle(), "UTF-8") + "/" + URLEncoder.encode(music.getArtist(), "UTF-8"));
                    return Unit.INSTANCE;
                case 1:
                    Music music2 = (Music) obj;
                    this.repository.navigate("player/" + music2.getId() + "/" + URLEncoder.encode(music2.getTitle(), "UTF-8") + "/" + URLEncoder.encode(music2.getArtist(), "UTF-8"));
                    return Unit.INSTANCE;
                case 2:
                    Music music3 = (Music) obj;
                    this.repository.navigate("player/" + music3.getId() + "/" + URLEncoder.encode(music3.getTitle(), "UTF-8") + "/" + URLEncoder.encode(music3.getArtist(), "UTF-8"));
                    return Unit.INSTANCE;
                case 3:
                    Music music4 = (Music) obj;
                    this.repository.navigate("player/" + music4.getId() + "/" + URLEncoder.encode(music4.getTitle(), "UTF-8") + "/" + URLEncoder.encode(music4.getArtist(), "UTF-8"));
                    return Unit.INSTANCE;
                case 4:
                    UploadedMusic uploadedMusic = (UploadedMusic) obj;
                    // UploadedMusic supplies id, title and artist as fields instead of getters,
                    // but the route is built the same way.
                    this.repository.navigate("player/" + uploadedMusic.id + "/" + URLEncoder.encode(uploadedMusic.title, "UTF-8") + "/" + URLEncoder.encode(uploadedMusic.artist, "UTF-8"));
                    return Unit.INSTANCE;
                case 5:
                    Music music5 = (Music) obj;
                    this.repository.navigate("player/" + music5.getId() + "/" + URLEncoder.encode(music5.getTitle(), "UTF-8") + "/" + URLEncoder.encode(music5.getArtist(), "UTF-8"));
                    return Unit.INSTANCE;
                case 6:
                    Music music6 = (Music) obj;
                    this.repository.navigate("player/" + music6.getId() + "/" + URLEncoder.encode(music6.getTitle(), "UTF-8") + "/" + URLEncoder.encode(music6.getArtist(), "UTF-8"));
                    return Unit.INSTANCE;
                case 7:
                    // The integer fills the playlist id segment; every segment after it is fixed
                    // for this branch.
                    this.repository.navigate("playlist_detail/" + ((Integer) obj).intValue() + "/歌单/null/null/null/-1/false");
                    return Unit.INSTANCE;
                case 8:
                    Music music7 = (Music) obj;
                    music7.getTitle();
                    this.repository.navigate("player/" + music7.getId() + "/" + URLEncoder.encode(music7.getTitle(), "UTF-8") + "/" + URLEncoder.encode(music7.getArtist(), "UTF-8"));
                    return Unit.INSTANCE;
                case 9:
                    NavOptionsBuilder playerControls = (NavOptionsBuilder) obj;
                    // Pops back to the start destination, keeping it since inclusive is false, and
                    // saves the state of the popped entries so it can be restored later.
                    TabNavOptions.popUpTo(playerControls, TabNavOptions.startDestinationId(this.repository));
                    TabNavOptions.inclusive(playerControls, false);
                    TabNavOptions.saveState(playerControls, true);
                    // launchSingleTop stops a second copy of a destination that is already on top,
                    // and restoreState brings back state saved by an earlier popUpTo with
                    // saveState.
                    playerControls.setLaunchSingleTop(true);
                    playerControls.setRestoreState(true);
                    return Unit.INSTANCE;
                case 10:
                    NavOptionsBuilder playerControls2 = (NavOptionsBuilder) obj;
                    TabNavOptions.popUpTo(playerControls2, TabNavOptions.startDestinationId(this.repository));
                    TabNavOptions.inclusive(playerControls2, false);
                    TabNavOptions.saveState(playerControls2, true);
                    playerControls2.setLaunchSingleTop(true);
                    playerControls2.setRestoreState(true);
                    return Unit.INSTANCE;
                case 11:
                    NavOptionsBuilder playerControls3 = (NavOptionsBuilder) obj;
                    TabNavOptions.popUpTo(playerControls3, TabNavOptions.startDestinationId(this.repository));
                    TabNavOptions.inclusive(playerControls3, false);
                    TabNavOptions.saveState(playerControls3, true);
                    playerControls3.setLaunchSingleTop(true);
                    playerControls3.setRestoreState(true);
                    return Unit.INSTANCE;
                case 12:
                    NavOptionsBuilder playerControls4 = (NavOptionsBuilder) obj;
                    TabNavOptions.popUpTo(playerControls4, TabNavOptions.startDestinationId(this.repository));
                    TabNavOptions.inclusive(playerControls4, false);
                    TabNavOptions.saveState(playerControls4, true);
                    playerControls4.setLaunchSingleTop(true);
                    playerControls4.setRestoreState(true);
                    return Unit.INSTANCE;
                default:
                    // Same options as cases 9 to 12.
                    NavOptionsBuilder playerControls5 = (NavOptionsBuilder) obj;
                    TabNavOptions.popUpTo(playerControls5, TabNavOptions.startDestinationId(this.repository));
                    TabNavOptions.inclusive(playerControls5, false);
                    TabNavOptions.saveState(playerControls5, true);
                    playerControls5.setLaunchSingleTop(true);
                    playerControls5.setRestoreState(true);
                    return Unit.INSTANCE;
            }
        } catch (Throwable error) {
            // sneakyThrow never returns, so this throw only gives the catch block an ending; what
            // propagates is the original Throwable.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions (such as UnsupportedEncodingException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as it is,
        // checked or not, with its stack trace intact.
        throw (T) thrown;
    }
}
