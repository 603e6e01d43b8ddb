/*
 * Registers every navigation destination on a RouteGraphBuilder when invoked. The constructor only
 * stores shared state holders, the repository, the navigator, the context and the controllers.
 * invoke() builds one content object per route from a subset of those, wraps it in a ContentLambda
 * and adds it through AppLog.addRoute. Routes with path or query placeholders get a list of
 * RouteArgument entries whose names match the placeholders, and pass 252 as the last argument.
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

public final class NavRoutes implements Invokable {
    public final HomeViewState appState;
    public final Context context;
    public final NavigationHost libraryRepository;
    public final IntStateHolder playerState;
    /**
     * Copied once at construction as a primitive, so the second tab's content sees the value at
     * that moment, not any later login change.
     */
    public final boolean loggedIn;
    public final StateHolder favoritesFlow;
    public final StateHolder recentFlow;
    public final StateHolder rankingFlow;
    public final StateHolder latestFlow;
    public final StateHolder playlistFlow;
    public final StateHolder artistFlow;
    public final StateHolder localMusicFlow;
    public final TaskScope navigator;
    public final MutableState themeState;
    public final StateHolder settingsFlow;
    public final StateHolder privacyFlow;
    public final StateHolder aboutFlow;
    public final StateHolder personalizationFlow;
    public final StateHolder cacheFlow;
    public final IntStateHolder vipState;
    public final StateHolder accountFlow;
    public final StateHolder searchFlow;
    public final HrScanner scanner;
    public final PlaybackController mediaController;
    public final StateHolder uploadFlow;
    public final MusicPlayerManager lyricsRepository;
    public final StateHolder detailFlow;
    public final SessionState sessionState;

    /**
     * Only stores the references, with no null checks, so a null surfaces only when a screen that
     * received it uses it.
     */
    public NavRoutes(HomeViewState appState, Context context, NavigationHost libraryRepository,
            IntStateHolder playerState, boolean loggedIn, StateHolder favoritesFlow, StateHolder recentFlow,
            StateHolder rankingFlow, StateHolder latestFlow, StateHolder playlistFlow, StateHolder artistFlow,
            StateHolder localMusicFlow, TaskScope navigator, MutableState themeState,
            StateHolder settingsFlow, StateHolder privacyFlow, StateHolder aboutFlow,
            StateHolder personalizationFlow, StateHolder cacheFlow, IntStateHolder vipState,
            StateHolder accountFlow, StateHolder searchFlow, HrScanner scanner, PlaybackController mediaController,
            StateHolder uploadFlow, MusicPlayerManager lyricsRepository, StateHolder detailFlow,
            SessionState sessionState) {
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
        // The argument must be a RouteGraphBuilder, or the cast throws ClassCastException. The
        // getClass() call that follows throws NullPointerException for a null graph before any
        // route is added.
        RouteGraphBuilder graph = (RouteGraphBuilder) arg;
        graph.getClass();
        String mainRoute = MainTabRoute.INSTANCE.route;
        MainTabContent mainContent = new MainTabContent(this.appState, this.context, this.libraryRepository,
                this.playerState, (byte) 0);
        // Every ContentLambda here gets its own integer constant and true. Routes without
        // arguments pair a null argument list with 254.
        AppLog.addRoute(graph, mainRoute, null, ComposableLambdaKt.composableLambdaInstance(382765105, true, mainContent), 254);
        String secondRoute = SecondTabRoute.INSTANCE.route;
        SecondTabContent secondContent = new SecondTabContent(this.libraryRepository, this.loggedIn, this.context,
                this.favoritesFlow, this.recentFlow, this.rankingFlow, this.latestFlow, this.playlistFlow,
                this.artistFlow, this.localMusicFlow);
        AppLog.addRoute(graph, secondRoute, null, ComposableLambdaKt.composableLambdaInstance(2017680410, true, secondContent), 254);
        String thirdRoute = ThirdTabRoute.INSTANCE.route;
        // SimpleScreenContent kind 8 is used only by this tab. Kinds 0 to 7 go, once each, to
        // qr_login_scan, auth/login, about, settings, privacy_policy, personalization,
        // lyrics_personalization and cache_management below.
        SimpleScreenContent thirdContent = new SimpleScreenContent(this.libraryRepository, (byte) 8);
        AppLog.addRoute(graph, thirdRoute, null, ComposableLambdaKt.composableLambdaInstance(206113209, true, thirdContent), 254);
        // "notifications" uses the constructor that takes two flows and kind 2. "recent_play" and
        // "favorites" use the overload that takes the navigator and context, with kinds 0 and 1.
        LibraryListContent notifications = new LibraryListContent(this.libraryRepository, this.recentFlow,
                this.localMusicFlow, (byte) 2);
        AppLog.addRoute(graph, "notifications", null, ComposableLambdaKt.composableLambdaInstance(-1605453992, true, notifications), 254);
        LibraryListContent recentPlay = new LibraryListContent(this.libraryRepository, this.navigator, this.context,
                (byte) 0);
        AppLog.addRoute(graph, "recent_play", null, ComposableLambdaKt.composableLambdaInstance(877946103, true, recentPlay), 254);
        // MusicListContent with a leading kind byte serves three routes: 2 for local_music, 0 for
        // music_recognition and 1 for artist_detail. daily_recommendations uses the overload
        // without a kind byte.
        MusicListContent localMusic = new MusicListContent((byte) 2, this.navigator, this.settingsFlow,
                this.privacyFlow, this.aboutFlow, this.personalizationFlow, this.cacheFlow, this.accountFlow,
                this.searchFlow, this.libraryRepository, this.vipState, this.themeState);
        AppLog.addRoute(graph, "local_music", null, ComposableLambdaKt.composableLambdaInstance(-933621098, true, localMusic), 254);
        LibraryListContent favorites = new LibraryListContent(this.libraryRepository, this.navigator, this.context,
                (byte) 1);
        AppLog.addRoute(graph, "favorites", null, ComposableLambdaKt.composableLambdaInstance(1549778997, true, favorites), 254);
        // Both chart routes share every argument except the first and the trailing kind. Ranking
        // takes the scanner with kind 0, and latest takes the media controller with kind 1.
        ChartListContent ranking = new ChartListContent(this.scanner, this.libraryRepository, this.themeState,
                this.navigator, this.settingsFlow, this.privacyFlow, this.aboutFlow, this.personalizationFlow,
                this.cacheFlow, this.vipState, this.accountFlow, this.searchFlow, (byte) 0);
        AppLog.addRoute(graph, "ranking", null, ComposableLambdaKt.composableLambdaInstance(-261788204, true, ranking), 254);
        ChartListContent latest = new ChartListContent(this.mediaController, this.libraryRepository,
                this.themeState, this.navigator, this.settingsFlow, this.privacyFlow, this.aboutFlow,
                this.personalizationFlow, this.cacheFlow, this.vipState, this.accountFlow, this.searchFlow,
                (byte) 1);
        AppLog.addRoute(graph, "latest", null, ComposableLambdaKt.composableLambdaInstance(-2073355405, true, latest), 254);
        MusicListContent dailyRecommendations = new MusicListContent(this.navigator, this.settingsFlow,
                this.privacyFlow, this.aboutFlow, this.personalizationFlow, this.cacheFlow, this.accountFlow,
                this.searchFlow, this.libraryRepository, this.vipState, this.themeState);
        AppLog.addRoute(graph, "daily_recommendations", null,
                ComposableLambdaKt.composableLambdaInstance(410044690, true, dailyRecommendations), 254);
        UploadedMusicContent uploadedMusic = new UploadedMusicContent(this.context, this.libraryRepository,
                this.themeState, this.navigator, this.settingsFlow, this.privacyFlow, this.aboutFlow,
                this.personalizationFlow, this.cacheFlow, this.vipState, this.accountFlow, this.searchFlow,
                this.uploadFlow);
        AppLog.addRoute(graph, "uploaded_music", null, ComposableLambdaKt.composableLambdaInstance(-936601434, true, uploadedMusic), 254);
        // Each of these seven names must match a placeholder in the playlist_detail pattern below.
        // Renaming one side without the other breaks that route's arguments. Each argument gets
        // its own ArgumentConfigurer kind, from 11 to 17.
        List playlistArguments = Lists.of(new RouteArgument[]{
                RouteArgs.argument("playlistId", new ArgumentConfigurer((byte) 11)),
                RouteArgs.argument("playlistName", new ArgumentConfigurer((byte) 12)),
                RouteArgs.argument("playlistCover", new ArgumentConfigurer((byte) 13)),
                RouteArgs.argument("playlistDescription", new ArgumentConfigurer((byte) 14)),
                RouteArgs.argument("creatorNickname", new ArgumentConfigurer((byte) 15)),
                RouteArgs.argument("creatorUserId", new ArgumentConfigurer((byte) 16)),
                RouteArgs.argument("isOwner", new ArgumentConfigurer((byte) 17))});
        PlaylistDetailContent playlistDetail = new PlaylistDetailContent(this.libraryRepository, this.context,
                this.lyricsRepository, this.navigator, this.detailFlow);
        // This route carries arguments, so it passes the argument list and 252 instead of null and
        // 254.
        AppLog.addRoute(graph,
                "playlist_detail/{playlistId}/{playlistName}/{playlistCover}/{playlistDescription}/{creatorNickname}/{creatorUserId}/{isOwner}",
                playlistArguments, ComposableLambdaKt.composableLambdaInstance(1546798661, true, playlistDetail), 252);
        AppLog.addRoute(graph, "auth/login", null,
                ComposableLambdaKt.composableLambdaInstance(-264768540, true, new SimpleScreenContent(this.libraryRepository, (byte) 1)), 254);
        AppLog.addRoute(graph, "about", null,
                ComposableLambdaKt.composableLambdaInstance(-2076335741, true, new SimpleScreenContent(this.libraryRepository, (byte) 2)), 254);
        AppLog.addRoute(graph, "settings", null,
                ComposableLambdaKt.composableLambdaInstance(407064354, true, new SimpleScreenContent(this.libraryRepository, (byte) 3)), 254);
        AppLog.addRoute(graph, "privacy_policy", null,
                ComposableLambdaKt.composableLambdaInstance(-1404502847, true, new SimpleScreenContent(this.libraryRepository, (byte) 4)), 254);
        AppLog.addRoute(graph, "personalization", null,
                ComposableLambdaKt.composableLambdaInstance(1078897248, true, new SimpleScreenContent(this.libraryRepository, (byte) 5)), 254);
        AppLog.addRoute(graph, "lyrics_personalization", null,
                ComposableLambdaKt.composableLambdaInstance(-732669953, true, new SimpleScreenContent(this.libraryRepository, (byte) 6)), 254);
        AppLog.addRoute(graph, "cache_management", null,
                ComposableLambdaKt.composableLambdaInstance(1750730142, true, new SimpleScreenContent(this.libraryRepository, (byte) 7)), 254);
        // "vip" and "account_info" both build AccountScreenContent, but through different
        // constructor overloads, with different argument orders and flows.
        AccountScreenContent vip = new AccountScreenContent(this.libraryRepository, this.context,
                this.localMusicFlow, this.recentFlow, this.rankingFlow, this.latestFlow, this.playlistFlow,
                this.artistFlow);
        AppLog.addRoute(graph, "vip", null, ComposableLambdaKt.composableLambdaInstance(-60837059, true, vip), 254);
        AccountScreenContent accountInfo = new AccountScreenContent(this.context, this.libraryRepository,
                this.navigator, this.latestFlow, this.rankingFlow, this.playlistFlow, this.artistFlow,
                this.uploadFlow);
        AppLog.addRoute(graph, "account_info", null, ComposableLambdaKt.composableLambdaInstance(-1260609817, true, accountInfo), 254);
        // The single "query" argument backs the query-string placeholder in the search route, not
        // a path segment.
        List searchArguments = Lists.single(RouteArgs.argument("query", new ArgumentConfigurer((byte) 18)));
        SearchContent search = new SearchContent(this.sessionState, this.libraryRepository, this.themeState,
                this.navigator, this.lyricsRepository, this.context, this.settingsFlow, this.privacyFlow,
                this.aboutFlow, this.personalizationFlow, this.cacheFlow, this.vipState, this.accountFlow,
                this.searchFlow);
        AppLog.addRoute(graph, "search?query={query}", searchArguments,
                ComposableLambdaKt.composableLambdaInstance(1222790278, true, search), 252);
        AppLog.addRoute(graph, "qr_login_scan", null,
                ComposableLambdaKt.composableLambdaInstance(-588776923, true, new SimpleScreenContent(this.libraryRepository, (byte) 0)), 254);
        MusicListContent musicRecognition = new MusicListContent((byte) 0, this.navigator, this.settingsFlow,
                this.privacyFlow, this.aboutFlow, this.personalizationFlow, this.cacheFlow, this.accountFlow,
                this.searchFlow, this.libraryRepository, this.vipState, this.themeState);
        AppLog.addRoute(graph, "music_recognition", null,
                ComposableLambdaKt.composableLambdaInstance(1894623172, true, musicRecognition), 254);
        // The artist arguments use ArgumentDefaults with kinds 25 to 27, not ArgumentConfigurer.
        List artistArguments = Lists.of(new RouteArgument[]{
                RouteArgs.argument("artistName", new ArgumentDefaults((byte) 25)),
                RouteArgs.argument("musicCount", new ArgumentDefaults((byte) 26)),
                RouteArgs.argument("coverPath", new ArgumentDefaults((byte) 27))});
        MusicListContent artistDetail = new MusicListContent((byte) 1, this.navigator, this.settingsFlow,
                this.privacyFlow, this.aboutFlow, this.personalizationFlow, this.cacheFlow, this.accountFlow,
                this.searchFlow, this.libraryRepository, this.vipState, this.themeState);
        AppLog.addRoute(graph, "artist_detail/{artistName}/{musicCount}/{coverPath}", artistArguments,
                ComposableLambdaKt.composableLambdaInstance(83055971, true, artistDetail), 252);
        // The player route mixes ArgumentDefaults for id and title with ArgumentConfigurer kind 0
        // for artist. It uses the shared PlayerScreen.content instead of a new ContentLambda, so
        // it captures none of this object's fields.
        AppLog.addRoute(graph, "player/{id}/{title}/{artist}",
                Lists.of(new RouteArgument[]{
                        RouteArgs.argument("id", new ArgumentDefaults((byte) 28)),
                        RouteArgs.argument("title", new ArgumentDefaults((byte) 29)),
                        RouteArgs.argument("artist", new ArgumentConfigurer((byte) 0))}),
                PlayerScreen.content, 252);
        // Returns the unit value because invoke() is used as a function-style callback; the graph
        // is changed in place.
        return Unit.INSTANCE;
    }
}
