/*
 * Runs VocalSplitTask.decodeToPcm with its stored directory, chunk and manager, passing true when
 * mode is nonzero.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope

class FileCleanupCoroutine(
    val cacheDir: File,
    val repository: AudioChunk,
    val handler: StemSeparationManager,
    val mode: Byte
) : suspend (CoroutineScope) -> Curve {
    override suspend fun invoke(scope: CoroutineScope): Curve {
        return VocalSplitTask.decodeToPcm(cacheDir, repository, handler, mode.toInt() != 0)
    }
}
