// Stand-in for the app's own backend server, which can't be had: a small ktor server on loopback
// that serves only the endpoints the app calls (see the routes in this folder), doing the real work
// over in-memory data seeded from stubs/backend/catalogue.json. Nothing is persisted. Payments are
// created but never become paid, and VIP stays off. Verification codes it would e-mail are kept
// for tests and runs: BackendServer.lastCode(email).
package backend

import io.ktor.http.*
import io.ktor.server.application.*
import io.ktor.server.cio.*
import io.ktor.server.engine.*
import io.ktor.server.request.*
import io.ktor.server.response.*
import io.ktor.server.routing.*
import io.ktor.server.websocket.*
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.Json
import java.io.File
import kotlin.time.Duration.Companion.seconds

object BackendServer {
    private var server: EmbeddedServer<CIOApplicationEngine, CIOApplicationEngine.Configuration>? = null

    /** Starts on 127.0.0.1 ([port] 0 = any free port) and returns the bound port. */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = 0): Int {
        stop()
        Store.tx { load(File(System.getProperty("backend.catalogue", "stubs/backend/catalogue.json"))) }
        val s = embeddedServer(CIO, port = port, host = "127.0.0.1") {
            install(WebSockets) { pingPeriod = 15.seconds }
            routing { userRoutes(); musicRoutes(); playlistRoutes(); listenRoutes(); recognitionRoutes() }
        }
        s.start(wait = false)
        server = s
        Rooms.startTicker()
        return runBlocking { s.engine.resolvedConnectors().first().port }
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        Rooms.stopTicker()
        server?.stop(100, 1000)
        server = null
    }

    /** The last verification or reset code "sent" to [email], or null. */
    @JvmStatic
    fun lastCode(email: String): String? = Store.tx { codes[email.trim().lowercase()] }

    /** The offset that solves the slider captcha [captchaToken], or null. */
    @JvmStatic
    fun captchaAnswer(captchaToken: String): Int? = Captcha.answer(captchaToken)

    @JvmStatic
    fun main(args: Array<String>) {
        val port = start(args.firstOrNull()?.toInt() ?: 8080)
        println("Backend stand-in listening on http://127.0.0.1:$port")
        Thread.currentThread().join()
    }
}

/** The token of the Authorization header, sent either bare or as "Bearer <token>". */
fun ApplicationCall.token(): String? =
    request.headers[HttpHeaders.Authorization]?.trim()?.removePrefix("Bearer ")?.removePrefix("bearer ")?.trim()?.ifEmpty { null }

fun ApplicationCall.user(): User? = Store.tx { userOf(token()) }

/** The base URL the client reached this server by, for absolute links. */
fun ApplicationCall.base(): String = "http://" + (request.headers[HttpHeaders.Host] ?: "127.0.0.1")

suspend fun ApplicationCall.json(body: JsonObject, status: HttpStatusCode = HttpStatusCode.OK) =
    respondText(body.toString(), ContentType.Application.Json, status)

suspend fun ApplicationCall.json(vararg p: Pair<String, Any?>) = json(obj(*p))

/** Answers 401 with a failed envelope; for endpoints that need a signed-in user. */
suspend fun ApplicationCall.unauthorized() =
    json(obj("success" to false, "message" to "未登录或登录已失效"), HttpStatusCode.Unauthorized)

suspend fun ApplicationCall.fail(message: String, status: HttpStatusCode = HttpStatusCode.OK) =
    json(obj("success" to false, "message" to message), status)

/** The JSON object of the request body; an empty object when there is none. */
suspend fun ApplicationCall.body(): JsonObject =
    runCatching { Json.parseToJsonElement(receiveText()).jsonObject }.getOrElse { JsonObject(emptyMap()) }
