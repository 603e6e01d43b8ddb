/*
 * Acts as a no-argument callback that launches a coroutine in the captured scope each time it is
 * invoked. That coroutine runs ContextActionCoroutineKt.ContextRefreshCoroutine with the refresh
 * flag, repository, target id, token provider, context and the list's state holders. The
 * constructor only stores these references. The holders are passed on as the same objects the
 * caller holds.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The comment list's pull to refresh: reloads the first page in the sheet's scope.
 */
public final class CommentRefreshAction implements Function0 {
    /**
     * Launched refreshes are children of this scope, so cancelling the scope cancels any refresh
     * still running.
     */
    public final CoroutineScope scope;
    public final MutableState refreshing;
    public final CommentApi repository;
    public final int targetId;
    public final TokenProvider session;
    public final Context context;
    public final MutableState loading;
    public final MutableState pageLoading;
    public final MutableState hasMore;
    public final MutableIntState page;
    public final MutableState error;
    public final MutableState comments;
    public final MutableIntState total;

    public CommentRefreshAction(CoroutineScope scope, MutableState refreshing, CommentApi repository, int targetId,
            TokenProvider session, Context context, MutableState loading, MutableState pageLoading,
            MutableState hasMore, MutableIntState page, MutableState error, MutableState comments,
            MutableIntState total) {
        this.scope = scope;
        this.refreshing = refreshing;
        this.repository = repository;
        this.targetId = targetId;
        this.session = session;
        this.context = context;
        this.loading = loading;
        this.pageLoading = pageLoading;
        this.hasMore = hasMore;
        this.page = page;
        this.error = error;
        this.comments = comments;
        this.total = total;
    }

    @Override
    public final Object invoke() {
        // EmptyCoroutineContext adds nothing to the scope's own context, and
        // CoroutineStart.DEFAULT schedules the body right away. Each invocation launches its own
        // coroutine.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ContextActionCoroutineKt.ContextRefreshCoroutine(this.refreshing,
                        this.repository, this.targetId, this.session, this.context, this.loading, this.pageLoading,
                        this.hasMore, this.page, this.error, this.comments, this.total, (Continuation) continuation));
        // Returns before the launched coroutine finishes, so callers never wait on the refresh.
        return Unit.INSTANCE;
    }
}
