/*
 * The song row card of the latest (FavoritesScreen.musicItem) and ranking (PlaylistScreen.musicRow)
 * lists, called by MusicItemContent with the song, its position, the dark flag, the accent and
 * the click: a clickable card holding the ranked track row (MusicItemComposable). Written from
 * their callers.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorratix.music.data.model.Music

@Composable
internal fun SongRowCard(song: Music, rank: Int, dark: Boolean, accent: Long, onClick: () -> Unit) {
    val scheme = MaterialTheme.colorScheme
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(68.dp),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = scheme.surface),
    ) {
        MusicItemComposable(
            false, accent, dark, song, scheme.onSurfaceVariant.bits(), rank,
            MusicPlayerManager.resolveCoverUrl(song) ?: "", scheme.onSurface.bits(),
            listOf(song.artist, song.album).filter { it.isNotBlank() }.joinToString(" \u00b7 "),
            scheme.onSurfaceVariant.bits(), accent,
        ).invoke(currentComposer, 0)
    }
}
