// Stand-in for the app's own backend server (part of stubs/backend): accounts, slider captcha,
// QR login, notifications (list, mark read, event stream), VIP pricing and payment orders, and the
// app's latest release (version check and APK download).
package backend

import io.ktor.http.*
import io.ktor.http.content.*
import io.ktor.server.application.*
import io.ktor.server.request.*
import io.ktor.server.response.*
import io.ktor.server.routing.*
import io.ktor.utils.io.*
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.io.readByteArray
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random

fun User.json(base: String) = obj(
    "id" to id, "nickname" to nickname, "email" to email, "createdAt" to iso(createdAt),
    "isVip" to false, "vipExpiresAt" to null, "avatar" to "$base/api/user/avatar/$id",
)

fun Notice.json() = obj("id" to id, "type" to type, "title" to title, "body" to body, "link" to (link ?: ""), "read" to read, "createdAt" to localTime(createdAt))

/** Slider captcha: a background with a hole at a random x, and the piece that fills it. */
object Captcha {
    private class Challenge(val x: Int, val at: Long)
    private val open = ConcurrentHashMap<String, Challenge>()
    private val passes = ConcurrentHashMap<String, Long>()
    const val W = 280; const val H = 160; const val P = 50; const val Y = 55

    fun answer(token: String): Int? = open[token]?.x

    fun create(): Map<String, Any?> {
        val token = Store.newToken()
        val x = Random.nextInt(70, W - P - 10)
        open[token] = Challenge(x, System.currentTimeMillis())
        val bg = Media.png(W, H) { px, py -> if (px in x until x + P && py in Y until Y + P) 0x404040 else 0x5B8DEF + (py / 4) * 0x010100 }
        val piece = Media.png(P, P) { _, _ -> 0xE0E0E0 }
        val b64 = Base64.getEncoder()
        return mapOf(
            "captchaToken" to token, "bgImage" to b64.encodeToString(bg), "sliderImage" to b64.encodeToString(piece),
            "puzzleY" to Y, "bgWidth" to W, "bgHeight" to H, "sliderWidth" to P, "sliderHeight" to P,
        )
    }

    /** A pass token when [offset] lands within 6 px of the hole of a challenge under 5 minutes old. */
    fun verify(token: String, offset: Int): String? {
        val c = open.remove(token) ?: return null
        if (System.currentTimeMillis() - c.at > 300_000 || kotlin.math.abs(offset - c.x) > 6) return null
        return Store.newToken().also { passes[it] = System.currentTimeMillis() }
    }

    /** Uses up a pass token; true when it was valid. */
    fun consume(pass: String?): Boolean = pass != null && (passes.remove(pass)?.let { System.currentTimeMillis() - it < 300_000 } ?: false)
}

/** Open notification streams per user, fed by [Store.notify]. */
object Streams {
    private val open = ConcurrentHashMap<Int, CopyOnWriteArrayList<Channel<Notice>>>()
    fun push(userId: Int, n: Notice) { open[userId]?.forEach { it.trySend(n) } }
    fun add(userId: Int, c: Channel<Notice>) { open.getOrPut(userId) { CopyOnWriteArrayList() } += c }
    fun remove(userId: Int, c: Channel<Notice>) { open[userId]?.remove(c) }
}

/** No mail is sent: the code is kept for [BackendServer.lastCode] and printed, as a mail sink would show it. */
private fun mail(email: String, code: String) = println("[backend] verification code for $email: $code")

private val emailPattern = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
private val qrSessions = ConcurrentHashMap<String, MutableMap<String, Any?>>() // status, userId, token
private val orders = ConcurrentHashMap<String, Map<String, Any?>>()
/** The release the version check reports; its APK is a small archive made here, not an app. */
private val latestVersion = System.getProperty("backend.appVersion", "2.0.0")
private val pricing = listOf(
    mapOf("id" to 1, "months" to 1, "days" to 31, "priceYuan" to 12.0, "sortOrder" to 1, "updatedAt" to "2026-01-01T00:00:00Z"),
    mapOf("id" to 2, "months" to 3, "days" to 93, "priceYuan" to 30.0, "sortOrder" to 2, "updatedAt" to "2026-01-01T00:00:00Z"),
    mapOf("id" to 3, "months" to 12, "days" to 366, "priceYuan" to 98.0, "sortOrder" to 3, "updatedAt" to "2026-01-01T00:00:00Z"),
)

