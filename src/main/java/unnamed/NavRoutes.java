/*
 * Registers every navigation destination on a NavGraphBuilder when invoked. The constructor only
 * stores shared state holders, the repository, the navigator, the context and the controllers.
 * invoke() builds one content object per route from a subset of those, wraps it in a ContentLambda
 * and adds it through AppLog.addRoute. Routes with path or query placeholders get a list of
 * NamedNavArgument entries whose names match the placeholders, and pass 252 as the last argument.
 * Routes without placeholders pass null and 254. Because screens receive the same holder
 * instances, state written through a flow by one screen is visible to every other screen that was
 * given that flow.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

public final class NavRoutes implements Function1 {
    public final HomeState appState;
    public final Context context;
    public final NavHostController libraryRepository;
    public final MutableState playerState;
    /**
     * Copied once at construction as a primitive, so the second tab's content sees the value at
     * that moment, not any later login change.
     */
    public final boolean loggedIn;
    public final MutableState favoritesFlow;
    public final MutableState recentFlow;
    public final MutableState rankingFlow;
    public final MutableState latestFlow;
    public final MutableState playlistFlow;
    public final MutableState artistFlow;
    public final MutableState localMusicFlow;
    public final CoroutineScope navigator;
    public final MutableState themeState;
    public final MutableState settingsFlow;
    public final MutableState privacyFlow;
    public final MutableState aboutFlow;
    public final MutableState personalizationFlow;
    public final MutableState cacheFlow;
    public final MutableState vipState;
    public final MutableState accountFlow;
    public final MutableState searchFlow;
    public final Object scanner;
    public final Object mediaController;
    public final MutableState uploadFlow;
    public final MusicPlayerManager lyricsRepository;
    public final MutableState detailFlow;
    public final Object sessionState;

    /**
     * Only stores the references, with no null checks, so a null surfaces only when a screen that
     * received it uses it.
     */
    public NavRoutes(HomeState appState, Context context, NavHostController libraryRepository,
            MutableState playerState, boolean loggedIn, MutableState favoritesFlow, MutableState recentFlow,
            MutableState rankingFlow, MutableState latestFlow, MutableState playlistFlow, MutableState artistFlow,
            MutableState localMusicFlow, CoroutineScope navigator, MutableState themeState,
            MutableState settingsFlow, MutableState privacyFlow, MutableState aboutFlow,
            MutableState personalizationFlow, MutableState cacheFlow, MutableState vipState,
            MutableState accountFlow, MutableState searchFlow, Object scanner, Object mediaController,
            MutableState uploadFlow, MusicPlayerManager lyricsRepository, MutableState detailFlow,
            Object sessionState) {
        this.appState = appState;
        this.context = context;
        this.libraryRepository = libraryRepository;
        this.playerState = playerState;
        this.loggedIn = loggedIn;
        this.favoritesFlow = favoritesFlow;
        this.recentFlow = recentFlow;
        this.rankingFlow = rankingFlow;
        this.latestFlow = latestFlow;
        this.playlistFlow = playlistFlow;
        this.artistFlow = artistFlow;
        this.localMusicFlow = localMusicFlow;
        this.navigator = navigator;
        this.themeState = themeState;
        this.settingsFlow = settingsFlow;
        this.privacyFlow = privacyFlow;
        this.aboutFlow = aboutFlow;
        this.personalizationFlow = personalizationFlow;
        this.cacheFlow = cacheFlow;
        this.vipState = vipState;
        this.accountFlow = accountFlow;
        this.searchFlow = searchFlow;
        this.scanner = scanner;
        this.mediaController = mediaController;
        this.uploadFlow = uploadFlow;
        this.lyricsRepository = lyricsRepository;
        this.detailFlow = detailFlow;
        this.sessionState = sessionState;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument must be a NavGraphBuilder, or the cast throws ClassCastException. The
        // getClass() call that follows throws NullPointerException for a null graph before any
        // route is added.
        NavGraphBuilder graph = (NavGraphBuilder) arg;
        graph.getClass();
        String mainRoute = HomeIcon.HOME.route;
        MainTabContent mainContent = new MainTabContent(this.appState, this.context, this.libraryRepository,
                this.playerState, (byte) 0);
        // Every ContentLambda here gets its own integer constant and true. Routes without
        // arguments pair a null argument list with 254.
        NavGraphBuilderKt.composable(graph, mainRoute, (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(382765105, true, mainContent));
        String secondRoute = PlaylistsNavItem.MY_PLAYLISTS.route;
        SecondTabContent secondContent = new SecondTabContent(this.libraryRepository, this.loggedIn, this.context,
                this.favoritesFlow, this.recentFlow, this.rankingFlow, this.latestFlow, this.playlistFlow,
                this.artistFlow, this.localMusicFlow);
        NavGraphBuilderKt.composable(graph, secondRoute, (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(2017680410, true, secondContent));
        String thirdRoute = MineNavItem.MINE.route;
        // SimpleScreenContent kind 8 is used only by this tab. Kinds 0 to 7 go, once each, to
        // qr_login_scan, auth/login, about, settings, privacy_policy, personalization,
        // lyrics_personalization and cache_management below.
        SimpleScreenContent thirdContent = new SimpleScreenContent(this.libraryRepository, (byte) 8);
        NavGraphBuilderKt.composable(graph, thirdRoute, (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(206113209, true, thirdContent));
        // "notifications" uses the constructor that takes two flows and kind 2. "recent_play" and
        // "favorites" use the overload that takes the navigator and context, with kinds 0 and 1.
        LibraryListContent notifications = new LibraryListContent(this.libraryRepository, this.recentFlow,
                this.localMusicFlow, (byte) 2);
        NavGraphBuilderKt.composable(graph, "notifications", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1605453992, true, notifications));
        LibraryListContent recentPlay = new LibraryListContent(this.libraryRepository, this.navigator, this.context,
                (byte) 0);
        NavGraphBuilderKt.composable(graph, "recent_play", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(877946103, true, recentPlay));
        // MusicListRouteContent with a leading kind byte serves three routes: 2 for local_music, 0 for
        // music_recognition and 1 for artist_detail. daily_recommendations uses the overload
        // without a kind byte.
        MusicListRouteContent localMusic = new MusicListRouteContent((byte) 2, this.navigator, this.settingsFlow,
                this.privacyFlow, this.aboutFlow, this.personalizationFlow, this.cacheFlow, this.accountFlow,
                this.searchFlow, this.libraryRepository, this.vipState, this.themeState);
        NavGraphBuilderKt.composable(graph, "local_music", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-933621098, true, localMusic));
        LibraryListContent favorites = new LibraryListContent(this.libraryRepository, this.navigator, this.context,
                (byte) 1);
        NavGraphBuilderKt.composable(graph, "favorites", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1549778997, true, favorites));
        // Both chart routes share every argument except the first and the trailing kind. Ranking
        // takes the scanner with kind 0, and latest takes the media controller with kind 1.
        ChartListContent ranking = new ChartListContent(this.scanner, this.libraryRepository, this.themeState,
                this.navigator, this.settingsFlow, this.privacyFlow, this.aboutFlow, this.personalizationFlow,
                this.cacheFlow, this.vipState, this.accountFlow, this.searchFlow, (byte) 0);
        NavGraphBuilderKt.composable(graph, "ranking", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-261788204, true, ranking));
        ChartListContent latest = new ChartListContent(this.mediaController, this.libraryRepository,
                this.themeState, this.navigator, this.settingsFlow, this.privacyFlow, this.aboutFlow,
                this.personalizationFlow, this.cacheFlow, this.vipState, this.accountFlow, this.searchFlow,
                (byte) 1);
        NavGraphBuilderKt.composable(graph, "latest", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-2073355405, true, latest));
        MusicListRouteContent dailyRecommendations = new MusicListRouteContent(this.navigator, this.settingsFlow,
                this.privacyFlow, this.aboutFlow, this.personalizationFlow, this.cacheFlow, this.accountFlow,
                this.searchFlow, this.libraryRepository, this.vipState, this.themeState);
        NavGraphBuilderKt.composable(graph, "daily_recommendations", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(410044690, true, dailyRecommendations));
        UploadedMusicContent uploadedMusic = new UploadedMusicContent(this.context, this.libraryRepository,
                this.themeState, this.navigator, this.settingsFlow, this.privacyFlow, this.aboutFlow,
                this.personalizationFlow, this.cacheFlow, this.vipState, this.accountFlow, this.searchFlow,
                this.uploadFlow);
        NavGraphBuilderKt.composable(graph, "uploaded_music", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-936601434, true, uploadedMusic));
        // Each of these seven names must match a placeholder in the playlist_detail pattern below.
        // Renaming one side without the other breaks that route's arguments. Each argument gets
        // its own ArgumentConfigurer kind, from 11 to 17.
        List playlistArguments = CollectionsKt.listOf(new NamedNavArgument[]{
                NamedNavArgumentKt.navArgument("playlistId", new ArgumentConfigurer((byte) 11)),
                NamedNavArgumentKt.navArgument("playlistName", new ArgumentConfigurer((byte) 12)),
                NamedNavArgumentKt.navArgument("playlistCover", new ArgumentConfigurer((byte) 13)),
                NamedNavArgumentKt.navArgument("playlistDescription", new ArgumentConfigurer((byte) 14)),
                NamedNavArgumentKt.navArgument("creatorNickname", new ArgumentConfigurer((byte) 15)),
                NamedNavArgumentKt.navArgument("creatorUserId", new ArgumentConfigurer((byte) 16)),
                NamedNavArgumentKt.navArgument("isOwner", new ArgumentConfigurer((byte) 17))});
        PlaylistDetailContent playlistDetail = new PlaylistDetailContent(this.libraryRepository, this.context,
                this.lyricsRepository, this.navigator, this.detailFlow);
        // This route carries arguments, so it passes the argument list and 252 instead of null and
        // 254.
        NavGraphBuilderKt.composable(graph, "playlist_detail/{playlistId}/{playlistName}/{playlistCover}/{playlistDescription}/{creatorNickname}/{creatorUserId}/{isOwner}", playlistArguments, (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1546798661, true, playlistDetail));
        NavGraphBuilderKt.composable(graph, "auth/login", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-264768540, true, new SimpleScreenContent(this.libraryRepository, (byte) 1)));
        NavGraphBuilderKt.composable(graph, "about", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-2076335741, true, new SimpleScreenContent(this.libraryRepository, (byte) 2)));
        NavGraphBuilderKt.composable(graph, "settings", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(407064354, true, new SimpleScreenContent(this.libraryRepository, (byte) 3)));
        NavGraphBuilderKt.composable(graph, "privacy_policy", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1404502847, true, new SimpleScreenContent(this.libraryRepository, (byte) 4)));
        NavGraphBuilderKt.composable(graph, "personalization", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1078897248, true, new SimpleScreenContent(this.libraryRepository, (byte) 5)));
        NavGraphBuilderKt.composable(graph, "lyrics_personalization", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-732669953, true, new SimpleScreenContent(this.libraryRepository, (byte) 6)));
        NavGraphBuilderKt.composable(graph, "cache_management", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1750730142, true, new SimpleScreenContent(this.libraryRepository, (byte) 7)));
        // "vip" and "account_info" both build AccountScreenContent, but through different
        // constructor overloads, with different argument orders and flows.
        AccountScreenContent vip = new AccountScreenContent(this.libraryRepository, this.context,
                this.localMusicFlow, this.recentFlow, this.rankingFlow, this.latestFlow, this.playlistFlow,
                this.artistFlow);
        NavGraphBuilderKt.composable(graph, "vip", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-60837059, true, vip));
        AccountScreenContent accountInfo = new AccountScreenContent(this.context, this.libraryRepository,
                this.navigator, this.latestFlow, this.rankingFlow, this.playlistFlow, this.artistFlow,
                this.uploadFlow);
        NavGraphBuilderKt.composable(graph, "account_info", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1260609817, true, accountInfo));
        // The single "query" argument backs the query-string placeholder in the search route, not
        // a path segment.
        List searchArguments = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("query", new ArgumentConfigurer((byte) 18)));
        SearchContent search = new SearchContent(this.sessionState, this.libraryRepository, this.themeState,
                this.navigator, this.lyricsRepository, this.context, this.settingsFlow, this.privacyFlow,
                this.aboutFlow, this.personalizationFlow, this.cacheFlow, this.vipState, this.accountFlow,
                this.searchFlow);
        NavGraphBuilderKt.composable(graph, "search?query={query}", searchArguments, (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1222790278, true, search));
        NavGraphBuilderKt.composable(graph, "qr_login_scan", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-588776923, true, new SimpleScreenContent(this.libraryRepository, (byte) 0)));
        MusicListRouteContent musicRecognition = new MusicListRouteContent((byte) 0, this.navigator, this.settingsFlow,
                this.privacyFlow, this.aboutFlow, this.personalizationFlow, this.cacheFlow, this.accountFlow,
                this.searchFlow, this.libraryRepository, this.vipState, this.themeState);
        NavGraphBuilderKt.composable(graph, "music_recognition", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1894623172, true, musicRecognition));
        // The artist arguments use ArgumentDefaults with kinds 25 to 27, not ArgumentConfigurer.
        List artistArguments = CollectionsKt.listOf(new NamedNavArgument[]{
                NamedNavArgumentKt.navArgument("artistName", new ArgumentDefaults((byte) 25)),
                NamedNavArgumentKt.navArgument("musicCount", new ArgumentDefaults((byte) 26)),
                NamedNavArgumentKt.navArgument("coverPath", new ArgumentDefaults((byte) 27))});
        MusicListRouteContent artistDetail = new MusicListRouteContent((byte) 1, this.navigator, this.settingsFlow,
                this.privacyFlow, this.aboutFlow, this.personalizationFlow, this.cacheFlow, this.accountFlow,
                this.searchFlow, this.libraryRepository, this.vipState, this.themeState);
        NavGraphBuilderKt.composable(graph, "artist_detail/{artistName}/{musicCount}/{coverPath}", artistArguments, (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(83055971, true, artistDetail));
        // The player route mixes ArgumentDefaults for id and title with ArgumentConfigurer kind 0
        // for artist. It uses the shared PlayerScreen.content instead of a new ContentLambda, so
        // it captures none of this object's fields.
        NavGraphBuilderKt.composable(graph, "player/{id}/{title}/{artist}", CollectionsKt.listOf(new NamedNavArgument[]{
                        NamedNavArgumentKt.navArgument("id", new ArgumentDefaults((byte) 28)),
                        NamedNavArgumentKt.navArgument("title", new ArgumentDefaults((byte) 29)),
                        NamedNavArgumentKt.navArgument("artist", new ArgumentConfigurer((byte) 0))}), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) PlayerScreen.content);
        // Returns the unit value because invoke() is used as a function-style callback; the graph
        // is changed in place.
        return Unit.INSTANCE;
    }
}
