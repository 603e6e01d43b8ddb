/*
 * Sends the upload request with the token and writes the outcome into Compose state: the music
 * list on success, or an error message with loadingLiveData set to true when the response reports
 * failure or any exception is thrown. The finally block clears progressLiveData on every path.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dorratix.music.R

class MusicUploadLoader(
    private val token: String,
    private val appContext: Context,
    private val uploadResultLiveData: MutableState<Any?>,
    private val loadingLiveData: MutableState<Boolean>,
    private val errorLiveData: MutableState<String?>,
    private val progressLiveData: MutableState<Boolean>
) {

    suspend fun load() {
        try {
            val response = MusicUploadClient(token).upload()
            if (response.success) {
                uploadResultLiveData.value = response.musicList
            } else {
                loadingLiveData.value = true
                errorLiveData.value = response.message
            }
        } catch (e: Exception) {
            loadingLiveData.value = true
            // A null exception message is replaced by fixed fallback text so the string resource
            // still gets its argument.
            errorLiveData.value = appContext.getString(R.string.get_data_failed, e.message ?: "Unknown error")
        } finally {
            progressLiveData.value = false
        }
    }
}
