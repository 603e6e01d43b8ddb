/*
 * Wraps one loadComments call. It holds the API, attempt number, token provider, context and
 * Compose state holders, so a coroutine can start a load by passing only a first-page flag.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dorratix.music.data.api.CommentItem

class StartSessionTask(
    private val owner: CommentApi,
    private val attempt: Int,
    private val config: TokenProvider,
    private val context: Context,
    private val firstCallback: MutableState<Boolean>,
    private val secondCallback: MutableState<Boolean>,
    private val thirdCallback: MutableState<Boolean>,
    private val firstFlag: MutableIntState,
    private val fourthCallback: MutableState<Boolean>,
    private val fifthCallback: MutableState<List<CommentItem>>,
    private val secondFlag: MutableIntState
) {

    suspend fun start(firstPage: Boolean) {
        // The final argument is always false here, so firstPage is the only value that changes
        // between calls.
        loadComments(owner, attempt, config, context, firstCallback, secondCallback, thirdCallback, firstFlag, fourthCallback, fifthCallback, secondFlag, firstPage, false)
    }

}
