/*
 * Drives the shared player manager against a server that PlayerTestSupport starts before each test
 * and tears down after it. The tests cover queue playback and Next, wrap-around at the list's end,
 * shuffle draws with Previous, the end of a song in single loop, the retry limit on a failing
 * song, and audio focus in exclusive mode. Each test calls the manager directly (playQueueFrom,
 * playNext, PlaybackStepCoroutine, listener callbacks), then reads its flows and the ExoPlayer
 * state. Playback moves on asynchronously, so most checks are polled with waitFor rather than
 * asserted at once.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import androidx.media3.common.Player
import androidx.test.core.app.ApplicationProvider
import com.dorratix.music.data.model.Music
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PlayerTestSupport.waitFor

@RunWith(RobolectricTestRunner::class)
class MusicPlayerManagerTest {
    private lateinit var manager: MusicPlayerManager
    private val songs = listOf(
        Music(1, "Kettle Window Morning", "a", "", 8, "/api/music/file/1"),
        Music(2, "Folded River Notes", "b", "", 9, "/api/music/file/2"),
        Music(3, "Copper Barn Evening", "c", "", 10, "/api/music/file/3"),
    )

    @Before
    fun setUp() {
        // The server is started before the manager is fetched, so every song a test loads is
        // served by it.
        PlayerTestSupport.startServer()
        manager = MusicPlayerManager.getInstance(ApplicationProvider.getApplicationContext<Context>())
    }

    @After
    fun tearDown() = PlayerTestSupport.tearDown()

    @Test
    fun twoSongQueueFromTheServerPlaysAndNextReachesTheSecondSong() {
        // Index 0 makes song 1 current. The id and the title are asserted as soon as playQueueFrom
        // returns, but the ready state has to be polled.
        runBlocking { manager.playQueueFrom(songs.take(2), 0) }
        assertEquals(1, manager.currentIdFlow.value)
        assertEquals("Kettle Window Morning", manager.titleFlow.value)
        waitFor { manager.exoPlayer.playbackState == Player.STATE_READY }
        assertTrue(manager.isPlayingFlow.value)

        manager.playNext()
        waitFor { manager.currentIdFlow.value == 2 && manager.exoPlayer.playbackState == Player.STATE_READY }
        assertEquals("Folded River Notes", manager.titleFlow.value)
        // durationFlow is in milliseconds. A value above 8000 shows that the second song's own
        // length was read.
        assertTrue(manager.durationFlow.value > 8000L)
    }

    @Test
    fun nextAfterTheLastSongOfAListWrapsToItsFirst() {
        // Index 2 is the last of three songs, so playNext must wrap to index 0, which is id 1.
        runBlocking { manager.playQueueFrom(songs, 2) }
        // The played song's record is written (its cover cached last) before Next is pressed.
        waitFor { MusicCacheManager.getInstance(manager.appContext).getCachedCover(3) != null }
        manager.playNext()
        waitFor { manager.currentIdFlow.value == 1 }
        // The stored queue keeps the list's order 1, 2, 3 after the wrap.
        assertEquals(listOf(1, 2, 3), runBlocking { manager.repository.getAllMusic() }.map { it.id })
    }

    @Test
    fun shuffleBagDrawsEachSongOnceAndPreviousWalksTheHistoryBack() {
        manager.playModeState.value = PlayMode.SHUFFLE
        runBlocking { manager.repository.savePlaylist(songs) }
        val drawn = (1..3).map {
            // In this test, step 0 draws the next song and step 1 walks back through the history.
            runBlocking { PlaybackStepCoroutine(manager, 0).run() }
            manager.currentIdFlow.value!!
        }
        // Three draws from three songs give all three ids, so the bag has no repeats.
        assertEquals(setOf(1, 2, 3), drawn.toSet())
        runBlocking { PlaybackStepCoroutine(manager, 1).run() }
        // With the history at [d0, d1, d2], the first step back reaches d1 and the second reaches
        // d0.
        assertEquals(drawn[1], manager.currentIdFlow.value)
        runBlocking { PlaybackStepCoroutine(manager, 1).run() }
        assertEquals(drawn[0], manager.currentIdFlow.value)
        // With one entry left the history has nothing earlier, so the song stays.
        runBlocking { PlaybackStepCoroutine(manager, 1).run() }
        assertEquals(drawn[0], manager.currentIdFlow.value)
    }

    @Test
    fun singleLoopReplaysTheSongAtItsEndUnlessOneIsQueuedNext() {
        manager.playModeState.value = PlayMode.SINGLE_LOOP
        runBlocking { manager.playQueueFrom(songs, 0) }
        waitFor { manager.exoPlayer.playbackState == Player.STATE_READY }
        val listener = PlayerEventListener(manager)
        // Seeking to 200 ms before the end and then calling the listener with ENDED makes this a
        // natural end. Single loop then restarts the song at 0 and keeps playWhenReady.
        manager.exoPlayer.seekTo(manager.exoPlayer.duration - 200L)
        listener.onPlaybackStateChanged(Player.STATE_ENDED)
        assertEquals(1, manager.currentIdFlow.value)
        assertEquals(0L, manager.exoPlayer.currentPosition)
        assertTrue(manager.exoPlayer.playWhenReady)

        // An end that is not near the track's end only pauses: pause() marks the manager paused at
        // once, before its fade-out (meanwhile the stand-in's song, which plays through in moments,
        // may end for real and loop again through the manager's own listener).
        manager.exoPlayer.seekTo(1000L)
        listener.onPlaybackStateChanged(Player.STATE_ENDED)
        assertFalse(manager.isPlaying)
        assertEquals(1, manager.currentIdFlow.value)

        // With song 3 queued next, a natural end moves on to it even in single loop.
        manager.addToPlayNext(songs[2])
        manager.exoPlayer.seekTo(manager.exoPlayer.duration - 200L)
        listener.onPlaybackStateChanged(Player.STATE_ENDED)
        waitFor { manager.currentIdFlow.value == 3 }
    }

    @Test
    fun aFailingSongIsRetriedUpToTheLimitAndThenStopsInPlaceWithAMessage() {
        // Song 2 of the list plays, then the list's song 999 is tapped and fails.
        val list = songs + Music(999, "Missing", "x", "", 8, "/api/music/file/999")
        // Index 1 plays song 2 first, so the last-played record holds a playable song before song
        // 999 fails.
        runBlocking { manager.playQueueFrom(list, 1) }
        waitFor { manager.exoPlayer.playbackState == Player.STATE_READY }
        runBlocking { manager.playQueueFrom(list, 3) }
        // maxRetryCount is compared through toInt, so its type differs from retryCount's.
        waitFor { manager.retryCount >= manager.maxRetryCount && !manager.exoPlayer.playWhenReady }
        assertEquals(manager.maxRetryCount.toInt(), manager.retryCount)
        assertFalse(manager.isPlaying)
        assertFalse(manager.isLoadingFlow.value)
        // After the retries the failed song stays current: playback stops in place rather than
        // skipping.
        assertEquals(999, manager.currentIdFlow.value)
        assertEquals(manager.appContext.getString(com.dorratix.music.R.string.music_not_playable), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // The next launch restores the song that played, not the one that failed.
        waitFor { runBlocking { manager.repository.getLastPlayed() }?.id == 2 }
    }

    @Test
    fun inExclusiveModeAFocusLossPausesAndTheGainResumes() {
        runBlocking { manager.playQueueFrom(songs.take(1), 0) }
        waitFor { manager.exoPlayer.playbackState == Player.STATE_READY }
        // Outside exclusive mode the listener leaves focus to the player.
        manager.audioFocusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
        assertTrue(manager.exoPlayer.playWhenReady)
        manager.exclusiveModeState.value = true
        manager.audioFocusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        assertFalse(manager.exoPlayer.playWhenReady)
        // In exclusive mode hasUsbAudioFocus follows the listener: it is cleared on a loss and set
        // again on the gain.
        assertFalse(manager.hasUsbAudioFocus)
        manager.audioFocusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        assertTrue(manager.exoPlayer.playWhenReady)
        assertTrue(manager.hasUsbAudioFocus)
    }
}
