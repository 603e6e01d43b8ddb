/*
 * Exercises persistence and serialization without any screen. The first test writes three matches
 * through one RecognitionHistory and reads them through a new instance, so the result must come
 * from preferences. It expects confidences clamped, the id-0 song absent, and play records without
 * their two time values. The second test plants invalid JSON under the history's key. The third
 * round-trips the LAN records through their serializers with the default Json.
 */
package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dorratix.music.data.lan.LanMusic
import com.dorratix.music.data.lan.LanSubscribe
import com.dorratix.music.data.model.Music
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The recognition history kept in preferences, and the LAN records through their serializers. */
@RunWith(RobolectricTestRunner::class)
class RecognitionHistoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun matchesAreKeptAcrossInstancesWithClampedConfidence() {
        val song = Music(2, "Folded River Notes", "Ivo Marrow-Tenn", "Slow Street Sketches", 9)
        // 1.3 is expected back as 1.0, and NaN as 0.0. The copy with id 0 does not appear among
        // the two entries read back.
        RecognitionHistory(context).apply {
            addEntry(RecognitionMatch(song, 1.3, 12.0, 8.0))
            addEntry(RecognitionMatch(song, Double.NaN, 0.0, 8.0))
            addEntry(RecognitionMatch(song.copy(id = 0), 0.5, 0.0, 8.0))
        }
        // A new instance, so the entries can only come from what the first one stored.
        val entries = RecognitionHistory(context).entries.value as List<*>
        assertEquals(listOf(1.0, 0.0), entries.map { (it as RecognitionHistoryEntry).confidence })
        // Worked case: the entry stored from (song, 1.3, 12.0, 8.0) comes back as (song, 1.0, 0.0,
        // 0.0).
        assertEquals(RecognitionMatch(song, 1.0, 0.0, 0.0), (entries[0] as RecognitionHistoryEntry).toPlayRecord())
    }

    @Test
    fun anUnreadableHistoryStartsEmpty() {
        // commit writes synchronously, so the new history reads the broken value.
        context.getSharedPreferences("recognition_history", Context.MODE_PRIVATE).edit().putString("entries", "{not json").commit()
        assertTrue((RecognitionHistory(context).entries.value as List<*>).isEmpty())
    }

    @Test
    fun lanRecordsFillTheirDefaultsAndRequireTheirKeys() {
        val json = Json
        // The JSON omits coverPath and playable, which take "" and true.
        val music = json.decodeFromString(LanMusicSerializer.INSTANCE, """{"id":4,"title":"t","artist":"a","album":"b","duration":9}""") as LanMusic
        assertEquals("" to true, music.coverPath to music.playable)
        // The default Json skips values equal to their defaults, so the output matches the input
        // exactly.
        assertEquals("""{"id":4,"title":"t","artist":"a","album":"b","duration":9}""", json.encodeToString(LanMusicSerializer.INSTANCE, music))
        // Without artist, album and duration, decoding throws instead of filling them.
        assertThrows(MissingFieldException::class.java) { json.decodeFromString(LanMusicSerializer.INSTANCE, """{"id":4,"title":"t"}""") }

        val subscribe = json.decodeFromString(LanSubscribeSerializer.INSTANCE, """{"accountTag":"k","port":5}""") as LanSubscribe
        // protocol 1 and type "subscribe" are defaults, absent from the input.
        assertEquals(listOf<Any>(1, "subscribe", 5), listOf(subscribe.protocol, subscribe.type, subscribe.port))
        assertEquals("""{"accountTag":"k","port":5}""", json.encodeToString(LanSubscribeSerializer.INSTANCE, subscribe))
        // {} lacks accountTag and port, which have no defaults.
        assertThrows(MissingFieldException::class.java) { json.decodeFromString(LanSubscribeSerializer.INSTANCE, "{}") }
    }
}
