package backend

import kotlinx.serialization.json.*
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** The backend stand-in on loopback: sign-up with the kept code, login, a song's audio, a refused login. */
class BackendServerTest {
    private val http = HttpClient.newHttpClient()
    private var base = ""

    @Before fun start() { base = "http://127.0.0.1:" + BackendServer.start(0) }
    @After fun stop() = BackendServer.stop()

    private fun post(path: String, body: String): JsonObject {
        val request = HttpRequest.newBuilder(URI(base + path)).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(body)).build()
        return Json.parseToJsonElement(http.send(request, HttpResponse.BodyHandlers.ofString()).body()).jsonObject
    }

    private fun JsonObject.ok() = this["success"]!!.jsonPrimitive.boolean
    private fun JsonObject.data() = this["data"]!!.jsonObject

    @Test
    fun registerLoginAndFetchAudio() {
        val challenge = post("/api/captcha/slider", "").data()["captchaToken"]!!.jsonPrimitive.content
        val x = BackendServer.captchaAnswer(challenge)!!
        val pass = post("/api/captcha/slider/verify", """{"captchaToken":"$challenge","captchaOffsetX":$x,"dragTrace":[{"t":0,"x":0},{"t":400,"x":$x}]}""")
        assertTrue(pass.ok())
        val passToken = pass.data()["captchaPassToken"]!!.jsonPrimitive.content
        assertTrue(post("/api/user/send-verification", """{"email":"ada@example.test","nickname":"Ada","captchaPassToken":"$passToken"}""").ok())
        val code = BackendServer.lastCode("ada@example.test")!!
        assertTrue(post("/api/user/register", """{"nickname":"Ada","password":"secret123","email":"ada@example.test","verificationCode":"$code"}""").ok())

        val login = post("/api/user/login", """{"email":"ada@example.test","password":"secret123"}""")
        assertTrue(login.ok())
        assertEquals("Ada", login.data()["user"]!!.jsonObject["nickname"]!!.jsonPrimitive.content)
        assertTrue(login.data()["token"]!!.jsonPrimitive.content.isNotBlank())

        val wrong = post("/api/user/login", """{"email":"ada@example.test","password":"wrong-one"}""")
        assertFalse(wrong.ok())
        assertEquals(JsonNull, wrong["data"])

        val audio = http.send(HttpRequest.newBuilder(URI("$base/api/music/file/1")).build(), HttpResponse.BodyHandlers.ofByteArray())
        assertEquals(200, audio.statusCode())
        val wav = audio.body()
        assertEquals("RIFF", String(wav, 0, 4))
        assertEquals("WAVE", String(wav, 8, 4))
        assertEquals("fmt ", String(wav, 12, 4))
        assertEquals(1, wav[20].toInt()) // PCM
        assertEquals(wav.size - 8, java.nio.ByteBuffer.wrap(wav, 4, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).int)
    }
}
