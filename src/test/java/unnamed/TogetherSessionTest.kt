package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dorratix.music.data.api.TogetherEvent
import com.dorratix.music.data.model.Music
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PlayerTestSupport.waitFor

/** A listen-together room on the backend stand-in, driven through TogetherSession and the player; then the event rules. */
@RunWith(RobolectricTestRunner::class)
class TogetherSessionTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        TogetherSession.disconnect(false)
        PlayerTestSupport.tearDown()
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
    }

    @Test
    fun aCreatedRoomPlaysItsSongAndTheRoomLeadsThePlayer() {
        PlayerTestSupport.startServer()
        val token = runBlocking { signIn("tia@example.org") }
        context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit().putString("token", token).commit()

        val created = runBlocking { TogetherSession.create(context, "", Music(1, "Kettle Window Morning", "Ivo Marrow-Tenn", "", 8)) }
        assertTrue(created.isSuccess)
        val player = MusicPlayerManager.getInstance(context)
        waitFor { TogetherSession.connectingState.value && player.currentIdFlow.value == 1 && player.isPlayingFlow.value }
        val room = TogetherSession.roomState.value!!
        assertEquals(1, room.memberCount)
        assertEquals(1, room.currentItem()!!.track.id)

        // The player's own pause goes to the room, and the room's answer pauses the player.
        player.togglePlayPause()
        waitFor { !TogetherSession.roomState.value!!.playback.playing && !player.isPlayingFlow.value }
        TogetherSession.cyclePlaylistMode()
        waitFor { TogetherSession.roomState.value!!.playlist.repeatMode == "single_repeat" }

        TogetherSession.disconnect(true)
        assertNull(TogetherSession.roomState.value)
        assertNull(player.getActiveSession())
        // The owner was the last member, so leaving closed the room.
        waitFor { runBlocking { TogetherApi(context).joinRoom(room.token, "").exceptionOrNull()?.message == "房间不存在" } }
    }

    @Test
    fun eventsFoldIntoTheRoomAndClockRepliesSetTheOffset() {
        TogetherSession.handleEvent(TogetherEvent("room.updated", memberCount = 3))
        assertNull(TogetherSession.roomState.value)
        TogetherSession.handleEvent(TogetherEvent("snapshot", token = "r1", ownerUserId = 4, memberCount = 2, maxMembers = 8))
        TogetherSession.handleEvent(TogetherEvent("room.updated", ownerUserId = 0, memberCount = 3))
        val room = TogetherSession.roomState.value!!
        assertEquals(listOf(4, 3, 8), listOf(room.ownerUserId, room.memberCount, room.maxMembers))

        // Sent 80 ms ago, answered with server time T: the offset is T - (sent + 40).
        val sent = System.currentTimeMillis() - 80
        TogetherSession.minLatency = Long.MAX_VALUE
        TogetherSession.pendingClockSent["a"] = sent
        TogetherSession.handleEvent(TogetherEvent("clock", requestId = "a", serverTime = sent + 10_000))
        assertTrue(TogetherSession.clockOffset in 9_950L..9_960L)
        // A reply far slower than the best seen so far is not used, nor is one for an unknown request.
        TogetherSession.pendingClockSent["b"] = System.currentTimeMillis() - 500
        TogetherSession.handleEvent(TogetherEvent("clock", requestId = "b", serverTime = 1))
        TogetherSession.handleEvent(TogetherEvent("clock", requestId = "c", serverTime = 1))
        assertTrue(TogetherSession.clockOffset in 9_950L..9_960L)

        TogetherSession.handleEvent(TogetherEvent("room.closed"))
        assertEquals("房间已关闭", TogetherSession.errorMessage.value)
        assertNull(TogetherSession.roomState.value)
        assertFalse(TogetherSession.connectingState.value)
    }
}
