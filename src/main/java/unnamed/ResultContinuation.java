/*
 * Continuation for PlaylistApi.updatePlaylist: on resume it stores the result, sets the top bit of
 * resultFlags to mark the resumption, and calls updatePlaylist again with itself so the suspended
 * call can carry on.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public int savedState;
    public Object result;
    public int resultFlags;
    public final PlaylistApi api;

    public ResultContinuation(PlaylistApi playlistApi, Continuation continuationBase) {
        super(continuationBase);
        this.api = playlistApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= 0x80000000;
        return this.api.updatePlaylist(0, null, null, this);
    }
}
