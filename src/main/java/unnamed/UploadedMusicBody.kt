/*
 * The body of the user's uploads screen (UploadedMusicScreen's content, not in the first commit),
 * put together from the pieces it names: the page's back arrow, "My uploads" title and upload button, and under
 * them, with pull to refresh, the loading state, the error state with its retry, the empty state
 * or the list of uploads. The songs' rows are UploadedMusicItems.
 */
@file:JvmName("UploadedMusicBody")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorratix.music.R
import com.dorratix.music.data.api.UploadedMusic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UploadedMusicBody(
    colors: ColorScheme,
    darkTheme: Boolean,
    onBack: () -> Unit,
    loading: MutableState<Boolean>,
    failed: MutableState<Boolean>,
    scope: CoroutineScope,
    refresh: suspend () -> Unit,
    errorMessage: MutableState<String?>,
    musicList: MutableState<List<UploadedMusic>>,
    refreshing: MutableState<Boolean>,
    onItemClick: (UploadedMusic) -> Unit,
    sheetVisible: MutableState<Boolean>,
) {
    val titleColor = if (darkTheme) Color.White else colors.onSurface
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back), tint = titleColor)
            }
            Text(stringResource(R.string.my_uploads), color = titleColor, fontSize = 20.sp, fontWeight = FontWeight.SemiBold,
                modifier = Modifier.weight(1f))
            // The upload button opens the upload sheet.
            IconButton(onClick = { sheetVisible.value = true }) {
                UploadFieldLabels(23).invoke(currentComposer, 0)
            }
        }
        PullToRefreshBox(refreshing.value, { scope.launch { refresh() } }, Modifier.weight(1f).fillMaxWidth()) {
            val composer = currentComposer
            when {
                loading.value -> UploadedMusicScreens.LoadingState(darkTheme, composer, 0)
                failed.value -> UploadedMusicScreens.UploadErrorState(errorMessage.value ?: "", darkTheme,
                    { scope.launch { refresh() } }, composer, 0)
                musicList.value.isEmpty() -> UploadedMusicScreens.UploadedMusicEmptyState(darkTheme, composer, 0)
                else -> UploadedMusicScreens.UploadedMusicList(musicList.value, onItemClick, composer, 0)
            }
        }
    }
}

/** The rows of the uploads list: a card per song; a tap hands the song to onItemClick. */
class UploadedMusicItems(
    private val items: List<UploadedMusic>,
    private val onItemClick: (UploadedMusic) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.size) { index ->
            val music = items[index]
            UploadedMusicScreens.UploadedMusicCard(music, { onItemClick(music) }, currentComposer, 0)
        }
    }
}
