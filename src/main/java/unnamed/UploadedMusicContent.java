/*
 * Composes the content of the uploaded_music navigation route. invoke wraps the held
 * NavHostController and uploadState in three callbacks: back, song click and sheet visibility. It
 * then composes UploadedMusicScreens.UploadedMusicScreen with them, passing a session token read
 * through a TokenProvider built from the held Context. A click builds the player route from the
 * song's id and its URL-encoded title and artist. Changes in sheet visibility are written straight
 * into uploadState, so other code that reads that state sees whether the upload sheet is open.
 */
package unnamed;

import android.content.Context;

import com.dorratix.music.data.api.UploadedMusic;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * The uploaded_music route: the signed-in user's uploads (UploadedMusicScreens.UploadedMusicScreen).
 * Back pops the route; a song opens the player route with its id, title and artist; the upload
 * sheet's visibility goes to uploadState.
 * Content of a route (scope, back stack entry, composer, changed).
 */
public final class UploadedMusicContent implements Function4 {
    public final Context context;
    public final NavHostController navigator;
    public final MutableState themeState;
    public final CoroutineScope scope;
    public final MutableState settingsFlow;
    public final MutableState privacyFlow;
    public final MutableState aboutFlow;
    public final MutableState personalizationFlow;
    public final MutableState cacheFlow;
    public final MutableState vipState;
    public final MutableState accountState;
    public final MutableState searchState;
    public final MutableState uploadState;

    /**
     * Each argument is stored as given with no null checks, so a null navigator or context only
     * fails once a callback runs or the screen composes.
     */
    public UploadedMusicContent(Context context, NavHostController navigator, MutableState themeState, CoroutineScope scope, MutableState settingsFlow, MutableState privacyFlow, MutableState aboutFlow, MutableState personalizationFlow, MutableState cacheFlow, MutableState vipState, MutableState accountState, MutableState searchState, MutableState uploadState) {
        this.context = context;
        this.navigator = navigator;
        this.themeState = themeState;
        this.scope = scope;
        this.settingsFlow = settingsFlow;
        this.privacyFlow = privacyFlow;
        this.aboutFlow = aboutFlow;
        this.personalizationFlow = personalizationFlow;
        this.cacheFlow = cacheFlow;
        this.vipState = vipState;
        this.accountState = accountState;
        this.searchState = searchState;
        this.uploadState = uploadState;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        NavHostController navigator = this.navigator;
        MutableState uploadState = this.uploadState;
        Function0 onBack = () -> {
            // Pops one entry, which returns to whatever route opened the uploads list.
            navigator.popBackStack();
            return Unit.INSTANCE;
        };
        // UploadedMusic is read through public fields; the route has the same shape as for Music.
        Function1 onItemClick = obj -> {
            UploadedMusic music = (UploadedMusic) obj;
            try {
                // URLEncoder uses form encoding: spaces become '+' and '/' becomes %2F, so a title
                // cannot add path segments. For example, id 7, title "Hi there/Live" and artist
                // "X" give "player/7/Hi+there%2FLive/X".
                navigator.navigate("player/" + music.id + "/" + URLEncoder.encode(music.title, "UTF-8") + "/" + URLEncoder.encode(music.artist, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            return Unit.INSTANCE;
        };
        Function1 onSheetVisibilityChanged = visible -> {
            // The screen's boolean is stored unchanged, so readers of uploadState recompose
            // whenever the sheet opens or closes.
            uploadState.setValue(visible);
            return Unit.INSTANCE;
        };
        // A new TokenProvider is created on each composition of this route to read the token,
        // while the user id comes from a static field of TokenProvider.
        UploadedMusicScreens.UploadedMusicScreen(onBack, onItemClick, new TokenProvider(this.context).getToken(),
                TokenProvider.userId, onSheetVisibilityChanged, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
