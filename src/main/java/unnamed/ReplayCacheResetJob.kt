/*
 * A positive retries count emits START and returns; otherwise STOP follows a zero delay, then
 * STOP_AND_RESET_REPLAY_CACHE follows a Long.MAX_VALUE delay.
 */
package unnamed

private suspend fun replayCacheReset(
    owner: WhileSubscribedStrategy,
    action: Action2,
    retries: Int
) {
    if (retries > 0) {
        action.emit(SharingCommand.START)
        return
    }

    SearchUtils.delayFor(0L)
    action.emit(SharingCommand.STOP)

    SearchUtils.delayFor(Long.MAX_VALUE)
    action.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
}
