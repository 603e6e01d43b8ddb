/*
 * The pieces of the mine tab that MineScreenContent lays out, written from its calls: the profile
 * header, the section titles, the two cards and their rows, the divider and the footer.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.dorratix.music.R

/**
 * renderProfileHeader and card take the caller's Composer and pass their bodies to emit.
 * sectionTitle, divider and footer are ordinary composables. MineRow and the two card content
 * classes build the rows that go inside a card.
 */
object MineCards {
    /**
     * The top of the tab, below the status bar ([insetTop] px): the avatar (or the name's first
     * letter), the nickname or the login button, and the notifications (with the unread count)
     * and settings buttons; a signed-in user opens the account page from the name.
     */
    @JvmStatic
    fun renderProfileHeader(
        onSettingsClick: () -> Unit, isLoggedIn: Boolean, userName: String?, unreadCount: Int, showAvatar: Boolean,
        avatarUrl: String?, onNotificationsClick: () -> Unit, onLoginClick: () -> Unit, onAccountClick: () -> Unit,
        onFavoritesClick: () -> Unit, onRecentClick: () -> Unit, insetTop: Int, composer: Composer, changed: Int,
    ) = emit(composer) {
        // Every header argument goes unchanged to the private composable. The changed flags are
        // not read.
        ProfileHeader(onSettingsClick, isLoggedIn, userName, unreadCount, showAvatar, avatarUrl, onNotificationsClick,
            onLoginClick, onAccountClick, onFavoritesClick, onRecentClick, insetTop)
    }

