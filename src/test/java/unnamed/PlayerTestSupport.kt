package unnamed

import android.os.Looper
import backend.BackendServer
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
    fun waitFor(timeoutMs: Long = 15000L, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }
}
