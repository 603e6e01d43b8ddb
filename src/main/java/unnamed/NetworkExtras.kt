package unnamed

import android.content.Context
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import io.ktor.http.HttpStatusCode

/*
 * Helpers the API clients share around their calls: the tails their log lines end with, and what
 * a failed call does to the stored login.
 */

/** Appended to a log line about a response: the status and the request's method and URL. */
fun responseLogSuffix(response: HttpResponse): String {
    val request: HttpRequest = response.request
    return " [HTTP " + response.status.value + " " + request.method.value + " " + request.url + "]"
}

/** Appended to a log line about a failure: the exception's type and message. */
fun exceptionLogSuffix(e: Throwable): String = " [" + e.javaClass.simpleName + ": " + e.message + "]"

/**
 * A call the server refused with HTTP 401 means the stored login is no longer valid, so its token
 * is dropped from the user preferences. Any other failure leaves the login alone.
 */
fun handleAuthError(context: Context, e: Exception) {
    if (e is ResponseException && e.response.status == HttpStatusCode.Unauthorized) {
        context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit().remove("token").apply()
    }
}
