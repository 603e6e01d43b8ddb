package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

class StartSessionTask(
    private val owner: CommentApi,
    private val attempt: Int,
    private val config: TokenProvider,
    private val context: Context,
    private val firstCallback: MutableState<Any?>,
    private val secondCallback: MutableState<Any?>,
    private val thirdCallback: MutableState<Any?>,
    private val firstFlag: CompletionHandler,
    private val fourthCallback: MutableState<Any?>,
    private val fifthCallback: MutableState<Any?>,
    private val secondFlag: CompletionHandler
) {

    suspend fun start(firstPage: Boolean) {
        // The final argument is always false here; only firstPage differs between calls, and every
        // other argument is forwarded unchanged.
        MusicComposeUtils.fetchCommentsPage(owner, attempt, config, context, firstCallback, secondCallback, thirdCallback, firstFlag, fourthCallback, fifthCallback, secondFlag, firstPage, false)
    }

}
