package unnamed

import com.dorratix.music.data.api.UserData

/**
 * What a user-info request comes back as: the user, a refused login (HTTP 401: the stored token
 * is no longer valid), or any other failure, after which the stored login is kept.
 */
interface AuthState

class UserResult(val data: UserData) : AuthState

class Failure(val message: String) : AuthState
