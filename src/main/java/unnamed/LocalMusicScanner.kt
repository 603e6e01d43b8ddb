/*
 * Lists the device's songs for the local music page (MusicComposables.LocalMusicScreen remembers
 * one per screen), written from its call: the MediaStore audio rows marked as music, as songs with
 * a negative id (the player's mark of a local song, PlayUrlResolver) and the row's content uri as
 * the file. Durations are in seconds, as the server gives them.
 */
package unnamed

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import com.dorratix.music.data.model.Music

class LocalMusicScanner(private val context: Context) {
    fun scan(): List<Music> {
        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DURATION,
        )
        val songs = ArrayList<Music>()
        context.contentResolver.query(uri, projection, MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE)?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID))
                songs.add(
                    Music(
                        -id.toInt(), cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)) ?: "",
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)) ?: "",
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM)) ?: "",
                        (cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)) / 1000).toInt(),
                        ContentUris.withAppendedId(uri, id).toString(),
                    )
                )
            }
        }
        return songs
    }
}
