/*
 * Checks that the local music route reads songs from the media store and plays one of them.
 * DeviceAudio answers every query with the same single row, whatever the URI, projection,
 * selection or order, and the test registers it under the MediaStore authority so the app's audio
 * queries reach it. The test grants both audio read permissions, hosts AppShell in a plain
 * ComponentActivity, and navigates to "local_music" once the nav graph has a destination. It then
 * clicks the listed title and waits until the player reports that song as current.
 */
package unnamed

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.dorratix.music.Screen
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The device's audio store: one song. */
class DeviceAudio : ContentProvider() {
    override fun onCreate() = true
    /**
     * Every argument is ignored: the cursor always has the five audio columns and one row, with id
     * 41 and duration 95000, and the test expects that row's title on screen and its id in the
     * player.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
        MatrixCursor(arrayOf(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DURATION)).apply { addRow(arrayOf<Any>(41L, "Attic Radio Hum", "Pell Varrow", "Home Tapes", 95000L)) }
    /**
     * Type lookups and writes are not supported: they return null or report zero rows changed.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/** With audio access granted, the local music route lists the device's songs; a song plays through the player. */
@RunWith(RobolectricTestRunner::class)
class LocalMusicRouteTest {
    /**
     * Captured from inside the composition so the test can navigate from outside it; it stays null
     * until the first composition runs.
     */
    private var nav: NavHostController? = null

    /**
     * Runs PlayerTestSupport's shared teardown after every test, whether the test passed or
     * failed.
     */
    @After
    fun tearDown() = PlayerTestSupport.tearDown()

    @Test
    fun listsTheDeviceSongsAndPlaysOne() {
        PlayerTestSupport.startServer()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Both the newer and the older permission are granted, so the app's check passes whichever
        // one it asks for at the SDK level Robolectric runs.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Created before the route is opened, so the route's first query to the MediaStore
        // authority resolves to this provider.
        Robolectric.buildContentProvider(DeviceAudio::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        activity.setContent { ProvideTheme { AppShell(rememberNavController().also { nav = it }) } }
        // navigate cannot run until the NavHost has set its graph, which shows up as a non-null
        // current destination.
        PlayerTestSupport.waitFor { nav?.currentDestination != null }
        nav!!.navigate("local_music")
        // Polled rather than checked once, because the song appears only after the query result is
        // shown; a check right after navigate could see an empty list.
        PlayerTestSupport.waitFor { "Attic Radio Hum" in Screen.texts(activity) }
        val texts = Screen.texts(activity)
        // The screen texts are the failure message, so a failed assertion shows what was visible;
        // "1 songs" follows from the provider's single row.
        assertTrue(texts.toString(), "Local music" in texts && "1 songs" in texts)
        Screen.click(activity, "Attic Radio Hum")
        val player = MusicPlayerManager.getInstance(activity)
        // The row's _ID 41 is expected back as -41, so the player's current id for this song is
        // the negated media id.
        PlayerTestSupport.waitFor { player.currentIdState.value == -41 }
    }
}
