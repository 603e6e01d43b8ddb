package unnamed;

import android.content.Context;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * Builds the navigation graph: invoke registers every screen route on the builder it receives and
 * binds each route to content made from the shared holders stored here.
 */
public final class AppNavGraph implements ActionHandler {
    public final StateHolder4 scope;
    public final Context context;
    public final PlaylistRepository navigator;
    public final CompletionHandler dataStore;
    public final MutableState loginState;
    public final MutableState userState;
    public final MutableState favoritesState;
    public final MutableState downloadsState;
    public final MutableState recentPlayState;
    public final MutableState localMusicState;
    public final MutableState notificationState;
    public final Adapter rankingRepository;
    public final Adapter2 latestRepository;
    public final MutableState uploadState;
    public final MusicPlayerManager playlistRepository;
    public final zl0 composer;
    public final MutableState vipState;
    public final SearchRepository searchRepository;
    public final MutableState playerController;

    /**
     * Every dependency is stored as given. The same state holders are handed to several routes, so
     * replacing one here affects each route that receives it.
     */
    public AppNavGraph(
            StateHolder4 stateHolder4,
            Context ctx,
            PlaylistRepository repo,
            CompletionHandler completionHandler,
            MutableState mutableState,
            MutableState mutableState2,
            MutableState mutableState3,
            MutableState mutableState4,
            MutableState mutableState5,
            MutableState mutableState6,
            MutableState mutableState7,
            Adapter adapter,
            Adapter2 adapter2,
            MutableState mutableState8,
            MusicPlayerManager musicPlayerManager,
            zl0 composer,
            MutableState mutableState9,
            SearchRepository searchRepository,
            MutableState mutableState10
    ) {
        this.scope = stateHolder4;
        this.context = ctx;
        this.navigator = repo;
        this.dataStore = completionHandler;
        this.loginState = mutableState;
        this.userState = mutableState2;
        this.favoritesState = mutableState3;
        this.downloadsState = mutableState4;
        this.recentPlayState = mutableState5;
        this.localMusicState = mutableState6;
        this.notificationState = mutableState7;
        this.rankingRepository = adapter;
        this.latestRepository = adapter2;
        this.uploadState = mutableState8;
        this.playlistRepository = musicPlayerManager;
        this.composer = composer;
        this.vipState = mutableState9;
        this.searchRepository = searchRepository;
        this.playerController = mutableState10;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument other than the builder fails the cast with ClassCastException, and getClass
        // throws NullPointerException on null.
        x43 navGraphBuilder = (x43) obj;
        navGraphBuilder.getClass();
        String route = HomeIcon.ROUTE.route;
        PlaylistRepository repo = this.navigator;
        Context ctx = this.context;
        PlaylistLambda playlistLambda = new PlaylistLambda(this.scope, ctx, repo, this.dataStore, (byte) 0);
        // Routes without arguments pass null and 254. Routes with an argument list pass that list
        // and 252 instead.
        ComposeUtils.registerRoute(navGraphBuilder, route, (List) null, ComposableLambdaKt.composableLambdaInstance(728603375, true, playlistLambda), 254);
        String str = LibraryRoutes.ROUTE.route;
        MutableState mutableState = this.loginState;
        MutableState mutableState2 = this.userState;
        MutableState mutableState3 = this.favoritesState;
        MutableState mutableState4 = this.downloadsState;
        MutableState mutableState5 = this.recentPlayState;
        MutableState mutableState6 = this.localMusicState;
        MutableState mutableState7 = this.notificationState;
        PlaylistRepository repo2 = this.navigator;
        Context ctx2 = this.context;
        // Constructor arguments are positional, so keep the holders in the order shown when
        // changing this list.
        PlaybackLambda playbackLambda = new PlaybackLambda(repo2, ctx2, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7);
        ComposeUtils.registerRoute(navGraphBuilder, str, (List) null, ComposableLambdaKt.composableLambdaInstance(1759990424, true, playbackLambda), 254);
        String str2 = MainRoutes.ROUTE.route;
        // RouteLambda instances differ only by their byte tag. Tags 0 to 14 are each used by
        // exactly one route in this graph, so a new route needs its own tag.
        RouteLambda routeLambda = new RouteLambda(this.navigator, (byte) 7);
        ComposeUtils.registerRoute(navGraphBuilder, str2, (List) null, ComposableLambdaKt.composableLambdaInstance(155986551, true, routeLambda), 254);
        NotificationsLambda notificationsLambda = new NotificationsLambda(this.navigator, this.userState, this.notificationState);
        ComposeUtils.registerRoute(navGraphBuilder, "notifications", (List) null, ComposableLambdaKt.composableLambdaInstance(-1448017322, true, notificationsLambda), 254);
        RouteLambda routeLambda2 = new RouteLambda(this.navigator, (byte) 11);
        ComposeUtils.registerRoute(navGraphBuilder, "recent_play", (List) null, ComposableLambdaKt.composableLambdaInstance(1242946101, true, routeLambda2), 254);
        RouteLambda routeLambda3 = new RouteLambda(this.navigator, (byte) 12);
        ComposeUtils.registerRoute(navGraphBuilder, "local_music", (List) null, ComposableLambdaKt.composableLambdaInstance(-361057772, true, routeLambda3), 254);
        RouteLambda routeLambda4 = new RouteLambda(this.navigator, (byte) 13);
        ComposeUtils.registerRoute(navGraphBuilder, "favorites", (List) null, ComposableLambdaKt.composableLambdaInstance(-1965061645, true, routeLambda4), 254);
        // PlaybackSliderState is also tagged, with 1, 2 and 3 each used once.
        PlaybackSliderState playbackSliderState = new PlaybackSliderState(this.rankingRepository, this.navigator, (byte) 2);
        ComposeUtils.registerRoute(navGraphBuilder, "ranking", (List) null, ComposableLambdaKt.composableLambdaInstance(725901778, true, playbackSliderState), 254);
        PlaybackSliderState playbackSliderState2 = new PlaybackSliderState(this.latestRepository, this.navigator, (byte) 3);
        ComposeUtils.registerRoute(navGraphBuilder, "latest", (List) null, ComposableLambdaKt.composableLambdaInstance(-878102095, true, playbackSliderState2), 254);
        RouteLambda routeLambda5 = new RouteLambda(this.navigator, (byte) 14);
        ComposeUtils.registerRoute(navGraphBuilder, "daily_recommendations", (List) null, ComposableLambdaKt.composableLambdaInstance(1812861328, true, routeLambda5), 254);
        NotificationsLambda notificationsLambda2 = new NotificationsLambda(this.context, this.navigator, this.uploadState);
        ComposeUtils.registerRoute(navGraphBuilder, "uploaded_music", (List) null, ComposableLambdaKt.composableLambdaInstance(1078105124, true, notificationsLambda2), 254);
        // These names must match the brace placeholders in the playlist_detail pattern exactly.
        // ArgumentType tags 0 to 14 are each used by one argument in this graph.
        List playlistArgs = AacUtil.listOf(new KeyedValue[]{LifecycleUtils.argument("playlistId", new ArgumentType((byte) 0)), LifecycleUtils.argument("playlistName", new ArgumentType((byte) 1)), LifecycleUtils.argument("playlistCover", new ArgumentType((byte) 2)), LifecycleUtils.argument("playlistDescription", new ArgumentType((byte) 3)), LifecycleUtils.argument("creatorNickname", new ArgumentType((byte) 4)), LifecycleUtils.argument("creatorUserId", new ArgumentType((byte) 5)), LifecycleUtils.argument("isOwner", new ArgumentType((byte) 6))});
        PlaylistRepository repo3 = this.navigator;
        MusicPlayerManager playlistRepository = this.playlistRepository;
        Context ctx3 = this.context;
        zl0 composer = this.composer;
        MutableState mutableState10 = this.vipState;
        PlaylistArgsHandler playlistArgsHandler = new PlaylistArgsHandler(repo3, playlistRepository, ctx3, composer, mutableState10);
        // All seven values are path segments. A value containing '/' would split the path, so
        // callers must encode such values before navigating.
        ComposeUtils.registerRoute(navGraphBuilder, "playlist_detail/{playlistId}/{playlistName}/{playlistCover}/{playlistDescription}/{creatorNickname}/{creatorUserId}/{isOwner}", playlistArgs, ComposableLambdaKt.composableLambdaInstance(-525898749, true, playlistArgsHandler), 252);
        // The login and vip entries take the same holders in a different order, told apart by the
        // trailing byte. Do not reorder one to match the other.
        AuthLambda authLambda = new AuthLambda(this.navigator, this.context, this.userState, this.favoritesState, this.downloadsState, this.notificationState, this.recentPlayState, this.localMusicState, (byte) 0);
        ComposeUtils.registerRoute(navGraphBuilder, "auth/login", (List) null, ComposableLambdaKt.composableLambdaInstance(-2129902622, true, authLambda), 254);
        RouteLambda routeLambda6 = new RouteLambda(this.navigator, (byte) 0);
        ComposeUtils.registerRoute(navGraphBuilder, "auth/register", (List) null, ComposableLambdaKt.composableLambdaInstance(561060801, true, routeLambda6), 254);
        RouteLambda routeLambda7 = new RouteLambda(this.navigator, (byte) 1);
        ComposeUtils.registerRoute(navGraphBuilder, "auth/forgot_password", (List) null, ComposableLambdaKt.composableLambdaInstance(-1042943072, true, routeLambda7), 254);
        RouteLambda routeLambda8 = new RouteLambda(this.navigator, (byte) 2);
        ComposeUtils.registerRoute(navGraphBuilder, "about", (List) null, ComposableLambdaKt.composableLambdaInstance(1648020351, true, routeLambda8), 254);
        RouteLambda routeLambda9 = new RouteLambda(this.navigator, (byte) 3);
        ComposeUtils.registerRoute(navGraphBuilder, "settings", (List) null, ComposableLambdaKt.composableLambdaInstance(44016478, true, routeLambda9), 254);
        RouteLambda routeLambda10 = new RouteLambda(this.navigator, (byte) 4);
        ComposeUtils.registerRoute(navGraphBuilder, "privacy_policy", (List) null, ComposableLambdaKt.composableLambdaInstance(-1559987395, true, routeLambda10), 254);
        RouteLambda routeLambda11 = new RouteLambda(this.navigator, (byte) 5);
        ComposeUtils.registerRoute(navGraphBuilder, "personalization", (List) null, ComposableLambdaKt.composableLambdaInstance(1130976028, true, routeLambda11), 254);
        RouteLambda routeLambda12 = new RouteLambda(this.navigator, (byte) 6);
        ComposeUtils.registerRoute(navGraphBuilder, "cache_management", (List) null, ComposableLambdaKt.composableLambdaInstance(-473027845, true, routeLambda12), 254);
        AuthLambda authLambda2 = new AuthLambda(this.navigator, this.context, this.notificationState, this.userState, this.favoritesState, this.downloadsState, this.recentPlayState, this.localMusicState, (byte) 1);
        ComposeUtils.registerRoute(navGraphBuilder, "vip", (List) null, ComposableLambdaKt.composableLambdaInstance(-1401374683, true, authLambda2), 254);
        AccountLambda accountLambda = new AccountLambda(this.context, this.navigator, this.composer, this.downloadsState, this.favoritesState, this.recentPlayState, this.localMusicState, this.userState, this.notificationState, this.uploadState);
        ComposeUtils.registerRoute(navGraphBuilder, "account_info", (List) null, ComposableLambdaKt.composableLambdaInstance(1289588740, true, accountLambda), 254);
        // The query is carried as a query parameter, not as a path segment.
        List searchArgs = AacUtil.singleList(LifecycleUtils.argument("query", new ArgumentType((byte) 7)));
        PlaylistLambda playlistLambda2 = new PlaylistLambda(this.searchRepository, this.navigator, this.playlistRepository, this.context);
        ComposeUtils.registerRoute(navGraphBuilder, "search?query={query}", searchArgs, ComposableLambdaKt.composableLambdaInstance(-314415133, true, playlistLambda2), 252);
        RouteLambda routeLambda13 = new RouteLambda(this.navigator, (byte) 8);
        ComposeUtils.registerRoute(navGraphBuilder, "qr_login_scan", (List) null, ComposableLambdaKt.composableLambdaInstance(-1918419006, true, routeLambda13), 254);
        RouteLambda routeLambda14 = new RouteLambda(this.navigator, (byte) 9);
        ComposeUtils.registerRoute(navGraphBuilder, "music_recognition", (List) null, ComposableLambdaKt.composableLambdaInstance(772544417, true, routeLambda14), 254);
        List artistArgs = AacUtil.listOf(new KeyedValue[]{LifecycleUtils.argument("artistName", new ArgumentType((byte) 9)), LifecycleUtils.argument("musicCount", new ArgumentType((byte) 10)), LifecycleUtils.argument("coverPath", new ArgumentType((byte) 11))});
        RouteLambda routeLambda15 = new RouteLambda(this.navigator, (byte) 10);
        // Artist name, music count and cover path travel as path segments, so the same encoding
        // rule as playlist_detail applies.
        ComposeUtils.registerRoute(navGraphBuilder, "artist_detail/{artistName}/{musicCount}/{coverPath}", artistArgs, ComposableLambdaKt.composableLambdaInstance(-831459456, true, routeLambda15), 252);
        List playerArgs = AacUtil.listOf(new KeyedValue[]{LifecycleUtils.argument("id", new ArgumentType((byte) 12)), LifecycleUtils.argument("title", new ArgumentType((byte) 13)), LifecycleUtils.argument("artist", new ArgumentType((byte) 14))});
        PlaybackSliderState playbackSliderState3 = new PlaybackSliderState(this.navigator, this.playerController, (byte) 1);
        // Player id, title and artist are path segments. PlaybackSliderState tag 1 is used only
        // here.
        ComposeUtils.registerRoute(navGraphBuilder, "player/{id}/{title}/{artist}", playerArgs, ComposableLambdaKt.composableLambdaInstance(1859503967, true, playbackSliderState3), 252);
        return Unit.INSTANCE;
    }
}
