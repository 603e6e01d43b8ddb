package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.updateLoadingState(
    isLoading: p13<Boolean>,
    errorMessage: p13<String>,
    loader: ContentLoader,
    lyricHtml: p13<String?>,
    transHtml: p13<String?>,
    romaHtml: p13<String?>,
    lineDurations: p13<List<Long>>,
    scrollState: ScrollStateHolder,
    currentTitle: p13<String>,
    currentArtist: p13<String>
) {
    isLoading.value = true
    // Cleared before loading so a message from an earlier attempt does not linger.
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

    // This reset runs only when loadContent returns normally; an exception skips it.
    isLoading.value = false
}
