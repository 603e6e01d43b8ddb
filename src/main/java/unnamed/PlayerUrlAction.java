package unnamed;

import com.dorratix.music.data.api.UploadedMusic;
import com.dorratix.music.data.model.Music;

import java.net.URLEncoder;
import kotlin.Unit;
import androidx.navigation.NavHostController;

/**
 * A single handler for several callbacks. variant selects the behaviour and also fixes the type
 * obj must have.
 */
public final class PlayerUrlAction implements ActionHandler {
    public final byte variant;
    public final NavHostController repository;

    public PlayerUrlAction(NavHostController repository, byte variant) {
        this.variant = variant;
        this.repository = repository;
    }

    @Override
    public final Object handle(Object obj) {
        // URLEncoder.encode(String, String) declares UnsupportedEncodingException. Anything thrown
        // here is rethrown unchanged, unwrapped.
        try {
            switch (this.variant) {
                case 0:
                    Music music = (Music) obj;
                    // Title and artist are form-encoded so a "/" inside them can't add route
                    // segments. For example, id 7 with title "AC/DC Live" gives
                    // "player/7/AC%2FDC+Live/...". A null title or artist throws from encode.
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
                    // UploadedMusic is read through public fields rather than getters, but the
                    // route has the same shape as for Music.
                    UploadedMusic uploadedMusic = (UploadedMusic) obj;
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
                    // obj is a boxed playlist id, and a null Integer throws on unboxing. Every
                    // segment after the id is a fixed value.
                    this.repository.navigate("playlist_detail/" + ((Integer) obj).intValue() + "/歌单/null/null/null/-1/false");
                    return Unit.INSTANCE;
                case 8:
                    Music music7 = (Music) obj;
                    music7.getTitle();
                    this.repository.navigate("player/" + music7.getId() + "/" + URLEncoder.encode(music7.getTitle(), "UTF-8") + "/" + URLEncoder.encode(music7.getArtist(), "UTF-8"));
                    return Unit.INSTANCE;
                case 9:
                    // Cases 9 to 12 and the default all copy the playback mode from the host
                    // settings and then set the same fixed flags.
                    PlayerControls playerControls = (PlayerControls) obj;
                    playerControls.setMode(this.repository.host.getSettings().playbackConfig.mode);
                    playerControls.shuffle = false;
                    playerControls.repeat = true;
                    playerControls.active = true;
                    playerControls.locked = true;
                    return Unit.INSTANCE;
                case 10:
                    PlayerControls playerControls2 = (PlayerControls) obj;
                    playerControls2.setMode(this.repository.host.getSettings().playbackConfig.mode);
                    playerControls2.shuffle = false;
                    playerControls2.repeat = true;
                    playerControls2.active = true;
                    playerControls2.locked = true;
                    return Unit.INSTANCE;
                case 11:
                    PlayerControls playerControls3 = (PlayerControls) obj;
                    playerControls3.setMode(this.repository.host.getSettings().playbackConfig.mode);
                    playerControls3.shuffle = false;
                    playerControls3.repeat = true;
                    playerControls3.active = true;
                    playerControls3.locked = true;
                    return Unit.INSTANCE;
                case 12:
                    PlayerControls playerControls4 = (PlayerControls) obj;
                    playerControls4.setMode(this.repository.host.getSettings().playbackConfig.mode);
                    playerControls4.shuffle = false;
                    playerControls4.repeat = true;
                    playerControls4.active = true;
                    playerControls4.locked = true;
                    return Unit.INSTANCE;
                // Reached by every variant above 12 and by negative bytes.
                default:
                    PlayerControls playerControls5 = (PlayerControls) obj;
                    playerControls5.setMode(this.repository.host.getSettings().playbackConfig.mode);
                    playerControls5.shuffle = false;
                    playerControls5.repeat = true;
                    playerControls5.active = true;
                    playerControls5.locked = true;
                    return Unit.INSTANCE;
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions (such as UnsupportedEncodingException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
