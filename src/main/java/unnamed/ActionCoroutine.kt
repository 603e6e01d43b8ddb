/*
 * Suspending helpers that keep a piece of UI or state active only while some job is pending.
 * activateAnchor shows a floating action mode, waits on the session's done job, then tears the
 * mode down on the matching thread. activate publishes a request only while its completion is
 * pending. collect emits a held value, turning a marker into null.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode
import com.dorratix.music.data.database.PlaylistDao

internal suspend fun ActionModeHost.activateAnchor(menu: MenuContent) {
    val session = ToolbarSession()
    val defaultCallback = ToolbarCallback(
        session,
        ToolbarMenuAction(this, menu, 0),
        ToolbarMenuAction(this, menu, 1),
        view,
    )
    // A wrapper may replace the default callback, and the default is used when the wrapper is
    // absent or returns null.
    val callback = callbackWrapper?.invoke(defaultCallback) ?: defaultCallback
    // The action mode has to be started on the view's own thread
    if (Looper.myLooper() != view.handler?.looper) {
        // A new show task is created for each activation and kept for later removal.
        view.post(ShowToolbarTask(this, callback, session, 1).also { showTask = it })
    } else {
        // A null result from startActionMode returns at once, so neither the wait nor the cleanup
        // runs.
        actionMode = view.startActionMode(ToolbarActionModeCallback(callback), ActionMode.TYPE_FLOATING) ?: return
    }
    try {
        // The finally block runs both when the session completes and when this coroutine is
        // cancelled.
        session.done.join()
    } finally {
        menuState.clear()
        // Teardown follows the same thread rule as startup, and the hide task is created once and
        // reused after that.
        if (Looper.myLooper() != view.handler?.looper) {
            view.post(hideTask ?: HostTask(this, 3).also { hideTask = it })
        } else {
            actionMode?.finish()
        }
        // This stops a show task that is still queued from opening a mode after teardown.
        showTask?.let { view.removeCallbacks(it) }
        actionMode = null
    }
}

internal suspend fun RequestTracker.activate(request: TrackedRequest) {
    try {
        activeRequest.value = request
        request.completion.join()
    } finally {
        // The request is cleared even when the join is cancelled.
        activeRequest.value = null
    }
}

internal suspend fun GestureRunner.resolve(block: (Any?) -> Unit) =
    runGesture(false, GestureBlock(this, null, block, 0))

internal suspend fun ValueCollector.collect(pending: ValueRef) {
    val value = pending.value
    emit(if (value === NULL_MARKER) null else value)
    // The slot is cleared only after the emit returns.
    pending.value = null
}

internal suspend fun PlaylistDao.insertAll(songs: ArrayList<*>) {
    addToPlaylist(songs)
}
