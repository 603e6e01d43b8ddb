/*
 * Checks two plain helpers directly, without Robolectric: StorageSizes.format and
 * AuthScreens.emailPattern.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The mine screens' own rules: the size text, the e-mail check. */
class MineRulesTest {
    @Test
    fun sizesShowInTheLargestUnitWithOneDecimal() {
        assertEquals("512 B", StorageSizes.format(512))
        // 1536 / 1024 = 1.5, shown with one decimal in KB.
        assertEquals("1.5 KB", StorageSizes.format(1536))
        assertEquals("3.0 GB", StorageSizes.format(3L * 1024 * 1024 * 1024))
    }

    @Test
    fun theEmailPatternWantsAUserAHostAndADomain() {
        assertTrue(AuthScreens.emailPattern.matches("mira.k+music@example.org"))
        // Refused because no dot-separated domain follows the host.
        assertFalse(AuthScreens.emailPattern.matches("mira@example"))
        assertFalse(AuthScreens.emailPattern.matches("mira example.org"))
    }
}
