/*
 * The player's helper for the device's audio, built once with the application context. Its one
 * caller, MusicPlayerManager, only keeps it.
 */
package unnamed

import android.content.Context

class DeviceAudioHelper(val context: Context)
