/*
 * Builds the app's navigation graph. The constructor only stores nineteen collaborators. invoke,
 * called with a NavGraphBuilder, registers one composable destination per route in a fixed order.
 * Each destination is backed by a Compose lambda instance that captures the navigator plus
 * whatever state holders, repositories, context or coroutine scope it needs. The same MutableState
 * objects go to several destinations, so a value set on one is visible to every destination that
 * received it. Routes with path or query placeholders get named arguments whose names match those
 * placeholders; every other route gets an empty list.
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
import kotlinx.coroutines.CoroutineScope;

public final class AppNavGraph implements ActionHandler {
    /**
     * Home state holder; passed only to the HomeIcon start destination, together with dataStore.
     */
    public final HomeState scope;
    public final Context context;
    public final NavHostController navigator;
    public final CompletionHandler dataStore;
    public final MutableState loginState;
    public final MutableState userState;
    public final MutableState favoritesState;
    public final MutableState downloadsState;
    public final MutableState recentPlayState;
    public final MutableState localMusicState;
    public final MutableState notificationState;
    /**
     * Used only by the ranking destination; latestRepository is likewise used only by latest.
     */
    public final Adapter rankingRepository;
    public final Adapter2 latestRepository;
    public final MutableState uploadState;
    /**
     * A MusicPlayerManager despite the field name; given to the playlist_detail and search
     * destinations.
     */
    public final MusicPlayerManager playlistRepository;
    /**
     * A CoroutineScope, not a Compose Composer; handed to the playlist_detail and account_info
     * destinations.
     */
    public final CoroutineScope composer;
    public final MutableState vipState;
    public final SearchRepository searchRepository;
    /**
     * Passed only to the player destination.
     */
    public final MutableState playerController;

    /**
     * Only assigns fields, in parameter order. Ten of the parameters are MutableState, so swapping
     * two of them at a call site still compiles and sends the wrong state to the wrong
     * destinations; callers must keep exactly this order.
     */
    public AppNavGraph(
            HomeState stateHolder4,
            Context ctx,
            NavHostController repo,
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
            CoroutineScope composer,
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

    /**
     * Receives the NavGraphBuilder as obj and returns Unit after registering every destination.
     * Each call passes the route, its argument list, an empty deep-link list, five nulls for the
     * per-destination transition parameters, and a composableLambdaInstance. Each lambda instance
     * has its own int key, which Compose uses to identify that lambda, so a new destination needs
     * a key not used elsewhere.
     */
    @Override
    public final Object invoke(Object obj) {
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
        // getClass acts as a null check: a null builder throws NullPointerException before any
        // destination is registered.
        navGraphBuilder.getClass();
        String route = HomeIcon.ROUTE.route;
        NavHostController repo = this.navigator;
        Context ctx = this.context;
        // The start route comes from HomeIcon.ROUTE and gets the home state holder, context,
        // navigator and dataStore; this PlaylistLambda constructor takes a byte tag, unlike the
        // four-argument one used for search.
        PlaylistLambda playlistLambda = new PlaylistLambda(this.scope, ctx, repo, this.dataStore, (byte) 0);
        NavGraphBuilderKt.composable(navGraphBuilder, route, (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(728603375, true, playlistLambda));
        String str = LibraryRoutes.ROUTE.route;
        MutableState mutableState = this.loginState;
        MutableState mutableState2 = this.userState;
        MutableState mutableState3 = this.favoritesState;
        MutableState mutableState4 = this.downloadsState;
        MutableState mutableState5 = this.recentPlayState;
        MutableState mutableState6 = this.localMusicState;
        MutableState mutableState7 = this.notificationState;
        NavHostController repo2 = this.navigator;
        Context ctx2 = this.context;
        // The LibraryRoutes destination gets the navigator, context and seven states: login, user,
        // favorites, downloads, recent play, local music and notifications.
        PlaybackLambda playbackLambda = new PlaybackLambda(repo2, ctx2, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7);
        NavGraphBuilderKt.composable(navGraphBuilder, str, (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1759990424, true, playbackLambda));
        String str2 = MainRoutes.ROUTE.route;
        // RouteLambda destinations all receive the same navigator and differ only in the byte tag.
        // Across invoke each tag from 0 to 14 is used exactly once, so the tag is the only thing
        // that tells two of them apart.
        RouteLambda routeLambda = new RouteLambda(this.navigator, (byte) 7);
        NavGraphBuilderKt.composable(navGraphBuilder, str2, (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(155986551, true, routeLambda));
        // NotificationsLambda has two constructors here: this one takes the navigator with the
        // user and notification states, while the uploaded_music one takes context, navigator and
        // uploadState.
        NotificationsLambda notificationsLambda = new NotificationsLambda(this.navigator, this.userState, this.notificationState);
        NavGraphBuilderKt.composable(navGraphBuilder, "notifications", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1448017322, true, notificationsLambda));
        RouteLambda routeLambda2 = new RouteLambda(this.navigator, (byte) 11);
        NavGraphBuilderKt.composable(navGraphBuilder, "recent_play", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1242946101, true, routeLambda2));
        RouteLambda routeLambda3 = new RouteLambda(this.navigator, (byte) 12);
        NavGraphBuilderKt.composable(navGraphBuilder, "local_music", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-361057772, true, routeLambda3));
        RouteLambda routeLambda4 = new RouteLambda(this.navigator, (byte) 13);
        NavGraphBuilderKt.composable(navGraphBuilder, "favorites", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1965061645, true, routeLambda4));
        // PlaybackSliderState backs three destinations through different constructors: ranking
        // with rankingRepository and tag 2, latest with latestRepository and tag 3, and player
        // with the navigator, playerController and tag 1.
        PlaybackSliderState playbackSliderState = new PlaybackSliderState(this.rankingRepository, this.navigator, (byte) 2);
        NavGraphBuilderKt.composable(navGraphBuilder, "ranking", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(725901778, true, playbackSliderState));
        PlaybackSliderState playbackSliderState2 = new PlaybackSliderState(this.latestRepository, this.navigator, (byte) 3);
        NavGraphBuilderKt.composable(navGraphBuilder, "latest", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-878102095, true, playbackSliderState2));
        RouteLambda routeLambda5 = new RouteLambda(this.navigator, (byte) 14);
        NavGraphBuilderKt.composable(navGraphBuilder, "daily_recommendations", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1812861328, true, routeLambda5));
        NotificationsLambda notificationsLambda2 = new NotificationsLambda(this.context, this.navigator, this.uploadState);
        NavGraphBuilderKt.composable(navGraphBuilder, "uploaded_music", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1078105124, true, notificationsLambda2));
        // Seven named arguments, one per placeholder of the playlist_detail route and with the
        // same names, each with its own ArgumentType tag from 0 to 6.
        List playlistArgs = CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("playlistId", new ArgumentType((byte) 0)), NamedNavArgumentKt.navArgument("playlistName", new ArgumentType((byte) 1)), NamedNavArgumentKt.navArgument("playlistCover", new ArgumentType((byte) 2)), NamedNavArgumentKt.navArgument("playlistDescription", new ArgumentType((byte) 3)), NamedNavArgumentKt.navArgument("creatorNickname", new ArgumentType((byte) 4)), NamedNavArgumentKt.navArgument("creatorUserId", new ArgumentType((byte) 5)), NamedNavArgumentKt.navArgument("isOwner", new ArgumentType((byte) 6))});
        NavHostController repo3 = this.navigator;
        MusicPlayerManager playlistRepository = this.playlistRepository;
        Context ctx3 = this.context;
        CoroutineScope composer = this.composer;
        MutableState mutableState10 = this.vipState;
        PlaylistArgsHandler playlistArgsHandler = new PlaylistArgsHandler(repo3, playlistRepository, ctx3, composer, mutableState10);
        // All seven values are path segments, so a navigation string must fill every segment for
        // the route to match. A value containing a slash must be encoded, or it would split into
        // extra segments.
        NavGraphBuilderKt.composable(navGraphBuilder, "playlist_detail/{playlistId}/{playlistName}/{playlistCover}/{playlistDescription}/{creatorNickname}/{creatorUserId}/{isOwner}", playlistArgs, (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-525898749, true, playlistArgsHandler));
        // Login and vip both use AuthLambda but pass the states in different orders: here user
        // comes first and notifications fourth, while vip passes notifications first. The
        // constructor position, not the field name, decides which state fills each slot; the final
        // tag is 0 here and 1 for vip.
        AuthLambda authLambda = new AuthLambda(this.navigator, this.context, this.userState, this.favoritesState, this.downloadsState, this.notificationState, this.recentPlayState, this.localMusicState, (byte) 0);
        NavGraphBuilderKt.composable(navGraphBuilder, "auth/login", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-2129902622, true, authLambda));
        RouteLambda routeLambda6 = new RouteLambda(this.navigator, (byte) 0);
        NavGraphBuilderKt.composable(navGraphBuilder, "auth/register", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(561060801, true, routeLambda6));
        RouteLambda routeLambda7 = new RouteLambda(this.navigator, (byte) 1);
        NavGraphBuilderKt.composable(navGraphBuilder, "auth/forgot_password", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1042943072, true, routeLambda7));
        RouteLambda routeLambda8 = new RouteLambda(this.navigator, (byte) 2);
        NavGraphBuilderKt.composable(navGraphBuilder, "about", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1648020351, true, routeLambda8));
        RouteLambda routeLambda9 = new RouteLambda(this.navigator, (byte) 3);
        NavGraphBuilderKt.composable(navGraphBuilder, "settings", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(44016478, true, routeLambda9));
        RouteLambda routeLambda10 = new RouteLambda(this.navigator, (byte) 4);
        NavGraphBuilderKt.composable(navGraphBuilder, "privacy_policy", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1559987395, true, routeLambda10));
        RouteLambda routeLambda11 = new RouteLambda(this.navigator, (byte) 5);
        NavGraphBuilderKt.composable(navGraphBuilder, "personalization", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1130976028, true, routeLambda11));
        RouteLambda routeLambda12 = new RouteLambda(this.navigator, (byte) 6);
        NavGraphBuilderKt.composable(navGraphBuilder, "cache_management", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-473027845, true, routeLambda12));
        // Same AuthLambda class as login, with tag 1 and the state order described there.
        AuthLambda authLambda2 = new AuthLambda(this.navigator, this.context, this.notificationState, this.userState, this.favoritesState, this.downloadsState, this.recentPlayState, this.localMusicState, (byte) 1);
        NavGraphBuilderKt.composable(navGraphBuilder, "vip", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1401374683, true, authLambda2));
        // The account_info destination gets context, navigator, coroutine scope and seven states:
        // downloads, favorites, recent play, local music, user, notifications and uploads.
        AccountLambda accountLambda = new AccountLambda(this.context, this.navigator, this.composer, this.downloadsState, this.favoritesState, this.recentPlayState, this.localMusicState, this.userState, this.notificationState, this.uploadState);
        NavGraphBuilderKt.composable(navGraphBuilder, "account_info", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1289588740, true, accountLambda));
        // One named argument, tag 7, for the query placeholder in the search route's query string.
        List searchArgs = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("query", new ArgumentType((byte) 7)));
        // This PlaylistLambda constructor takes the search repository, navigator,
        // MusicPlayerManager and context, and no byte tag.
        PlaylistLambda playlistLambda2 = new PlaylistLambda(this.searchRepository, this.navigator, this.playlistRepository, this.context);
        NavGraphBuilderKt.composable(navGraphBuilder, "search?query={query}", searchArgs, (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-314415133, true, playlistLambda2));
        RouteLambda routeLambda13 = new RouteLambda(this.navigator, (byte) 8);
        NavGraphBuilderKt.composable(navGraphBuilder, "qr_login_scan", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1918419006, true, routeLambda13));
        RouteLambda routeLambda14 = new RouteLambda(this.navigator, (byte) 9);
        NavGraphBuilderKt.composable(navGraphBuilder, "music_recognition", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(772544417, true, routeLambda14));
        // Three named arguments for the artist_detail path placeholders, tags 9 to 11.
        List artistArgs = CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("artistName", new ArgumentType((byte) 9)), NamedNavArgumentKt.navArgument("musicCount", new ArgumentType((byte) 10)), NamedNavArgumentKt.navArgument("coverPath", new ArgumentType((byte) 11))});
        RouteLambda routeLambda15 = new RouteLambda(this.navigator, (byte) 10);
        NavGraphBuilderKt.composable(navGraphBuilder, "artist_detail/{artistName}/{musicCount}/{coverPath}", artistArgs, (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-831459456, true, routeLambda15));
        // Three named arguments for id, title and artist in the player route, tags 12 to 14.
        List playerArgs = CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("id", new ArgumentType((byte) 12)), NamedNavArgumentKt.navArgument("title", new ArgumentType((byte) 13)), NamedNavArgumentKt.navArgument("artist", new ArgumentType((byte) 14))});
        PlaybackSliderState playbackSliderState3 = new PlaybackSliderState(this.navigator, this.playerController, (byte) 1);
        NavGraphBuilderKt.composable(navGraphBuilder, "player/{id}/{title}/{artist}", playerArgs, (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1859503967, true, playbackSliderState3));
        return Unit.INSTANCE;
    }
}
