/*
 * Runs one coroutine that loads the daily recommendation list into Compose state. Its first pass
 * clears cached profile fields from "user_prefs", publishes the stored token to TokenProvider and,
 * unless up4.F0 accepts the token, asks the repository for recommendations. A resumed pass reads
 * the repository's result instead. Either pass ends by updating recommendations, loading and busy.
 */
package unnamed

import android.content.Context
import android.util.Log
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class DailyRecommendLoader(
    @JvmField val context: Context,
    @JvmField val recommendRepository: LyricsRepository,
    @JvmField val recommendations: MutableState<Any?>,
    @JvmField val loading: MutableState<Any?>,
    @JvmField val busy: MutableState<Any?>,
    completion: pk0?,
    @JvmField val caseIndex: Byte
) : xs4(2, completion), Function2 {

    @JvmField
    var started = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as pk0
        // Each invocation runs on a fresh copy made by o, whose started flag begins false, so q
        // takes the first-pass branch.
        return (o(continuation, scope) as DailyRecommendLoader).q(Unit)
    }

    override fun o(completion: pk0?, value: Any?): pk0 {
        return DailyRecommendLoader(
            context,
            recommendRepository,
            recommendations,
            loading,
            busy,
            completion,
            (if (caseIndex.toInt() == 0) 0 else 1).toByte()
        )
    }

    override fun q(result: Any?): Any? {
        val suspended = am0.COROUTINE_SUSPENDED
        // Set while the repository call is pending, so the busy flag is kept until it resumes.
        var awaiting = false
        if (started) {
            if (!started) {
                q71.n("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            i41.Q(result)
        }
        try {
            val resultValue: Any?
            if (started) {
                i41.Q(result)
                // On the resumed pass the delivered value is read from the j54's U field.
                resultValue = (result as j54).U
            } else {
                val sharedPreferences =
                    context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
                sharedPreferences.edit()
                val profileKeys: List<*> = s42.A(
                    arrayOf("user_id", "nickname", "username", "email", "is_vip", "vip_expires_at")
                )
                // Drop cached profile fields only when at least one of them is stored.
                if (profileKeys.any { sharedPreferences.contains(it as String) }) {
                    val editor = sharedPreferences.edit()
                    for (key in profileKeys) {
                        editor.remove(key as String)
                    }
                    editor.apply()
                }
                val storedToken = sharedPreferences.getString("token", null)
                TokenProvider.token = storedToken
                val tokenValue = storedToken ?: ""
                // When up4.F0 holds for the token, t51.U is published and loading cleared without
                // calling the repository.
                if (up4.F0(tokenValue)) {
                    recommendations.value = t51.U
                    BaseProcess.setBoolean(loading, false)
                    return Unit
                }
                val repo = recommendRepository
                // started is set before the call so a resumed q reads the delivered result instead
                // of repeating the preference work.
                started = true
                resultValue = repo.getDailyRecommendations(tokenValue, this)
                if (resultValue === suspended) {
                    awaiting = true
                    return suspended
                }
            }
            // A result that is not an i54 is stored as the list; a result whose j54.a exception is
            // non-null sets loading to true.
            if (resultValue !is i54) {
                recommendations.value = resultValue as List<*>
                BaseProcess.setBoolean(loading, false)
            }
            val exception = j54.a(resultValue)
            if (exception != null) {
                BaseProcess.setBoolean(loading, true)
            }
        } catch (e: Exception) {
            // Failures are logged only when caseIndex is 0, but loading is set to true either way.
            if (caseIndex.toInt() == 0) {
                Log.e("DailyRecommendationScreen", "加载失败", e)
            }
            BaseProcess.setBoolean(loading, true)
        } finally {
            // busy stays as it is while the call is suspended and is cleared on the pass that
            // finishes.
            if (!awaiting) {
                busy.value = false
            }
        }
        return Unit
    }
}
