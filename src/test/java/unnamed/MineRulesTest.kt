package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The mine screens' own rules: the settings search, the size text, the e-mail check. */
class MineRulesTest {
    private fun item(id: SettingId, label: String, keywords: String) = SettingItem(id, SettingGroup.App, label, "", "App", keywords)

    @Test
    fun everySearchWordMustAppearIgnoringCase() {
        val items = listOf(
            item(SettingId.CacheEnabled, "Cache songs", "缓存 离线 cache offline"),
            item(SettingId.CacheManagement, "Storage", "缓存 存储 空间 清理 cache storage clear"),
            item(SettingId.Language, "Language", "语言 language"),
        )
        assertEquals(listOf(SettingId.CacheManagement), filterSettings(items, "Cache  CLEAR").map { it.id })
        assertEquals(items, filterSettings(items, "   "))
        assertEquals(emptyList<SettingItem>(), filterSettings(items, "cache language"))
    }

    @Test
    fun sizesShowInTheLargestUnitWithOneDecimal() {
        assertEquals("512 B", StorageSizes.format(512))
        assertEquals("1.5 KB", StorageSizes.format(1536))
        assertEquals("3.0 GB", StorageSizes.format(3L * 1024 * 1024 * 1024))
    }

    @Test
    fun theEmailPatternWantsAUserAHostAndADomain() {
        assertTrue(AuthScreens.emailPattern.matches("mira.k+music@example.org"))
        assertFalse(AuthScreens.emailPattern.matches("mira@example"))
        assertFalse(AuthScreens.emailPattern.matches("mira example.org"))
    }
}
