/*
 * Drives the settings search to the About page, then through its update check to handing the
 * download to the installer. Before anything is clicked, the shadow package manager pins the
 * installed version at 1.0.0 and allows package installs. The changelog host property is pointed
 * at the base URL that MineScreenTest set, so the release and its changelog both come from the
 * local BackendServer. Each step waits for text on the screen before clicking on.
 */
package unnamed

import android.content.Intent
import com.dorratix.music.R
import com.dorratix.music.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** About from the settings: its tech-stack and copyright sections; the update check finds the stand-in's newer release with its changelog section, downloads it and opens the installer. */
@RunWith(RobolectricTestRunner::class)
class MineAboutTest : MineScreenTest() {
    @Test
    fun aNewerReleaseIsDownloadedAndHandedToTheInstaller() {
        val packages = shadowOf(context.packageManager)
        // About shows the version as 1.0.0, which the update check must treat as older than the
        // server's 2.0.0.
        packages.getInternalMutablePackageInfo(context.packageName).versionName = "1.0.0"
        packages.setCanRequestPackageInstalls(true)
        // Read from the system property that launch set, so the changelog is fetched from the same
        // port as the API.
        System.setProperty(ChangelogParser.HOST_PROPERTY, System.getProperty(ApiConfig.BASE_URL_PROPERTY))
        Screen.click(activity, s(R.string.settings))
        waitFor("settings") { shows(s(R.string.settings_section_app)) }
        type(s(R.string.search), "about")
        // The search must narrow the list to the about group: a privacy entry is shown and
        // language is gone.
        waitFor("the about group") { shows(s(R.string.settings_privacy_title)) && !shows(s(R.string.language)) }
        scrollTo(s(R.string.app_title))
        Screen.click(activity, s(R.string.about))
        waitFor("about") { shows(s(R.string.version) + " 1.0.0") }
        waitFor("the about sections") { shows(s(R.string.tech_stack)) && Screen.texts(activity).any { it.startsWith("Jetpack Compose") } && shows(s(R.string.copyright_info)) }
        Screen.click(activity, s(R.string.settings_check_updates))
        waitFor("the newer release") { shows(s(R.string.version) + " 2.0.0") }
        // The section must begin with "2.0.0" and a newline and must not mention 1.0.0, so only
        // the newer release's notes are listed.
        waitFor("its changelog section") { Screen.texts(activity).any { it.startsWith("2.0.0\n") && it.contains("• Vocal separation in the settings") && !it.contains("1.0.0") } }
        Screen.click(activity, s(R.string.download))
        // peek leaves the intent queued, so the next line can still take it and check its action.
        waitFor("the installer") { shadowOf(activity.application).peekNextStartedActivity()?.type == "application/vnd.android.package-archive" }
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity.application).nextStartedActivity.action)
    }
}
