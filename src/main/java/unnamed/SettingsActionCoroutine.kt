/*
 * Packs four settings actions into one object. The private constructor stores an action index,
 * three untyped argument slots and six shared Compose states, and each public constructor fixes
 * the index and decides what the slots and states hold. run dispatches on the index, casts the
 * slots back to their types, reads inputs from the states and writes results, busy flags and
 * messages back into them, so callers see outcomes through the states they passed in. The casts in
 * run only hold for the slot layout the matching constructor wrote.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.dorratix.music.R
import com.dorratix.music.data.api.RegisterResponse
import com.dorratix.music.data.api.UpdateNicknameResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Runs one of the settings actions, chosen by [stateIndex]: registration (0),
 * nickname update (1), update download (2) or loading data from a picked uri (3).
 */
class SettingsActionCoroutine private constructor(
    private val stateIndex: Int,
    var primaryArg: Any?,
    var secondaryArg: Any?,
    val extraArg: Any?,
    val loadingState: MutableState<Any?>,
    val valueState: MutableState<Any?>,
    val secondaryValueState: MutableState<Any?>,
    val inputState: MutableState<Any?>,
    val busyState: MutableState<Any?>,
    val messageState: MutableState<Any?>
) {

    /**
     * Registration keeps the api in primaryArg, the success callback in secondaryArg and the error
     * format in extraArg. The four form fields are read from loadingState, valueState,
     * secondaryValueState and inputState.
     */
    constructor(
        api: AuthApi,
        onSuccess: () -> Unit,
        errorFormat: String,
        loadingState: MutableState<Any?>,
        valueState: MutableState<Any?>,
        secondaryValueState: MutableState<Any?>,
        inputState: MutableState<Any?>,
        busyState: MutableState<Any?>,
        messageState: MutableState<Any?>
    ) : this(
        0,
        api,
        onSuccess,
        errorFormat,
        loadingState,
        valueState,
        secondaryValueState,
        inputState,
        busyState,
        messageState
    )

    /**
     * Nickname update keeps only the context, in extraArg. The six states are handed to
     * ItemMatcher.reloadUserInfo after a successful update.
     */
    constructor(
        context: Context,
        loadingState: MutableState<Any?>,
        valueState: MutableState<Any?>,
        secondaryValueState: MutableState<Any?>,
        inputState: MutableState<Any?>,
        busyState: MutableState<Any?>,
        messageState: MutableState<Any?>
    ) : this(
        1,
        null,
        null,
        context,
        loadingState,
        valueState,
        secondaryValueState,
        inputState,
        busyState,
        messageState
    )

    /**
     * The error flag and progress message states go into secondaryArg and extraArg, so they travel
     * in the argument slots rather than among the six shared states.
     */
    constructor(
        updateDownloader: UpdateDownloader,
        loadingState: MutableState<Any?>,
        valueState: MutableState<Any?>,
        secondaryValueState: MutableState<Any?>,
        inputState: MutableState<Any?>,
        busyState: MutableState<Any?>,
        messageState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        progressMessageState: MutableState<Any?>
    ) : this(
        2,
        updateDownloader,
        errorState,
        progressMessageState,
        loadingState,
        valueState,
        secondaryValueState,
        inputState,
        busyState,
        messageState
    )

    /**
     * The context and uri fill the first two slots and the error dialog state fills extraArg,
     * which run resets to false whatever the outcome.
     */
    constructor(
        context: Context,
        uri: Uri,
        loadingState: MutableState<Any?>,
        valueState: MutableState<Any?>,
        secondaryValueState: MutableState<Any?>,
        inputState: MutableState<Any?>,
        busyState: MutableState<Any?>,
        messageState: MutableState<Any?>,
        errorDialogState: MutableState<Any?>
    ) : this(
        3,
        context,
        uri,
        errorDialogState,
        loadingState,
        valueState,
        secondaryValueState,
        inputState,
        busyState,
        messageState
    )

    /**
     * [input] is the new nickname for the nickname update; the other actions ignore it.
     * The nickname update returns whether it succeeded, the other actions return [Unit].
     */
    suspend fun run(input: Any?): Any? {
    	when (stateIndex) {
    		0 -> {
    			val api = primaryArg as AuthApi
    			val onSuccess = secondaryArg as () -> Unit
    			val errorFormat = extraArg as String
    			try {
    				// Email, confirmation and code are trimmed but the password is passed as
    				// typed. A non-String state makes the cast throw, which the catch below
    				// reports through errorFormat.
    				val email = (loadingState.value as String).trim()
    				val password = valueState.value as String
    				val confirm = (secondaryValueState.value as String).trim()
    				val code = (inputState.value as String).trim()
    				val result = api.register(email, password, confirm, code) as RegisterResponse
    				// busyState is cleared before branching so it drops on both a success and a
    				// failure response; the catch clears it for thrown errors.
    				busyState.value = false
    				if (result.success) {
    					onSuccess()
    				} else {
    					messageState.value = result.message
    				}
    			} catch (e: Exception) {
    				busyState.value = false
    				val message = e.message
    				// errorFormat gets exactly one argument, and a null exception message becomes
    				// an empty string, so a format of "Error: %s" yields "Error: ".
    				messageState.value = String.format(errorFormat, *arrayOf(message ?: ""))
    			}
    		}
    		1 -> {
    			val nickname = input as String
    			val context = extraArg as Context
    			// updated only becomes true at the end of the success branch, so a failure
    			// response and any exception both return false.
    			var updated = false
    			try {
    				val tokenProvider = TokenProvider(context)
    				val api = AuthApi(tokenProvider.getToken())
    				val result = api.updateNickname(nickname) as UpdateNicknameResponse
    				if (result.success) {
    					val updatedNickname = result.nickname
    					// A blank nickname in the response falls back to the one requested;
    					// sending "Ann" and getting "" back stores "Ann".
    					TokenProvider.nickname = if (updatedNickname.isNotBlank()) {
    						updatedNickname
    					} else {
    						nickname
    					}
    					// This runs before updated is set. If it throws, the catch shows the
    					// failure toast and run returns false even though the server accepted the
    					// change.
    					ItemMatcher.reloadUserInfo(
    						context,
    						loadingState,
    						valueState,
    						secondaryValueState,
    						inputState,
    						busyState,
    						messageState
    					)
    					Toast.makeText(context, context.getString(R.string.nickname_updated), Toast.LENGTH_SHORT).show()
    					updated = true
    				} else {
    					val message = result.message
    					val displayMessage = if (message.isBlank()) {
    						context.getString(R.string.nickname_update_failed)
    					} else {
    						message
    					}
    					Toast.makeText(context, displayMessage, Toast.LENGTH_SHORT).show()
    				}
    			} catch (e: Exception) {
    				Log.e("MainActivity", "修改昵称失败", e)
    				ToastUtils.showToast(context, R.string.nickname_update_failed, context, Toast.LENGTH_SHORT)
    			}
    			return updated
    		}
    		2 -> {
    			val updateDownloader = primaryArg as UpdateDownloader
    			val errorState = secondaryArg as MutableState<Any?>
    			val progressMessageState = extraArg as MutableState<Any?>
    			// Both byte counters are reset to 0 before prepareDownload, so values from an
    			// earlier attempt are not shown.
    			loadingState.value = true
    			valueState.value = 0L
    			secondaryValueState.value = 0L
    			updateDownloader.prepareDownload()
    			try {
    				val profile = (inputState.value as ProfileInfo).downloadUrl
    				val downloadProgress = ByteFlagUpdater(valueState, secondaryValueState, 1.toByte())
    				// The download runs on Dispatchers.IO while this coroutine suspends.
    				// ByteFlagUpdater is given the two counters that were just reset.
    				val apkFile = withContext(
    					Dispatchers.IO,
    					DownloadTask(updateDownloader, profile, downloadProgress, null)
    				) as File?
    				if (apkFile != null) {
    					// A null file counts as a failure with a fixed message, while a thrown
    					// exception gets its own message appended below.
    					loadingState.value = false
    					busyState.value = false
    					// messageState is set before installApk, so if the install throws, the
    					// catch also raises errorState.
    					messageState.value = true
    					updateDownloader.installApk(apkFile, null)
    				} else {
    					loadingState.value = false
    					busyState.value = false
    					errorState.value = true
    					progressMessageState.value = "下载失败，请稍后重试"
    				}
    			} catch (e: Exception) {
    				Log.e("SettingsScreen", "下载更新失败", e)
    				loadingState.value = false
    				busyState.value = false
    				errorState.value = true
    				progressMessageState.value = "下载失败：" + e.message
    			}
    		}
    		else -> {
    			val errorDialogState = extraArg as MutableState<Any?>
    			try {
    				val context = primaryArg as Context
    				val uri = secondaryArg as Uri
    				// The uri is read on Dispatchers.IO and the result must be a UserProfile, or
    				// the cast throws into the catch.
    				val profile = withContext(
    					Dispatchers.IO,
    					BitmapLoadTask(context, uri, null, 10.toByte())
    				) as UserProfile
    				// The five profile fields map in order onto the first five states.
    				loadingState.value = profile.first
    				valueState.value = profile.second
    				secondaryValueState.value = profile.third
    				inputState.value = profile.fourth
    				busyState.value = profile.fifth
    				val bitmap = profile.cover
    				// messageState is only replaced when a cover exists, so a previous bitmap
    				// stays when the new profile has none.
    				if (bitmap != null) {
    					messageState.value = bitmap
    				}
    			} catch (e: Exception) {
    				// Load failures are logged and reported; the fields keep their previous values.
    				Log.e("SettingsScreen", "加载数据失败", e)
    				Toast.makeText(primaryArg as Context, "加载失败：" + e.message, Toast.LENGTH_SHORT).show()
    			} finally {
    				// The dialog flag is cleared in finally, so it drops after both a successful
    				// load and a failed one.
    				errorDialogState.value = false
    			}
    		}
    	}
        // Branches 0, 2 and 3 fall through to here; only branch 1 returns early with its Boolean.
        return Unit
    }
}
