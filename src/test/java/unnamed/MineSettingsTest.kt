package unnamed

import com.dorratix.music.R
import com.dorratix.music.Screen
import com.dorratix.music.data.model.Music
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings from the mine tab: the theme mode, a switch, the haptics switch, the search, the update check and the storage page. */
@RunWith(RobolectricTestRunner::class)
class MineSettingsTest : MineScreenTest() {
    @Test
    fun themeModeCacheSwitchSearchAndUpdateCheck() {
        Screen.click(activity, s(R.string.settings))
        waitFor("settings") { shows(s(R.string.settings_section_app)) }

        Screen.click(activity, s(R.string.personalization))
        waitFor("appearance") { shows(s(R.string.theme_dark)) }
        Screen.click(activity, s(R.string.theme_dark))
        assertEquals("dark", context.getSharedPreferences("app_settings", 0).getString("theme", null))
        clickDescribed(s(R.string.back))
        waitFor("settings again") { shows(s(R.string.theme_dark)) }

        scrollTo(s(R.string.cache_enabled))
        Screen.click(activity, s(R.string.cache_enabled))
        assertFalse(context.getSharedPreferences("music_cache", 0).getBoolean("cache_enabled", true))
        scrollTo(s(R.string.haptics_enabled))
        Screen.click(activity, s(R.string.haptics_enabled))
        assertFalse(context.getSharedPreferences("app_settings", 0).getBoolean("haptics_enabled", true))

        scrollTo(s(R.string.search))
        type(s(R.string.search), "cache clear")
        waitFor("filtered") { shows(s(R.string.space_management)) && !shows(s(R.string.language)) }
        type(s(R.string.search), "")

        scrollTo(s(R.string.settings_check_updates))
        Screen.click(activity, s(R.string.settings_check_updates))
        // The stand-in reports 2.0.0; this build's version can't be read, so it is never older.
        waitFor("update check") { shows(s(R.string.settings_update_current)) }
        assertTrue(shows(s(R.string.settings_check_updates)))

        // A song played (MusicCacheWriter, as the player starts it) or preloaded as the next one while
        // "Cache songs" is off is not cached; switched on, the next one is, and the storage page and
        // the settings' Storage row count it.
        val player = MusicPlayerManager.getInstance(context)
        val cache = MusicCacheManager.getInstance(context)
        runBlocking { MusicCacheWriter(1, "Kettle Window Morning", "Ivo Marrow-Tenn", ApiConfig.musicFileUrl(1, "hq"), "", player, "hq", null).write() }
        assertNull(cache.getCachedFile(1, "hq"))
        val preload = player.scope.launch { PreloadNextSong(player, 1).preload(this, Music(3, "Copper Barn Evening", "c", "", 10, "/api/music/file/3")) }
        waitFor("preload") { preload.isCompleted }
        assertNull(cache.getCachedFile(3, player.audioQualityState.value.value))
        scrollTo(s(R.string.cache_enabled))
        Screen.click(activity, s(R.string.cache_enabled))
        runBlocking { MusicCacheWriter(2, "Folded River Notes", "Ivo Marrow-Tenn", ApiConfig.musicFileUrl(2, "hq"), "", player, "hq", null).write() }
        scrollTo(s(R.string.search))
        type(s(R.string.search), "storage")
        waitFor("storage row") { shows(s(R.string.space_management)) }
        Screen.click(activity, s(R.string.space_management))
        waitFor("storage") { shows(s(R.string.storage_cache_count, 1, "Folded River Notes")) }
        assertTrue(shows(s(R.string.storage_reclaimable, StorageSizes.format(cache.getCachedFile(2, "hq")!!.length()))))
        clickDescribed(s(R.string.back))
        waitFor("storage row") { Screen.texts(activity).any { it.startsWith(s(R.string.storage_summary_songs, 1, "")) } }
    }
}
