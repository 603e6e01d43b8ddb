/*
 * Holds the arguments for one performSync call so the sync can be created now and started later
 * with run.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

class ChangelogSyncTask(
    private val lyricsStore: LyricsSource,
    private val retryCount: Int,
    private val settingsStore: SettingsSnapshot,
    private val appContext: Context,
    private val cacheStore: MutableState<Any?>,
    private val networkStore: MutableState<Any?>,
    private val playerStore: MutableState<Any?>,
    private val logger: CounterCell,
    private val downloadStore: MutableState<Any?>,
    private val mode: MutableState<Any?>,
    private val repository: CounterCell,
    private val variant: Byte
) {
    /**
     * Every constructor value is forwarded unchanged in declaration order, and the final flag is
     * always false.
     */
    suspend fun run() {
        // Variant 0 runs the sync with the first flag set, any other variant without it.
        performSync(
            lyricsStore,
            retryCount,
            settingsStore,
            appContext,
            cacheStore,
            networkStore,
            playerStore,
            logger,
            downloadStore,
            mode,
            repository,
            variant.toInt() == 0,
            false
        )
    }
}
