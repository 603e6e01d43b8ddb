/*
 * The app's shell once privacy consent is given: a scaffold with the bottom navigation (home, my
 * playlists, mine) around the navigation host, which holds every route of NavRoutes and starts at
 * home, with the mini player bar above the navigation while a song is loaded (not on the player
 * route). Deep links posted on NavigationEvents.bus open their routes. On start the login state is
 * read from the stored session, the player gets its session and favourites client, and the stored
 * token is checked against the server (AppStartup.kt). The whole shell is under the saved liquid
 * glass choices (GlassSettingsProvider).
 */
@file:JvmName("AppShell")

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.launch
import java.net.URLEncoder

/** The items of the bottom navigation, in order. */
val bottomNavItems: List<NavItem> get() = listOf(HomeIcon.HOME, PlaylistsNavItem.MY_PLAYLISTS, MineNavItem.MINE)

@Composable
fun AppShell(navController: NavHostController = rememberNavController()) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val appState = remember { HomeState() }
    val player = remember(context) { MusicPlayerManager.getInstance(context) }
    // The ranking and latest routes' source (NavRoutes' scanner and media controller).
    val musicApi = remember(context) { MusicApi(context) }
    // The route contents keep these as given; a state a screen needs is made here when that
    // screen joins its route (NavRoutes stores them without null checks).
    val uploadSheetVisible = remember { mutableStateOf(false) }
    val routes = remember(navController, context, scope, player, musicApi) {
        NavRoutes(
            appState, context, navController, null, false, null, null, null, null, null, null, null,
            scope, null, null, null, null, null, null, null, null, null, musicApi, musicApi, uploadSheetVisible, player, null, null,
        )
    }
    // The login state the start-up reads from the stored session and checks against the server.
    val isLoggedIn = remember { mutableStateOf(false) }
    val nickname = remember { mutableStateOf<String?>(null) }
    val email = remember { mutableStateOf<String?>(null) }
    val savedToken = remember { mutableStateOf<String?>(null) }
    val isVip = remember { mutableStateOf(false) }
    val avatar = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) {
        MainActivityStartup()(context, player, isLoggedIn, nickname, email, savedToken, isVip, avatar)
        RefreshSessionOnStartBackgroundTasks()(context, savedToken, isLoggedIn, nickname, email, isVip, avatar)
    }
    LaunchedEffect(navController) {
        NavigationEvents.bus.events.collect { event ->
            when (event) {
                is PlayerKey -> launch { DeepLinkNavigation(context, event, navController, 0).invoke(this) }
                is PlaylistId -> launch { DeepLinkNavigation(context, event, navController, 1).invoke(this) }
                is PrivacyRoute -> navController.navigate("privacy_policy")
            }
        }
    }
    val shell: @Composable () -> Unit = {
        Scaffold(
            bottomBar = {
                Column {
                    PlayerBar(navController, player)
                    BottomNavigation(navController)
                }
            },
        ) { padding ->
            NavHost(
                navController,
                startDestination = HomeIcon.HOME.route,
                modifier = Modifier.padding(padding),
            ) { routes.invoke(this) }
        }
    }
    // Every screen of the shell under the saved liquid glass choices of the settings.
    val settings = remember(context) { context.getSharedPreferences("app_settings", Context.MODE_PRIVATE) }
    @Suppress("UNCHECKED_CAST")
    GlassSettingsProvider(settings, shell as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
}

/**
 * Selecting an item opens its route with the app's tab options (PlaylistNavCallback kind 1), on the
 * composition's scope: so a back press still pending there (the NavHost's) acts first on the stack.
 */
@Composable
fun BottomNavigation(navController: NavHostController) {
    val scope = rememberCoroutineScope()
    val entry by navController.currentBackStackEntryAsState()
    val current = entry?.destination?.route
    NavigationBar {
        for (item in bottomNavItems) {
            NavigationBarItem(
                selected = current == item.route,
                onClick = { scope.launch { navController.navigate(item.route) { PlaylistNavCallback(navController, 1).invoke(this) } } },
                icon = { Icon(item.icon, contentDescription = null) },
                label = { Text(stringResource(item.labelRes)) },
                modifier = Modifier.testTag("nav_" + item.route),
            )
        }
    }
}

/**
 * The mini player bar above the bottom navigation while a song is loaded, except on the player
 * route: play/pause and next drive the player, a tap opens the player route of the song.
 */
@Composable
fun PlayerBar(navController: NavHostController, player: MusicPlayerManager) {
    val entry by navController.currentBackStackEntryAsState()
    val id by player.currentIdFlow.collectAsState()
    val title by player.titleFlow.collectAsState()
    val artist by player.artistFlow.collectAsState()
    val cover by player.coverUrlFlow.collectAsState()
    val playing by player.isPlayingFlow.collectAsState()
    val songId = id ?: return
    if (entry?.destination?.route?.startsWith("player/") == true) return
    MiniBarComponents.MiniBarContent(
        Modifier, playing, title ?: "", artist ?: "", cover,
        { player.togglePlayPause() }, { player.playNext() },
        {
            navController.navigate(
                "player/" + songId + "/" + URLEncoder.encode(title ?: "", "UTF-8") + "/" + URLEncoder.encode(artist ?: "", "UTF-8"),
            )
        },
        {}, { _: Any? -> }, { _: Any? -> }, {}, null, null, null, songId, false, currentComposer, 0, 0,
    )
}
