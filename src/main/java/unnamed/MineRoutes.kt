/*
 * The screens of the mine tab's routes, as SimpleScreenContent and AccountScreenContent call them
 * (the first commit holds these screens' pieces but not the hosts that chose between them).
 */
@file:JvmName("MineRoutes")

package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController

/**
 * "auth/login": the login page, with the register and forgot-password pages opened from it in
 * place (the graph has no routes of their own for them). A login goes back to where the user came
 * from; a registration or a password reset comes back to the login page.
 */
@Composable
fun AuthRoute(navigator: NavHostController) {
    val context = LocalContext.current
    var page by rememberSaveable { mutableIntStateOf(0) }
    LaunchedEffect(Unit) { NotificationCenter.appContext = context.applicationContext }
    key(page) {
        when (page) {
            1 -> AuthScreens.RegisterScreen({ page = 0 }, { page = 0 }, { page = 0 }, currentComposer, 0)
            2 -> AuthScreens.ForgotPasswordScreen({ page = 0 }, { page = 0 }, currentComposer, 0)
            else -> AuthScreens.LoginScreen(
                { navigator.popBackStack() }, { navigator.popBackStack() }, { page = 2 }, { page = 1 },
                { navigator.navigate("privacy_policy") }, currentComposer, 0,
            )
        }
    }
}

/**
 * The "mine" tab: MineScreenContent in a list, over the signed-in session. A stored token without
 * the user's fields in memory fetches them; a refused token signs the user out. The user's upload
 * count is read for the music card.
 */
@Composable
fun MineRoute(navigator: NavHostController) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val colors = MaterialTheme.colorScheme
    val token = remember { TokenProvider(context).getToken() }
    val loggedIn = remember { mutableStateOf(token != null) }
    val nickname = remember { mutableStateOf(TokenProvider.nickname) }
    val avatar = remember { mutableStateOf(TokenProvider.avatar) }
    val uploadedCount = remember { mutableStateOf<Int?>(null) }
    val insetTop = remember { mutableStateOf(0) }
    insetTop.value = WindowInsets.statusBars.getTop(density)
    val unread by NotificationCenter.unreadCount.collectAsState()
    LaunchedEffect(token) {
        if (token == null) return@LaunchedEffect
        if (TokenProvider.nickname == null) {
            when (val result = AuthApi(token).getUserInfo()) {
                is UserResult -> {
                    TokenProvider.token = token
                    TokenProvider.userId = result.data.id
                    TokenProvider.nickname = result.data.nickname
                    TokenProvider.email = result.data.email
                    TokenProvider.isVip = result.data.isVip
                    nickname.value = result.data.nickname
                }
                is Unauthorized -> {
                    TokenProvider(context).editor.remove("token").apply()
                    TokenProvider.token = null
                    loggedIn.value = false
                }
            }
        }
        val uploads = MusicUploadClient(token).upload()
        uploadedCount.value = if (uploads.success) uploads.total else null
    }
    val go = { route: String -> { navigator.navigate(route) } }
    val content = MineScreenLambda(
        go("settings"), loggedIn.value, nickname.value, unread, avatar.value != null, avatar.value,
        go("notifications"), go("auth/login"), go("account_info"), go("favorites"), go("recent_play"), insetTop,
        MusicStyle(colors.surfaceVariant.bits()), null, 0f, 0f, 0f, colors.primary.bits(), true,
        go("local_music"), LoginRouteAction(navigator, loggedIn, 0), go("favorites"), uploadedCount,
        LoginRouteAction(navigator, loggedIn, 1), LoginRouteAction(navigator, loggedIn, 2),
    )
    LazyColumn(Modifier.fillMaxSize()) { content.invoke(this) }
}
