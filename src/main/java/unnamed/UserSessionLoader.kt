/*
 * Runs one load chosen by caseIndex and returns its result as Any?: cases 1 to 3 call fixed
 * fetches, and other values call CoroutineErrors.fail and yield Unit.
 */
package unnamed

import android.content.Context

private suspend fun loadUserSession(caseIndex: Int, context: Context): Any? = when (caseIndex) {
    0 -> {
        val prefs = context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
        prefs.edit()
        // Case 0 deletes these profile keys from user_prefs, writing only when at least one is
        // present.
        val obsoleteKeys = listOf("user_id", "nickname", "username", "email", "is_vip", "vip_expires_at")
        if (obsoleteKeys.isNotEmpty()) {
            val hasAny = obsoleteKeys.any { prefs.contains(it) }
            if (hasAny) {
                val editor = prefs.edit()
                obsoleteKeys.forEach { editor.remove(it) }
                editor.apply()
            }
        }
        val storedToken = prefs.getString("token", null)
        // Stored even when null, so SessionStore matches the preference.
        SessionStore.token = storedToken
        val token = storedToken ?: ""
        // A missing or blank token skips the load and returns a successful empty list.
        if (token.isBlank()) Result.success(emptyList<Any>()) else MusicSource(context).load(token)
    }

    1 -> MusicSource(context).fetch(300)

    2 -> PlaylistApi(null, context).query("")

    3 -> MusicSource(context).fetchItems(200)

    else -> {
        CoroutineErrors.fail(context)
        Unit
    }
}