fun Route.userRoutes() {
    route("/api/captcha/slider") {
        handle { call.json("success" to true, "message" to "", "data" to Captcha.create()) }
    }
    post("/api/captcha/slider/verify") {
        val b = call.body()
        val pass = Captcha.verify(b.str("captchaToken"), b.int("captchaOffsetX"))
        if (pass == null) call.json("success" to false, "message" to "验证失败，请重试", "data" to null)
        else call.json("success" to true, "message" to "验证通过", "data" to mapOf("captchaPassToken" to pass))
    }
    post("/api/user/send-verification") {
        val b = call.body()
        val email = b.str("email").trim().lowercase()
        val error = Store.tx {
            when {
                !emailPattern.matches(email) -> "邮箱格式不正确"
                users.values.any { it.email == email } -> "该邮箱已注册"
                !Captcha.consume(b.strOrNull("captchaPassToken")) -> "请先完成滑块验证"
                else -> { codes[email] = newCode(); mail(email, codes[email]!!); null }
            }
        }
        if (error != null) call.json("success" to false, "message" to error, "data" to null)
        else call.json("success" to true, "message" to "验证码已发送", "data" to mapOf("email" to email))
    }
    post("/api/user/register") {
        val b = call.body()
        val email = b.str("email").trim().lowercase()
        val nickname = b.str("nickname").trim()
        val error = Store.tx {
            when {
                nickname.isEmpty() -> "昵称不能为空"
                b.str("password").length < 6 -> "密码至少 6 位"
                users.values.any { it.email == email } -> "该邮箱已注册"
                codes[email] == null || codes[email] != b.str("verificationCode").trim() -> "验证码错误"
                else -> {
                    codes.remove(email)
                    val id = newId()
                    users[id] = User(id, email, nickname, hash(b.str("password"), id), System.currentTimeMillis())
                    notify(id, "system", "欢迎", "欢迎加入，$nickname！", null)
                    null
                }
            }
        }
        if (error != null) call.json("success" to false, "message" to error, "data" to null)
        else call.json("success" to true, "message" to "注册成功", "data" to mapOf("email" to email, "nickname" to nickname))
    }
    post("/api/user/login") {
        val b = call.body()
        val login = b.str("email").trim()
        val result = Store.tx {
            val u = users.values.firstOrNull { (it.email == login.lowercase() || it.nickname == login) && it.passwordHash == hash(b.str("password"), it.id) }
            u?.let { it to newToken().also { t -> tokens[t] = it.id } }
        }
        if (result == null) call.json("success" to false, "message" to "邮箱或密码错误", "data" to null)
        else call.json("success" to true, "message" to "登录成功", "data" to mapOf("user" to result.first.json(call.base()), "token" to result.second))
    }
    get("/api/user/info") {
        val u = call.user() ?: return@get call.unauthorized()
        call.json("success" to true, "message" to "", "data" to mapOf("user" to u.json(call.base())))
    }
    post("/api/user/nickname") {
        val u = call.user() ?: return@post call.unauthorized()
        val nickname = call.body().str("nickname").trim()
        if (nickname.isEmpty() || nickname.length > 20) return@post call.json("success" to false, "message" to "昵称长度应为 1 到 20 个字符")
        Store.tx { u.nickname = nickname }
        call.json("success" to true, "message" to "修改成功", "nickname" to nickname)
    }
    post("/api/user/password") {
        val u = call.user() ?: return@post call.unauthorized()
        val b = call.body()
        val error = Store.tx {
            when {
                u.passwordHash != hash(b.str("oldPassword"), u.id) -> "原密码错误"
                b.str("newPassword").length < 6 -> "新密码至少 6 位"
                else -> { u.passwordHash = hash(b.str("newPassword"), u.id); null }
            }
        }
        call.json("success" to (error == null), "message" to (error ?: "密码已修改"))
    }
    post("/api/user/avatar") {
        val u = call.user() ?: return@post call.unauthorized()
        var bytes: ByteArray? = null
        var type = "image/png"
        call.receiveMultipart().forEachPart { part ->
            if (part is PartData.FileItem) { bytes = part.provider().readRemaining().readByteArray(); type = part.contentType?.toString() ?: type }
            part.dispose()
        }
        val data = bytes?.takeIf { it.isNotEmpty() } ?: return@post call.json("success" to false, "message" to "没有收到图片", "avatarUrl" to null)
        Store.tx { u.avatar = data; u.avatarType = type }
        call.json("success" to true, "message" to "头像已更新", "avatarUrl" to "${call.base()}/api/user/avatar/${u.id}")
    }
    get("/api/user/avatar/{id}") {
        val u = Store.tx { call.parameters["id"]?.toIntOrNull()?.let { users[it] } }
        val stored = u?.avatar
        if (stored != null) return@get call.respondBytes(stored, ContentType.parse(u.avatarType))
        val colour = if (u == null) 0x9E9E9E else 0x40A0C0 + (u.id % 7) * 0x101000
        call.respondBytes(Media.png(64, 64) { _, _ -> colour }, ContentType.Image.PNG)
    }
    post("/api/user/send-reset-code") {
        val email = call.body().str("email").trim().lowercase()
        val known = Store.tx { users.values.any { it.email == email }.also { if (it) { codes[email] = newCode(); mail(email, codes[email]!!) } } }
        call.json("success" to known, "message" to if (known) "验证码已发送" else "该邮箱未注册")
    }
    post("/api/user/reset-password") {
        val b = call.body()
        val email = b.str("email").trim().lowercase()
        val error = Store.tx {
            val u = users.values.firstOrNull { it.email == email }
            when {
                u == null -> "该邮箱未注册"
                codes[email] == null || codes[email] != b.str("code").trim() -> "验证码错误"
                b.str("newPassword").length < 6 -> "新密码至少 6 位"
                else -> { codes.remove(email); u.passwordHash = hash(b.str("newPassword"), u.id); tokens.values.removeAll { it == u.id }; null }
            }
        }
        call.json("success" to (error == null), "message" to (error ?: "密码已重置"))
    }
    post("/api/user/password-reset-url") {
        val b = call.body()
        call.json("success" to true, "message" to "", "data" to mapOf("url" to "${call.base()}/reset-password?client=${b.str("client").encodeURLParameter()}"))
    }
    get("/reset-password") {
        call.respondText("Reset your password in the app: request a code with your e-mail, then enter it with a new password.")
    }

    // QR login: a web page creates a session and shows it as a QR code; the signed-in app scans and confirms it.
    post("/api/user/qrlogin/create") {
        val id = Store.newToken()
        qrSessions[id] = mutableMapOf("status" to "pending")
        call.json("success" to true, "message" to "", "data" to mapOf("sessionId" to id, "status" to "pending"))
    }
    get("/api/user/qrlogin/status/{id}") {
        val s = qrSessions[call.parameters["id"]] ?: return@get call.json("success" to false, "message" to "二维码已失效", "data" to null)
        call.json("success" to true, "message" to "", "data" to mapOf("status" to s["status"], "token" to s["token"]))
    }
    for (action in listOf("scan", "confirm")) post("/api/user/qrlogin/$action/{id?}") {
        val u = call.user() ?: return@post call.unauthorized()
        val b = call.body()
        val s = qrSessions[call.parameters["id"] ?: b.str("sessionId")]
            ?: return@post call.json("success" to false, "message" to "二维码已失效", "data" to null)
        val ok = synchronized(s) {
            when {
                action == "scan" && s["status"] == "pending" -> { s["status"] = "scanned"; s["userId"] = u.id; true }
                action == "confirm" && s["status"] == "scanned" && s["userId"] == u.id -> {
                    val approve = b.strOrNull("approve") == "true"
                    s["status"] = if (approve) "confirmed" else "denied"
                    if (approve) s["token"] = Store.tx { newToken().also { tokens[it] = u.id } }
                    true
                }
                else -> false
            }
        }
        if (!ok) return@post call.json("success" to false, "message" to "二维码状态已变化", "data" to mapOf("status" to s["status"]))
        call.json("success" to true, "message" to "", "data" to mapOf("status" to s["status"]))
    }

    get("/api/user/notifications") {
        val u = call.user() ?: return@get call.unauthorized()
        val after = call.request.queryParameters["afterId"]?.toIntOrNull()
        val limit = call.request.queryParameters["limit"]?.toIntOrNull()?.coerceIn(1, 100) ?: 20
        val page = Store.tx {
            val mine = notices.filter { it.userId == u.id }.sortedByDescending { it.id }
            val rest = mine.filter { after == null || it.id < after }
            mapOf("items" to rest.take(limit).map { it.json() }, "unread" to mine.count { !it.read },
                "hasMore" to (rest.size > limit), "latestId" to (mine.firstOrNull()?.id ?: 0))
        }
        call.json("success" to true, "message" to "", "data" to page)
    }
    post("/api/user/notifications/read") {
        val u = call.user() ?: return@post call.unauthorized()
        val ids = call.body().ints("ids").toSet()
        val result = Store.tx {
            val mine = notices.filter { it.userId == u.id }
            val updated = mine.filter { !it.read && it.id in ids }.onEach { it.read = true }.size
            mapOf("updated" to updated, "unread" to mine.count { !it.read })
        }
        call.json("success" to true, "message" to "", "data" to result)
    }
    get("/api/user/notifications/stream") {
        val u = call.user() ?: return@get call.unauthorized()
        val channel = Channel<Notice>(Channel.UNLIMITED)
        Streams.add(u.id, channel)
        call.response.header(HttpHeaders.CacheControl, "no-cache")
        try {
            call.respondBytesWriter(ContentType.Text.EventStream) {
                val sync = Store.tx { notices.filter { it.userId == u.id }.let { m -> obj("unread" to m.count { !it.read }, "latestId" to (m.maxOfOrNull { it.id } ?: 0)) } }
                writeStringUtf8("event: sync\ndata: $sync\n\n"); flush()
                while (true) {
                    val n = withTimeoutOrNull(15_000) { channel.receive() }
                    writeStringUtf8(if (n == null) ": keep-alive\n\n" else "event: notification\ndata: ${n.json()}\n\n"); flush()
                }
            }
        } finally {
            Streams.remove(u.id, channel)
        }
    }

    get("/api/app/version") { call.json("ver" to latestVersion, "updateUrl" to "${call.base()}/api/app/download/$latestVersion") }
    // The app's CHANGELOG.md as the update dialog's three sources give it (the app's setting
    // dorratix.music.changelogHost points them here): the contents API (base64 in JSON), the raw
    // file and its mirror.
    val changelog = "# Changelog\n\n## $latestVersion\n\n- Vocal separation in the settings\n- The liquid glass settings\n\n## 1.0.0\n\n- First release\n"
    get("/repos/{owner}/{repo}/contents/CHANGELOG.md") { call.json("content" to Base64.getMimeEncoder().encodeToString(changelog.toByteArray())) }
    get("/{owner}/{repo}/main/CHANGELOG.md") { call.respondText(changelog) }
    get("/gh/{owner}/{path}/CHANGELOG.md") { call.respondText(changelog) }
    get("/api/app/download/{ver}") {
        if (call.parameters["ver"] != latestVersion) return@get call.respond(HttpStatusCode.NotFound)
        val apk = java.io.ByteArrayOutputStream().also { bytes ->
            java.util.zip.ZipOutputStream(bytes).use { zip ->
                zip.putNextEntry(java.util.zip.ZipEntry("release.txt"))
                zip.write(("version " + latestVersion + "\n").toByteArray())
            }
        }.toByteArray()
        call.respondBytes(apk, ContentType("application", "vnd.android.package-archive"))
    }

    get("/api/vip/pricing") { call.json("success" to true, "message" to "", "data" to pricing) }
    post("/api/vip/pay/create") {
        val u = call.user() ?: return@post call.unauthorized()
        val b = call.body()
        val item = pricing.firstOrNull { it["id"] == b.int("pricingId") }
            ?: return@post call.json("success" to false, "message" to "套餐不存在", "data" to null)
        val no = "VIP" + System.currentTimeMillis() + Random.nextInt(1000, 9999)
        orders[no] = mapOf("outTradeNo" to no, "userId" to u.id, "pricingId" to item["id"], "payType" to b.str("payType"),
            "amount" to item["priceYuan"], "status" to "unpaid", "createdAt" to iso(System.currentTimeMillis()))
        val url = "${call.base()}/api/vip/pay/order/$no"
        call.json("success" to true, "message" to "订单已创建", "data" to mapOf("outTradeNo" to no, "payurl" to url, "qrcode" to url))
    }
    get("/api/vip/pay/order/{no}") {
        val o = orders[call.parameters["no"]] ?: return@get call.json("success" to false, "message" to "订单不存在", "data" to null)
        call.json("success" to true, "message" to "", "data" to o)
    }
}
