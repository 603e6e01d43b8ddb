// Stand-in for the app's own backend server (part of stubs/backend): listen-together rooms. HTTP
// creates, joins and leaves a room; the WebSocket at /api/listen/ws?ticket=... carries the room's
// events (snapshot, room.updated, playback.updated, room.closed, clock, error) to its members and
// their control messages (playlist.add/addNext/remove/clear/mode, playback.play/pause/seek/next/
// prev/playTrack) and clock requests back. The server keeps the shared queue and play position and
// moves to the next entry when a track ends.
package backend

import io.ktor.server.routing.*
import io.ktor.server.websocket.*
import io.ktor.websocket.*
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import java.util.concurrent.CopyOnWriteArrayList

class Entry(val entryId: String, val musicId: Int, val addedBy: Int, val addedAt: Long)

class Conn(val userId: Int, val out: Channel<String>)

class Room(val id: String, var ownerId: Int, val password: String?) {
    val members = LinkedHashMap<Int, String>() // user id -> nickname
    val entries = mutableListOf<Entry>()
    val conns = CopyOnWriteArrayList<Conn>()
    var revision = 0L
    var current: String? = null
    var playing = false
    var positionMs = 0L
    var effectiveAt = System.currentTimeMillis()
    var repeatMode = "list_repeat"

    fun position(now: Long) = if (playing) positionMs + (now - effectiveAt) else positionMs
    fun song(e: Entry?) = e?.let { Store.songs[it.musicId] }
    fun currentEntry() = entries.firstOrNull { it.entryId == current }
}

object Rooms {
    const val MAX_MEMBERS = 8
    private val rooms = HashMap<String, Room>()
    private val tickets = HashMap<String, Pair<String, Int>>() // ticket -> room id, user id
    private var ticker: Job? = null

    fun <T> tx(block: Rooms.() -> T): T = synchronized(this) { Store.tx { block() } }

    fun create(owner: User, password: String?, musicId: Int?): Room = tx {
        val room = Room(Store.newToken().take(8), owner.id, password?.ifBlank { null })
        if (musicId != null && musicId in Store.songs) add(room, musicId, owner.id, room.entries.size)
        rooms[room.id] = room
        room
    }

    fun room(id: String?) = tx { rooms[id] }

    /**
     * Adds [user] to the room and returns a ticket for its socket, or the reason it can't join. A
     * member coming back for a new socket needs no password.
     */
    fun join(room: Room, user: User, password: String?): Pair<String?, String?> = tx {
        when {
            rooms[room.id] == null -> null to "房间已关闭"
            room.password != null && room.password != password && user.id != room.ownerId && user.id !in room.members -> null to "房间密码错误"
            user.id !in room.members && room.members.size >= MAX_MEMBERS -> null to "房间已满"
            else -> {
                room.members[user.id] = user.nickname
                broadcast(room, membership(room))
                Store.newToken().also { tickets[it] = room.id to user.id } to null
            }
        }
    }

    fun leave(room: Room, userId: Int) = tx {
        room.members.remove(userId)
        tickets.values.removeAll { it == room.id to userId }
        room.conns.filter { it.userId == userId }.forEach { it.out.close(); room.conns.remove(it) }
        if (room.members.isEmpty()) {
            rooms.remove(room.id)
        } else {
            if (room.ownerId == userId) room.ownerId = room.members.keys.first()
            broadcast(room, membership(room))
        }
    }

    fun byTicket(ticket: String?): Pair<Room, Int>? = tx { tickets[ticket]?.let { (r, u) -> rooms[r]?.to(u) } }

    fun attach(room: Room, conn: Conn) = tx { room.conns += conn; conn.out.trySend(snapshot(room).toString()) }
    fun detach(room: Room, conn: Conn) = tx { room.conns.remove(conn) }

    fun snapshot(room: Room) = JsonObject(membership(room) + state(room) + mapOf("type" to js("snapshot"), "roomId" to js(room.id), "token" to js(room.id)))

    private fun membership(room: Room) = obj(
        "type" to "room.updated", "ownerUserId" to room.ownerId, "memberCount" to room.members.size, "maxMembers" to MAX_MEMBERS,
        "members" to room.members.map { (id, name) -> mapOf("id" to id, "userId" to id, "nickname" to name) }, "serverTime" to System.currentTimeMillis(),
    )

