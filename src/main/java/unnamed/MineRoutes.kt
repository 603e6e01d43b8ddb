/*
 * The screens of the mine tab's routes, as SimpleScreenContent and AccountScreenContent call them
 * (the first commit holds these screens' pieces but not the hosts that chose between them).
 */
@file:JvmName("MineRoutes")

package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorratix.music.MainActivity
import com.dorratix.music.R
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.graphics.luminance
import com.dorratix.music.data.api.NotificationItem
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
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
                remember(navigator) { RouteNavigationAction(navigator, 8) }, currentComposer, 0,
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
        MusicStyle(colors.onSurface.bits(), colors.onSurfaceVariant.bits(), colors.surfaceVariant.bits()), null, 0f, 0f, 0f, colors.primary.bits(), true,
        go("local_music"), LoginRouteAction(navigator, loggedIn, 0), go("favorites"), uploadedCount,
        LoginRouteAction(navigator, loggedIn, 1), LoginRouteAction(navigator, loggedIn, 2),
    )
    LazyColumn(Modifier.fillMaxSize()) { content.invoke(this) }
}

/** A page of the mine tab's routes: a back arrow and the title above the scrolling [content]. */
@Composable
internal fun MinePage(title: String, navigator: NavHostController, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.padding(horizontal = 4.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { navigator.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
            Text(title, style = MaterialTheme.typography.titleLarge)
        }
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = content,
        )
    }
}

/**
 * "personalization": the theme mode (follow the system, light, dark) and, from Android 12, the
 * wallpaper colours, saved where AppTheme reads them, so the app recolours at once.
 */
@Composable
fun PersonalizationRoute(navigator: NavHostController) {
    val context = LocalContext.current
    val prefs = remember(context) { context.getSharedPreferences("app_settings", 0) }
    val themeMode = remember { mutableStateOf(prefs.getString("theme", "auto") ?: "auto") }
    val dynamicColor = remember { mutableStateOf(prefs.getBoolean("dynamic_color", true)) }
    val dark = isDark(themeMode.value, isSystemInDarkTheme())
    // The liquid glass choices as saved, which the shell provides (GlassSettingsProvider), edited in
    // the glass section.
    val glass = GlassPreferences.LOCAL_SETTINGS.current
    val savedHardwareEffects = GlassPreferences.LOCAL_HARDWARE_EFFECTS.current
    val hardwareEffects = remember { mutableStateOf(savedHardwareEffects) }
    val glassValues = remember { listOf(glass.tint, glass.blur, glass.lensHeight, glass.lensAmount).map { mutableFloatStateOf(it) } }
    val scope = rememberCoroutineScope()
    MinePage(stringResource(R.string.personalization), navigator) {
        SettingRows.ThemeSection(
            stringResource(R.string.theme_mode), dark,
            ComposeCalls.rememberComposableLambda(824701713, ThemeOptionsComposable(dark, prefs, context, themeMode), currentComposer),
            currentComposer, 384, 0,
        )
        if (Build.VERSION.SDK_INT >= 31) {
            SettingRows.ThemeSection(
                stringResource(R.string.dynamic_color), dark,
                ComposeCalls.rememberComposableLambda(-823428820, ThemeOptionsComposable(prefs, context, dark, dynamicColor), currentComposer),
                currentComposer, 384, 0,
            )
        }
        SettingRows.ThemeSection(
            stringResource(R.string.liquid_glass_section), dark,
            ComposeCalls.rememberComposableLambda(-490375414, LiquidGlassSettingsContent(prefs, dark, MaterialTheme.colorScheme, hardwareEffects,
                glassValues[0], glassValues[1], glassValues[2], glassValues[3], scope), currentComposer),
            currentComposer, 384, 0,
        )
    }
}

/** "privacy_policy": the privacy notice (PlaybackNoticeAction) in the theme's colours. */
@Composable
fun PrivacyPolicyRoute(navigator: NavHostController) {
    val colors = MaterialTheme.colorScheme
    MinePage(stringResource(R.string.settings_privacy_title), navigator) {
        PlaybackNoticeAction(colors.onBackground.bits(), colors.onSurfaceVariant.bits()).invoke(this, currentComposer, 0)
    }
}

/**
 * "notifications": the signed-in user's notifications (NotificationsContent over a
 * NotificationViewModel), loaded when the page opens, the next page once the list nears its end
 * (NotificationLoadMore); a signed-out user is asked to log in.
 * Opening one with a link of the app's own follows it as the app's deep links go (MainActivity.handleIntent).
 */
@Composable
fun NotificationsRoute(navigator: NavHostController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val token = remember { TokenProvider(context).getToken() }
    val model = remember(token) { NotificationViewModel(NotificationRepository(token)) }
    val listState = rememberLazyListState()
    val colors = MaterialTheme.colorScheme
    LaunchedEffect(model) { if (token != null) model.refresh() }
    LaunchedEffect(listState, model) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }.collect(NotificationLoadMore(model))
    }
    val content = NotificationsContent(
        { navigator.popBackStack() }, colors.background.luminance() < 0.5f, colors, token != null,
        { navigator.navigate("auth/login") }, model, scope, listState,
        { item: Any? -> (item as NotificationItem).link.takeIf { it.startsWith("/") }?.let { MainActivity.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse(it))) } },
        0f, 1f, 3f,
    )
    ComposeCalls.rememberComposableLambda(-1605453992, content, currentComposer).invoke(currentComposer, 0)
}