    @Composable
    private fun ProfileHeader(
        onSettingsClick: () -> Unit,
        isLoggedIn: Boolean,
        userName: String?,
        unreadCount: Int,
        showAvatar: Boolean,
        avatarUrl: String?,
        onNotificationsClick: () -> Unit,
        onLoginClick: () -> Unit,
        onAccountClick: () -> Unit,
        onFavoritesClick: () -> Unit,
        onRecentClick: () -> Unit,
        insetTop: Int,
    ) {
        val colors = MaterialTheme.colorScheme
        // Density turns the pixel inset into dp. For example, an insetTop of 72 px at density 3
        // gives 24.dp of top padding, and the 16.dp padding on every side is added inside that.
        val density = androidx.compose.ui.platform.LocalDensity.current
        Column(Modifier.fillMaxWidth().padding(top = with(density) { insetTop.toDp() }).padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The clip comes before the background, so the primaryContainer fill is round. The
                // click target is chosen from isLoggedIn each time this composes: a signed-in user
                // goes to onAccountClick, anyone else to onLoginClick.
                Box(
                    Modifier.size(56.dp).clip(CircleShape).background(colors.primaryContainer)
                        .clickable(onClick = if (isLoggedIn) onAccountClick else onLoginClick),
                    contentAlignment = Alignment.Center,
                ) {
                    // The image needs both the switch and a non-null URL. If either is missing,
                    // the circle falls back to a letter.
                    if (showAvatar && avatarUrl != null) {
                        AsyncImage(avatarUrl, contentDescription = null, modifier = Modifier.size(56.dp))
                    } else {
                        // A null name becomes an empty string, so take(1) is empty and the circle
                        // shows no letter. The name "alice" gives "A". Kotlin's uppercase() does
                        // not depend on the device locale.
                        Text((userName ?: "").take(1).uppercase(), color = colors.onPrimaryContainer, fontWeight = FontWeight.Bold)
                    }
                }
                Spacer(Modifier.width(12.dp))
                // weight(1f) gives this column the width left after the 56.dp avatar, the 12.dp
                // spacer and the two icon buttons. That pushes the buttons to the row's end.
                Column(Modifier.weight(1f)) {
                    // A signed-in user sees the name, and tapping it calls onAccountClick, like
                    // the avatar. A signed-out user sees a prompt and a text button that calls
                    // onLoginClick.
                    if (isLoggedIn) {
                        Text(userName ?: "", style = MaterialTheme.typography.titleLarge,
                            modifier = Modifier.clickable(onClick = onAccountClick))
                    } else {
                        Text(stringResource(R.string.please_login_first_short), style = MaterialTheme.typography.titleMedium)
                        TextButton(onClick = onLoginClick) { Text(stringResource(R.string.login_now)) }
                    }
                }
                IconButton(onClick = onNotificationsClick) {
                    // The badge is drawn only for a count above zero. Zero or a negative count
                    // shows the bell alone, and a count of 120 shows "120" in full.
                    BadgedBox(badge = { if (unreadCount > 0) Badge { Text(unreadCount.toString()) } }) {
                        Icon(Icons.Filled.Notifications, contentDescription = stringResource(R.string.notifications_title))
                    }
                }
                IconButton(onClick = onSettingsClick) {
                    Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.settings))
                }
            }
            // Each button has weight 1f, so the two split the width evenly after the 12.dp gap.
            Row(Modifier.fillMaxWidth().padding(top = 12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Button(onClick = onFavoritesClick, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.my_favorites_label)) }
                Button(onClick = onRecentClick, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.recent_play)) }
            }
        }
    }

    /**
     * The 4.dp horizontal padding sets the title slightly in from the card edges below it.
     */
    @JvmStatic @Composable
    fun sectionTitle(text: String) {
        Text(text, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.padding(horizontal = 4.dp))
    }

    /**
     * A card of rows in [cardColor] with the [shape]'s corners; the glass style and its sizes that
     * the call hands in are not drawn by this build.
     */
    @JvmStatic
    fun card(
        modifier: Modifier, shape: Shape, style: Any?, iconSize: Float, iconPadding: Float, spacing: Float,
        accentColor: Long, elevation: Float, blur: Float, lensHeight: Float, lensAmount: Float, border: Any?,
        innerShape: Shape, cardColor: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        highlight: Any?, shadow: Any?, content: ComposableLambda,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = emit(composer) {
        // Only modifier, shape and cardColor reach the Surface. cardColor arrives as Long colour
        // bits and color() turns it back into a Color. contentColor and the elevation parameters
        // are not passed on, so the Surface uses its own defaults for them.
        Surface(modifier, shape = shape, color = color(cardColor)) {
            // The content lambda gets this Column as its ColumnScope, the current composer and a
            // changed flag of 0. Its rows stack vertically with 4.dp above the first row and below
            // the last.
            Column(Modifier.padding(vertical = 4.dp)) { content.invoke(this, currentComposer, 0) }
        }
    }

    @JvmStatic @Composable
    fun divider(modifier: Modifier) {
        // Only the modifier is forwarded, so thickness and colour are the divider's defaults.
        HorizontalDivider(modifier)
    }

    /** The app's name and version under the cards. */
    @JvmStatic @Composable
    fun footer(modifier: Modifier, showDivider: Boolean) {
        val context = LocalContext.current
        // runCatching turns any exception from the package lookup into null. A missing versionName
        // is also null, and in both cases the footer shows only the title.
        val version = runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()
        Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            if (showDivider) HorizontalDivider(Modifier.padding(vertical = 8.dp))
            // When a version string exists, it follows the app title after one space. Otherwise
            // nothing is appended.
            Text(stringResource(R.string.app_title) + (version?.let { " $it" } ?: ""),
                style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/** One row of a mine card: its title, a count when there is one, the whole row clickable. */
@Composable
internal fun MineRow(title: String, onClick: () -> Unit, count: Int = 0) {
    // clickable comes before padding, so taps anywhere in the padded 14.dp by 16.dp area count,
    // not just on the text.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        // The count is drawn only when it is above zero. Since the default is 0, rows called
        // without a count show only the title.
        if (count > 0) Text(count.toString(), color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** The music card's rows: local songs, the user's uploads (with their count), notifications, favourites. */
class MineMusicCardContent(
    private val onLocalMusic: () -> Unit,
    private val onUploads: () -> Unit,
    private val onNotifications: () -> Unit,
    private val onFavorites: () -> Unit,
    private val uploadedCount: MutableState<Int?>,
    private val kind: Byte,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * The four rows always appear in this fixed order. scope, changed and kind are not read. Only
     * the uploads row passes a count, and a null state value becomes 0, which hides it.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = emit(composer) {
        MineRow(stringResource(R.string.local_music), onLocalMusic)
        MineRow(stringResource(R.string.my_uploads), onUploads, uploadedCount.value ?: 0)
        MineRow(stringResource(R.string.notifications_title), onNotifications)
        MineRow(stringResource(R.string.my_favorites), onFavorites)
    }
}

/**
 * The account card's rows: membership and scan-to-log-in (both ask a signed-out user to log in),
 * settings, and the account page or the login. The unread count is shown by the header's bell.
 */
class AccountSectionContent(
    private val onVip: () -> Unit,
    private val onQrLogin: () -> Unit,
    private val onAccount: () -> Unit,
    private val isLoggedIn: Boolean,
    private val unreadCount: Int,
    private val onSettings: () -> Unit,
    private val onLogin: () -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * The VIP and QR rows are added whether or not the user is signed in. What a tap does there
     * depends only on the callbacks passed in, and unreadCount is not read here.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = emit(composer) {
        MineRow(stringResource(R.string.vip_center_title), onVip)
        MineRow(stringResource(R.string.qr_login_scan), onQrLogin)
        MineRow(stringResource(R.string.settings), onSettings)
        // Only the last row depends on sign-in: a signed-in user gets the account info row, anyone
        // else the login row.
        if (isLoggedIn) {
            MineRow(stringResource(R.string.account_info), onAccount)
        } else {
            MineRow(stringResource(R.string.login), onLogin)
        }
    }
}
