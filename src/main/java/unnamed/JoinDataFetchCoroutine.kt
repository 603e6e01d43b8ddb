/*
 * Returns the ticket from joinListenRoom only when an access token exists, mode equals
 * TOGETHER_MODE and token equals ApiConfig.LOGIN_TOKEN; a token mismatch also ends in the 401, and
 * getOrThrow rethrows a failed join.
 */
package unnamed

// Joins a listening room with the current session token; fails with 401 when
// the session is missing or not in together mode.
internal class JoinDataFetchCoroutine(
    private val session: LyricsSource,
    private val mode: Int,
    private val token: String,
    private val roomId: String
) {
    operator suspend fun invoke(): String {
        val sessionToken = session.accessToken()
        if (sessionToken != null && mode == LyricsSource.TOGETHER_MODE && token == ApiConfig.LOGIN_TOKEN) {
            return TogetherSession.playerCache.joinListenRoom(roomId, sessionToken).getOrThrow().ticket
        }
        throw ApiException(401, "登录已失效")
    }
}
