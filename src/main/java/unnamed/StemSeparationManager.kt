/*
 * placeholder until the stems branch lands: the smallest StemSeparationManager that the settings
 * page's stem row (SettingsRowsContent ordinal 8, SettingsScreen's tip) compiles and runs
 * against. It keeps only the enabled flag (the "enabled" key of the "stem_settings" preferences,
 * as the first commit's manager does) and the status and error it shows; it separates nothing.
 * The stems helper's real manager replaces this whole file, PlayerState2 and PlaybackStatus with it.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class StemSeparationManager private constructor(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("stem_settings", 0)
    private val settingsState = MutableStateFlow(PlayerState2(prefs.getBoolean("enabled", false), 1f, 1f, false))
    private val statusState = MutableStateFlow(PlaybackStatus.WAITING)
    val settings: StateFlow<PlayerState2> = settingsState
    val status: StateFlow<PlaybackStatus> = statusState
    val error: StateFlow<String?> = MutableStateFlow(null)

    @Synchronized
    fun setEnabled(mode: Boolean) {
        if (settingsState.value.enabled == mode) return
        prefs.edit().putBoolean("enabled", mode).apply()
        settingsState.value = PlayerState2(mode, settingsState.value.vocals, settingsState.value.instrumental, settingsState.value.localOnly)
        statusState.value = PlaybackStatus.WAITING
    }

    fun retry() {
        statusState.value = PlaybackStatus.WAITING
    }

    fun startProcessing() {}

    companion object {
        @Volatile private var instance: StemSeparationManager? = null

        @JvmStatic
        fun getInstance(context: Context): StemSeparationManager =
            instance ?: synchronized(this) { instance ?: StemSeparationManager(context).also { instance = it } }
    }
}

class PlayerState2(@JvmField val enabled: Boolean, @JvmField val vocals: Float, @JvmField val instrumental: Float, @JvmField val localOnly: Boolean)

enum class PlaybackStatus { WAITING, PROCESSING, ACTIVE, FALLBACK, UNSUPPORTED, LOGIN_REQUIRED, VIP_REQUIRED, FAILED }
