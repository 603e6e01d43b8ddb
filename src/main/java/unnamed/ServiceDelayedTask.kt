/*
 * Runs one of seven service coroutines chosen by label. The options are: restore the last
 * playback, collect three player streams into WidgetUpdateSender collectors numbered 0 to 2,
 * collect the player's position sampled at two rates into collectors 3 and 4, or reset
 * isRestoring after a delay.
 */
package unnamed

import com.dorratix.music.MusicPlayerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.sample

/**
 * MusicPlayerService 的协程任务，按 label 分为 7 种：恢复最后播放、收集三个状态流、
 * 按 1000ms / 200ms 采样收集，以及延迟 500ms 后重置 isRestoring。
 */
@OptIn(FlowPreview::class)
class ServiceDelayedTask(
    val service: MusicPlayerService,
    val label: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (label.toInt()) {
            0 -> {
                val playerManager = service.playerManager
                // Returns once restoreLastPlayed has completed; a failure is rethrown.
                playerManager.restoreLastPlayed()
            }

            // Observers: the stream collections never return while the service runs.
            1 -> {
                // 监听流...
                val playerManager = service.playerManager
                val errorCountFlow = playerManager.errorCountFlow
                val collector = WidgetUpdateSender(service, 0)
                errorCountFlow.collect(collector)
            }

            2 -> {
                // 监听流...
                val playerManager = service.playerManager
                val isPlayingFlow = playerManager.isPlayingFlow
                val collector = WidgetUpdateSender(service, 1)
                isPlayingFlow.collect(collector)
            }

            3 -> {
                // 监听流...
                val playerManager = service.playerManager
                val titleFlow = playerManager.titleFlow
                val collector = WidgetUpdateSender(service, 2)
                titleFlow.collect(collector)
            }

            4 -> {
                val playerManager = service.playerManager
                // 每 1000ms 采样一次
                val sampled = playerManager.positionFlow.sample(1000L)
                // Collectors 3 and 4 read the same source and differ only in the sampling
                // period and their index.
                val collector = WidgetUpdateSender(service, 3)
                sampled.collect(collector)
            }

            5 -> {
                val playerManager = service.playerManager
                // 每 200ms 采样一次
                val sampled = playerManager.positionFlow.sample(200L)
                val collector = WidgetUpdateSender(service, 4)
                sampled.collect(collector)
            }

            else -> {
                // 延迟 500ms 后重置 isRestoring
                // isRestoring is cleared only after the 500 ms delay completes; a cancelled delay
                // leaves the flag unchanged.
                delay(500L)
                service.isRestoring = false
            }
        }
    }
}