    private fun state(room: Room): JsonObject {
        val now = System.currentTimeMillis()
        val items = room.entries.map { e ->
            val s = room.song(e)
            mapOf("entryId" to e.entryId, "addedByUserId" to e.addedBy, "addedAt" to e.addedAt, "track" to mapOf(
                "id" to e.musicId, "title" to s?.title, "artist" to s?.artist, "album" to s?.album, "duration" to (s?.duration ?: 0), "maxQuality" to "standard"))
        }
        return obj(
            "type" to "playback.updated", "serverTime" to now,
            "playlist" to mapOf("revision" to room.revision, "items" to items, "currentEntryId" to room.current, "repeatMode" to room.repeatMode),
            "playback" to mapOf("currentEntryId" to room.current, "playing" to room.playing, "positionMs" to room.position(now), "effectiveAt" to now, "repeatMode" to room.repeatMode),
        )
    }

    private fun broadcast(room: Room, event: JsonObject) { val text = event.toString(); room.conns.forEach { it.out.trySend(text) } }

    private fun add(room: Room, musicId: Int, userId: Int, at: Int): Entry {
        val e = Entry(Store.newToken().take(10), musicId, userId, System.currentTimeMillis())
        room.entries.add(at.coerceIn(0, room.entries.size), e)
        if (room.current == null) switch(room, e.entryId, false)
        return e
    }

    private fun switch(room: Room, entryId: String?, play: Boolean) {
        room.current = entryId; room.positionMs = 0; room.effectiveAt = System.currentTimeMillis()
        room.playing = play && entryId != null
    }

    private fun step(room: Room, dir: Int) {
        if (room.entries.isEmpty()) return switch(room, null, false)
        val i = room.entries.indexOfFirst { it.entryId == room.current }
        val next = if (room.repeatMode == "shuffle" && room.entries.size > 1) room.entries.indices.filter { it != i }.random()
        else Math.floorMod(i + dir, room.entries.size)
        switch(room, room.entries[next].entryId, true)
    }

    /** Applies one control message; returns the reason it was refused, or null. */
    fun control(room: Room, userId: Int, m: JsonObject): String? = tx {
        if (userId !in room.members) return@tx "你已不在房间中"
        val now = System.currentTimeMillis()
        val at = room.entries.indexOfFirst { it.entryId == room.current }
        when (m.str("action")) {
            "playlist.add", "playlist.addNext" -> {
                if (m.int("musicId") !in Store.songs) return@tx "歌曲不存在"
                add(room, m.int("musicId"), userId, if (m.str("action") == "playlist.add") room.entries.size else at + 1)
            }
            "playlist.remove" -> {
                val i = room.entries.indexOfFirst { it.entryId == m.str("entryId") }.takeIf { it >= 0 } ?: return@tx "条目不存在"
                room.entries.removeAt(i)
                if (i == at) switch(room, room.entries.getOrNull(i.coerceAtMost(room.entries.size - 1))?.entryId, room.playing)
            }
            "playlist.clear" -> { room.entries.clear(); switch(room, null, false) }
            "playlist.mode" -> room.repeatMode = m.str("mode").takeIf { it in listOf("list_repeat", "single_repeat", "shuffle") } ?: return@tx "未知播放模式"
            "playback.play" -> {
                val target = m.strOrNull("entryId")
                if (target != null && target != room.current) {
                    if (room.entries.none { it.entryId == target }) return@tx "条目不存在"
                    switch(room, target, true)
                } else {
                    if (room.current == null) room.current = room.entries.firstOrNull()?.entryId ?: return@tx "播放列表为空"
                    room.positionMs = room.position(now); room.effectiveAt = now; room.playing = true
                }
            }
            "playback.pause" -> { room.positionMs = room.position(now); room.effectiveAt = now; room.playing = false }
            "playback.seek" -> {
                val max = (room.song(room.currentEntry())?.duration ?: 0) * 1000L
                room.positionMs = (m.strOrNull("positionMs")?.toLongOrNull() ?: 0L).coerceIn(0L, max); room.effectiveAt = now
            }
            "playback.next" -> step(room, 1)
            "playback.prev" -> step(room, -1)
            "playback.playTrack" -> {
                if (m.int("musicId") !in Store.songs) return@tx "歌曲不存在"
                val e = room.entries.firstOrNull { it.musicId == m.int("musicId") } ?: add(room, m.int("musicId"), userId, at + 1)
                switch(room, e.entryId, true)
            }
            else -> return@tx "未知操作"
        }
        room.revision++
        broadcast(room, state(room))
        null
    }

