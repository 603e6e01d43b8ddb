/*
 * Uploads a picked audio file with its metadata, optional lyrics and optional cover while driving
 * a progress value for the UI. All bytes are read through the content resolver first. Progress is
 * then set to 30, and a child coroutine moves it toward 90 while the upload call runs. After the
 * call returns, the code waits for that child, sets progress to 100, then either runs callback or
 * shows the server's message. Failures other than cancellation become a toast, and finally always
 * resets the uploading flag and the progress.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.dorratix.music.data.api.UploadMusicResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream

suspend fun CoroutineScope.uploadMusicCoroutine(
    context: Context,
    title: String,
    albumModels: Map<String, String>,
    sourceType: Int,
    callback: () -> Unit,
    errorMessage: String,
    errorPrefix: String,
    uploadingState: MutableState<Boolean>,
    progressState: MutableState<Float>,
    audioUriState: MutableState<Uri?>,
    lyricsUriState: MutableState<Uri?>,
    coverBitmapState: MutableState<Bitmap?>,
    coverUriState: MutableState<Uri?>,
    fileNameState: MutableState<String?>,
    titleState: MutableState<String?>,
    artistState: MutableState<String?>,
    albumState: MutableState<String?>,
    languageState: MutableState<String>,
    tagsState: MutableState<String?>,
    durationState: MutableState<Number>,
) {
    try {
        markUploadStarted(uploadingState, progressState)

        // The !! throws when no audio is picked, and the catch turns that into a toast. A null
        // stream instead leads to the errorMessage toast.
        val audioBytes = context.contentResolver
            .openInputStream(audioUriState.value!!)
            ?.use { it.readBytes() }

        // Null when no lyrics file is picked or its stream cannot be opened.
        val lyricsBytes = lyricsUriState.value?.let { lyricsUri ->
            context.contentResolver.openInputStream(lyricsUri)?.use { it.readBytes() }
        }

        // The cover taken from the audio file wins over the picked cover image
        val coverBytesFromBitmap = coverBitmapState.value?.let { bitmap ->
            ByteArrayOutputStream().let { baos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos)
                baos.toByteArray()
            }
        } ?: coverUriState.value?.let { fallbackUri ->
            context.contentResolver.openInputStream(fallbackUri)?.use { it.readBytes() }
        }

        progressState.value = 30f
        // Launched in the receiver scope, so it runs alongside the upload call.
        val uploadJob = launch { animateUploadProgress(uploadingState, progressState) }

        if (audioBytes != null) {
            // The language is mapped through albumModels, and the raw value is sent when there is
            // no entry.
            val response: UploadMusicResponse = MusicUploadClient(title).uploadMusic(
                audioBytes,
                fileNameState.value,
                titleState.value,
                artistState.value,
                albumState.value,
                albumModels[languageState.value] ?: languageState.value,
                tagsState.value,
                durationState.value.toInt(),
                sourceType,
                lyricsBytes,
                coverBytesFromBitmap
            )

            // uploadingState stays true until finally, so this waits until progress reaches 90.
            // From 30 that takes 12 steps, about 1.2 s, even if the upload finishes sooner.
            uploadJob.join()

            progressState.value = 100f

            if (response.success) {
                callback()
            } else {
                Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so it is not swallowed and shown as a toast.
        if (e is CancellationException) throw e
        Toast.makeText(context, "$errorPrefix ${e.message}", Toast.LENGTH_SHORT).show()
    } finally {
        // Runs after success, error and cancellation alike, which also ends the progress loop.
        uploadingState.value = false
        progressState.value = 0f
    }
}

/** The upload has begun: the dialog shows its progress from 0. */
private fun markUploadStarted(uploadingState: MutableState<Boolean>, progressState: MutableState<Float>) {
    uploadingState.value = true
    progressState.value = 0f
}

/** Moves the progress on from where it stands towards 90 in steps of 5 every 100 ms while uploading. */
private suspend fun animateUploadProgress(uploadingState: MutableState<Boolean>, progressState: MutableState<Float>) {
    // The loop also stops as soon as uploadingState turns false.
    while (uploadingState.value && progressState.value < 90f) {
        delay(100L)
        progressState.value = minOf(progressState.value + 5f, 90f)
    }
}
