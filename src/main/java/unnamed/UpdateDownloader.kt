/*
 * Runs one APK update download and install, reporting through Compose states. Progress counters
 * are reset, the file is fetched on the IO dispatcher while onProgress writes downloaded and total
 * bytes, and then the file is either installed or the error flag and a localized message are set.
 * Exceptions take the same error path with the exception text.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import com.dorratix.music.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class UpdateDownloader(private val updater: AppUpdater, private val context: Context, private val downloading: MutableState<Boolean>, private val downloadedBytes: MutableState<Long>, private val totalBytes: MutableState<Long>, private val updateInfo: MutableState<UpdateInfo>, private val checking: MutableState<Boolean>, private val cache: () -> Unit, private val progressState: MutableState<Boolean>, private val messageState: MutableState<String>, private val errorState: MutableState<Boolean>, private val successState: MutableState<Boolean>) {

    /**
     * Every outcome clears downloading and checking; only a true return from installApk sets
     * successState, and a false return sets neither success nor error.
     */
    suspend fun invoke() {
        var l : Long = 0
        val ctx: Context = context
        val messageState: MutableState<String> = messageState
        val successState: MutableState<Boolean> = successState
        val errorState: MutableState<Boolean> = errorState
        val updater: AppUpdater = updater
        val checking: MutableState<Boolean> = checking

        // Counters are zeroed before prepareDownload so no progress from an earlier attempt
        // remains.
        downloading.value = true
        downloadedBytes.value = l
        totalBytes.value = l
        updater.prepareDownload()

        var file: File?

        try {
                val url = updateInfo.value.downloadUrl
                // Both states are overwritten with the values downloadApk passes, e.g. (512, 2048)
                // leaves a quarter done.
                val onProgress: (Long, Long) -> Unit = { downloaded, total -> downloadedBytes.value = downloaded; totalBytes.value = total }

                file = withContext(Dispatchers.IO) {
                    updater.downloadApk(url, onProgress)
                }

                if (file != null) {
                    downloading.value = false
                    checking.value = false

                    // The lambda sets progressState and runs cache; installApk decides when it is
                    // called.
                    if (updater.installApk(file) { progressState.value = true; cache() }) {
                        successState.value = true
                    }
                } else {
                    downloading.value = false
                    checking.value = false
                    errorState.value = true
                    messageState.value = ctx.getString(R.string.downloading_update_failed)
                }
            } catch (e: Exception) {
            Log.e("HomeScreen", "下载更新失败", e)
            downloading.value = false
            checking.value = false
            errorState.value = true
            val message = e.message
            // A null exception message is formatted as an empty string.
            messageState.value = ctx.getString(R.string.downloading_update_failed_msg, message ?: "")
        }
    }
}
