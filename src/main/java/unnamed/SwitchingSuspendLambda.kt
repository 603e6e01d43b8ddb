/*
 * Adapts one flow collector to another, with behavior fixed by the id byte given at construction.
 * Ids 0 to 4 only check the incoming value's type and emit Unit, while every other id converts a
 * list of playlist rows into Music values.
 */
package unnamed

import com.dorratix.music.data.database.PlaylistEntity
import com.dorratix.music.data.model.Music
import kotlinx.coroutines.flow.FlowCollector

// Forwards each value to the downstream collector: as Unit, or as Music entries for playlist rows.
class SwitchingSuspendLambda : FlowCollector<Any?> {
    val target: FlowCollector<Any?>
    val id: Byte

    constructor(target: FlowCollector<Any?>, id: Byte) {
        this.target = target
        this.id = id
    }

    override suspend fun emit(input: Any?) {
        when (this.id.toInt()) {
            0 ->  {
                // The Int? cast lets null through, but a non-Int value throws before anything is
                // emitted.
                val i = input as Int?
                this.target.emit(Unit)
            }
            1 ->  {
                // Casting to non-null Boolean throws on null as well as on other types.
                val i = input as Boolean
                this.target.emit(Unit)
            }
            2 ->  {
                val b = input as Int?
                this.target.emit(Unit)
            }
            3 ->  {
                val b = input as Boolean
                this.target.emit(Unit)
            }
            4 ->  {
                // Nothing is cast here, so any value, null included, leads to Unit.
                val ym = input
                this.target.emit(Unit)
            }
            else ->  {
                @Suppress("UNCHECKED_CAST")
                val entities = input as List<PlaylistEntity>
                this.target.emit(entities.map { Music(it.musicId, it.title, it.artist, it.album, it.duration, it.filePath, it.coverFilePath, it.uploadUserId, it.createdAt) })
            }
        }
    }
}
