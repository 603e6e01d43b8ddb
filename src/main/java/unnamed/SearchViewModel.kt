package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The search screen's state: the keyword being typed and an action held back until the screen
 * runs it (SaveSearchKeywordAction parks its saving copy here).
 */
class SearchViewModel {
    @JvmField
    val keyword: MutableState<String> = mutableStateOf("")

    @JvmField
    val pendingAction: MutableState<Function0<Unit>?> = mutableStateOf(null)

    fun currentKeyword(): String = keyword.value
}
