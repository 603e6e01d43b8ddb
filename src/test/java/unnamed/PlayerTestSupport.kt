package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Looper
import backend.BackendServer
import com.dorratix.music.MainActivity
import com.dorratix.music.R
import com.dorratix.music.data.model.Music
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The backend stand-in and the player's process-wide singletons, set up and torn down per test. */
object PlayerTestSupport {
    fun startServer() {
        animationsOff()
        val port = BackendServer.start(0)
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, "http://127.0.0.1:$port")
    }

    /**
     * Animations off, as a device's animator duration scale 0: an animation without end (the
     * player bar's level bars) would otherwise run frames without end inside one idleFor.
     */
    fun animationsOff() {
        android.provider.Settings.Global.putFloat(
            androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver,
            android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f,
        )
    }

    fun tearDown() {
        MusicPlayerManager.instance?.let {
            it.scope.coroutineContext[kotlinx.coroutines.Job]?.cancel()
            it.exoPlayer.release()
        }
        MusicPlayerManager.instance = null
        for ((owner, field) in listOf(MusicRepository::class.java to "instance", MusicRepository::class.java to "db",
            MusicCacheManager::class.java to "instance")) {
            owner.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        BackendServer.stop()
    }

    /** Runs the main looper, its clock following real time, until the condition holds. */
    fun waitFor(timeoutMs: Long = 30000L, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /** The player on song 1 with songs 1 to 3 queued and the queue panel open. */
    fun openQueueOfThree(app: AppScreens): MusicPlayerManager {
        app.launch()
        val player = MusicPlayerManager.getInstance(app.context)
        MainActivity.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("dorratix://player/1")))
        app.waitForText("Kettle Window Morning")
        // Repeat one, so that no song moves on by itself (the stand-in's songs end in moments).
        app.clickDescribed(app.text(R.string.list_loop))
        runBlocking {
            player.playQueueFrom(listOf(Music(1, "Kettle Window Morning", "Ivo Marrow-Tenn", "", 8), Music(2, "Folded River Notes", "Ivo Marrow-Tenn", "", 9),
                Music(3, "Copper Barn Evening", "Ivo Marrow-Tenn", "", 10)), 0)
        }
        app.clickDescribed(app.text(R.string.playlist))
        app.waitForText(app.text(R.string.playback_list))
        app.waitForText("Copper Barn Evening")
        return player
    }
}
