/*
 * The key and content-type lambdas of the latest and ranking song lists (PlaylistRankingContent),
 * as LazyListScope.items(list, key) builds them: kind 0 the key of a song (its id), kind 1 the
 * key of the song at an index, kind 2 the content type at an index (none). Written from its
 * caller.
 */
package unnamed

import com.dorratix.music.data.model.Music

class SongListKeys(private val keyOf: ((Any?) -> Any?)?, private val songs: List<*>?, private val kind: Byte) : (Any?) -> Any? {
    constructor(kind: Byte) : this(null, null, kind)

    override fun invoke(arg: Any?): Any? = when (kind.toInt()) {
        0 -> (arg as Music).id
        1 -> keyOf!!(songs!![(arg as Number).toInt()])
        else -> null
    }
}
