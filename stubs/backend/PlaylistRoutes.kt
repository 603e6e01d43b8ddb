// Stand-in for the app's own backend server (part of stubs/backend): playlists and their songs,
// favourite songs and playlists, and comments with replies.
package backend

import io.ktor.http.*
import io.ktor.server.application.*
import io.ktor.server.routing.*

fun Playlist.info(): Map<String, Any?> {
    val owner = Store.users[userId]
    val covers = songs.take(4).map { "/api/music/cover/${it.first}" }
    return mapOf(
        "id" to id, "name" to name, "description" to description, "coverPath" to covers.firstOrNull(), "musicCount" to songs.size,
        "createdAt" to iso(createdAt), "updatedAt" to iso(updatedAt), "userId" to userId, "nickname" to owner?.nickname,
        "creatorAvatar" to "/api/user/avatar/$userId", "creator" to mapOf("id" to userId, "nickname" to owner?.nickname, "username" to owner?.email?.substringBefore('@')),
        "firstMusicCover" to covers.firstOrNull(), "coverUrls" to covers, "reason" to null, "source" to "user", "exploration" to false,
    )
}

private fun Comment.user(id: Int) = Store.users[id].let { mapOf("id" to id, "nickname" to (it?.nickname ?: "已注销用户")) }

private fun Comment.json(me: Int?, replies: List<Comment>) = mapOf(
    "id" to id, "musicId" to musicId, "content" to content, "createdAt" to localTime(createdAt), "ipRegion" to "本地",
    "canDelete" to (userId == me), "user" to user(userId), "replyCount" to replies.size,
    "replies" to replies.map {
        mapOf("id" to it.id, "content" to it.content, "createdAt" to localTime(it.createdAt), "ipRegion" to "本地", "canDelete" to (it.userId == me),
            "user" to it.user(it.userId), "replyToUser" to it.replyToUserId?.let { r -> it.user(r) })
    },
)

private fun Store.owned(user: User, id: Int): Playlist? = playlists[id]?.takeIf { it.userId == user.id }