    /** Moves each playing room past the end of its track: replays it (single_repeat) or steps on. */
    private fun tick() = tx {
        val now = System.currentTimeMillis()
        for (room in rooms.values) {
            val duration = room.song(room.currentEntry())?.duration ?: continue
            if (!room.playing || room.position(now) < duration * 1000L) continue
            if (room.repeatMode == "single_repeat") switch(room, room.current, true) else step(room, 1)
            room.revision++
            broadcast(room, state(room))
        }
    }

    fun startTicker() {
        ticker = CoroutineScope(Dispatchers.Default).launch { while (isActive) { delay(500); tick() } }
    }

    fun stopTicker() {
        ticker?.cancel(); ticker = null
        tx {
            for (r in rooms.values) {
                broadcast(r, obj("type" to "room.closed", "message" to "房间已关闭", "serverTime" to System.currentTimeMillis()))
                r.conns.forEach { it.out.close() }
            }
            rooms.clear(); tickets.clear()
        }
    }
}

fun Route.listenRoutes() {
    post("/api/listen/rooms") {
        val u = call.user() ?: return@post call.unauthorized()
        val b = call.body()
        val room = Rooms.create(u, b.strOrNull("password"), b.intOrNull("musicId"))
        call.json("success" to true, "message" to "", "data" to mapOf("url" to "${call.base()}/together/${room.id}"))
    }
    post("/api/listen/rooms/{id}/join") {
        val u = call.user() ?: return@post call.unauthorized()
        val room = Rooms.room(call.parameters["id"])
            ?: return@post call.json(obj("success" to false, "message" to "房间不存在", "data" to null), io.ktor.http.HttpStatusCode.NotFound)
        val (ticket, error) = Rooms.join(room, u, call.body().strOrNull("password"))
        if (ticket == null) return@post call.json(obj("success" to false, "message" to error, "data" to null), io.ktor.http.HttpStatusCode.Forbidden)
        call.json("success" to true, "message" to "", "data" to mapOf("ticket" to ticket, "snapshot" to Rooms.snapshot(room)))
    }
    delete("/api/listen/rooms/{id}/members/me") {
        val u = call.user() ?: return@delete call.unauthorized()
        val room = Rooms.room(call.parameters["id"]) ?: return@delete call.json("success" to false, "message" to "房间不存在", "data" to null)
        Rooms.leave(room, u.id)
        call.json("success" to true, "message" to "已离开", "data" to null)
    }
    webSocket("/api/listen/ws") {
        val (room, userId) = Rooms.byTicket(call.request.queryParameters["ticket"])
            ?: return@webSocket close(CloseReason(CloseReason.Codes.VIOLATED_POLICY, "invalid ticket"))
        val conn = Conn(userId, Channel(Channel.UNLIMITED))
        val writer = launch {
            for (text in conn.out) send(Frame.Text(text))
            close(CloseReason(CloseReason.Codes.NORMAL, "closed"))
        }
        // A clock beat every 20 s keeps the client's 40 s wait for the next frame from running out.
        val beat = launch { while (true) { delay(20_000); conn.out.trySend(obj("type" to "clock", "serverTime" to System.currentTimeMillis()).toString()) } }
        Rooms.attach(room, conn)
        try {
            for (frame in incoming) {
                val m = (frame as? Frame.Text)?.let { runCatching { Json.parseToJsonElement(it.readText()).jsonObject }.getOrNull() } ?: continue
                val now = System.currentTimeMillis()
                when (m.str("type")) {
                    "clock" -> conn.out.trySend(obj("type" to "clock", "requestId" to m.strOrNull("requestId"), "serverTime" to now).toString())
                    "ping" -> conn.out.trySend(obj("type" to "pong", "serverTime" to now).toString())
                    "control" -> Rooms.control(room, userId, m)?.let { error ->
                        conn.out.trySend(obj("type" to "error", "code" to m.str("action"), "message" to error, "serverTime" to now).toString())
                    }
                }
            }
        } finally {
            Rooms.detach(room, conn)
            beat.cancel(); writer.cancel()
        }
    }
}
