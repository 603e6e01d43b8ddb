/*
 * Reads the route's id, title and artist from the back stack entry's arguments and builds a Music
 * for MusicPlayerComponents.PlayerScreen. Whether the queue sheet is showing is kept in a
 * remembered state. The player's playlist button sets it to true, and the sheet's dismiss callback
 * sets it back to false. The player and then the sheet are composed in every pass.
 */
package unnamed;

import android.os.Bundle;

import com.dorratix.music.data.model.Music;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The player route's content, shared by every graph that registers "player/{id}/{title}/{artist}":
 * MusicPlayerComponents.PlayerScreen for the song the route names (its title and artist come
 * URL-encoded). Back goes through the activity's back dispatcher, which the navigation host
 * answers by leaving the route. The playlist button slides up the play queue
 * (PlaybackList.playbackSheet) over the player.
 */
public final class PlayerScreen implements Function4 {
    /**
     * One instance serves as the route's content for every graph that registers the route.
     */
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-1393497395, false, new PlayerScreen());

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Bundle bundle = ((NavBackStackEntry) entry).getArguments();
        // When the entry has no arguments, the id is 0 and decode turns both null strings into "".
        int id = bundle != null ? bundle.getInt("id") : 0;
        String title = decode(bundle != null ? bundle.getString("title") : null);
        String artist = decode(bundle != null ? bundle.getString("artist") : null);
        // Only id, title and artist come from the route; every other constructor argument is a
        // constant.
        Music music = new Music(id, title, artist, "", 0, null, null, null, null, false, true, null, null);
        OnBackPressedDispatcherOwner backOwner = LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer, 6);
        Function0 onBack = () -> {
            // When no dispatcher owner is provided, back does nothing.
            if (backOwner != null) {
                backOwner.getOnBackPressedDispatcher().onBackPressed();
            }
            return Unit.INSTANCE;
        };
        // The remembered slot is positional: it is empty on the first composition and is then
        // filled, and later passes get the same MutableState back. This read must keep its place
        // ahead of the composable calls below.
        Object queueValue = composer.rememberedValue();
        if (queueValue == Composer.Companion.getEmpty()) {
            queueValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(queueValue);
        }
        MutableState showQueue = (MutableState) queueValue;
        Function0 onNavigate = () -> {
            showQueue.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        MusicPlayerComponents.PlayerScreen(music, onBack, onNavigate, composer, 0);
        PlaybackList.playbackSheet((Boolean) showQueue.getValue(), null, () -> {
            showQueue.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * URLDecoder turns '+' into a space, so "A+B%26C" becomes "A B&C". UTF-8 is a charset every
     * Java platform supports, so the catch rethrows as an unchecked exception instead of declaring
     * it.
     */
    private static String decode(String value) {
        try {
            return value == null ? "" : URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
