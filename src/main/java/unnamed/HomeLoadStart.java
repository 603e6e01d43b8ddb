/*
 * The home tab's load (moved from the merged class MultiCaseSuspendLambda, case 1): marks the
 * home state loading with no error, then launches MusicCacheWorker on the given scope.
 */
package unnamed;

import android.content.Context;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * A two-argument suspend lambda whose fields keep the home state (thirdArg), the scope to launch
 * on (firstArg) and the context (secondArg).
 */
public final class HomeLoadStart extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object secondArg;
    public final Object firstArg;
    public Object thirdArg;

    public HomeLoadStart(HomeState holder, CoroutineScope scope, Context context, Continuation continuation) {
        super(2, continuation);
        this.thirdArg = holder;
        this.firstArg = scope;
        this.secondArg = context;
    }

    /**
     * Builds a fresh instance and runs it through at once. Its body never suspends, so
     * invokeSuspend's result can be dropped and Unit returned.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((HomeLoadStart) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The receiver value is ignored, so the copy keeps the captured scope and the worker
        // launches there, not on the effect's own scope.
        return new HomeLoadStart((HomeState) thirdArg, (CoroutineScope) firstArg, (Context) secondArg, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        HomeState holder = (HomeState) this.thirdArg;
        // Loading goes on and any earlier error is cleared before the worker starts. The worker
        // turns loading off again when its requests end.
        holder.loadingState.setValue(Boolean.TRUE);
        holder.errorState.setValue(Boolean.FALSE);
        BuildersKt.launch((CoroutineScope) this.firstArg, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MusicCacheWorker(holder, (Context) this.secondArg, null));
        return Unit.INSTANCE;
    }
}
