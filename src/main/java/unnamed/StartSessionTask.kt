package unnamed

import android.content.Context

class StartSessionTask(
    private val owner: CommentApi,
    private val attempt: Int,
    private val config: TokenProvider,
    private val context: Context,
    private val firstCallback: MutableState,
    private val secondCallback: MutableState,
    private val thirdCallback: MutableState,
    private val firstFlag: CompletionHandler,
    private val fourthCallback: MutableState,
    private val fifthCallback: MutableState,
    private val secondFlag: CompletionHandler
) {

    suspend fun start(firstPage: Boolean) {
        // The final argument is always false here; only firstPage differs between calls, and every
        // other argument is forwarded unchanged.
        MusicComposeUtils.fetchCommentsPage(owner, attempt, config, context, firstCallback, secondCallback, thirdCallback, firstFlag, fourthCallback, fifthCallback, secondFlag, firstPage, false)
    }

}