fun Route.playlistRoutes() {
    post("/api/user/playlist/create") {
        val u = call.user() ?: return@post call.unauthorized()
        val b = call.body()
        if (b.str("name").isBlank()) return@post call.json("success" to false, "message" to "歌单名不能为空", "playlist" to null)
        val p = Store.tx { Playlist(newId(), u.id, b.str("name").trim(), b.str("description"), System.currentTimeMillis()).also { playlists[it.id] = it }.info() }
        call.json("success" to true, "message" to "创建成功", "playlist" to p)
    }
    get("/api/user/playlists") {
        val u = call.user() ?: return@get call.unauthorized()
        val list = Store.tx { playlists.values.filter { it.userId == u.id }.map { it.info() } }
        call.json("success" to true, "message" to "", "playlists" to list, "count" to list.size, "isVip" to false, "vipExpiresAt" to null)
    }
    get("/api/playlists/recommended") {
        // The curated playlists; a forced refresh reshuffles them.
        val refresh = call.request.queryParameters["refresh"] == "true"
        val list = Store.tx { playlists.values.filter { it.userId == curatorId }.let { if (refresh) it.shuffled() else it }.map { it.info() + ("reason" to "编辑推荐") } }
        call.json("success" to true, "message" to "", "personalized" to list, "count" to list.size, "isVip" to false)
    }
    get("/api/playlist/{id}") {
        val p = Store.tx { call.parameters["id"]?.toIntOrNull()?.let { playlists[it] }?.info() }
            ?: return@get call.json(obj("success" to false, "message" to "歌单不存在", "playlist" to null), HttpStatusCode.NotFound)
        call.json("success" to true, "message" to "", "playlist" to p)
    }
    get("/api/user/playlist/music/{id}") {
        val id = call.parameters["id"]?.toIntOrNull() ?: 0
        val list = Store.tx {
            playlists[id]?.songs?.mapIndexedNotNull { i, (m, at) ->
                songs[m]?.let {
                    mapOf("id" to it.id, "title" to it.title, "artist" to it.artist, "album" to it.album, "duration" to it.duration,
                        "coverPath" to "/api/music/cover/${it.id}", "filePath" to "/api/music/file/${it.id}", "fileFormat" to it.fileFormat,
                        "language" to it.language, "position" to i + 1, "addedAt" to iso(at))
                }
            }
        } ?: return@get call.json(obj("success" to false, "message" to "歌单不存在", "playlistId" to id, "total" to 0), HttpStatusCode.NotFound)
        call.json("success" to true, "message" to "", "playlistId" to id, "total" to list.size, "musicList" to list)
    }
    // One song ({playlistId, musicId}) answers a PlaylistResponse; several ({playlistId, musicIds}) a batch result.
    post("/api/user/playlist/music/add") {
        val u = call.user() ?: return@post call.unauthorized()
        val b = call.body()
        val ids = b.ints("musicIds").ifEmpty { listOf(b.int("musicId")) }.distinct()
        val result = Store.tx {
            val p = owned(u, b.int("playlistId")) ?: return@tx null
            val failed = ids.filter { it !in songs || p.songs.any { s -> s.first == it } }
            ids.filter { it !in failed }.forEach { p.songs += it to System.currentTimeMillis() }
            if (failed.size < ids.size) p.updatedAt = System.currentTimeMillis()
            Triple(p.info(), ids.size - failed.size, failed)
        } ?: return@post call.json("success" to false, "message" to "歌单不存在或无权修改", "playlist" to null)
        if ("musicIds" in b) return@post call.json("success" to (result.second > 0), "message" to "已添加 ${result.second} 首", "addedCount" to result.second, "failedMusicIds" to result.third)
        if (result.second == 0) return@post call.json("success" to false, "message" to "歌曲已在歌单中或不存在", "playlist" to result.first)
        call.json("success" to true, "message" to "添加成功", "playlist" to result.first)
    }
    post("/api/user/playlist/music/remove") {
        val u = call.user() ?: return@post call.unauthorized()
        val b = call.body()
        val ids = b.ints("musicIds")
        val removed = Store.tx {
            val p = owned(u, b.int("playlistId")) ?: return@tx null
            val before = p.songs.size
            p.songs.removeAll { it.first in ids }
            p.updatedAt = System.currentTimeMillis()
            before - p.songs.size to ids.filter { id -> p.songs.any { it.first == id } }
        } ?: return@post call.json("success" to false, "message" to "歌单不存在或无权修改", "removedCount" to 0, "failedMusicIds" to emptyList<Int>())
        call.json("success" to (removed.first > 0), "message" to "已移除 ${removed.first} 首", "removedCount" to removed.first, "failedMusicIds" to removed.second.map { it.toString() })
    }
    post("/api/user/playlist/update") {
        val u = call.user() ?: return@post call.unauthorized()
        val b = call.body()
        val p = Store.tx {
            owned(u, b.intOrNull("id") ?: b.int("playlistId"))?.apply {
                b.str("name").takeIf { it.isNotBlank() }?.let { name = it.trim() }
                (b.strOrNull("description") ?: b.strOrNull("intro"))?.let { description = it }
                updatedAt = System.currentTimeMillis()
            }?.info()
        } ?: return@post call.json("success" to false, "message" to "歌单不存在或无权修改", "playlist" to null)
        call.json("success" to true, "message" to "已保存", "playlist" to p)
    }
    post("/api/user/playlist/delete") {
        val u = call.user() ?: return@post call.unauthorized()
        val b = call.body()
        val p = Store.tx { owned(u, b.intOrNull("id") ?: b.int("playlistId"))?.also { playlists.remove(it.id); favoritePlaylists.values.forEach { f -> f.remove(it.id) } }?.info() }
            ?: return@post call.json("success" to false, "message" to "歌单不存在或无权修改", "playlist" to null)
        call.json("success" to true, "message" to "已删除", "playlist" to p)
    }

    get("/api/user/favorites") {
        val u = call.user() ?: return@get call.unauthorized()
        val list = Store.tx {
            favorites[u.id].orEmpty().entries.reversed().mapNotNull { songs[it.key] }.map {
                mapOf("id" to it.id, "title" to it.title, "artist" to it.artist, "album" to it.album, "duration" to it.duration,
                    "filename" to "${it.id}.${it.fileFormat}", "cover" to "/api/music/cover/${it.id}")
            }
        }
        call.json("success" to true, "favorites" to list)
    }
    for (action in listOf("add", "remove")) post("/api/user/favorites/$action") {
        val u = call.user() ?: return@post call.unauthorized()
        val b = call.body()
        val ids = b.ints("musicIds").ifEmpty { listOf(b.int("musicId")) }
        val changed = Store.tx {
            val mine = favorites.getOrPut(u.id) { LinkedHashMap() }
            ids.count { id -> if (action == "add") id in songs && mine.putIfAbsent(id, System.currentTimeMillis()) == null else mine.remove(id) != null }
        }
        call.json("success" to (changed > 0), "message" to if (changed > 0) "操作成功" else if (action == "add") "已收藏或歌曲不存在" else "未收藏")
    }
    get("/api/user/favorite-playlists") {
        val u = call.user() ?: return@get call.unauthorized()
        val list = Store.tx {
            favoritePlaylists[u.id].orEmpty().entries.reversed().mapNotNull { (id, at) ->
                playlists[id]?.let { p ->
                    val owner = users[p.userId]
                    mapOf("id" to p.id, "name" to p.name, "description" to p.description, "musicCount" to p.songs.size, "createdAt" to p.createdAt,
                        "updatedAt" to p.updatedAt, "favoriteTime" to at,
                        "creator" to mapOf("id" to p.userId, "nickname" to owner?.nickname, "username" to owner?.email?.substringBefore('@')))
                }
            }
        }
        call.json("success" to true, "playlists" to list)
    }
    get("/api/user/favorite-playlists/check") {
        val u = call.user() ?: return@get call.unauthorized()
        val id = call.request.queryParameters["playlistId"]?.toIntOrNull()
        call.json("success" to true, "message" to "", "favorited" to Store.tx { favoritePlaylists[u.id]?.containsKey(id) == true })
    }
    for (action in listOf("add", "remove")) post("/api/user/favorite-playlists/$action") {
        val u = call.user() ?: return@post call.unauthorized()
        val id = call.body().int("playlistId")
        val changed = Store.tx {
            val mine = favoritePlaylists.getOrPut(u.id) { LinkedHashMap() }
            if (action == "add") id in playlists && mine.putIfAbsent(id, System.currentTimeMillis()) == null else mine.remove(id) != null
        }
        call.json("success" to changed, "message" to if (changed) "操作成功" else "歌单不存在或状态未变")
    }

    get("/api/comments") {
        val q = call.request.queryParameters
        val musicId = q["musicId"]?.toIntOrNull() ?: 0
        val page = q["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val size = q["pageSize"]?.toIntOrNull()?.coerceIn(1, 100) ?: 20
        val me = call.user()?.id
        val data = Store.tx {
            val all = comments.filter { it.musicId == musicId }
            val top = all.filter { it.parentId == null }.sortedByDescending { it.id }
            val pages = (top.size + size - 1) / size
            mapOf("musicId" to musicId, "page" to page, "pageSize" to size, "total" to all.size, "totalComments" to all.size,
                "totalPages" to pages, "hasMore" to (page < pages),
                "comments" to top.drop((page - 1) * size).take(size).map { c -> c.json(me, all.filter { it.parentId == c.id }.sortedBy { it.id }) })
        }
        call.json("success" to true, "message" to "", "data" to data)
    }
    post("/api/comments") {
        val u = call.user() ?: return@post call.unauthorized()
        val b = call.body()
        val content = b.str("content").trim()
        if (content.isEmpty() || content.length > 500) return@post call.json("success" to false, "message" to "评论内容应为 1 到 500 个字符", "data" to null)
        val posted = Store.tx {
            if (b.int("musicId") !in songs) return@tx null
            // A reply to a reply joins the top-level comment's thread, addressed to the reply's author.
            val target = b.intOrNull("parentId")?.let { p -> comments.firstOrNull { it.id == p } ?: return@tx null }
            val c = Comment(newId(), b.int("musicId"), u.id, content, target?.let { it.parentId ?: it.id }, target?.userId, System.currentTimeMillis())
            comments += c
            if (target != null && target.userId != u.id)
                notify(target.userId, "comment_reply", "${u.nickname} 回复了你", content, "/detail/${c.musicId}")
            c
        } ?: return@post call.json("success" to false, "message" to "歌曲或评论不存在", "data" to null)
        call.json("success" to true, "message" to "发表成功", "data" to mapOf("id" to posted.id, "musicId" to posted.musicId, "content" to posted.content,
            "parentId" to posted.parentId, "isReply" to (posted.parentId != null), "createdAt" to localTime(posted.createdAt), "ipRegion" to "本地"))
    }
    delete("/api/comments") {
        val u = call.user() ?: return@delete call.unauthorized()
        val id = call.request.queryParameters["id"]?.toIntOrNull()
        val replies = Store.tx {
            val c = comments.firstOrNull { it.id == id && it.userId == u.id } ?: return@tx null
            comments.remove(c)
            if (c.parentId == null) comments.count { it.parentId == c.id }.also { comments.removeAll { it.parentId == c.id } } else 0
        } ?: return@delete call.json("success" to false, "message" to "评论不存在或无权删除", "data" to null)
        call.json("success" to true, "message" to "已删除", "data" to mapOf("id" to id, "repliesDeleted" to replies))
    }
}
