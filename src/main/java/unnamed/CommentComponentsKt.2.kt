/*
 * Draws a clickable playlist card in Compose from a PlaylistInfo: a cover picked from a fallback
 * chain, a song-count badge over it, and a title and description line below. Every styling choice
 * (text colours, text shadows, corner radius, press shrink, ripple, sheen overlay, badge look)
 * branches on one flag, the glass style of the page (ThemeMode), mixed with the system dark-theme
 * setting. One remembered interaction source is shared by the clickable and the pressed-state
 * reader, so taps drive the scale animation.
 */
package unnamed

import android.os.Handler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dorratix.music.R
import com.dorratix.music.data.api.PlaylistInfo

@Volatile
var mainHandler: Handler? = null

/**
 * Clickable playlist card: a cover image with a song-count badge, followed by the
 * playlist title and description.
 */
@Composable
fun PlaylistHeader(
    info: PlaylistInfo,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val colors = MaterialTheme.colorScheme
    val isDarkTheme = isSystemInDarkTheme()
    // Every branch below keys off this one value, so changing the scroll state restyles the whole
    // card at once.
    val isScrolling = ThemeMode.isDark(ThemeMode.local.current, currentComposer)
    // Only the scrolling plus dark-theme case swaps the theme colours for near-opaque white. Idle
    // cards, and scrolling cards in light theme, keep onSurface and onSurfaceVariant.
    val primaryTextColor = if (isScrolling && isDarkTheme) Color.White.copy(alpha = 0.98f) else colors.onSurface
    val secondaryTextColor = if (isScrolling && isDarkTheme) Color.White.copy(alpha = 0.88f) else colors.onSurfaceVariant
    // Null means plain text when not scrolling. Dark theme gets a much heavier shadow (alpha 0.8,
    // blur 4) than light theme (alpha 0.08, blur 2.5), and the description's shadow is a step
    // weaker than the title's.
    val titleShadow = if (!isScrolling) null else if (isDarkTheme) Shadow(Color.Black.copy(alpha = 0.8f), Offset(0f, 1f), 4f) else Shadow(Color.Black.copy(alpha = 0.08f), Offset(0f, 1f), 2.5f)
    val descriptionShadow = if (!isScrolling) null else if (isDarkTheme) Shadow(Color.Black.copy(alpha = 0.7f), Offset(0f, 1f), 3f) else Shadow(Color.Black.copy(alpha = 0.06f), Offset(0f, 1f), 2f)
    // remember keeps the same source across recompositions. It is also handed to clickable below,
    // so the press events clickable emits are exactly what collectIsPressedAsState observes.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // The card shrinks only when scrolling and pressed together. Pressing an idle card leaves the
    // target at 1f. A damping ratio of 0.5 is underdamped, so the card overshoots slightly when it
    // springs back.
    val scale by animateFloatAsState(
        targetValue = if (isScrolling && isPressed) 0.95f else 1f,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f),
    )

    val cardShape = RoundedCornerShape(if (isScrolling) 20.dp else 16.dp)
    // The caller's modifier comes first, then the scale, then click handling. While scrolling the
    // indication is null, so the shrink is the only press feedback. When idle, a ripple is used
    // instead.
    val cardModifier = modifier
        .scale(scale, scale)
        .clickable(
            interactionSource = interactionSource,
            indication = if (isScrolling) null else ripple(),
            onClick = onClick,
        )

    Column(
        modifier = cardModifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Children of this Box stack in declaration order: base gradient, cover image, bottom
        // darkening, optional sheen, then the badge, each later one drawn over the earlier.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(cardShape)
                .then(
                    if (isScrolling) {
                        Modifier.shadow(
                            8.dp,
                            ambientColor = Color(0xFF888888).copy(alpha = 0.12f),
                            spotColor = Color(0xFFE63950).copy(alpha = 0.25f),
                        )
                    } else {
                        Modifier
                    }
                ),
        ) {
            // Background gradient behind the cover image
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color(0xFFFFB7C5).copy(alpha = 0.3f),
                                Color(0xFF87CEEB).copy(alpha = 0.25f),
                                Color(0xFFE6E6FA).copy(alpha = 0.2f),
                            )
                        )
                    )
            )

            // ImageRequest.Builder needs a Context, taken from the composition.
            val context = LocalContext.current
            // Cover first, then the secondary image, then the server's default avatar
            val coverUrl = if (!info.firstMusicCover.isNullOrEmpty()) {
                info.firstMusicCover
            } else if (!info.creatorAvatar.isNullOrEmpty()) {
                ApiConfig.absoluteUrl(info.creatorAvatar)
            } else {
                // The last fallback is a fixed path appended to BASE_URL, so the image request
                // always gets a non-empty URL.
                ApiConfig.baseUrl + "/api/user/avatar/default"
            }
            // Crop fills the whole box and cuts off any overflow. The playlist name doubles as the
            // accessibility description.
            AsyncImage(
                model = ImageRequest.Builder(context).data(coverUrl).crossfade(true).build(),
                contentDescription = info.playlistName,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )

            // Darkens the bottom of the cover so the badge stays readable
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                Color.Transparent,
                                Color.Black.copy(alpha = 0.55f),
                            )
                        )
                    )
            )

            // The sheen is added only while scrolling. Brush.linearGradient's default start and
            // end make it run diagonally from the top-left corner.
            if (isScrolling) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Brush.linearGradient(
                                listOf(
                                    Color.White.copy(alpha = 0.15f),
                                    Color.Transparent,
                                    Color.Transparent,
                                    Color.White.copy(alpha = 0.05f),
                                )
                            )
                        )
                )
            }

            // The first padding insets the badge from the cover's bottom-left corner before the
            // background is drawn. The last padding is the gap between the badge edge and its
            // text.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(10.dp)
                    .background(
                        if (isScrolling) Color(0xFF1A1A1A).copy(alpha = 0.85f) else colors.surfaceContainerHighest,
                        RoundedCornerShape(12.dp),
                    )
                    .then(
                        if (isScrolling) {
                            // The hairline border appears only on the dark scrolling badge,
                            // outlining it against the cover.
                            Modifier.border(0.5.dp, Color.White.copy(alpha = 0.15f), RoundedCornerShape(12.dp))
                        } else {
                            Modifier
                        }
                    )
                    .padding(horizontal = 10.dp, vertical = 5.dp),
            ) {
                // The badge text gets a shadow only when its background is the dark scrolling one.
                val badgeShadow = if (isScrolling) Shadow(Color.Black.copy(alpha = 0.7f), Offset(0f, 1f), 4f) else null
                // songCount is passed as the format argument of the songs_count_format resource.
                Text(
                    text = stringResource(R.string.songs_count_format, info.musicCount),
                    color = if (isScrolling) Color.White.copy(alpha = 0.95f) else colors.onSurface,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 0.3.sp,
                    style = TextStyle(shadow = badgeShadow),
                )
            }
        }

        // This text block sits under the cover, with a small inset so the text does not touch the
        // card edges.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp, vertical = 2.dp),
        ) {
            // The title is cut to one line with an ellipsis, so long names never push the
            // description down.
            Text(
                text = info.playlistName,
                color = primaryTextColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 0.2.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(shadow = titleShadow),
            )

            Spacer(modifier = Modifier.height(3.dp))

            // Only a null description falls back to the localized placeholder. An empty string is
            // shown as an empty line.
            Text(
                text = info.description ?: stringResource(R.string.no_description),
                color = secondaryTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(shadow = descriptionShadow),
            )
        }
    }
}
