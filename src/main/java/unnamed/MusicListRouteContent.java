package unnamed;

import android.os.Bundle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * The music list routes, by kind: 0 music_recognition, 1 artist_detail, 2 local_music, 3
 * daily_recommendations (the constructor without a kind).
 * Content of a route (scope, back stack entry, composer, changed). A route whose screen is not in
 * the build yet shows nothing more than the host gives; the screen's own change joins it here.
 * Kind 1 shows ArtistDetailScreen with the route's artist name, song count and cover; kind 2
 * LocalMusicRoute; kind 3
 * DailyRecommendationPage with the navigator; kind 0 RecognitionPage.
 */
public final class MusicListRouteContent implements Function4 {
    public final byte kind;
    public final CoroutineScope scope;
    public final MutableState settingsFlow;
    public final MutableState privacyFlow;
    public final MutableState aboutFlow;
    public final MutableState personalizationFlow;
    public final MutableState cacheFlow;
    public final MutableState accountState;
    public final MutableState searchState;
    public final NavHostController navigator;
    public final MutableState vipState;
    public final MutableState themeState;

    public MusicListRouteContent(byte kind, CoroutineScope scope, MutableState settingsFlow, MutableState privacyFlow, MutableState aboutFlow, MutableState personalizationFlow, MutableState cacheFlow, MutableState accountState, MutableState searchState, NavHostController navigator, MutableState vipState, MutableState themeState) {
        this.kind = kind;
        this.scope = scope;
        this.settingsFlow = settingsFlow;
        this.privacyFlow = privacyFlow;
        this.aboutFlow = aboutFlow;
        this.personalizationFlow = personalizationFlow;
        this.cacheFlow = cacheFlow;
        this.accountState = accountState;
        this.searchState = searchState;
        this.navigator = navigator;
        this.vipState = vipState;
        this.themeState = themeState;
    }

    public MusicListRouteContent(CoroutineScope scope, MutableState settingsFlow, MutableState privacyFlow, MutableState aboutFlow, MutableState personalizationFlow, MutableState cacheFlow, MutableState accountState, MutableState searchState, NavHostController navigator, MutableState vipState, MutableState themeState) {
        this.kind = (byte) 3;
        this.scope = scope;
        this.settingsFlow = settingsFlow;
        this.privacyFlow = privacyFlow;
        this.aboutFlow = aboutFlow;
        this.personalizationFlow = personalizationFlow;
        this.cacheFlow = cacheFlow;
        this.accountState = accountState;
        this.searchState = searchState;
        this.navigator = navigator;
        this.vipState = vipState;
        this.themeState = themeState;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        if (this.kind == 1) {
            Bundle arguments = ((NavBackStackEntry) entry).getArguments();
            LibraryRoutes.ArtistDetailScreen(this.navigator, arguments.getString("artistName"), arguments.getInt("musicCount"),
                    arguments.getString("coverPath"), (Composer) composer, 0);
        } else if (this.kind == 2) {
            LibraryRoutes.LocalMusicRoute(this.navigator, (Composer) composer, 0);
        } else if (this.kind == 3) {
            DailyScreen.DailyRecommendationPage(this.navigator, (Composer) composer, 0);
        } else if (this.kind == 0) {
            RecognitionScreen.RecognitionPage(this.navigator, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
