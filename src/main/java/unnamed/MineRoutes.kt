/*
 * The screens of the mine tab's routes, as SimpleScreenContent and AccountScreenContent call them
 * (the first commit holds these screens' pieces but not the hosts that chose between them).
 */
@file:JvmName("MineRoutes")

package unnamed

import androidx.compose.runtime.Composable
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
