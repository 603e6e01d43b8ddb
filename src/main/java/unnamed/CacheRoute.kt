/*
 * "cache_management": the storage panel (StorageUsageContent) over the figures read from the
 * device, and clearing the cached songs after the confirmation (KeyedTextDialogContent).
 */
@file:JvmName("CacheRoute")

package unnamed

import android.content.Context
import android.os.StatFs
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.dorratix.music.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale

/** What the app takes on the device (its cache and its files) and the device's total and free space. */
class StorageSizes(
    @JvmField val cacheBytes: Long,
    @JvmField val dataBytes: Long,
    @JvmField val freeBytes: Long,
    @JvmField val totalBytes: Long,
) {
    /**
     * This is the app's share of the device: its cache plus its files. CacheManagementRoute
     * divides it by totalBytes to get the usage fraction.
     */
    fun appBytes(): Long = cacheBytes + dataBytes

    companion object {
        /** A byte count in the largest unit under 1024 of it, one decimal: 1536 gives "1.5 KB". */
        @JvmStatic fun format(bytes: Long): String {
            // Below 1024 the count is shown whole, with no decimal: 1000 gives "1000 B".
            if (bytes < 1024) return "$bytes B"
            val units = arrayOf("KB", "MB", "GB", "TB")
            var value = bytes / 1024.0
            var unit = 0
            // The loop divides while the value is at least 1024 and a larger unit remains. Trace:
            // 5,242,880 bytes is 5120.0 KB, then 5.0 MB. TB is the last unit, so 2048 TB stays
            // "2048.0 TB".
            while (value >= 1024 && unit < units.size - 1) {
                value /= 1024
                unit++
            }
            // Locale.ROOT keeps the decimal mark a dot whatever the device language is.
            return String.format(Locale.ROOT, "%.1f %s", value, units[unit])
        }

        /**
         * Sums file lengths recursively. A directory whose listing returns null counts as 0, and a
         * missing file has length 0.
         */
        fun sizeOf(file: File): Long = if (file.isDirectory) (file.listFiles() ?: emptyArray()).sumOf { sizeOf(it) } else file.length()

        /** Reads the figures; slow on a large cache, so off the main thread. */
        fun read(context: Context): StorageSizes {
            // Free and total space are those of the volume that holds filesDir.
            val stat = StatFs(context.filesDir.absolutePath)
            return StorageSizes(sizeOf(context.cacheDir), sizeOf(context.filesDir), stat.availableBytes, stat.totalBytes)
        }
    }
}

object DialogText {
    /** A dialog's plain message. */
    @JvmStatic fun render(text: String, dark: Boolean, composer: Composer, changed: Int) = emit(composer) { Text(text) }
}

/**
 * Reads the sizes and the cached song folders on the IO dispatcher, then shows them in a panel
 * with a Clear button. After the user confirms, it deletes those folders and bumps generation so
 * the figures are read again.
 */
@Composable
fun CacheManagementRoute(navigator: NavHostController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val colors = MaterialTheme.colorScheme
    val cache = remember(context) { MusicCacheManager.getInstance(context) }
    // Until the first read finishes, the sizes are all zero and calculating stays true.
    val sizes = remember { mutableStateOf(StorageSizes(0, 0, 0, 0)) }
    val calculating = remember { mutableStateOf(true) }
    val songs = remember { mutableStateOf(emptyList<File>()) }
    val confirm = remember { mutableStateOf(false) }
    // Each increment restarts the LaunchedEffect keyed on it, which reads the sizes and folders
    // again. Only the deletion path increments it.
    val generation = remember { mutableIntStateOf(0) }
    LaunchedEffect(generation.intValue) {
        calculating.value = true
        withContext(Dispatchers.IO) {
            sizes.value = StorageSizes.read(context)
            // Each cached song has its folder, named by its id (music_cache/<id>/<quality>.<ext>).
            songs.value = (cache.getBaseDir().listFiles() ?: emptyArray()).filter { it.isDirectory && it.name.toIntOrNull() != null }
        }
        // Reached only after the IO block returns. If a newer generation cancels this run, the
        // newer run sets the flag instead.
        calculating.value = false
    }
    // Recomputed on every recomposition. It feeds both the panel and the confirmation dialog's
    // size text.
    val cachedBytes = songs.value.sumOf { StorageSizes.sizeOf(it) }
    MinePage(stringResource(R.string.cache_management), navigator) {
        val total = sizes.value.totalBytes
        // Fraction example: 2 GB used of 64 GB total gives 0.03125. A total of 0, as before the
        // first read, gives 0 instead of a division by zero. The names text lists at most three
        // folders, each by its title in the prefs key music_<id>_title, or else by the folder
        // name.
        val panel = StorageUsageContent(
            MusicStyle(colors.onSurface.bits(), colors.primary.bits(), colors.surfaceVariant.bits()), calculating.value, sizes.value,
            if (total > 0) sizes.value.appBytes().toFloat() / total else 0f, cachedBytes, songs.value.size,
            songs.value.take(3).joinToString { cache.prefs().getString("music_${it.name}_title", null) ?: it.name }, false,
        )
        Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = colors.surfaceVariant) {
            ComposeCalls.rememberComposableLambda(1750730142, panel, currentComposer).invoke(currentComposer, 0)
        }
        // Clear is disabled while no song folders were found, so the dialog cannot open over an
        // empty list.
        Button(onClick = { confirm.value = true }, enabled = songs.value.isNotEmpty(), modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.clear))
        }
    }
    if (confirm.value) {
        // Dark is true when the background's luminance is below 0.5.
        val body = KeyedTextDialogContent(StorageSizes.format(cachedBytes), colors.background.luminance() < 0.5f)
        AlertDialog(
            onDismissRequest = { confirm.value = false },
            text = { ComposeCalls.rememberComposableLambda(-473027845, body, currentComposer).invoke(currentComposer, 0) },
            confirmButton = {
                TextButton(onClick = {
                    confirm.value = false
                    scope.launch {
                        // Deletes the folders found by the last read, not a fresh listing. The
                        // generation bump after it then triggers a new read. The scope belongs to
                        // this route, so leaving the route cancels whatever work has not yet run.
                        withContext(Dispatchers.IO) { songs.value.forEach { it.deleteRecursively() } }
                        generation.intValue++
                    }
                }) { Text(stringResource(R.string.confirm)) }
            },
            dismissButton = { TextButton(onClick = { confirm.value = false }) { Text(stringResource(R.string.cancel)) } },
        )
    }
}
