/*
 * Runs one content load behind a loading flag. It raises isLoading and clears the error text, then
 * hands every target state to loader.loadContent, then lowers the flag once that call returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

suspend fun CoroutineScope.updateLoadingState(
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String>,
    loader: ContentLoader,
    lyricHtml: MutableState<String?>,
    transHtml: MutableState<String?>,
    romaHtml: MutableState<String?>,
    lineDurations: MutableState<List<Long>>,
    scrollState: ScrollStateHolder,
    currentTitle: MutableState<String>,
    currentArtist: MutableState<String>
) {
    isLoading.value = true
    // The message is cleared first so that text from an earlier attempt does not remain, because
    // loadContent receives errorMessage and can set a new one.
    errorMessage.value = ""

    loader.loadContent(
        lyricHtml,
        transHtml,
        romaHtml,
        lineDurations,
        scrollState,
        errorMessage,
        currentTitle,
        currentArtist
    )

    isLoading.value = false
}
